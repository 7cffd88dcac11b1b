// Stand-in for Minecraft's ParticleTypes: the particles the mod shows.
package net.minecraft;

public class class_2398 {
    public static final class_2394 field_11231 = new class_2394();
    public static final class_2394 field_11211 = new class_2394();
    public static final class_2394 field_28013 = new class_2394();
    public static final class_2394 field_11209 = new class_2394();
    public static final class_2394 field_11214 = new class_2394();
    public static final class_2394 field_11204 = new class_2394();
    public static final class_2394 field_22247 = new class_2394();
    public static final class_2394 field_11207 = new class_2394();
    public static final class_2394 field_11249 = new class_2394();
    public static final class_2394 field_22246 = new class_2394();
    public static final class_2394 field_23190 = new class_2394();
}
