package o1Io1IO;

import android.view.View;

/**
 * An alert dialog's params as its builder holds them: lOlollIoo is the custom view and II1O the
 * custom view's layout id. The app's DialogParams extends this, so the builder's params are one
 * object under both names.
 */
public class I1lIoIoll1l_2 {
    public View lOlollIoo;
    public int II1O;
}
