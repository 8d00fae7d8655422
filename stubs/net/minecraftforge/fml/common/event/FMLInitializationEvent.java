// Stand-in for the host, Minecraft Forge 1.12.2, which no registry serves here: only what the mod
// and the example call, under the names the mod uses (see README).
package net.minecraftforge.fml.common.event;

/** The init phase of mod loading. */
public class FMLInitializationEvent {
}
