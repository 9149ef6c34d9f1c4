package app.page;

import android.content.Context;
import android.view.View;

/** The view a reader page is drawn in; highlights draw on it. */
public class AndroidViewModelRef extends View {
    public AndroidViewModelRef(Context context) {
        super(context);
    }
}
