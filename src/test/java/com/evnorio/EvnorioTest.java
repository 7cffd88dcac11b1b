/*
 * Drives the loaded mod end to end through host.Game, the client from class_310.method_1551 and a
 * MinecraftServer over one class_3218 world, then checks item components, chat messages, screen
 * buttons and entity state. JUnit makes a new instance for every test: the field initializers
 * build the world, a player and two class_1308 at x 2 and 4, and the constructor points the shared
 * client at them. A marked stack carries PANEL_MARK and may carry PANEL_ABILITY. Attacking with it
 * runs the stored ability, a payload from the panel screen changes that ability, and server ticks
 * turn picked targets into hatred links.
 */
package com.evnorio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evnorio.ability.Abilities;
import com.evnorio.component.ModComponents;
import com.evnorio.item.ModItems;
import com.evnorio.manager.HatredManager;
import com.evnorio.network.AbilitySelectPayload;
import com.evnorio.screen.PanelScreen;

import host.Game;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_5250;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

// The mod is loaded once by the stand-in loader (host.LoadMod) before this class is loaded.
class EvnorioTest {
    /**
     * One plain class_1792 serves every test, and stacks of it differ only in the components a
     * test sets. An unmarked stack of it makes the mod's use and attack handlers pass.
     */
    private static final class_1792 SWORD = new class_1792(new class_1792.class_1793());
    /**
     * Game.attack always fires the callback for field_5808, so any stack meant for an attack must
     * be put in MAIN.
     */
    private static final class_1268 MAIN = class_1268.field_5808;
    private static final class_1268 OFF = class_1268.field_5810;

    /**
     * Field initializers run in declaration order, so world must stay above mob and bystander,
     * because mobAt spawns into it.
     */
    private final class_3218 world = new class_3218();
    private final class_3222 player = new class_3222("Steve");
    private final class_1308 mob = mobAt(2);
    private final class_1308 bystander = mobAt(4);
    /**
     * Not final, because hatredDropsDeadLinksAndIsClearedWhenServerStops swaps in a new server
     * partway through the test. stopServer then stops whichever server is current.
     */
    private MinecraftServer server = new MinecraftServer(world);
    /**
     * ClientPlayNetworking.send reads player and server from the client that class_310.method_1551
     * returns. The constructor must therefore point that client at this instance's player and
     * server. Any later instance, such as those made in eachAbilityLeavesItsOwnEffect, rewires it
     * to its own.
     */
    private final class_310 client = class_310.method_1551();

    EvnorioTest() {
        world.method_8649(player);
        client.player = player;
        client.server = server;
    }

    /**
     * JUnit runs this only for the instance it made for the test. The extra instances built in
     * eachAbilityLeavesItsOwnEffect call it themselves.
     */
    @AfterEach
    void stopServer() {
        server.stop();
    }

    /**
     * Only x is set. The exchange check relies on the default mob at x 2 and expects the player
     * and the mob to end at 2.0 and 0.0.
     */
    private class_1308 mobAt(double x) {
        class_1308 created = new class_1308();
        created.method_24203(x, 0, 0);
        world.method_8649(created);
        return created;
    }

    /**
     * A null ability leaves PANEL_ABILITY unset, so the mod must fall back on its own choice.
     * attackBranches expects that fallback to push the target the way knockback_rod does.
     */
    private static class_1799 marked(String ability) {
        class_1799 stack = new class_1799(SWORD, 1);
        stack.method_57379(ModComponents.PANEL_MARK, true);
        if (ability != null) {
            stack.method_57379(ModComponents.PANEL_ABILITY, ability);
        }
        return stack;
    }

    /**
     * Returns null when no message was sent, so a missing message fails as a plain mismatch
     * instead of an index error.
     */
    private static String lastMessage(class_1657 player) {
        return player.messages.isEmpty() ? null : player.messages.get(player.messages.size() - 1).getString();
    }

    /**
     * Replaces whatever the main hand held, so the stack passed in alone decides which ability
     * runs.
     */
    private class_1269 attackWith(class_1799 stack, class_1297 target) {
        player.method_6122(MAIN, stack);
        return Game.attack(player, world, target);
    }

    /**
     * Uses a class_1937 built with true, where using a marked item returns field_5812 and opens
     * the screen. assertInstanceOf fails the test if client.screen holds anything else.
     */
    private PanelScreen openScreen(class_1799 stack) {
        player.method_6122(MAIN, stack);
        assertEquals(class_1269.field_5812, Game.use(player, new class_1937(true), MAIN));
        return assertInstanceOf(PanelScreen.class, client.screen);
    }

    @Test
    void startRegistersComponentsItemAbilitiesAndCreativeTabs() {
        // Each lookup by EvnoRio.id must return the very object the mod holds, which shows it was
        // registered under that path.
        assertSame(ModComponents.PANEL_ABILITY, class_7923.field_49658.method_63535(EvnoRio.id("panel_ability")));
        assertSame(ModComponents.PANEL_MARK, class_7923.field_49658.method_63535(EvnoRio.id("panel_mark")));
        assertSame(ModItems.PANEL_BOOK, class_7923.field_41178.method_63535(EvnoRio.id("panel_book")));
        // This order is the button order of PanelScreen, and it must equal the key order built in
        // eachAbilityLeavesItsOwnEffect.
        assertEquals(List.of("hatred_rod", "remove_hatred", "knockback_rod", "heavenly_lightning", "ice_age", "life_steal",
            "black_hole", "ascension", "wither_touch", "detonation", "chain_lightning", "golden_body", "void_rift",
            "soul_burn", "exchange"), Abilities.allIds());
        for (var tab : List.of(class_7706.field_41060, class_7706.field_40202)) {
            // A fresh entries object for each tab stops one tab's output from counting for the
            // other. Each tab must receive the book exactly once.
            FabricItemGroupEntries entries = new FabricItemGroupEntries();
            ItemGroupEvents.modifyEntriesEvent(tab).invoker().modifyEntries(entries);
            assertEquals(List.of(ModItems.PANEL_BOOK), entries.items);
        }
    }

    @Test
    void clientUseOfMarkedItemOpensPanelScreen() {
        openScreen(marked(null));
        // The screen is closed first, so the null checked below can only come from the unmarked
        // sword passing.
        client.method_1507(null);
        player.method_6122(MAIN, new class_1799(SWORD, 1));
        assertEquals(class_1269.field_5811, Game.use(player, new class_1937(true), MAIN));
        assertNull(client.screen);
    }

    @Test
    void panelBookMarksOffHandItemAndIsUsedUpOutsideCreative() {
        class_1799 book = new class_1799(ModItems.PANEL_BOOK, 1);
        player.method_6122(MAIN, book);
        player.method_6122(OFF, new class_1799(SWORD, 3));
        // On the world built with true the book returns field_5812 yet marks nothing. Only the
        // server world on the next use marks the off hand.
        assertEquals(class_1269.field_5812, Game.use(player, new class_1937(true), MAIN));
        assertFalse(player.method_5998(OFF).method_57826(ModComponents.PANEL_MARK));
        assertEquals(class_1269.field_5812, Game.use(player, world, MAIN));
        class_1799 tool = player.method_5998(OFF);
        // Marking covers the whole off-hand stack of 3, stores knockback_rod as its starting
        // ability and uses up the single book.
        assertTrue(tool.method_58695(ModComponents.PANEL_MARK, false));
        assertEquals("knockback_rod", tool.method_58695(ModComponents.PANEL_ABILITY, null));
        assertEquals(3, tool.method_7947());
        assertTrue(book.method_7960());
        assertEquals("已为副手物品添加面板！", lastMessage(player));

        // With method_31549().field_7477 set, the same use must leave the book at a count of 1.
        player.method_31549().field_7477 = true;
        player.method_6122(MAIN, book = new class_1799(ModItems.PANEL_BOOK, 1));
        Game.use(player, world, MAIN);
        assertEquals(1, book.method_7947());
    }

    @Test
    void panelBookPassesWithEmptyOffHandOrFromOffHand() {
        player.method_6122(MAIN, new class_1799(ModItems.PANEL_BOOK, 1));
        // With an empty off hand there is nothing to mark, so the book passes.
        assertEquals(class_1269.field_5811, Game.use(player, world, MAIN));
        player.method_6122(MAIN, new class_1799(SWORD, 1));
        player.method_6122(OFF, new class_1799(ModItems.PANEL_BOOK, 1));
        // A book used from the off hand marks nothing in the main hand, keeps its count and sends
        // no message.
        assertEquals(class_1269.field_5811, Game.use(player, world, OFF));
        assertFalse(player.method_5998(MAIN).method_57826(ModComponents.PANEL_MARK));
        assertEquals(1, player.method_5998(OFF).method_7947());
        assertTrue(player.messages.isEmpty());
    }

    @Test
    void markedItemsKeepTheirPanel() {
        class_1799 markedBook = new class_1799(ModItems.PANEL_BOOK, 1);
        markedBook.method_57379(ModComponents.PANEL_MARK, true);
        player.method_6122(MAIN, markedBook);
        player.method_6122(OFF, new class_1799(SWORD, 1));
        // A marked book acts as a marked item rather than as a book: the use returns field_5812
        // but marks nothing and is not used up.
        assertEquals(class_1269.field_5812, Game.use(player, world, MAIN));
        assertFalse(player.method_5998(OFF).method_57826(ModComponents.PANEL_MARK));
        assertEquals(1, markedBook.method_7947());

        class_1747 block = new class_1747(new class_1792.class_1793());
        class_1799 markedBlock = new class_1799(block, 5);
        markedBlock.method_57379(ModComponents.PANEL_MARK, true);
        player.method_6122(MAIN, markedBlock);
        // A marked class_1747 used on a block gives field_5814 and keeps all 5. The unmarked stack
        // below returns field_5812 and drops to 4.
        assertEquals(class_1269.field_5814, Game.useOnBlock(player, MAIN));
        assertEquals(5, markedBlock.method_7947());
        player.method_6122(MAIN, new class_1799(block, 5));
        assertEquals(class_1269.field_5812, Game.useOnBlock(player, MAIN));
        assertEquals(4, player.method_5998(MAIN).method_7947());
    }

    @Test
    void panelScreenListsAbilitiesMarksCurrentAndShowsTooltip() {
        PanelScreen screen = openScreen(marked("ice_age"));
        List<String> ids = Abilities.allIds();
        // There is one button per ability in allIds order, plus a closing button at the end.
        assertEquals(ids.size() + 1, screen.buttons.size());
        for (int i = 0; i < ids.size(); i++) {
            // Names are built from the same translation keys the screen uses, so this check holds
            // whatever text the language file holds.
            String name = class_2561.method_43471("evnorio.ability." + ids.get(i)).getString();
            class_5250 message = (class_5250) screen.buttons.get(i).method_25369();
            boolean current = ids.get(i).equals("ice_age");
            assertEquals(current ? name + " [已选]" : name, message.getString());
            // Only the stored ability, ice_age here, gets the suffix and the formatting
            // field_1060.
            assertEquals(current, message.formatting.contains(class_124.field_1060));
        }
        assertEquals("关闭", screen.buttons.get(ids.size()).method_25369().getString());

        class_4185 first = screen.buttons.get(0);
        class_332 context = new class_332();
        // With the mouse one pixel inside the first button's corner, drawing must show that
        // button's tooltip, which belongs to hatred_rod, the first id.
        screen.method_25394(context, first.x + 1, first.y + 1, 0);
        List<String> texts = context.texts.stream().map(class_2561::getString).toList();
        assertTrue(texts.containsAll(List.of("超级附魔", "当前能力: 冰封时代")));
        assertEquals(List.of("招魂棒", "先后击中两个生物，使它们互相仇恨"), context.tooltip.stream().map(class_2561::getString).toList());
    }

    @Test
    void choosingAbilitySendsItToServerWhichStoresIt() {
        class_1799 stack = marked(null);
        // Button 3 is heavenly_lightning, the fourth id in allIds. Pressing it sends the payload
        // and closes the screen, and the server writes the id into this same stack object.
        openScreen(stack).buttons.get(3).method_25306();
        assertNull(client.screen);
        assertEquals("heavenly_lightning", stack.method_58695(ModComponents.PANEL_ABILITY, null));
        assertEquals("已选择能力：天罚", lastMessage(player));
    }

    @Test
    void choosingPrefersMainHandAndIgnoresUnknownIdsAndUnmarkedItems() {
        class_1799 main = marked("ice_age");
        class_1799 off = marked("ice_age");
        player.method_6122(MAIN, main);
        player.method_6122(OFF, off);
        // The payload is handled at once, so each assertion on the next line already sees the
        // server's result. An unknown id changes nothing.
        ClientPlayNetworking.send(new AbilitySelectPayload("no_such_ability"));
        assertEquals("ice_age", main.method_58695(ModComponents.PANEL_ABILITY, null));
        // When both hands are marked, only the main-hand stack takes the new id.
        ClientPlayNetworking.send(new AbilitySelectPayload("exchange"));
        assertEquals("exchange", main.method_58695(ModComponents.PANEL_ABILITY, null));
        assertEquals("ice_age", off.method_58695(ModComponents.PANEL_ABILITY, null));

        player.method_6122(MAIN, new class_1799(SWORD, 1));
        // Once the main hand holds an unmarked stack, the off-hand stack receives the id.
        ClientPlayNetworking.send(new AbilitySelectPayload("exchange"));
        assertEquals("exchange", off.method_58695(ModComponents.PANEL_ABILITY, null));

        class_1799 plain = new class_1799(SWORD, 1);
        player.method_6122(OFF, plain);
        player.messages.clear();
        // When neither hand is marked, no component is added and no message is sent.
        ClientPlayNetworking.send(new AbilitySelectPayload("ice_age"));
        assertFalse(plain.method_57826(ModComponents.PANEL_ABILITY));
        assertTrue(player.messages.isEmpty());
    }

    @Test
    void attackRunsStoredAbilityAndCancelsPlainAttack() {
        assertEquals(class_1269.field_5812, attackWith(marked("life_steal"), mob));
        // life_steal leaves mob at 14 health. eachAbilityLeavesItsOwnEffect also checks the
        // player's side.
        assertEquals(14, mob.method_6032());
    }

    @Test
    void attackBranches() {
        // A class_1538 target only gets a message, but field_5812 still cancels the plain attack.
        assertEquals(class_1269.field_5812, attackWith(marked("ice_age"), new class_1538()));
        assertEquals("目标不是生物！", lastMessage(player));
        // An unknown stored id gives field_5811, the same as an unmarked stack, so the plain
        // attack goes through.
        assertEquals(class_1269.field_5811, attackWith(marked("no_such_ability"), mob));
        assertEquals(class_1269.field_5811, attackWith(new class_1799(SWORD, 1), mob));
        assertEquals(class_1269.field_5811, Game.attack(player, new class_1937(true), mob));
        // None of the attacks that passed may leave an effect on mob, so ice_age did not run on
        // the first of them.
        assertTrue(mob.method_6026().isEmpty());

        assertEquals(class_1269.field_5812, attackWith(marked(null), mob));
        // With no stored ability, the x push above 2 matches knockback_rod's 2.5 in
        // eachAbilityLeavesItsOwnEffect.
        assertTrue(mob.method_18798().field_1352 > 2);
    }

    /**
     * A check for one ability, given the attacker, the mob that was hit, the bystander and the
     * world of a fresh instance.
     */
    private interface Effect {
        void check(class_3222 player, class_1308 target, class_1308 bystander, class_3218 world);
    }

    @Test
    void eachAbilityLeavesItsOwnEffect() {
        Map<String, Effect> effects = new LinkedHashMap<>();
        effects.put("hatred_rod", (p, t, b, w) -> assertEquals("已选中第一个目标，请攻击另一个目标", lastMessage(p)));
        effects.put("remove_hatred", (p, t, b, w) -> assertEquals("已清除你建立的所有仇恨", lastMessage(p)));
        effects.put("knockback_rod", (p, t, b, w) -> assertEquals(2.5, t.method_18798().field_1352, 1e-9));
        // heavenly_lightning must add ten class_1538 entities to the world.
        effects.put("heavenly_lightning", (p, t, b, w) -> assertEquals(10, w.entities.stream().filter(class_1538.class::isInstance).count()));
        effects.put("ice_age", (p, t, b, w) -> {
            assertEquals(List.of(class_1294.field_5909, class_1294.field_5911, class_1294.field_5901),
                t.method_6026().stream().map(e -> e.method_5579()).toList());
            // ice_age gives three effects in this order and a method_32312 value of 400.
            assertEquals(400, t.method_32312());
        });
        // life_steal leaves the mob at 14 and the player, damaged by 10 beforehand, at 16.
        effects.put("life_steal", (p, t, b, w) -> assertEquals(List.of(14f, 16f), List.of(t.method_6032(), p.method_6032())));
        // black_hole pulls the bystander at x 4 toward negative x, while the mob it hit keeps an x
        // velocity of zero.
        effects.put("black_hole", (p, t, b, w) -> assertTrue(b.method_18798().field_1352 < 0 && t.method_18798().field_1352 == 0));
        // ascension gives an upward velocity of 4.0 and brings field_6017, set to 3 before the
        // attack, down to 0.0.
        effects.put("ascension", (p, t, b, w) -> assertEquals(List.of(4.0, 0.0), List.of(t.method_18798().field_1351, t.field_6017)));
        effects.put("wither_touch", (p, t, b, w) -> assertEquals(List.of(class_1294.field_5920, class_1294.field_5899, class_1294.field_5916),
            t.method_6026().stream().map(e -> e.method_5579()).toList()));
        effects.put("detonation", (p, t, b, w) -> {
            class_1937.Explosion explosion = w.explosions.get(0);
            // detonation makes one explosion at the mob's x of 2.0, with no fire and of type
            // field_40888.
            assertEquals(List.of(2.0, false, class_1937.class_7867.field_40888), List.of(explosion.pos().field_1352, explosion.fire(), explosion.type()));
        });
        // chain_lightning leaves the mob at 12, the bystander at 15 and the player at 10.
        effects.put("chain_lightning", (p, t, b, w) -> assertEquals(List.of(12f, 15f, 10f), List.of(t.method_6032(), b.method_6032(), p.method_6032())));
        effects.put("golden_body", (p, t, b, w) -> assertEquals(List.of(class_1294.field_5907, class_1294.field_5924, class_1294.field_5918, class_1294.field_5910),
            p.method_6026().stream().map(e -> e.method_5579()).toList()));
        effects.put("void_rift", (p, t, b, w) -> assertEquals(List.of(class_1294.field_5919, class_1294.field_5902, class_1294.field_38092),
            t.method_6026().stream().map(e -> e.method_5579()).toList()));
        // soul_burn sets method_20802 to 160 and leaves exactly one effect.
        effects.put("soul_burn", (p, t, b, w) -> assertEquals(List.of(160, 1), List.of(t.method_20802(), t.method_6026().size())));
        // exchange swaps places: the player moves to the mob's 2.0 and the mob to 0.0.
        effects.put("exchange", (p, t, b, w) -> assertEquals(List.of(2.0, 0.0), List.of(p.method_23317(), t.method_23317())));
        // A LinkedHashMap keeps insertion order, so comparing its keys with allIds proves that
        // every ability is checked once, in registry order.
        assertEquals(Abilities.allIds(), List.copyOf(effects.keySet()));

        effects.forEach((ability, effect) -> {
            // Each ability runs on a new instance, so no health, effect, entity or hatred state
            // carries over. The constructor also points the shared client at the new player.
            EvnorioTest fresh = new EvnorioTest();
            // Damaging the player by 10 first leaves room for the heal that the life_steal check
            // reads.
            fresh.player.method_64397(fresh.world, null, 10);
            // A nonzero field_6017 lets the ascension check see it brought to zero.
            fresh.mob.field_6017 = 3;
            // The ability id is the failure message, so a failure names the ability that broke.
            assertEquals(class_1269.field_5812, fresh.attackWith(marked(ability), fresh.mob), ability);
            effect.check(fresh.player, fresh.mob, fresh.bystander, fresh.world);
            // @AfterEach stops only this test's own server, so each extra server is stopped here.
            fresh.stopServer();
        });
    }

    @Test
    void hatredLinksPickedMobsWhoTargetEachOtherEveryTwentyTicks() {
        class_1799 rod = marked("hatred_rod");
        // The first hit only records the pick. Hitting the same mob again is refused and keeps the
        // pick, and a different mob completes the link.
        attackWith(rod, mob);
        assertEquals("已选中第一个目标，请攻击另一个目标", lastMessage(player));
        attackWith(rod, mob);
        assertEquals("请攻击不同的目标！", lastMessage(player));
        attackWith(rod, bystander);
        assertEquals("仇恨已连接，两个目标将互相攻击！", lastMessage(player));
        // Ticks 1 to 19 leave the targets unset. The 20th tick makes each mob target the other.
        for (int tick = 1; tick < 20; tick++) {
            server.tick();
        }
        assertNull(mob.method_5968());
        server.tick();
        assertSame(bystander, mob.method_5968());
        assertSame(mob, bystander.method_5968());
    }

    @Test
    void removeHatredDropsOnlyItsOwnPlayersLinks() {
        class_3222 other = new class_3222("Alex");
        class_1308 third = mobAt(6);
        class_1308 fourth = mobAt(8);
        // player links mob and bystander, while other links third and fourth.
        attackWith(marked("hatred_rod"), mob);
        attackWith(marked("hatred_rod"), bystander);
        other.method_6122(MAIN, marked("hatred_rod"));
        Game.attack(other, world, third);
        Game.attack(other, world, fourth);
        // remove_hatred clears every link made by player, whichever mob the attack hits.
        attackWith(marked("remove_hatred"), mob);
        assertEquals("已清除你建立的所有仇恨", lastMessage(player));
        // After 20 ticks only other's link has acted: third targets fourth, and mob has no target.
        for (int tick = 0; tick < 20; tick++) {
            server.tick();
        }
        assertNull(mob.method_5968());
        assertSame(fourth, third.method_5968());
    }

    @Test
    void hatredDropsDeadLinksAndIsClearedWhenServerStops() {
        attackWith(marked("hatred_rod"), mob);
        attackWith(marked("hatred_rod"), bystander);
        // Killing mob and ticking once drops its link, leaving a count of 0.
        mob.method_64397(world, null, 20);
        server.tick();
        assertEquals(0, HatredManager.getLinkCount());

        // bystander becomes a new first pick. Stopping the server must clear that pick, so after
        // the restart the next hit is a first pick again rather than a link.
        attackWith(marked("hatred_rod"), bystander);
        server.stop();
        // This replacement is the server that stopServer stops after the test.
        server = new MinecraftServer(world);
        attackWith(marked("hatred_rod"), mobAt(10));
        assertEquals("已选中第一个目标，请攻击另一个目标", lastMessage(player));
    }
}
