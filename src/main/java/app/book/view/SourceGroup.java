package app.book.view;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import app.adapters.BookSourceDaoImpl;
import container.AppContainer;
import coroutine.ApplicationOwner;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** A view model holding the book sources and their count. */
public class SourceGroup extends ApplicationOwner {
    public final CountData countData = new CountData();
    public List items = new ArrayList();

    public SourceGroup(Application application) {
        super(application);
    }

    /** Loads the book sources into items. */
    public final Object loadSuspend(Object arg, Continuation continuation) {
        this.items = ((BookSourceDaoImpl) AppContainer.getInstance().getBookSourceDao()).getAllBookSources();
        return Unit.INSTANCE;
    }

    /** androidx's MutableLiveData; lIoIol1oOI is its postValue. */
    public static final class CountData extends MutableLiveData<Object> {
        public final void lIoIol1oOI(Object value) {
            postValue(value);
        }
    }
}
