/*
 * Holds the views of a menu panel. The required members are a ConstraintLayout root and panel, six
 * rows each with a label, a progress seek bar, a TitleBar-typed switch view and a divider. Three
 * floating action buttons and four icons may be null. The constructor assigns its twenty-four
 * arguments in field order, and many share a type, so a swapped pair still compiles. Code using
 * the optional buttons and icons must null-check them.
 */
package app.ui.binding;

import app.data.TitleBar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.view.ViewBinding;

import progress.ProgressSeekBar;

public final class ReaderMenuBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * panelLayout is a separate ConstraintLayout from rootView; nothing here ties the two together
     * beyond the caller passing both.
     */
    @NonNull
    public final ConstraintLayout panelLayout;
    /**
     * All three FABs are nullable, so any of them may be absent; check before setting listeners or
     * visibility.
     */
    @Nullable
    public final FloatingActionButton firstFab;
    @Nullable
    public final FloatingActionButton secondFab;
    @Nullable
    public final FloatingActionButton thirdFab;
    /**
     * Like the FABs, the four icons are optional, unlike the rows and labels below, which are
     * annotated non-null.
     */
    @Nullable
    public final AppCompatImageView firstIcon;
    @Nullable
    public final AppCompatImageView secondIcon;
    @Nullable
    public final AppCompatImageView thirdIcon;
    @Nullable
    public final AppCompatImageView fourthIcon;
    /**
     * Rows and labels come in matching ordinal sets of six; no link between a row and its label
     * exists here, so pairing them is up to the caller.
     */
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final LinearLayout thirdRow;
    @NonNull
    public final LinearLayout fourthRow;
    @NonNull
    public final LinearLayout fifthRow;
    @NonNull
    public final LinearLayout sixthRow;
    @NonNull
    public final ProgressSeekBar progressView;
    @NonNull
    public final TitleBar switchView;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final TextView fourthLabel;
    @NonNull
    public final TextView fifthLabel;
    @NonNull
    public final TextView sixthLabel;
    /**
     * divider is typed as plain View, so only View operations are available on it without a cast.
     */
    @NonNull
    public final View divider;

    public ReaderMenuBinding2(@NonNull final ConstraintLayout rootView,
                              @NonNull final ConstraintLayout panelLayout,
                              @Nullable final FloatingActionButton firstFab,
                              @Nullable final FloatingActionButton secondFab,
                              @Nullable final FloatingActionButton thirdFab,
                              @Nullable final AppCompatImageView firstIcon,
                              @Nullable final AppCompatImageView secondIcon,
                              @Nullable final AppCompatImageView thirdIcon,
                              @Nullable final AppCompatImageView fourthIcon,
                              @NonNull final LinearLayout firstRow,
                              @NonNull final LinearLayout secondRow,
                              @NonNull final LinearLayout thirdRow,
                              @NonNull final LinearLayout fourthRow,
                              @NonNull final LinearLayout fifthRow,
                              @NonNull final LinearLayout sixthRow,
                              @NonNull final ProgressSeekBar progressView, @NonNull final TitleBar switchView,
                              @NonNull final TextView firstLabel,
                              @NonNull final TextView secondLabel,
                              @NonNull final TextView thirdLabel,
                              @NonNull final TextView fourthLabel,
                              @NonNull final TextView fifthLabel,
                              @NonNull final TextView sixthLabel,
                              @NonNull final View divider) {
        // Assignments mirror the parameter list one to one; no argument is null-checked, so the
        // @NonNull annotations are only a contract for callers.
        this.rootView = rootView;
        this.panelLayout = panelLayout;
        this.firstFab = firstFab;
        this.secondFab = secondFab;
        this.thirdFab = thirdFab;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.progressView = progressView;
        this.switchView = switchView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
