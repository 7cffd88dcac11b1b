/*
 * Hooks two Fabric player callbacks so that stacks carrying PANEL_MARK behave differently. On item
 * use, a marked stack gets class_1269.field_5812 on the side where method_8608 is false and
 * field_5811 elsewhere. On attack, that side reads PANEL_ABILITY (falling back to
 * Abilities.DEFAULT) and looks it up. It then either rejects non-class_1309 targets, lets the
 * ability's onAttack pick the result, or passes with field_5811. Each call to register() attaches
 * both listeners again.
 */
package com.evnorio.event;

import com.evnorio.ability.Abilities;
import com.evnorio.ability.Ability;
import com.evnorio.component.ModComponents;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * 事件监听注册
 */
public class ModEvents {
    
    public static void register() {
        registerUseItemCallback();
        registerAttackEntityCallback();
    }
    
    /**
     * 物品使用事件 - 拦截已添加面板物品的使用
     */
    private static void registerUseItemCallback() {
        // 处理物品使用 (use_item)
        UseItemCallback.EVENT.register((player, world, hand) -> {
            class_1799 stack = player.method_5998(hand);
            
            // 已添加面板的物品：服务端直接返回成功，阻止原有的使用行为
            if (stack.method_57826(ModComponents.PANEL_MARK)) {
                // The marked stack returns field_5812 only where method_8608 is false; on the
                // other side it falls through with the same field_5811 an unmarked stack gets.
                if (!world.method_8608()) {
                    return class_1269.field_5812;
                }
                return class_1269.field_5811;
            }
            
            return class_1269.field_5811;
        });
    }
    
    /**
     * 攻击实体事件 - 判断能力是否应生效
     */
    private static void registerAttackEntityCallback() {
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            // 只在服务端处理
            if (world.method_8608()) {
                return class_1269.field_5811;
            }
            
            // 获取玩家手持物品
            class_1799 stack = player.method_5998(hand);
            
            // 检查是否是已添加面板的物品
            if (!stack.method_57826(ModComponents.PANEL_MARK)) {
                return class_1269.field_5811;
            }
            
            // 获取选择的能力
            String abilityId = stack.method_58695(ModComponents.PANEL_ABILITY, Abilities.DEFAULT);
            // If PANEL_ABILITY is absent, Abilities.DEFAULT is used. An id with no matching
            // Ability ends the callback with field_5811 just below, so a stale stored id behaves
            // like an unmarked item.
            Ability ability = Abilities.get(abilityId);
            
            if (ability == null) {
                return class_1269.field_5811;
            }
            
            // 检查能力是否需要活体目标
            if (ability.requiresLivingTarget() && !(entity instanceof class_1309)) {
                // The ability needs a class_1309 target and this entity is not one, so the player
                // gets the translated message with the flag true. The callback then ends with
                // field_5812 without calling onAttack.
                player.method_7353(
                    class_2561.method_43471("evnorio.message.not_living"),
                    true
                );
                return class_1269.field_5812;
            }
            
            // 调用能力的 onAttack 方法，检查是否应生效
            if (entity instanceof class_1309 target) {
                // These casts rely on the method_8608 check at the top having returned for the
                // other side. A player or world of any other type reaching here would throw
                // ClassCastException.
                class_3222 serverPlayer = (class_3222) player;
                class_3218 serverWorld = (class_3218) world;
                // The boolean from onAttack selects the result: true returns field_5812 and false
                // falls through to field_5811. A non-class_1309 entity reaches field_5811 as well
                // when the ability does not require a living target.
                boolean triggered = ability.onAttack(serverPlayer, target, stack, serverWorld);
                
                // 如果能力触发，取消默认攻击逻辑
                if (triggered) {
                    return class_1269.field_5812;
                }
            }
            
            // 能力未触发，允许正常攻击
            return class_1269.field_5811;
        });
    }
}
