package loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

import java.io.InputStreamReader;
import java.lang.reflect.Method;

/**
 * Stand-in for Fabric's loader (see README). Usage: Launcher SEED X,Y,Z [X,Y,Z ...] (block
 * coordinates); prints the climate point that world generation samples at each.
 */
public class Launcher {
    private static JsonObject mod;
    private static ClassLoader loader;

    public static void main(String[] args) throws Exception {
        start();
        for (int i = 1; i < args.length; i++) {
            String[] xyz = args[i].split(",");
            System.out.println(args[i] + " " + sample(Long.parseLong(args[0]),
                    Integer.parseInt(xyz[0]), Integer.parseInt(xyz[1]), Integer.parseInt(xyz[2])));
        }
    }

    /** Boots Mixin with the mod's mixin configs, once, before any game class loads. */
    public static synchronized ClassLoader boot() throws Exception {
        if (loader == null) {
            MixinBootstrap.init();
            mod = JsonParser.parseReader(new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json")))
                    .getAsJsonObject();
            for (JsonElement config : mod.getAsJsonArray("mixins")) {
                Mixins.addConfiguration(config.getAsString());
            }
            // The configs attach to the DEFAULT phase, which only a loader can enter.
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            loader = new TransformingClassLoader(Launcher.class.getClassLoader());
        }
        return loader;
    }

    /** Starts the game: runs the mod's main entrypoints. */
    public static void start() throws Exception {
        ClassLoader classes = boot();
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) classes.loadClass(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
        }
    }

    /** Builds the noise config for a seed and samples block x, y, z (>> 2, as the game does). */
    public static Object sample(long seed, int x, int y, int z) throws Exception {
        Class<?> noiseConfig = boot().loadClass("net.minecraft.class_7138");
        Object sampler = noiseConfig.getMethod("sampler").invoke(noiseConfig.getMethod("create", long.class).invoke(null, seed));
        return sampler.getClass().getMethod("sample", int.class, int.class, int.class).invoke(sampler, x >> 2, y >> 2, z >> 2);
    }
}
