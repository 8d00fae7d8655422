/*
 * Builds the "Zone 11 Eau" biome and adds it to Forge during initialisation, tagged RIVER and
 * weighted 10 in the COOL list. Besides four float properties, the static block passes 0xE0FFAE to
 * func_185402_a before creating the shared instance. The nested class sets the registry id
 * "zone11E", two block states and the field_76760_I values. Its two colour overrides do not use
 * the block position: each computes one ColorizerGrass.func_77480_a result from fixed locals and
 * masks it.
 */
package fr.valdatra.pixelbiomes.zone11;

import fr.valdatra.pixelbiomes.PixelBiomes;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ColorizerGrass;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class zone11Eau extends PixelBiomes.ModElement {
	// The instance of this biome
    public static BiomeGenCustom biome;
	
    static {
    	Biome.BiomeProperties properties = new Biome.BiomeProperties("Zone 11 Eau");
    	properties.func_185395_b(0.5F);
		properties.func_185398_c(0.1F);
		properties.func_185400_d(0.2F);
		properties.func_185410_a(0.80F);
		// Passes 0xE0FFAE to func_185402_a; the properties object is configured fully before the
		// constructor receives it.
		properties.func_185402_a(0xE0FFAE);
    	biome = new BiomeGenCustom(properties);
    }

    @Override
    public void load(FMLInitializationEvent event) {
    	// The registry name set in the constructor must exist before this call, and the static
    	// block ensures the instance is already built.
    	ForgeRegistries.BIOMES.register(biome);
		BiomeDictionary.addTypes(biome, new BiomeDictionary.Type[] { BiomeDictionary.Type.RIVER });
    	BiomeManager.addSpawnBiome(biome);
    	// Weight 10 among the COOL entries: if those add up to 100 including this one, it takes a
    	// tenth of selections.
    	BiomeManager.addBiome(BiomeManager.BiomeType.COOL, new BiomeManager.BiomeEntry(biome, 10));
    }

    static class BiomeGenCustom extends Biome {
        public BiomeGenCustom(BiomeProperties properties)
        {
            super(properties);
            
            setRegistryName("zone11E");

            this.field_76752_A = Blocks.field_150349_c.func_176223_P();
            this.field_76753_B = Blocks.field_150348_b.func_176203_a(0);

            // Overwrites the defaults in the inherited field_76760_I with fixed values, most of
            // them zero.
            field_76760_I.field_76808_K = true;
            field_76760_I.field_76832_z = 3;
            field_76760_I.field_76802_A = 10;
            field_76760_I.field_76803_B = 10;
            field_76760_I.field_76804_C = 0;
            field_76760_I.field_76798_D = 0;
            field_76760_I.field_76807_J = 0;
            field_76760_I.field_76799_E = 0;
            field_76760_I.field_76800_F = 0;
            field_76760_I.field_76805_H = 0;
            field_76760_I.field_76801_G = 0;
        }

        @Override
        public int func_180627_b(BlockPos pos)
        {
        	// temp and humidity do not depend on pos, so every position gets the same result.
        	double temp = 0f;
            double humidity = 0f;
            humidity /= temp;
            // The AND with 0x6a7039 keeps only the bits set in that mask, so the result never has
            // a bit outside it.
            return ColorizerGrass.func_77480_a(temp, humidity) & 0x6a7039;
        }

        @Override
        public int func_180625_c(BlockPos pos)
        {
        	// Uses the same fixed inputs and the same mask as the method above, so both return the
        	// same value.
        	double temp = 0f;
            double humidity = 0f;
            humidity /= temp;
            return ColorizerGrass.func_77480_a(temp, humidity) & 0x6a7039;
        }
    }
}
