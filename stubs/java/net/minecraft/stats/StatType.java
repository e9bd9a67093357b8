// Stand-in for Minecraft's StatType: one Stat per value.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

public class StatType<T> {
    private final String name;
    private final Map<T, Stat<T>> map = new HashMap<>();

    StatType(String name) {
        this.name = name;
    }

    public Stat<T> func_199076_b(T value) {
        // Named type:value here; the game builds stat names from registry keys.
        return map.computeIfAbsent(value, key -> new Stat<>(name + ":" + key));
    }
}
