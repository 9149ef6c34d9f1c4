/*
 * Holds the state for browsing a book source: the source and its URL, the current page, a
 * concurrent key set, a history set, and LiveEvent channels for results, errors and loading. The
 * constructor launches a start job at once. refreshSource loads the current page and reports back
 * through fetch blocks, but only after both source and sourceUrl have been set.
 */
package ui.explore;

import checks.Preconditions;

import app.book.actions.BookFlowProducer;
import source.ReplaceRuleFragmentHost;
import delay.DelayedJob;
import dispatch.SourceFetchBlock;
import dispatch.SourceStartBlock;
import download.Callback;
import app.reader2.Identity;
import live.LiveEvent;

import android.app.Application;

import coroutine.ApplicationOwner;

import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;

import executors.JobContext;

import uv.pn.tn.data.entities.BookSource;

public final class SourceViewModel extends ApplicationOwner {
    public BookSource source;
    public String sourceUrl;
    public final ConcurrentHashMap.KeySetView activeKeys;
    public final LiveEvent results;
    public final LiveEvent errors;
    public final LiveEvent loading;
    public int page;
    public final LinkedHashSet history;

    public SourceViewModel(Application application) {
        super(application);
        Preconditions.checkNotNullParameter(application, "application");
        // A key set backed by ConcurrentHashMap, so it can be used from several threads without
        // external locking.
        ConcurrentHashMap.KeySetView viewKeySet = ConcurrentHashMap.newKeySet();
        Preconditions.checkNotNullExpressionValue(viewKeySet, "newKeySet(...)");
        this.activeKeys = viewKeySet;
        this.results = new LiveEvent();
        this.errors = new LiveEvent();
        this.loading = new LiveEvent();
        // Pages are numbered from 1.
        this.page = 1;
        this.history = new LinkedHashSet();
        // Launches the start block as soon as the view model is created. Its failures go to a
        // callback that wraps a BookFlowProducer.
        DelayedJob job = ApplicationOwner.launch(this, null, null, new SourceStartBlock(this, null, 10), 31);
        BookFlowProducer producer = new BookFlowProducer(3, null, 12);
        job.onError = new Callback(null, producer);
    }

    public final void refreshSource() {
        BookSource bookSource = this.source;
        String baseUrl = this.sourceUrl;
        // Without both a source and a base URL, nothing is loaded and no callback runs.
        if (bookSource != null && baseUrl != null) {
            DelayedJob job = ReplaceRuleFragmentHost.createLoadJob(Identity.scope(this), bookSource, baseUrl, this.page);
            // The load job times out after 30000 ms, which is 30 seconds. Success is handled on
            // JobContext.DEFAULT by fetch block 20, and errors are handled by fetch block 21 with
            // no context given.
            job.timeoutMillis = 30000L;
            JobContext context = JobContext.DEFAULT;
            SourceFetchBlock fetchSuccess = new SourceFetchBlock(this, null, 20);
            job.onSuccess = new Callback(context, fetchSuccess);
            SourceFetchBlock fetchError = new SourceFetchBlock(this, null, 21);
            job.onError = new Callback(null, fetchError);
        }
    }

}
