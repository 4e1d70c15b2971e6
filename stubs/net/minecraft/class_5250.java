// Stand-in for Minecraft's MutableText, not part of the mod; LANGUAGE holds the loaded lang files.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5250 implements class_2561 {
    public static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String text;
    private final boolean translatable;
    class_124 formatting;

    class_5250(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public class_5250 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    @Override
    public String getString() {
        return translatable ? LANGUAGE.getOrDefault(text, text) : text;
    }
}
