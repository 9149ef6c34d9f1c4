package pages;

import androidx.fragment.app.Fragment;

import filter.FilterController;

/** A list page whose search text filters its rows. */
public abstract class ListPage extends Fragment {
    public static final props.PropertyRef[] delegatedProperties = new props.PropertyRef[0];

    public abstract FilterController getViewModel();
}
