package main;

import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Field;

/** The app as each test starts it: androidx's view-model factory, kept from an earlier test, would hand view models that test's Application. */
public class TestApp extends App {
    @Override
    public void onCreate() {
        try {
            Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
