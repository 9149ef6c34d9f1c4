/*
 * Holds the suspended state of DownloadRequest.downloadChapter between resumptions. label records
 * where to continue, result holds the value it resumes with, and book and nextBook keep values
 * alive across suspension points.
 */
package app.book.task;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import uv.pn.tn.data.entities.Book;

public final class DownloadChapterContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final app.book.task.DownloadRequest request;
    public Book book;
    public Book nextBook;

    public DownloadChapterContinuation(DownloadRequest downloadRequest, ContinuationImpl continuation) {
        super(continuation);
        this.request = downloadRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= 0x80000000;
        // Null goes in as the first argument because, on resumption, the method works from the
        // state saved in this object.
        return this.request.downloadChapter(null, this);
    }
}
