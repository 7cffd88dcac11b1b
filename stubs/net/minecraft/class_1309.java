// Stand-in for Minecraft's LivingEntity: an entity with health, status effects and two hands.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private static final float MAX_HEALTH = 20;
    private float health = MAX_HEALTH;
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    private final class_1799[] hands = {new class_1799(class_1802.field_8162, 0), new class_1799(class_1802.field_8162, 0)};

    public boolean method_6092(class_1293 effect) {
        // Replaces any effect of that kind and always returns true here, while Minecraft merges
        // with the existing instance and can refuse the effect.
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public void method_6005(double strength, double x, double z) {
        class_243 push = new class_243(x, 0, z).method_1029();
        velocity = new class_243(velocity.field_1352 / 2 - push.field_1352 * strength, velocity.field_1351,
            velocity.field_1350 / 2 - push.field_1350 * strength);
    }

    public void method_6025(float amount) {
        health = Math.min(MAX_HEALTH, health + amount);
    }

    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        if (!method_5805()) {
            return false;
        }
        health = Math.max(0, health - amount);
        return true;
    }

    @Override
    public boolean method_5805() {
        return health > 0;
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands[hand.ordinal()];
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        hands[hand.ordinal()] = stack;
    }

    public float method_6032() {
        return health;
    }

    public Collection<class_1293> method_6026() {
        return effects.values();
    }
}
