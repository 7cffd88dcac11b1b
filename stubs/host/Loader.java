// Stand-in for Fabric Loader on a client: reads fabric.mod.json, weaves the mod's mixins with the real Mixin library, then runs its entrypoints.
package host;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import net.bytebuddy.agent.ByteBuddyAgent;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_5250;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class Loader {
    // Like Fabric's launcher: load the mod, then start the game's main class, named first, with the other arguments.
    public static void main(String[] args) throws Exception {
        load();
        Class.forName(args[0]).getMethod("main", String[].class).invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
    }

    public static void load() throws Exception {
        Map<String, Object> mod = readJson("fabric.mod.json");
        readJson("assets/" + mod.get("id") + "/lang/en_us.json").forEach((key, text) -> class_5250.LANGUAGE.put(key, (String) text));

        MixinBootstrap.init();
        for (Object config : (List<?>) mod.get("mixins")) {
            Mixins.addConfiguration((String) config);
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                // Only classes under net/minecraft/ are woven here, whereas Fabric Loader's class
                // loader runs the Mixin transformer over every class it loads.
                if (name == null || !name.startsWith("net/minecraft/")) {
                    return null;
                }
                String className = name.replace('/', '.');
                return MixinService.transformer.transformClassBytes(className, className, bytes);
            }
        });

        Map<?, ?> entrypoints = (Map<?, ?>) mod.get("entrypoints");
        // Each entry is treated as a plain class name built with its no-argument constructor,
        // whereas Fabric Loader also accepts the Class::member form.
        for (Object main : (List<?>) entrypoints.get("main")) {
            ((ModInitializer) Class.forName((String) main).getDeclaredConstructor().newInstance()).onInitialize();
        }
        for (Object client : (List<?>) entrypoints.get("client")) {
            ((ClientModInitializer) Class.forName((String) client).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> readJson(String resource) throws Exception {
        try (InputStream in = Loader.class.getClassLoader().getResourceAsStream(resource)) {
            return in == null ? Map.of() : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
        }
    }
}
