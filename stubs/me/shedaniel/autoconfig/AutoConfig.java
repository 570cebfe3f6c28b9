// Stand-in for Cloth Config's AutoConfig: registers a config, holds it, and makes its screen.
package me.shedaniel.autoconfig;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;
import me.shedaniel.autoconfig.serializer.ConfigSerializer;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class AutoConfig {
    private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

    public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, ConfigSerializer.Factory<T> factory) {
        try {
            ConfigHolder<T> holder = new ConfigHolder<>(factory.create(configClass.getAnnotation(Config.class), configClass).deserialize());
            // Registering the same class again replaces its holder here; Cloth Config's AutoConfig
            // throws for a class that is already registered.
            HOLDERS.put(configClass, holder);
            return holder;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
        // An unregistered class gives null here, where AutoConfig throws.
        return (ConfigHolder<T>) HOLDERS.get(configClass);
    }

    /** A screen with the config's title, then each field's label, value and, for a Tooltip field, its tooltip. */
    public static <T extends ConfigData> Supplier<class_437> getConfigScreen(Class<T> configClass, class_437 parent) {
        return () -> {
            String name = configClass.getAnnotation(Config.class).name();
            String prefix = "text.autoconfig." + name;
            // Labels are read straight from the mod's en_us.json rather than through the game's
            // translations, so a missing key prints as null.
            Map<?, ?> lang = readLang(name);
            T config = getConfigHolder(configClass).getConfig();
            StringBuilder lines = new StringBuilder();
            for (Field field : configClass.getDeclaredFields()) {
                String key = prefix + ".option." + field.getName();
                field.setAccessible(true);
                try {
                    lines.append("\n  ").append(lang.get(key)).append(": ").append(field.get(config));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                if (field.isAnnotationPresent(ConfigEntry.Gui.Tooltip.class)) {
                    lines.append("\n    ").append(lang.get(key + ".@Tooltip"));
                }
            }
            return new class_437(class_2561.method_43470(String.valueOf(lang.get(prefix + ".title")))) {
                @Override
                public String toString() {
                    return super.toString() + lines;
                }
            };
        };
    }

    private static Map<?, ?> readLang(String name) {
        try (Reader reader = new InputStreamReader(AutoConfig.class.getResourceAsStream("/assets/" + name + "/lang/en_us.json"),
                StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Map.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
