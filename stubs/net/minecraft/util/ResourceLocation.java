// Stand-in for the host, Minecraft Forge 1.12.2, which no registry serves here: only what the mod
// and the example call, under the names the mod uses (see README).
package net.minecraft.util;

public class ResourceLocation {
    private final String name;

    /** A name without a namespace falls under the game's, "minecraft". */
    public ResourceLocation(String name) {
        this.name = name.indexOf(':') < 0 ? "minecraft:" + name : name;
    }

    @Override
    public String toString() {
        return name;
    }
}
