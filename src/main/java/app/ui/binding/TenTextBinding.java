/*
 * Holds a LinearLayout root with one image view and nine text views (a title, a subtitle and seven
 * numbered texts), each in a final field set once by the constructor. getRoot returns the
 * LinearLayout. The class does no view lookup, so the views must already be found before
 * construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import binding.LayoutBinding;

public final class TenTextBinding implements LayoutBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final TextView sixthText;

    @NonNull
    public final TextView seventhText;

    /**
     * Nine of the ten child parameters are TextView, so a swapped pair compiles and binds the
     * wrong views; callers must follow this list, with titleView and subtitleView first.
     */
    public TenTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
            @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
            @NonNull TextView fifthText, @NonNull TextView sixthText,
            @NonNull TextView seventhText) {
        this.root = rootView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
