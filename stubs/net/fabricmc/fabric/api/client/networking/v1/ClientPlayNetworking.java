// Stand-in for Fabric API's ClientPlayNetworking: sends a payload to the server the client is connected to.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ClientPlayNetworking {
    @SuppressWarnings("unchecked")
    public static void send(class_8710 payload) {
        class_8710.class_9154<class_8710> id = (class_8710.class_9154<class_8710>) payload.method_56479();
        class_9139<? super class_9129, class_8710> codec = PayloadTypeRegistry.playC2S().codec(id);
        class_9129 buf = new class_9129();
        codec.encode(buf, payload);
        buf.bytes.flip();
        class_310 client = class_310.method_1551();
        // Unlike Fabric API, this stub skips the connection and calls the server handler at once,
        // on the calling thread.
        ServerPlayNetworking.receive(id, codec.decode(buf), new ServerPlayNetworking.Context(client.player, client.server));
    }
}
