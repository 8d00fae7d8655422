/*
 * Defines a RIVER-tagged biome and places it in the WARM generation list, unlike the COOL and
 * DESERT lists used by its siblings. Its static block creates the properties and the one instance
 * held in biome. load registers that instance before tagging it, listing it as a spawn biome and
 * adding a weight-10 entry. The nested class fixes the blocks, the field_76760_I values and both
 * colour overrides.
 */
package fr.valdatra.pixelbiomes.zone6;

import fr.valdatra.pixelbiomes.PixelBiomes;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ColorizerGrass;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class zone6Ile extends PixelBiomes.ModElement {

    public static BiomeGenCustom biome;

    static {
        Biome.BiomeProperties biomeProp = new Biome.BiomeProperties("Zone 6 Iles");
        biomeProp.func_185395_b(0.5F);
        biomeProp.func_185398_c(0.1F);
        biomeProp.func_185400_d(0.2F);
        biomeProp.func_185410_a(0.5F);
        biome = new BiomeGenCustom(biomeProp);
    }

    @Override
    public void load(FMLInitializationEvent event) {
        ForgeRegistries.BIOMES.register(biome);
        BiomeDictionary.addTypes(biome, new BiomeDictionary.Type[]{BiomeDictionary.Type.RIVER});
        BiomeManager.addSpawnBiome(biome);
        BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(biome, 10));

    }




    static class BiomeGenCustom extends Biome {
        public BiomeGenCustom(BiomeProperties prop) {
            super(prop);
            this.setRegistryName("zone6I");
            this.field_76752_A = Blocks.field_150349_c.func_176223_P();
            this.field_76753_B = Blocks.field_150348_b.func_176203_a(0);
            // These run after super(prop), so they override the base constructor's values. Here
            // field_76760_I gets one flag and ten counters.
            this.field_76760_I.field_76808_K = true;
            this.field_76760_I.field_76832_z = 3;
            this.field_76760_I.field_76802_A = 10;
            this.field_76760_I.field_76803_B = 10;
            this.field_76760_I.field_76804_C = 0;
            this.field_76760_I.field_76798_D = 0;
            this.field_76760_I.field_76807_J = 0;
            this.field_76760_I.field_76799_E = 0;
            this.field_76760_I.field_76800_F = 0;
            this.field_76760_I.field_76805_H = 0;
            this.field_76760_I.field_76801_G = 0;
        }

        @Override
        public int func_180627_b(BlockPos pos) {
            double d0 = 0.0D;
            double d1 = 0.0D;
            // The grass override returns a constant: pos is unused, the inputs are fixed, and the
            // AND keeps only the bits of 12564309.
            return ColorizerGrass.func_77480_a(d0, d1 /= d0) & 12564309;
        }

        @Override
        public int func_180625_c(BlockPos pos) {
            double d0 = 0.0D;
            double d1 = 0.0D;
            // Same constant pattern with mask 11447290, so this biome's colour changes only when
            // the mask is edited.
            return ColorizerGrass.func_77480_a(d0, d1 /= d0) & 11447290;
        }
    }

}
