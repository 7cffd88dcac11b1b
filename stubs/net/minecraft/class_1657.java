// Stand-in for Minecraft's PlayerEntity: a named player with abilities, who keeps the messages sent to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    public final List<class_2561> messages = new ArrayList<>();
    private final class_1656 abilities = new class_1656();
    private final String name;

    public class_1657(String name) {
        this.name = name;
    }

    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    /**
     * Overlay is ignored, so overlay and chat messages share one list.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message);
    }

    public class_1656 method_31549() {
        return abilities;
    }
}
