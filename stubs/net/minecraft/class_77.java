// Stands in for the game's item loot entry: an item, its weight, quality and conditions.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_77 {
	private final class_1792 item;
	private int weight = 1;
	private int quality;
	private final List<class_219> conditions = new ArrayList<>();

	private class_77(class_1792 item) {
		this.item = item;
	}

	public static class_77 method_411(class_1935 item) {
		return new class_77(item.method_8389());
	}

	public class_77 method_437(int weight) {
		this.weight = weight;
		return this;
	}

	public class_77 method_436(int quality) {
		this.quality = quality;
		return this;
	}

	public class_77 method_421(class_219 condition) {
		conditions.add(condition);
		return this;
	}

	@Override
	public String toString() {
		return item + " weight " + weight + " quality " + quality + (conditions.isEmpty() ? "" : " if " + conditions);
	}
}
