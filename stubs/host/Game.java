// Stand-in for the game's handling of a player's actions: the Fabric callback first, then the item's own behaviour.
package host;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1838;
import net.minecraft.class_1937;

public final class Game {
    public static class_1269 use(class_1657 player, class_1937 world, class_1268 hand) {
        class_1269 result = UseItemCallback.EVENT.invoker().interact(player, world, hand);
        return result != class_1269.field_5811 ? result : player.method_5998(hand).method_7909().method_7836(world, player, hand);
    }

    // A PASS lets the plain attack through, which is the game's own.
    public static class_1269 attack(class_1657 player, class_1937 world, class_1297 target) {
        return AttackEntityCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, target, null);
    }

    /**
     * Unlike the game, no UseBlockCallback fires; only the item acts.
     */
    public static class_1269 useOnBlock(class_1657 player, class_1268 hand) {
        return player.method_5998(hand).method_7909().method_7884(new class_1838(player, hand));
    }
}
