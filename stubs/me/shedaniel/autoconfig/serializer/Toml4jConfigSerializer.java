// Stand-in for Cloth Config's AutoConfig Toml4jConfigSerializer: config/<name>.toml through toml4j.
package me.shedaniel.autoconfig.serializer;

import com.moandjiezana.toml.Toml;
import com.moandjiezana.toml.TomlWriter;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class Toml4jConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
    private final File file;
    private final Class<T> configClass;

    public Toml4jConfigSerializer(Config definition, Class<T> configClass) {
        // Resolves against the working directory, while Cloth Config resolves the file in Fabric
        // Loader's config folder.
        this.file = new File("config", definition.name() + ".toml");
        this.configClass = configClass;
    }

    @Override
    public T deserialize() throws IOException {
        if (file.exists()) return new Toml().read(file).to(configClass);
        try {
            T config = configClass.getDeclaredConstructor().newInstance();
            file.getParentFile().mkdirs();
            new TomlWriter().write(config, file);
            return config;
        } catch (InstantiationException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            throw new IOException("Cannot make the default " + configClass.getSimpleName(), e);
        }
    }
}
