package IOoOloOOO1Io;

import android.view.View;

/** Material's ViewUtils.OnApplyWindowInsetsListener: l111I1OOlI applies insets to a view over its first padding. */
public interface lloI1oIO_2 {
    OlO1OOo.IloI_2 l111I1OOlI(View view, OlO1OOo.IloI_2 insets, IllloIoloO_2 initialPadding);
}
