// Stand-in for Minecraft's Element, not part of the mod: what takes clicks and typing.
package net.minecraft;

public interface class_364 {
    default boolean method_25402(double mouseX, double mouseY, int button) {
        return false;
    }

    default boolean method_25400(char chr, int modifiers) {
        return false;
    }
}
