// Stands in for the game's tooltip type.
package net.minecraft;

public interface class_1836 {
	class_1836 field_41070 = new class_1836() {};
}
