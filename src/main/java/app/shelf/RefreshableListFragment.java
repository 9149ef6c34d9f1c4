package app.shelf;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.props.PropertyRef;
import app.viewmodel.ListViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

/** A list that a pull refreshes: its items go to the list model's refresh job. */
public class RefreshableListFragment extends Fragment {
    /** Read before a refresh to load this class first, as its own lambdas did. */
    public static final PropertyRef[] delegatedProperties = new PropertyRef[0];

    public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(ListViewModel.class));
    private final ListAdapter adapter = new ListAdapter();
    private Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new Binding(new SwipeRefreshLayout(inflater.getContext()));
        return binding.refreshLayout;
    }

    public final Binding getBinding() {
        return binding;
    }

    public final ListAdapter getAdapter() {
        return adapter;
    }

    /** The list's views: its pull-to-refresh layout. */
    public static final class Binding {
        public final SwipeRefreshLayout refreshLayout;

        public Binding(SwipeRefreshLayout refreshLayout) {
            this.refreshLayout = refreshLayout;
        }
    }

    /** The items the list shows. */
    public static final class ListAdapter {
        private final List<Object> items = new ArrayList<>();

        public final List<Object> getItems() {
            return items;
        }
    }
}
