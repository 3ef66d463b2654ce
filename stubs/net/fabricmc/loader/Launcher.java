package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;

import com.google.gson.*;

import net.bytebuddy.agent.ByteBuddyAgent;
import net.fabricmc.api.*;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;

/** Stand-in for Fabric Loader: boots the mod once, then starts the game by name. */
public class Launcher {

    private static boolean booted;

    public static void main(String[] args) throws Exception {
        if (!booted) {
            boot();
            booted = true;
        }
        Class.forName("net.minecraft.client.main.Main").getMethod("main", String[].class).invoke(null, (Object) args);
    }

    private static void boot() throws Exception {
        JsonObject mod = read("fabric.mod.json");
        // Fabric Loader loads no language files; Minecraft loads translations itself.
        read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet()
                .forEach(entry -> Component.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
        MixinBootstrap.init();
        mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        // Fabric Loader transforms in its own class loader; this agent only sees classes loaded
        // after it is added.
        ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader loader, String name, Class<?> old, ProtectionDomain domain, byte[] bytes) {
                String dotted = name.replace('/', '.');
                return name.startsWith("net/minecraft/") ? LauncherMixinService.transformer.transformClassBytes(dotted, dotted, bytes) : null;
            }
        });
        for (String side : new String[] {"main", "client"}) {
            for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray(side)) {
                Object initializer = Class.forName(entrypoint.getAsString()).getConstructor().newInstance();
                if (initializer instanceof ModInitializer common) common.onInitialize();
                else ((ClientModInitializer) initializer).onInitializeClient();
            }
        }
    }

    private static JsonObject read(String resource) {
        ClassLoader loader = Launcher.class.getClassLoader();
        return JsonParser.parseReader(new InputStreamReader(loader.getResourceAsStream(resource))).getAsJsonObject();
    }
}
