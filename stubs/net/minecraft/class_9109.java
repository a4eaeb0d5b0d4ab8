// Stands in for the game's projectile deflection.
package net.minecraft;

public interface class_9109 {
	class_9109 field_51509 = projectile -> projectile.method_18799(projectile.method_18798().method_18805(-1, -1, -1));

	void deflect(class_1676 projectile);
}
