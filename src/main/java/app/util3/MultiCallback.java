/*
 * Adapts one stored object to many callback interfaces used by media, archive, script, HTTP,
 * reflection and UI code. Each interface method casts mSource to the type it expects, and accept,
 * onResult and construct also branch on mType. A caller must therefore pair the source with the
 * type code and the interface it will invoke, or a ClassCastException follows. Both fields are
 * final, so any state that changes lives in the objects the callbacks reach: metric listeners,
 * view models, screens and caches. onRead and onSkip feed the archive reader, while the onResult
 * branches start background tasks or update screens after a picker or activity returns.
 */
package app.util3;

import app.bookmark.BookmarkFileTask;
import app.bookmark.ExportAction;
import app.bookmark.ExportViewModel;
import app.coroutines.CacheFactory;
import app.coroutines.ClickTracker;
import app.coroutines.DiskCache;
import app.coroutines.Splitter;
import app.delay.TaskHandle;
import app.dispatch.DispatchTask;
import app.file.Result;
import app.reader.load.ErrorHandler;

import coroutine.ApplicationOwner;

import io.cursor.LoadData;
import io.cursor.LoadInfo;

import seek.PuzzleBoard;
import seek.WebEngine;

import format.FrameInfo;

import access.AccessHelper;

import android.content.Context;
import android.net.Uri;
import android.system.ErrnoException;
import android.system.Os;
import android.text.Editable;
import android.view.MenuItem;

import androidx.media3.common.PlaybackException;

import bookmarks.BookmarkActivity;

import booklist.BookListViewModel;

import check.ResultCheck;

import cn.hutool.core.util.ArrayUtil;

import codec.CodecInfo;
import codec.CodecUtil;
import codec.LayoutAlignmentProcessor;

import com.duoduo.books.novel.R;

import config.AppConfig;

import decoder.FrameCounters;

import dialog.Alerts;

import editor.EditorAction;
import editor.SettingsFragment;
import editor.TextEditFragment;

import exporter.ExportScreen;

import flows.BookRefreshTask;

import func.Converter;
import func.Mapper;

import gallery.ImageViewModel;

import image.ImagePickScreen;

import internal.Allocator;
import gson.BookStore;

import java.io.ByteArrayInputStream;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

import lazy.LazyValue;

import lists.LazyList;

import me.zhanghai.android.libarchive.Archive;
import me.zhanghai.android.libarchive.ArchiveException;

import media.MediaUtil;
import media.ReplaceRuleFragmentHost;

import meta.PropertyRef;

import okhttp3.Call;
import okhttp3.EventListener;

import org.mozilla.javascript.ContextAction;
import org.mozilla.javascript.JavaAdapter;
import org.mozilla.javascript.Script;

import path.PathPickScreen;

import picker.PickerCallback;
import picker.PickerFragment;

import reflection.ReflectionHelper;

import refresh.RefreshScreen;

import result.ActivityOutcome;
import result.IPageSource;

import runner.TaskRunnerScreen;

import shelf.BookListFragment;

import task.TaskCallback;

public final class MultiCallback implements ReplaceRuleFragmentHost, IPageSource, ContextAction, ResultCheck,
        WebEngine, LazyList, Archive.SkipCallback, Archive.ReadCallback, LayoutAlignmentProcessor, BookStore,
        EventListener.Factory, Mapper {

    // mType selects which callback behaviour applies to mSource.
    public final Object mSource;
    /**
     * Codes used here are 0, 1 and 2 for accept, 3, 6, 7, 8, 9, 11 and 13 for onResult, and 17 for
     * construct. In accept, onResult and construct any other value falls to that method's default
     * branch. The other interface methods ignore mType.
     */
    public final int mType;

    // Load-error event: only the load data is kept.
    public MultiCallback(EventContext eventContext, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled) {
        // Type 2 sends accept to its default branch, which reads loadData.dataType. The event
        // context, load info, exception and cancel flag are dropped.
        this.mType = 2;
        this.mSource = loadData;
    }

    public MultiCallback(Object source, int type) {
        this.mType = type;
        this.mSource = source;
    }

    @Override
    public int getScore(Object cacheEntry) {
        // Scores a codec candidate against the frame format: 1 if it fits, 0 if not. Example: a
        // candidate whose mimeType matches neither the frame's mimeType nor the fallback mime type
        // scores 0 without the support checks being run.
        FrameInfo frameInfo = (FrameInfo) mSource;
        CodecInfo lightFrameInfo = (CodecInfo) cacheEntry;
        String entryKey = lightFrameInfo.mimeType;
        if (!entryKey.equals(frameInfo.mimeType) && !entryKey.equals(CodecUtil.getFallbackMimeType(frameInfo))) {
            return 0;
        }
        // A matching mime type is not enough: the candidate must also report the format as
        // supported (with the false flag) and as compatible, or the score stays 0.
        if (lightFrameInfo.isFormatSupported(frameInfo, false) && lightFrameInfo.isCompatible(frameInfo)) {
            return 1;
        }
        return 0;
    }

    @Override
    public void accept(Object value) {
        // Each branch writes into the PlaybackMetricsListener passed as value. Type 0 stores a
        // playback error, type 1 adds frame counts, and every other type, including 2 from the
        // load-error constructor, records the load data type.
        switch (mType) {
            case 0: {
                PlaybackException error = (PlaybackException) mSource;
                ((PlaybackMetricsListener) (ActionMarker) value).playbackError = error;
                return;
            }
            case 1: {
                FrameCounters counters = (FrameCounters) mSource;
                PlaybackMetricsListener snapshot = (PlaybackMetricsListener) (ActionMarker) value;
                // Counts are added, not replaced, so repeated events accumulate. Example:
                // droppedFrames 3 plus droppedCount 2 gives 5.
                snapshot.droppedFrames += counters.droppedCount;
                snapshot.playedFrames += counters.renderedCount;
                return;
            }
            default: {
                LoadData loadData = (LoadData) mSource;
                PlaybackMetricsListener snapshot = (PlaybackMetricsListener) (ActionMarker) value;
                // Null check on the listener, so a null listener fails here rather than on the
                // field write.
                snapshot.getClass();
                snapshot.loadErrorType = loadData.dataType;
                return;
            }
        }
    }

    @Override
    public EventListener create(Call call) {
        // The same listener is returned for every call, and the call argument is not consulted.
        EventListener listener = (EventListener) mSource;
        return listener;
    }

    @Override
    public Object apply(Object value) {
        // String.valueOf turns a null result from edit into the text "null" instead of throwing.
        return String.valueOf(((Converter) mSource).edit(value));
    }

    @Override
    public long indexForTime(long timeUs) {
        PuzzleBoard board = (PuzzleBoard) mSource;
        // Converts microseconds to a sample index and clamps it to the valid range. Example:
        // sampleRate 44100 and timeUs 500000 give 22050; with sampleCount 1000 that is clamped to
        // 999, and a negative time gives 0.
        return MediaUtil.constrainValue(timeUs * board.sampleRate / 1000000L, 0L, board.sampleCount - 1L);
    }

    @Override
    public void onResult(Object payload) {
        // Every branch casts payload to the result type its source expects. Types 4, 5, 10, 12 and
        // any unlisted code land in the image-pick default branch.
        int type = mType;
        Object source = mSource;
        switch (type) {
            case 3: {
                LazyValue viewModelWithArg = ((BookmarkActivity) source).viewModel;
                Result requestArg = (Result) payload;
                int stable = BookmarkActivity.stable;
                Uri uri = requestArg.uri;
                // A null uri means nothing is picked, and nothing happens. requestCode 1 starts a
                // BookmarkFileTask with mode 0 and error code 12. requestCode 2 uses mode 1 and
                // error code 13. Any other request code is ignored.
                if (uri != null) {
                    int i2 = requestArg.requestCode;
                    if (i2 != 1) {
                        if (i2 == 2) {
                            ExportViewModel m7 = (ExportViewModel) viewModelWithArg.getValue();
                            // The error and completion callbacks are attached to the returned
                            // TaskHandle after the task is launched, each wrapped in a
                            // TaskCallback.
                            TaskHandle importCm = ApplicationOwner.execute(m7, null, null,
                                    new BookmarkFileTask(uri, null, 1), 31);
                            ErrorHandler errImport = new ErrorHandler(3, null, 13);
                            importCm.errorCallback = new TaskCallback(null, errImport);
                            ExportAction importCContinuationImpl = new ExportAction(m7, null, 1);
                            importCm.completeCallback = new TaskCallback(null, importCContinuationImpl);
                        }
                    } else {
                        ExportViewModel m6 = (ExportViewModel) viewModelWithArg.getValue();
                        TaskHandle importCm2 = ApplicationOwner.execute(m6, null, null,
                                new BookmarkFileTask(uri, null, 0), 31);
                        ErrorHandler errImport2 = new ErrorHandler(3, null, 12);
                        importCm2.errorCallback = new TaskCallback(null, errImport2);
                        ExportAction importCContinuationImpl2 = new ExportAction(m6, null, 0);
                        importCm2.completeCallback = new TaskCallback(null, importCContinuationImpl2);
                    }
                }
                return;
            }
            case 6: {
                PathPickScreen apCm = (PathPickScreen) source;
                Result apCmArg = (Result) payload;
                int stable = PathPickScreen.stable;
                Uri uri = apCmArg.uri;
                if (uri != null) {
                    // Content uris are passed as their full string. Any other uri passes only its
                    // path, and String.valueOf yields "null" when getPath returns null.
                    if (Splitter.isContentUri(uri)) {
                        String uri2 = uri.toString();
                        apCm.onPathSelected(uri2);
                    } else {
                        apCm.onPathSelected(String.valueOf(uri.getPath()));
                    }
                }
                return;
            }
            case 7: {
                TaskRunnerScreen screen = (TaskRunnerScreen) source;
                ActivityOutcome outcome = (ActivityOutcome) payload;
                int stable = TaskRunnerScreen.stable;
                // -1 is the Android RESULT_OK value, so the task is started only after a
                // successful return.
                if (outcome.resultCode == -1) {
                    ApplicationOwner.execute(screen.getViewModel(), null, null, new DispatchTask(2, null, 23), 31);
                }
                return;
            }
            case 8: {
                ExportScreen screen = (ExportScreen) source;
                Result result = (Result) payload;
                int stable = ExportScreen.stable;
                Uri uri = result.uri;
                if (uri != null) {
                    // The success alert is shown only when a target uri came back, and its action
                    // is bound to that uri.
                    Alerts.show(screen, R.string.export_success, null, new share.UriAction(screen, uri, 1));
                }
                return;
            }
            case 9: {
                PickerFragment fragment = (PickerFragment) source;
                Result result = (Result) payload;
                Uri uri = result.uri;
                if (uri != null) {
                    AppConfig config = AppConfig.INSTANCE;
                    // The uri is saved before the callback hears TRUE. The return stops the FALSE
                    // report below from also running.
                    AppConfig.saveUri(uri.toString());
                    PickerCallback callback = fragment.callback;
                    if (callback != null) {
                        callback.onPicked(Boolean.TRUE);
                        return;
                    }
                }
                // No uri picked: report failure
                PickerCallback callback = fragment.callback;
                // This is also reached when a uri was saved but no callback is set; then the null
                // check makes it a no-op.
                if (callback != null) {
                    callback.onPicked(Boolean.FALSE);
                }
                return;
            }
            case 11: {
                RefreshScreen screen = (RefreshScreen) source;
                ActivityOutcome outcome = (ActivityOutcome) payload;
                int stable = RefreshScreen.stable;
                // Refreshes on every return, whatever the result code.
                screen.refresh();
                return;
            }
            case 13: {
                SettingsFragment fragment = (SettingsFragment) source;
                ActivityOutcome outcome = (ActivityOutcome) payload;
                PropertyRef[] properties = SettingsFragment.delegatedProperties;
                // Only a RESULT_OK return marks the fragment as needing a reload; other codes
                // leave needsReload unchanged.
                if (outcome.resultCode == -1) {
                    fragment.needsReload = true;
                }
                return;
            }
            default: {
                ImagePickScreen screen = (ImagePickScreen) source;
                Result result = (Result) payload;
                int stable = ImagePickScreen.stable;
                Uri uri = result.uri;
                if (uri != null) {
                    CacheFactory factory = DiskCache.Companion;
                    DiskCache cache = CacheFactory.get(15);
                    String path = uri.toString();
                    // The picked uri is both remembered in cache 15 under "imagePath" and pushed
                    // to the view model under the screen's imageKey.
                    cache.put("imagePath", path);
                    ImageViewModel viewModel = screen.getViewModel();
                    String imageKey = screen.imageKey;
                    String path2 = uri.toString();
                    viewModel.setImage(imageKey, path2);
                }
                return;
            }
        }
    }

    @Override
    public Object construct() {
        // Type 17 calls a stored no-arg Constructor. Any other type treats the source as a Class
        // and builds it through Allocator, so no constructor runs.
        int type = mType;
        Object source = mSource;
        switch (type) {
            case 17: {
                Constructor constructor = (Constructor) source;
                try {
                    // A null argument array is treated by reflection as no arguments.
                    return constructor.newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.describe(constructor) + "' with no args", e);
                } catch (InvocationTargetException e2) {
                    // The cause is unwrapped so that the exception thrown by the constructor
                    // itself becomes the cause of the RuntimeException.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.describe(constructor) + "' with no args", e2.getCause());
                } catch (IllegalAccessException e3) {
                    AccessHelper accessHelper = ReflectionHelper.accessHelper;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e3);
                }
            }
            default: {
                Class c = (Class) source;
                try {
                    // Any exception from the allocator is wrapped in a RuntimeException that names
                    // the class.
                    return Allocator.INSTANCE.newInstance(c);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + c + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        BookListFragment apOwnerCm = (BookListFragment) mSource;
        PropertyRef[] properties = BookListFragment.delegatedProperties;
        // The pull-to-refresh indicator is cleared at once, not when the refresh task finishes.
        apOwnerCm.getBinding().refreshLayout.setRefreshing(false);
        BookListViewModel bse = (BookListViewModel) apOwnerCm.viewModel.getValue();
        List books = apOwnerCm.books;
        // The refresh task is handed the fragment's current books list and runs on the view
        // model's dispatcher.
        BookRefreshTask importCContinuationImpl = new BookRefreshTask(books, bse, null, 24);
        ApplicationOwner.execute(bse, null, bse.dispatcher, importCContinuationImpl, 29);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        TextEditFragment apCm = (TextEditFragment) mSource;
        PropertyRef[] properties = TextEditFragment.delegatedProperties;
        // Returns true for every item, unmatched ids included, so the click is always reported as
        // handled.
        int id = item.getItemId();
        if (id == R.id.menu_save) {
            apCm.save();
            // The edits are saved before the editor closes, so closing cannot lose them.
            apCm.close(false, false);
        } else if (id == R.id.menu_reset) {
            TextEditFragment.Resetter lm = (TextEditFragment.Resetter) apCm.resetHelper.getValue();
            lm.reset(true, new EditorAction(apCm, 2));
        } else if (id == R.id.menu_copy_all) {
            Context context = apCm.getHostContext();
            CharSequence text = apCm.getBinding().titleBar.getTitle();
            Editable text2 = apCm.getBinding().editText.getText();
            // Title and body are joined by a newline. Example: title "Rules" and text "a=b" copy
            // as "Rules\na=b".
            ClickTracker.copyText(context, text + "\n" + text2);
        }
        return true;
    }

    /**
     * The event context is not stored; only source and type are kept.
     */
    public MultiCallback(EventContext eventContext, Object source, int type) {
        this.mType = type;
        this.mSource = source;
    }

    @Override
    public ByteBuffer onRead(long archive, Object clientData) throws ArchiveException {
        // The buffer is reused on every read, so the caller must consume the returned data before
        // the next onRead overwrites it.
        ByteBuffer readInstruction = (ByteBuffer) mSource;
        ((Buffer) readInstruction).clear();
        try {
            // clear sets the position to 0 and the limit to capacity, so the read may fill the
            // whole buffer.
            Os.read((FileDescriptor) clientData, readInstruction);
        } catch (ErrnoException e) {
            throw new ArchiveException(-30, "Os.read", e);
        } catch (InterruptedIOException e2) {
            throw new ArchiveException(-30, "Os.read", e2);
        }
        ((Buffer) readInstruction).flip();
        return readInstruction;
    }

    @Override
    public long onSkip(long archive, Object clientData, long request) throws ArchiveException {
        InputStream stream = (ByteArrayInputStream) mSource;
        try {
            // Returns how many bytes were actually skipped. This is fewer than request near the
            // end of the stream, and 0 for a negative request.
            return stream.skip(request);
        } catch (IOException e) {
            throw new ArchiveException(-30, "InputStream.skip", e);
        }
    }

    @Override
    public Object run(org.mozilla.javascript.Context argument) {
        // The script runs against the global scope of the given Rhino context, and its result is
        // returned unchanged.
        return ((Script) mSource).exec(argument, org.mozilla.javascript.ScriptRuntime.getGlobal(argument));
    }
}
