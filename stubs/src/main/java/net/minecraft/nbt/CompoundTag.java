// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class CompoundTag {
    /**
     * Holds only string values, unlike Minecraft's typed tags.
     */
    private final Map<String, String> values = new HashMap<>();
    public boolean contains(String key) { return values.containsKey(key); }
    public Optional<String> getString(String key) { return Optional.ofNullable(values.get(key)); }
    public void putString(String key, String value) { values.put(key, value); }
    public CompoundTag copy() { CompoundTag copy = new CompoundTag(); copy.values.putAll(values); return copy; }
}
