// Stand-in for the host, Minecraft Forge 1.12.2, which no registry serves here: only what the mod
// and the example call, under the names the mod uses (see README).
package net.minecraft.command;

public interface ICommandManager {
    /** executeCommand: runs a command as the sender typed it, without its slash. */
    int func_71556_a(ICommandSender sender, String command);
}
