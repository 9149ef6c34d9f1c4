/*
 * Mirrors an edit field's text into a shared LayoutState: only afterTextChanged acts, so the state
 * holds the field's latest text once each edit ends.
 */
package app.editor;

import android.text.Editable;
import android.text.TextWatcher;

import app.state.LayoutState;

/** Kind 0: keeps the edited row's text in its LayoutState as the user types. */
public final class ItemTextWatcher implements TextWatcher {
    public final LayoutState state;
    public final int kind;

    public ItemTextWatcher(LayoutState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A null Editable stores null. An empty field stores "", which the editor's save turns
        // into a JSON null.
        state.text = s == null ? null : s.toString();
    }
}
