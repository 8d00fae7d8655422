/*
 * Defines one custom biome: the class builds a single instance when it first initialises, and
 * hands it to Forge during the initialization event. The static block fills a property builder,
 * and the nested subclass adjusts inherited fields on top of it. Then load registers that same
 * instance, tags it and adds it to the warm generation list.
 */
package fr.valdatra.pixelbiomes.town;

import fr.valdatra.pixelbiomes.PixelBiomes;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ColorizerGrass;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class ZoneCombat extends PixelBiomes.ModElement
{
    public static BiomeGenCustom biome;
  
  static
  {
    Biome.BiomeProperties biomeProperties = new Biome.BiomeProperties("Ile de Combat");
    biomeProperties.func_185395_b(0.5F);
    biomeProperties.func_185398_c(0.1F);
    biomeProperties.func_185400_d(0.2F);
    biomeProperties.func_185410_a(0.5F);
    biome = new BiomeGenCustom(biomeProperties);
  }
  
  @Override
  public void load(FMLInitializationEvent event)
  {
    // Registration comes first because the biome dictionary refuses types for a biome that is
    // missing from the registry.
    ForgeRegistries.BIOMES.register(biome);
    
    BiomeDictionary.addTypes(biome, new BiomeDictionary.Type[] { BiomeDictionary.Type.FOREST });
    BiomeManager.addSpawnBiome(biome);
    // The weight 10 is relative to the other warm entries: if that list totals 100, this biome is
    // chosen about one time in ten.
    BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(biome, 10));
  }
  
  static class BiomeGenCustom extends Biome
  {
    public BiomeGenCustom(Biome.BiomeProperties builder) {
      super(builder);
      // This name must stay unique among registered biomes.
      setRegistryName("zone_combat");
      field_76752_A = Blocks.field_150349_c.func_176223_P();
      field_76753_B = Blocks.field_150348_b.func_176203_a(0);
      field_76760_I.field_76808_K = true;
      field_76760_I.field_76832_z = 3;
      field_76760_I.field_76802_A = 10;
      field_76760_I.field_76803_B = 10;
      field_76760_I.field_76804_C = 0;
      field_76760_I.field_76798_D = 0;
      field_76760_I.field_76807_J = 0;
      field_76760_I.field_76799_E = 0;
      field_76760_I.field_76800_F = 0;
      field_76760_I.field_76805_H = 0;
      field_76760_I.field_76801_G = 0;
    }
    
    @Override
    public int func_180627_b(BlockPos pos)
    {
      double d0 = 0;
      double d1 = 0;
      // The position is ignored, so every block gets the same value. The AND keeps only the bits
      // set in the mask, so the result is never negative and never exceeds 0x91BD59.
      return ColorizerGrass.func_77480_a(d0, d1 /= d0) & 0x91BD59;
    }
    
    @Override
    public int func_180625_c(BlockPos pos)
    {
      double d0 = 0;
      double d1 = 0;
      // This has the same shape as the method above with a smaller mask, so the top byte of the
      // result is always zero here too.
      return ColorizerGrass.func_77480_a(d0, d1 /= d0) & 0x77AB2F;
    } }
}
