package o1Io1IO;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** AppCompat's AlertDialog under the name these callers import. */
public class oloOo_2 extends AlertDialog {
    public oloOo_2(Context context) {
        super(context);
    }
}
