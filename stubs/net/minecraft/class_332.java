// Stand-in for Minecraft's DrawContext: keeps the texts and tooltip lines drawn, so that what a screen shows can be read; pixels are the renderer's.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<class_2561> texts = new ArrayList<>();
    public final List<class_2561> tooltip = new ArrayList<>();

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        texts.add(text);
    }

    public void method_51434(class_327 textRenderer, List<class_2561> lines, int x, int y) {
        tooltip.addAll(lines);
    }
}
