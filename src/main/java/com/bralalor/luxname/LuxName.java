/*
 * Client-side entry point that loads saved renames from disk, then registers the tick, tooltip and
 * command hooks that read and change them.
 */
package com.bralalor.luxname;

import net.fabricmc.api.ClientModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LuxName implements ClientModInitializer {
    public static final String MOD_ID = "luxname";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitializeClient() {
        RenameStorage.load();
        RenameStorage.registerTickListener();
        RenameStorage.registerTooltipListener();
        RenameCommand.register();
        LOGGER.info("LuxName loaded.");
    }
}
