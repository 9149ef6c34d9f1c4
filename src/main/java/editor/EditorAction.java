package editor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** An action on a text editor page; kind 2 puts the text the page opened with back. */
public final class EditorAction implements Function0<Unit> {
    public final TextEditFragment fragment;
    public final int kind;

    public EditorAction(TextEditFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        fragment.getBinding().editText.setText(fragment.args != null ? fragment.args.getString("text") : null);
        return Unit.INSTANCE;
    }
}
