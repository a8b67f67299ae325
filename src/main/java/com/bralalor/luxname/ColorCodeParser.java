package com.bralalor.luxname;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;

public class ColorCodeParser {

    // "&" directly before a legacy code becomes "§"; any other "&" stays as typed.
    public static String toLegacy(String input) {
        return input.replaceAll("(?i)&(?=[0-9a-fk-or])", "§");
    }

    public static Component fromLegacy(String legacy) {
        var result = Component.literal("");
        List<ChatFormatting> style = new ArrayList<>();
        // The added "§r" closes the last part.
        Matcher code = Pattern.compile("(?i)§([0-9a-fk-or])").matcher(legacy + "§r");
        for (int start = 0; code.find(); start = code.end()) {
            String text = legacy.substring(start, code.start());
            if (!text.isEmpty()) result.append(Component.literal(text).withStyle(style.toArray(new ChatFormatting[0])));
            // A colour or reset starts a new style; a format code adds to the current one.
            ChatFormatting format = ChatFormatting.getByCode(code.group(1).charAt(0));
            if (format.isColor() || format == ChatFormatting.RESET) style.clear();
            if (format != ChatFormatting.RESET) style.add(format);
        }
        return result;
    }
}
