/*
 * Registers AbilitySelectPayload for the client-to-server direction, plus a global receiver for
 * it. The receiver schedules its work with server.execute and checks the id through Abilities.get.
 * It then writes the id into PANEL_ABILITY on a marked held stack, main hand before off hand, and
 * sends the player a translated confirmation naming the ability.
 */
package com.evnorio.network;

import com.evnorio.EvnoRio;
import com.evnorio.ability.Abilities;
import com.evnorio.ability.Ability;
import com.evnorio.component.ModComponents;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/**
 * 网络通信注册类
 */
public class ModNetworking {
    
    public static void register() {
        // 注册 C2S 包类型
        PayloadTypeRegistry.playC2S().register(
            AbilitySelectPayload.ID,
            AbilitySelectPayload.CODEC
        );
        
        // 注册服务端接收处理器
        ServerPlayNetworking.registerGlobalReceiver(
            AbilitySelectPayload.ID,
            (AbilitySelectPayload payload, ServerPlayNetworking.Context context) -> {
                // 在服务端线程执行
                String abilityId = payload.abilityId();
                // player and server are taken from the context in the receiver itself. Everything
                // that reads or changes the player's items happens inside the execute callback.
                class_3222 player = context.player();
                MinecraftServer server = context.server();
                
                // The held stacks are fetched inside the scheduled task, so they reflect the
                // player's hands when it runs, not when the packet arrived.
                server.execute(() -> {
                    class_1799 mainHand = player.method_5998(class_1268.field_5808);
                    class_1799 offHand = player.method_5998(class_1268.field_5810);
                    
                    // 验证能力ID是否有效
                    if (Abilities.get(abilityId) == null) {
                        // An unknown id is logged with the player's name and dropped, without
                        // changing any item or sending any message.
                        EvnoRio.LOGGER.warn("[超级附魔] 玩家 {} 尝试选择无效能力: {}", 
                            player.method_5477().getString(), abilityId);
                        return;
                    }
                    
                    // 查找可以存储面板的物品
                    class_1799 targetStack = null;
                    
                    // 优先查找：主手或副手已有面板标记
                    if (mainHand.method_57826(ModComponents.PANEL_MARK)) {
                        targetStack = mainHand;
                    } else if (offHand.method_57826(ModComponents.PANEL_MARK)) {
                        targetStack = offHand;
                    }
                    
                    if (targetStack != null) {
                        // 保存到物品数据
                        targetStack.method_57379(ModComponents.PANEL_ABILITY, abilityId);
                        
                        // 发送反馈消息
                        Ability ability = Abilities.get(abilityId);
                        // Abilities.get is called a second time to fetch the name, and the message
                        // is skipped if that lookup returns null.
                        if (ability != null) {
                            player.method_7353(
                                class_2561.method_43469(
                                    "evnorio.message.ability_selected",
                                    ability.getName()
                                ),
                                true
                            );
                        }
                    }
                });
            }
        );
        
        EvnoRio.LOGGER.info("[超级附魔] 网络通信已注册");
    }
}
