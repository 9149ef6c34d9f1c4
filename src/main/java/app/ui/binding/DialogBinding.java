/*
 * Binds a layout whose LinearLayout root holds a RecyclerBinding list, a rotating loading view, a
 * toolbar, and cancel, message and footer text views. The static bind method looks up each
 * required child by resource id in a fixed order. Only when all seven are found does it build the
 * binding through the constructor, which stores them in final fields; getRoot then returns the
 * root. If any lookup fails, bind throws instead of returning a partial binding.
 */
package app.ui.binding;

import app.ui.base.ViewBinding;
import app.ui.util.ViewFinder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.recycler.RecyclerBinding;

import com.duoduo.books.novel.R;

import app.loading.RotateLoadingView;

import app.widget.ActionTextView;

public final class DialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerBinding recyclerView;
    public final RotateLoadingView loadingView;
    public final Toolbar toolBar;
    public final TextView cancelText;
    public final ActionTextView leftFooter;
    public final TextView messageText;
    public final ActionTextView okView;

    /**
     * Stores views already located by bind or by a caller; no lookup or null check happens here.
     */
    public DialogBinding(LinearLayout rootView, RecyclerBinding recyclerView,
                         RotateLoadingView loadingView,
                         Toolbar toolBar,
                         final TextView cancelText,
                         final ActionTextView leftFooter,
                         final TextView messageText,
                         final ActionTextView okView
    )
    {
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
        this.toolBar = toolBar;
        this.cancelText = cancelText;
        this.leftFooter = leftFooter;
        this.messageText = messageText;
        this.okView = okView;
    }

    @Override
    public View getRoot()
    {
        return root;    }

    public static DialogBinding bind(View root){
        // id always holds the last id tried, so when a lookup fails the error below names that
        // view. For example, if the toolbar is absent, id is still R.id.tool_bar when control
        // falls out of the nested checks.
        int id = R.id.recycler_view;
        RecyclerBinding recyclerView = (RecyclerBinding) ViewFinder.findChildViewById(root, id);
        if(null != recyclerView)
        {
            id = R.id.rotate_loading;
            RotateLoadingView loadingView = (RotateLoadingView) ViewFinder.findChildViewById(root, id);
            if(null !=loadingView)
            {
                id = R.id.tool_bar;
                Toolbar toolBar = (Toolbar) ViewFinder.findChildViewById(root, id);
                if(null != toolBar)
                {
                    id = R.id.tv_cancel;
                    TextView cancelText = (TextView) ViewFinder.findChildViewById(root, id);
                    if(null != cancelText)
                    {
                        id = R.id.tv_footer_left;
                        ActionTextView leftFooter = (ActionTextView) ViewFinder.findChildViewById(root, id);
                        if(null != leftFooter){

                            id = R.id.tv_msg;
                            TextView msgText = (TextView) ViewFinder.findChildViewById(root, id);
                            if(null != msgText)
                            {
                                id = R.id.tv_ok;
                                ActionTextView okView = (ActionTextView) ViewFinder.findChildViewById(root, id);
                                if(null != okView)
                                {
                                    // The root is cast to LinearLayout here, so a root of another
                                    // type fails with a ClassCastException even when all children
                                    // exist.
                                    return new DialogBinding((LinearLayout) root, recyclerView,
                                            loadingView,toolBar, cancelText, leftFooter, msgText, okView);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
