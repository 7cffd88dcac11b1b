/*
 * Makes right-clicking a stack with the panel mark open the panel screen for that stack and hand.
 */
package com.evnorio;

import com.evnorio.component.ModComponents;
import com.evnorio.screen.PanelScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class EvnoRioClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        EvnoRio.LOGGER.info("[超级附魔] 客户端初始化...");

        // 监听面板书右键，打开主界面
        UseItemCallback.EVENT.register((player, world, hand) -> {
            class_1799 stack = player.method_5998(hand);
            // The mark component decides, not the item type, so any stack carrying it opens the
            // panel.
            if (stack.method_57826(ModComponents.PANEL_MARK)) {
                // The callback is global, so in singleplayer it also fires for the integrated
                // server's world, where no screen is opened.
                if (world.method_8608()) {
                    class_310.method_1551().method_1507(new PanelScreen(stack, hand));
                }
                // Returning success on both sides stops other handlers and the item's normal use.
                return class_1269.field_5812; // success
            }
            return class_1269.field_5811; // pass
        });

        EvnoRio.LOGGER.info("[超级附魔] 客户端初始化完成");
    }
}
