// Stand-in for Minecraft's ServerPlayNetworkHandler: the server's side of a player's connection.
package net.minecraft;

public class class_3244 {
    private final class_3222 player;

    public class_3244(class_3222 player) {
        this.player = player;
    }

    public void method_14363(double x, double y, double z, float yaw, float pitch) {
        player.method_24203(x, y, z);
        player.yaw = yaw;
        player.pitch = pitch;
    }
}
