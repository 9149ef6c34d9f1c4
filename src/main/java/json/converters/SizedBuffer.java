/*
 * Scalar converters for JSON path mapping, one per kind: 2 BigDecimal, 3 BigInteger, 4 Boolean,
 * 5 Date, 6 Double, 7 Float, 8 Integer, 9 Long, 10 String. Null stays null; a value already of
 * the target type passes through; numbers convert by their value and strings by parsing.
 */
package json.converters;

import com.jayway.jsonpath.spi.mapper.MappingException;

import net.minidev.json.writer.JsonReader;
import net.minidev.json.writer.JsonReaderI;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SizedBuffer extends JsonReaderI {
    // Any kind outside 2 to 9, such as 10 or 0, falls to the default branch and returns toString.
    public final int kind;

    public SizedBuffer(JsonReader base, int kind) {
        super(base);
        this.kind = kind;
    }

    @Override
    public Object convert(Object src) {
        if (src == null) return null;
        switch (kind) {
            case 2:
                // Other types go through toString, so the Double 1.5 becomes BigDecimal 1.5, while
                // a non-numeric string throws NumberFormatException rather than MappingException.
                return src instanceof BigDecimal ? src : new BigDecimal(src.toString());
            case 3:
                // The Double 1.5 gives the string "1.5", which BigInteger rejects with
                // NumberFormatException.
                return src instanceof BigInteger ? src : new BigInteger(src.toString());
            case 4:
                if (src instanceof Boolean) return src;
                // Only "true", in any case, gives true, so "yes" gives false.
                if (src instanceof String) return Boolean.valueOf((String) src);
                // The number is truncated to int first, so 0.5 gives false, and the long
                // 4294967296 also gives false because its int value is 0.
                if (src instanceof Number) return ((Number) src).intValue() != 0;
                break;
            case 5:
                if (src instanceof Date) return src;
                // The number is read as milliseconds since the epoch.
                if (src instanceof Number) return new Date(((Number) src).longValue());
                if (src instanceof String) {
                    try {
                        // Parsing uses the default locale's short date-time format.
                        return DateFormat.getInstance().parse((String) src);
                    } catch (ParseException e) {
                        throw new MappingException(e);
                    }
                }
                break;
            case 6:
                if (src instanceof Double) return src;
                if (src instanceof Number) return ((Number) src).doubleValue();
                if (src instanceof String) return Double.valueOf((String) src);
                break;
            case 7:
                if (src instanceof Float) return src;
                if (src instanceof Number) return ((Number) src).floatValue();
                if (src instanceof String) return Float.valueOf((String) src);
                break;
            case 8:
                if (src instanceof Integer) return src;
                // Narrowing can wrap or truncate: the Long 3000000000 becomes -1294967296, and 2.9
                // becomes 2.
                if (src instanceof Number) return ((Number) src).intValue();
                if (src instanceof String) return Integer.valueOf((String) src);
                break;
            case 9:
                if (src instanceof Long) return src;
                if (src instanceof Number) return ((Number) src).longValue();
                if (src instanceof String) return Long.valueOf((String) src);
                break;
            default:
                return src.toString();
        }
        // Reached only by a break from kinds 4 to 9 when the value's type matches none of the
        // checks, such as a List under kind 8.
        throw new MappingException("can not map a " + src.getClass() + " to kind " + kind);
    }
}
