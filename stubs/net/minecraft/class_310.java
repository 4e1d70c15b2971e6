// Stand-in for Minecraft's MinecraftClient, not part of the mod. Its tick ends with Fabric API's
// END_CLIENT_TICK, as in the game.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static class_310 instance;
    public class_746 field_1724;
    public class_638 field_1687;
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    private final class_1041 window = new class_1041();

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public void method_1507(class_437 screen) {
        // Null just clears the screen here, whereas the game opens its title screen when no world
        // is loaded.
        field_1755 = screen;
        System.out.println("screen: " + (screen == null ? "none" : screen.field_22785.getString()));
        if (screen != null) {
            screen.method_25423(this, window.method_4486(), window.method_4502());
        }
    }

    public class_1041 method_22683() {
        return window;
    }

    public void method_1574() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
