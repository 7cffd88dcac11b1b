// Stand-in for Minecraft's SoundEvent: the sound device plays sounds, so it is only a name here.
package net.minecraft;

public class class_3414 {
}
