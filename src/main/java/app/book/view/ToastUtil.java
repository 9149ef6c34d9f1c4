package app.book.view;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import app.adapters.BookSourceDaoImpl;
import app.json.JsonHelper;
import container.AppContainer;
import coroutine.ApplicationOwner;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import uv.pn.tn.data.entities.BookSource;
import uv.pn.tn.exception.NoStackTraceException;

/**
 * The view model of the source import preview: the sources read from the text, and whether each
 * one is checked for import.
 */
public class ToastUtil extends ApplicationOwner {
    /** The JSON text of one source or an array of them. */
    public String text;
    /** The sources read from text, in its order. */
    public final ArrayList position = new ArrayList();
    /** One flag per source: whether it is imported. */
    public final ArrayList checks = new ArrayList();
    /** The message of a failed read. */
    public final MutableLiveData<String> errorData = new MutableLiveData<>();
    /** How many sources a read found. */
    public final MutableLiveData<Integer> countData = new MutableLiveData<>();

    public ToastUtil(Application application) {
        super(application);
    }

    /** Reads the sources of text, each checked; an unreadable text fails with a message. */
    public final Object load(Object arg, Continuation continuation) throws NoStackTraceException {
        JsonElement json;
        try {
            json = JsonParser.parseString(text);
        } catch (RuntimeException e) {
            throw new NoStackTraceException("格式不对");
        }
        position.clear();
        checks.clear();
        if (json.isJsonArray()) {
            for (JsonElement element : json.getAsJsonArray()) {
                position.add(JsonHelper.getSerializer().fromJson(element, BookSource.class));
            }
        } else if (json.isJsonObject()) {
            position.add(JsonHelper.getSerializer().fromJson(json, BookSource.class));
        } else {
            throw new NoStackTraceException("格式不对");
        }
        for (int i = 0; i < position.size(); i++) {
            checks.add(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }

    /** Stores the checked sources. */
    public final void importChecked() {
        ArrayList<BookSource> chosen = new ArrayList<>();
        for (int i = 0; i < position.size(); i++) {
            if ((Boolean) checks.get(i)) {
                chosen.add((BookSource) position.get(i));
            }
        }
        ((BookSourceDaoImpl) AppContainer.getInstance().getBookSourceDao()).insertBookSources(chosen.toArray(new BookSource[0]));
    }
}
