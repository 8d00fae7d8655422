// Stand-in for the host, Minecraft Forge 1.12.2, which no registry serves here: only what the mod
// and the example call, under the names the mod uses (see README).
package net.minecraft.entity.player;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

/** A player on the server. */
public class EntityPlayerMP extends EntityPlayer {
    public EntityPlayerMP(MinecraftServer server, World world, String name) {
        super(server, world, name);
    }
}
