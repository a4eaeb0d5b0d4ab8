// Stands in for Fabric Loader: the system class loader that applies the mods' mixins with the real Mixin library and starts their entrypoints.
package net.fabricmc.loader;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class ModLoader extends ClassLoader {
	private static final String[] PARENT_FIRST = {"java.", "jdk.", "sun.", "javax.", "org.spongepowered.", "org.objectweb.asm.", "com.google.", "net.fabricmc.loader."};
	static IMixinTransformer transformer;
	private boolean booted;

	static {
		registerAsParallelCapable();
	}

	public ModLoader(ClassLoader parent) {
		super(parent);
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		for (String prefix : PARENT_FIRST) {
			if (name.startsWith(prefix)) return super.loadClass(name, resolve);
		}
		synchronized (getClassLoadingLock(name)) {
			Class<?> c = findLoadedClass(name);
			if (c == null) {
				byte[] bytes = MixinService.bytes(name);
				if (bytes == null) return super.loadClass(name, resolve);
				if (!booted) boot();
				bytes = transformer.transformClassBytes(name, name, bytes);
				c = defineClass(name, bytes, 0, bytes.length);
			}
			if (resolve) resolveClass(c);
			return c;
		}
	}

	/** Mixin and the mods' mixin configs, then each main entrypoint, once, before the first class is defined. */
	private void boot() {
		booted = true;
		try {
			MixinBootstrap.init();
			// The side is always CLIENT here, whereas Fabric Loader sets it from the environment
			// it is launched in.
			MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
			for (JsonElement config : modJson().getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
			Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
			gotoPhase.setAccessible(true);
			gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
			gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
			for (Object main : entrypoints("main")) main.getClass().getMethod("onInitialize").invoke(main);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	static JsonObject modJson() {
		// Only one fabric.mod.json is read, the first the class path yields, whereas Fabric Loader
		// reads the metadata of every mod it finds.
		try (InputStream in = ClassLoader.getSystemResourceAsStream("fabric.mod.json")) {
			return new JsonParser().parse(new InputStreamReader(in, "UTF-8")).getAsJsonObject();
		} catch (Exception e) {
			throw new IllegalStateException("fabric.mod.json", e);
		}
	}

	/** New instances of the classes that fabric.mod.json names under the given entrypoint key. */
	public static List<Object> entrypoints(String key) throws ReflectiveOperationException {
		List<Object> found = new ArrayList<>();
		JsonElement names = modJson().getAsJsonObject("entrypoints").get(key);
		if (names != null) {
			for (JsonElement name : names.getAsJsonArray()) found.add(Class.forName(name.getAsString(), true, ClassLoader.getSystemClassLoader()).getConstructor().newInstance());
		}
		return found;
	}
}
