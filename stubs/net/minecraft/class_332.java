// Stand-in for Minecraft's DrawContext, not part of the mod: prints each fill and text as a line.
package net.minecraft;

public class class_332 {
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        System.out.printf("fill %d,%d %d,%d #%08X%n", x1, y1, x2, y2, color);
    }

    public int method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        // As in the game, text given no alpha is drawn opaque.
        if ((color & 0xFC000000) == 0) {
            color |= 0xFF000000;
        }
        System.out.printf("text \"%s\" %d,%d #%08X%n", text, x, y, color);
        return x + textRenderer.method_1727(text);
    }

    public int method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        // A formatting's colour takes the place of the one given.
        if (text instanceof class_5250 mutable && mutable.formatting != null) {
            color = color & 0xFF000000 | mutable.formatting.color;
        }
        return method_25303(textRenderer, text.getString(), x, y, color);
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        method_27535(textRenderer, text, centerX - textRenderer.method_1727(text.getString()) / 2, y, color);
    }
}
