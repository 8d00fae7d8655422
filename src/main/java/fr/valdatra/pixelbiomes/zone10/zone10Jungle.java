/*
 * Registers one jungle-tagged biome named "Zone 10 Jungle" when the initialisation event reaches
 * load. A static block creates the shared instance from four float properties, so it exists before
 * registration. load registers it with Forge, tags it JUNGLE, marks it as a spawn biome and places
 * it in the WARM list. The nested class sets its registry id, one block state and the
 * field_76760_I values, and inherits every other behaviour from Biome.
 */
package fr.valdatra.pixelbiomes.zone10;

import fr.valdatra.pixelbiomes.PixelBiomes;

import net.minecraft.init.Blocks;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class zone10Jungle extends PixelBiomes.ModElement {
	// The instance of this biome
    public static BiomeGenCustom biome;
	
    static {
    	Biome.BiomeProperties properties = new Biome.BiomeProperties("Zone 10 Jungle");
    	properties.func_185395_b(0.5F);
		properties.func_185398_c(0.1F);
		properties.func_185400_d(0.2F);
		properties.func_185410_a(0.95F);
    	biome = new BiomeGenCustom(properties);
    }

    @Override
    public void load(FMLInitializationEvent event) {
    	ForgeRegistries.BIOMES.register(biome);
		// JUNGLE is the only dictionary type given, so lookups for any other type will not return
		// this biome.
		BiomeDictionary.addTypes(biome, new BiomeDictionary.Type[] { BiomeDictionary.Type.JUNGLE });
    	BiomeManager.addSpawnBiome(biome);
    	// This file uses WARM, not COOL, so this biome competes only with the other WARM entries,
    	// at weight 10.
    	BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(biome, 10));
    }

    static class BiomeGenCustom extends Biome {
        public BiomeGenCustom(BiomeProperties properties)
        {
            super(properties);
            
            // Only field_76753_B is set here; field_76752_A keeps the value the Biome constructor
            // gave it.
            setRegistryName("zone10J");
            this.field_76753_B = Blocks.field_150348_b.func_176203_a(0);

            // These values overwrite what the Biome constructor placed in field_76760_I, with the
            // eight trailing fields set to zero.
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

    }
}
