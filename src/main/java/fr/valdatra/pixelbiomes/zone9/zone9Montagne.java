/*
 * Builds one cool mountain biome named "Zone 9 Montagne" with the same properties as the river
 * biome beside it. load registers the static instance, tags it MOUNTAIN, makes it a spawn biome
 * and adds it to the COOL list with weight 10. Unlike the river biome, the constructor replaces
 * only field_76753_B. Both color overrides ignore position and return the colorizer result ANDed
 * with a fixed mask.
 */
package fr.valdatra.pixelbiomes.zone9;

import fr.valdatra.pixelbiomes.PixelBiomes;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ColorizerGrass;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class zone9Montagne extends PixelBiomes.ModElement {
    public static BiomeGenCustom biome = new BiomeGenCustom(new Biome.BiomeProperties("Zone 9 Montagne")
            .func_185395_b(0.5F)
            .func_185398_c(0.1F)
            .func_185400_d(0.2F)
            .func_185410_a(0.85F));


    @Override
    public void load(FMLInitializationEvent event) {
        // Relies on the registry name the constructor already set on this shared instance.
        ForgeRegistries.BIOMES.register(biome);

        BiomeDictionary.addTypes(biome, BiomeDictionary.Type.MOUNTAIN);
        BiomeManager.addSpawnBiome(biome);
        // The same weight as the river biome, so both appear in the COOL list with equal weight.
        BiomeManager.addBiome(BiomeManager.BiomeType.COOL, new BiomeManager.BiomeEntry(biome, 10));
    }

    static class BiomeGenCustom extends Biome {
        public BiomeGenCustom(BiomeProperties biomeProperties) {
            super(biomeProperties);
            this.setRegistryName("zone9M");

            // field_76752_A is left at the base class value; only this block field is replaced.
            this.field_76753_B = Blocks.field_150348_b.func_176203_a(0);

            // The same fixed values as the river biome, so both decorate alike apart from the
            // blocks.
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
        public int func_180627_b(BlockPos pos) {
            double temperature = 0D;
            double humidity = 0D;
            humidity /= temperature;

            return ColorizerGrass.func_77480_a(temperature, humidity) & 0x59c93c;
        }

        @Override
        public int func_180625_c(BlockPos pos) {
            double temperature = 0D;
            double humidity = 0D;
            humidity /= temperature;

            return ColorizerGrass.func_77480_a(temperature, humidity) & 0x30bb0b;
        }
    }

}
