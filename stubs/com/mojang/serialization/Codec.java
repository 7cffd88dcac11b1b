// Stand-in for DataFixerUpper's Codec: names how a value is saved; nothing is saved here.
package com.mojang.serialization;

public interface Codec<A> {
    Codec<String> STRING = new Codec<>() { };
    Codec<Boolean> BOOL = new Codec<>() { };
}
