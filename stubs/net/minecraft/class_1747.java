// Stand-in for Minecraft's BlockItem: an item that places its block when used on one.
package net.minecraft;

public class class_1747 extends class_1792 {
    public class_1747(class_1793 settings) {
        super(settings);
    }

    /**
     * Always takes one item and succeeds, even in creative; Minecraft's BlockItem doesn't.
     */
    @Override
    public class_1269 method_7884(class_1838 context) {
        context.method_8041().method_7934(1);
        return class_1269.field_5812;
    }
}
