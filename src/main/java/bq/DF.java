package bq;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.file.FragmentValueProvider;
import app.ui.binding.TranslucenceBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The translucent screen that handles a file request: its view binding comes from
 * FragmentValueProvider index 0, its view model's store, creation extras and factory from 1, 2 and 3.
 */
public class DF extends AppCompatActivity {
    /** The class's stability flag; the lines read it and drop it. */
    public static int IlooIO;

    private final Lazy binding = LazyKt.lazy(new FragmentValueProvider(this, 0));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
    }

    public final TranslucenceBinding getBinding() {
        return (TranslucenceBinding) binding.getValue();
    }

    /** The store of the screen's view model (FragmentValueProvider index 1). */
    public final Object getAdapter() {
        return getViewModelStore();
    }

    /** The creation extras of the screen's view model (index 2). */
    public final Object getPageCount() {
        return getDefaultViewModelCreationExtras();
    }

    /** The factory of the screen's view model (index 3). */
    public final Object getTitleText() {
        return getDefaultViewModelProviderFactory();
    }
}
