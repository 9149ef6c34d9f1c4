/*
 * Unrelated static helpers: string joins, small hash mixes, mappings between names and numbers for
 * SVG units, gradient spreads, JSON tokens and event types, access to app singletons and
 * preferences, and a closer that picks release steps by runtime type. The methods share no state;
 * each uses only its arguments or the app-wide objects it calls.
 */
package app.dispatch;

import svg.SvgAttribute;

import app.coroutines.ClickTracker;
import app.coroutines.Splitter;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.xml.sax.Attributes;

public abstract class MiscUtils {
    /** The book source table's DAO, which the compiled jobs read where the value their step resumed with stands. */
    public static Object asDao(Object result) {
        // The result argument is not used; the DAO comes from the container singleton on every
        // call.
        return uv.pn.tn.data.AppContainer.getInstance().bookSourceDao();
    }

    public static String concatThree(String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(middle).append(suffix).toString();
    }

    public static float scaleOffset(float base, float scale, float factor, float offset) {
        // Example: base 10, scale 4, factor 2, offset 1 gives (10 - 4) * 2 + 1 = 13.
        return (base - scale) * factor + offset;
    }

    public static void throwIfNotNull(Object session) {
        // Null passes quietly; any non-null argument, whatever its type, raises
        // ClassCastException.
        if (session != null) {
            throw new ClassCastException();
        }
    }

    public static void showTextMessage(Context context, String prefix, String message) {
        // Prefix and message are joined with no separator before showing.
        Splitter.showMessage(context, new StringBuilder(prefix)
                .append(message)
                .toString());
    }

    public static String eventTypeName(int type) {
        // Maps 1, 2 and 3 to publication, modification and creation; any other value throws
        // NullPointerException.
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    throw null;
                } else {
                    return "creation";
                }
            } else {
                return "modification";
            }
        } else {
            return "publication";
        }
    }

    public static boolean isExtendedType(int type) {
        // Returns false for 1 to 3 and true for 4 or 5; any other value throws
        // NullPointerException.
        if (type != 1 && type != 2 && type != 3) {
            if (type != 4) {
                if (type != 5) {
                    throw null;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    public static void putPair(int firstKey, HashMap target, String firstValue, int secondKey, String secondValue) {
        // Both keys are boxed to Integer; if they are equal, secondValue replaces firstValue.
        target.put(firstKey, firstValue);
        target.put(secondKey, secondValue);
    }

    public static int parseUnit(String value) {
        // Maps px, em, ex, in, cm, mm, pt, pc and percent to 1 through 9 in that order. Matching
        // is exact and case-sensitive, so an uppercase or padded name throws
        // IllegalArgumentException.
        if (value == null) {
            throw new NullPointerException("Name is null");
        }
        if (value.equals("px")) {
            return 1;
        }
        if (value.equals("em")) {
            return 2;
        }
        if (value.equals("ex")) {
            return 3;
        }
        if (value.equals("in")) {
            return 4;
        }
        if (value.equals("cm")) {
            return 5;
        }
        if (value.equals("mm")) {
            return 6;
        }
        if (value.equals("pt")) {
            return 7;
        }
        if (value.equals("pc")) {
            return 8;
        }
        if (value.equals("percent")) {
            return 9;
        }
        throw new IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.Unit.".concat(value));
    }

    public static String concatIntString(int number, String suffix) {
        // The suffix goes first and the number second, so (5, "x") yields "x5".
        return new StringBuilder(suffix)
                .append(number)
                .toString();
    }

    public static int combineHashes(int a, int b, boolean flag) {
        // Boolean.hashCode is 1231 for true and 1237 for false, so a=3, b=31, flag=true gives
        // (1231 + 3) * 31 = 38254; overflow wraps silently.
        return (Boolean.hashCode(flag) + a) * b;
    }

    public static int combineIntHash(int a, int b, int c) {
        // Integer.hashCode(a) is a itself, so this is (b + a) * c, wrapping on overflow; a=2, b=3,
        // c=4 gives 20.
        return (b + Integer.hashCode(a)) * c;
    }

    public static Object getFromEnd(int offset, ArrayList items) {
        // Offset 1 returns the last item and offset size the first; 0 or anything above size
        // throws IndexOutOfBoundsException.
        return items.get(items.size() - offset);
    }

    // Collects, per distinct item, a bit set of the indices it carries.
    public static ArrayList groupIndices(indexing.IndexedGroup session) {
        indexing.ItemBitSetMap target = new indexing.ItemBitSetMap();
        ArrayList source = session.items;
        int count = source.size();
        int index = 0;
        while (index < count) {
            Object element = source.get(index);
            int currentIndex = index + 1;
            indexing.IndexedItem value = (indexing.IndexedItem) element;
            // Get-or-create: the first item for a key stores a fresh BitSet, and later items the
            // map treats as that key set bits in the same set.
            Object slot = target.get(value);
            BitSet set = (BitSet) slot;
            if (slot == null) {
                set = new BitSet();
                target.put(value, set);
            }
            // Example: two items sharing a key with indices 2 and 5 leave one set holding bits 2
            // and 5.
            set.set(value.index);
            index = currentIndex;
        }
        return (ArrayList) target.values();
    }

    public static StringBuilder buildLabel(String prefix, String separator, int start, String infix, int end) {
        // Order is prefix, start, separator, end, infix, so ("p", "-", 1, "]", 4) yields "p1-4]".
        // The builder is returned, so callers can keep appending.
        return new StringBuilder(prefix)
                .append(start)
                .append(separator)
                .append(end)
                .append(infix);
    }

    public static String jsonTokenName(int value) {
        // Values 1 to 10 name JSON tokens; anything else returns the four-letter text "null", not
        // a null reference.
        switch (value) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    public static HashSet putAndCreateSet(HashMap target, String key, app.data.coroutines.KeyedValue value, int size) {
        // Stores value under key, then returns a new empty HashSet with initial capacity size; the
        // set is not placed in the map.
        target.put(key, value);
        return new HashSet(size);
    }

    public static String joinFour(String prefix, app.data.coroutines.Segment head, String middle, app.data.coroutines.Segment tail) {
        // The segments are appended through their string form.
        return new StringBuilder(prefix)
                .append(head)
                .append(middle)
                .append(tail)
                .toString();
    }

    public static int parseSpreadMethod(String value) {
        // Maps pad, reflect and repeat to 1, 2 and 3; null throws NullPointerException and any
        // other name throws IllegalArgumentException.
        if (value == null) {
            throw new NullPointerException("Name is null");
        }
        if (value.equals("pad")) {
            return 1;
        }
        if (value.equals("reflect")) {
            return 2;
        }
        if (value.equals("repeat")) {
            return 3;
        }
        throw new IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.GradientSpread.".concat(value));
    }

    public static app.adapters.DelimitedTexts resolveProvider(Object result) {
        // throwOnFailure is applied to result before the container is reached.
        app.support.AppSupport.throwOnFailure(result);
        return container.AppContainer.getInstance().getDelimitedTexts();
    }

    public static void appendParts(StringBuilder builder, int start, String separator, int end, String suffix) {
        // Same order as buildLabel, but it writes into the caller's builder and returns nothing.
        builder.append(start);
        builder.append(separator);
        builder.append(end);
        builder.append(suffix);
    }

    public static void logError(String category, String message, logging.Logger type, Throwable throwable, int flags) {
        // Category and message are joined with no separator, then passed with the throwable and
        // flags to Logger.log.
        logging.Logger.log(type, new StringBuilder(category).append(message).toString(), throwable, flags);
    }

    public static void log(String category, String message, logging.Logger type, Throwable throwable, int flags) {
        // Forwards every argument unchanged.
        logError(category, message, type, throwable, flags);
    }

    public static String concat(String prefix, String middle, String suffix) {
        return concatThree(prefix, middle, suffix);
    }

    public static String getPreferenceString(String key, String value) {
        return ClickTracker.getPreferences(application.ApplicationHolder.getApplication()).getString(key, value);
    }

    public static void subscribeTo(frames.Frame fragment, subscription.Subscriber subscriber) {
        // Each call wraps the fragment in a new FrameInfo.
        subscriber.subscribe(new frames.FrameInfo(fragment));
    }

    public static ClassCastException cannotCastNext(Iterator iterator) {
        // Consumes one element from the iterator; getClass throws NullPointerException if that
        // element is null. Otherwise the exception is built and returned, not thrown.
        Object item = iterator.next();
        item.getClass();
        return new ClassCastException();
    }

    public static int attributeKindOrdinal(Attributes attributes, int index) {
        // The lookup uses the attribute's local name, not its qualified name, and returns its enum
        // position.
        return SvgAttribute.fromName(attributes.getLocalName(index)).ordinal();
    }

    // Releases the resource in the way its kind requires.
    public static void closeResource(Cursor resource) {
        try {
            if (resource instanceof AutoCloseable) {
                resource.close();
            } else if (resource instanceof ExecutorService) {
                ExecutorService executor = (ExecutorService) resource;
                // The common pool is left running, since the whole process shares it.
                if (executor != ForkJoinPool.commonPool()) {

                    boolean completed = executor.isTerminated();
                    if (!completed) {
                        executor.shutdown();
                        boolean interrupted = false;
                        // Waits a day at a time until the executor reports termination. The first
                        // interrupt triggers shutdownNow; later ones are absorbed while waiting
                        // goes on.
                        while (true) {
                            if (completed) {
                                break;
                            }
                            try {
                                completed = executor.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    executor.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            // Restores the interrupt flag that catching InterruptedException
                            // cleared, so callers still see it.
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if (resource instanceof TypedArray) {
                ((TypedArray) resource).recycle();
            } else if (resource instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) resource).release();
            } else if ((Object) resource instanceof MediaDrm) {
                ((MediaDrm) (Object) resource).release();
            } else {
                // Any kind not matched above is rejected.
                throw new IllegalArgumentException();
            }
        } catch (Throwable throwable) {
            // Every failure, checked exceptions included, passes through unwrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so a checked throwable is thrown without being
        // declared or wrapped; the return type only lets callers write throw.
        throw (T) throwable;
    }
}
