// Stand-in for Minecraft's server: its worlds, its tick count and its stop.
package net.minecraft.server;

import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;

public class MinecraftServer {
    private final List<class_3218> worlds;
    private int ticks;

    public MinecraftServer(class_3218... worlds) {
        this.worlds = List.of(worlds);
    }

    public int method_3780() {
        return ticks;
    }

    public Iterable<class_3218> method_3738() {
        return worlds;
    }

    // The stand-in has no network thread: a task is already on the server's thread.
    public void execute(Runnable task) {
        task.run();
    }

    public void tick() {
        ticks++;
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    /**
     * Fires only SERVER_STOPPED; the game fires SERVER_STOPPING first.
     */
    public void stop() {
        ServerLifecycleEvents.SERVER_STOPPED.invoker().onServerStopped(this);
    }
}
