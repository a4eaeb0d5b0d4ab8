// Stands in for the game's vector.
package net.minecraft;

public record class_243(double x, double y, double z) {
	public class_243 method_18805(double x, double y, double z) {
		return new class_243(this.x * x, this.y * y, this.z * z);
	}

	public double method_1033() {
		return Math.sqrt(x * x + y * y + z * z);
	}
}
