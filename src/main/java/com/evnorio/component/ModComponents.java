/*
 * Declares two item data values, a String ability id and a Boolean mark, and registers each under
 * a mod-namespaced id in class_7923.field_49658 while the class is being initialised. register()
 * only logs, so calling it is what triggers that static initialisation and with it both
 * registrations.
 */
package com.evnorio.component;

import com.mojang.serialization.Codec;
import com.evnorio.EvnoRio;

import java.util.function.Function;

import net.minecraft.class_2378;
import net.minecraft.class_7923;
import net.minecraft.class_9135;
import net.minecraft.class_9331;

/**
 * 数据组件注册
 */
public class ModComponents {
    
    // 存储玩家选择的能力ID
    public static final class_9331<String> PANEL_ABILITY = register(
        "panel_ability",
        builder -> builder
            .method_57881(Codec.STRING)
            .method_57882(class_9135.field_48554)
    );
    
    // 标记物品是否已添加面板
    public static final class_9331<Boolean> PANEL_MARK = register(
        "panel_mark",
        builder -> builder
            .method_57881(Codec.BOOL)
            .method_57882(class_9135.field_48547)
    );
    
    /**
     * Hands a fresh builder from class_9331.method_57873 to builderOperator, which adds Codec plus
     * class_9135 values. It finishes the builder with method_57880 and stores the value returned
     * by class_2378.method_10230 in the calling field.
     */
    private static <T> class_9331<T> register(String id, Function<class_9331.class_9332<T>, class_9331.class_9332<T>> builderOperator) {
        return class_2378.method_10230(
            class_7923.field_49658,
            EvnoRio.id(id),
            builderOperator.apply(class_9331.method_57873()).method_57880()
        );
    }
    
    public static void register() {
        EvnoRio.LOGGER.info("[超级附魔] 注册数据组件");
    }
}
