// Stand-in for Minecraft's ClientSuggestionProvider, the client command tree's source type.
package net.minecraft.client.multiplayer;

public class ClientSuggestionProvider {
}
