/*
 * A fragment that hands view creation to a two-argument abstract method.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** A fragment that makes its view in {@link #onCreateView(LayoutInflater, ViewGroup)}. */
public abstract class ViewAdapter extends Fragment {

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The saved-state Bundle is dropped, so subclasses cannot read it here.
        return onCreateView(inflater, container);
    }
}
