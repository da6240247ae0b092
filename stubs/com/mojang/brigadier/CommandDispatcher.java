// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.ArrayList;

public class CommandDispatcher<S> extends ArrayList<LiteralArgumentBuilder<S>> {
    public void register(LiteralArgumentBuilder<S> command) { add(command); }
}
