/*
 * Registers one item, PANEL_BOOK, a PanelBookItem built from settings passed through
 * method_7889(1), while the class is being initialised. register() only logs, so calling it forces
 * that initialisation.
 */
package com.evnorio.item;

import com.evnorio.EvnoRio;

import java.util.function.Function;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * 物品注册类
 */
public class ModItems {
    
    // 超级附魔书 - 使用自定义 PanelBookItem
    public static final PanelBookItem PANEL_BOOK = register("panel_book",
        PanelBookItem::new,
        new class_1792.class_1793().method_7889(1)
    );
    
    private static <T extends class_1792> T register(
        String name, 
        Function<class_1792.class_1793, T> factory, 
        class_1792.class_1793 settings
    ) {
        // 物品设置需要带上注册键
        class_2960 id = EvnoRio.id(name);
        // The key is built from class_7924.field_41197 and the id before the item exists, because
        // method_63686 attaches it to the settings handed to the factory. The same key then
        // registers the item into class_7923.field_41178, so settings and registration always
        // agree.
        class_5321<class_1792> key = class_5321.method_29179(
            class_7924.field_41197, id
        );
        T item = factory.apply(settings.method_63686(key));
        
        // 使用 Registry.register 注册物品
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
    
    public static void register() {
        EvnoRio.LOGGER.info("[超级附魔] 注册物品");
    }
}
