// Stand-in for Minecraft's KeyBinding, not part of the mod: counts the presses of its key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    private static final Map<class_3675.class_306, class_304> BY_KEY = new HashMap<>();
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        BY_KEY.put(type.method_1447(code), this);
    }

    public static void method_1420(class_3675.class_306 key) {
        class_304 binding = BY_KEY.get(key);
        if (binding != null) {
            binding.timesPressed++;
        }
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }
}
