// Stand-in for Minecraft's Formatting: the colours and styles a text can have.
package net.minecraft;

public enum class_124 {
    field_1054, field_1060, field_1065, field_1067, field_1077, field_1080
}
