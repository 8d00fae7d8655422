// Example host, a stand-in like the rest of stubs/: it plays the part of Minecraft Forge's server.
// It loads the mod as Forge does, prints its biomes, then reads commands, one a line:
//   login NAME BIOME   a new player NAME joins, standing in the biome whose registry path is BIOME
//   move NAME BIOME    that player goes into that biome
//   tick N             the server runs N ticks
// A BIOME that is not the mod's stands for one of the game or of another mod. Each command the
// server receives is printed as it arrives, as [TICK] /COMMAND.
package example;

import fr.valdatra.pixelbiomes.PixelBiomes;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class ServerExample {
    private final MinecraftServer server = new MinecraftServer();
    private final World world = new World();
    private final Map<String, BlockPos> places = new HashMap<>();
    private final PrintStream out;
    private int printed;

    private ServerExample(PrintStream out) {
        this.out = out;
    }

    public static void main(String[] args) throws Exception {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        PrintStream out = new PrintStream(System.out, true, "UTF-8");
        Loader.load(new PixelBiomes());
        for (Biome biome : ForgeRegistries.BIOMES) {
            StringBuilder line = new StringBuilder(biome.getRegistryName() + " " + BiomeDictionary.getTypes(biome));
            for (BiomeManager.BiomeType type : BiomeManager.BiomeType.values()) {
                for (BiomeManager.BiomeEntry entry : BiomeManager.getBiomes(type)) {
                    if (entry.biome == biome) line.append(' ').append(type).append(' ').append(entry.itemWeight);
                }
            }
            out.println(BiomeManager.isSpawnBiome(biome) ? line + " spawn" : line);
        }
        ServerExample example = new ServerExample(out);
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.trim().isEmpty()) example.run(line.trim().split("\\s+"));
        }
    }

    private void run(String[] words) {
        switch (words[0]) {
            case "login":
                EntityPlayerMP player = new EntityPlayerMP(server, world, words[1]);
                player.moveTo(place(words[2]));
                server.func_184103_al().playerLoggedIn(player);
                MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
                break;
            case "move":
                server.func_184103_al().func_152612_a(words[1]).moveTo(place(words[2]));
                break;
            case "tick":
                for (int n = Integer.parseInt(words[1]); n > 0; n--) {
                    server.tick();
                    printCommands();
                }
                break;
            default:
                throw new IllegalArgumentException("unknown command: " + String.join(" ", words));
        }
        printCommands();
    }

    /** A place of the world that lies in the biome of that registry path. */
    private BlockPos place(String path) {
        BlockPos pos = places.get(path);
        if (pos == null) {
            Biome biome = null;
            for (Biome registered : ForgeRegistries.BIOMES) {
                if (registered.getRegistryName().toString().endsWith(":" + path)) biome = registered;
            }
            if (biome == null) {
                biome = new Biome(new Biome.BiomeProperties(path));
                biome.setRegistryName(path);
            }
            pos = new BlockPos(places.size() * 16, 64, 0);
            world.setBiome(pos, biome);
            places.put(path, pos);
        }
        return pos;
    }

    private void printCommands() {
        List<String> commands = server.getCommands();
        for (; printed < commands.size(); printed++) {
            out.println("[" + server.getTickCounter() + "] /" + commands.get(printed));
        }
    }
}
