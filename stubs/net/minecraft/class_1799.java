// Stands in for the game's item stack: an item and a count.
package net.minecraft;

public class class_1799 {
	public static final class_1799 field_8037 = new class_1799(class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", "air"), new class_1792(new class_1792.class_1793())), 0);
	private final class_1792 item;
	private int count;

	public class_1799(class_1935 item) {
		this(item, 1);
	}

	public class_1799(class_1935 item, int count) {
		this.item = item.method_8389();
		this.count = count;
	}

	public class_1792 method_7909() {
		return item;
	}

	public int method_7947() {
		return count;
	}

	public void method_7934(int amount) {
		count -= amount;
	}

	public boolean method_7960() {
		// Unlike the game, a stack of the air item with a positive count is not empty here.
		return this == field_8037 || count <= 0;
	}

	public boolean method_7979(class_1309 target, class_1657 attacker) {
		return item instanceof class_1829;
	}

	public void method_59979(class_1309 target, class_1657 attacker) {
	}

	@Override
	public String toString() {
		return count + " " + item;
	}
}
