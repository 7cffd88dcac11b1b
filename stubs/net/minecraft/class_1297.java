// Stand-in for Minecraft's Entity: a thing in a world with an id, a position, a velocity, fire and frost.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final UUID uuid = UUID.randomUUID();
    private class_243 pos = new class_243(0, 0, 0);
    protected class_243 velocity = new class_243(0, 0, 0);
    protected float yaw;
    protected float pitch;
    private int fireTicks;
    private int frozenTicks;
    public double field_6017;

    public UUID method_5667() {
        return uuid;
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    public class_243 method_73189() {
        return pos;
    }

    public void method_5762(double x, double y, double z) {
        velocity = velocity.method_1031(x, y, z);
    }

    public void method_24203(double x, double y, double z) {
        pos = new class_243(x, y, z);
    }

    /**
     * Always true in this stub, while in Minecraft an entity stops being alive once it is removed.
     */
    public boolean method_5805() {
        return true;
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_5639(float seconds) {
        fireTicks = Math.round(seconds * 20);
    }

    public void method_32317(int ticks) {
        frozenTicks = ticks;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public int method_20802() {
        return fireTicks;
    }

    public int method_32312() {
        return frozenTicks;
    }
}
