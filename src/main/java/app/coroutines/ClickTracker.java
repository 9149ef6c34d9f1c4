package app.coroutines;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.icu.text.Transliterator;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

import app.fetch.MediaButtonRegistry;

import uv.pn.tn.data.ApplicationHolder;

/** Small helpers used across the screens: preferences, sizes, files, clipboard and dialogs. */
public final class ClickTracker {

    private ClickTracker() {
    }

    // ---- preferences (the default SharedPreferences) ----

    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SharedPreferences getPrefs(Context context) {
        return getPreferences(context);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getPreferences(context).getBoolean(key, defValue);
    }

    public static boolean getPrefBoolean(Context context, String key, boolean defValue) {
        return getBoolean(context, key, defValue);
    }

    public static int getInt(int defValue, Context context, String key) {
        return getPreferences(context).getInt(key, defValue);
    }

    public static int getPrefInt(int defValue, Context context, String key) {
        return getInt(defValue, context, key);
    }

    public static void putPrefInt(int value, Context context, String key) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    public static void putPrefBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static void putPref(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static void removePref(Context context, String key) {
        getPreferences(context).edit().remove(key).apply();
    }

    public static void putFragmentPref(Fragment fragment, String key, String value) {
        putPref(fragment.requireContext(), key, value);
    }

    /** Stores the action chosen for a tap zone: {@code value} under {@code key}. */
    public static void track(int value, Fragment board, String key) {
        putPrefInt(value, board.requireContext(), key);
    }

    /**
     * Shares flow in scope while a collector is on it, handing a new collector the latest value;
     * name tells the shared flows apart.
     */
    public static Flow trackFlow(Flow flow, CoroutineScope scope, String name) {
        return FlowKt.shareIn(flow, scope, SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), 1);
    }

    /** Starts tracking the application's open screens in the registry the media buttons ask. */
    public static void track(Application application) {
        application.registerActivityLifecycleCallbacks(MediaButtonRegistry.INSTANCE);
    }

    // ---- views and dialogs ----

    /** Density-independent pixels to pixels. */
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** Hook run on every dialog once shown; returns it unchanged. */
    public static Dialog track(Dialog dialog) {
        return dialog;
    }

    public static Dialog show(Dialog dialog) {
        dialog.show();
        return track(dialog);
    }

    /** Sets the width of the dialog's window; the height wraps its content. */
    public static void setLayoutWidth(DialogFragment fragment, int width) {
        Dialog dialog = fragment.getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Hides a view that does not apply to the row. */
    public static void bind(View view) {
        view.setVisibility(View.GONE);
    }

    /** Shows a view that applies to the row. */
    public static void bindLast(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Shows {@code dialog} over the owner, a fragment or an activity. */
    public static void post(Object owner, DialogFragment dialog) {
        FragmentManager manager = owner instanceof Fragment
                ? ((Fragment) owner).getChildFragmentManager()
                : ((FragmentActivity) owner).getSupportFragmentManager();
        dialog.show(manager, dialog.getClass().getName());
    }

    public static void postEvent(Object owner, DialogFragment dialog) {
        post(owner, dialog);
    }

    /** Posts the picked file to the fragment's parent as the result PickedFile.KEY (uri, isDir). */
    public static void postEvent(Fragment owner, app.book.view.PickedFile file) {
        android.os.Bundle result = new android.os.Bundle();
        result.putString("uri", file.uri);
        result.putBoolean("isDir", file.isDir);
        owner.getParentFragmentManager().setFragmentResult(app.book.view.PickedFile.KEY, result);
    }

    /** Opens the bundled page {@code name} (assets/web/NAME.html). */
    /** Opens the bundled page assets/web/NAME.html in the app's web page screen. */
    public static void openPage(Fragment fragment, String name) {
        Intent intent = new Intent(fragment.requireContext(), app.webview.WebActivity.class);
        intent.putExtra("url", "file:///android_asset/web/" + name + ".html");
        fragment.startActivity(intent);
    }

    // ---- system ----

    public static void startService(Context context, Intent intent) {
        context.startService(intent);
    }

    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }

    /** Traditional Chinese to simplified. */
    public static String toSimplified(String text) {
        return text == null ? null : Transliterator.getInstance("Traditional-Simplified").transliterate(text);
    }

    /** Whether the stream holds a JSON object or array; the stream is read and closed. */
    public static boolean isJson(InputStream stream) {
        if (stream == null) {
            return false;
        }
        try (InputStream in = stream) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            return (text.startsWith("{") && text.endsWith("}")) || (text.startsWith("[") && text.endsWith("]"));
        } catch (IOException e) {
            return false;
        }
    }

    // ---- files ----

    /** The app's own storage: external files dir, or the internal one when there is none. */
    public static File resolveDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }

    public static File getRootDir(Context context) {
        return resolveDir(context);
    }

    public static File childFile(File dir, String name) {
        return new File(dir, name);
    }

    /** The sub-directory {@code name} of {@code dir}, created when missing. */
    public static File subDirectory(File dir, String name) {
        File sub = new File(dir, name);
        sub.mkdirs();
        return sub;
    }

    /** The files of {@code dir} that {@code filter} accepts. */
    public static ArrayList listDocuments(File dir, Function1 filter) {
        ArrayList list = new ArrayList();
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                DocumentRef ref = new DocumentRef(file.getName(), file.isDirectory(), file.lastModified(),
                        file.length(), Uri.fromFile(file));
                if (filter == null || Boolean.TRUE.equals(filter.invoke(ref))) {
                    list.add(ref);
                }
            }
        }
        return list;
    }

    /** A document for {@code uri}: a tree when {@code isDir}, a plain file for file uris. */
    public static DocumentFile fromUri(Uri uri, boolean isDir) {
        if ("content".equals(uri.getScheme())) {
            Context context = ApplicationHolder.getContext();
            return isDir ? DocumentFile.fromTreeUri(context, uri) : DocumentFile.fromSingleUri(context, uri);
        }
        return DocumentFile.fromFile(new File(uri.getPath()));
    }

    /** The file-system path of a document, e.g. "primary:Fonts/a.ttf" on external storage. */
    public static String documentPath(DocumentFile document) {
        Uri uri = document.getUri();
        if ("content".equals(uri.getScheme()) && DocumentsContract.isDocumentUri(ApplicationHolder.getContext(), uri)) {
            String[] parts = DocumentsContract.getDocumentId(uri).split(":", 2);
            if (parts.length == 2 && "primary".equalsIgnoreCase(parts[0])) {
                return Environment.getExternalStorageDirectory() + File.separator + parts[1];
            }
        }
        return uri.getPath();
    }
}
