package app.replacerule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.replace.ReplaceRuleFragment;

import kotlin.Lazy;

/** The replace rule group dialog as its rows see it: lazyValue is its view model; its rows are the rule screen's groups. */
public class ReplaceRuleViewModel extends ReplaceRuleDialog {
    public final Lazy lazyValue = getViewModelLazy();
    public ReplaceRuleFragmentHost adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new ReplaceRuleFragmentHost(this, requireContext());
        adapter.replaceItems(((ReplaceRuleFragment) requireActivity()).ruleList);
        list.setAdapter(adapter);
        return list;
    }
}
