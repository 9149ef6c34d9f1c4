/*
 * Binds a list of `LayoutState` items to recycled source editors, each with a hint. The
 * constructor reads a line limit once from app settings. Each bind writes the item's tag, text and
 * hint into the holder's editor. It then swaps the editor's text watcher for one built from the
 * current item's state. Highlighting, completion and style are set up once, when a holder is
 * created.
 */
package app.editor;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.coroutines.ClickTracker;

import app.ui.ViewAdapterBase;

import app.ui.ViewHolderBase;

import app.ui.binding.MultiViewBinding;

import app.context.ApplicationHolder;

import app.scope.Scope;

import Kotlin.Preconditions;

import app.state.LayoutState;

import app.listener.SizedBuffer;

import com.duoduo.books.novel.R;

import app.widget.layout.HintLayout;

import java.util.ArrayList;

import app.widget.edit.SourceEditText;

public final class SourceEditAdapter extends ViewAdapterBase {
	public final int maxLines;
	/**
	 * Raw list whose elements must be `LayoutState`, since `onBindViewHolder` casts each one.
	 */
	public ArrayList items;

	public SourceEditAdapter() {
		Scope scope = Scope.DEFAULT;
		// For example, a stored 5 gives no limit (`Integer.MAX_VALUE`), while a stored 12 gives
		// 12.
		int configured = ClickTracker.getInt(
			Integer.MAX_VALUE,
			ApplicationHolder.getApplication(),
			"sourceEditMaxL"
		);
		// values below 10 mean no line limit
		maxLines = configured >= 10 ? configured : Integer.MAX_VALUE;
		items = new ArrayList();
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(ViewHolderBase holder, int position) {
		SourceEditViewHolder viewHolder = (SourceEditViewHolder) holder;
		Object item = items.get(position);
		Preconditions.checkNotNullExpressionValue(item, "get(...)");
		LayoutState state = (LayoutState) item;
		MultiViewBinding binding = viewHolder.binding;
		SourceEditAdapter adapter = viewHolder.adapter;
		((SourceEditText) binding.secondView).setTag(R.id.tag, state.tag);
		SourceEditText editText = (SourceEditText) binding.secondView;
		editText.setMaxLines(adapter.maxLines);
		// The tag marks that the attach-state listener is already installed, so rebinding a
		// recycled holder does not add a second one.
		if (editText.getTag(R.id.tag1) == null) {
			SizedBuffer listener = new SizedBuffer(binding, 4);
			editText.addOnAttachStateChangeListener(listener);
			editText.setTag(R.id.tag1, listener);
		}
		// drop the watcher of the previously bound item before setting new text
		Object tag = editText.getTag(R.id.tag2);
		if (tag != null && tag instanceof TextWatcher) {
			editText.removeTextChangedListener((TextWatcher) tag);
		}
		// Text is set after the old watcher is removed and before the new one is added, so this
		// programmatic change is not reported to either item's watcher.
		editText.setText(state.text);
		((HintLayout) binding.thirdView).setHint(state.hint);
		ItemTextWatcher watcher = new ItemTextWatcher(state, 0);
		editText.addTextChangedListener(watcher);
		// Kept under this tag so the next bind of this view can find and remove it.
		editText.setTag(R.id.tag2, watcher);
	}

	@Override
	public ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
		MultiViewBinding binding = MultiViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
		SourceEditText editText = (SourceEditText) binding.secondView;
		editText.setupHighlighting();
		editText.setupCompletion();
		editText.setupStyle();
		return new SourceEditViewHolder(this, binding);
	}
}
