/*
 * Runs the game entry point from the stubs with scripted chat input and compares everything it
 * prints, covering rename and clear feedback, errors with an empty hand, names loaded from the
 * saved config file, and singleplayer tagging of the client and server stacks. Each test goes
 * through play, which swaps standard input and output around one Main run.
 */
package com.bralalor.luxname;

import static net.minecraft.core.component.DataComponents.CUSTOM_DATA;
import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import org.junit.Test;

public class LuxNameTest {

    /**
     * Output is restored in finally so that a failing run does not capture later output. The
     * returned text holds every line printed by Main and the command source.
     */
    private static String play(String input, String... args) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream chat = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(chat, true));
        try {
            Main.main(args);
        } finally {
            System.setOut(out);
        }
        return chat.toString();
    }

    @Test
    public void renameShowsStyledNameAndClearReportsMiss() throws Exception {
        // The input &c, &l and &r become section codes, while &z stays as typed. Red covers "Fire
        // ", bold adds to red for "Sword ", and the reset leaves "&z" with no style.
        assertEquals("""
            Renamed to: [RED]Fire [RED, BOLD]Sword &z
            holding: [RED]Fire [RED, BOLD]Sword &z
            Cleared rename.
            holding: minecraft:diamond_sword
            error: No rename set for this item.
            holding: minecraft:diamond_sword
            """, play("/rename &cFire &lSword &r&z\n/rename clear\n/rename clear\n", "localhost"));
    }

    @Test
    public void emptyHandGivesErrors() throws Exception {
        // Input 4 selects the empty slot, so both commands report errors.
        assertEquals("""
            holding: nothing
            error: Hold an item to rename it.
            holding: nothing
            error: Hold an item to clear its rename.
            holding: nothing
            """, play("4\n/rename Blade\n/rename clear\n", "localhost"));
    }

    @Test
    public void savedNameShowsAtStart() throws Exception {
        Files.createDirectories(Path.of("config"));
        // A lone brace is malformed JSON, and the empty result shows that startup still completes
        // with it.
        Files.writeString(Path.of("config/luxname_renames.json"), "{");
        assertEquals("", play("", "localhost"));
        Files.writeString(Path.of("config/luxname_renames.json"), "{\"mp:localhost:1:minecraft:diamond_sword#12\": \"§aOld\"}");
        // Input 2 selects the second hotbar sword, the one with damage 12, whose saved entry was
        // written just above.
        assertEquals("holding: [GREEN]Old\nCleared rename.\nholding: minecraft:diamond_sword\n", play("2\n/rename clear\n", "localhost"));
    }

    @Test
    public void singleplayerTagsClientAndServerStacks() throws Exception {
        assertEquals("Renamed to: Tagged\nholding: Tagged\n", play("/rename Tagged\n"));
        // The shared Minecraft instance still holds the players set by the last Main run.
        var client = Minecraft.getInstance().player;
        var server = Minecraft.getInstance().getSingleplayerServer().getPlayerList().getPlayer(client.getUUID());
        assertEquals(client.getMainHandItem().get(CUSTOM_DATA).copyTag().getString("luxname_id"),
            server.getMainHandItem().get(CUSTOM_DATA).copyTag().getString("luxname_id"));
    }
}
