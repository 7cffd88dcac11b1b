package com.evnorio.ability;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * 附魔能力接口
 * 定义附魔的触发效果
 */
public interface Ability {
    
    String getId();
    
    class_2561 getName();
    
    class_2561 getDescription();
    
    int getColor();
    
    /**
     * 触发攻击效果
     * @param attacker 攻击者
     * @param target 目标实体
     * @param stack 武器
     * @param world 世界
     * @return 是否成功触发
     */
    boolean onAttack(class_3222 attacker, class_1309 target, class_1799 stack, class_3218 world);
    
    /**
     * By default an ability only expects to run against living targets.
     */
    default boolean requiresLivingTarget() {
        return true;
    }
    
    /**
     * By default triggering an ability costs no item durability.
     */
    default boolean consumesDurability() {
        return false;
    }
}
