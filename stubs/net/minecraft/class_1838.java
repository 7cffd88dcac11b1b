// Stand-in for Minecraft's ItemUsageContext: a player using the stack in one hand on a block.
package net.minecraft;

public class class_1838 {
    private final class_1657 player;
    private final class_1268 hand;

    public class_1838(class_1657 player, class_1268 hand) {
        this.player = player;
        this.hand = hand;
    }

    public class_1799 method_8041() {
        return player.method_5998(hand);
    }
}
