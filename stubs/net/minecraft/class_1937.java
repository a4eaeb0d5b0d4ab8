// Stands in for the game's world: its entities, found in a box, and the sounds played in it.
package net.minecraft;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class class_1937 {
	public final boolean field_9236;
	private final List<class_1297> entities = new ArrayList<>();

	public class_1937(boolean isClient) {
		this.field_9236 = isClient;
	}

	public boolean method_8649(class_1297 entity) {
		return entities.add(entity);
	}

	public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
		List<T> found = new ArrayList<>();
		for (class_1297 entity : entities) {
			if (type.isInstance(entity) && box.method_994(entity.method_5829())) found.add(type.cast(entity));
		}
		return found;
	}

	public void method_54762(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category) {
		method_43128(except, x, y, z, sound, category, 1f, 1f);
	}

	/**
	 * Only prints, and the excluded player is ignored, unlike the game, which leaves that player
	 * out of the sound.
	 */
	public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
		System.out.printf("sound %s at %.1f %.1f %.1f, volume %.1f, pitch %.1f%s%n", sound, x, y, z, volume, pitch, soundFile(sound.method_14833()));
	}

	/** A mod's sound resolved through its assets' sounds.json to the sound file; the game's own are not looked up. */
	private static String soundFile(class_2960 id) {
		if (id.method_12836().equals("minecraft")) return "";
		String json = "assets/" + id.method_12836() + "/sounds.json";
		try (InputStream in = ClassLoader.getSystemResourceAsStream(json)) {
			if (in == null) return ", missing " + json;
			JsonObject event = new JsonParser().parse(new InputStreamReader(in, "UTF-8")).getAsJsonObject().getAsJsonObject(id.method_12832());
			if (event == null) return ", missing " + id.method_12832() + " in " + json;
			// Only the first entry is checked; the game picks among all entries by weight.
			JsonElement sound = event.getAsJsonArray("sounds").get(0);
			String[] name = (sound.isJsonObject() ? sound.getAsJsonObject().get("name") : sound).getAsString().split(":", 2);
			String file = name.length == 2 ? "assets/" + name[0] + "/sounds/" + name[1] + ".ogg" : "assets/minecraft/sounds/" + name[0] + ".ogg";
			URL url = ClassLoader.getSystemResource(file);
			return url == null ? ", missing " + file : ", from " + json + ": " + file;
		} catch (Exception e) {
			return ", unreadable " + json + ": " + e;
		}
	}
}
