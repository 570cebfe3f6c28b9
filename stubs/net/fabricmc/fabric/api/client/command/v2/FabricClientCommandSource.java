// Stand-in for Fabric API's FabricClientCommandSource: the client, and the chat that feedback prints to.
package net.fabricmc.fabric.api.client.command.v2;

import net.minecraft.class_2561;
import net.minecraft.class_310;

public class FabricClientCommandSource {
    private final class_310 client;

    public FabricClientCommandSource(class_310 client) {
        this.client = client;
    }

    public class_310 getClient() {
        return client;
    }

    public void sendFeedback(class_2561 message) {
        System.out.println("[chat] " + message.getString());
    }

    public void sendError(class_2561 message) {
        System.out.println("[chat error] " + message.getString());
    }
}
