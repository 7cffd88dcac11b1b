// Stand-in for Minecraft's DamageSource: what dealt a damage, and who.
package net.minecraft;

public record class_1282(String type, class_1297 attacker) {
}
