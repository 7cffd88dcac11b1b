// The start, run by the stand-in loader once the mod is loaded: one session of a player's actions through the mod.
package host;

import java.util.List;

import com.evnorio.ability.Abilities;
import com.evnorio.item.ModItems;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1308;
import net.minecraft.class_1538;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.server.MinecraftServer;

public final class Example {
    public static void main(String[] args) throws Exception {
        class_3218 world = new class_3218();
        class_3222 player = new class_3222("Steve");
        class_1308 mob = new class_1308();
        mob.method_24203(2, 0, 0);
        world.method_8649(player);
        world.method_8649(mob);
        MinecraftServer server = new MinecraftServer(world);
        class_310 client = class_310.method_1551();
        client.player = player;
        client.server = server;

        player.method_6122(class_1268.field_5808, new class_1799(ModItems.PANEL_BOOK, 1));
        player.method_6122(class_1268.field_5810, new class_1799(new class_1747(new class_1792.class_1793()), 16));
        show("use the panel book, a block item in the off hand", Game.use(player, world, class_1268.field_5808), player);

        // The player swaps the items in the hands, so the marked block item is in the main hand.
        class_1799 marked = player.method_5998(class_1268.field_5810);
        player.method_6122(class_1268.field_5810, player.method_5998(class_1268.field_5808));
        player.method_6122(class_1268.field_5808, marked);
        show("use the marked item on the client", Game.use(player, new class_1937(true), class_1268.field_5808), player);
        class_332 drawn = new class_332();
        client.screen.method_25394(drawn, 0, 0, 0);
        drawn.texts.stream().map(text -> text.getString()).distinct().forEach(text -> System.out.println("  screen: " + text));

        List<String> ids = Abilities.allIds();
        String ability = args.length > 0 && !args[0].isEmpty() ? args[0] : ids.get(0);
        client.screen.buttons.get(ids.indexOf(ability)).method_25306();
        show("press the button of " + ability + "; screen open: " + (client.screen != null), null, player);

        show("attack the mob", Game.attack(player, world, mob), player);
        System.out.printf("  mob: health %.1f, at %s, velocity %s, effects %s, fire %d, frozen %d, target %s%n",
            mob.method_6032(), mob.method_73189(), mob.method_18798(), mob.method_6026(), mob.method_20802(), mob.method_32312(), mob.method_5968());
        System.out.printf("  player: health %.1f, at %s, effects %s; world: %d lightning bolts, %d explosions%n",
            player.method_6032(), player.method_73189(), player.method_6026(),
            world.entities.stream().filter(class_1538.class::isInstance).count(), world.explosions.size());

        show("place the marked block item", Game.useOnBlock(player, class_1268.field_5808), player);
        for (int tick = 0; tick < 20; tick++) {
            server.tick();
        }
        server.stop();
        System.out.println("the server ticked " + server.method_3780() + " times and stopped; mob target: " + mob.method_5968());
    }

    private static void show(String action, class_1269 result, class_3222 player) {
        System.out.println(action + (result == null ? "" : " -> " + result));
        player.messages.forEach(message -> System.out.println("  message: " + message.getString()));
        player.messages.clear();
    }
}
