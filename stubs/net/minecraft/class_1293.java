// Stand-in for Minecraft's StatusEffectInstance: an effect with its duration in ticks and its amplifier.
package net.minecraft;

public record class_1293(class_1291 method_5579, int method_5584, int method_5578) {
    @Override
    public String toString() {
        return method_5579 + " level " + (method_5578 + 1) + " for " + method_5584 + " ticks";
    }
}
