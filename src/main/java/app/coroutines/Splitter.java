package app.coroutines;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/** Toasts, text splitting and reading of content uris. */
public final class Splitter {

    private Splitter() {
    }

    // ---- toasts and messages ----

    /** A null text (an exception with no message) reads "Error". */
    public static void showToast(Context context, CharSequence text) {
        Toast.makeText(context, text == null ? "Error" : text, Toast.LENGTH_SHORT).show();
    }

    public static void showText(Context context, CharSequence text) {
        showToast(context, text);
    }

    public static void showMessage(Context context, CharSequence text) {
        showToast(context, text);
    }

    public static void showMessage(Context context, int resId) {
        showToast(context, context.getString(resId));
    }

    public static void showErrorToast(Context context, CharSequence text) {
        Toast.makeText(context, text == null ? "Error" : text, Toast.LENGTH_LONG).show();
    }

    /** Shows a markdown text in a dialog, as plain text. */
    public static void showMarkdown(Context context, String text) {
        new AlertDialog.Builder(context).setMessage(text).setPositiveButton(android.R.string.ok, null).show();
    }

    // ---- text ----

    /** Splits at any of the delimiters, trims the parts and drops the empty ones. */
    public static String[] split(String text, String[] delimiters) {
        ArrayList<String> parts = new ArrayList<>();
        if (text != null) {
            int start = 0;
            int i = 0;
            while (i <= text.length()) {
                String hit = null;
                for (String d : delimiters) {
                    if (text.startsWith(d, i)) {
                        hit = d;
                        break;
                    }
                }
                if (hit != null || i == text.length()) {
                    String part = text.substring(start, i).trim();
                    if (!part.isEmpty()) {
                        parts.add(part);
                    }
                    if (hit == null) {
                        break;
                    }
                    i += hit.length();
                    start = i;
                } else {
                    i++;
                }
            }
        }
        return parts.toArray(new String[0]);
    }

    public static String[] splitBy(String text, String[] delimiters) {
        return split(text, delimiters);
    }

    // ---- uris ----

    public static boolean isContentUri(Uri uri) {
        return "content".equals(uri.getScheme());
    }

    /** The stream of {@code uri}, or a failed result (AppSupport.createFailure) holding the error. */
    public static Object openInputStream(Context context, Uri uri) {
        try {
            InputStream stream = context.getContentResolver().openInputStream(uri);
            if (stream == null) {
                throw new IOException("Cannot open " + uri);
            }
            return stream;
        } catch (Exception e) {
            return app.support.AppSupport.createFailure(e);
        }
    }

    public static String readText(Context context, Uri uri) {
        try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
            if (stream == null) {
                throw new IOException("Cannot open " + uri);
            }
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Opens {@code uri} with the owner's context (a Context or a Fragment) and hands the stream to
     * {@code block}; the stream is closed afterwards. A read error is shown as a toast.
     */
    public static void withUri(Object owner, Uri uri, Function1 block) {
        Context context = owner instanceof Fragment ? ((Fragment) owner).requireContext() : (Context) owner;
        try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
            block.invoke(stream);
        } catch (IOException e) {
            showErrorToast(context, e.getLocalizedMessage());
        }
    }
}
