// Stands in for the game's entity: a position, a velocity, its world and type.
package net.minecraft;

public class class_1297 {
	public boolean field_6037;
	public float field_5973;
	public float field_6039;
	public float field_6017;
	private final class_1937 world;
	private final class_1299 type = new class_1299();
	private double x;
	private double y;
	private double z;
	private class_243 velocity = new class_243(0, 0, 0);
	private boolean sprinting;

	public class_1297(class_1937 world) {
		this.world = world;
	}

	public class_1937 method_37908() {
		return world;
	}

	public class_1299 method_5864() {
		return type;
	}

	public void method_5814(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	/**
	 * Every entity is taken as 1.8 tall here, and the box below is also 0.6 wide; the game uses
	 * each entity type's own dimensions.
	 */
	public double method_23323(double heightScale) {
		return y + 1.8 * heightScale;
	}

	/**
	 * Yaw is always 0 here, while the game returns the entity's stored rotation.
	 */
	public float method_36454() {
		return 0f;
	}

	public class_243 method_18798() {
		return velocity;
	}

	public void method_18799(class_243 velocity) {
		this.velocity = velocity;
	}

	public void method_5762(double x, double y, double z) {
		velocity = new class_243(velocity.x() + x, velocity.y() + y, velocity.z() + z);
	}

	public boolean method_5732() {
		return true;
	}

	public boolean method_5698(class_1297 attacker) {
		return false;
	}

	public boolean method_5643(class_1282 source, float amount) {
		return false;
	}

	public boolean method_5624() {
		return sprinting;
	}

	public void method_5728(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public boolean method_24828() {
		return true;
	}

	public boolean method_5799() {
		return false;
	}

	public boolean method_5765() {
		return false;
	}

	public class_238 method_5829() {
		return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
	}

	public boolean method_5722(class_1297 other) {
		return false;
	}

	public double method_5858(class_1297 other) {
		return (x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z);
	}

	public class_8109 method_48923() {
		return new class_8109();
	}

	public class_3419 method_5634() {
		return class_3419.field_15254;
	}

	public void method_5783(class_3414 sound, float volume, float pitch) {
		world.method_43128(null, x, y, z, sound, method_5634(), volume, pitch);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "@" + Integer.toHexString(hashCode());
	}
}
