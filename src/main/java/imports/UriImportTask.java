package imports;

import android.net.Uri;

import app.book.view.ImportViewModel;
import app.coroutines.Splitter;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** A background import block of the import view model; kind 1 is importFromUri. */
public final class UriImportTask implements Function2<Object, Object, Object> {
    public final Uri uri;
    public final ImportViewModel owner;
    public final int kind;

    public UriImportTask(Uri uri, ImportViewModel owner, Continuation continuation, int kind) {
        this.uri = uri;
        this.owner = owner;
        this.kind = kind;
    }

    /** Kind 1: the document's text is read and posted on resultEvent. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        String text = Splitter.readText(owner.getApplication(), uri);
        owner.resultEvent.postValue(text);
        return text;
    }
}
