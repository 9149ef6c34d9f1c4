package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import anim.AnimatedView;

import setting.MenuItemView;

import text.InputLayout;

import widget.InputEditText;

import viewbinding.ViewBinding;

/**
 * The fields are fixed at construction and getRoot returns the ConstraintLayout root. The binding
 * keeps no reference to the title or summary views, so code that needs them must look them up from
 * the root.
 */
public final class SettingsPanelBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AnimatedView topPanel;
    public final AnimatedView bottomPanel;
    public final MenuItemView firstItem;
    public final MenuItemView secondItem;
    public final MenuItemView thirdItem;
    public final InputLayout inputLayout;

    /**
     * The views of the export dialog that its confirm handler reads: the TXT format choice, the
     * EPUB chapter scope and the EPUB file size. The constructor leaves them null.
     */
    public view.AnimatedView radioTxt;
    public InputEditText editScope;
    public InputEditText editSize;

    // titleText and summaryText are accepted but not stored.
    public SettingsPanelBinding(ConstraintLayout rootView, 
                                AnimatedView topPanel, 
                                AnimatedView bottomPanel, 
                                MenuItemView firstItem, 
                                MenuItemView secondItem, 
                                MenuItemView thirdItem, 
                                InputLayout inputLayout, 
                                TextView titleText, 
                                TextView summaryText) {
        this.rootView = rootView;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.inputLayout = inputLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
