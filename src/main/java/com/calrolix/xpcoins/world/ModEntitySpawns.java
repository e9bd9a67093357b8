/*
 * Adds one mod entity type to each biome's spawn lists as Forge loads the biome, reading the
 * category's on/off flag and weight from configuration on every event. Nothing is cached, so each
 * biome gets the config values current when it loads.
 */
package com.calrolix.xpcoins.world;

import com.calrolix.xpcoins.init.ModEntityTypes;
import com.calrolix.xpcoins.util.ConfigurationHandler;

import net.minecraft.entity.EntityClassification;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the static methods on the Forge event bus for this mod id, so addSpawn runs for every
 * BiomeLoadingEvent without manual registration.
 */
@Mod.EventBusSubscriber(modid = "xpcoins")
public class ModEntitySpawns {

	// Nether and End biomes get the spawn as a monster, every other non-ocean biome as a creature
	@SubscribeEvent(priority = EventPriority.HIGH)
	public static void addSpawn(BiomeLoadingEvent event) {

		// A category takes at most one branch. If netherSpawn is false, a Nether biome falls
		// through, and the third branch excludes NETHER explicitly, so nothing is added.
		if (event.getCategory() == Biome.Category.NETHER && ConfigurationHandler.ITEMS.netherSpawn.get()) {
			// The weight comes from config. Minimum and maximum group size are both 1, so each
			// successful spawn attempt yields exactly one entity.
			event.getSpawns().getSpawner(EntityClassification.MONSTER)
					.add(new MobSpawnInfo.Spawners(ModEntityTypes.GAMEBOT.get(),
							ConfigurationHandler.ITEMS.netherSpawnRate.get(), 1, 1));

		} else if (event.getCategory() == Biome.Category.THEEND && ConfigurationHandler.ITEMS.endSpawn.get()) {
			event.getSpawns().getSpawner(EntityClassification.MONSTER)
					.add(new MobSpawnInfo.Spawners(ModEntityTypes.GAMEBOT.get(),
							ConfigurationHandler.ITEMS.endSpawnRate.get(), 1, 1));

		} else if (event.getCategory() != Biome.Category.OCEAN && event.getCategory() != Biome.Category.NETHER
				&& event.getCategory() != Biome.Category.THEEND && ConfigurationHandler.ITEMS.overworldSpawn.get()) {
			// The creature list is used here instead of the monster list. OCEAN is excluded.
			event.getSpawns().getSpawner(EntityClassification.CREATURE)
					.add(new MobSpawnInfo.Spawners(ModEntityTypes.GAMEBOT.get(),
							ConfigurationHandler.ITEMS.overworldSpawnRate.get(), 1, 1));

		}
	}

}
