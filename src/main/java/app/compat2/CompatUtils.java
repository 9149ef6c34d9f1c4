/*
 * Static helpers for an Android app. They cover reflection checks on classes and parameter lists,
 * primitive default values, int hash mixing, builder-based dialog construction finished by a
 * caller action, bitmap and drawable conversion and validation, and theme attribute lookups. A
 * bridge also runs a suspend block and completes a continuation with its outcome. The methods keep
 * no shared state but call each other: parameterTypesMatch uses isWrappableClass,
 * validateBitmapConfig uses bytesPerPixel, resolveMotionEasing uses matchesFunctionSyntax and
 * parseControlPoint, and the two dialog variants wrap the two builder methods.
 */
package app.compat2;

import holder.ApplicationHolder;

import app.dialog.DialogBuilder;

import coroutine.BooleanChecks;
import coroutine.ResultFailure;

import primitives.PrimitiveWrappers;

import pathstring.PathStringUtils;

import app.ui.compat.EventListener2;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;
import android.view.animation.PathInterpolator;

import cn.hutool.core.util.ArrayUtil;

import java.lang.reflect.Modifier;
import java.net.URL;

import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.TimeoutCancellationException;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import continuation.CoroutineContinuation;

import app.booksource.util.AppUtils;

import image.ImageResult;

import Kotlin.CoroutineTracker;
import Kotlin.Preconditions;

import pathnode.PathNodeHelper;

import strings.StringUtils;

import classloading.ClassLoaderProvider;

public abstract class CompatUtils implements EventListener2 {

    /**
     * A null class gives false instead of throwing; wrapper classes count because they are keys of
     * WRAPPER_TO_PRIMITIVE.
     */
    public static boolean isWrappableClass(Class clazz) {
        if (clazz == null)
            return false;
        return (clazz.isPrimitive() || PrimitiveWrappers.WRAPPER_TO_PRIMITIVE.containsKey(clazz));
    }

    /**
     * Sets the title resource, and sets the message only when messageId is non-null. Then action
     * runs on the builder before build, so anything the action sets replaces the values set here.
     */
    public static final ImageResult loadResourceImage(Context context, Integer num, Integer messageId, Dispatcher.Action action) {
        Preconditions.checkNotNullParameter(context, "<this>");
        DialogBuilder builder = new DialogBuilder(context);
        builder.setTitleResource(num);
        if (messageId != null) {
            builder.setMessageResource(messageId);
        }
        action.invoke(builder);
        return builder.build();
    }

    /**
     * Scrambles second with two multiplications and a 15-bit left rotation, XORs it into result,
     * then rotates left by 13, multiplies by 5 and adds a constant; overflow wraps silently.
     * Example: second 0 leaves m equal to result, so result 0 gives -430675100.
     */
    public static int hashCombine(int result, int second) {
        int k = second * -862048943;
        int l = (k >>> 17) | (k << 15);
        int m = result ^ (l * 461845907);
        return ((m << 13) | (m >>> 19)) * 5 + -430675100;
    }

    /**
     * Runs block at once with receiver and the continuation, then either reports suspension or
     * completes coroutineContinuation in place and returns or throws its final outcome.
     */
    public static final Object runSuspendBlock(CoroutineContinuation coroutineContinuation, boolean z, CoroutineContinuation receiver, Dispatcher.ContinuationFunction block) {
        ResultFailure resultFailure;
        Object result;
        try {
            // lets javac accept the checked DispatchException catch below
            if (false) {
                throw (DispatchException) null;
            }
            CoroutineTracker.checkArity(2, block);
            result = block.invoke(receiver, coroutineContinuation);
        } catch (DispatchException e) {
            ResultFailure resultFailure2 = new ResultFailure(e.getCause(), false);
            coroutineContinuation.completeWith(resultFailure2);
            throw sneakyThrow(e.getCause());
        } catch (Throwable e2) {
            // Any other throwable becomes a failure result and goes through the normal completion
            // below instead of propagating.
            result = new ResultFailure(e2, false);
        }
        // The suspension marker means block will resume the continuation itself later, so nothing
        // is completed and the marker is returned.
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            Object state = coroutineContinuation.tryComplete(result);
            // PENDING_STATE means the continuation could not finish now, so the code falls through
            // to report suspension.
            if (state != BooleanChecks.PENDING_STATE) {
                coroutineContinuation.afterUndispatchedCompletion();
                if (!(state instanceof ResultFailure)) {
                    return BooleanChecks.unboxState(state);
                }
                if (!z) {
                    Throwable cause = ((ResultFailure) state).cause;
                    // With z false, a timeout raised by this very continuation does not surface:
                    // block's own value is returned, or its own failure cause is thrown.
                    if ((cause instanceof TimeoutCancellationException) && ((TimeoutCancellationException) cause).coroutine == coroutineContinuation) {
                        if (!(result instanceof ResultFailure)) {
                            return result;
                        }
                        resultFailure = (ResultFailure) result;
                        throw sneakyThrow(resultFailure.cause);
                    }
                }
                // Every other failure state rethrows its cause unchanged through sneakyThrow.
                resultFailure = (ResultFailure) state;
                throw sneakyThrow(resultFailure.cause);
            }
        }
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /**
     * Yields d when resolveAttribute gives null or any type other than a decimal int, so a hex int
     * or a reference also falls back to d.
     */
    public static int getThemeIntOrDefault(Context context, int id, int d) {
        TypedValue typedValue = AppUtils.resolveAttribute(context, id);
        return (typedValue == null || typedValue.type != TypedValue.TYPE_INT_DEC) ? d : typedValue.data;
    }

    /**
     * A null path becomes empty first. With a class, Class.getResource resolves names relative to
     * its package unless they start with '/'. Without one, the shared class loader resolves from
     * the root.
     */
    public static URL getResourceUrl(String path, Class<?> clazz) {
        path = StringUtils.nullToEmpty(path);
        return null != clazz ? clazz.getResource(path) :
                ClassLoaderProvider.getClassLoader().getResource(path);
    }

    /**
     * Adding 0.5 before the int cast rounds positive results to the nearest pixel: density 2.75
     * and 10 dp give 27.5 + 0.5, so 28.
     */
    public static int dpToPx(Context context, float dp) {
        Preconditions.checkNotNull(context);
        return (int) ((context.getResources().getDisplayMetrics().density * dp) + 0.5f);
    }

    public static final ImageResult loadImageByName(Context context, String iconName, String fallbackName, Dispatcher.Action action) {
        Preconditions.checkNotNullParameter(context, "<this>");
        DialogBuilder builder = new DialogBuilder(context);
        if (iconName != null) {
            builder.setTitle(iconName);
        }
        if (fallbackName != null) {
            builder.setMessage(fallbackName);
        }
        action.invoke(builder);
        return builder.build();
    }

    /**
     * Returns the boxed zero for each numeric primitive and for char, and Boolean.FALSE for
     * boolean. Wrapper classes such as Integer, void and null all give null.
     */
    public static Object defaultValueFor(Class<?> cls) {
        if (long.class == cls) {
            return (long) 0L;
        }
        if (int.class == cls) {
            return 0;
        }
        if (short.class == cls) {
            return (short) 0;
        }
        if (char.class == cls) {
            return (char) 0;
        }
        if (byte.class == cls) {
            return (byte) 0;
        }
        if (double.class == cls) {
            return 0.0d;
        }
        if (float.class == cls) {
            return 0.0f;
        }
        return boolean.class == cls ? Boolean.FALSE : null;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    /**
     * "path(M 0,0)" matches functionName "path", and so does "path()"; a null value throws
     * NullPointerException.
     */
    public static boolean matchesFunctionSyntax(String value, String functionName) {
        return value.startsWith(functionName.concat("(")) && value.endsWith(")");
    }

    /**
     * The switch map turns the config into a case number: case 1 yields 4 bytes and case 2 yields
     * 1. A null config maps to -1 and, like any other case, throws.
     */
    public static final int bytesPerPixel(Bitmap bitmap) {
        Preconditions.checkNotNullParameter(bitmap, "bitmap");
        Bitmap.Config config = bitmap.getConfig();
        int i = config == null ? -1 : ToolkitKt.WhenMappings.$SwitchMap$android$graphics$Bitmap$Config[config.ordinal()];
        if (i == 1) {
            return 4;
        }
        if (i == 2) {
            return 1;
        }
        throw new IllegalArgumentException("RenderScript Toolkit. Only ARGB_8888 and ALPHA_8 Bitmap are supported.");
    }

    /**
     * A BitmapDrawable returns its own bitmap when the intrinsic size already matches, else a
     * filtered scaled copy. Any other drawable is drawn into a new ARGB_8888 bitmap of its
     * intrinsic size.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        int intrinsicWidth = drawable.getIntrinsicWidth(); //获取drawable的长宽
        int intrinsicHeight = drawable.getIntrinsicHeight();
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable) drawable;
            if (bd.getBitmap() == null) {
                throw new IllegalArgumentException("bitmap is null");
            }
            if (intrinsicWidth == bd.getBitmap().getWidth() && intrinsicHeight == bd.getBitmap().getHeight()) {
                return bd.getBitmap();
            }
            Bitmap resizeBmp = Bitmap.createScaledBitmap(bd.getBitmap(), intrinsicWidth, intrinsicHeight, true);
            return resizeBmp;
        }

        // The current bounds are saved because drawing needs bounds from 0,0 to the intrinsic
        // size; they are restored after drawing so the drawable keeps its layout.
        int bitmapWidth = drawable.getBounds().left;
        int bitmapHeight = drawable.getBounds().top;
        int bitmapRight = drawable.getBounds().right;
        int bitmapBottom = drawable.getBounds().bottom;

        // createBitmap throws when width or height is 0 or less, which is what drawables without
        // an intrinsic size report.
        Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888); // 创建对应大小的bitmap
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        drawable.draw(new Canvas(bitmap));

        drawable.setBounds(bitmapWidth, bitmapHeight, bitmapRight, bitmapBottom);
        return bitmap;

    }

    /**
     * Null is checked first, so the chained class checks never see null; only concrete,
     * non-synthetic ordinary classes pass.
     */
    public static boolean isInstantiableClass(Class<?> clazz) {
        return clazz != null && !clazz.isInterface() && !Modifier.isAbstract(clazz.getModifiers()) && !clazz.isEnum() && !clazz.isArray() && !clazz.isAnnotation() && !clazz.isSynthetic() && !clazz.isPrimitive();
    }

    /**
     * The caller casts the result; Context.getSystemService returns null for a name it does not
     * know.
     */
    public static final Object getSystemServiceByName(String serviceName) {
        Context context = ApplicationHolder.getContext();
        return context.getSystemService(serviceName);
    }

    /**
     * XORs v times 4 into hash, then applies three xor-shift steps with two multiplications to mix
     * bits both ways. Example: hash 0 and v 0 give 0, since every step keeps zero at zero.
     */
    public static int hashMix(int hash, int v) {
        int value = hash ^ (v * 4);

        value = (value ^ (value >>> 16)) * -2048144789;
        value = (value ^ (value >>> 13)) * -1028477387;
        value = (value ^ (value >>> 16));

        return value;
    }

    /**
     * The config check runs first, so the later bytesPerPixel calls only see supported configs.
     * Rows must have no padding: a 100-pixel-wide ARGB_8888 bitmap needs getRowBytes exactly 400.
     */
    public static void validateBitmapConfig(String scriptName, Bitmap inputBitmap) {
        Preconditions.checkNotNullParameter(inputBitmap, "inputBitmap");
        if (inputBitmap.getConfig() != Bitmap.Config.ARGB_8888 && inputBitmap.getConfig() != Bitmap.Config.ALPHA_8) {
            throw new IllegalArgumentException(("RenderScript Toolkit. " + scriptName + " supports only ARGB_8888 and ALPHA_8 bitmaps. " + inputBitmap.getConfig() + " provided.").toString());
        }
        if (inputBitmap.getWidth() * bytesPerPixel(inputBitmap) != inputBitmap.getRowBytes()) {
            throw new IllegalArgumentException("RenderScript Toolkit " + scriptName + ". Only bitmaps with rowSize equal to the width * vectorSize are currently supported. Provided were rowBytes=" + inputBitmap.getRowBytes() + ", width={" + inputBitmap.getWidth() + ", and vectorSize=" + bytesPerPixel(inputBitmap) + ".");
        }
    }

    public static int hashCombineObject(int result, Object obj) {
        return hashCombine(result, obj != null ? obj.hashCode() : 0);
    }

    /**
     * ArrayUtil.isEmpty treats null and zero-length alike, so two such arrays match. Otherwise the
     * lengths must agree and each position must pass. Primitive-or-wrapper pairs compare after
     * unboxing, so int matches Integer but not long. Other pairs use a one-way isAssignableFrom:
     * Object in first accepts String in second, but not the reverse.
     */
    public static boolean parameterTypesMatch(Class[] first, Class[] second) {
        if (ArrayUtil.isEmpty(first) && ArrayUtil.isEmpty(second)) {
            return true;
        }
        if (null == first || null == second || first.length != second.length) {
            return false;
        }
        for (int i = 0; i < first.length; i++) {
            Class<?> ct = first[i];
            Class<?> it = second[i];
            if (CompatUtils.isWrappableClass(ct) && CompatUtils.isWrappableClass(it)) {
                // compare wrapper types by their primitive counterparts
                if (ct != null && !ct.isPrimitive()) {
                    Class<?> unwrapped = (Class<?>) PrimitiveWrappers.WRAPPER_TO_PRIMITIVE.get(ct);
                    if (unwrapped != null) {
                        ct = unwrapped;
                    }
                }
                if (it != null && !it.isPrimitive()) {
                    Class<?> unwrapped = (Class<?>) PrimitiveWrappers.WRAPPER_TO_PRIMITIVE.get(it);
                    if (unwrapped != null) {
                        it = unwrapped;
                    }
                }
                if (ct != it) {
                    return false;
                }
                continue;
            }
            // 这里用的是isAssignableFrom
            if (!ct.isAssignableFrom(it)) {
                return false;
            }
        }
        return true;
    }

    /**
     * An unresolved attribute gives defaultInterpolator, and non-string values throw. A string
     * must be cubic-bezier(...) with four control points or path(...) with path data. A string of
     * neither form is loaded as an interpolator resource by its resourceId.
     */
    public static TimeInterpolator resolveMotionEasing(Context context, int attrResId, TimeInterpolator defaultInterpolator) {
        TimeInterpolator resolvedInterpolator;
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attrResId, value, true)) {
            resolvedInterpolator = defaultInterpolator;
        } else if (value.type == TypedValue.TYPE_STRING) {
            String valueString = String.valueOf(value.string);
            if (matchesFunctionSyntax(valueString, "cubic-bezier") || matchesFunctionSyntax(valueString, "path")) {
                if (matchesFunctionSyntax(valueString, "cubic-bezier")) {
                    // The 13 characters of "cubic-bezier(" and the closing parenthesis are cut
                    // off, so "cubic-bezier(0.2, 0, 0, 1)" splits into four parts.
                    // Float.parseFloat ignores the spaces around each part.
                    String[] controlPointStrings = valueString.substring(13, valueString.length() - 1).split(",");
                    if (controlPointStrings.length != 4) {
                        throw new IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + controlPointStrings.length);
                    }
                    resolvedInterpolator = new PathInterpolator(parseControlPoint(0, controlPointStrings), parseControlPoint(1, controlPointStrings), parseControlPoint(2, controlPointStrings), parseControlPoint(3, controlPointStrings));
                } else if (matchesFunctionSyntax(valueString, "path")) {
                    String pathData = PathStringUtils.extractArguments(1, 5, valueString);
                    Path path = new Path();
                    PathNodeHelper[] nodes = AppUtils.createNodesFromPathData(pathData);
                    // Failures while building the path are rewrapped with the path data in the
                    // message.
                    try {
                        PathNodeHelper.nodesToPath(nodes, path);
                    } catch (RuntimeException e) {
                        throw new RuntimeException("Error in parsing " + pathData, e);
                    }
                    resolvedInterpolator = new PathInterpolator(path);
                } else {
                    throw new IllegalArgumentException("Invalid motion easing type: " + valueString);
                }
            } else {
                resolvedInterpolator = AnimationUtils.loadInterpolator(context, value.resourceId);
            }
        } else {
            throw new IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
        }
        return resolvedInterpolator;
    }

    /**
     * Text that is not a float throws NumberFormatException; values outside 0 to 1 throw, and both
     * bounds are inclusive.
     */
    public static float parseControlPoint(int index, String[] pointsString) {
        float point = Float.parseFloat(pointsString[index]);
        if (point < 0.0f || point > 1.0f) {
            throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: " + point);
        }
        return point;
    }

    /**
     * The identity check comes first, so two nulls are equal and a null a never calls equals.
     */
    public static boolean objectsEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as it is, checked or not.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...) and end
        // the path for the compiler.
        throw (T) thrown;
    }

    /** The alert of loadResourceImage, shown. */
    public static final ImageResult showConfirm(Context context, Integer titleId, Integer messageId, Dispatcher.Action action) {
        ImageResult dialog = loadResourceImage(context, titleId, messageId, action);
        app.coroutines.ClickTracker.show(dialog);
        return dialog;
    }

    /** The alert of loadImageByName, not shown. */
    public static final ImageResult createInputDialog(Context context, String title, String message, kotlin.jvm.functions.Function1 action) {
        // The Kotlin function is adapted to the builder action through a method reference.
        return loadImageByName(context, title, message, action::invoke);
    }
}
