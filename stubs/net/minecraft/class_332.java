// Stands in for the game's draw context: drawn text and textures, printed; a texture is looked up in the assets.
package net.minecraft;

import java.awt.image.BufferedImage;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class class_332 {
	public void method_25303(class_327 textRenderer, String text, int x, int y, int color) {
		System.out.printf("text \"%s\" at %d,%d, color %08X%n", text, x, y, color);
	}

	/**
	 * Nothing is drawn; the game reads this region from a 256x256 texture.
	 */
	public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
		String file = "assets/" + texture.method_12836() + "/" + texture.method_12832();
		String found;
		try (InputStream in = ClassLoader.getSystemResourceAsStream(file)) {
			BufferedImage image = in == null ? null : ImageIO.read(in);
			found = image == null ? "missing " + file : "found " + file + ", " + image.getWidth() + "x" + image.getHeight();
		} catch (Exception e) {
			found = "unreadable " + file + ": " + e;
		}
		System.out.printf("texture %s, region %d,%d %dx%d at %d,%d: %s%n", texture, u, v, width, height, x, y, found);
	}
}
