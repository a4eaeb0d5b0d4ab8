/*
 * Checks the mod from outside through the game objects it touches. It looks up what loading put in
 * the registries, uses items from a player's hand, and reads their tooltips and the creative tab.
 * It fires the loot-table modify event directly, and it measures crits by the health a target
 * loses to one melee or projectile hit. The helpers set the two crit attributes, capture what is
 * printed, and reset the target's health and hurt time before each measured hit, so every amount
 * compared is the damage of that one hit.
 */
package com.fenvirel.kritical;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.fabricmc.loader.ModLoader;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

/** Runs in the game as the stand-in loader joins it: fabric.mod.json, the applied mixins, onInitialize. */
class FenvirelKriticalTest {
	/**
	 * JUnit 5 makes a new instance of the class for each test method, so every test starts with
	 * its own world, player and mob, and attribute values or health changed in one test don't
	 * carry over.
	 */
	private final class_3218 world = new class_3218();
	private final class_1657 player = new class_1657(world);
	private final class_1308 mob = new class_1308(world);

	private static class_2960 id(String path) {
		return class_2960.method_60655(FenvirelKritical.MOD_ID, path);
	}

	/**
	 * Captures everything written to System.out while action runs. The finally puts the real
	 * stream back even when an assertion inside action throws, so later output and JUnit's own
	 * reports don't vanish into the buffer. The PrintStream flushes on each write.
	 */
	private static String printed(Runnable action) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			action.run();
		} finally {
			System.setOut(out);
		}
		return buffer.toString();
	}

	/**
	 * Sets each attribute through method_6192. The value read back is held to its range, as the
	 * ranges test shows: 1000 reads as 150 chance and 500 damage.
	 */
	private void stats(class_1657 player, double chance, double damage) {
		player.method_5996(FenvirelKritical.CRITICAL_CHANCE).method_6192(chance);
		player.method_5996(FenvirelKritical.CRITICAL_DAMAGE).method_6192(damage);
	}

	/** The health a fresh target, past its hurt time, loses to one hit. */
	private float lost(Runnable hit) {
		// A hit sets the target's hurt time to 20, and while that time is above 10 the target only
		// takes what a new hit exceeds the last one by. Ten ticks bring 20 down to 10, so the
		// measured hit counts in full instead of being cut by the previous hit.
		for (int i = 0; i < 10; i++) {
			player.method_5773();
			mob.method_5773();
		}
		// Health 100 is above the largest hit tested, 32, so the floor at 0 never shortens the
		// measured loss.
		mob.method_6033(100f);
		hit.run();
		return 100f - mob.method_6032();
	}

	/**
	 * Fills the main hand with 16 of the item and uses it from that hand. The result's stack then
	 * shows whether one was taken (15) or kept (16).
	 */
	private class_1271<class_1799> use(FenvirelKriticalConsumable item) {
		player.method_6122(class_1268.field_5808, new class_1799(item, 16));
		return item.method_7836(world, player, class_1268.field_5808);
	}

	@Test
	void loadRegistersAttributesItemsGroupAndSound() {
		// comp_349 of each attribute field must be the same object the registry holds under that
		// id in the mod's namespace.
		assertEquals(FenvirelKritical.CRITICAL_CHANCE.comp_349(), class_7923.field_41190.method_10223(id("player.critical_chance")));
		assertEquals(FenvirelKritical.CRITICAL_DAMAGE.comp_349(), class_7923.field_41190.method_10223(id("player.critical_damage")));
		// Four tiers times three kinds gives twelve ids, from common_precision_crystal through
		// epic_omni_gemstone, and each must be a FenvirelKriticalConsumable.
		for (String tier : new String[] {"common", "uncommon", "rare", "epic"}) {
			for (String kind : new String[] {"precision_crystal", "force_gem", "omni_gemstone"}) {
				assertInstanceOf(FenvirelKriticalConsumable.class, class_7923.field_41178.method_10223(id(tier + "_" + kind)));
			}
		}
		assertEquals(FenvirelKriticalItems.KriticalItemsGroup, class_7923.field_44687.method_10223(id("kritical_item_group")));
		assertEquals(FenvirelKritical.HYPER_CRIT, class_7923.field_41172.method_10223(id("hyper_crit")));
	}

	@Test
	void playersStartAtNoCritChanceAndPlainDamageWithinTheirRanges() {
		assertEquals(0, player.method_45325(FenvirelKritical.CRITICAL_CHANCE));
		assertEquals(100, player.method_45325(FenvirelKritical.CRITICAL_DAMAGE));
		// Setting both far past their ranges shows the caps.
		stats(player, 1000, 1000);
		assertEquals(150, player.method_45325(FenvirelKritical.CRITICAL_CHANCE));
		assertEquals(500, player.method_45325(FenvirelKritical.CRITICAL_DAMAGE));
	}

	@Test
	void useRaisesTheStatsByTheItemsAmountsAndConsumesOne() {
		// Runs inside printed so the action-bar text can be checked. A common force gem adds 5 to
		// damage (100 to 105) and takes one of the 16.
		String bar = printed(() -> {
			class_1271<class_1799> result = use(FenvirelKriticalItems.COMMON_FORCE);
			assertEquals("success", result.method_5467());
			assertEquals(15, result.method_5466().method_7947());
		});
		assertEquals(105, player.method_45325(FenvirelKritical.CRITICAL_DAMAGE));
		assertTrue(bar.contains("action bar: CritDamage : +5.0"), bar);

		// Resetting to the defaults first makes the gemstone's effect show alone: an uncommon one
		// adds 3 chance and 10 damage.
		stats(player, 0, 100);
		use(FenvirelKriticalItems.UNCOMMON_GEMSTONE);
		assertEquals(3, player.method_45325(FenvirelKritical.CRITICAL_CHANCE));
		assertEquals(110, player.method_45325(FenvirelKritical.CRITICAL_DAMAGE));

		// Once field_7477 is set on the player's method_31549(), using an item leaves the count at
		// 16.
		player.method_31549().field_7477 = true;
		assertEquals(16, use(FenvirelKriticalItems.COMMON_PRECISION).method_5466().method_7947());
	}

	@Test
	void useClampsToTheMaximumThenRefusesAndKeepsTheItem() {
		// Starting one below each cap, the epic gemstone leaves both base values exactly at the
		// caps, 150 and 500, not above them.
		stats(player, 149, 495);
		use(FenvirelKriticalItems.EPIC_GEMSTONE);
		assertEquals(150, player.method_5996(FenvirelKritical.CRITICAL_CHANCE).method_6201());
		assertEquals(500, player.method_5996(FenvirelKritical.CRITICAL_DAMAGE).method_6201());
		// With both stats at their caps, either single-stat epic item fails and its stack keeps
		// all 16.
		for (FenvirelKriticalConsumable item : new FenvirelKriticalConsumable[] {FenvirelKriticalItems.EPIC_PRECISION, FenvirelKriticalItems.EPIC_FORCE}) {
			class_1271<class_1799> result = use(item);
			assertEquals("fail", result.method_5467());
			assertEquals(16, result.method_5466().method_7947());
		}
	}

	@Test
	void tooltipsListTheChanceAndDamageTheItemGives() {
		List<class_2561> tooltip = new ArrayList<>();
		// Amounts print as percents with one decimal. The gemstone lists chance before damage, and
		// a precision crystal lists its chance line only.
		FenvirelKriticalItems.RARE_GEMSTONE.method_7851(new class_1799(FenvirelKriticalItems.RARE_GEMSTONE), class_1792.class_9635.field_51353, tooltip, class_1836.field_41070);
		assertEquals("[Critical Chance: +6.0%, Critical Damage: +15.0%]", tooltip.toString());
		tooltip.clear();
		FenvirelKriticalItems.COMMON_PRECISION.method_7851(new class_1799(FenvirelKriticalItems.COMMON_PRECISION), class_1792.class_9635.field_51353, tooltip, class_1836.field_41070);
		assertEquals("[Critical Chance: +1.5%]", tooltip.toString());
	}

	@Test
	void creativeTabListsTheTwelveItemsInOrderUnderTheEpicCrystal() {
		class_1761 group = FenvirelKriticalItems.KriticalItemsGroup;
		assertEquals("Kritical Items", group.method_7737().toString());
		// The icon is the epic precision crystal. The items run by kind (crystals, gems,
		// gemstones) and within each kind from common to epic.
		assertEquals(FenvirelKriticalItems.EPIC_PRECISION, group.method_7747().method_7909());
		List<class_1792> items = group.method_47313().stream().map(class_1799::method_7909).toList();
		assertEquals(List.of(FenvirelKriticalItems.COMMON_PRECISION, FenvirelKriticalItems.UNCOMMON_PRECISION, FenvirelKriticalItems.RARE_PRECISION, FenvirelKriticalItems.EPIC_PRECISION,
				FenvirelKriticalItems.COMMON_FORCE, FenvirelKriticalItems.UNCOMMON_FORCE, FenvirelKriticalItems.RARE_FORCE, FenvirelKriticalItems.EPIC_FORCE,
				FenvirelKriticalItems.COMMON_GEMSTONE, FenvirelKriticalItems.UNCOMMON_GEMSTONE, FenvirelKriticalItems.RARE_GEMSTONE, FenvirelKriticalItems.EPIC_GEMSTONE), items);
	}

	/**
	 * Fires the modify event on an empty table builder for a minecraft: table id, with no
	 * registries. The returned pools are only those the mod's listeners added.
	 */
	private static List<class_55.class_56> load(String path, LootTableSource source) {
		class_52.class_53 table = new class_52.class_53();
		LootTableEvents.MODIFY.invoker().modifyLootTable(new class_5321<>(class_2960.method_60655("minecraft", path)), table, source, null);
		return table.pools;
	}

	@Test
	void builtInChestTablesGainTheirPoolsAndOthersDoNot() {
		// The source matters as much as the path. VANILLA and MOD tables gain a pool, while
		// DATA_PACK and REPLACED gain none, even for paths that otherwise get one. Entry counts
		// differ by path: 6 for buried treasure and common trial rewards, 3 for ominous common
		// rewards and 12 for small underwater ruins. Simple dungeons get exactly one pool.
		assertEquals(6, load("chests/buried_treasure", LootTableSource.VANILLA).get(0).entries.size());
		assertEquals(6, load("chests/trial_chambers/reward_common", LootTableSource.MOD).get(0).entries.size());
		assertEquals(3, load("chests/trial_chambers/reward_ominous_common", LootTableSource.VANILLA).get(0).entries.size());
		assertEquals(12, load("chests/underwater_ruin_small", LootTableSource.VANILLA).get(0).entries.size());
		assertEquals(1, load("chests/simple_dungeon", LootTableSource.VANILLA).size());
		assertTrue(load("chests/simple_dungeon", LootTableSource.DATA_PACK).isEmpty());
		assertTrue(load("chests/buried_treasure", LootTableSource.REPLACED).isEmpty());
		assertTrue(load("chests/village/village_weaponsmith", LootTableSource.VANILLA).isEmpty());
	}

	@Test
	void meleeCritMultipliesTheDamageByTheModifier() {
		// Attack damage 8 with the default stats takes 8. At chance 100 every swing crits, and
		// damage 200 doubles it to 16, so the damage stat acts as a percent multiplier.
		player.method_5996(class_5134.field_23721).method_6192(8);
		assertEquals(8f, lost(() -> player.method_7324(mob)));
		stats(player, 100, 200);
		assertEquals(16f, lost(() -> player.method_7324(mob)));
	}

	@Test
	void meleeHyperCritDoublesTheCritAndPlaysItsSound() {
		player.method_5996(class_5134.field_23721).method_6192(8);
		// Chance 150 is past a sure crit. Each hit lands either as the plain crit, 8 × 200% = 16,
		// or twice that, 32, and the hyper-crit sound must be printed on exactly the 32 hits.
		stats(player, 150, 200);
		Set<Float> seen = new HashSet<>();
		// Up to 200 hits, stopping once both amounts have been seen; the last assertion fails if
		// either never appears.
		for (int i = 0; i < 200 && seen.size() < 2; i++) {
			float[] hit = new float[1];
			String out = printed(() -> hit[0] = lost(() -> player.method_7324(mob)));
			seen.add(hit[0]);
			assertEquals(hit[0] == 32f, out.contains("sound fenvirel_kritical:hyper_crit"), out);
		}
		assertEquals(Set.of(16f, 32f), seen);
	}

	@Test
	void meleeWhileRiptidingUsesTheRiptideDamage() {
		player.method_5996(class_5134.field_23721).method_6192(8);
		// A 20-tick riptide with damage 5 makes the hit take 5 in place of the attack damage 8,
		// and with the stats at their defaults nothing multiplies it.
		player.method_6018(20, 5f, class_1799.field_8037);
		assertEquals(5f, lost(() -> player.method_7324(mob)));
	}

	/** Normal, crit and (for mobs, random) crit damage of one projectile hit by each kind of shooter. */
	private void projectile(class_1665 projectile, float normal, float crit, float mobCrit) {
		// At chance 100 the player's shot always crits. A mob's shots vary over up to 200 hits,
		// and exactly normal and mobCrit must both appear. A class_1531 shooter or no shooter
		// gives normal only, so only the player's own stats and mobs lead to a crit.
		stats(player, 100, 200);
		projectile.method_7432(player);
		assertEquals(crit, lost(() -> projectile.method_7454(new class_3966(mob))));
		projectile.method_7432(new class_1308(world));
		Set<Float> seen = new HashSet<>();
		for (int i = 0; i < 200 && seen.size() < 2; i++) seen.add(lost(() -> projectile.method_7454(new class_3966(mob))));
		assertEquals(Set.of(normal, mobCrit), seen);
		projectile.method_7432(new class_1531(world));
		assertEquals(normal, lost(() -> projectile.method_7454(new class_3966(mob))));
		projectile.method_7432(null);
		assertEquals(normal, lost(() -> projectile.method_7454(new class_3966(mob))));
	}

	@Test
	void arrowCritReplacesTheNormalHit() {
		class_1667 arrow = new class_1667(world);
		// With the game's base arrow damage of 2, speed 3 gives 6. The player's crit doubles that
		// to 12, and a mob's crit gives 9, half again.
		arrow.method_18799(new class_243(3, 0, 0));
		projectile(arrow, 6f, 12f, 9f);
		// With an effect on the arrow, the crit still deals 12 and the target still gets the
		// effect, so the crit hit keeps the arrow's on-hit effects.
		arrow.method_7463(class_1294.field_5919);
		arrow.method_7432(player);
		assertEquals(12f, lost(() -> arrow.method_7454(new class_3966(mob))));
		assertTrue(mob.method_6059(class_1294.field_5919));
	}

	@Test
	void tridentCritReplacesTheNormalHit() {
		class_1685 trident = new class_1685(world);
		projectile(trident, 8f, 16f, 12f);
		// After the crit hit, the trident's x velocity of 2 must end at -0.02, that is 2 × -0.01.
		trident.method_18799(new class_243(2, 0, 0));
		trident.method_7432(player);
		assertEquals(16f, lost(() -> trident.method_7454(new class_3966(mob))));
		assertEquals(-0.02, trident.method_18798().x(), 1e-9);
	}

	@Test
	void inventoryScreenDrawsThePlayersStatsAndThePanel() {
		// These values show up in the drawn text as "42.0 %" and "250.0 %".
		stats(player, 42, 250);
		class_310.method_1551().field_1724 = player;
		class_490 screen = new class_490(player);
		screen.method_25423(class_310.method_1551(), 1280, 720);
		String drawn = printed(() -> screen.method_2389(new class_332(), 0f, 0, 0));
		// At 1280×720 the panel sits at 1015,580, and the two values are 50 to its right, 11 and
		// 31 down. The panel must be printed before both texts, so the texts draw over it. Because
		// indexOf gives -1 for a missing text, the check also fails if either text is absent.
		int panel = drawn.indexOf("texture fenvirel_kritical:textures/kgui.png, region 0,0 140x50 at 1015,580: found");
		assertTrue(panel >= 0 && panel < drawn.indexOf("text \"42.0 %\" at 1065,591") && panel < drawn.indexOf("text \"250.0 %\" at 1065,611"), drawn);
	}

	@Test
	void dataGeneratorEntrypointIsRegisteredAndGeneratesNothing() throws Exception {
		// Exactly one class is named under fabric-datagen, of the mod's own type, and running it
		// must finish without throwing.
		List<Object> entrypoints = ModLoader.entrypoints("fabric-datagen");
		assertEquals(1, entrypoints.size());
		assertInstanceOf(FenvirelKriticalDataGenerator.class, entrypoints.get(0));
		((DataGeneratorEntrypoint) entrypoints.get(0)).onInitializeDataGenerator(new FabricDataGenerator());
	}
}
