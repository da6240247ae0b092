// Stand-in for Brigadier's LiteralArgumentBuilder.
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.ToIntFunction;

public record LiteralArgumentBuilder<S>(String name, List<LiteralArgumentBuilder<S>> children) {
    public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name, new ArrayList<>()); }
    public LiteralArgumentBuilder<S> executes(ToIntFunction<Object> command) { return this; }
    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) { children.add(child); return this; }
    public String toString() { return children.isEmpty() ? name : name + " " + children; }
}
