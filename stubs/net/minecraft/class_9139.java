// Stand-in for Minecraft's PacketCodec: writes a value to a buffer and reads it back.
package net.minecraft;

import java.util.function.Function;

public interface class_9139<B, V> {
    V decode(B buf);

    void encode(B buf, V value);

    static <B, C, V> class_9139<B, V> method_56434(class_9139<? super B, C> codec, Function<V, C> getter, Function<C, V> constructor) {
        return new class_9139<>() {
            @Override
            public V decode(B buf) {
                return constructor.apply(codec.decode(buf));
            }

            @Override
            public void encode(B buf, V value) {
                codec.encode(buf, getter.apply(value));
            }
        };
    }
}
