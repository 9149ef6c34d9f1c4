package swipe;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.duoduo.books.novel.R;

/**
 * The loading footer (app.swipe.ReplaceRuleViewModel) as the explore list drives it: stopping is
 * set while a page loads, the spinner is refreshHelper's indicator, setMessage shows a message in
 * place of loading (null: nothing more to load) and ends the loading of pages, search shows a failure.
 */
public class ReplaceRuleViewModel extends app.swipe.ReplaceRuleViewModel {
    /** The one display mode of the footer. */
    public static final int DEFAULT_MODE = 0;

    public boolean stopping;

    /** Whether more pages may be loaded: true until setMessage is called. */
    public boolean hasMore = true;

    public final RefreshHelper refreshHelper;

    public ReplaceRuleViewModel(Context context) {
        super(context);
        refreshHelper = new RefreshHelper(findViewById(R.id.rotate_loading));
    }

    public void setMessage(String text) {
        message = text;
        hasMore = false;
        TextView textView = findViewById(R.id.tv_text);
        textView.setText(text);
        textView.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    /** A failed load: the spinner stops and the error shows; info, when not empty, follows it. */
    public void search(String error, String info) {
        stopping = false;
        refreshHelper.indicator.setVisibility(View.GONE);
        setMessage(info == null || info.isEmpty() ? error : error + "\n" + info);
    }

    /** The footer's spinner. */
    public static final class RefreshHelper {
        public final View indicator;

        public RefreshHelper(View indicator) {
            this.indicator = indicator;
        }
    }
}
