package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import lists.RecyclerPanel;

import controls.RadioOption;

import labels.LabelRow;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a ConstraintLayout screen with a RadioGroup, two RadioOption entries, a RecyclerPanel
 * field named loading, a toolbar and text rows.
 */
public final class RadioLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;  // 根节点 / root node
    public final RadioOption firstRadio;
    public final RadioOption secondRadio;
    public final RecyclerPanel loading;
    public final RadioGroup radioGroup;
    public final Toolbar toolbar;
    public final LabelRow firstText;
    public final TextView titleText;
    public final LabelRow secondText;

    /**
     * Parameters follow field order; the two RadioOption and the two LabelRow arguments are told
     * apart only by position.
     */
    public RadioLayoutBinding(ConstraintLayout root, RadioOption firstRadio, RadioOption secondRadio, RecyclerPanel loading, RadioGroup radioGroup, Toolbar toolbar, LabelRow firstText, TextView titleText, LabelRow secondText) {
        this.root = root;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.loading = loading;
        this.radioGroup = radioGroup;
        this.toolbar = toolbar;
        this.firstText = firstText;
        this.titleText = titleText;
        this.secondText = secondText;
    }
    @Override
    public View getRoot() {
        return root;
    }
}
