// Stand-in for Minecraft's ClientSuggestionProvider.
package net.minecraft.client.multiplayer;

public class ClientSuggestionProvider {
}
