/*
 * Sets up the mod: registers components, items, abilities, networking and events, runs the hatred
 * manager at the end of every server tick and clears it when a server stops, and adds the panel
 * book to two creative item groups through one shared handler.
 */
package com.evnorio;

import com.evnorio.ability.Abilities;
import com.evnorio.component.ModComponents;
import com.evnorio.event.ModEvents;
import com.evnorio.item.ModItems;
import com.evnorio.manager.HatredManager;
import com.evnorio.network.ModNetworking;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_2960;
import net.minecraft.class_7706;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EvnoRio implements ModInitializer {
	public static final String MOD_ID = "evnorio";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("[超级附魔] 正在初始化模组...");

		// 注册各组件
		ModComponents.register();
		ModItems.register();
		Abilities.register();
		ModNetworking.register();
		ModEvents.register();

		// 服务端 tick（更新仇恨状态）
		ServerTickEvents.END_SERVER_TICK.register(server -> HatredManager.tick(server));
		// Clearing on stop keeps hatred state held by the static manager from carrying over into
		// the next server started in the same process, such as another singleplayer world.
		ServerLifecycleEvents.SERVER_STOPPED.register(server -> HatredManager.clearAll());

		// 将面板书添加到创造模式物品栏分组
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)
				.register(this::addItemToGroup);

		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202)
				.register(this::addItemToGroup);

		LOGGER.info("[超级附魔] 初始化完成！");
	}

	private void addItemToGroup(FabricItemGroupEntries entries) {
		entries.method_45421(ModItems.PANEL_BOOK);
	}

	/**
	 * Builds an identifier under this mod's namespace, so id("x") gives evnorio:x.
	 */
	public static class_2960 id(String path) {
		return class_2960.method_60655(MOD_ID, path);
	}
}
