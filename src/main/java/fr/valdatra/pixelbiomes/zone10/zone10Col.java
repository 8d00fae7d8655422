/*
 * Defines one biome and adds it to the game during initialisation. A static initializer builds
 * Biome.BiomeProperties named "Zone 10 Colline", sets four float values on it and creates the
 * single shared BiomeGenCustom instance. Because this happens when the class is initialised, the
 * field is filled before load can run. When load receives the initialisation event, it registers
 * that instance with Forge, tags it MOUNTAIN, and lists it both as a spawn biome and in the COOL
 * generation list.
 */
package fr.valdatra.pixelbiomes.zone10;

import fr.valdatra.pixelbiomes.PixelBiomes;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class zone10Col extends PixelBiomes.ModElement {
	// The instance of this biome
    public static BiomeGenCustom biome;
	
    static {
    	Biome.BiomeProperties properties = new Biome.BiomeProperties("Zone 10 Colline");
    	properties.func_185395_b(0.5F);
		properties.func_185398_c(0.1F);
		properties.func_185400_d(0.2F);
		properties.func_185410_a(0.95F);
    	biome = new BiomeGenCustom(properties);
    }

    @Override
    public void load(FMLInitializationEvent event) {
    	// Registration needs the registry name, which the constructor has already set because the
    	// instance is built in the static block.
    	ForgeRegistries.BIOMES.register(biome);
		BiomeDictionary.addTypes(biome, new BiomeDictionary.Type[] { BiomeDictionary.Type.MOUNTAIN });
    	BiomeManager.addSpawnBiome(biome);
    	// Weight 10 counts relative to the other entries in the COOL list: beside one entry of
    	// weight 30, this biome gets 10 of 40 picks, a quarter.
    	BiomeManager.addBiome(BiomeManager.BiomeType.COOL, new BiomeManager.BiomeEntry(biome, 10));
    }

    static class BiomeGenCustom extends Biome {
        protected BiomeGenCustom(BiomeProperties properties)
        {
            super(properties);
            
            // The registry name must be in place before load hands the instance to
            // ForgeRegistries.BIOMES.
            setRegistryName("zone10C");

            this.field_76752_A = Blocks.field_150349_c.func_176223_P();
            this.field_76753_B = Blocks.field_150348_b.func_176203_a(0);

            // These assignments overwrite the values the Biome constructor left in the inherited
            // field_76760_I: one flag, two tens, a three and eight zeros.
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
        	// Same constant for every position; pos is never read.
        	return 0x59C93C;
        }

        @Override
        public int func_180625_c(BlockPos pos)
        {
            // Also ignores pos, so every block of this biome gets this one value.
            return 0x30BB0B;
        }
    }
}
