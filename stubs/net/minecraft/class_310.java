// Stand-in for Minecraft's MinecraftClient: the open screen, and the player and server it is connected to.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_437 screen;
    public class_3222 player;
    public MinecraftServer server;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public void method_1507(class_437 screen) {
        this.screen = screen;
        if (screen != null) {
            // Fixed size; Minecraft passes the window's scaled width and height.
            screen.method_25423(this, 640, 360);
        }
    }
}
