// Stand-in for Minecraft's SoundEvents: the sounds the mod plays.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14999 = new class_3414();
    public static final class_3414 field_14865 = new class_3414();
    public static final class_3414 field_15081 = new class_3414();
    public static final class_3414 field_19197 = new class_3414();
    public static final class_3414 field_14550 = new class_3414();
    public static final class_3414 field_15163 = new class_3414();
    public static final class_3414 field_15152 = new class_3414();
    public static final class_3414 field_14703 = new class_3414();
    public static final class_3414 field_14669 = new class_3414();
    public static final class_3414 field_23060 = new class_3414();
    public static final class_3414 field_14879 = new class_3414();
}
