// Stand-in for Minecraft: toString shows each part's formatting list before its text.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.ChatFormatting;

public class Component {
    private final String text;
    private final List<ChatFormatting> style = new ArrayList<>();
    private final List<Component> siblings = new ArrayList<>();
    private Component(String text) { this.text = text; }
    public static Component literal(String text) { return new Component(text); }
    public Component append(Component sibling) { siblings.add(sibling); return this; }
    /**
     * Formats are appended as given, so no later colour replaces an earlier one as Minecraft's
     * Style would.
     */
    public Component withStyle(ChatFormatting... formats) { style.addAll(List.of(formats)); return this; }
    public String toString() { return (style.isEmpty() ? "" : style) + text + String.join("", siblings.stream().map(Component::toString).toList()); }
}
