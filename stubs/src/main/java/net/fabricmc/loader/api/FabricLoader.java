// Stand-in for Fabric Loader.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    public static FabricLoader getInstance() { return INSTANCE; }
    /**
     * Relative to the working directory, and created on each call.
     */
    public Path getConfigDir() { Path dir = Path.of("config"); dir.toFile().mkdirs(); return dir; }
}
