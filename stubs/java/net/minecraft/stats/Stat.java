// Stand-in for Minecraft's Stat: one statistic, such as uses of one item.
package net.minecraft.stats;

public class Stat<T> {
    private final String name;

    Stat(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
