// Stand-in for Minecraft's MutableText: a translatable or literal text with its formatting and appended texts.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

public class class_5250 implements class_2561 {
    // The loaded language files: translation key to text, as the loader reads them from assets/<mod id>/lang/en_us.json.
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    public final List<class_124> formatting = new ArrayList<>();
    private final List<class_2561> siblings = new ArrayList<>();
    private final String key;
    private final String literal;
    private final Object[] args;

    class_5250(String key, String literal, Object... args) {
        this.key = key;
        this.literal = literal;
        this.args = args;
    }

    public class_5250 method_27692(class_124 formatting) {
        this.formatting.add(formatting);
        return this;
    }

    public class_5250 method_27695(class_124... formattings) {
        formatting.addAll(List.of(formattings));
        return this;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_27693(String text) {
        return method_10852(class_2561.method_43470(text));
    }

    @Override
    public class_5250 method_27661() {
        class_5250 copy = new class_5250(key, literal, args);
        copy.formatting.addAll(formatting);
        copy.siblings.addAll(siblings);
        return copy;
    }

    @Override
    public String getString() {
        String text = literal != null ? literal : LANGUAGE.getOrDefault(key, key);
        for (Object arg : args) {
            String value = arg instanceof class_2561 argText ? argText.getString() : String.valueOf(arg);
            // Fills the %s markers in order only, while Minecraft's translations also take
            // numbered forms such as %1$s and %% escapes.
            text = text.replaceFirst("%s", Matcher.quoteReplacement(value));
        }
        StringBuilder whole = new StringBuilder(text);
        siblings.forEach(sibling -> whole.append(sibling.getString()));
        return whole.toString();
    }
}
