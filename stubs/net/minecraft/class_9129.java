// Stand-in for Minecraft's RegistryByteBuf: the bytes of one packet, written by codecs and read back in order.
package net.minecraft;

import java.nio.ByteBuffer;

public class class_9129 {
    /**
     * Reads and writes share one position and the size is fixed, unlike Netty's growing buffer
     * with separate read and write indices.
     */
    public final ByteBuffer bytes = ByteBuffer.allocate(32767);
}
