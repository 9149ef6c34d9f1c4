package actions;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** A click listener that runs its action; kind 10 is the web page's download action. */
public final class ActionListener implements View.OnClickListener {
    public final Object action;
    public final int kind;

    public ActionListener(Object action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((Function0) action).invoke();
    }
}
