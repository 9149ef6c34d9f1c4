package app.dispatch;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The host activity as the source of a fragment's shared view models: its store, its creation
 * extras and its factory, under the names the lazy producers call.
 */
public class HostComponent {
    public final ComponentActivity activity;

    public HostComponent(ComponentActivity activity) {
        this.activity = activity;
    }

    public ViewModelStore firstDependency() {
        return activity.getViewModelStore();
    }

    public CreationExtras secondDependency() {
        return activity.getDefaultViewModelCreationExtras();
    }

    public ViewModelProvider.Factory thirdDependency() {
        return activity.getDefaultViewModelProviderFactory();
    }

    public ViewModelStore getPrimaryList() {
        return firstDependency();
    }

    public CreationExtras getSecondaryList() {
        return secondDependency();
    }

    public ViewModelProvider.Factory getDefaultList() {
        return thirdDependency();
    }
}
