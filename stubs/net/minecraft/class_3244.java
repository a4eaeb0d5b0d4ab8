// Stands in for the game's server play network handler: packets sent to one player, printed.
package net.minecraft;

public class class_3244 {
	public void method_14364(Object packet) {
		System.out.println("packet to player: " + packet);
	}
}
