/*
 * Keeps two pieces of shared static state: a per-player pending first target, and a list of links
 * that each pair two entity UUIDs under the player who created them. On each call, tick resolves
 * both UUIDs of every link across all worlds and drops links where either entity is missing or
 * fails method_5805. On calls where method_3780 is a multiple of 20, each mob in a pair is set
 * onto the other. The first-target map is only stored, read and cleared here; turning it into
 * links is up to callers of setFirstTarget and addLink.
 */
package com.evnorio.manager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

/**
 * 混沌仇恨管理器
 * 管理生物之间的仇恨关系，实现每秒强制互相为目标的效果
 */
public class HatredManager {
    
    // 存储每个玩家的第一个选中目标（用于连接逻辑）
    // 使用 ConcurrentHashMap 保证线程安全
    private static final Map<UUID, UUID> firstTargets = new ConcurrentHashMap<>();
    
    // 存储所有混沌标记关系 (entity1, entity2 互为仇恨)
    private static final List<HatredLink> hatredLinks = Collections.synchronizedList(new ArrayList<>());
    
    /**
     * One pair, with fields fixed at construction. tick treats entity1 and entity2 symmetrically,
     * and creator is read only by removeAllLinks.
     */
    public static class HatredLink {
        public final UUID creator; // 创建者玩家UUID
        public final UUID entity1;
        public final UUID entity2;
        
        public HatredLink(UUID creator, UUID entity1, UUID entity2) {
            this.creator = creator;
            this.entity1 = entity1;
            this.entity2 = entity2;
        }
    }
    
    /**
     * 设置玩家的第一个目标
     */
    public static void setFirstTarget(UUID player, UUID target) {
        firstTargets.put(player, target);
    }
    
    /**
     * 获取玩家的第一个目标
     */
    public static UUID getFirstTarget(UUID player) {
        return firstTargets.get(player);
    }
    
    /**
     * 清除玩家的第一个目标
     */
    public static void clearFirstTarget(UUID player) {
        firstTargets.remove(player);
    }
    
    /**
     * 添加混沌仇恨关系
     */
    public static void addLink(UUID creator, UUID entity1, UUID entity2) {
        // Nothing checks for duplicates or for entity1 equal to entity2. Adding the same pair
        // twice stores two links, and both are applied on every 20-tick beat.
        hatredLinks.add(new HatredLink(creator, entity1, entity2));
    }
    
    /**
     * 移除指定玩家创建的所有仇恨关系
     */
    public static void removeAllLinks(UUID creator) {
        // Holds the list's own lock, the same one tick iterates under, while dropping every link
        // whose creator matches.
        synchronized (hatredLinks) {
            hatredLinks.removeIf(link -> link.creator.equals(creator));
        }
    }
    
    /**
     * 每 tick 更新所有仇恨关系
     */
    public static void tick(MinecraftServer server) {
        // Exits before taking the lock and scanning worlds when no links exist.
        if (hatredLinks.isEmpty()) return;
        
        // A synchronizedList must be locked by hand for iteration. Removing through iter keeps the
        // loop valid, whereas calling hatredLinks.remove inside it would make the next iter.next
        // throw ConcurrentModificationException.
        synchronized (hatredLinks) {
            Iterator<HatredLink> iter = hatredLinks.iterator();
            while (iter.hasNext()) {
                HatredLink link = iter.next();
                
                // 尝试从所有世界找到实体
                class_1297 entity1 = findEntity(server, link.entity1);
                class_1297 entity2 = findEntity(server, link.entity2);
                
                // 检查实体是否还存活
                if (entity1 == null || entity2 == null || !entity1.method_5805() || !entity2.method_5805()) {
                    iter.remove(); // 移除失效的关系
                    continue;
                }
                
                // 每秒（20 tick）强制互相为目标
                if (server.method_3780() % 20 == 0) {
                    // Applied in both directions so the pair target each other. If only one of
                    // them is a class_1308, only that one is changed.
                    applyHatred(entity1, entity2);
                    applyHatred(entity2, entity1);
                }
            }
        }
    }
    
    /**
     * 强制 entity 以 target 为目标
     */
    private static void applyHatred(class_1297 entity, class_1297 target) {
        // 只对 Mob 生效
        if (entity instanceof class_1308 mob && target instanceof class_1309 livingTarget) {
            // 设置目标
            mob.method_5980(livingTarget);
        }
    }
    
    /**
     * 在所有世界中查找实体
     */
    private static class_1297 findEntity(MinecraftServer server, UUID uuid) {
        // Worlds are searched in the order method_3738 yields them, and the first hit wins. An
        // entity found in no world costs a full scan of every world on each tick until its link is
        // pruned.
        for (class_3218 world : server.method_3738()) {
            class_1297 entity = world.method_66347(uuid);
            if (entity != null) {
                return entity;
            }
        }
        return null;
    }
    
    /**
     * 获取当前活跃的仇恨关系数量
     */
    public static int getLinkCount() {
        return hatredLinks.size();
    }
    
    /**
     * 清除所有仇恨关系和第一个目标（用于世界卸载等）
     */
    public static void clearAll() {
        // Empties both the pending first targets and every link, regardless of creator.
        firstTargets.clear();
        hatredLinks.clear();
    }
}
