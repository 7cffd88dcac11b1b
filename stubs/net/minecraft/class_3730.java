// Stand-in for Minecraft's SpawnReason: why an entity was made.
package net.minecraft;

public enum class_3730 {
    field_16462
}
