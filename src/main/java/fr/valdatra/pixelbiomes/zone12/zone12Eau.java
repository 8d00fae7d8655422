/*
 * Defines one biome and registers it with Forge. The static block builds the properties and the
 * single BiomeGenCustom instance when the class initializes, so biome is already set whenever load
 * runs. load registers that instance, tags it RIVER, allows world spawn in it and adds it to the
 * ICY generation list. The nested class sets surface blocks and decoration counts and returns
 * position-independent colors.
 */
package fr.valdatra.pixelbiomes.zone12;

import fr.valdatra.pixelbiomes.PixelBiomes;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ColorizerGrass;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class zone12Eau extends PixelBiomes.ModElement {

    public static zone12Eau.BiomeGenCustom biome;
    static {
        Biome.BiomeProperties properties = new Biome.BiomeProperties("Zone 12 Eau");
        properties.func_185395_b(0.5F);
        properties.func_185398_c(0.1F);
        properties.func_185400_d(0.2F);
        properties.func_185410_a(0.5F);
        biome = new zone12Eau.BiomeGenCustom(properties);
    }

    @Override
    public void load(FMLInitializationEvent event) {
        // Registering relies on the registry name set in the constructor.
        ForgeRegistries.BIOMES.register(biome);
        BiomeDictionary.addTypes(biome, BiomeDictionary.Type.RIVER);
        BiomeManager.addSpawnBiome(biome);
        // Weight 10 is weighed against the other ICY entries, so the biome is chosen one time in
        // five if those entries total 40.
        BiomeManager.addBiome(BiomeManager.BiomeType.ICY, new BiomeManager.BiomeEntry(biome, 10));
    }

    static class BiomeGenCustom extends Biome {
        public BiomeGenCustom(BiomeProperties properties) {
            super(properties);
            setRegistryName("zone12E");
            // Set after super so these values replace anything the Biome constructor assigned.
            field_76752_A = (Blocks.field_150349_c.func_176223_P());
            field_76753_B = (Blocks.field_150348_b.func_176203_a(0));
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
            double d0 = 0.0;
            double d1 = 0.0;
            d1 /= d0;
            // The result ignores pos and, through the AND, never has a bit set outside 0x80b497.
            return ColorizerGrass.func_77480_a(d0, d1) & 0x80b497;
        }
        @Override
        public int func_180625_c(BlockPos pos){
            double d0 = 0.0;
            double d1 = 0.0;
            d1 /= d0;
            return ColorizerGrass.func_77480_a(d0, d1) & 0x60a17b;
        }

    }
}
