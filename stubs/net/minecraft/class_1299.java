// Stand-in for Minecraft's EntityType: makes new entities of one kind.
package net.minecraft;

import java.util.function.Supplier;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1538> field_6112 = new class_1299<>(class_1538::new);

    private final Supplier<T> factory;

    private class_1299(Supplier<T> factory) {
        this.factory = factory;
    }

    /**
     * World and reason are ignored; the entity is made with no world.
     */
    public T method_5883(class_1937 world, class_3730 reason) {
        return factory.get();
    }
}
