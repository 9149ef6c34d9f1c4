/*
 * Decides how a picked document is imported and reports the outcome through one-shot live events.
 * A document whose content passes the JSON check is handed straight to importJson. Any other
 * document, or one whose check throws, is posted either as a bare URI or as a URI paired with its
 * name. importFromUri starts a separate background import.
 */
package app.book.view;

import android.app.Application;
import android.net.Uri;

import java.io.InputStream;

import appcontext.ApplicationHolder;
import base.CollectionHolder;
import base.Companion;
import base.Failure;
import base.ResultHolder;
import base.UnitValue;
import callback.Callback;
import common.Delimiters;
import common.LogLevel;
import app.coroutines.ClickTracker;
import coroutines.ConfigRef;
import app.coroutines.DocumentRef;
import app.coroutines.Splitter;
import events.LiveEvent;
import imports.UriImportTask;
import launch.Launcher;
import misc.ErrorBlock;
import app.dispatch.MiscUtils;
import app.support.AppSupport;
import task.BackgroundTask;

public final class ImportViewModel extends PuzzleBoard {
    public final LiveEvent uriEvent;
    public final LiveEvent resultEvent;
    public final LiveEvent uriNameEvent;
    public final LiveEvent stateEvent;

    public ImportViewModel(Application application) {
        super(application);
        this.uriEvent = new LiveEvent();
        this.resultEvent = new LiveEvent();
        this.stateEvent = new LiveEvent();
        this.uriNameEvent = new LiveEvent();
    }

    /**
     * A JSON document returns early, so neither name event fires for it. The name-based posting
     * below runs only when the JSON path is not taken.
     */
    public static final void handleDocument(ImportViewModel importViewModel, DocumentRef documentRef) {
        Object result;
        String str = documentRef.name;
        Uri uri = documentRef.uri;
        try {
            Companion companion = ConfigRef.INSTANCE;
            Object stream = Splitter.openInputStream(ApplicationHolder.getContext(), uri);
            // If openInputStream returns a Failure, null is passed to the JSON check instead of
            // casting the Failure to a stream.
            if (ClickTracker.isJson((InputStream) (stream instanceof Failure ? null : stream))) {
                importViewModel.importJson(uri);
                return;
            }
            result = UnitValue.INSTANCE;
        } catch (Throwable th) {
            result = AppSupport.createFailure(th);
        }
        Throwable error = ResultHolder.exceptionOf(result);
        // The error is non-null only when the catch block ran, because the non-JSON path stores
        // the unit value.
        if (error != null) {
            LogLevel level = LogLevel.INSTANCE;
            MiscUtils.log("尝试导入为JSON文件失败\n", error.getLocalizedMessage(), level, error, 4);
        }
        // For example, a name that does not match Delimiters.pattern reaches uriNameEvent together
        // with its URI. A matching name posts only the URI.
        if (Delimiters.pattern.matches(str)) {
            importViewModel.uriEvent.postValue(uri);
        } else {
            importViewModel.uriNameEvent.postValue(new CollectionHolder(uri, str));
        }
    }

    public final void importFromUri(Uri uri) {
        // Runs the import in the background and attaches the error handler
        BackgroundTask task = Launcher.execute(this, null, null,
                new UriImportTask(uri, this, null, 1), 31);
        // The error block gets this view model and is attached to the task after the launch call
        // returns.
        ErrorBlock errorBlock = new ErrorBlock(this, null, 4);
        task.onError = new Callback(null, errorBlock);
    }
}
