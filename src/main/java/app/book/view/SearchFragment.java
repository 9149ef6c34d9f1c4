/*
 * A dialog that previews the sources in a JSON text before they are imported. newInstance stores
 * the text as an argument. onViewCreated hands the text to the ToastUtil view model, shows the
 * spinner, observes the error and count LiveData, and starts OwnerSuspend kind 0 to parse it. The
 * list uses one ResultAdapter tied to that view model, and its check box changes update the count
 * line. The view model comes from ViewModelProvider on this fragment each time, so the adapter,
 * the observers and the task share one instance.
 */
package app.book.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.loading.RotateLoadingView;
import coroutine.ApplicationOwner;
import Kotlin2.ConfigHolder;
import properties.Cell;

/**
 * The source import preview: reads the sources of a JSON text in the background, lists them with
 * check boxes, and imports the checked ones.
 */
public class SearchFragment extends DialogFragment {
    public static final Cell[] properties = new Cell[0];

    public final ConfigHolder adapter = new ConfigHolder(() -> new ResultAdapter(getToastUtil()));
    private Binding binding;

    public static SearchFragment newInstance(String text) {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        args.putString("text", text);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // The views are built in code, not inflated; the count line stays hidden until updateState
        // first runs.
        binding = new Binding(root, new LoadingState(context), new TextView(context), new RecyclerView(context));
        binding.messageView.setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter((ResultAdapter) adapter.getValue());
        ((ResultAdapter) adapter.getValue()).onCheckedChange = this::updateState;
        root.addView(binding.loadingState);
        root.addView(binding.messageView);
        root.addView(binding.recyclerView);
        LinearLayout buttons = new LinearLayout(context);
        // Each button's index goes to SelectionClickListener in this array's order: 0 cancel, 1
        // OK, 2 select all.
        String[] labels = {getString(android.R.string.cancel), getString(android.R.string.ok), getString(android.R.string.selectAll)};
        for (int i = 0; i < labels.length; i++) {
            Button button = new Button(context);
            button.setText(labels[i]);
            button.setOnClickListener(new SelectionClickListener(this, i));
            buttons.addView(button);
        }
        root.addView(buttons);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ToastUtil viewModel = getToastUtil();
        // The text must be set before the task starts, because parsing reads it from the view
        // model.
        viewModel.text = requireArguments().getString("text");
        binding.loadingState.show();
        ResultDisplayer onError = new ResultDisplayer(this, 0);
        ResultDisplayer onLoaded = new ResultDisplayer(this, 1);
        // The observers follow the view's lifecycle, so they stop with the view; ResultDisplayer 0
        // takes the error message and 1 takes the source count.
        viewModel.errorData.observe(getViewLifecycleOwner(), onError::invoke);
        viewModel.countData.observe(getViewLifecycleOwner(), onLoaded::invoke);
        // The parse runs as OwnerSuspend kind 0 through the view model's execute, and its result
        // reaches the screen only through the two LiveData above.
        ApplicationOwner.execute(viewModel, null, null, new OwnerSuspend(viewModel, null, 0), 31);
    }

    public final Binding getBinding() {
        return binding;
    }

    /**
     * Asking the provider again returns the same view model for this fragment's store, so repeated
     * calls share one state.
     */
    public final ToastUtil getToastUtil() {
        return new ViewModelProvider(this).get(ToastUtil.class);
    }

    public final Context getActivityContext() {
        return requireContext();
    }

    public final void onCloseClick() {
        dismissAllowingStateLoss();
    }

    /** Shows how many of the sources are checked. */
    public final void updateState() {
        // Counts the true flags; for example, three sources with one unchecked show as 2/3.
        int checked = 0;
        for (Object flag : getToastUtil().checks) {
            if ((Boolean) flag) {
                checked++;
            }
        }
        binding.messageView.setText(checked + "/" + getToastUtil().checks.size());
        binding.messageView.setVisibility(View.VISIBLE);
    }

    /** The preview's views. */
    public static final class Binding {
        public final LinearLayout root;
        public final LoadingState loadingState;
        public final TextView messageView;
        public final RecyclerView recyclerView;

        public Binding(LinearLayout root, LoadingState loadingState, TextView messageView, RecyclerView recyclerView) {
            this.root = root;
            this.loadingState = loadingState;
            this.messageView = messageView;
            this.recyclerView = recyclerView;
        }
    }

    /** The loading spinner; reset hides it. */
    public static final class LoadingState extends RotateLoadingView {
        public LoadingState(Context context) {
            super(context);
        }

        public void reset() {
            hide();
        }
    }
}
