// Stand-in for Brigadier's LiteralArgumentBuilder.
package com.mojang.brigadier.builder;

import java.util.function.ToIntFunction;

public class LiteralArgumentBuilder<S> {
    public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(); }
    public LiteralArgumentBuilder<S> executes(ToIntFunction<Object> command) { return this; }
    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) { return this; }
}
