/*
 * Tests the zone title and music handler in two ways. The first three tests start the example
 * server in a separate JVM and feed it login, move and tick lines. They then compare the printed
 * [TICK] /COMMAND lines, so the handler runs through the event bus and the real tick counter. The
 * remaining tests call a NouveauBiome of their own directly, on an in-process server and world.
 * They read the commands it sends and the static themeMusic, themeTimer and lastBiome maps, which
 * forgetEveryPlayer empties before each test.
 */
package fr.valdatra.pixelbiomes.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import example.ServerExample;
import fr.valdatra.pixelbiomes.PixelBiomes;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import org.junit.Before;
import org.junit.Test;

public class NouveauBiomeTest {
    /**
     * Fixed tail of every expected playsound command, after the player's name.
     */
    private static final String VOLUME = " ~ ~ ~ 3402823567797336616375393954581425684";
    /**
     * Regex for whichever wild track is chosen, wild1 to wild4; the escaped dot matches only a
     * dot.
     */
    private static final String WILD = "customnpcs:gun\\.wild[1-4] ambient ";

    // The three jobs, as the start command plays them: each run is a new server that loads the mod.

    @Test
    public void aPlayerWhoJoinsHearsTheThemeOfHisPlace() throws Exception {
        List<String> printed = serve("login Alice abrael", "login Bob zone12E", "login Carol crepusculis");

        // Each login gives stopsound then playsound, all at tick 0 because no tick has run yet.
        assertEquals(6, printed.size());
        assertEquals("[0] /stopsound Alice", printed.get(0));
        assertEquals("[0] /playsound customnpcs:gun.abrael ambient Alice" + VOLUME, printed.get(1));
        assertEquals("[0] /stopsound Bob", printed.get(2));
        assertTrue(printed.get(3), printed.get(3).matches("\\[0] /playsound " + WILD + "Bob" + VOLUME));
        assertEquals("[0] /stopsound Carol", printed.get(4));
        assertEquals("[0] /playsound customnpcs:gun. ambient Carol" + VOLUME, printed.get(5));
    }

    @Test
    public void enteringAnotherZoneShowsItsTitleAndSwitchesItsMusic() throws Exception {
        List<String> printed = serve("login Alice abrael", "move Alice zone12E", "tick 301",
                "move Alice zone12F", "tick 301", "move Alice arene_plante", "tick 301");

        // Login gives two commands, the move into zone12 four, the move to zone12F none because it
        // stays in zone12, and the arena four.
        assertEquals(10, printed.size());
        assertEquals("[301] /title Alice subtitle {\"text\":\"[84 - 88]\",\"color\":\"red\"}", printed.get(2));
        assertEquals("[301] /title Alice title {\"text\":\"Zone 12\",\"color\":\"blue\"}", printed.get(3));
        assertEquals("[301] /stopsound Alice", printed.get(4));
        assertTrue(printed.get(5), printed.get(5).matches("\\[301] /playsound " + WILD + "Alice" + VOLUME));
        // After three runs of 301 ticks the counter stands at 301 + 301 + 301 = 903, the tick
        // printed before each command.
        assertEquals("[903] /title Alice subtitle {\"text\":\"Badge Végétal\",\"color\":\"dark_green\"}", printed.get(6));
        assertEquals("[903] /title Alice title {\"text\":\"Arène Plante\",\"color\":\"dark_green\"}", printed.get(7));
        assertEquals("[903] /stopsound Alice", printed.get(8));
        assertEquals("[903] /playsound customnpcs:gun.gym ambient Alice" + VOLUME, printed.get(9));
    }

    @Test
    public void aThemeIsPlayedAgainWhenItsTrackEnds() throws Exception {
        List<String> printed = serve("login Alice abrael", "login Bob zone1C", "tick 7500");

        // The two logins give four commands at tick 0. Alice's town track restarts after 208
        // seconds, that is 208 * 20 = 4160 ticks.
        assertEquals(8, printed.size());
        assertEquals("[4160] /stopsound Alice", printed.get(4));
        assertEquals("[4160] /playsound customnpcs:gun.abrael ambient Alice" + VOLUME, printed.get(5));
        // Reads which wild track Bob started with, to work out when it ends and which track
        // follows.
        int first = Integer.parseInt(printed.get(3).replaceAll(".*gun\\.wild(\\d).*", "$1"));
        // Lengths in seconds of wild1 to wild4. For example, wild2 ends at 20 * 343 = 6860 ticks
        // and is followed by wild3, because first % 4 + 1 wraps wild4 back to wild1. The longest
        // ends at 7460, so every case falls within the 7500 ticks.
        int[] seconds = {373, 343, 278, 344};
        assertEquals("[" + 20 * seconds[first - 1] + "] /stopsound Bob", printed.get(6));
        assertTrue(printed.get(7), printed.get(7).endsWith("gun.wild" + (first % 4 + 1) + " ambient Bob" + VOLUME));
    }

    /** Runs the start command with these input lines and gives back the commands it printed. */
    private static List<String> serve(String... input) throws Exception {
        // The directory or jar the example classes came from, used as the whole classpath of the
        // child JVM.
        String classes = Paths.get(ServerExample.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toString();
        // A fresh JVM on each call, so the static maps and registries start empty there; its error
        // output goes to this test's.
        Process process = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", classes, "example.ServerExample").redirectError(ProcessBuilder.Redirect.INHERIT).start();
        try (Writer writer = new OutputStreamWriter(process.getOutputStream(), StandardCharsets.UTF_8)) {
            // Closing the writer ends the child's input, so its read loop finishes and it exits.
            writer.write(String.join("\n", input) + "\n");
        }
        List<String> printed = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                // Keeps only command lines; the startup biome listing begins with a registry name
                // instead.
                if (line.startsWith("[")) printed.add(line);
            }
        }
        // A non-zero exit, for example from an unknown command's exception, fails the test.
        assertEquals(0, process.waitFor());
        return printed;
    }

    // The rules the jobs rest on, on a handler of their own that the test calls as the bus would.

    private final MinecraftServer server = new MinecraftServer();
    private final World world = new World();
    /**
     * Called directly rather than through the event bus.
     */
    private final NouveauBiome handler = new NouveauBiome();
    /**
     * Counts positions handed out, so each move gets a block of its own.
     */
    private int places;

    @Before
    public void forgetEveryPlayer() {
        // These maps are static and outlive a test. Left filled, an earlier test's zone key for
        // Alice could hide the title of her next move.
        NouveauBiome.themeMusic.clear();
        NouveauBiome.themeTimer.clear();
        PixelBiomes.lastBiome.clear();
    }

    private EntityPlayerMP login(String name, String biome) {
        EntityPlayerMP player = new EntityPlayerMP(server, world, name);
        // The biome is placed before the login events, so the handler sees where the player stands
        // when he connects.
        move(player, biome);
        server.func_184103_al().playerLoggedIn(player);
        handler.onConnect(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    private void move(EntityPlayerMP player, String biome) {
        Biome place = new Biome(new Biome.BiomeProperties(biome));
        // Every test biome gets the mod's namespace, even names such as plains or deep_ocean.
        place.setRegistryName("pixelbiomes:" + biome);
        // x runs 0, 16, 32 and so on, so a new biome never replaces the one under another player.
        BlockPos pos = new BlockPos(16 * places++, 64, 0);
        world.setBiome(pos, place);
        player.moveTo(pos);
    }

    private void tick(int ticks) {
        for (int n = 0; n < ticks; n++) {
            // START then END, as one server tick posts them; the server's own tick counter does
            // not move here.
            handler.onTickPlayer(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
            handler.onTickPlayer(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        }
    }

    /** The commands sent from that one on. */
    private List<String> sent(int from) {
        List<String> commands = server.getCommands();
        // subList is a view of the live list, so it is copied to keep later commands out of the
        // result.
        return new ArrayList<>(commands.subList(from, commands.size()));
    }

    private String last() {
        List<String> commands = server.getCommands();
        return commands.get(commands.size() - 1);
    }

    @Test
    public void loginPlaysATownsOwnThemeAndKeysItByItsWholeName() {
        // Each pair is a biome path and the theme its playsound names, for example thalahin_nord
        // plays talahin and crepusculis an empty name.
        String[][] towns = {{"thalahin_nord", "talahin"}, {"cos314", "cos"}, {"bunkati", "bunkati0"},
                {"lac_rime", "ocean"}, {"extreme_hills", "golmoldur"}, {"arene_sol", "gym"}, {"crepusculis", ""}};
        for (String[] town : towns) {
            login("P" + town[0], town[0]);
            assertEquals("playsound customnpcs:gun." + town[1] + " ambient P" + town[0] + VOLUME, last());
            assertEquals(town[0], PixelBiomes.lastBiome.get("P" + town[0]));
        }
    }

    @Test
    public void loginInANumberedZoneStartsAWildTrackUnderTheZoneKey() {
        // Each pair is a biome path and its expected key, the path cut after the zone number:
        // zone1Colline gives zone1 and zone12E gives zone12.
        String[][] zones = {{"zone1C", "zone1"}, {"zone1Colline", "zone1"}, {"zone6Inc", "zone6"},
                {"zone10J", "zone10"}, {"zone11Foret", "zone11"}, {"zone12E", "zone12"}};
        for (String[] zone : zones) {
            login("P" + zone[0], zone[0]);
            assertTrue(last(), last().matches("playsound " + WILD + "P" + zone[0] + VOLUME));
            assertEquals(zone[1], PixelBiomes.lastBiome.get("P" + zone[0]));
        }
    }

    @Test
    public void loginOnTheCombatIslandOrAnUnknownPlace() {
        login("Dan", "zone_combat");
        assertEquals("playsound customnpcs:gun.zonecombat ambient Dan" + VOLUME, last());
        assertEquals("zone_", PixelBiomes.lastBiome.get("Dan"));
        // A 344-second countdown; the next 301 ticks then send no title and no music change.
        assertEquals(Integer.valueOf(344), NouveauBiome.themeTimer.get("Dan"));
        int from = server.getCommands().size();
        tick(301);
        assertEquals(Collections.emptyList(), sent(from));

        login("Eve", "plains");
        assertTrue(last(), last().matches("playsound " + WILD + "Eve" + VOLUME));
        assertEquals("plains", PixelBiomes.lastBiome.get("Eve"));
    }

    @Test
    public void eachNumberedZoneShowsItsOwnTitle() {
        EntityPlayerMP player = login("Alice", "abrael");
        String[][] zones = {{"zone12N", "Zone 12"}, {"zone10C", "Zone 10"}, {"zone11M", "Zone 11"},
                {"zone1Colline", "Zone 1"}, {"zone2A", "Zone 2"}, {"zone9M", "Zone 9"}};
        for (String[] zone : zones) {
            move(player, zone[0]);
            int from = server.getCommands().size();
            tick(301);
            assertTrue(zone[0], sent(from).get(1).startsWith("title Alice title {\"text\":\"" + zone[1] + "\""));
        }
    }

    @Test
    public void aMoveInsideTheSameZoneShowsNothing() {
        EntityPlayerMP player = login("Alice", "zone1C");
        move(player, "zone1F");
        int from = server.getCommands().size();
        tick(301);
        // zone1C and zone1F share the key zone1, so nothing is sent and the key stays.
        assertEquals(Collections.emptyList(), sent(from));
        assertEquals("zone1", PixelBiomes.lastBiome.get("Alice"));
    }

    @Test
    public void fromOneWildZoneToAnotherTheTrackKeepsPlaying() {
        EntityPlayerMP player = login("Alice", "zone1C");
        // The track is set by hand so its successor is known: wild3, whose length is 278.
        NouveauBiome.themeMusic.put("Alice", "wild2");
        move(player, "zone5S");
        int from = server.getCommands().size();
        tick(301);
        // Only the two titles, with no stopsound or playsound, so the music is not cut between
        // wild zones.
        assertEquals(Arrays.asList("title Alice subtitle {\"text\":\"[32 - 39]\",\"color\":\"yellow\"}",
                "title Alice title {\"text\":\"Zone 5\",\"color\":\"gold\"}"), sent(from));
        assertEquals("wild3", NouveauBiome.themeMusic.get("Alice"));
        assertEquals(Integer.valueOf(278), NouveauBiome.themeTimer.get("Alice"));
        assertEquals("zone5", PixelBiomes.lastBiome.get("Alice"));
    }

    @Test
    public void anArenaShowsItsGymAndBadgeAndAnUnknownPlaceIsTheOcean() {
        EntityPlayerMP player = login("Alice", "abrael");
        String[][] places = {
                {"arene_sol", "Arène Sol\",\"color\":\"gold", "Badge Antique\",\"color\":\"gold", "gym"},
                {"arene_glace", "Arène Glace\",\"color\":\"aqua", "Badge Glace\",\"color\":\"aqua", "gym"},
                {"deep_ocean", "Océan\",\"color\":\"blue", "[58 - 70]\",\"color\":\"red", "ocean"}};
        for (String[] place : places) {
            move(player, place[0]);
            int from = server.getCommands().size();
            tick(301);
            assertEquals(Arrays.asList("title Alice subtitle {\"text\":\"" + place[2] + "\"}",
                    "title Alice title {\"text\":\"" + place[1] + "\"}", "stopsound Alice",
                    "playsound customnpcs:gun." + place[3] + " ambient Alice" + VOLUME), sent(from));
        }
    }

    @Test
    public void aWildTrackMovesOnToTheNextAndRestartsItsCountdown() {
        login("Alice", "zone1C");
        // Each row gives the current track, the one that follows, and the new countdown, which is
        // the follower's length in seconds.
        String[][] rotation = {{"wild1", "wild2", "343"}, {"wild2", "wild3", "278"}, {"wild3", "wild4", "344"},
                {"wild4", "wild1", "373"}};
        for (String[] step : rotation) {
            NouveauBiome.themeMusic.put("Alice", step[0]);
            // The countdown is set to 1, which runs out within 20 ticks, one step per 20 ticks as
            // the 208 * 20 = 4160 restart shows.
            NouveauBiome.themeTimer.put("Alice", 1);
            int from = server.getCommands().size();
            tick(20);
            assertEquals(Arrays.asList("stopsound Alice", "playsound customnpcs:gun." + step[1] + " ambient Alice" + VOLUME),
                    sent(from));
            assertEquals(Integer.valueOf(step[2]), NouveauBiome.themeTimer.get("Alice"));
        }
    }

    @Test
    public void aTownThemeKeepsItsLengthAndAnyOtherThemeGetsTheDefault() {
        login("Alice", "abrael");
        login("Bob", "bunkati");
        assertEquals(Integer.valueOf(208), NouveauBiome.themeTimer.get("Alice"));
        assertEquals(Integer.valueOf(102), NouveauBiome.themeTimer.get("Bob"));
        NouveauBiome.themeTimer.put("Alice", 1);
        NouveauBiome.themeTimer.put("Bob", 1);
        tick(20);
        // Bob's restart plays bunkati0, and both countdowns go back to their town's own length.
        assertEquals("playsound customnpcs:gun.bunkati0 ambient Bob" + VOLUME, last());
        assertEquals(Integer.valueOf(208), NouveauBiome.themeTimer.get("Alice"));
        assertEquals(Integer.valueOf(102), NouveauBiome.themeTimer.get("Bob"));
    }
}
