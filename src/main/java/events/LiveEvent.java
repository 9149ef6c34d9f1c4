package events;

/** androidx's MutableLiveData (app.reader2.LiveEvent) under the name the import view model uses. */
public class LiveEvent<T> extends app.reader2.LiveEvent<T> {
}
