/*
 * Sets the mod up when Forge initialises it. init builds one instance of each zone biome class and
 * of ZoneCombat, and calls load on each in array order. It then registers a NouveauBiome handler
 * on the Forge event bus. lastBiome is the state that handler keeps between checks: one zone key
 * per player name, held in a static map that lives as long as the class.
 */
package fr.valdatra.pixelbiomes;

import fr.valdatra.pixelbiomes.events.NouveauBiome;
import fr.valdatra.pixelbiomes.town.ZoneCombat;
import fr.valdatra.pixelbiomes.zone1.zone1Champs;
import fr.valdatra.pixelbiomes.zone1.zone1Colline;
import fr.valdatra.pixelbiomes.zone1.zone1Eau;
import fr.valdatra.pixelbiomes.zone1.zone1Foret;
import fr.valdatra.pixelbiomes.zone10.zone10Col;
import fr.valdatra.pixelbiomes.zone10.zone10Eau;
import fr.valdatra.pixelbiomes.zone10.zone10Jungle;
import fr.valdatra.pixelbiomes.zone11.zone11Eau;
import fr.valdatra.pixelbiomes.zone11.zone11Foret;
import fr.valdatra.pixelbiomes.zone11.zone11Marais;
import fr.valdatra.pixelbiomes.zone12.zone12Eau;
import fr.valdatra.pixelbiomes.zone12.zone12Foret;
import fr.valdatra.pixelbiomes.zone12.zone12Neige;
import fr.valdatra.pixelbiomes.zone2.zone2Automne;
import fr.valdatra.pixelbiomes.zone2.zone2Colline;
import fr.valdatra.pixelbiomes.zone2.zone2Eau;
import fr.valdatra.pixelbiomes.zone2.zone2Foret;
import fr.valdatra.pixelbiomes.zone5.zone5Colline;
import fr.valdatra.pixelbiomes.zone5.zone5Eau;
import fr.valdatra.pixelbiomes.zone5.zone5Savanne;
import fr.valdatra.pixelbiomes.zone6.zone6Desert;
import fr.valdatra.pixelbiomes.zone6.zone6Ile;
import fr.valdatra.pixelbiomes.zone6.zone6Inconnu;
import fr.valdatra.pixelbiomes.zone9.zone9Eau;
import fr.valdatra.pixelbiomes.zone9.zone9Montagne;

import java.util.HashMap;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

/**
 * The class Forge loads: at init it registers the zone biomes and the zone change handler.
 */
@Mod(modid = "pixelbiomes", name = "PixelBiomes", version = "1.0")
public class PixelBiomes {
    // Zone key of each player on the last check, written and read by NouveauBiome
    public static HashMap<String, String> lastBiome = new HashMap<>();

    /**
     * Forge calls this once, in the initialization phase, with the event each element's load
     * receives in turn.
     */
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // The array order is the load order. There are twenty-six elements, and PixelBiomesTest
        // expects exactly 26 biomes in the registry once init returns.
        ModElement[] elements = {
                new zone1Champs(), new zone1Colline(), new zone1Eau(), new zone1Foret(),
                new zone2Automne(), new zone2Colline(), new zone2Eau(), new zone2Foret(),
                new zone5Colline(), new zone5Eau(), new zone5Savanne(),
                new zone6Desert(), new zone6Ile(), new zone6Inconnu(),
                new zone9Eau(), new zone9Montagne(),
                new zone10Col(), new zone10Eau(), new zone10Jungle(),
                new zone11Eau(), new zone11Foret(), new zone11Marais(),
                new zone12Eau(), new zone12Foret(), new zone12Neige(),
                new ZoneCombat()
        };
        for (ModElement element : elements) {
            // Each element does its own setup from the same event. If one load throws, init stops
            // here, so the later elements and the handler are never set up.
            element.load(event);
        }
        // The single handler is registered last, so it gets no event before every element has
        // loaded.
        MinecraftForge.EVENT_BUS.register(new NouveauBiome());
    }

    /**
     * A part of the mod that init loads.
     */
    public static abstract class ModElement {
        /**
         * Each subclass does its setup here. init calls it once on each instance it builds.
         */
        public abstract void load(FMLInitializationEvent event);
    }
}
