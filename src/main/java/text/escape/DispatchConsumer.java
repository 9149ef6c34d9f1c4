/*
 * Consumer whose action is chosen by kind. Kind 0 appends each accepted EscapeTranslator to the
 * target list, which is how AggregateTranslator's constructor fills its translators. Kind 1
 * registers an accepted Converter in the target ConverterRegistry under the type argument read
 * from the converter's class. Kind 2 and any other kind ignore the value. The target must match
 * the kind, or the cast fails with a ClassCastException.
 */
package text.escape;

import cn.hutool.core.util.TypeUtil;

import cn.hutool.core.convert.Converter;
import cn.hutool.core.convert.ConverterRegistry;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.Consumer;

import org.jsoup.parser.Tag;
import org.mozilla.javascript.CompilerEnvirons;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;

public final class DispatchConsumer implements Consumer {
    public final Object target;
    public final int kind;

    public DispatchConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((ArrayList) this.target).add((EscapeTranslator) obj);
                return;
            case 1:
                ConverterRegistry registry = (ConverterRegistry) this.target;
                Converter converter = (Converter) obj;
                try {
                    // A null converter gives a null class and so no type argument. When no
                    // argument is found, the converter is skipped. Any exception during lookup or
                    // registration is swallowed, so the caller's forEach continues with the next
                    // converter.
                    Type typeArgument = TypeUtil.getTypeArgument(converter == null ? null : converter.getClass());
                    if (typeArgument != null) {
                        registry.putCustom(typeArgument, converter);
                    }
                } catch (Exception e) {
                    // registration failures are ignored
                }
                return;
            case 2:
                return;
            default:
                return;
        }
    }
}
