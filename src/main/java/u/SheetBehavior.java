package u;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Material's bottom-sheet behavior under the name these lines cast to. */
public class SheetBehavior<V extends View> extends BottomSheetBehavior<V> {
}
