/*
 * Runs one of three small coroutine bodies, chosen by the variant number fixed at construction.
 * Variants 0 and 1 post TRUE or FALSE to the host store's stateData. Any other variant rebuilds
 * shareBookSource.json in the app files directory from the book query and returns that File.
 * create makes a fresh instance with the same host and variant for each completion, invoke runs it
 * at once, and invokeSuspend does the work without ever suspending.
 */
package app.book.ui;

import androidx.room.util.DBUtil;

import app.adapters.BookDaoImpl;
import app.adapters.BookDaoQuery;
import app.coroutines.FileUtils;
import app.coroutines.GsonExtensions;
import app.data.AppContainer;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import functions.Function2;

public final class ShareBookSourceExporter extends SuspendLambda implements Function2 {

    public final int variant;
    public final BookStore host;


    public ShareBookSourceExporter(BookStore host, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.variant) {
            case 0:
                return new ShareBookSourceExporter(this.host, completion, 0);
            case 1:
                return new ShareBookSourceExporter(this.host, completion, 1);

            default:
                return new ShareBookSourceExporter(this.host, completion, 2);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Variants 0 and 1 discard what invokeSuspend returns and yield Unit; the export variant
        // hands its result, the written File, back to the caller.
        switch (this.variant) {
            case 0: {
                ShareBookSourceExporter exporter = (ShareBookSourceExporter) this.create(scope, (Continuation) completion);
                Unit unitValue = Unit.INSTANCE;
                exporter.invokeSuspend(unitValue);
                return unitValue;
            }
            case 1: {
                ShareBookSourceExporter exporter = (ShareBookSourceExporter) this.create(scope, (Continuation) completion);
                Unit unitValue = Unit.INSTANCE;
                exporter.invokeSuspend(unitValue);
                return unitValue;
            }
            default: {
                return ((ShareBookSourceExporter) this.create(scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int variant = this.variant;
            Unit unitValue = Unit.INSTANCE;
            BookStore store = this.host;

            switch (variant) {
                case 0: {
                    CoroutineSingletons coroutine = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // throwOnFailure rethrows the exception if the resumed value is a failed
                    // Result; otherwise the value is ignored.
                    ResultKt.throwOnFailure(result);
                    store.stateData.postValue(Boolean.TRUE);
                    return unitValue;
                }

                case 1: {
                    CoroutineSingletons coroutine = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    store.stateData.postValue(Boolean.FALSE);
                    return unitValue;
                }

                default: {
                    CoroutineSingletons coroutine = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    String filePath = store.getContext().getFilesDir() + "/shareBookSource.json";
                    // Deleting before creating means an export never appends to or reuses a file
                    // left by an earlier run.
                    FileUtils.deleteFile(filePath);
                    File shareFile = FileUtils.createFile(filePath);
                    BookDaoImpl dao = (BookDaoImpl) AppContainer.getDatabase().getBookDao();
                    final BookDaoQuery query = new BookDaoQuery(dao, 7);
                    // The query runs synchronously on the calling thread through Room's
                    // DBUtil.performBlocking, and its result is cast to a raw List that is
                    // serialized whole.
                    List books = (List) DBUtil.performBlocking(
                            dao.database,
                            true,
                            false,
                            query
                    );
                    FileOutputStream fileOutputStream = new FileOutputStream(shareFile);
                    BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream, 8192);
                    // If writing throws, closeFinally closes the stream while keeping the write
                    // error as the primary one, and that error propagates; on success the stream
                    // is closed below, which flushes the 8192-byte buffer into the file.
                    try {
                        GsonExtensions.writeToOutputStream(GsonExtensions.getGson(), bufferedOutputStream, books);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(bufferedOutputStream, e);
                        }
                    }
                    bufferedOutputStream.close();
                    return shareFile;
                }
            }
        } catch (Throwable t) {
            // rethrow lets any Throwable, checked ones included, leave invokeSuspend unchanged,
            // without being wrapped or declared.
            throw rethrow(t);
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
     * return type only lets callers write throw rethrow(t) so the compiler sees that branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
