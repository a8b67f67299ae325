// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;

public class ClientCommands {
    public static ArgumentBuilder<FabricClientCommandSource> literal(String name) { return new ArgumentBuilder<>(name, true); }
    /**
     * The type is ignored, unlike Fabric API.
     */
    public static ArgumentBuilder<FabricClientCommandSource> argument(String name, StringArgumentType type) { return new ArgumentBuilder<>(name, false); }
}
