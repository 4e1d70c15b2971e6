/*
 * Shows a screen for picking the navigation target. Its init method lays out two preset buttons,
 * one for world spawn and one for the player's current block. It also adds two coordinate fields
 * with a Save button, plus a Done button. Each successful choice passes a position to
 * NavigationClient.setTarget and then closes the screen through method_25419, which brings back
 * the parent. The render method draws the title and section labels over the widgets.
 */
package allevan.ss;

import net.minecraft.class_124;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5244;

public class NavigationConfigScreen extends class_437 {
    private final class_437 parent;
    private class_342 xField;
    private class_342 zField;

    public NavigationConfigScreen(class_437 parent) {
        super(class_2561.method_43471("navigation-system.config.title"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // Widgets are placed relative to the screen's center, and the label positions in
        // method_25394 depend on these same offsets.
        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;

        // Spawn button
        this.method_37063(
                class_4185.method_46430(
                        class_2561.method_43471("navigation-system.config.spawn"),
                        button -> {
                            // Without a client or world, the button does nothing and the screen
                            // stays open.
                            if (this.field_22787 != null && this.field_22787.field_1687 != null) {
                                // The spawn's Y is stored along with it but is never used for
                                // navigation.
                                class_2338 spawn = this.field_22787.field_1687.method_43126();
                                NavigationClient.setTarget(spawn);
                                this.method_25419();
                            }
                        }
                ).method_46434(centerX - 100, centerY - 80, 200, 20).method_46431()
        );

        // Current position button
        this.method_37063(
                class_4185.method_46430(
                        class_2561.method_43471("navigation-system.config.current"),
                        button -> {
                            if (this.field_22787 != null && this.field_22787.field_1724 != null) {
                                // This is the same block the K key would pick when navigation is
                                // off.
                                class_2338 pos = this.field_22787.field_1724.method_24515();
                                NavigationClient.setTarget(pos);
                                this.method_25419();
                            }
                        }
                ).method_46434(centerX - 100, centerY - 55, 200, 20).method_46431()
        );

        // X and Z text fields
        this.xField = new class_342(
            this.field_22793, centerX - 85, centerY + 10, 80, 20, class_2561.method_43470("X")
        );
        this.xField.method_1880(10);
        this.xField.method_47404(class_2561.method_43470("X..."));
        this.method_37063(this.xField);

        this.zField = new class_342(
            this.field_22793, centerX + 20, centerY + 10, 80, 20, class_2561.method_43470("Z")
        );
        this.zField.method_1880(10);
        this.zField.method_47404(class_2561.method_43470("Z..."));
        this.method_37063(this.zField);

        // Save button
        this.method_37063(
                class_4185.method_46430(
                        class_2561.method_43471("navigation-system.config.save"),
                        button -> {
                            // Example: "100" and "-250" target (100, 0, -250); Y is fixed at 0
                            // because only X and Z are read. Empty text, spaces, decimals or
                            // numbers outside int range throw NumberFormatException. A bad Z
                            // leaves the target unchanged even if X parsed.
                            try {
                                int x = Integer.parseInt(this.xField.method_1882());
                                int z = Integer.parseInt(this.zField.method_1882());
                                NavigationClient.setTarget(new class_2338(x, 0, z));
                                this.method_25419();
                            } catch (NumberFormatException e) {
                                // On failure the screen stays open, and both fields get 0xFFFF5555
                                // through method_1868 even if only one of them was invalid.
                                this.xField.method_1868(0xFFFF5555);
                                this.zField.method_1868(0xFFFF5555);
                            }
                        }
                ).method_46434(centerX - 100, centerY + 35, 200, 20).method_46431()
        );

        // Done button
        this.method_37063(
                class_4185.method_46430(
                        class_5244.field_24334,
                        button -> this.method_25419()
                ).method_46434(centerX - 100, this.field_22790 - 40, 200, 20).method_46431()
        );
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Super draws the background and widgets first, so the labels render over them.
        super.method_25394(context, mouseX, mouseY, delta);

        // Label offsets match init. Presets at centerY - 95 sits above the Spawn button at centerY
        // - 80, and Custom Coordinates at centerY - 5 sits above the fields at centerY + 10. X:
        // and Z: each start 15 pixels left of their fields.
        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;

        // Title
        context.method_27534(this.field_22793, this.field_22785, centerX, 20, 0xFFFFFF);

        // Preset Destinations label
        context.method_27534(this.field_22793, class_2561.method_43470("Presets").method_27692(class_124.field_1080), centerX, centerY - 95, 0xFFFFFF);

        // Custom Coordinates label
        context.method_27534(this.field_22793, class_2561.method_43470("Custom Coordinates").method_27692(class_124.field_1080), centerX, centerY - 5, 0xFFFFFF);

        // X and Z labels
        context.method_27535(this.field_22793, class_2561.method_43470("X:"), centerX - 100, centerY + 15, 0xFFFFFF);
        context.method_27535(this.field_22793, class_2561.method_43470("Z:"), centerX + 5, centerY + 15, 0xFFFFFF);
    }

    @Override
    public void method_25419() {
        // Every button that closes the screen ends here. It hands the client the parent screen,
        // and it does nothing if no client is set.
        if (this.field_22787 != null) {
            this.field_22787.method_1507(this.parent);
        }
    }
}
