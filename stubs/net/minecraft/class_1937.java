// Stand-in for Minecraft's World: one side's world, holding its entities and the explosions made in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_1937 {
    public final class_5819 field_9229 = new class_5819();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    private final boolean client;

    public class_1937(boolean client) {
        this.client = client;
    }

    public boolean method_8608() {
        return client;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            // Tests only the entity's position against the box, while Minecraft tests whether the
            // entity's bounding box intersects it.
            if (type.isInstance(entity) && box.contains(entity.method_73189()) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public class_8109 method_48963() {
        return new class_8109();
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    public void method_60511(class_1297 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    public void method_8537(class_1297 entity, double x, double y, double z, float power, boolean fire, class_7867 type) {
        explosions.add(new Explosion(entity, new class_243(x, y, z), power, fire, type));
    }

    public enum class_7867 {
        field_40888
    }

    // An explosion as it was made; its blast is the game's.
    public record Explosion(class_1297 entity, class_243 pos, float power, boolean fire, class_7867 type) {
    }
}
