// Stand-in for Minecraft's ClientPacketListener: the client's command tree and commands sent to the server.
package net.minecraft.client.multiplayer;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.protocol.game.ClientboundCommandsPacket;

public class ClientPacketListener {
    private CommandDispatcher<ClientSuggestionProvider> commands = new CommandDispatcher<>();

    public void handleCommands(ClientboundCommandsPacket packet) {
        commands = new CommandDispatcher<>();
        packet.commands().forEach(name -> commands.register(LiteralArgumentBuilder.literal(name)));
    }

    public CommandDispatcher<ClientSuggestionProvider> getCommands() {
        return commands;
    }

    public void sendCommand(String command) {
        System.out.println("[server] /" + command);
    }

    public void sendUnattendedCommand(String command, Screen screen) {
        System.out.println("[server] /" + command);
    }
}
