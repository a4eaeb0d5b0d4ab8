// Stands in for the game host: one short session with the mod loaded by the stand-in loader, printing what the mod computed.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.fabricmc.loader.ModLoader;

public class Example {
	public static void main(String[] args) throws Exception {
		class_2960 chance = class_2960.method_60655("fenvirel_kritical", "player.critical_chance");
		class_2960 damage = class_2960.method_60655("fenvirel_kritical", "player.critical_damage");
		System.out.println("== registered");
		System.out.println("attributes: " + class_7923.field_41190.method_10223(chance).method_26830() + ", " + class_7923.field_41190.method_10223(damage).method_26830());
		System.out.println("sound: " + class_7923.field_41172.method_10223(class_2960.method_60655("fenvirel_kritical", "hyper_crit")));
		class_1761 group = class_7923.field_44687.method_10223(class_2960.method_60655("fenvirel_kritical", "kritical_item_group"));
		System.out.println("creative tab \"" + group.method_7737() + "\", icon " + group.method_7747() + ", items " + group.method_47313());

		class_3218 world = new class_3218();
		class_3222 player = new class_3222(world);
		class_1308 mob = new class_1308(world);
		mob.method_5814(1, 0, 0);
		world.method_8649(player);
		world.method_8649(mob);
		class_310.method_1551().field_1724 = player;
		System.out.println("== player stats: chance " + stat(player, chance) + ", damage " + stat(player, damage));

		System.out.println("== tooltip and use");
		for (String id : new String[] {"common_precision_crystal", "common_force_gem", "uncommon_omni_gemstone"}) {
			class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60655("fenvirel_kritical", id));
			List<class_2561> tooltip = new ArrayList<>();
			item.method_7851(new class_1799(item), class_1792.class_9635.field_51353, tooltip, class_1836.field_41070);
			System.out.println(id + " tooltip " + tooltip);
			class_3222 user = new class_3222(world);
			System.out.println("a new player uses it: " + use(world, user, id) + "; chance " + stat(user, chance) + ", damage " + stat(user, damage));
		}
		player.method_5996(new class_6880<>(class_7923.field_41190.method_10223(chance))).method_6192(149);
		System.out.println("at 149: " + use(world, player, "epic_precision_crystal") + "; chance " + stat(player, chance));
		System.out.println("at the maximum: " + use(world, player, "epic_precision_crystal") + "; chance " + stat(player, chance));
		System.out.println("epic force gem: " + use(world, player, "epic_force_gem") + "; damage " + stat(player, damage));

		System.out.println("== melee, 8 damage, chance " + stat(player, chance) + ", damage " + stat(player, damage));
		player.method_5996(class_5134.field_23721).method_6192(8);
		for (int i = 0; i < 3; i++) hit(player, mob, () -> player.method_7324(mob));
		player.method_6018(20, 5f, new class_1799(class_7923.field_41178.method_10223(class_2960.method_60655("fenvirel_kritical", "common_force_gem"))));
		System.out.print("riptiding (riptide damage 5), ");
		hit(player, mob, () -> player.method_7324(mob));

		System.out.println("== arrow (damage 2, speed 3) and trident (damage 8)");
		for (class_1297 shooter : new class_1297[] {player, new class_1308(world), null}) {
			class_1667 arrow = new class_1667(world);
			arrow.method_7432(shooter);
			arrow.method_18799(new class_243(3, 0, 0));
			class_1685 trident = new class_1685(world);
			trident.method_7432(shooter);
			System.out.print("arrow by " + shooter + ": ");
			hit(player, mob, () -> arrow.method_7454(new class_3966(mob)));
			System.out.print("trident by " + shooter + ": ");
			hit(player, mob, () -> trident.method_7454(new class_3966(mob)));
		}

		System.out.println("== inventory screen");
		class_490 screen = new class_490(player);
		screen.method_25423(class_310.method_1551(), 1280, 720);
		screen.method_2389(new class_332(), 0f, 0, 0);

		System.out.println("== loot tables");
		load("chests/buried_treasure", LootTableSource.VANILLA);
		load("chests/trial_chambers/reward_ominous_common", LootTableSource.VANILLA);
		load("chests/simple_dungeon", LootTableSource.VANILLA);
		load("chests/simple_dungeon", LootTableSource.DATA_PACK);
		load("chests/village/village_weaponsmith", LootTableSource.VANILLA);

		System.out.println("== datagen");
		for (Object entrypoint : ModLoader.entrypoints("fabric-datagen")) {
			((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(new FabricDataGenerator());
			System.out.println(entrypoint.getClass().getName() + " ran");
		}
	}

	private static double stat(class_1657 player, class_2960 attribute) {
		return player.method_45325(new class_6880<>(class_7923.field_41190.method_10223(attribute)));
	}

	private static String use(class_1937 world, class_1657 player, String id) {
		class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60655("fenvirel_kritical", id));
		player.method_6122(class_1268.field_5808, new class_1799(item, 16));
		class_1271<class_1799> result = item.method_7836(world, player, class_1268.field_5808);
		return result.method_5467() + ", left " + result.method_5466();
	}

	/** Lets the player's attack cool down and the target's hurt time run out, then hits; prints the health the target lost. */
	private static void hit(class_1657 player, class_1309 target, Runnable hit) {
		for (int i = 0; i < 10; i++) {
			player.method_5773();
			target.method_5773();
		}
		target.method_6033(100f);
		hit.run();
		System.out.println("target lost " + (100f - target.method_6032()));
	}

	private static void load(String path, LootTableSource source) {
		class_52.class_53 table = new class_52.class_53();
		LootTableEvents.MODIFY.invoker().modifyLootTable(new class_5321<>(class_2960.method_60655("minecraft", path)), table, source, null);
		System.out.println("minecraft:" + path + " (" + source + "): " + (table.pools.isEmpty() ? "no added pool" : table.pools));
	}
}
