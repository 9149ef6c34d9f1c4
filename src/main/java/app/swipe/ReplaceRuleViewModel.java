package app.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The loading footer of a paged list (a LoadingLayout): the message of its last failure and what a
 * retry does, which the footer's alert offers (RetryDialogAction).
 */
public class ReplaceRuleViewModel extends LoadingLayout {
    public CharSequence message;
    public View.OnClickListener retryClickListener;

    public ReplaceRuleViewModel(Context context) {
        super(context);
    }

    public ReplaceRuleViewModel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
