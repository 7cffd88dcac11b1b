// Stand-in for Minecraft's PacketCodecs: the codecs of plain values.
package net.minecraft;

import java.nio.charset.StandardCharsets;

public class class_9135 {
    public static final class_9139<class_9129, String> field_48554 = new class_9139<>() {
        @Override
        public String decode(class_9129 buf) {
            byte[] bytes = new byte[buf.bytes.getInt()];
            buf.bytes.get(bytes);
            return new String(bytes, StandardCharsets.UTF_8);
        }

        @Override
        public void encode(class_9129 buf, String value) {
            byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
            // Prefixes a four-byte int length, where Minecraft writes a VarInt, and enforces no
            // maximum string length.
            buf.bytes.putInt(bytes.length).put(bytes);
        }
    };

    public static final class_9139<class_9129, Boolean> field_48547 = new class_9139<>() {
        @Override
        public Boolean decode(class_9129 buf) {
            return buf.bytes.get() != 0;
        }

        @Override
        public void encode(class_9129 buf, Boolean value) {
            buf.bytes.put((byte) (value ? 1 : 0));
        }
    };
}
