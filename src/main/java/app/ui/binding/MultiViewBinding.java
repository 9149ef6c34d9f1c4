/*
 * One binding class serves three layouts: i_source_edit, v_toast and a LoadingLayout. Each static
 * factory finds the required children by id and throws if any is missing. It then passes the root
 * plus two views to the constructor with a type code, and getRoot uses that code to cast the first
 * view back to the root type for that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.swipe.LoadingLayout;
import app.ui.base.ViewBinding;
import app.ui.util.ViewFinder;

import com.duoduo.books.novel.R;

import app.loading.RotateLoadingView;

import app.widget.SourceEditLayout;

import app.edit.SourceEditText;

public final class MultiViewBinding implements ViewBinding {
    // type tells which layout the views come from and how the root is cast
    public final int type;
    /**
     * In every factory here v1 is the root; v2 and v3 are the views that factory picked, which
     * differ by layout.
     */
    public final View v1, v2, v3;
    // the same three views under the names the callers use
    public final View firstView, secondView, thirdView;

    public MultiViewBinding(View v1, View v2, View v3, int type)
    {
        this.type = type;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.firstView = v1;
        this.secondView = v2;
        this.thirdView = v3;
    }

    @Override
    public View getRoot()
    {
        // Type 1 expects a ConstraintLayout, 2 a SourceEditLayout, and 3 returns v1 uncast. Code
        // 0, the toast code 4 and any other value fall to the LinearLayout cast, so a code that
        // does not match the root throws ClassCastException here.
        switch (type){
            case 1: return (ConstraintLayout) v1;
            case 2: return (SourceEditLayout) v1;
            case 3: return v1;
            case 0:
            default: return (LinearLayout) v1;
        }
    }

    public static MultiViewBinding inflate(LayoutInflater inflater, ViewGroup parent)
    {
        // With attachToRoot false the inflated view comes back unattached, and parent only
        // supplies its layout parameters; the caller adds it later.
        View root = inflater.inflate(R.layout.i_source_edit, parent, false);
        return bind(root);
    }

    public static MultiViewBinding bind(View root)
    {
        int id = R.id.editText;
        SourceEditText editText = (SourceEditText) ViewFinder.findChildViewById(root, id);
        if(null != editText){
            // The root appears twice, as v1 for getRoot and cast to SourceEditLayout as v3, so a
            // root of another type fails this cast.
            return new MultiViewBinding(root, editText, (SourceEditLayout) root, 2);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static MultiViewBinding inflate(LayoutInflater inflater)
    {
        // Inflated with no parent, so the toast root gets no layout parameters from a container.
        View rootView = inflater.inflate(R.layout.v_toast, null, false);
        int id = R.id.cv_toast;
        CardView cardView = (CardView) ViewFinder.findChildViewById(rootView, id);
        if(null != cardView){
            id = R.id.tv_text;
            TextView textView = (TextView) ViewFinder.findChildViewById(rootView, id);
            if(null != textView){
                return new MultiViewBinding((LinearLayout) rootView, cardView, textView, 4);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static MultiViewBinding bind(LoadingLayout root)
    {
        int id = R.id.rotate_loading;
        RotateLoadingView progress = (RotateLoadingView) ViewFinder.findChildViewById(root, id);
        if(null != progress){
            id = R.id.tv_text;
            TextView textView = (TextView) ViewFinder.findChildViewById(root, id);
            if(null != textView){
                // Type 3 makes getRoot return the LoadingLayout without a cast; v2 is the progress
                // view and v3 the text.
                return new MultiViewBinding(root, progress, textView, 3);
            }
        }

        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
