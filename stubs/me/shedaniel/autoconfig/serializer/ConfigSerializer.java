// Stand-in for Cloth Config's AutoConfig ConfigSerializer: loads a config from its file.
package me.shedaniel.autoconfig.serializer;

import java.io.IOException;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public interface ConfigSerializer<T extends ConfigData> {
    /** Reads the config file, or writes the defaults there when it is missing. */
    T deserialize() throws IOException;

    @FunctionalInterface
    interface Factory<T extends ConfigData> {
        ConfigSerializer<T> create(Config definition, Class<T> configClass);
    }
}
