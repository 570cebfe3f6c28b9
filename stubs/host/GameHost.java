// Stand-in for the game client with Fabric Loader: starts the client entrypoints named in fabric.mod.json,
// makes the client and its client commands, then plays the chat from standard input.
package host;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_636;
import net.minecraft.class_7157;
import net.minecraft.class_746;

public class GameHost {
    private final CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
    private final class_310 client;
    private final FabricClientCommandSource source;

    /** Starts the game: the client entrypoints, a client with a creative (or survival) player, its client commands. */
    public GameHost(boolean survival) throws Exception {
        try (Reader reader = new InputStreamReader(GameHost.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            JsonObject mod = new Gson().fromJson(reader, JsonObject.class);
            for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance())
                        .onInitializeClient();
            }
        }
        client = new class_310(new class_746(!survival), new class_636());
        source = new FabricClientCommandSource(client);
        ClientCommandRegistrationCallback.EVENT.invoker().register(dispatcher, new class_7157());
    }

    /** One line of the chat: a command, a partial command ending in Tab, or a hotbar key 1 to 9. */
    public void type(String line) {
        if (line.endsWith("\t")) {
            String typed = line.substring(0, line.length() - 1).replaceFirst("^/", "");
            System.out.println("[tab] " + String.join(" ", dispatcher.getCompletionSuggestions(typed, source).getList()));
        } else if (line.matches("[1-9]")) {
            client.field_1724.method_31548().field_7545 = Integer.parseInt(line) - 1;
        } else if (line.startsWith("/")) {
            try {
                dispatcher.execute(line.substring(1), source);
            } catch (CommandSyntaxException e) {
                source.sendError(class_2561.method_43470(e.getMessage()));
            }
            // the chat closes, then the client takes its turn
            client.method_1507(null);
            client.runTasks();
            if (client.field_1755 != null) System.out.println(client.field_1755);
        }
    }

    public static void main(String[] args) throws Exception {
        GameHost game = new GameHost(List.of(args).contains("survival"));
        BufferedReader chat = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = chat.readLine()) != null; ) game.type(line);
    }
}
