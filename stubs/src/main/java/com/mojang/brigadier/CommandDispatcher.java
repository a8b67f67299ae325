// Stand-in for Brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", true);
    public void register(ArgumentBuilder<S> node) { root.then(node); }

    // A literal child equal to the next word wins over an argument child, which takes the rest.
    public int execute(String input, S source) {
        Map<String, Object> arguments = new HashMap<>();
        ArgumentBuilder<S> node = root;
        for (String rest = input; !rest.isEmpty(); ) {
            String[] words = rest.split(" ", 2);
            ArgumentBuilder<S> next = null;
            for (ArgumentBuilder<S> child : node.children) if (child.literal ? child.name.equals(words[0]) : next == null) next = child;
            // Unknown or incomplete input throws IllegalArgumentException here, where Brigadier
            // throws CommandSyntaxException. Every argument node takes all the remaining text.
            if (next == null) throw new IllegalArgumentException("Unknown command: " + input);
            if (!next.literal) arguments.put(next.name, rest);
            rest = next.literal && words.length > 1 ? words[1] : "";
            node = next;
        }
        if (node.command == null) throw new IllegalArgumentException("Incomplete command: " + input);
        return node.command.run(new CommandContext<>(source, arguments));
    }
}
