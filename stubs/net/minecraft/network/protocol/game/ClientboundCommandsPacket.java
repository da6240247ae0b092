// Stand-in for Minecraft's ClientboundCommandsPacket: the server's top-level command names.
package net.minecraft.network.protocol.game;

import java.util.List;

public record ClientboundCommandsPacket(List<String> commands) {
}
