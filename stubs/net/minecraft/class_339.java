// Stand-in for Minecraft's ClickableWidget, not part of the mod: a box that takes clicks inside it.
package net.minecraft;

public abstract class class_339 implements class_364 {
    protected int x;
    protected int y;
    protected int width;
    protected int height;
    protected final class_2561 message;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Unlike the game's widget, this has no active or visible check and plays no click sound.
        if (button != 0 || mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) {
            return false;
        }
        onClick();
        return true;
    }

    protected void onClick() {
    }

    protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);
}
