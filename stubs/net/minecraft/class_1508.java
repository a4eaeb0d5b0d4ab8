// Stands in for the game's ender dragon part: a piece of its owner.
package net.minecraft;

public class class_1508 extends class_1297 {
	public final class_1309 field_7007;

	public class_1508(class_1309 owner) {
		super(owner.method_37908());
		this.field_7007 = owner;
	}
}
