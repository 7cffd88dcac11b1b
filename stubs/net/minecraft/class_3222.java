// Stand-in for Minecraft's ServerPlayerEntity: the player as the server holds it, with its connection.
package net.minecraft;

public class class_3222 extends class_1657 {
    public final class_3244 field_13987 = new class_3244(this);

    public class_3222(String name) {
        super(name);
    }
}
