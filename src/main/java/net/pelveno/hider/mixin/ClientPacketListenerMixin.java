/*
 * Hooks the client packet listener so that /hl works without a server. When a command tree
 * arrives, the /hl literals are added to it, so the client suggests them. Before a normal or
 * unattended command is sent, handleCommand gets the text first, and if it handles the command the
 * send is cancelled.
 */
package net.pelveno.hider.mixin;

import net.pelveno.hider.HologramHiderMod;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.protocol.game.ClientboundCommandsPacket;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ClientPacketListener.class)
public class ClientPacketListenerMixin {
    /**
     * Runs at RETURN so the literals go into the dispatcher that the packet has just filled.
     */
    @Inject(method = "handleCommands", at = @At("RETURN"))
    private void hologramHider$onCommands(ClientboundCommandsPacket packet, CallbackInfo ci) {
        HologramHiderMod.registerClientSuggestions(((ClientPacketListener) (Object) this).getCommands());
    }

    @Inject(method = "sendCommand", at = @At("HEAD"), cancellable = true)
    private void hologramHider$onSendCommand(String command, CallbackInfo ci) {
        // Cancelling here stops the command from reaching the server; unhandled commands continue
        // as usual.
        if (HologramHiderMod.handleCommand(command)) {
            ci.cancel();
        }
    }

    @Inject(method = "sendUnattendedCommand", at = @At("HEAD"), cancellable = true)
    private void hologramHider$onSendUnattendedCommand(String command, Screen screen, CallbackInfo ci) {
        if (HologramHiderMod.handleCommand(command)) {
            ci.cancel();
        }
    }
}
