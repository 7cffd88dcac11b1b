// Stand-in for Minecraft's TextRenderer: the renderer draws the glyphs.
package net.minecraft;

public class class_327 {
}
