// Stand-in for Minecraft's TextFieldWidget, not part of the mod: keeps typed text up to its max length.
package net.minecraft;

public class class_342 extends class_339 {
    private final class_327 textRenderer;
    private String text = "";
    private int maxLength = 32;
    private class_2561 placeholder;
    private int editableColor = 0xE0E0E0;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 text) {
        super(x, y, width, height, text);
        this.textRenderer = textRenderer;
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
    }

    public void method_47404(class_2561 placeholder) {
        this.placeholder = placeholder;
    }

    public String method_1882() {
        return text;
    }

    public void method_1868(int color) {
        this.editableColor = color;
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        // The game's field inserts at its cursor and rejects invalid characters, whereas this stub
        // appends any character at the end.
        if (text.length() < maxLength) {
            text += chr;
        }
        return true;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25294(x, y, x + width, y + height, 0xFF000000);
        if (text.isEmpty() && placeholder != null) {
            context.method_27535(textRenderer, placeholder, x + 4, y + (height - 8) / 2, 0xFF808080);
        } else {
            context.method_25303(textRenderer, text, x + 4, y + (height - 8) / 2, editableColor);
        }
    }
}
