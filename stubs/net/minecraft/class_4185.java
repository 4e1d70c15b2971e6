// Stand-in for Minecraft's ButtonWidget, not part of the mod: a click runs its action.
package net.minecraft;

public class class_4185 extends class_339 {
    private final class_4241 onPress;

    class_4185(class_2561 message, class_4241 onPress) {
        // The box starts 0 by 0 and takes no clicks until method_46434 sizes it, whereas the
        // game's builder defaults to 150 by 20.
        super(0, 0, 0, 0, message);
        this.onPress = onPress;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(new class_4185(message, onPress));
    }

    @Override
    protected void onClick() {
        onPress.onPress(this);
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25294(x, y, x + width, y + height, 0xFF6F6F6F);
        context.method_27534(class_310.method_1551().field_1772, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFF);
    }

    @FunctionalInterface
    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static class class_7840 {
        private final class_4185 button;

        class_7840(class_4185 button) {
            this.button = button;
        }

        public class_7840 method_46434(int x, int y, int width, int height) {
            button.x = x;
            button.y = y;
            button.width = width;
            button.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return button;
        }
    }
}
