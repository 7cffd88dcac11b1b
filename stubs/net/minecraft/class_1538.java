// Stand-in for Minecraft's LightningEntity: a lightning bolt; its strike is the game's.
package net.minecraft;

public class class_1538 extends class_1297 {
}
