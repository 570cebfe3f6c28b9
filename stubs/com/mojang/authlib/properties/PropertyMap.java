// Stand-in for authlib's PropertyMap: the properties of a game profile, by name.
package com.mojang.authlib.properties;

import java.util.LinkedHashMap;
import java.util.Map;

public class PropertyMap {
    private final Map<String, Property> properties = new LinkedHashMap<>();

    public void put(String name, Property property) {
        properties.put(name, property);
    }

    public Property get(String name) {
        return properties.get(name);
    }

    @Override
    public String toString() {
        return properties.toString();
    }
}
