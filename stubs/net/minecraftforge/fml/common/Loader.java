// Stand-in for the host, Minecraft Forge 1.12.2, which no registry serves here: only what the mod
// and the example call, under the names the mod uses (see README).
package net.minecraftforge.fml.common;

import java.lang.reflect.Method;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;

/** Loads mods as Forge does. */
public class Loader {
    private static String activeModId;

    /** The id of the mod being loaded, or null outside loading. */
    public static String activeModId() {
        return activeModId;
    }

    /** Runs the init phase of a mod: each of its @Mod.EventHandler methods that takes the event. */
    public static void load(Object mod) throws ReflectiveOperationException {
        activeModId = mod.getClass().getAnnotation(Mod.class).modid();
        try {
            for (Method method : mod.getClass().getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0] == FMLInitializationEvent.class) {
                    method.invoke(mod, new FMLInitializationEvent());
                }
            }
        } finally {
            activeModId = null;
        }
    }
}
