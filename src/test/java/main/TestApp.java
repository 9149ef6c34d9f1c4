package main;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Field;

/**
 * The app as each test starts it: androidx's view-model factory, kept from an earlier test, would hand view models that test's Application;
 * the phone's document picker answers the app's file and folder picks, so tests keep the manifest check on through them.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        try {
            Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
            instance.setAccessible(true);
            instance.set(null, null);
            ComponentName picker = new ComponentName("com.android.documentsui", "Picker");
            shadowOf(getPackageManager()).addActivityIfNotPresent(picker);
            for (String type : new String[] {null, "*/*"}) {
                IntentFilter filter = new IntentFilter();
                for (String action : new String[] {Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_OPEN_DOCUMENT_TREE, Intent.ACTION_CREATE_DOCUMENT, Intent.ACTION_GET_CONTENT}) {
                    filter.addAction(action);
                }
                filter.addCategory(Intent.CATEGORY_DEFAULT);
                filter.addCategory(Intent.CATEGORY_OPENABLE);
                if (type != null) {
                    filter.addDataType(type);
                }
                shadowOf(getPackageManager()).addIntentFilterForActivity(picker, filter);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
