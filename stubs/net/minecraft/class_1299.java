// Stands in for the game's entity type: the tags it is in.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_1299 {
	public final Set<class_2960> tags = new HashSet<>();

	public boolean method_20210(class_2960 tag) {
		return tags.contains(tag);
	}
}
