// Stand-in for the host, Minecraft Forge 1.12.2, which no registry serves here: only what the mod
// and the example call, under the names the mod uses (see README).
package net.minecraft.world;

public class ColorizerGrass {
    /**
     * getGrassColor: the game reads it from the client's grass colour map, a texture that a server
     * never loads, so here every colour is black. Only the client asks a biome for its colours.
     */
    public static int func_77480_a(double temperature, double humidity) {
        return 0;
    }
}
