// Stand-in for the host, Minecraft Forge 1.12.2, which no registry serves here: only what the mod
// and the example call, under the names the mod uses (see README).
package net.minecraft.world.biome;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Loader;

public class Biome {
    public IBlockState field_76752_A = Blocks.field_150349_c.func_176223_P();
    public IBlockState field_76753_B;
    public BiomeDecorator field_76760_I = new BiomeDecorator();
    private ResourceLocation registryName;

    public Biome(BiomeProperties properties) {
    }

    /** A name without a namespace goes under the id of the mod being loaded. */
    public void setRegistryName(String name) {
        String mod = Loader.activeModId();
        registryName = new ResourceLocation(name.indexOf(':') < 0 && mod != null ? mod + ":" + name : name);
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    /** getGrassColorAtPos, which only the client calls; a server has no colour map, so black here. */
    public int func_180627_b(BlockPos pos) {
        return 0;
    }

    /** getFoliageColorAtPos, which only the client calls; black here, like the grass. */
    public int func_180625_c(BlockPos pos) {
        return 0;
    }

    public static class BiomeProperties {
        private final String name;
        private float temperature;
        private float baseHeight;
        private float heightVariation;
        private float rainfall;
        private int waterColor;

        public BiomeProperties(String name) {
            this.name = name;
        }

        public BiomeProperties func_185395_b(float temperature) {
            this.temperature = temperature;
            return this;
        }

        public BiomeProperties func_185398_c(float baseHeight) {
            this.baseHeight = baseHeight;
            return this;
        }

        public BiomeProperties func_185400_d(float heightVariation) {
            this.heightVariation = heightVariation;
            return this;
        }

        public BiomeProperties func_185410_a(float rainfall) {
            this.rainfall = rainfall;
            return this;
        }

        public BiomeProperties func_185402_a(int waterColor) {
            this.waterColor = waterColor;
            return this;
        }
    }
}
