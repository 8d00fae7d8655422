// Stand-in for the host, Minecraft Forge 1.12.2, which no registry serves here: only what the mod
// and the example call, under the names the mod uses (see README).
package net.minecraft.world.biome;

/** What a biome scatters over each chunk it covers. */
public class BiomeDecorator {
    public boolean field_76808_K;
    public int field_76832_z;
    public int field_76802_A;
    public int field_76803_B;
    public int field_76804_C;
    public int field_76798_D;
    public int field_76807_J;
    public int field_76799_E;
    public int field_76800_F;
    public int field_76805_H;
    public int field_76801_G;
}
