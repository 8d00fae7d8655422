// Stand-in for the host, Minecraft Forge 1.12.2, which no registry serves here: only what the mod
// and the example call, under the names the mod uses (see README).
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.ICommandManager;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.management.PlayerList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * The game server, not rebuilt: it keeps each command it is sent, in order, and runs none. It
 * becomes the running server as soon as it is made.
 */
public class MinecraftServer implements ICommandSender {
    private final List<String> commands = new ArrayList<>();
    /** commandManager. */
    public final ICommandManager field_71321_q = (sender, command) -> {
        commands.add(command);
        return 0;
    };
    private final PlayerList playerList = new PlayerList();
    private int tickCounter;

    public MinecraftServer() {
        FMLCommonHandler.instance().setMinecraftServerInstance(this);
    }

    /** getPlayerList. */
    public PlayerList func_184103_al() {
        return playerList;
    }

    /** getServer: the server itself, as a command sender. */
    public MinecraftServer func_184102_h() {
        return this;
    }

    /** One tick: a ServerTickEvent in phase START, the tick count goes up, one in phase END. */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        tickCounter++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }

    public int getTickCounter() {
        return tickCounter;
    }

    /** Every command sent so far, in order. */
    public List<String> getCommands() {
        return commands;
    }
}
