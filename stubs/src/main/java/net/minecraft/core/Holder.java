// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.Optional;

public interface Holder<T> {
    Optional<String> unwrapKey();
}
