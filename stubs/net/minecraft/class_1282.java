// Stands in for the game's damage source: its kind, the entity that dealt it and the attacker.
package net.minecraft;

public record class_1282(String name, class_1297 method_5526, class_1297 method_5529) {
}
