/*
 * Holds the resume state for a suspended HttpResponse.downloadBook call. invokeSuspend stores the
 * value it is resumed with and marks label. It then calls downloadBook again, passing null for the
 * two leading arguments and this object as the continuation.
 */
package app.book;

import app.coroutines.DocumentRef;
import app.reader.main.data.entities.Book;

import continuations.ContinuationBase;

import io.cursor.HttpResponse;

import java.util.Iterator;
import java.util.List;

import runtime.ExportType;

import tasks.Continuation;

/**
 * Suspend continuation for HttpResponse.downloadBook.
 */
public final class ExportBookContinuation extends ContinuationBase {

    public Object result;
    public int label;

    public final HttpResponse owner;

    public Book book;
    public ExportType exportType;
    public DocumentRef target;
    public String fileName;
    public List items;
    public Iterator iterator;
    public String outputPath;
    public long totalBytes;
    public int bytesWritten;
    public int pageCount;
    public int index;
    public int currentPage;
    public int retryCount;
    public Continuation continuation;

    public ExportBookContinuation(
            HttpResponse owner,
            ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets the sign bit and leaves the lower bits of label
        // unchanged; for example, label 2 becomes 0x80000002.
        label |= Integer.MIN_VALUE;
        return owner.downloadBook(null, null, this);
    }
}
