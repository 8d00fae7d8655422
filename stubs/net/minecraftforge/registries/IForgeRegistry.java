// Stand-in for the host, Minecraft Forge 1.12.2, which no registry serves here: only what the mod
// and the example call, under the names the mod uses (see README).
package net.minecraftforge.registries;

/** A registry of the game's things of one kind; the game reads its values. */
public interface IForgeRegistry<V> extends Iterable<V> {
    void register(V value);
}
