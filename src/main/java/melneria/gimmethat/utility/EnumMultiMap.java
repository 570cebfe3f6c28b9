/*
 * Groups values under enum keys, keeping one list per constant in a list indexed by the constant's
 * ordinal, all created up front.
 */
package melneria.gimmethat.utility;

import java.util.ArrayList;
import java.util.List;

public class EnumMultiMap<K extends Enum<K>, V> {
    private final List<List<V>> map;

    public EnumMultiMap(Class<K> clazz) {
        int length = clazz.getEnumConstants().length;
        map = new ArrayList<>(length);

        for (int i = 0; i < length; i++) {
            map.add(new ArrayList<>());
        }
    }

    public void add(K key, V value) {
        map.get(key.ordinal()).add(value);
    }

    public List<V> get(K key) {
        // Returns the stored list itself, empty rather than null for unused keys.
        return map.get(key.ordinal());
    }
}
