/*
 * Gathers seventeen child views of a LinearLayout-rooted layout into final fields. They are an
 * animated view, a choice group, four scroll item views, a radio group, an options container, a
 * RecyclerView, an option slot, three texts and four icons. Fields are declared in a scattered
 * order, but the constructor assigns them in parameter order, and declaration order has no effect
 * on behaviour. getRoot returns the root.
 */
package app.ui.binding;

import app.data.ScrollItemView;

import choices.ChoiceGroup;
import choices.OptionSlot;

import animation.AnimatedView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import icons.IconView;

import binding.LayoutBinding;

public final class SettingsBinding implements LayoutBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AnimatedView firstSlot;

    @NonNull
    public final ScrollItemView fourthSlot;

    @NonNull
    public final OptionSlot seventhSlot;

    @NonNull
    public final IconView secondIcon;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final ChoiceGroup secondSlot;

    @NonNull
    public final ScrollItemView fifthSlot;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final ScrollItemView thirdSlot;

    @NonNull
    public final IconView fourthIcon;

    @NonNull
    public final IconView firstIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final LinearLayout optionsContainer;

    @NonNull
    public final IconView thirdIcon;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final ScrollItemView sixthSlot;

    /**
     * The parameter list is the only record of the expected order. Texts and icons interleave
     * (firstText, firstIcon, secondText, thirdText, then the other three icons), and several
     * neighbours share a type, so a misordered call still compiles but pairs the wrong views.
     */
    public SettingsBinding(@NonNull LinearLayout rootView, @NonNull AnimatedView firstSlot,
            @NonNull ChoiceGroup secondSlot, @NonNull ScrollItemView thirdSlot,
            @NonNull ScrollItemView fourthSlot, @NonNull ScrollItemView fifthSlot,
            @NonNull ScrollItemView sixthSlot, @NonNull RadioGroup radioGroup,
            @NonNull LinearLayout optionsContainer, @NonNull RecyclerView recyclerView,
            @NonNull OptionSlot seventhSlot, @NonNull TextView firstText,
            @NonNull IconView firstIcon, @NonNull TextView secondText,
            @NonNull TextView thirdText, @NonNull IconView secondIcon,
            @NonNull IconView thirdIcon, @NonNull IconView fourthIcon) {
        this.root = rootView;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.fifthSlot = fifthSlot;
        this.sixthSlot = sixthSlot;
        this.radioGroup = radioGroup;
        this.optionsContainer = optionsContainer;
        this.recyclerView = recyclerView;
        this.seventhSlot = seventhSlot;
        this.firstText = firstText;
        this.firstIcon = firstIcon;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
