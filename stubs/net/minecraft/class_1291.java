// Stand-in for Minecraft's StatusEffect: a kind of effect, by its id.
package net.minecraft;

public record class_1291(String id) {
    @Override
    public String toString() {
        return id;
    }
}
