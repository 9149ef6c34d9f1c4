package app.reader2;

/** androidx's MutableLiveData (as LiveEvent) under the name the file browser's view model uses. */
public class LiveStateHolder<T> extends LiveEvent<T> {
}
