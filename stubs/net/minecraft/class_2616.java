// Stands in for the game's entity animation packet.
package net.minecraft;

public record class_2616(class_1297 entity, int animationId) {
}
