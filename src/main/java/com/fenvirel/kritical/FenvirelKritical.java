/*
 * Registers two numeric attributes for crit chance and crit damage, rolls crits and hyper-crits
 * from them, and adds extra pools of this mod's items to built-in chest loot tables. The
 * attributes are registered during this class's static initialisation, so they exist before
 * onInitialize runs. onInitialize then registers the items, registers the HYPER_CRIT sound and
 * calls ModifyTables once. IsCrit, IsHyperCrit and CritModifier read the attributes only for
 * class_1657 entities, give class_1308 entities fixed values, and treat any other entity as unable
 * to crit.
 */
package com.fenvirel.kritical;

import java.util.Objects;
import java.util.concurrent.ThreadLocalRandom;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1320;
import net.minecraft.class_1329;
import net.minecraft.class_141;
import net.minecraft.class_1657;
import net.minecraft.class_219;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_55;
import net.minecraft.class_5662;
import net.minecraft.class_6880;
import net.minecraft.class_77;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FenvirelKritical implements ModInitializer {
	// This logger is used to write text to the console and the log file.
	public static final String MOD_ID = "fenvirel_kritical";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Chance is in percentage points, from 0 to 150 with a fallback of 0. Any part above 100 is
	 * what IsHyperCrit rolls against.
	 */
	public static final class_6880<class_1320> CRITICAL_CHANCE = register(
			"player.critical_chance", 0, 0, 150
	);
	
	/**
	 * Damage is a percentage of normal: the fallback and minimum of 100 give CritModifier 1.0, and
	 * the maximum of 500 gives 5.0.
	 */
	public static final class_6880<class_1320> CRITICAL_DAMAGE = register(
			"player.critical_damage", 100, 100, 500
	);
	
	/**
	 * Builds a class_1329 whose name key is "attribute.name." + MOD_ID + "." + id and registers it
	 * in class_7923.field_41190 under MOD_ID:id. The returned holder is what the entities'
	 * attribute lookups take.
	 */
	private static class_6880<class_1320> register(String id, double fallback, double min, double max) {
		class_1320 attribute = new class_1329("attribute.name." + MOD_ID + "." + id, fallback, min, max).method_26829(true);
		return class_2378.method_47985(class_7923.field_41190, class_2960.method_60655(MOD_ID, id), attribute);
	}

	/**
	 * Only class_1657 entities use their own CRITICAL_CHANCE. Any entity that is neither
	 * class_1657 nor class_1308 keeps a rate of 0, so it never crits.
	 */
	public static boolean IsCrit(class_1297 entity) {
		double CritRate = 0;
		if (entity instanceof class_1657 player) {
			CritRate = player.method_45325(FenvirelKritical.CRITICAL_CHANCE);
		}
		else if (entity instanceof class_1308) {
			// A fixed 20 means a class_1308 entity crits on about one roll in five.
			CritRate = 20;
		}
		// r is drawn from [0, 100), so a rate of 0 never crits, a rate of 100 or more always does
		// and a rate of 1.5 crits on 1.5% of rolls.
		double r = ThreadLocalRandom.current().nextDouble(0.0, 100.0);
		return r < CritRate;
	}
	
	public static double CritModifier(class_1297 entity) {
		if (entity instanceof class_1657 player) {
			// The stored value is a percentage, so 250 becomes a multiplier of 2.5 and the minimum
			// of 100 becomes 1.0.
			return player.method_45325(FenvirelKritical.CRITICAL_DAMAGE) / 100;
		}
		else if (entity instanceof class_1308) {
			return 1.5;
		}
		// A multiplier of 1.0 for every other entity leaves damage unchanged.
		return 1.0;
	}

	/**
	 * The array holds exactly the twenty ids assigned in ModifyTables. If a slot were left empty,
	 * the loop in the callback would throw on identifier.equals.
	 */
	private static final class_2960[] LOOT_TABLE_ID = new class_2960[20];
	/**
	 * Each call adds another MODIFY callback, so calling this twice would add the pools twice to
	 * every matching table. That is why onInitialize calls it only once.
	 */
	public static void ModifyTables() {	
		LOOT_TABLE_ID[0] = class_2960.method_60655("minecraft", "chests/abandoned_mineshaft");
		LOOT_TABLE_ID[1] = class_2960.method_60655("minecraft", "chests/ancient_city");
		LOOT_TABLE_ID[2] = class_2960.method_60655("minecraft", "chests/ancient_city_ice_box");
		LOOT_TABLE_ID[3] = class_2960.method_60655("minecraft", "chests/bastion_bridge");
		LOOT_TABLE_ID[4] = class_2960.method_60655("minecraft", "chests/bastion_hoglin_stable");
		LOOT_TABLE_ID[5] = class_2960.method_60655("minecraft", "chests/bastion_other");
		LOOT_TABLE_ID[6] = class_2960.method_60655("minecraft", "chests/bastion_treasure");
		LOOT_TABLE_ID[7] = class_2960.method_60655("minecraft", "chests/simple_dungeon");
		LOOT_TABLE_ID[8] = class_2960.method_60655("minecraft", "chests/desert_pyramid");
		LOOT_TABLE_ID[9] = class_2960.method_60655("minecraft", "chests/end_city_treasure");
		LOOT_TABLE_ID[10] = class_2960.method_60655("minecraft", "chests/igloo_chest");
		LOOT_TABLE_ID[11] = class_2960.method_60655("minecraft", "chests/jungle_temple");
		LOOT_TABLE_ID[12] = class_2960.method_60655("minecraft", "chests/nether_bridge");
		LOOT_TABLE_ID[13] = class_2960.method_60655("minecraft", "chests/pillager_outpost");
		LOOT_TABLE_ID[14] = class_2960.method_60655("minecraft", "chests/ruined_portal");
		LOOT_TABLE_ID[15] = class_2960.method_60655("minecraft", "chests/stronghold_corridor");
		LOOT_TABLE_ID[16] = class_2960.method_60655("minecraft", "chests/stronghold_crossing");
		LOOT_TABLE_ID[17] = class_2960.method_60655("minecraft", "chests/stronghold_library");
		LOOT_TABLE_ID[18] = class_2960.method_60655("minecraft", "chests/underwater_ruin_big");
		LOOT_TABLE_ID[19] = class_2960.method_60655("minecraft", "chests/underwater_ruin_small");
		
		// The callback is run once for each loot table key. Every branch also requires
		// source.isBuiltin(), so tables supplied by data packs are left as they are.
		LootTableEvents.MODIFY.register((key, tableBuilder, source, wrapper) -> {
			// Buried treasure gets one extra pool holding the three epic items and the three rare
			// items.
			if (source.isBuiltin() && Objects.equals(key.method_29177(), class_2960.method_60655("minecraft", "chests/buried_treasure"))) {
				class_55.class_56 builder = class_55.method_347()
				.method_352(class_5662.method_32462(0.0F, 4.0F))
				.method_353(class_141.method_621(class_5662.method_32462(1.0F, 1.0F)))
				.method_351(
					class_77.method_411(FenvirelKriticalItems.EPIC_PRECISION)
				)
				.method_351(
					class_77.method_411(FenvirelKriticalItems.EPIC_FORCE)
				)
				.method_351(
					class_77.method_411(FenvirelKriticalItems.EPIC_GEMSTONE)
				)
				.method_351(
					class_77.method_411(FenvirelKriticalItems.RARE_PRECISION)
				)
				.method_351(
					class_77.method_411(FenvirelKriticalItems.RARE_FORCE)
				)
				.method_351(
					class_77.method_411(FenvirelKriticalItems.RARE_GEMSTONE)
				);
				tableBuilder.method_336(builder);
			}
			// The common trial-chamber reward gets the three rare items and the three uncommon
			// items.
			if (source.isBuiltin() && Objects.equals(key.method_29177(), class_2960.method_60655("minecraft", "chests/trial_chambers/reward_common"))) {
				class_55.class_56 builder = class_55.method_347()
				.method_352(class_5662.method_32462(0.0F, 2.0F))
				.method_353(class_141.method_621(class_5662.method_32462(1.0F, 1.0F)))
				.method_351(
					class_77.method_411(FenvirelKriticalItems.RARE_PRECISION)
				)
				.method_351(
					class_77.method_411(FenvirelKriticalItems.RARE_FORCE)
				)
				.method_351(
					class_77.method_411(FenvirelKriticalItems.RARE_GEMSTONE)
				)
				.method_351(
					class_77.method_411(FenvirelKriticalItems.UNCOMMON_FORCE)
				)
				.method_351(
					class_77.method_411(FenvirelKriticalItems.UNCOMMON_PRECISION)
				)
				.method_351(
					class_77.method_411(FenvirelKriticalItems.UNCOMMON_GEMSTONE)
				);
				tableBuilder.method_336(builder);
			}
			// The ominous common reward gets only the three rare items, with a larger first bound
			// (5.0F instead of 2.0F).
			if (source.isBuiltin() && Objects.equals(key.method_29177(), class_2960.method_60655("minecraft", "chests/trial_chambers/reward_ominous_common"))) {
				class_55.class_56 builder = class_55.method_347()
				.method_352(class_5662.method_32462(0.0F, 5.0F))
				.method_353(class_141.method_621(class_5662.method_32462(1.0F, 1.0F)))
				.method_351(
					class_77.method_411(FenvirelKriticalItems.RARE_PRECISION)
				)
				.method_351(
					class_77.method_411(FenvirelKriticalItems.RARE_FORCE)
				)
				.method_351(
					class_77.method_411(FenvirelKriticalItems.RARE_GEMSTONE)
				);
				tableBuilder.method_336(builder);
			}
			// Modify The Main Tables
			for (class_2960 identifier : LOOT_TABLE_ID) {
				// The twenty ids are distinct, so a key matches at most one of them and gets at
				// most one pool from this loop.
				if (source.isBuiltin() && identifier.equals(key.method_29177())) {
					// All twelve items share one pool. The first integer falls by tier (25, 20,
					// 15, 10 for precision and force, and 20, 15, 10, 5 for gemstones), and the
					// second integer rises from 1 to 4. Only the gemstones carry the extra
					// class_219.method_932(0.3f) condition.
					class_55.class_56 builder = class_55.method_347()
							.method_352(class_5662.method_32462(0.0F, 3.0F))
							.method_353(class_141.method_621(class_5662.method_32462(1.0F, 1.0F)))
							.method_351(
									class_77.method_411(FenvirelKriticalItems.COMMON_PRECISION)
									.method_437(25)
									.method_436(1)
							)
							.method_351(
									class_77.method_411(FenvirelKriticalItems.COMMON_FORCE)
									.method_437(25)
									.method_436(1)
							)
							.method_351(
									class_77.method_411(FenvirelKriticalItems.COMMON_GEMSTONE)
									.method_437(20)
									.method_436(1)
									.method_421(class_219.method_932(0.3f))
							)
							 .method_351(
									class_77.method_411(FenvirelKriticalItems.UNCOMMON_PRECISION)
									.method_437(20)
									.method_436(2)
							)
							.method_351(
									class_77.method_411(FenvirelKriticalItems.UNCOMMON_FORCE)
									.method_437(20)
									.method_436(2)
							)
							.method_351(
									class_77.method_411(FenvirelKriticalItems.UNCOMMON_GEMSTONE)
									.method_437(15)
									.method_436(2)
									.method_421(class_219.method_932(0.3f))
							)
							.method_351(
									class_77.method_411(FenvirelKriticalItems.RARE_PRECISION)
									.method_437(15)
									.method_436(3)
							)
							.method_351(
									class_77.method_411(FenvirelKriticalItems.RARE_FORCE)
									.method_437(15)
									.method_436(3)
							)
							.method_351(
									class_77.method_411(FenvirelKriticalItems.RARE_GEMSTONE)
									.method_437(10)
									.method_436(3)
									.method_421(class_219.method_932(0.3f))
							)
							 .method_351(
									class_77.method_411(FenvirelKriticalItems.EPIC_PRECISION)
									.method_437(10)
									.method_436(4)
							)
							.method_351(
									class_77.method_411(FenvirelKriticalItems.EPIC_FORCE)
									.method_437(10)
									.method_436(4)
							)
							.method_351(
									class_77.method_411(FenvirelKriticalItems.EPIC_GEMSTONE)
									.method_437(5)
									.method_436(4)
									.method_421(class_219.method_932(0.3f))
							);
					tableBuilder.method_336(builder);
				}
			}
		});
	}
		/**
		 * This id is used both to build HYPER_CRIT and as its registry key in onInitialize.
		 */
		public static final class_2960 HyperCritSoundID = class_2960.method_60655("fenvirel_kritical", "hyper_crit");
		public static class_3414 HYPER_CRIT = class_3414.method_47908(HyperCritSoundID);
	/**
	 * Items are registered first, then the sound, then the loot callback that refers to the items.
	 */
	@Override
	public void onInitialize() {
		// This code runs as soon as Minecraft is in a mod-load-ready state.
		LOGGER.info("Hello Fabric world!");
		 // Calling initializeItems first initialises FenvirelKriticalItems, which registers all
		 // twelve items before the group that lists them.
		 FenvirelKriticalItems.initializeItems(); // Gotta init new items here
		 class_2378.method_10230(class_7923.field_41172, HyperCritSoundID, HYPER_CRIT);
		 ModifyTables();
	}

	/**
	 * A class_1308 entity is set to 0, so it never hyper-crits. This roll is drawn separately from
	 * the one in IsCrit, so checking both uses two random numbers.
	 */
	public static boolean IsHyperCrit(class_1297 entity) {
		double CritRate = 0;
		if (entity instanceof class_1657 player) { CritRate = player.method_45325(FenvirelKritical.CRITICAL_CHANCE); }
		else if (entity instanceof class_1308) { CritRate = 0; }
		// Only chance above 100 can hyper-crit; the roll uses the surplus, so a player at 150
		// hyper-crits when r < 50, half the time.
		if (CritRate <= 100) { return false; }
		double r = ThreadLocalRandom.current().nextDouble(0.0, 100.0);
		return r < CritRate - 100;
	}
}
