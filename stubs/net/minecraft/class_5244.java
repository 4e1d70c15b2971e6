// Stand-in for Minecraft's ScreenTexts, not part of the mod.
package net.minecraft;

public final class class_5244 {
    public static final class_2561 field_24334 = class_2561.method_43470("Done");
}
