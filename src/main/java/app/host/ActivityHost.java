package app.host;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.detail.BookInfoBindingProvider;
import app.ui.binding.ManyTextBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The book-info screen: its view binding comes from BookInfoBindingProvider type 0. */
public class ActivityHost extends AppCompatActivity {
    /** The screen's class flags; none are set. */
    public static int flags;

    private final Lazy binding = LazyKt.lazy(new BookInfoBindingProvider(this, 0));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
    }

    /** Resolves a named file in a folder the user picked. */
    public final app.detail.UriResolver getResolver() {
        return new app.detail.UriResolver(this);
    }

    public final ManyTextBinding getBinding() {
        return (ManyTextBinding) binding.getValue();
    }

    /** The store of the screen's view model (BookInfoBindingProvider type 1). */
    public final Object getCoverImage() {
        return getViewModelStore();
    }

    /** The creation extras of the screen's view model (type 2). */
    public final Object getStatusText() {
        return getDefaultViewModelCreationExtras();
    }

    /** The factory of the screen's view model (type 3). */
    public final Object getTitleText() {
        return getDefaultViewModelProviderFactory();
    }
}
