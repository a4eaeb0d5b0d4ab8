/*
 * Creates and registers twelve FenvirelKriticalConsumable items in three families of four tiers,
 * then builds a creative item group listing them. Precision crystals raise only chance, force gems
 * raise only damage, and omni gemstones raise both. Static fields run in text order when the class
 * is first used, so every item is registered before KriticalItemsGroup is built. Calling
 * initializeItems is what triggers this and registers the group.
 */
package com.fenvirel.kritical;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class FenvirelKriticalItems {

	/**
	 * Returns the item typed as FenvirelKriticalConsumable, so each constant below keeps that
	 * type. Each item is registered under MOD_ID:name.
	 */
	public static FenvirelKriticalConsumable register(String name, FenvirelKriticalConsumable item) {
		return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(FenvirelKritical.MOD_ID, name), item);
	}      // Inside FenvirelKriticalConsumable there's a CHANGE CHANCE and CHANGE DAMAGE Double Value for each item.

	/**
	 * Chance gains double with each tier: 1.5, 3, 6 and 12. From a chance of 0, twelve epic
	 * crystals reach 144, and a thirteenth would give 156, which is clamped to the cap of 150.
	 */
	public	static final FenvirelKriticalConsumable COMMON_PRECISION = register("common_precision_crystal", new FenvirelKriticalConsumable(new class_1792.class_1793().method_7889(16).method_7894(class_1814.field_8906),1.5D,0D));
	public	static final FenvirelKriticalConsumable UNCOMMON_PRECISION = register("uncommon_precision_crystal", new FenvirelKriticalConsumable(new class_1792.class_1793().method_7889(16).method_7894(class_1814.field_8907),3D,0D));
	public	static final FenvirelKriticalConsumable RARE_PRECISION = register("rare_precision_crystal", new FenvirelKriticalConsumable(new class_1792.class_1793().method_7889(16).method_7894(class_1814.field_8903),6D,0D));
	public	static final FenvirelKriticalConsumable EPIC_PRECISION = register("epic_precision_crystal", new FenvirelKriticalConsumable(new class_1792.class_1793().method_7889(16).method_7894(class_1814.field_8904),12D,0D));
	/**
	 * Damage gains go 5, 10, 15 and 20. Twenty epic force gems take damage from the minimum of 100
	 * to the cap of 500.
	 */
	public  static final FenvirelKriticalConsumable COMMON_FORCE = register("common_force_gem", new FenvirelKriticalConsumable(new class_1792.class_1793().method_7889(16).method_7894(class_1814.field_8906),0D,5D));
	public  static final FenvirelKriticalConsumable UNCOMMON_FORCE = register("uncommon_force_gem", new FenvirelKriticalConsumable(new class_1792.class_1793().method_7889(16).method_7894(class_1814.field_8907),0D,10D));
	public  static final FenvirelKriticalConsumable RARE_FORCE = register("rare_force_gem", new FenvirelKriticalConsumable(new class_1792.class_1793().method_7889(16).method_7894(class_1814.field_8903),0D,15D));
	public  static final FenvirelKriticalConsumable EPIC_FORCE = register("epic_force_gem", new FenvirelKriticalConsumable(new class_1792.class_1793().method_7889(16).method_7894(class_1814.field_8904),0D,20D));

	/**
	 * Each gemstone's pair of gains equals the precision crystal plus the force gem of the same
	 * tier.
	 */
	public  static final FenvirelKriticalConsumable COMMON_GEMSTONE = register("common_omni_gemstone", new FenvirelKriticalConsumable(new class_1792.class_1793().method_7889(16).method_7894(class_1814.field_8904),1.5D,5D));
	public  static final FenvirelKriticalConsumable UNCOMMON_GEMSTONE = register("uncommon_omni_gemstone", new FenvirelKriticalConsumable(new class_1792.class_1793().method_7889(16).method_7894(class_1814.field_8904),3D,10D));
	public  static final FenvirelKriticalConsumable RARE_GEMSTONE = register("rare_omni_gemstone", new FenvirelKriticalConsumable(new class_1792.class_1793().method_7889(16).method_7894(class_1814.field_8904),6D,15D));
	public  static final FenvirelKriticalConsumable EPIC_GEMSTONE = register("epic_omni_gemstone", new FenvirelKriticalConsumable(new class_1792.class_1793().method_7889(16).method_7894(class_1814.field_8904),12D,20D));


	/**
	 * The icon is supplied lazily from EPIC_PRECISION. The entries are added in the order listed,
	 * grouped by family and rising by tier.
	 */
	public static final class_1761 KriticalItemsGroup = FabricItemGroup.builder()
			.method_47320(() -> new class_1799(FenvirelKriticalItems.EPIC_PRECISION)) // Set the icon
			.method_47321(class_2561.method_43470("Kritical Items")) // Set the name
			.method_47317((displayContext, entries) -> {
				entries.method_45421(FenvirelKriticalItems.COMMON_PRECISION); // Add items to the group
				entries.method_45421(FenvirelKriticalItems.UNCOMMON_PRECISION);
				entries.method_45421(FenvirelKriticalItems.RARE_PRECISION);
				entries.method_45421(FenvirelKriticalItems.EPIC_PRECISION);
				entries.method_45421(FenvirelKriticalItems.COMMON_FORCE);
				entries.method_45421(FenvirelKriticalItems.UNCOMMON_FORCE);
				entries.method_45421(FenvirelKriticalItems.RARE_FORCE);
				entries.method_45421(FenvirelKriticalItems.EPIC_FORCE);
				entries.method_45421(FenvirelKriticalItems.COMMON_GEMSTONE); // Add items to the group
				entries.method_45421(FenvirelKriticalItems.UNCOMMON_GEMSTONE);
				entries.method_45421(FenvirelKriticalItems.RARE_GEMSTONE);
				entries.method_45421(FenvirelKriticalItems.EPIC_GEMSTONE);

			})
			.method_47324(); // This is for creating the Group
	/**
	 * Registers the group in class_7923.field_44687 as MOD_ID:kritical_item_group. Being the first
	 * use of this class, the call also registers all twelve items.
	 */
	public static void initializeItems(){
		 class_2378.method_10230(class_7923.field_44687, class_2960.method_60655(FenvirelKritical.MOD_ID, "kritical_item_group"), KriticalItemsGroup); //Registers at ITEM_GROUP Screen
	}





}
