/*
 * Record carrying one ability id string, with a type id from EvnoRio.id("ability_select"). Its
 * codec writes and reads abilityId through class_9135.field_48554 and rebuilds the record with its
 * constructor. ModNetworking registers both ID and CODEC.
 */
package com.evnorio.network;

import com.evnorio.EvnoRio;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * 能力选择网络包（客户端 -> 服务端）
 */
public record AbilitySelectPayload(String abilityId) implements class_8710 {
    
    public static final class_8710.class_9154<AbilitySelectPayload> ID = new class_8710.class_9154<>(
        EvnoRio.id("ability_select")
    );
    
    public static final class_9139<class_9129, AbilitySelectPayload> CODEC =
        class_9139.method_56434(
            class_9135.field_48554, AbilitySelectPayload::abilityId,
            AbilitySelectPayload::new
        );
    
    /**
     * Every instance returns the one static ID, which is the key CODEC is registered under.
     */
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
