/*
 * Builds one Gson instance in the constructor and serializes objects through it. The field naming
 * strategy, formatting style, number strategies, HTML escaping and JDK Unsafe switch are copied
 * into a GsonBuilder.
 */
package IIo1loll;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.FormattingStyle;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.ToNumberStrategy;
import com.google.gson.internal.Excluder;

import java.util.List;
import java.util.Map;

/**
 * Gson (a final class) under the name these lines use, built from the settings its constructor
 * takes; Oo1o1o1l11II is toJson. The static fields are the defaults of new Gson().
 */
public final class oOl1 {
    public static final FieldNamingStrategy oO11oOOlll = FieldNamingPolicy.IDENTITY;
    public static final FormattingStyle I1lOl1OOoIlo = FormattingStyle.COMPACT;
    /**
     * These two match Gson's defaults: an Object-typed target reads a JSON number as Double, and a
     * Number-typed target reads it as a lazily parsed number.
     */
    public static final ToNumberStrategy oIlooO = ToNumberPolicy.DOUBLE;
    public static final ToNumberStrategy lOO1l1Iloo = ToNumberPolicy.LAZILY_PARSED_NUMBER;

    private final Gson gson;

    public oOl1(Excluder excluder, FieldNamingStrategy fieldNamingStrategy, Map instanceCreators, boolean htmlSafe,
                FormattingStyle formattingStyle, int strictness, boolean useJdkUnsafe, int longSerializationPolicy,
                int dateStyle, int timeStyle, List factories, List hierarchyFactories, List factoriesToBeAdded,
                ToNumberStrategy objectToNumberStrategy, ToNumberStrategy numberToNumberStrategy, List reflectionFilters) {
        GsonBuilder builder = new GsonBuilder().setFieldNamingStrategy(fieldNamingStrategy).setFormattingStyle(formattingStyle)
                .setObjectToNumberStrategy(objectToNumberStrategy).setNumberToNumberStrategy(numberToNumberStrategy);
        // GsonBuilder escapes HTML characters by default, so escaping is switched off only when
        // htmlSafe is false.
        if (!htmlSafe) {
            builder.disableHtmlEscaping();
        }
        // Gson may use JDK Unsafe by default. Disabling it makes deserializing a class with no
        // no-argument constructor fail instead.
        if (!useJdkUnsafe) {
            builder.disableJdkUnsafe();
        }
        this.gson = builder.create();
    }

    /**
     * Uses the settings fixed at construction. A null src gives the JSON text null.
     */
    public String Oo1o1o1l11II(Object src) {
        return this.gson.toJson(src);
    }
}
