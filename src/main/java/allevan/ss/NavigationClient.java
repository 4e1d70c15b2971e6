/*
 * Adds a client-side compass bar with a target marker. At client start it registers two keys, K
 * and J, and hooks a per-tick handler and a HUD render handler. The static targetPosition and
 * navigationActive are the shared state. setTarget, which NavigationConfigScreen also calls, and
 * the K toggle in onClientTick write them. onHudRender reads them on each frame to draw cardinal
 * letters, a red marker toward the target and the horizontal distance. Only the target's X and Z
 * are ever read.
 */
package allevan.ss;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3675;
import net.minecraft.class_9779;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NavigationClient implements ClientModInitializer {
    private static final String MOD_ID = "navigation-system";
    private static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    private static class_304 setTargetKey;
    private static class_304 openConfigKey;
    private static class_2338 targetPosition;
    private static boolean navigationActive = false;

    @Override
    public void onInitializeClient() {
        LOGGER.info("Navigation System initializing...");

        // Both keys are assigned here before the tick handler is registered, since onClientTick
        // reads them without a null check.
        setTargetKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.navigation-system.set-target",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_K,
            "category.navigation-system.main"
        ));

        openConfigKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.navigation-system.config",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_J,
            "category.navigation-system.main"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(this::onClientTick);
        HudRenderCallback.EVENT.register(this::onHudRender);

        LOGGER.info("Navigation System initialized successfully!");
    }

    /**
     * A null pos clears the target and turns navigation off without any message. A non-null pos
     * turns it on and, when a player exists, shows a message with only X and Z.
     */
    public static void setTarget(class_2338 pos) {
        targetPosition = pos;
        navigationActive = (pos != null);
        class_310 client = class_310.method_1551();
        if (client.field_1724 != null && pos != null) {
            client.field_1724.method_7353(
                class_2561.method_43470("Navigation target set to: " + pos.method_10263() + ", " + pos.method_10260()),
                true
            );
        }
    }

    private void onClientTick(class_310 client) {
        if (client.field_1724 == null || client.field_1687 == null) {
            return;
        }

        // K toggles navigation. When it is active, K clears the target. Otherwise K targets the
        // block the player currently stands on, so the marker later points back to that spot.
        if (setTargetKey.method_1436()) {
            if (navigationActive) {
                // Deactivate navigation
                navigationActive = false;
                targetPosition = null;
                client.field_1724.method_7353(
                    class_2561.method_43470("Navigation deactivated."),
                    true
                );
            } else {
                // Activate navigation with current position
                setTarget(client.field_1724.method_24515());
            }
        }

        if (openConfigKey.method_1436()) {
            // The screen showing at the time is passed in as the parent, so closing the config
            // screen returns to it.
            client.method_1507(new NavigationConfigScreen(client.field_1755));
        }
    }

    private void onHudRender(class_332 context, class_9779 tickCounter) {
        if (!navigationActive || targetPosition == null) {
            return;
        }

        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) {
            return;
        }

        // Any exception while drawing is logged instead of propagated, and it is logged again on
        // each frame where it recurs.
        try {
            // Get screen width directly
            int screenWidth = client.method_22683().method_4486();
            // The bar is 200 by 20 pixels, 10 pixels from the top, and centered. With a screen
            // width of 400 it spans x 100 to 300.
            int centerX = screenWidth / 2;
            int y = 10;
            int barWidth = 200;
            int barHeight = 20;

            // Draw background
            context.method_25294(centerX - barWidth / 2, y, centerX + barWidth / 2, y + barHeight, 0x80000000);

            // Draw border
            context.method_25294(centerX - barWidth / 2 - 1, y - 1, centerX + barWidth / 2 + 1, y, -1);
            // With the strip above, these form a 1-pixel frame just outside the bar on all four
            // sides; the color -1 is 0xFFFFFFFF.
            context.method_25294(centerX - barWidth / 2 - 1, y + barHeight, centerX + barWidth / 2 + 1, y + barHeight + 1, -1);
            context.method_25294(centerX - barWidth / 2 - 1, y, centerX - barWidth / 2, y + barHeight, -1);
            context.method_25294(centerX + barWidth / 2, y, centerX + barWidth / 2 + 1, y + barHeight, -1);

            // Get player's yaw
            float playerYaw = client.field_1724.method_36454(); // Y rotation (yaw)
            // Java's % keeps the sign of the dividend, hence the add and the second modulo. Yaw
            // -90 gives -90 + 360 = 270, and 450 gives 90.
            playerYaw = (playerYaw % 360 + 360) % 360; // Normalize to 0-360

            // Draw cardinal directions
            drawDirectionMarker(context, client, centerX, y, barWidth, playerYaw, 180, "N", -1); // North (South = 0)
            drawDirectionMarker(context, client, centerX, y, barWidth, playerYaw, 0, "S", -1);   // South (North = 180)
            drawDirectionMarker(context, client, centerX, y, barWidth, playerYaw, 90, "W", -1);   // West
            drawDirectionMarker(context, client, centerX, y, barWidth, playerYaw, 270, "E", -1);  // East

            // Picacho a tu objetivo
            double dx = targetPosition.method_10263() - client.field_1724.method_23317();
            double dz = targetPosition.method_10260() - client.field_1724.method_23321();
            // atan2(-dx, dz) gives the same yaw convention. A target due south (dx 0, dz 10) gives
            // 0, and due west (dx -10, dz 0) gives 90. Due east gives -90, which the next line
            // turns into 270.
            double targetAngleRad = Math.atan2(-dx, dz);
            float targetYaw = (float) Math.toDegrees(targetAngleRad);
            targetYaw = (targetYaw % 360 + 360) % 360; // Normalize to 0-360

            // The target marker uses the same ±90° window as the letters, so it is not drawn while
            // the target lies behind the player.
            drawDirectionMarker(context, client, centerX, y, barWidth, playerYaw, targetYaw, "\u25BC", 0xFFFF0000);

            // Texto de distancia
            int distance = (int) Math.sqrt(dx * dx + dz * dz);
            String distanceText = distance + "m";
            int textWidth = client.field_1772.method_1727(distanceText);
            context.method_25303(client.field_1772, distanceText, centerX - textWidth / 2, y + barHeight + 5, 0xFFFFFF00);

            // Draw center marker
            context.method_25294(centerX - 1, y - 4, centerX + 1, y, 0xFFFF0000);
        } catch (Exception e) {
            LOGGER.error("Error rendering navigation bar", e);
        }
    }

    /**
     * Places a label on the bar by its yaw offset from the player's yaw. diff is wrapped into
     * -180..180, and only markers strictly inside ±90° are drawn, mapped linearly so that ±90
     * would reach the bar's edges. Example: player yaw 350 and marker 0 give a diff of -350, which
     * wraps to 10. Then xOffset = 10 / 90 * 100 ≈ 11.1, so the label centers about 11 pixels right
     * of centerX.
     */
    private void drawDirectionMarker(class_332 context, class_310 client, int centerX, int y, int barWidth, float playerYaw, float markerYaw, String label, int color) {
        // Calculate difference between marker and player yaw (-180 to 180)
        float diff = markerYaw - playerYaw;
        while (diff > 180) diff -= 360;
        while (diff < -180) diff += 360;

        // Map the difference (-90 to 90 degrees) to the bar width
        float fov = 180; // Field of view in degrees
        if (Math.abs(diff) < fov / 2) {
            float xOffset = (diff / (fov / 2)) * (barWidth / 2);
            int markerX = (int)(centerX + xOffset);

            // Draw the label
            int textWidth = client.field_1772.method_1727(label);
            context.method_25303(client.field_1772, label, markerX - textWidth / 2, y + 5, color);
        }
    }
}
