// Stand-in for Minecraft's ClientPacketListener.
package net.minecraft.client.multiplayer;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.protocol.game.ClientboundCommandsPacket;

public class ClientPacketListener {
    private final CommandDispatcher<ClientSuggestionProvider> commands = new CommandDispatcher<>();

    public void handleCommands(ClientboundCommandsPacket packet) { commands.clear(); }
    public CommandDispatcher<ClientSuggestionProvider> getCommands() { return commands; }
    public void sendCommand(String command) { System.out.println("[server] /" + command); }
    public void sendUnattendedCommand(String command, Screen screen) { sendCommand(command); }
}
