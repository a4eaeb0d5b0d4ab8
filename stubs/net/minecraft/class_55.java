// Stands in for the game's loot pool, with its builder: rolls, functions and entries.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_55 {
	public static class_56 method_347() {
		return new class_56();
	}

	public static class class_56 {
		/**
		 * Null until set; the game's pool builder defaults to one roll.
		 */
		private class_5662 rolls;
		private final List<class_141> functions = new ArrayList<>();
		public final List<class_77> entries = new ArrayList<>();

		public class_56 method_352(class_5662 rolls) {
			this.rolls = rolls;
			return this;
		}

		public class_56 method_353(class_141 function) {
			functions.add(function);
			return this;
		}

		public class_56 method_351(class_77 entry) {
			entries.add(entry);
			return this;
		}

		@Override
		public String toString() {
			return "pool: rolls " + rolls + ", " + functions + ", " + entries.size() + " entries " + entries;
		}
	}
}
