// Stands in for the game's default attribute container; its builder lists the attributes an entity gets.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5132 {
	public static class class_5133 {
		final List<class_6880<class_1320>> attributes = new ArrayList<>();

		public class_5133 method_26867(class_6880<class_1320> attribute) {
			attributes.add(attribute);
			return this;
		}
	}
}
