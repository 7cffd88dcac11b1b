// Stand-in for Minecraft's ParticleEffect: the renderer draws particles, so it is only a name here.
package net.minecraft;

public class class_2394 {
}
