// Stand-in for Minecraft's StatusEffects: the effects the mod gives.
package net.minecraft;

public class class_1294 {
    public static final class_1291 field_5909 = new class_1291("slowness");
    public static final class_1291 field_5901 = new class_1291("mining_fatigue");
    public static final class_1291 field_5911 = new class_1291("weakness");
    public static final class_1291 field_5920 = new class_1291("wither");
    public static final class_1291 field_5899 = new class_1291("poison");
    public static final class_1291 field_5916 = new class_1291("nausea");
    public static final class_1291 field_5907 = new class_1291("resistance");
    public static final class_1291 field_5924 = new class_1291("regeneration");
    public static final class_1291 field_5918 = new class_1291("fire_resistance");
    public static final class_1291 field_5910 = new class_1291("strength");
    public static final class_1291 field_5919 = new class_1291("blindness");
    public static final class_1291 field_5902 = new class_1291("levitation");
    public static final class_1291 field_38092 = new class_1291("darkness");
}
