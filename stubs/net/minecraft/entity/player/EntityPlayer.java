// Stand-in for the host, Minecraft Forge 1.12.2, which no registry serves here: only what the mod
// and the example call, under the names the mod uses (see README).
package net.minecraft.entity.player;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class EntityPlayer {
    private final MinecraftServer server;
    private final World world;
    private final String name;
    private BlockPos position;

    protected EntityPlayer(MinecraftServer server, World world, String name) {
        this.server = server;
        this.world = world;
        this.name = name;
    }

    /** getEntityWorld. */
    public World func_130014_f_() {
        return world;
    }

    /** getPosition. */
    public BlockPos func_180425_c() {
        return position;
    }

    public void moveTo(BlockPos position) {
        this.position = position;
    }

    /** getName. */
    public String func_70005_c_() {
        return name;
    }

    /** getServer. */
    public MinecraftServer func_184102_h() {
        return server;
    }
}
