/*
 * Static helpers shared across the app. They cover theme colour and attribute lookups that mostly
 * delegate to ThemeColors or the Context theme, argument checks that throw
 * IllegalArgumentException, and range clamping. They also include JSON unescaping, SVG-style path
 * parsing, and book-source database upkeep through the DAOs reached via AppContainer. The three
 * instance methods setTransitionAlpha, getTransitionAlpha and viewFlags share static state. The
 * flags useAlphaCompat and viewFlagsLookedUp and the field viewFlagsField are set on a first
 * failing or first lookup call, and every later call reuses them. Many methods are one-line
 * aliases of another method here, so changing the target changes all of its aliases.
 */
package app.booksource.util;

import app.dispatch.MiscUtils;

import statements.KeyStatement;

import app.coroutines.ClickTracker;

import collections.IndexChecks;

import app.adapters.BookSourceDao;
import app.adapters.BookSourceDaoImpl;
import app.adapters.BookSourceQuery;
import app.adapters.KeyedSourceStatement;

import ui.ViewAdapter;

import compat.ViewAlphaApi;

import strutil.PathStringUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.hutool.core.io.IORuntimeException;
import cn.hutool.core.util.CharsetUtil;

import com.duoduo.books.novel.R;
import com.jayway.jsonpath.JsonPathException;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.net.URI;
import java.nio.charset.Charset;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.book.task.BookCacheCoroutine;

import data.SourceRepository;

import app.support.CommonUtils;

import appctx.ApplicationHolder;

import appdb.AppContainer;

import text.StringUtils;

import graphics.ColorMath;
import graphics.PathNodeHelper;

import theme.ThemeColors;

import ranges.IntInterval;
import ranges.IntStepSequence;

import dbutil.DbRunner;

import tasks.AsyncRunner;

import config.AppConfig;
import config.SourceConfig;

import defaults.AppDefaults;

import keys.CacheKey;
import factories.ValueFactory;
import maps.ImmutableCache;

import builders.StringBuilders;

import app.data.entities.BookSource;
import app.data.entities.BookSourcePart;

/**
 * Abstract, so the three instance methods below can only be called on an instance of some
 * subclass; everything else is static.
 */
public abstract class AppUtils {
    /**
     * Shared by all instances: it starts true and turns false for good the first time ViewAlphaApi
     * throws NoSuchMethodError, after which both alpha methods go straight to the plain View
     * alpha.
     */
    public
    static
    boolean useAlphaCompat = true;

    public static boolean initialized;

    public static AppUtilsImpl impl;

    public
    static
    final int getContentColor(ViewAdapter adapter) {
        // Gives the same result as getContentColor(Context) for the adapter's context.
        return ThemeColors.contentColor(adapter.getContext());
    }

    /**
     * Reflective handle on View's mViewFlags, filled at most once by viewFlags; while it is null,
     * viewFlags does nothing.
     */
    public
    static Field viewFlagsField;

    /**
     * Tries the ViewAlphaApi transition alpha first. A NoSuchMethodError disables that path for
     * every later call, and this call falls through to View.setAlpha, so the value is still
     * applied once.
     */
    public void setTransitionAlpha(View v, float alpha) {
        if (useAlphaCompat) {
            try {
                ViewAlphaApi.setTransitionAlpha(v, alpha);
                // Returning here keeps the plain setAlpha below from also running after the
                // transition alpha succeeded.
                return;
            } catch (NoSuchMethodError ignored) {
                useAlphaCompat = false;
            }
        }
        v.setAlpha(alpha);
    }

    /**
     * Same fallback scheme as setTransitionAlpha: it reads View.getAlpha once ViewAlphaApi has
     * thrown NoSuchMethodError.
     */
    public float getTransitionAlpha(View v) {
        if (useAlphaCompat) {
            try {
                return ViewAlphaApi.getTransitionAlpha(v);
            } catch (NoSuchMethodError ignored) {
                useAlphaCompat = false;
            }
        }
        return v.getAlpha();
    }

    /**
     * Set after the first lookup attempt whether or not the field was found, so reflection runs
     * only once per process.
     */
    public static boolean viewFlagsLookedUp;

    /**
     * Clears the bits under mask 0xc in the view's private flags and ORs in toSet. For example,
     * flags 0b1110 with toSet 0b0100 gives 0b0010 | 0b0100 = 0b0110. toSet itself is not masked,
     * so any bits it carries outside 0xc are set as well.
     */
    public void viewFlags(View v, int toSet) {
        if (!viewFlagsLookedUp) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                // setAccessible lets getInt and setInt below reach the non-public field.
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException ignored) {
            }
            viewFlagsLookedUp = true;
        }
        // A null field here means the one lookup found no mViewFlags, and the call is skipped.
        Field myField = viewFlagsField;
        if (myField != null) {
            try {
                int flags = myField.getInt(v);
                // An IllegalAccessException is swallowed, which leaves the flags unchanged.
                viewFlagsField.setInt(v, (flags & ~0xc) | toSet);
            } catch (IllegalAccessException ignored) {
            }
        }
    }

    /**
     * Clamps into the closed range [min, max]: coerceIn(7f, 0f, 5f) returns 5f and coerceIn(-1f,
     * 0f, 5f) returns 0f. min == max is allowed and returns that value. NaN fails both comparisons
     * and comes back unchanged.
     */
    public static float coerceIn(float value, float minimumValue, float maximumValue) {
        if (minimumValue > maximumValue)
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " +
                    "maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
        if (value < minimumValue) return minimumValue;
        if (value > maximumValue) return maximumValue;
        return value;
    }

    public static final int getPrimaryColor(Context context) {
        return ThemeColors.primaryColor(context);
    }

    public static final int getContentColor(Context context) {
        return ThemeColors.contentColor(context);
    }

    public static String unescapeJson(String json) {
        if (json == null) {
            return null;
        }

        int length = json.length();
        StringWriter stringWriter = new StringWriter(length);
        StringBuilder stringBuilder = new StringBuilder(4);
        boolean escaped = false;
        boolean unicode = false;

        for (int i = 0; i < length; ++i) {
            char ch = json.charAt(i);

            if (unicode) {
                stringBuilder.append(ch);
                if (stringBuilder.length() == 4) {
                    try {
                        int value = Integer.parseInt(stringBuilder.toString(), 16);

                        stringWriter.write((char) value);
                        stringBuilder.setLength(0);
                        unicode = false;
                        escaped = false;
                    } catch (NumberFormatException e) {

                        throw new JsonPathException("Unable to parse unicode value: " + stringBuilder, e);
                    }
                }
            } else if (escaped) {
                // Maps the standard one-letter escapes. Any other character after a backslash,
                // such as \x, is written alone and the backslash is dropped.
                switch (ch) {
                    case 'b':
                        stringWriter.write('\b');
                        break;
                    case 'f':
                        stringWriter.write('\f');
                        break;
                    case 'n':
                        stringWriter.write('\n');
                        break;
                    case 'r':
                        stringWriter.write('\r');
                        break;
                    case 't':
                        stringWriter.write('\t');
                        break;
                    case 'u':
                        // Switches to hex collection; continue skips the shared reset of escaped
                        // further down.
                        escaped = false;
                        unicode = true;
                        continue;
                    case '\"':
                        stringWriter.write('\"');
                        break;
                    case '\'':
                        stringWriter.write('\'');
                        break;
                    case '\\':
                        stringWriter.write('\\');
                        break;
                    default:
                        stringWriter.write(ch);
                        break;
                }
                escaped = false;
            } else if (ch == '\\') {
                escaped = true;
            } else {
                stringWriter.write(ch);
            }
        }

        if (escaped) {
            stringWriter.write('\\');
        }

        return stringWriter.toString();
    }

    /**
     * Builds a new drawable on each call: 3dp corners converted by ClickTracker.dpToPx, filled
     * with the theme background colour.
     */
    public static final GradientDrawable createRoundedBackground(Context context) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(ClickTracker.dpToPx(3.0f));
        gradientDrawable.setColor(getBackgroundColor(context));
        return gradientDrawable;
    }

    /**
     * Turns the half-open range start until endExclusive into a closed IntInterval with step 1, so
     * until(2, 5) covers 2 to 4. Only endExclusive == Integer.MIN_VALUE returns EMPTY, because
     * endExclusive - 1 would wrap to Integer.MAX_VALUE there.
     */
    public static IntInterval until(int start, int endExclusive) {
        if (endExclusive <= Integer.MIN_VALUE) {
            return IntInterval.EMPTY;
        }
        return new IntInterval(start, endExclusive - 1, 1);
    }

    /**
     * Resolves the attribute against the context's theme, following references to the final value
     * because of the true flag. Returns null when the theme does not define it.
     */
    public static TypedValue resolveTypedValue(Context context, int attrRes) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attrRes, typedValue, true))
            return typedValue;
        return null;
    }

    /**
     * Accepts null; an IOException from close is swallowed.
     */
    public static void closeQuietly(InputStream inputStream) {
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException ignored) {
        }
    }

    /**
     * The range is inclusive at both ends: with max 10, it accepts 0 and 10 and rejects -1 and 11.
     */
    public static void checkBetween(long number, long max) {
        if (number < 0 || number > max) {
            throw new IllegalArgumentException(
                    StringUtils.format("The value must be between {} and {}.", 0L, max)
            );
        }
    }

    /**
     * Forwards to the varargs overload with a fixed message and no format arguments.
     */
    public static void notNull(Object obj) {
        notNull(obj, "[Assertion failed] - this argument is required; it must not be null");
    }

    public static final int getOnSurfaceColor(Context context) {
        return ThemeColors.onSurfaceColor(context);
    }

    /**
     * Inserts the given sources in one DAO call, then starts a BookCacheCoroutine through
     * AsyncRunner. Because only one key is ever used, sourcesToSave is null only when no sources
     * were passed, and the background task is started even then.
     */
    public static void saveBookSources(BookSource... bookSources) {
        LinkedHashMap<Boolean, List<BookSource>> groups = new LinkedHashMap<>();
        for (BookSource source : bookSources) {
            source.getBookSourceUrl();
            // every source lands in the same group
            Boolean key = Boolean.FALSE;
            List<BookSource> group = groups.get(key);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(key, group);
            }
            group.add(source);
        }
        Collection<BookSource> sourcesToSave = groups.get(Boolean.FALSE);
        if (sourcesToSave != null) {
            BookSourceDao bookSourceDao = AppContainer.get().getBookSourceDao();
            BookSource[] sources = sourcesToSave.toArray(new BookSource[0]);
            // insert receives a separate array rather than the one produced by toArray.
            BookSource[] sourcesCopy = Arrays.copyOf(sources, sources.length);
            ((BookSourceDaoImpl) bookSourceDao).insert(sourcesCopy);
        }
        AsyncRunner.runAsync(null, null, null, null, new BookCacheCoroutine(2, null, 1), 31);
    }

    /**
     * The message is formatted with args only when the check fails.
     */
    public static void isTrue(boolean value, String message, Object... args) {
        if (!value) {
            throw new IllegalArgumentException(StringUtils.format(message, args));
        }
    }

    /**
     * Rejects null and zero length only, so a whitespace-only string passes, unlike notBlank.
     */
    public static void notEmpty(String value, String message) {
        if (value == null || value.length() == 0) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Unlike notEmpty, the test here is StringUtils.isBlank, and the message is formatted with
     * args.
     */
    public static void notBlank(CharSequence value, String message, Object... args) {
        if (StringUtils.isBlank(value)) {
            throw new IllegalArgumentException(StringUtils.format(message, args));
        }
    }

    /**
     * Type 18 is TypedValue.TYPE_INT_BOOLEAN, and any nonzero data counts as true. A missing
     * attribute, or one of another type such as an integer, gives defaultValue.
     */
    public static boolean resolveBoolean(Context context, int attrResId, boolean defaultValue) {
        boolean bl;
        TypedValue typedValue = resolveTypedValue(context, attrResId);
        if (typedValue != null && typedValue.type == 18) {
            int value = typedValue.data;
            bl = value != 0;
        } else {
            bl = defaultValue;
        }
        return bl;
    }

    /**
     * Opens the zip at path as a NIO file system through the jar: URI scheme, with entry names in
     * UTF-8. create=true makes a new zip when none exists. A relative path such as books.zip is
     * made absolute by toUri. A second call for the same zip while the first is still open throws
     * FileSystemAlreadyExistsException, and the caller must close what is returned.
     */
    public static FileSystem newZipFileSystem(String path) {
        Charset charset = CharsetUtil.CHARSET_UTF_8;
        HashMap<String, String> env = new HashMap<>();
        env.put("create", "true");
        env.put("encoding", charset.name());
        try {
            return FileSystems.newFileSystem(URI.create("jar:" + Paths.get(path).toUri()), env);
        } catch (IOException e) {
            // Rethrows unchecked so callers need no throws clause.
            throw new IORuntimeException(e);
        }
    }

    /**
     * Same check as notNull, but the message is used as given, with no formatting.
     */
    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new IllegalArgumentException(message);
        }
    }

    // Keeps the value within Long.MAX_VALUE / 2 in both directions.
    public static long coerceInHalfLongRange(long value) {
        // The lower bound is the exact negation of the upper one, one above Long.MIN_VALUE / 2
        // (-4611686018427387904), so the range is symmetric around zero.
        if (value < -4611686018427387903L) {
            return -4611686018427387903L;
        } else if (value > 4611686018427387903L) {
            return 4611686018427387903L;
        } else {
            return value;
        }
    }

    /**
     * maximum 0 is allowed and always gives 0. For example, (-3, 10) gives 0, (15, 10) gives 10
     * and (4, 10) gives 4. A negative maximum throws.
     */
    public static int coerceInZeroTo(int value, int maximum) {
        if (maximum < 0) {
            throw new IllegalArgumentException(PathStringUtils.concat("Cannot coerce value to an empty range: " +
                    "maximum ", maximum, " is less than minimum 0."));
        } else if (value < 0) {
            return 0;
        } else {
            return value > maximum ? maximum : value;
        }
    }

    // Splits SVG-like path data into one node per command letter with its numbers.
    public static PathNodeHelper[] parsePathData(String pathData) {
        // The outer loop cuts pathData at each command letter: start marks the current command,
        // end scans to the next letter, and the text between becomes one node. end begins at 1 so
        // the first character is taken as the first command. Empty input returns an empty array.
        ArrayList<PathNodeHelper> nodes = new ArrayList<>();
        int start = 0;
        int end;
        for (end = 1; end < pathData.length(); end++) {
            for (; end < pathData.length(); end++) {
                char ch = pathData.charAt(end);
                // (ch - 90) * (ch - 65) <= 0 holds exactly for A to Z, and the second product does
                // the same for a to z. e and E are left out because they appear inside numbers
                // such as 1e-3.
                if (((ch - 90) * (ch - 65) <= 0 || (ch - 122) * (ch - 97) <= 0) && ch != 'e'
                        && ch != 'E') {
                    break;
                }
            }
            // Trimmed segment text, for example M10,20 for the first command of M10,20 L30,40.
            String segment = pathData.substring(start, end).trim();
            if (!segment.isEmpty()) {
                float[] values;
                // z and Z close the path and take no numbers, so they get an empty array.
                if (segment.charAt(0) != 'z' && segment.charAt(0) != 'Z') {
                    try {
                        // The segment length is an upper bound on the count of numbers, because
                        // each takes at least one character; copyOf trims the array afterwards.
                        float[] results = new float[segment.length()];
                        int length = segment.length();
                        int count = 0;
                        // Index 1 skips the command letter.
                        int numberStart = 1;
                        while (numberStart < length) {
                            boolean afterExponent = false;
                            boolean seenDot = false;
                            boolean numberEnded = false;
                            // the char that ended the number also starts the next one
                            boolean keepEndChar = false;
                            int position;
                            // Scans one number and stops at the character that ends it.
                            for (position = numberStart; position < segment.length(); position++) {
                                char ch = segment.charAt(position);
                                if (ch != ' ') {
                                    if (ch != 'E' && ch != 'e') {
                                        switch (ch) {
                                            // A comma ends the number and is consumed.
                                            case ',':
                                                afterExponent = false;
                                                numberEnded = true;
                                                break;
                                            case '-':
                                                // A minus splits numbers unless it is the number's
                                                // first character or follows an exponent letter.
                                                // 10-5 yields 10 and -5, while 1e-5 stays one
                                                // number.
                                                if (position != numberStart && !afterExponent) {
                                                    afterExponent = false;
                                                    numberEnded = true;
                                                    keepEndChar = true;
                                                    break;
                                                }
                                                afterExponent = false;
                                                break;
                                            case '.':
                                                // A second dot starts a new number, so 0.5.5 yields
                                                // 0.5 and .5.
                                                if (!seenDot) {
                                                    afterExponent = false;
                                                    seenDot = true;
                                                    break;
                                                }
                                                afterExponent = false;
                                                numberEnded = true;
                                                keepEndChar = true;
                                                break;
                                            default:
                                                afterExponent = false;
                                                break;
                                        }
                                    } else {
                                        afterExponent = true;
                                    }
                                } else {
                                    // A space ends the number and is consumed, like a comma.
                                    afterExponent = false;
                                    numberEnded = true;
                                }
                                if (numberEnded) {
                                    break;
                                }
                            }
                            // Empty spans, such as a comma followed by a space, add nothing.
                            if (numberStart < position) {
                                results[count] = Float.parseFloat(segment.substring(numberStart, position));
                                count++;
                            }
                            // Leaves position on the minus or dot so that it becomes the first
                            // character of the next number.
                            if (keepEndChar) {
                                numberStart = position;
                            } else {
                                numberStart = position + 1;
                            }
                        }
                        values = copyOf(results, count);
                    } catch (NumberFormatException e) {
                        // A bad number is rethrown with the segment text for context.
                        throw new RuntimeException(MiscUtils.concat("error in parsing \"", segment, "\""), e);
                    }
                } else {
                    values = new float[0];
                }
                // For example, M10,20L30-5 yields M with [10, 20] and L with [30, -5].
                char command = segment.charAt(0);
                nodes.add(new PathNodeHelper(command, values));
            }
            // The next segment begins at the letter the inner scan stopped on.
            start = end;
        }
        // The outer end++ jumps past a letter in the last position, so a one-character final
        // command such as the z of M0,0z is never cut by the loop. It is added here with no
        // values.
        if (end - start == 1 && start < pathData.length()) {
            char command = pathData.charAt(start);
            float[] values = new float[0];
            nodes.add(new PathNodeHelper(command, values));
        }
        return nodes.toArray(new PathNodeHelper[0]);
    }

    public static void resetCustomOrder() {
        adjustSortNumber();
    }

    /**
     * Renumbers every source's custom order to 0, 1, 2 and so on, in the order BookSourceQuery(10)
     * returns them. It returns early only when there are at most 99999 sources, the largest order
     * is at least -99999, and the BookSourceQuery(0) check returns false; if any of these fails,
     * the rewrite runs.
     */
    public static void adjustSortNumber() {
        int count = ((BookSourceDaoImpl) AppContainer.get().getBookSourceDao()).getBookSourceCount();
        int index = 0;
        if (count <= 99999 && ((BookSourceDaoImpl) AppContainer.get().getBookSourceDao()).getBookSourceMaxOrder() >= -99999
                && !(Boolean) DbRunner.run(((BookSourceDaoImpl) AppContainer.get().getBookSourceDao()).database,
                true, false, new BookSourceQuery(0))) {
            return;
        }
        List list = (List) DbRunner.run(((BookSourceDaoImpl) AppContainer.get().getBookSourceDao()).database,
                true, false, new BookSourceQuery(10));
        for (Object next : list) {
            int nextIndex = index + 1;
            // index only goes negative after the int counter wraps, and the IndexChecks call
            // reports that case.
            if (index < 0) {
                IndexChecks.throwIndexOverflow();
                throw null;
            }
            ((BookSourcePart) next).setCustomOrder(index);
            index = nextIndex;
        }
        ((BookSourceDaoImpl) AppContainer.get().getBookSourceDao()).update(list);
    }

    /**
     * The dark branch returns md_dark_primary_text, the same colour getPrimaryTextColor gives for
     * a dark page.
     */
    public static final int getSecondaryTextColor(Context context, boolean isLight) {
        if (isLight) {
            return context.getColor(R.color.md_light_secondary);
        }
        return context.getColor(R.color.md_dark_primary_text);
    }

    public static final int getPrimaryColor(ViewAdapter adapter) {
        return ThemeColors.primaryColor(adapter.getContext());
    }

    /**
     * Takes the attribute first and the context second, unlike resolveTypedValue. The exception
     * message names the component and the attribute's resource name.
     */
    public static TypedValue resolveOrThrow(int attrRes, Context context, String componentName) {
        TypedValue typedValue = resolveTypedValue(context, attrRes);
        if (typedValue == null) {
            throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    componentName, context.getResources().getResourceName(attrRes)));
        }
        return typedValue;
    }

    public static final int getBackgroundColor(Context context) {
        return ThemeColors.backgroundColor(context);
    }

    /**
     * Keeps first, last and the direction, and replaces only the step size: a progression with
     * step -1 given step 3 gets step -3. A step of zero or less throws.
     */
    public static IntStepSequence step(IntStepSequence progression, int step) {
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        int newStep = progression.step <= 0 ? -step : step;
        return new IntStepSequence(progression.first, progression.last, newStep);
    }

    public static void notNull(Object obj, String message, Object... args) {
        if (obj == null) {
            throw new IllegalArgumentException(StringUtils.format(message, args));
        }
    }

    /**
     * Passes each element through PathNodeHelper's copy constructor, so the returned array holds
     * new node objects. Null source throws NullPointerException.
     */
    public static PathNodeHelper[] deepCopyNodes(PathNodeHelper[] source) {
        PathNodeHelper[] copy = new PathNodeHelper[source.length];
        for (int i = 0; i < source.length; i++) {
            copy[i] = new PathNodeHelper(source[i]);
        }
        return copy;
    }

    /**
     * Skips building where it can: no parts or total length 0 gives an empty string, and one part
     * gives its toString. A single non-empty part at an index above 0 is returned directly, so
     * ("", "ab", "") returns ab. A lone non-empty part at index 0 still goes through the builder,
     * with the same result. A null part throws NullPointerException.
     */
    public static String concat(CharSequence... parts) {
        if (parts.length != 0) {
            if (parts.length == 1) {
                return parts[0].toString();
            }
            // index of the only non-empty part, -1 if none yet, -2 if several
            int singleIndex = -1;
            int totalLength = 0;
            for (int i = 0; i < parts.length; i++) {
                int partLength = parts[i].length();
                totalLength += partLength;
                // Once several non-empty parts are seen, the index is no longer tracked.
                if (singleIndex != -2 && partLength > 0) {
                    if (singleIndex == -1) {
                        singleIndex = i;
                    } else {
                        singleIndex = -2;
                    }
                }
            }
            if (totalLength != 0) {
                if (singleIndex > 0) {
                    return parts[singleIndex].toString();
                }
                StringBuilder builder = new StringBuilder(totalLength);
                for (int i = 0; i < parts.length; i++) {
                    builder.append(parts[i]);
                }
                return builder.toString();
            }
        }
        return "";
    }

    /** The tint of the my-config page's icons: the primary text colour of a light or dark page. */
    public static final int iconTint(Context context, boolean isLight) {
        return getPrimaryTextColor(context, isLight);
    }

    /**
     * Picks md_light_primary_text for a light page and md_dark_primary_text otherwise.
     */
    public static final int getPrimaryTextColor(Context context, boolean isLight) {
        if (isLight) {
            return context.getColor(R.color.md_light_primary_text);
        }
        return context.getColor(R.color.md_dark_primary_text);
    }

    /** The text colour on the theme's primary colour. */
    public static final int getTextColor(Context context) {
        return getContrastTextColor(context);
    }

    /**
     * A primary colour with luminance of 0.5 or more gets the light palette's primary text colour,
     * and anything darker gets the dark palette's. Exactly 0.5 counts as light.
     */
    public static final int getContrastTextColor(Context context) {
        return getPrimaryTextColor(context, ColorMath.luminance(ThemeColors.primaryColor(context)) >= 0.5);
    }

    /** deleteSource under the name the source-removal callers use. */
    public static void clearKeyData(int type, String key) {
        deleteSource(type, key);
    }

    /**
     * Type 0 deletes the key from the book-source database with KeyStatement, then removes it from
     * preferences and SourceConfig. Type 1 deletes through the source DAO with
     * KeyedSourceStatement and removes only the preference. Both then notify listeners, and any
     * other type does nothing.
     */
    public static void deleteSource(int type, String key) {
        if (type != 0) {
            if (type == 1) {
                DbRunner.run((SourceRepository) AppContainer.get().getSourceDao().database, false, true,
                        new KeyedSourceStatement(key, 7));
                AppContainer.get().getPreferenceUtil().remove(key);
                CommonUtils.notifySourceChanged();
            }
        } else {
            DbRunner.run(((BookSourceDaoImpl) AppContainer.get().getBookSourceDao()).database, false, true,
                    new KeyStatement(key, 21));
            AppContainer.get().getPreferenceUtil().remove(key);
            SourceConfig.remove(key);
            CommonUtils.notifySourceChanged();
        }
    }

    /**
     * A negative saved elevation means the theme decides: the theme's android:elevation, or the
     * design appbar dimension if that read throws. Otherwise the saved dp value is read a second
     * time and converted with dpToPx. With noElevation set, both reads are skipped and the result
     * is dpToPx(0).
     */
    public static final float getElevation(Context context) {
        int savedElevation;
        if (AppConfig.noElevation) {
            savedElevation = 0;
        } else {
            Context appContext = ApplicationHolder.getContext();
            savedElevation = ClickTracker.getPrefInt(AppDefaults.barElevation, appContext, "barElevation");
        }
        if (savedElevation < 0) {
            float dimension = context.getResources().getDimension(R.dimen.design_appbar_elevation);
            TypedArray array = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.elevation});
            try {
                return array.getFloat(0, dimension);
            } catch (Exception e) {
                return dimension;
            } finally {
                // recycle runs in finally, so the TypedArray is released on the return path and on
                // the exception path alike.
                array.recycle();
            }
        }
        int elevation = 0;
        if (!AppConfig.noElevation) {
            Context appContext = ApplicationHolder.getContext();
            elevation = ClickTracker.getPrefInt(AppDefaults.barElevation, appContext, "barElevation");
        }
        return ClickTracker.dpToPx(elevation);
    }

    /**
     * Truncates or zero-pads: copyOf([1, 2, 3], 2) gives [1, 2], and copyOf([1], 3) gives [1, 0,
     * 0]. A negative newLength throws IllegalArgumentException.
     */
    public static float[] copyOf(float[] source, int newLength) {
        if (newLength < 0) {
            throw new IllegalArgumentException();
        }
        int length = source.length;
        if (length < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int copyLength = Math.min(newLength, length);
        float[] result = new float[newLength];
        System.arraycopy(source, 0, result, 0, copyLength);
        return result;
    }

    // Lock-free get-or-create on an immutable cache held in an atomic reference.
    public static final Object getOrPut(AtomicReference reference, CacheKey key, ValueFactory factory) {
        // The factory runs at most once per call, because created survives retries. If another
        // thread stores a value for key first, the next pass returns that value and created is
        // dropped. reference must hold a non-null ImmutableCache.
        Object created = null;
        while (true) {
            ImmutableCache current = (ImmutableCache) reference.get();
            Object existing = current.get(key);
            if (existing != null) {
                return existing;
            }
            if (created == null) {
                created = factory.create();
            }
            ImmutableCache updated = current.with(key, created);
            // Retries the swap only while reference still holds current. Once another thread has
            // replaced it, the outer loop rereads the cache and checks for key again.
            do {
                if (reference.compareAndSet(current, updated)) {
                    return created;
                }
            } while (reference.get() == current);
        }
    }

    /**
     * An empty iterable gives an empty string with no quotes. After the first element, each one is
     * written as separator, quote, element, quote, and elements go through
     * StringBuilder.append(Object).
     */
    public static String joinQuoted(String separator, String quote, Iterable iterable) {
        Iterator iterator = iterable.iterator();
        if (!iterator.hasNext()) {
            return "";
        }
        StringBuilder builder = StringBuilders.newBuilder(quote);
        builder.append(iterator.next());
        builder.append(quote);
        while (iterator.hasNext()) {
            builder.append(separator);
            builder.append(quote);
            builder.append(iterator.next());
            builder.append(quote);
        }
        return builder.toString();
    }

    public static final int getBackgroundColor(Fragment fragment) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        return getBackgroundColor(fragment.requireContext());
    }

    /**
     * The background colour of a dialog's bar; the same colour getBackgroundColor gives.
     */
    public static final int getSurfaceColor(Fragment fragment) {
        return getBackgroundColor(fragment.requireContext());
    }

    /**
     * Text colour on the primary colour: the primary text colour of the light or dark palette.
     */
    public static final int getTextColorOnPrimary(Context context, boolean isLight) {
        return getPrimaryTextColor(context, isLight);
    }

    /**
     * Secondary text colour of the light or dark palette.
     */
    public static final int getTextColorForTheme(Context context, boolean isLight) {
        return getSecondaryTextColor(context, isLight);
    }

    /**
     * The three resolveColor overloads pick by theme type: ThemePrimary gives the primary colour,
     * ThemeAccent the content colour, and ThemeText the contrast text colour.
     */
    public static final int resolveColor(theme.ThemePrimary theme) {
        return getPrimaryColor(theme.context);
    }

    public static final int resolveColor(theme.ThemeAccent theme) {
        return getContentColor(theme.context);
    }

    public static final int resolveColor(theme.ThemeText theme) {
        return getTextColor(theme.context);
    }

    /**
     * Alias of resolveOrThrow with the same argument order, attribute first.
     */
    public static TypedValue requireThemeAttribute(int attrRes, Context context, String componentName) {
        return resolveOrThrow(attrRes, context, componentName);
    }

    /**
     * Alias of resolveTypedValue; it returns null when the theme lacks the attribute.
     */
    public static TypedValue resolveThemeAttribute(Context context, int attrRes) {
        return resolveTypedValue(context, attrRes);
    }

    /**
     * A second alias of resolveTypedValue, with identical behaviour.
     */
    public static TypedValue resolveAttribute(Context context, int attrRes) {
        return resolveTypedValue(context, attrRes);
    }

    /**
     * Returns the pathnode package's PathNodeHelper, a different type from the graphics
     * PathNodeHelper that parsePathData builds, so the two results cannot be mixed.
     */
    public static pathnode.PathNodeHelper[] createNodesFromPathData(String pathData) {
        return pathnode.PathNodeHelper.fromPathData(pathData);
    }

    /** Hutool's Assert.notNull: value itself, or IllegalArgumentException with message when it is null. */
    public static <T> T requireNotNullMessage(T value, String message) {
        return cn.hutool.core.lang.Assert.notNull(value, message);
    }
}
