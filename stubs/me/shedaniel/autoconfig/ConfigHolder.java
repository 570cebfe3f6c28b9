// Stand-in for Cloth Config's AutoConfig ConfigHolder: holds a loaded config.
package me.shedaniel.autoconfig;

public class ConfigHolder<T extends ConfigData> {
    private final T config;

    ConfigHolder(T config) {
        this.config = config;
    }

    public T getConfig() {
        return config;
    }
}
