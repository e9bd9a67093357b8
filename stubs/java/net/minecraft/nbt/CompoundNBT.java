// Stand-in for Minecraft's CompoundNBT: named values kept on a stack; a value never put reads as false, 0 or "".
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT {
    private final Map<String, Object> values = new HashMap<>();

    public void func_74757_a(String key, boolean value) {
        values.put(key, value);
    }

    public boolean func_74767_n(String key) {
        // A value of another type throws here, where the game gives the default.
        return (Boolean) values.getOrDefault(key, false);
    }

    public void func_74768_a(String key, int value) {
        values.put(key, value);
    }

    public int func_74762_e(String key) {
        return (Integer) values.getOrDefault(key, 0);
    }

    public void func_74778_a(String key, String value) {
        values.put(key, value);
    }

    public String func_74779_i(String key) {
        return (String) values.getOrDefault(key, "");
    }
}
