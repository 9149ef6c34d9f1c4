/*
 * A single Function whose behaviour is chosen by the kind passed to the constructor, so callers
 * can build collectors and lookups from numbered converters. Every case casts its argument, so a
 * value of the wrong type throws ClassCastException.
 */
package reflectutil;

import cn.hutool.core.codec.Hashids;

import java.lang.ref.Reference;
import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.StringJoiner;
import java.util.function.Function;

import datetime.DateTime;
import org.mozilla.javascript.NativeConsole;
import org.mozilla.javascript.NativeSymbol;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.typedarrays.NativeArrayBuffer;
import org.mozilla.javascript.typedarrays.NativeDataView;

/** Function whose conversion is selected by its kind. */
public final class ConvertFunction implements Function {
    public final int kind;

    public ConvertFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            // Kinds 0 and 8 return the entry value, and kinds 1 and 9 return the key. Used
            // together with Collectors.toMap, they swap keys and values.
            case 0:
                return ((Map.Entry) obj).getValue();
        case 1:
            return ((Map.Entry) obj).getKey();
        // A null argument becomes the empty string.
        case 2:
            return Objects.toString(obj, "");
        case 7:
            return new HashSet<>();
        case 8:
            return ((Map.Entry) obj).getValue();
        case 9:
            return ((Map.Entry) obj).getKey();
        case 10:
            return ((StringJoiner) obj).toString();
        // Epoch seconds are rounded toward negative infinity, so -1500 ms gives "-2" and not "-1".
        case 11:
            return String.valueOf(Math.floorDiv(((Date) obj).getTime(), 1000L));
        // Parses seconds and scales them to milliseconds. A non-numeric string throws
        // NumberFormatException, and a product that overflows throws ArithmeticException.
        case 12:
            return new DateTime(Math.multiplyExact(Long.parseLong(obj.toString()), 1000L));
        case 13:
            return String.valueOf(((Date) obj).getTime());
        case 14:
            return new DateTime(Long.parseLong(obj.toString()));
        // Throws ArrayIndexOutOfBoundsException for a method that has no parameters.
        case 15:
            return ((Method) obj).getParameterTypes()[0];
        case 16:
            return (Method) obj;
        // A null reference yields null, and so does a reference that has been cleared.
        case 24: {
            final Reference reference = (Reference) obj;
            return reference == null ? null : reference.get();
        }
        // The key must be a Reference, and if it has been cleared the new entry has a null key.
        case 25: {
            final Map.Entry entry = (Map.Entry) obj;
            return new AbstractMap.SimpleImmutableEntry<>(((Reference) entry.getKey()).get(), entry.getValue());
        }
        // Builds a signature string. String foo(int, long) gives "java.lang.String#foo:int,long",
        // and a method with no parameters gives "java.lang.String#foo".
        default:
            final Method mtd = (Method) obj;
            final StringBuilder builder = new StringBuilder();
            builder.append(mtd.getReturnType().getName()).append('#');
            builder.append(mtd.getName());
            Class[] arr = mtd.getParameterTypes();
            for (int i = 0; i < arr.length; i++) {
                if (i == 0) builder.append(':');
                else builder.append(',');
                builder.append(arr[i].getName());
            }
            return builder.toString();
        }
    }
}
