/*
 * Keeps import-related state in an application-scoped owner: imported items, the current import
 * state, a search keyword and a stored int flag. The constructor wires importFlow by building a
 * flow from a SuspendCallWrapper bound to this model, wrapping it in a MappedFlow and moving it
 * onto the IO scheduler.
 */
package localimport;

import actions.MappedFlow;
import app.book.actions.SuspendCallWrapper;

import dispatch.DefaultDispatcher;

import app.flow.callback.FlowOperators;
import flow.FlowSource;
import app.flow.callback.SuspendFunction;

import scheduling.IoScheduler;
import scheduling.WorkerScheduler;

import app.coroutines.ClickTracker;
import app.coroutines.DocumentRef;

import coroutine.ApplicationOwner;

import android.app.Application;

import java.util.ArrayList;

public final class BookImportViewModel extends ApplicationOwner {
    public DocumentRef fileRepository;
    public BookshelfUpdater shelfUpdater;
    public final ArrayList importedItems = new ArrayList();
    public final SuspendFunction importFlow;
    public BookImportState importState = null;
    public String searchKeyword = null;
    /**
     * Field initializers run after super(application), so getApplication() is usable here; the
     * value under the key localBookImportS is read once per model.
     */
    public int importFlag = ClickTracker.getInt(0, getApplication(), "localBookImportS");

    public BookImportViewModel(Application application) {
        super(application);
        FlowSource source = FlowOperators.buildFlow(new SuspendCallWrapper(this, null, 16));
        MappedFlow mappedFlow = new MappedFlow(source, this, 1);
        WorkerScheduler defaultScheduler = DefaultDispatcher.defaultScheduler;
        importFlow = FlowOperators.flowOn(mappedFlow, IoScheduler.INSTANCE);
    }
}
