/*
 * Tracks which named area of the map each online player is in, and uses it to show on-screen
 * titles and to loop background music. At login, onConnect picks a theme for the player's biome,
 * starts its track and fills three per-player maps: themeMusic, themeTimer and
 * PixelBiomes.lastBiome. The tick handler later reads those maps without null checks, so each
 * player needs these login entries first. The tick handler has two jobs on separate counters.
 * Every 301 ticks it asks memeZone whether each player changed area and, if so, sends the area's
 * title and subtitle and may switch the track. Every 20 ticks it counts each track down by one
 * second and replays or advances it at zero, using lengths from themeToTimer and the shared wild
 * tracks chosen by wild and randomWild.
 */
package fr.valdatra.pixelbiomes.events;

import fr.valdatra.pixelbiomes.PixelBiomes;

import java.util.HashMap;
import java.util.Objects;
import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Instance fields hold the tick counters and scratch title text. The two maps are static, so every
 * registered instance shares them, and each is keyed by the player name string.
 */
public class NouveauBiome {
    /**
     * Counts ticks toward the next zone check. It is reset once it passes 300, so a check runs on
     * every 301st tick.
     */
    private int zoneCheckTicks = 0;
    /**
     * Counts ticks toward the next one-second music countdown. It is reset once it passes 19, so
     * the countdown runs every 20 ticks.
     */
    private int secondTicks = 0;

    /**
     * Title command fragment for the player being processed. Every branch of the biome chain
     * assigns it before it is read, so no text carries over from the previous player.
     */
    private String titre;
    private String level;
    private boolean message;

    /**
     * Current music theme key per player name, which is also the suffix of the sound event played.
     * onConnect fills it, and wild reads the previous value to choose the next wild track.
     */
    public static HashMap<String, String> themeMusic = new HashMap<>();
    /**
     * Seconds left in each player's current track. It is set from themeToTimer whenever a theme
     * starts and lowered by one on each countdown pass.
     */
    public static HashMap<String, Integer> themeTimer = new HashMap<>();

    /**
     * Handles every server tick. Counting only the END phase means each tick advances the counters
     * once rather than once per phase, so the intervals below are whole ticks.
     */
    @SubscribeEvent
    public void onTickPlayer(TickEvent.ServerTickEvent event) {
        if (event.side == Side.SERVER) {
            if (event.phase == TickEvent.Phase.END) {
                // Both counters advance on the same tick and are tested independently, so a zone
                // check and a countdown pass can run on the same tick.
                zoneCheckTicks++;
                secondTicks++;
                // zoneCheckTicks : contrôle du biome environ toutes les 15 secondes, secondTicks : décompte des musiques chaque seconde
                if (zoneCheckTicks > 300) {
                    // The counter is reset before the player loop, so the next check stays 301
                    // ticks away even if handling a player below throws.
                    zoneCheckTicks = 0;
                    // Each name s yielded here is the key used for themeMusic, themeTimer and
                    // PixelBiomes.lastBiome for that player.
                    for (String s : FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_72369_d()) {
                        assert s != null;
                        EntityPlayerMP mp = FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_152612_a(s);
                        assert mp != null;
                        // Keeps only the path after the colon of the biome's registry name, so the
                        // namespace never enters the substring tests below. requireNonNull throws
                        // at once if the biome has no registry name.
                        String nomBiome = Objects.requireNonNull(mp.func_130014_f_().func_180494_b(mp.func_180425_c()).getRegistryName()).toString().split(":")[1];
                        // The rest runs only when the player has left the area recorded at the
                        // last check. A player who stays put therefore sees no repeated title and
                        // keeps the current track.
                        if (!memeZone(nomBiome, mp)) {
                            message = true;
                            // Subtitle and theme start empty. The aubelia and crepusculis branches
                            // set only the title, so they keep these empty values.
                            String sousTitre = "";
                            String theme = "";
                            // Branch order matters because every test is a plain substring match.
                            // zone12 is tried first because its name also contains 1 and 2. The
                            // Zone 1 test then excludes 10, 11, 12 and cos314, since each of those
                            // contains the digit 1.
                            if (nomBiome.contains("12")) {
                                titre = " title {\"text\":\"Zone 12\",\"color\":\"blue\"}";
                                sousTitre = " subtitle {\"text\":\"[84 - 88]\",\"color\":\"red\"}";
                                // Numbered zones take a track from wild, which reads the player's
                                // previous theme from themeMusic. That read must happen before
                                // themeMusic is overwritten further down.
                                theme = wild(mp.func_70005_c_());
                            } else if (nomBiome.contains("1") && !nomBiome.contains("10") && !nomBiome.contains("11") && !nomBiome.contains("cos314") && !nomBiome.contains("12")) {
                                titre = " title {\"text\":\"Zone 1\",\"color\":\"green\"}";
                                sousTitre = " subtitle {\"text\":\"[3 - 10]\",\"color\":\"green\"}";
                                theme = wild(mp.func_70005_c_());
                            } else if (nomBiome.contains("2") && !nomBiome.contains("12")) {
                                titre = " title {\"text\":\"Zone 2\",\"color\":\"gold\"}";
                                sousTitre = " subtitle {\"text\":\"[11 - 17]\",\"color\":\"green\"}";
                                theme = wild(mp.func_70005_c_());
                            } else if (nomBiome.contains("3") && !nomBiome.contains("cos314")) {
                                titre = " title {\"text\":\"Zone 3\",\"color\":\"dark_green\"}";
                                sousTitre = " subtitle {\"text\":\"[18 - 24]\",\"color\":\"green\"}";
                                theme = wild(mp.func_70005_c_());
                            } else if (nomBiome.contains("4") && !nomBiome.contains("cos314")) {
                                titre = " title {\"text\":\"Zone 4\",\"color\":\"green\"}";
                                sousTitre = " subtitle {\"text\":\"[25 - 34]\",\"color\":\"yellow\"}";
                                theme = wild(mp.func_70005_c_());
                            } else if (nomBiome.contains("5")) {
                                titre = " title {\"text\":\"Zone 5\",\"color\":\"gold\"}";
                                sousTitre = " subtitle {\"text\":\"[32 - 39]\",\"color\":\"yellow\"}";
                                theme = wild(mp.func_70005_c_());
                            } else if (nomBiome.contains("6")) {
                                titre = " title {\"text\":\"Zone 6\",\"color\":\"gold\"}";
                                sousTitre = " subtitle {\"text\":\"[40 - 48]\",\"color\":\"yellow\"}";
                                theme = wild(mp.func_70005_c_());
                            } else if (nomBiome.contains("7")) {
                                titre = " title {\"text\":\"Zone 7\",\"color\":\"red\"}";
                                sousTitre = " subtitle {\"text\":\"[49 - 54]\",\"color\":\"yellow\"}";
                                theme = wild(mp.func_70005_c_());
                            } else if (nomBiome.contains("8")) {
                                titre = " title {\"text\":\"Zone 8\",\"color\":\"dark_purple\"}";
                                sousTitre = " subtitle {\"text\":\"[55 - 60]\",\"color\":\"yellow\"}";
                                theme = wild(mp.func_70005_c_());
                            } else if (nomBiome.contains("9") || nomBiome.contains("hills")) {
                                titre = " title {\"text\":\"Zone 9\",\"color\":\"gray\"}";
                                sousTitre = " subtitle {\"text\":\"[61 - 68]\",\"color\":\"red\"}";
                                theme = wild(mp.func_70005_c_());
                            } else if (nomBiome.contains("10")) {
                                titre = " title {\"text\":\"Zone 10\",\"color\":\"dark_green\"}";
                                sousTitre = " subtitle {\"text\":\"[69 - 76]\",\"color\":\"red\"}";
                                theme = wild(mp.func_70005_c_());
                            } else if (nomBiome.contains("11")) {
                                titre = " title {\"text\":\"Zone 11\",\"color\":\"dark_purple\"}";
                                sousTitre = " subtitle {\"text\":\"[77 - 82]\",\"color\":\"red\"}";
                                theme = wild(mp.func_70005_c_());
                            } else if (nomBiome.contains("abrael")) {
                                titre = " title {\"text\":\"Abrael\",\"color\":\"dark_green\"}";
                                sousTitre = " subtitle {\"text\":\"Ville Apaisante\",\"color\":\"dark_green\"}";
                                theme = "abrael";
                            } else if (nomBiome.contains("aubelia")) {
                                titre = " title {\"text\":\"Aub\u00ef\u00bf\u00bdlia\",\"color\":\"yellow\"}";
                            } else if (nomBiome.contains("bunkati")) {
                                titre = " title {\"text\":\"Bunkati\",\"color\":\"light_purple\"}";
                                sousTitre = " subtitle {\"text\":\"Ville Culturelle\",\"color\":\"light_purple\"}";
                                theme = "bunkati";
                            } else if (nomBiome.contains("caloundra")) {
                                titre = " title {\"text\":\"Caloundra\",\"color\":\"blue\"}";
                                sousTitre = " subtitle {\"text\":\"Village Esquimau\",\"color\":\"blue\"}";
                                theme = "caloundra";
                            } else if (nomBiome.contains("cos314")) {
                                titre = " title {\"text\":\"COS314\",\"color\":\"gray\"}";
                                sousTitre = " subtitle {\"text\":\"Complexe Scientifique\",\"color\":\"gray\"}";
                                theme = "cos";
                            } else if (nomBiome.contains("crepusculis")) {
                                titre = " title {\"text\":\"Cr\u00ef\u00bf\u00bdpusculis\",\"color\":\"yellow\"}";
                            } else if (nomBiome.contains("dolgoro")) {
                                titre = " title {\"text\":\"Dolgoro\",\"color\":\"yellow\"}";
                                sousTitre = " subtitle {\"text\":\"Ville Antique\",\"color\":\"yellow\"}";
                                theme = "dolgoro";
                            } else if (nomBiome.contains("elysium")) {
                                titre = " title {\"text\":\"Elysium\",\"color\":\"dark_purple\"}";
                                sousTitre = " subtitle {\"text\":\"Village Epidémique\",\"color\":\"dark_purple\"}";
                                theme = "elysium";
                            } else if (nomBiome.contains("fauxbourgkidoo")) {
                                titre = " title {\"text\":\"Fauxbourg Kidoo\",\"color\":\"green\"}";
                                sousTitre = " subtitle {\"text\":\"Village Agricole\",\"color\":\"green\"}";
                                theme = "fauxbourgkidoo";
                            } else if (nomBiome.contains("golmoldur")) {
                                titre = " title {\"text\":\"Gol Moldur\",\"color\":\"gray\"}";
                                sousTitre = " subtitle {\"text\":\"Ville Minière\",\"color\":\"gray\"}";
                                theme = "golmoldur";
                            } else if (nomBiome.contains("krosrod")) {
                                titre = " title {\"text\":\"Krosrod\",\"color\":\"gold\"}";
                                sousTitre = " subtitle {\"text\":\"Ville Académique\",\"color\":\"gold\"}";
                                theme = "krosrod";
                            } else if (nomBiome.contains("morgale")) {
                                titre = " title {\"text\":\"Morgale\",\"color\":\"red\"}";
                                sousTitre = " subtitle {\"text\":\"Destination Ultime\",\"color\":\"red\"}";
                                theme = "morgale";
                            } else if (nomBiome.contains("sambava")) {
                                titre = " title {\"text\":\"Sambava\",\"color\":\"gold\"}";
                                sousTitre = " subtitle {\"text\":\"Capitale de Kaura\",\"color\":\"gold\"}";
                                theme = "sambava";
                            } else if (nomBiome.contains("scranhold")) {
                                titre = " title {\"text\":\"Scranhold\",\"color\":\"dark_gray\"}";
                                sousTitre = " subtitle {\"text\":\"Ville Industrielle\",\"color\":\"dark_gray\"}";
                                theme = "scranhold";
                            } else if (nomBiome.contains("thalahin")) {
                                titre = " title {\"text\":\"Talahin\",\"color\":\"dark_green\"}";
                                sousTitre = " subtitle {\"text\":\"Ville Elfique\",\"color\":\"dark_green\"}";
                                theme = "talahin";
                            } else if (nomBiome.contains("wolfworth")) {
                                titre = " title {\"text\":\"Wolfworth\",\"color\":\"gold\"}";
                                sousTitre = " subtitle {\"text\":\"Ville Fantôme\",\"color\":\"gold\"}";
                                theme = "wolfworth";
                            } else if (nomBiome.contains("zone_combat")) {
                                titre = " title {\"text\":\"Zone Combat\",\"color\":\"red\"}";
                                sousTitre = " subtitle {\"text\":\"Ile des 100 Combats\",\"color\":\"red\"}";
                                theme = "zonecombat";
                            } else if (nomBiome.contains("volcano")) {
                                titre = " title {\"text\":\"Volcan\",\"color\":\"dark_red\"}";
                                sousTitre = " subtitle {\"text\":\"[58 - 70]\",\"color\":\"red\"}";
                                theme = "volcan";
                            } else if (nomBiome.contains("waterfalls")) {
                                titre = " title {\"text\":\"Cascades\",\"color\":\"blue\"}";
                                sousTitre = " subtitle {\"text\":\"[58 - 70]\",\"color\":\"red\"}";
                                theme = "cascades";
                            } else if (nomBiome.contains("deadforest")) {
                                titre = " title {\"text\":\"Forêt Hantée\",\"color\":\"dark_gray\"}";
                                sousTitre = " subtitle {\"text\":\"[58 - 70]\",\"color\":\"red\"}";
                                theme = "deadforest";
                            } else if (nomBiome.contains("magicforest")) {
                                titre = " title {\"text\":\"Forêt Magique\",\"color\":\"light_purple\"}";
                                sousTitre = " subtitle {\"text\":\"[58 - 70]\",\"color\":\"red\"}";
                                theme = "magicforest";
                            } else if (nomBiome.contains("arene")) {
                                String gym = "Glace";
                                String badge = "Glace";
                                String color = "aqua";
                                theme = "gym";
                                if (nomBiome.contains("plante")) {
                                    gym = "Plante";
                                    badge = "Végétal";
                                    color = "dark_green";
                                } else if (nomBiome.contains("normal")) {
                                    gym = "Normal";
                                    color = "gray";
                                    badge = "Basique";
                                } else if (nomBiome.contains("sol")) {
                                    gym = "Sol";
                                    color = "gold";
                                    badge = "Antique";
                                } else if (nomBiome.contains("spectre")) {
                                    gym = "Spectre";
                                    color = "dark_gray";
                                    badge = "Spectral";
                                } else if (nomBiome.contains("acier")) {
                                    gym = "Acier";
                                    color = "dark_aqua";
                                    badge = "Scientifique";
                                } else if (nomBiome.contains("roche")) {
                                    gym = "Roche";
                                    color = "gold";
                                    badge = "Géologique";
                                }
                                // Title and subtitle are built from the chosen type, badge and
                                // color, so both lines always share one color.
                                titre = " title {\"text\":\"Arène " + gym + "\",\"color\":\"" + color + "\"}";
                                sousTitre = " subtitle {\"text\":\"Badge " + badge + "\",\"color\":\"" + color + "\"}";
                            } else if (nomBiome.contains("lac")) {
                                titre = " title {\"text\":\"Lac Rime\",\"color\":\"blue\"}";
                                theme = "ocean";
                                sousTitre = " subtitle {\"text\":\"[20 - 26]\",\"color\":\"green\"}";
                            } else if (nomBiome.contains("hills")) {
                                titre = " title {\"text\":\"Zone 9\",\"color\":\"gray\"}";
                                theme = "golmoldur";
                                sousTitre = " subtitle {\"text\":\"[61 - 68]\",\"color\":\"red\"}";
                            } else if (nomBiome.contains("valleedesdragons")) {
                                titre = " title {\"text\":\"Vallée des Dragons\",\"color\":\"red\"}";
                                theme = "festival";
                                sousTitre = " subtitle {\"text\":\"Zone évènementielle\",\"color\":\"red\"}";
                            } else if (nomBiome.contains("recif")) {
                                titre = " title {\"text\":\"Récif Hanté\",\"color\":\"dark_gray\"}";
                                theme = "halloween";
                                sousTitre = " subtitle {\"text\":\"Zone évènementielle\",\"color\":\"dark_gray\"}";
                            } else if (nomBiome.contains("casino")) {
                                titre = " title {\"text\":\"Casino\",\"color\":\"yellow\"}";
                                theme = "casino";
                                sousTitre = " subtitle {\"text\":\"Paradis des Jeux\",\"color\":\"yellow\"}";
                            } else {
                                theme = "ocean";
                                titre = " title {\"text\":\"Océan\",\"color\":\"blue\"}";
                                sousTitre = " subtitle {\"text\":\"[58 - 70]\",\"color\":\"red\"}";
                            }
                            if (message) {
                                // The subtitle is sent before the title because the game stores a
                                // subtitle and displays it only when a title command next shows
                                // for that player.
                                Objects.requireNonNull(mp.func_184102_h()).field_71321_q.func_71556_a(mp.func_184102_h(), "title " + mp.func_70005_c_() + sousTitre);
                                Objects.requireNonNull(mp.func_184102_h()).field_71321_q.func_71556_a(mp.func_184102_h(), "title " + mp.func_70005_c_() + titre);
                                // La musique ne change que si l'ancien et le nouveau thème ne sont pas tous deux "wild"
                                if (((!themeMusic.get(mp.func_70005_c_()).contains("wild")) && !theme.contains("wild")) || ((!themeMusic.get(mp.func_70005_c_()).contains("wild")) && theme.contains("wild")) || (themeMusic.get(mp.func_70005_c_()).contains("wild") && !theme.contains("wild"))) {
                                    // The running sound is stopped before the new track starts, so
                                    // the old and new themes do not overlap for this player.
                                    Objects.requireNonNull(mp.func_184102_h()).field_71321_q.func_71556_a(mp.func_184102_h(), "stopsound " + mp.func_70005_c_());
                                    Objects.requireNonNull(mp.func_184102_h()).field_71321_q.func_71556_a(mp.func_184102_h(), "playsound customnpcs:gun." + theme + " ambient " + mp.func_70005_c_() + " ~ ~ ~ 3402823567797336616375393954581425684");
                                }
                                // Both maps are updated even when the previous wild track was left
                                // playing, so the countdown restarts from the new theme's length.
                                themeMusic.put(mp.func_70005_c_(), theme);
                                themeTimer.put(mp.func_70005_c_(), themeToTimer(theme));
                            }
                            // The recorded area defaults to the full biome path. Names containing
                            // zone are cut to their first six characters when they contain 10, 11
                            // or 12, and to five otherwise, which is the rule memeZone applies.
                            // For example, zone12 variants store zone12, zone3 variants store
                            // zone3 and zone_combat stores zone_. A shorter name would make
                            // substring throw.
                            String biomeRaccourcis = mp.func_130014_f_().func_180494_b(mp.func_180425_c()).getRegistryName().toString().split(":")[1];
                            if (nomBiome.contains("zone")) {
                                if (nomBiome.contains("12") || nomBiome.contains("11") || nomBiome.contains("10")) {
                                    biomeRaccourcis = nomBiome.substring(0, 6);
                                } else {
                                    biomeRaccourcis = nomBiome.substring(0, 5);
                                }
                            }
                            // This value becomes the reference that memeZone compares against at
                            // the next check.
                            PixelBiomes.lastBiome.put(mp.func_70005_c_(), biomeRaccourcis);
                        }
                    }
                }
                // Runs once every 20 ticks, which is about one second. Each timer in themeTimer
                // therefore counts seconds.
                if(secondTicks > 19){
                    // Resetting here keeps the countdown at exactly one decrement per 20 ticks.
                    secondTicks = 0;
                    for (String s : FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_72369_d()) {
                        assert s != null;
                        // Every online player needs a themeTimer entry, which onConnect sets, or
                        // unboxing the null result fails.
                        themeTimer.put(s, themeTimer.get(s) - 1);
                        // Only exactly zero triggers a replay. The timer is set back to a full
                        // length right below, so it is always positive when the next pass
                        // subtracts one.
                        if(themeTimer.get(s) == 0){
                            // A wild track moves on to the next one in its cycle instead of
                            // repeating, so wild2 becomes wild3. wild reads the current value
                            // before this put replaces it. Any other theme replays the same track.
                            if(themeMusic.get(s).contains("wild")){
                                themeMusic.put(s, wild(s));
                            }

                            // The stop before the play restarts the track from its beginning, with
                            // no overlap with the copy that just ended.
                            Objects.requireNonNull(FMLCommonHandler.instance().getMinecraftServerInstance().func_184102_h()).field_71321_q.func_71556_a(FMLCommonHandler.instance().getMinecraftServerInstance().func_184102_h(), "stopsound " + s);
                            Objects.requireNonNull(FMLCommonHandler.instance().getMinecraftServerInstance().func_184102_h()).field_71321_q.func_71556_a(FMLCommonHandler.instance().getMinecraftServerInstance().func_184102_h(), "playsound customnpcs:gun." + themeMusic.get(s) + " ambient " + s + " ~ ~ ~ 3402823567797336616375393954581425684");
                            // For example, golmoldur restarts every 417 countdown passes, which is
                            // 417 seconds at 20 ticks per second.
                            themeTimer.put(s, themeToTimer(themeMusic.get(s)));

                        }
                    }
                }
            }
        }
    }

    // Vrai si le joueur se trouve toujours dans la même zone que lors du dernier contrôle
    private boolean memeZone(String biome, EntityPlayer p) {
        // The current name is shortened by the same five- or six-character rule the tick handler
        // stores, with recif names shortened too, then compared case-insensitively with the
        // player's PixelBiomes.lastBiome entry. That entry must already exist, as onConnect sets
        // it. For example, if zone3 is stored and the player is now in zone3x, the name shortens
        // to zone3, the result is true and no title is shown.
        String biomeRaccourcis;
        if (biome.contains("zone") || biome.contains("recif")) {
            if (biome.contains("12") || biome.contains("11") || biome.contains("10")) {
                biomeRaccourcis = biome.substring(0, 6);
            } else {
                biomeRaccourcis = biome.substring(0, 5);
            }
            // Any two names containing recif count as the same area. The stored value for a recif
            // biome is its full path, while the current one was just cut to five characters, so
            // the comparison below would not match them.
            if(PixelBiomes.lastBiome.get(p.func_70005_c_()).contains("recif") && biome.contains("recif")){
                return true;
            }
            return PixelBiomes.lastBiome.get(p.func_70005_c_()).equalsIgnoreCase(biomeRaccourcis);
        }
        // Names without zone or recif must match the stored path in full, ignoring case.
        return PixelBiomes.lastBiome.get(p.func_70005_c_()).equalsIgnoreCase(biome);
    }

    /**
     * Returns the track length in seconds for the per-second countdown. Any theme not listed here
     * gets 102, including "bunkati0" and the empty theme.
     */
    private Integer themeToTimer(String theme) {
        // Lookup is by exact string, so theme keys must match in spelling and case. For example,
        // wild3 gives 278 countdown passes before the next track starts.
        switch (theme) {
            case "abrael":
                return 208;
            case "fauxbourgkidoo":
                return 119;
            case "krosrod":
                return 132;
            case "bunkati":
                return 153;
            case "sambava":
                return 100;
            case "dolgoro":
                return 94;
            case "scranhold":
                return 128;
            case "wolfworth":
                return 74;
            case "cos":
                return 109;
            case "golmoldur":
                return 417;
            case "talahin":
                return 91;
            case "elysium":
                return 92;
            case "caloundra":
                return 166;
            case "morgale":
                return 124;
            case "ocean":
                return 145;
            case "wild1":
                return 373;
            case "wild2":
                return 343;
            case "wild3":
                return 278;
            case "wild4":
                return 344;
            case "zonecombat":
                return 344;
            case "festival":
                return 98;
            case "deadforest":
                return 59;
            case "magicforest":
                return 239;
            case "cascades":
                return 154;
            case "volcan":
                return 176;
            case "gym":
                return 84;
            case "halloween":
                return 197;
            case "casino":
                return 114;
        }
        return 102;
    }

    /**
     * Picks the next wild theme from the player's current one in themeMusic. A non-wild current
     * theme gets a random starting track; otherwise the tracks cycle wild1, wild2, wild3, wild4
     * and back. wild4 has no case in the switch, so it reaches the final return and yields wild1.
     * The player's entry must exist, which onConnect provides for anyone who has logged in.
     */
    private String wild(String playerName) {
        if (!themeMusic.get(playerName).contains("wild")) {
            return randomWild();
        } else {
            switch (themeMusic.get(playerName)) {
                case "wild1":
                    return "wild2";
                case "wild2":
                    return "wild3";
                case "wild3":
                    return "wild4";
            }
        }
        return "wild1";
    }

    /**
     * nextInt(4) yields 0 to 3 with equal chance. Values 1, 2 and 3 map to wild1 to wild3, and 0
     * falls through to wild4, so each track has a one in four chance. A new Random is created on
     * every call.
     */
    private String randomWild() {
        Random r = new Random();
        int rng = r.nextInt(4);
        if (rng == 1) return "wild1";
        else if (rng == 2) return "wild2";
        else if (rng == 3) return "wild3";
        return "wild4";
    }

    /**
     * Runs when a player logs in and creates the three per-player entries that the tick handler
     * and memeZone read. It then starts the chosen track at once instead of waiting for the first
     * zone check, and sends no title.
     */
    @SubscribeEvent
    public void onConnect(PlayerEvent.PlayerLoggedInEvent event) {
        EntityPlayer player = event.player;
        // Defaults to the full biome path. It is shortened below for the numbered zones and the
        // combat island, whose names hold "zone", which matches how the tick handler stores it.
        String biomeRaccourcis = Objects.requireNonNull(player.func_130014_f_().func_180494_b(player.func_180425_c()).getRegistryName()).toString().split(":")[1];
        String theme = "";
        String nomBiome = Objects.requireNonNull(player.func_130014_f_().func_180494_b(player.func_180425_c()).getRegistryName()).toString().split(":")[1];
        // zone_combat is tested before the general zone case because its name also contains zone.
        // This gives it its own track rather than a wild one, and its stored name is cut to zone_,
        // matching the tick handler.
        if(nomBiome.contains("zone_combat")) {
            theme = "zonecombat";
            biomeRaccourcis = nomBiome.substring(0, 5);
        } else if (nomBiome.contains("zone")) {
            if (nomBiome.contains("12") || nomBiome.contains("11") || nomBiome.contains("10")) {
                biomeRaccourcis = nomBiome.substring(0, 6);
            } else {
                biomeRaccourcis = nomBiome.substring(0, 5);
            }
            // Numbered zones start on a random wild track rather than going through wild, because
            // wild reads the player's themeMusic entry and a newly connected player may not have
            // one yet.
            theme = randomWild();
        } else if (nomBiome.contains("abrael")) {
            theme = "abrael";
        } else if (nomBiome.contains("bunkati")) {
            theme = "bunkati0";
        } else if (nomBiome.contains("caloundra")) {
            theme = "caloundra";
        } else if (nomBiome.contains("cos314")) {
            theme = "cos";
        } else if (nomBiome.contains("crepusculis")) {
            // pas de musique pour ce biome
        } else if (nomBiome.contains("dolgoro")) {
            theme = "dolgoro";
        } else if (nomBiome.contains("elysium")) {
            theme = "elysium";
        } else if (nomBiome.contains("fauxbourgkidoo")) {
            theme = "fauxbourgkidoo";
        } else if (nomBiome.contains("golmoldur")) {
            theme = "golmoldur";
        } else if (nomBiome.contains("krosrod")) {
            theme = "krosrod";
        } else if (nomBiome.contains("morgale")) {
            theme = "morgale";
        } else if (nomBiome.contains("sambava")) {
            theme = "sambava";
        } else if (nomBiome.contains("scranhold")) {
            theme = "scranhold";
        } else if (nomBiome.contains("thalahin")) {
            theme = "talahin";
        } else if (nomBiome.contains("wolfworth")) {
            theme = "wolfworth";
        } else if (nomBiome.contains("volcano")) {
            theme = "volcan";
        } else if (nomBiome.contains("waterfalls")) {
            theme = "cascades";
        } else if (nomBiome.contains("deadforest")) {
            theme = "deadforest";
        } else if (nomBiome.contains("magicforest")) {
            theme = "magicforest";
        } else if (nomBiome.contains("lac") || nomBiome.contains("ocean")) {
            theme = "ocean";
        } else if (nomBiome.contains("hills")) {
            theme = "golmoldur";
        } else if (nomBiome.contains("valleedesdragons")) {
            theme = "festival";
        } else if (nomBiome.contains("arene")) {
            theme = "gym";
        } else if (nomBiome.contains("recif")) {
            theme = "halloween";
        } else if (nomBiome.contains("casino")) {
            theme = "casino";
        }
        else { theme = randomWild();
        }

        // Filling both maps here is what lets the tick handler read themeMusic and themeTimer for
        // this player without a null check. They are written before the sound commands run.
        themeMusic.put(player.func_70005_c_(), theme);
        themeTimer.put(player.func_70005_c_(), themeToTimer(theme));
        // Stopping first clears any sound still playing for that name before the new track starts.
        Objects.requireNonNull(player.func_184102_h()).field_71321_q.func_71556_a(player.func_184102_h(), "stopsound " + player.func_70005_c_());
        Objects.requireNonNull(player.func_184102_h()).field_71321_q.func_71556_a(player.func_184102_h(), "playsound customnpcs:gun." + theme + " ambient " + player.func_70005_c_() + " ~ ~ ~ 3402823567797336616375393954581425684");
        // Written last. memeZone compares the next zone check against this value, so a player who
        // does not move sees no title at that check.
        PixelBiomes.lastBiome.put(player.func_70005_c_(), biomeRaccourcis);
    }
}
