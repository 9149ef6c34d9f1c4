package OlO1OOo;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** AndroidX's OnApplyWindowInsetsListener; oloOo is its onApplyWindowInsets. */
public interface oOl11loI_2 extends OnApplyWindowInsetsListener {
    IloI_2 oloOo(View view, IloI_2 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return oloOo(view, new IloI_2(insets));
    }
}
