package app.reader2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/** androidx's MutableLiveData (as LiveEvent) under the name the chapter list lines use. */
public class looloooIO_2<T> extends LiveEvent<T> {

    /** observe under the name ChapterListFragment calls. */
    public final void l111I1OOlI(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
