/*
 * Creates the "Zone 11 Foret" biome in a static block and registers it when load receives the
 * initialisation event. The properties get the same four floats and func_185402_a value as the
 * other zone 11 biomes before the shared instance is built. load registers the instance, tags it
 * FOREST, makes it a spawn biome and adds it to the COOL list with weight 10. The nested class
 * fixes blocks, the field_76760_I settings and two masked, position-independent colour results.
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

public class zone11Foret extends PixelBiomes.ModElement {
	// The instance of this biome
    public static BiomeGenCustom biome;
	
    static {
    	Biome.BiomeProperties properties = new Biome.BiomeProperties("Zone 11 Foret");
    	properties.func_185395_b(0.5F);
		properties.func_185398_c(0.1F);
		properties.func_185400_d(0.2F);
		properties.func_185410_a(0.80F);
		// The extra func_185402_a value must be set before the BiomeGenCustom constructor receives
		// these properties.
		properties.func_185402_a(0xE0FFAE);
		biome = new BiomeGenCustom(properties);
    }

    @Override
    public void load(FMLInitializationEvent event) {
    	ForgeRegistries.BIOMES.register(biome);
		// FOREST is the only dictionary type this biome receives.
		BiomeDictionary.addTypes(biome, new BiomeDictionary.Type[] { BiomeDictionary.Type.FOREST });
    	BiomeManager.addSpawnBiome(biome);
    	// COOL list weight 10: with entries totalling 40 besides this one, it is chosen 10 times
    	// in 50.
    	BiomeManager.addBiome(BiomeManager.BiomeType.COOL, new BiomeManager.BiomeEntry(biome, 10));
    }

    static class BiomeGenCustom extends Biome {
        public BiomeGenCustom(BiomeProperties properties)
        {
            super(properties);
            
            // The registry id "zone11Foret" must be set before load registers the instance, which
            // the order of class initialisation guarantees.
            setRegistryName("zone11Foret");

            this.field_76752_A = Blocks.field_150349_c.func_176223_P();
            this.field_76753_B = Blocks.field_150348_b.func_176203_a(0);

            // These assignments replace the Biome constructor's values in field_76760_I; eight of
            // them are zero.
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
        	// The locals are constants, so pos has no effect on the colour this method returns.
        	double temp = 0f;
            double humidity = 0f;
            humidity /= temp;
            // Masking with 0x6a7039 clears every bit not set in that constant.
            return ColorizerGrass.func_77480_a(temp, humidity) & 0x6a7039;
        }

        @Override
        public int func_180625_c(BlockPos pos)
        {
        	// Same fixed inputs and mask as above, so this returns the same value for any
        	// position.
        	double temp = 0f;
            double humidity = 0f;
            humidity /= temp;
            return ColorizerGrass.func_77480_a(temp, humidity) & 0x6a7039;
        }
    }
}
