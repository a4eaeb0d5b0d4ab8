// Stands in for the game's item group: an icon, a name and the collector of its entries.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
	private final class_7913 builder;

	private class_1761(class_7913 builder) {
		this.builder = builder;
	}

	/**
	 * Calls the icon supplier on every read, unlike the game, which keeps the first stack it
	 * gives.
	 */
	public class_1799 method_7747() {
		return builder.icon.get();
	}

	public class_2561 method_7737() {
		return builder.displayName;
	}

	/** The stacks that the entry collector adds, in order. */
	public List<class_1799> method_47313() {
		List<class_1799> stacks = new ArrayList<>();
		builder.entries.accept(new class_8128(), item -> stacks.add(new class_1799(item)));
		return stacks;
	}

	public static class class_7913 {
		private Supplier<class_1799> icon;
		private class_2561 displayName;
		private class_7914 entries;

		public class_7913 method_47320(Supplier<class_1799> icon) {
			this.icon = icon;
			return this;
		}

		public class_7913 method_47321(class_2561 displayName) {
			this.displayName = displayName;
			return this;
		}

		public class_7913 method_47317(class_7914 entries) {
			this.entries = entries;
			return this;
		}

		public class_1761 method_47324() {
			return new class_1761(this);
		}
	}

	public interface class_7914 {
		void accept(class_8128 displayContext, class_7704 entries);
	}

	public interface class_7704 {
		void method_45421(class_1935 item);
	}

	public static class class_8128 {
	}
}
