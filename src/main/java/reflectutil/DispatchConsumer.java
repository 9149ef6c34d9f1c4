/*
 * BiConsumer with two modes. Mode 0 stores a primitive-to-wrapper pair reversed into
 * ClassNames.wrapperToPrimitive, and mode 1 appends a value's text to a StringJoiner.
 */
package reflectutil;

import java.util.Objects;
import java.util.StringJoiner;
import java.util.function.BiConsumer;

public final class DispatchConsumer implements BiConsumer {
    public final int mode;

    public DispatchConsumer() {
        this.mode = 0;
    }

    /**
     * The argument is ignored and only selects mode 1.
     */
    public DispatchConsumer(ConvertFunction foo) {
        this.mode = 1;
    }

    @Override
    public void accept(Object a, Object b) {
        switch (mode) {
            case 0:
                final Class primitive = (Class) a;
                final Class wrapper = (Class) b;
                // Skips void, whose entry maps the class to itself.
                if (!primitive.equals(wrapper))
                    ClassNames.wrapperToPrimitive.put(wrapper, primitive);
                return;
            default:
                ((StringJoiner) a).add(Objects.toString(b, ""));
                return;
        }
    }
}
