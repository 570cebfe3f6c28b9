/*
 * Client entry point: on client start it registers the mod config with a TOML serializer, then
 * registers the client commands, while MOD_ID names the shared logger the other classes write to.
 */
package melneria.gimmethat;

import melneria.gimmethat.command.Command;
import melneria.gimmethat.config.ModConfig;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.Toml4jConfigSerializer;

import net.fabricmc.api.ClientModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClientEntry implements ClientModInitializer {

    public static final String MOD_ID = "gimmethat";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    @Override
    public void onInitializeClient() {
        // registers config
        AutoConfig.register(ModConfig.class, Toml4jConfigSerializer::new );
        Command.register();
    }
}
