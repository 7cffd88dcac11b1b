/*
 * Client-side screen that lists every ability from Abilities.all() as a centred column of buttons
 * and sends an AbilitySelectPayload carrying the clicked ability's id. currentAbility is read from
 * the item stack when the screen is built. Button building, the drawn "current" line and the
 * selection handler all share it. The column layout is computed twice from the same constants,
 * once for the buttons and once for the hover tooltips, so the two calculations must change
 * together.
 */
package com.evnorio.screen;

import com.evnorio.ability.Abilities;
import com.evnorio.ability.Ability;
import com.evnorio.component.ModComponents;
import com.evnorio.network.AbilitySelectPayload;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5250;

@Environment(EnvType.CLIENT)
public class PanelScreen extends class_437 {
    private final class_1799 stack;
    private final class_1268 hand;
    
    /**
     * Used only for the drawn backdrop; buttons use BUTTON_WIDTH, so the backdrop is 20 pixels
     * wider than the column.
     */
    private static final int PANEL_WIDTH = 220;
    private static final int BUTTON_WIDTH = 200;
    /**
     * Each row advances by BUTTON_HEIGHT + BUTTON_SPACING, 22 pixels, in both the button layout
     * and the tooltip hit test.
     */
    private static final int BUTTON_HEIGHT = 20;
    private static final int BUTTON_SPACING = 2;
    
    /**
     * Id compared against Ability.getId() when building buttons and passed to Abilities.get when
     * drawing.
     */
    private String currentAbility;
    
    public PanelScreen(class_1799 stack, class_1268 hand) {
        super(class_2561.method_43471("evnorio.screen.title"));
        this.stack = stack;
        this.hand = hand;
        // Falls back to Abilities.DEFAULT when the stack has no stored ability, so a fresh item
        // shows that one as selected.
        this.currentAbility = stack.method_58695(ModComponents.PANEL_ABILITY, Abilities.DEFAULT);
    }
    
    @Override
    protected void method_25426() {
        super.method_25426();
        
        List<Ability> abilities = new ArrayList<>(Abilities.all());
        
        // The column is centred vertically and then shifted up 10 pixels: with 5 abilities on a
        // 320 by 240 screen, totalHeight = 110, startY = (240 - 110) / 2 - 10 = 55 and startX =
        // (320 - 200) / 2 = 60.
        int totalHeight = abilities.size() * (BUTTON_HEIGHT + BUTTON_SPACING);
        int startY = (this.field_22790 - totalHeight) / 2 - 10;
        int startX = (this.field_22789 - BUTTON_WIDTH) / 2;
        
        for (int i = 0; i < abilities.size(); i++) {
            Ability ability = abilities.get(i);
            int y = startY + i * (BUTTON_HEIGHT + BUTTON_SPACING);
            
            // Only the row whose id equals currentAbility is restyled and gets the bracketed
            // suffix.
            boolean isSelected = ability.getId().equals(currentAbility);
            
            class_5250 buttonText = ability.getName().method_27661();
            if (isSelected) {
                buttonText = buttonText.method_27692(class_124.field_1060)
                    .method_10852(class_2561.method_43470(" [已选]").method_27695(class_124.field_1077, class_124.field_1067));
            }
            
            // Each lambda captures its own loop variable, so a click passes that row's id to
            // selectAbility.
            class_4185 button = class_4185.method_46430(buttonText, b -> selectAbility(ability.getId()))
                .method_46434(startX, y, BUTTON_WIDTH, BUTTON_HEIGHT)
                .method_46431();
            
            this.method_37063(button);
        }
        
        // The extra button sits 10 pixels below the last row: in the example above, 55 + 110 + 10
        // = 175.
        int closeButtonY = startY + abilities.size() * (BUTTON_HEIGHT + BUTTON_SPACING) + 10;
        this.method_37063(class_4185.method_46430(
            class_2561.method_43471("evnorio.screen.close"),
            b -> this.method_25419()
        )
        .method_46434(startX, closeButtonY, BUTTON_WIDTH, BUTTON_HEIGHT)
        .method_46431());
    }
    
    private void selectAbility(String abilityId) {
        currentAbility = abilityId;
        
        // The screen never writes to stack; the chosen id leaves the client only through this
        // payload.
        ClientPlayNetworking.send(new AbilitySelectPayload(abilityId));
        this.method_25419();
    }
    
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        
        int panelX = (this.field_22789 - PANEL_WIDTH) / 2;
        // The backdrop height is a fixed 300 however many abilities exist; on a 240-pixel-high
        // screen panelY = (240 - 300) / 2 = -30.
        int panelY = (this.field_22790 - 300) / 2;
        int panelHeight = 300;
        
        context.method_25294(panelX - 5, panelY - 25, panelX + PANEL_WIDTH + 5, panelY + panelHeight + 10, 0xCC0A0A0A);
        context.method_25294(panelX - 5, panelY - 25, panelX + PANEL_WIDTH + 5, panelY - 24, 0xFFFFAA00);
        context.method_25294(panelX - 5, panelY + panelHeight + 9, panelX + PANEL_WIDTH + 5, panelY + panelHeight + 10, 0xFFFFAA00);
        context.method_25294(panelX - 5, panelY - 25, panelX - 4, panelY + panelHeight + 10, 0xFFFFAA00);
        context.method_25294(panelX + PANEL_WIDTH + 4, panelY - 25, panelX + PANEL_WIDTH + 5, panelY + panelHeight + 10, 0xFFFFAA00);
        
        context.method_27534(
            this.field_22793,
            class_2561.method_43471("evnorio.screen.title").method_27695(class_124.field_1065, class_124.field_1067),
            this.field_22789 / 2,
            panelY - 20,
            0xFFFFFF
        );
        
        // Abilities.get can give null for an id, and in that case the current-ability line is not
        // drawn.
        Ability current = Abilities.get(currentAbility);
        if (current != null) {
            context.method_27534(
                this.field_22793,
                class_2561.method_43471("evnorio.screen.current").method_27693(": ").method_10852(current.getName().method_27661().method_27692(class_124.field_1060)),
                this.field_22789 / 2,
                panelY - 8,
                0xAAAAAA
            );
        }
        
        super.method_25394(context, mouseX, mouseY, delta);
        
        this.renderTooltip(context, mouseX, mouseY);
    }
    
    private void renderTooltip(class_332 context, int mouseX, int mouseY) {
        List<Ability> abilities = new ArrayList<>(Abilities.all());
        
        // This must mirror the layout math in method_25426 exactly, or hover areas stop lining up
        // with the buttons.
        int totalHeight = abilities.size() * (BUTTON_HEIGHT + BUTTON_SPACING);
        int startY = (this.field_22790 - totalHeight) / 2 - 10;
        int startX = (this.field_22789 - BUTTON_WIDTH) / 2;
        
        // Show name and description of the hovered ability button
        for (int i = 0; i < abilities.size(); i++) {
            int y = startY + i * (BUTTON_HEIGHT + BUTTON_SPACING);
            
            if (mouseX >= startX && mouseX <= startX + BUTTON_WIDTH && 
                mouseY >= y && mouseY <= y + BUTTON_HEIGHT) {
                
                Ability ability = abilities.get(i);
                List<class_2561> tooltip = new ArrayList<>();
                tooltip.add(ability.getName().method_27661().method_27695(class_124.field_1065, class_124.field_1067));
                tooltip.add(ability.getDescription().method_27661().method_27692(class_124.field_1080));
                
                context.method_51434(this.field_22793, tooltip, mouseX, mouseY);
                // Rows are 2 pixels apart, so at most one row matches, and the loop stops at it.
                break;
            }
        }
    }
    
    /**
     * Returns the constant false, and nothing in the screen's state changes it.
     */
    @Override
    public boolean method_25421() {
        return false;
    }
}
