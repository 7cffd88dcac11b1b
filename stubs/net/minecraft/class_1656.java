// Stand-in for Minecraft's PlayerAbilities: what a player's game mode lets it do.
package net.minecraft;

public class class_1656 {
    public boolean field_7477;
}
