// Stand-in for Minecraft's ClientPlayerEntity, not part of the mod; the members of its parents
// (PlayerEntity, Entity) that are called are folded in.
package net.minecraft;

public class class_746 {
    private double x;
    private double y;
    private double z;
    private float yaw;

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public double method_23317() {
        return x;
    }

    public double method_23321() {
        return z;
    }

    public float method_36454() {
        return yaw;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println((overlay ? "action bar: " : "chat: ") + message.getString());
    }
}
