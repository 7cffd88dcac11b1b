/*
 * Holds every ability in one static id-to-instance map and supplies the concrete attack effects.
 * `register()` fills the map once and logs how many entries it holds. `get`, `all` and `allIds`
 * only read the map, so they see nothing until `register()` has run. Each nested class returns its
 * id constant, translation keys built from that id, and a display color. Its `onAttack` acts on
 * the target, the attacker or the nearby area in the server world, and returns true. The first two
 * abilities share per-player pairing state kept in `HatredManager`, keyed by the attacker's UUID.
 */
package com.evnorio.ability;

import com.evnorio.EvnoRio;
import com.evnorio.manager.HatredManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;

public class Abilities {

    /**
     * A `LinkedHashMap` keeps insertion order, so `all()` and `allIds()` list abilities in the
     * order `register()` adds them. Putting an id that is already present replaces the earlier
     * instance instead of adding a second entry.
     */
    private static final Map<String, Ability> ABILITIES = new LinkedHashMap<>();

    // === 能力 ID 常量 ===
    public static final String HATRED_ROD = "hatred_rod";
    public static final String REMOVE_HATRED = "remove_hatred";
    public static final String KNOCKBACK_ROD = "knockback_rod";
    public static final String HEAVENLY_LIGHTNING = "heavenly_lightning";
    public static final String ICE_AGE = "ice_age";
    public static final String LIFE_STEAL = "life_steal";
    public static final String BLACK_HOLE = "black_hole";
    public static final String ASCENSION = "ascension";
    public static final String WITHER_TOUCH = "wither_touch";
    public static final String DETONATION = "detonation";
    public static final String CHAIN_LIGHTNING = "chain_lightning";
    public static final String GOLDEN_BODY = "golden_body";
    public static final String VOID_RIFT = "void_rift";
    public static final String SOUL_BURN = "soul_burn";
    public static final String EXCHANGE = "exchange";

    /**
     * Each id is registered exactly once here, so a finished call leaves 15 entries. Calling it
     * again puts the same ids, which swaps in fresh instances and leaves the count at 15.
     */
    public static void register() {
        // 1. 招魂棒 - 使用恨意引力
        registerAbility(HATRED_ROD, new HatredRodAbility());
        // 2. 断恨剑 - 清除恨意
        registerAbility(REMOVE_HATRED, new RemoveHatredAbility());
        // 3. 击飞棒 - 极大击退
        registerAbility(KNOCKBACK_ROD, new KnockbackRodAbility());
        // 4. 天罚 - 范围雷击
        registerAbility(HEAVENLY_LIGHTNING, new HeavenlyLightningAbility());
        // 5. 冰封时代 - 冰冻+减速+缓慢
        registerAbility(ICE_AGE, new IceAgeAbility());
        // 6. 汲命剑 - 吸血
        registerAbility(LIFE_STEAL, new LifeStealAbility());
        // 7. 黑洞 - 吸附周围生物
        registerAbility(BLACK_HOLE, new BlackHoleAbility());
        // 8. 飞升 - 击飞到天空
        registerAbility(ASCENSION, new AscensionAbility());
        // 9. 凋零触 - 凋零效果
        registerAbility(WITHER_TOUCH, new WitherTouchAbility());
        // 10. 爆破枪 - 强力爆炸
        registerAbility(DETONATION, new DetonationAbility());
        // 11. 连环雷 - 连锁闪电
        registerAbility(CHAIN_LIGHTNING, new ChainLightningAbility());
        // 12. 黄金之体 - 自身强化
        registerAbility(GOLDEN_BODY, new GoldenBodyAbility());
        // 13. 虚空裂隙 - 失明+漂浮+黑暗
        registerAbility(VOID_RIFT, new VoidRiftAbility());
        // 14. 灵魂灼烧 - 着火+凋零
        registerAbility(SOUL_BURN, new SoulBurnAbility());
        // 15. 交换 - 位置互换
        registerAbility(EXCHANGE, new ExchangeAbility());

        // Logs `ABILITIES.size()`, which counts distinct ids rather than registration calls, so a
        // repeated id would lower the figure.
        EvnoRio.LOGGER.info("[超级附魔] 已注册 {} 个能力", ABILITIES.size());
    }

    /**
     * A plain put with no duplicate check: a later call with the same id silently wins.
     */
    private static void registerAbility(String id, Ability ability) {
        ABILITIES.put(id, ability);
    }

    /**
     * Returns null for an unknown id, and for every id if `register()` has not yet run, so callers
     * must handle null.
     */
    public static Ability get(String id) {
        return ABILITIES.get(id);
    }

    /**
     * Returns the map's live values view rather than a copy, in registration order. Removing
     * through this collection would remove entries from the registry itself.
     */
    public static Collection<Ability> all() {
        return ABILITIES.values();
    }

    /**
     * Copies the keys into a new list, so callers may sort or edit it without touching the
     * registry.
     */
    public static List<String> allIds() {
        return new ArrayList<>(ABILITIES.keySet());
    }

    /**
     * Points at the knockback id, so `get(DEFAULT)` yields the `KnockbackRodAbility` instance once
     * `register()` has run.
     */
    public static final String DEFAULT = KNOCKBACK_ROD;

    // ===== 1. 招魂棒 - 恨意引力 =====
    public static class HatredRodAbility implements Ability {
        @Override
        public String getId() { return HATRED_ROD; }
        @Override
        public class_2561 getName() { return class_2561.method_43471("evnorio.ability.hatred_rod"); }
        @Override
        public class_2561 getDescription() { return class_2561.method_43471("evnorio.ability.hatred_rod.desc"); }
        @Override
        public int getColor() { return 0xFF5555; }
        @Override
        public boolean onAttack(class_3222 attacker, class_1309 target, class_1799 stack, class_3218 world) {
            // Runs a two-hit pairing per attacker. Example: hit A stores A; hit A again only
            // warns; hit B links A with B and clears the stored id; hit C then stores C as a new
            // first target. All three branches return true.
            UUID playerId = attacker.method_5667();
            UUID firstTarget = HatredManager.getFirstTarget(playerId);
            if (firstTarget == null) {
                HatredManager.setFirstTarget(playerId, target.method_5667());
                attacker.method_7353(class_2561.method_43471("evnorio.message.hatred_first"), true);
            } else if (firstTarget.equals(target.method_5667())) {
                attacker.method_7353(class_2561.method_43470("请攻击不同的目标！").method_27692(class_124.field_1054), true);
            } else {
                // The link is added before the pending id is cleared, so the stored first target
                // is still in hand for the `addLink` call. Clearing it afterwards makes the next
                // hit start a fresh pair.
                HatredManager.addLink(playerId, firstTarget, target.method_5667());
                HatredManager.clearFirstTarget(playerId);
                attacker.method_7353(class_2561.method_43471("evnorio.message.hatred_linked"), true);
                // Particles appear only when a link is made, 2.0 above the second target's feet,
                // 10 of them with a 0.5 spread on each axis.
                world.method_65096(class_2398.field_11231, target.method_23317(), target.method_23318() + 2.0, target.method_23321(), 10, 0.5, 0.5, 0.5, 0.1);
            }
            return true;
        }
    }

    // ===== 2. 断恨剑 - 清除恨意 =====
    public static class RemoveHatredAbility implements Ability {
        @Override
        public String getId() { return REMOVE_HATRED; }
        @Override
        public class_2561 getName() { return class_2561.method_43471("evnorio.ability.remove_hatred"); }
        @Override
        public class_2561 getDescription() { return class_2561.method_43471("evnorio.ability.remove_hatred.desc"); }
        @Override
        public int getColor() { return 0x55FF55; }
        @Override
        public boolean onAttack(class_3222 attacker, class_1309 target, class_1799 stack, class_3218 world) {
            // The attacker's links are dropped and any half-finished pairing from the rod is
            // cleared as well, so a stored first target does not survive. The struck target plays
            // no part beyond triggering this.
            HatredManager.removeAllLinks(attacker.method_5667());
            HatredManager.clearFirstTarget(attacker.method_5667());
            attacker.method_7353(class_2561.method_43471("evnorio.message.hatred_removed"), true);
            // The particles centre on the attacker, not the target, 1.0 above the feet with 15
            // particles and a 1.0 spread.
            world.method_65096(class_2398.field_11211, attacker.method_23317(), attacker.method_23318() + 1.0, attacker.method_23321(), 15, 1.0, 1.0, 1.0, 0.1);
            return true;
        }
    }

    // ===== 3. 击飞棒 - 极大击退 =====
    public static class KnockbackRodAbility implements Ability {
        @Override
        public String getId() { return KNOCKBACK_ROD; }
        @Override
        public class_2561 getName() { return class_2561.method_43471("evnorio.ability.knockback_rod"); }
        @Override
        public class_2561 getDescription() { return class_2561.method_43471("evnorio.ability.knockback_rod.desc"); }
        @Override
        public int getColor() { return 0xFFAA00; }
        @Override
        public boolean onAttack(class_3222 attacker, class_1309 target, class_1799 stack, class_3218 world) {
            // The direction is the normalized vector from attacker to target. Only its x and z
            // parts are passed on, so height difference has no effect on the push. The strength is
            // a fixed 2.5.
            class_243 direction = target.method_73189().method_1020(attacker.method_73189()).method_1029();
            // 击退方向取反，使目标远离攻击者
            target.method_6005(2.5, -direction.field_1352, -direction.field_1350);
            // A null first argument is passed with the target's position, and the sound plays once
            // per hit.
            world.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(), class_3417.field_14999, class_3419.field_15248, 1.0f, 1.0f);
            return true;
        }
    }

    // ===== 4. 天罚 - 范围雷击 =====
    public static class HeavenlyLightningAbility implements Ability {
        @Override
        public String getId() { return HEAVENLY_LIGHTNING; }
        @Override
        public class_2561 getName() { return class_2561.method_43471("evnorio.ability.heavenly_lightning"); }
        @Override
        public class_2561 getDescription() { return class_2561.method_43471("evnorio.ability.heavenly_lightning.desc"); }
        @Override
        public int getColor() { return 0xFFFF55; }
        @Override
        public boolean onAttack(class_3222 attacker, class_1309 target, class_1799 stack, class_3218 world) {
            // Makes ten attempts at a bolt. Each random value in [0,1) minus 0.5, times 4.0, gives
            // an offset in [-2,2). For example, 0.9 gives +1.6. The y coordinate stays at the
            // target's feet.
            for (int i = 0; i < 10; i++) {
                class_1538 lightning = class_1299.field_6112.method_5883(world, class_3730.field_16462);
                // If entity creation returns null, that bolt is skipped, so fewer than ten may
                // land. No damage is dealt here beyond what the bolts themselves cause.
                if (lightning != null) {
                    double offsetX = target.method_23317() + (world.field_9229.method_43058() - 0.5) * 4.0;
                    double offsetZ = target.method_23321() + (world.field_9229.method_43058() - 0.5) * 4.0;
                    lightning.method_24203(offsetX, target.method_23318(), offsetZ);
                    world.method_8649(lightning);
                }
            }
            // One sound for the whole volley, at volume 2.0, played after the loop.
            world.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(), class_3417.field_14865, class_3419.field_15248, 2.0f, 1.0f);
            return true;
        }
    }

    // ===== 5. 冰封时代 =====
    public static class IceAgeAbility implements Ability {
        @Override
        public String getId() { return ICE_AGE; }
        @Override
        public class_2561 getName() { return class_2561.method_43471("evnorio.ability.ice_age"); }
        @Override
        public class_2561 getDescription() { return class_2561.method_43471("evnorio.ability.ice_age.desc"); }
        @Override
        public int getColor() { return 0x55FFFF; }
        @Override
        public boolean onAttack(class_3222 attacker, class_1309 target, class_1799 stack, class_3218 world) {
            // All three effects share the duration 400, so they run out together. Their level
            // arguments are 5, 3 and 3.
            target.method_6092(new class_1293(class_1294.field_5909, 400, 5));
            target.method_6092(new class_1293(class_1294.field_5911, 400, 3));
            target.method_6092(new class_1293(class_1294.field_5901, 400, 3));
            target.method_32317(400); // 完全冻结
            // Thirty particles are spread 0.8 horizontally and 1.0 vertically, centred 1.0 above
            // the target's feet.
            world.method_65096(class_2398.field_28013, target.method_23317(), target.method_23318() + 1.0, target.method_23321(), 30, 0.8, 1.0, 0.8, 0.05);
            world.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(), class_3417.field_15081, class_3419.field_15248, 1.0f, 0.8f);
            return true;
        }
    }

    // ===== 6. 汲命剑 - 吸血 =====
    public static class LifeStealAbility implements Ability {
        @Override
        public String getId() { return LIFE_STEAL; }
        @Override
        public class_2561 getName() { return class_2561.method_43471("evnorio.ability.life_steal"); }
        @Override
        public class_2561 getDescription() { return class_2561.method_43471("evnorio.ability.life_steal.desc"); }
        @Override
        public int getColor() { return 0xFF0055; }
        @Override
        public boolean onAttack(class_3222 attacker, class_1309 target, class_1799 stack, class_3218 world) {
            // The damage is a fixed 6.0 regardless of the weapon stack. The damage source is built
            // from the attacker.
            float damage = 6.0f;
            target.method_64397(world, world.method_48963().method_48802(attacker), damage);
            // The heal uses the same constant rather than anything reported by the damage call, so
            // the attacker gains 6.0 even if the target absorbs part of the hit.
            attacker.method_6025(damage);
            world.method_65096(class_2398.field_11209, target.method_23317(), target.method_23318() + 1.0, target.method_23321(), 8, 0.5, 0.5, 0.5, 0.1);
            return true;
        }
    }

    // ===== 7. 黑洞 - 吸附周围生物 =====
    public static class BlackHoleAbility implements Ability {
        @Override
        public String getId() { return BLACK_HOLE; }
        @Override
        public class_2561 getName() { return class_2561.method_43471("evnorio.ability.black_hole"); }
        @Override
        public class_2561 getDescription() { return class_2561.method_43471("evnorio.ability.black_hole.desc"); }
        @Override
        public int getColor() { return 0xAA00FF; }
        @Override
        public boolean onAttack(class_3222 attacker, class_1309 target, class_1799 stack, class_3218 world) {
            // The box spans ±8 on every axis around the target, a cube 16 on a side. The filter
            // drops the attacker, the target itself and entities that are not alive.
            class_238 box = new class_238(target.method_73189().method_1031(-8.0, -8.0, -8.0), target.method_73189().method_1031(8.0, 8.0, 8.0));
            List<class_1309> nearby = world.method_8390(class_1309.class, box,
                e -> e != attacker && e != target && e.method_5805());

            for (class_1309 entity : nearby) {
                // The pull points from each entity toward the target. Example: an entity due east
                // at the same height gets (-1, 0, 0), so it receives (-1.5, 0.3, 0). The
                // horizontal parts are scaled by 1.5, and the vertical part adds a constant 0.3
                // lift.
                class_243 pullDir = target.method_73189().method_1020(entity.method_73189()).method_1029();
                entity.method_5762(pullDir.field_1352 * 1.5, pullDir.field_1351 * 1.0 + 0.3, pullDir.field_1350 * 1.5);
            }
            // 黑洞粒子
            for (int i = 0; i < 40; i++) {
                // Forty points are spaced 2π/40 apart (9 degrees) on a circle of radius 6. For
                // example, i = 10 gives π/2, which places a puff at +6 on z and 0 on x, 1.0 above
                // the target's feet.
                double angle = 2 * Math.PI * i / 40.0;
                double radius = 6.0;
                world.method_65096(class_2398.field_11214,
                    target.method_23317() + Math.cos(angle) * radius,
                    target.method_23318() + 1.0,
                    target.method_23321() + Math.sin(angle) * radius,
                    3, 0.3, 0.3, 0.3, 0.2);
            }
            // One sound at volume 1.5 and low pitch 0.5, played after the pull and the ring.
            world.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(), class_3417.field_19197, class_3419.field_15248, 1.5f, 0.5f);
            return true;
        }
    }

    // ===== 8. 飞升 - 击飞到天空 =====
    public static class AscensionAbility implements Ability {
        @Override
        public String getId() { return ASCENSION; }
        @Override
        public class_2561 getName() { return class_2561.method_43471("evnorio.ability.ascension"); }
        @Override
        public class_2561 getDescription() { return class_2561.method_43471("evnorio.ability.ascension.desc"); }
        @Override
        public int getColor() { return 0x55AAFF; }
        @Override
        public boolean onAttack(class_3222 attacker, class_1309 target, class_1799 stack, class_3218 world) {
            // Adds 4.0 straight up with no horizontal part, then writes 0.0 into the target's
            // `field_6017` immediately after the launch.
            target.method_5762(0.0, 4.0, 0.0);
            target.field_6017 = 0.0;
            world.method_65096(class_2398.field_11204, target.method_23317(), target.method_23318(), target.method_23321(), 20, 0.5, 0.1, 0.5, 0.1);
            world.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(), class_3417.field_14550, class_3419.field_15248, 1.0f, 1.5f);
            return true;
        }
    }

    // ===== 9. 凋零触 - 凋零效果 =====
    public static class WitherTouchAbility implements Ability {
        @Override
        public String getId() { return WITHER_TOUCH; }
        @Override
        public class_2561 getName() { return class_2561.method_43471("evnorio.ability.wither_touch"); }
        @Override
        public class_2561 getDescription() { return class_2561.method_43471("evnorio.ability.wither_touch.desc"); }
        @Override
        public int getColor() { return 0x555555; }
        @Override
        public boolean onAttack(class_3222 attacker, class_1309 target, class_1799 stack, class_3218 world) {
            // All three effects last 300, with level arguments 2, 1 and 0.
            target.method_6092(new class_1293(class_1294.field_5920, 300, 2));
            target.method_6092(new class_1293(class_1294.field_5899, 300, 1));
            target.method_6092(new class_1293(class_1294.field_5916, 300, 0));
            world.method_65096(class_2398.field_22247, target.method_23317(), target.method_23318() + 1.0, target.method_23321(), 20, 0.5, 0.8, 0.5, 0.02);
            world.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(), class_3417.field_15163, class_3419.field_15248, 1.0f, 1.0f);
            return true;
        }
    }

    // ===== 10. 爆破枪 - 强力爆炸 =====
    public static class DetonationAbility implements Ability {
        @Override
        public String getId() { return DETONATION; }
        @Override
        public class_2561 getName() { return class_2561.method_43471("evnorio.ability.detonation"); }
        @Override
        public class_2561 getDescription() { return class_2561.method_43471("evnorio.ability.detonation.desc"); }
        @Override
        public int getColor() { return 0xFF8800; }
        @Override
        public boolean onAttack(class_3222 attacker, class_1309 target, class_1799 stack, class_3218 world) {
            // 在目标脚下生成爆炸（不破坏方块）
            world.method_8537(target, target.method_23317(), target.method_23318(), target.method_23321(), 5.0f, false, class_1937.class_7867.field_40888);
            // The explosion above receives the target as its own source entity and a strength of
            // 5.0. This sound goes through `method_60511`, unlike the `method_43128` calls used by
            // most other abilities.
            world.method_60511(null, target.method_23317(), target.method_23318(), target.method_23321(), class_3417.field_15152, class_3419.field_15248, 2.0f, 1.0f);
            return true;
        }
    }

    // ===== 11. 连环雷 - 连锁闪电 =====
    public static class ChainLightningAbility implements Ability {
        @Override
        public String getId() { return CHAIN_LIGHTNING; }
        @Override
        public class_2561 getName() { return class_2561.method_43471("evnorio.ability.chain_lightning"); }
        @Override
        public class_2561 getDescription() { return class_2561.method_43471("evnorio.ability.chain_lightning.desc"); }
        @Override
        public int getColor() { return 0xAAAAFF; }
        @Override
        public boolean onAttack(class_3222 attacker, class_1309 target, class_1799 stack, class_3218 world) {
            // 第一道闪电
            spawnLightning(world, target.method_73189());
            // The first target takes 8.0 directly on top of whatever the bolt does. The source
            // comes from `method_48809()` and is not built from the attacker.
            target.method_64397(world, world.method_48963().method_48809(), 8.0f);

            // 寻找周围的实体连锁
            class_238 box = new class_238(target.method_73189().method_1031(-10.0, -5.0, -10.0), target.method_73189().method_1031(10.0, 5.0, 10.0));
            // The search box is ±10 horizontally and ±5 vertically, 20×10×20, with the same
            // exclusions as the black hole.
            List<class_1309> nearby = world.method_8390(class_1309.class, box,
                e -> e != attacker && e != target && e.method_5805());

            // The chain is capped at six. For example, 9 nearby entities yield 6 strikes and 2
            // yield 2. They are taken in the order the query returned them, not sorted by
            // distance.
            int chainCount = Math.min(nearby.size(), 6);
            for (int i = 0; i < chainCount; i++) {
                class_1309 chainTarget = nearby.get(i);
                spawnLightning(world, chainTarget.method_73189());
                // Each chained entity gets its own bolt plus a direct 5.0.
                chainTarget.method_64397(world, world.method_48963().method_48809(), 5.0f);
            }
            return true;
        }

        /**
         * Places a bolt exactly at the given position, feet height included. A null from creation
         * skips silently, so a strike can happen without its bolt.
         */
        private void spawnLightning(class_3218 world, class_243 pos) {
            class_1538 lightning = class_1299.field_6112.method_5883(world, class_3730.field_16462);
            if (lightning != null) {
                lightning.method_24203(pos.field_1352, pos.field_1351, pos.field_1350);
                world.method_8649(lightning);
            }
        }
    }

    // ===== 12. 黄金之体 - 自身强化 =====
    public static class GoldenBodyAbility implements Ability {
        @Override
        public String getId() { return GOLDEN_BODY; }
        @Override
        public class_2561 getName() { return class_2561.method_43471("evnorio.ability.golden_body"); }
        @Override
        public class_2561 getDescription() { return class_2561.method_43471("evnorio.ability.golden_body.desc"); }
        @Override
        public int getColor() { return 0xFFDD00; }
        @Override
        public boolean onAttack(class_3222 attacker, class_1309 target, class_1799 stack, class_3218 world) {
            // Every effect goes to the attacker, and the target is not used at all. All four last
            // 400, with levels 3, 2, 0 and 1.
            attacker.method_6092(new class_1293(class_1294.field_5907, 400, 3));
            attacker.method_6092(new class_1293(class_1294.field_5924, 400, 2));
            attacker.method_6092(new class_1293(class_1294.field_5918, 400, 0));
            attacker.method_6092(new class_1293(class_1294.field_5910, 400, 1));
            // Thirty particles spread 0.8 horizontally and 1.0 vertically around the attacker.
            world.method_65096(class_2398.field_11207, attacker.method_23317(), attacker.method_23318() + 1.0, attacker.method_23321(), 30, 0.8, 1.0, 0.8, 0.1);
            world.method_43128(null, attacker.method_23317(), attacker.method_23318(), attacker.method_23321(), class_3417.field_14703, class_3419.field_15248, 1.5f, 1.5f);
            return true;
        }
    }

    // ===== 13. 虚空裂隙 - 失明+漂浮+黑暗 =====
    public static class VoidRiftAbility implements Ability {
        @Override
        public String getId() { return VOID_RIFT; }
        @Override
        public class_2561 getName() { return class_2561.method_43471("evnorio.ability.void_rift"); }
        @Override
        public class_2561 getDescription() { return class_2561.method_43471("evnorio.ability.void_rift.desc"); }
        @Override
        public int getColor() { return 0x8800FF; }
        @Override
        public boolean onAttack(class_3222 attacker, class_1309 target, class_1799 stack, class_3218 world) {
            // The durations are 300, 200 and 300, so the middle effect ends first. Its level
            // argument is 2, and the other two use 0.
            target.method_6092(new class_1293(class_1294.field_5919, 300, 0));
            target.method_6092(new class_1293(class_1294.field_5902, 200, 2));
            target.method_6092(new class_1293(class_1294.field_38092, 300, 0));
            // 虚空粒子
            for (int i = 0; i < 30; i++) {
                // The horizontal offsets fall in [-1.5,1.5). The vertical offset falls in [0,3),
                // so particles appear only at or above the feet. Each of the 30 points emits 5.
                double offsetX = (world.field_9229.method_43058() - 0.5) * 3.0;
                double offsetY = world.field_9229.method_43058() * 3.0;
                double offsetZ = (world.field_9229.method_43058() - 0.5) * 3.0;
                world.method_65096(class_2398.field_11249,
                    target.method_23317() + offsetX, target.method_23318() + offsetY, target.method_23321() + offsetZ,
                    5, 0.3, 0.3, 0.3, 0.05);
            }
            world.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(), class_3417.field_14669, class_3419.field_15248, 1.0f, 0.5f);
            return true;
        }
    }

    // ===== 14. 灵魂灼烧 - 着火+凋零 =====
    public static class SoulBurnAbility implements Ability {
        @Override
        public String getId() { return SOUL_BURN; }
        @Override
        public class_2561 getName() { return class_2561.method_43471("evnorio.ability.soul_burn"); }
        @Override
        public class_2561 getDescription() { return class_2561.method_43471("evnorio.ability.soul_burn.desc"); }
        @Override
        public int getColor() { return 0x00FFAA; }
        @Override
        public boolean onAttack(class_3222 attacker, class_1309 target, class_1799 stack, class_3218 world) {
            // The effect lasts 400 at level 3, and then `method_5639` is given 8.0f. Both act on
            // the target only.
            target.method_6092(new class_1293(class_1294.field_5920, 400, 3));
            target.method_5639(8.0f);
            // 灵魂粒子
            for (int i = 0; i < 25; i++) {
                // The horizontal offsets fall in [-0.75,0.75) and the vertical offset in [0,2), a
                // tighter cloud than the void rift's. Each of the 25 points emits 3.
                double offsetX = (world.field_9229.method_43058() - 0.5) * 1.5;
                double offsetY = world.field_9229.method_43058() * 2.0;
                double offsetZ = (world.field_9229.method_43058() - 0.5) * 1.5;
                world.method_65096(class_2398.field_22246,
                    target.method_23317() + offsetX, target.method_23318() + offsetY, target.method_23321() + offsetZ,
                    3, 0.2, 0.1, 0.2, 0.05);
            }
            world.method_60511(null, target.method_23317(), target.method_23318(), target.method_23321(), class_3417.field_23060, class_3419.field_15248, 1.5f, 0.8f);
            return true;
        }
    }

    // ===== 15. 交换 - 位置互换 =====
    public static class ExchangeAbility implements Ability {
        @Override
        public String getId() { return EXCHANGE; }
        @Override
        public class_2561 getName() { return class_2561.method_43471("evnorio.ability.exchange"); }
        @Override
        public class_2561 getDescription() { return class_2561.method_43471("evnorio.ability.exchange.desc"); }
        @Override
        public int getColor() { return 0xFF55FF; }
        @Override
        public boolean onAttack(class_3222 attacker, class_1309 target, class_1799 stack, class_3218 world) {
            // 保存位置
            double attackerX = attacker.method_23317();
            double attackerY = attacker.method_23318();
            double attackerZ = attacker.method_23321();
            double targetX = target.method_23317();
            double targetY = target.method_23318();
            double targetZ = target.method_23321();

            // 交换位置
            attacker.field_13987.method_14363(targetX, targetY, targetZ, attacker.method_36454(), attacker.method_36455());
            // The attacker is moved through `field_13987` and passes its own two angle getters,
            // while the target is set directly with `method_24203`. No check is made that either
            // destination is clear.
            target.method_24203(attackerX, attackerY, attackerZ);

            // 传送粒子
            world.method_65096(class_2398.field_23190, attackerX, attackerY + 1.0, attackerZ, 20, 0.5, 1.0, 0.5, 0.1);
            world.method_65096(class_2398.field_23190, targetX, targetY + 1.0, targetZ, 20, 0.5, 1.0, 0.5, 0.1);
            // Pitch 1.5 sounds at the attacker's old spot, where the target now is, and 1.0 at the
            // target's old spot. Both play at volume 1.0.
            world.method_43128(null, attackerX, attackerY, attackerZ, class_3417.field_14879, class_3419.field_15248, 1.0f, 1.5f);
            world.method_43128(null, targetX, targetY, targetZ, class_3417.field_14879, class_3419.field_15248, 1.0f, 1.0f);
            return true;
        }
    }
}
