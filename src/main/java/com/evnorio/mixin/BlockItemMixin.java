/*
 * Mixin into class_1747 that runs at the head of method_7884. When the context's stack carries
 * PANEL_MARK, it cancels with class_1269.field_5814; unmarked stacks continue into the original
 * method unchanged.
 */
package com.evnorio.mixin;

import com.evnorio.component.ModComponents;

import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1838;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * BlockItem 方块放置拦截
 * 防止已添加面板的方块物品被放置
 */
@Mixin(class_1747.class)
public abstract class BlockItemMixin {
    
    /**
     * 对方块使用时拦截
     * 如果物品已添加面板，拒绝放置
     */
    @Inject(
        method = "method_7884(Lnet/minecraft/class_1838;)Lnet/minecraft/class_1269;",
        at = @At("HEAD"),
        cancellable = true
    )
    private void onUseOnBlock(class_1838 context, CallbackInfoReturnable<class_1269> cir) {
        class_1799 stack = context.method_8041();

        // 检查是否是已添加面板的物品
        if (stack.method_57826(ModComponents.PANEL_MARK)) {
            // Setting a return value on this cancellable HEAD injection returns field_5814 at
            // once, so none of the original method_7884 body runs for a marked stack.
            cir.setReturnValue(class_1269.field_5814);
        }
    }
}
