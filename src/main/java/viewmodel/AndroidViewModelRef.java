/*
 * Material's AppBarLayout under another name; both constructors pass straight to the superclass.
 */
package viewmodel;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.appbar.AppBarLayout;

/**
 * App bar of a reader settings screen.
 */
public class AndroidViewModelRef extends AppBarLayout {

    public AndroidViewModelRef(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this AttributeSet constructor.
     */
    public AndroidViewModelRef(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
