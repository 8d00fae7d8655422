/*
 * Builds and registers a single river-tagged biome named "Zone 10 Eau". The static block sets four
 * float properties and creates the shared instance before any call to load is possible. load then
 * registers the instance with Forge, adds the RIVER dictionary type, makes it a spawn biome and
 * puts it in the COOL list with weight 10. The nested class fixes two block states, the settings
 * on field_76760_I and two position-independent colour overrides.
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

public class zone10Eau extends PixelBiomes.ModElement {
	// The instance of this biome
    public static BiomeGenCustom biome;
	
    static {
    	Biome.BiomeProperties properties = new Biome.BiomeProperties("Zone 10 Eau");
    	properties.func_185395_b(0.5F);
		properties.func_185398_c(0.1F);
		properties.func_185400_d(0.2F);
		properties.func_185410_a(0.95F);
    	biome = new BiomeGenCustom(properties);
    }

    @Override
    public void load(FMLInitializationEvent event) {
    	// Depends on setRegistryName having run in the constructor, which the static block
    	// guarantees.
    	ForgeRegistries.BIOMES.register(biome);
		// Tags this biome RIVER in the BiomeDictionary; other code can look biomes up by that
		// type.
		BiomeDictionary.addTypes(biome, new BiomeDictionary.Type[] { BiomeDictionary.Type.RIVER });
    	BiomeManager.addSpawnBiome(biome);
    	// With weight 10 in the COOL list, this entry's share is 10 divided by the sum of all COOL
    	// weights, for example 10 of 50 if the others total 40.
    	BiomeManager.addBiome(BiomeManager.BiomeType.COOL, new BiomeManager.BiomeEntry(biome, 10));
    }

    static class BiomeGenCustom extends Biome {
        public BiomeGenCustom(BiomeProperties properties)
        {
            super(properties);
            
            // "zone10E" is the id under which ForgeRegistries.BIOMES stores this instance.
            setRegistryName("zone10E");

            // field_76752_A and field_76753_B are set from the default state of field_150349_c and
            // the metadata-0 state of field_150348_b.
            this.field_76752_A = Blocks.field_150349_c.func_176223_P();
            this.field_76753_B = Blocks.field_150348_b.func_176203_a(0);

            // Replaces the values the Biome constructor put in field_76760_I; the later zeros
            // overwrite any defaults it had.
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
        	// Constant result, independent of pos.
        	return 0x59C93C;
        }

        @Override
        public int func_180625_c(BlockPos pos)
        {
            // Constant as well; the position argument is ignored.
            return 0x30BB0B;
        }
    }
}
