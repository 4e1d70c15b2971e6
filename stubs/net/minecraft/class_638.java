// Stand-in for Minecraft's ClientWorld, not part of the mod; World's getter folded in.
package net.minecraft;

public class class_638 {
    private class_2338 spawnPos = new class_2338(0, 64, 0);

    public class_2338 method_43126() {
        return spawnPos;
    }

    public void method_27873(class_2338 pos, float angle) {
        spawnPos = pos;
    }
}
