/*
 * Item whose main-hand use copies the off-hand stack, sets PANEL_MARK to true and PANEL_ABILITY to
 * Abilities.DEFAULT on the copy, and puts the copy back in the off hand. It consumes one book
 * unless method_31549().field_7477 is set. The mark it writes is what ModEvents, BlockItemMixin
 * and ModNetworking test for.
 */
package com.evnorio.item;

import com.evnorio.ability.Abilities;
import com.evnorio.component.ModComponents;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

/**
 * 超级附魔书 - 自定义物品类
 */
public class PanelBookItem extends class_1792 {
    
    public PanelBookItem(class_1792.class_1793 settings) {
        super(settings);
    }
    
    /**
     * 使用物品（右键）
     * 主手持书使用时，将面板添加到副手物品上
     */
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Off-hand use falls straight to field_5811. So does main-hand use when the off hand is
        // empty (method_7960) or holds class_1802.field_8162.
        if (hand == class_1268.field_5808) {
            // 只在主手使用时处理
            class_1799 bookStack = user.method_5998(class_1268.field_5808);
            class_1799 offHandStack = user.method_5998(class_1268.field_5810);
            
            // 检查副手是否有物品
            if (!offHandStack.method_7960() && !offHandStack.method_31574(class_1802.field_8162)) {
                if (!world.method_8608()) {
                    // 将书"添加"到副手物品（通过数据组件标记）
                    class_1799 enchantedTool = offHandStack.method_7972();
                    enchantedTool.method_57379(ModComponents.PANEL_MARK, true);
                    enchantedTool.method_57379(ModComponents.PANEL_ABILITY, Abilities.DEFAULT);
                    
                    user.method_6122(class_1268.field_5810, enchantedTool);
                    
                    // 消耗书
                    if (!user.method_31549().field_7477) {
                        bookStack.method_7934(1);
                    }
                    
                    user.method_7353(
                        class_2561.method_43471("evnorio.message.panel_applied"),
                        true
                    );
                }
                // Returned on both sides once a usable off-hand item exists, while the changes
                // above run only where method_8608 is false.
                return class_1269.field_5812;
            }
        }
        
        return class_1269.field_5811;
    }
    
    /**
     * 禁止嵌套存放到其他物品中
     */
    @Override
    public boolean method_31568() {
        return false;
    }
}
