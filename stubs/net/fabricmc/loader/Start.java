// The start, a stand-in for Fabric Loader and the game, not part of the mod: it runs the mod's client
// entrypoints, loads its lang file, then runs one player action a line, each followed by a tick.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2338;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3675;
import net.minecraft.class_437;
import net.minecraft.class_5250;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_9779;
import org.lwjgl.glfw.GLFW;

public final class Start {
    public static void main(String[] args) throws Exception {
        boot();
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(Start::run);
    }

    public static void boot() throws Exception {
        class_310 client = new class_310();
        JsonObject mod = read("/fabric.mod.json");
        // Only client entrypoints run here, while Fabric Loader also runs main entrypoints, before
        // the client ones.
        for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
        // Only en_us is loaded, whereas the game loads the selected language over it.
        read("/assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet()
            .forEach(e -> class_5250.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
        // World and player exist from boot on, whereas the game has them only once a world is
        // joined.
        client.field_1687 = new class_638();
        client.field_1724 = new class_746();
    }

    private static JsonObject read(String resource) {
        return JsonParser.parseReader(new InputStreamReader(Start.class.getResourceAsStream(resource))).getAsJsonObject();
    }

    public static void run(String line) {
        try {
            act(line.trim().split(" +", 2));
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            System.out.println("usage: at X Y Z | yaw D | spawn X Y Z | key C | click X Y | type TEXT | esc | frame");
        }
        class_310.method_1551().method_1574();
    }

    private static void act(String[] words) {
        class_310 client = class_310.method_1551();
        class_437 screen = client.field_1755;
        String arg = words.length > 1 ? words[1] : "";
        double[] n = words[0].matches("at|spawn|click") ? Arrays.stream(arg.split(" +")).mapToDouble(Double::parseDouble).toArray() : null;
        if (screen == null && words[0].matches("click|type|esc")) {
            return;
        }
        switch (words[0]) {
            case "at" -> client.field_1724.method_5814(n[0], n[1], n[2]);
            case "yaw" -> client.field_1724.method_36456(Float.parseFloat(arg));
            case "spawn" -> client.field_1687.method_27873(new class_2338((int) n[0], (int) n[1], (int) n[2]), 0);
            case "key" -> {
                if (!arg.matches("[A-Za-z]")) {
                    throw new IllegalArgumentException(arg);
                }
                // Key bindings take keys only while no screen is open.
                if (screen == null) {
                    int code = GLFW.GLFW_KEY_A + arg.toUpperCase().charAt(0) - 'A';
                    class_304.method_1420(class_3675.class_307.field_1668.method_1447(code));
                }
            }
            case "click" -> screen.method_25402(n[0], n[1], 0);
            case "type" -> arg.chars().forEach(c -> screen.method_25400((char) c, 0));
            case "esc" -> screen.method_25419();
            case "frame" -> {
                class_332 context = new class_332();
                HudRenderCallback.EVENT.invoker().onHudRender(context, new class_9779() { });
                if (screen != null) {
                    screen.method_25394(context, 0, 0, 0);
                }
            }
            default -> throw new IllegalArgumentException(words[0]);
        }
    }
}
