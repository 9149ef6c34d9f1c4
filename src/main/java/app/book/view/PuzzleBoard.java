package app.book.view;

import android.app.Application;
import android.net.Uri;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.coroutines.Splitter;

/** Base of the document import view models: a JSON document's text goes to the import preview. */
public class PuzzleBoard extends AndroidViewModel {
    /** The text of a JSON document to import; the screen opens the import preview with it. */
    public final MutableLiveData<String> jsonEvent = new MutableLiveData<>();

    public PuzzleBoard(Application application) {
        super(application);
    }

    public final void importJson(Uri uri) {
        jsonEvent.postValue(Splitter.readText(getApplication(), uri));
    }
}
