/*
 * Holds a LinearLayout root with three toggle switches and seven menu items, in the order the
 * constructor receives them. Nothing is looked up or checked, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import setting.MenuItemView;
import setting.ToggleSwitch;

import viewbinding.ViewBinding;

public final class MainMenuBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ToggleSwitch first;
    public final ToggleSwitch second;
    public final ToggleSwitch third;
    public final MenuItemView itemA;
    public final MenuItemView itemB;
    public final MenuItemView itemC;
    public final MenuItemView itemD;
    public final MenuItemView itemE;
    public final MenuItemView itemF;
    public final MenuItemView itemG;

    /**
     * Arguments are stored in order: the three toggles go to first through third and the seven
     * items to itemA through itemG. Swapping two arguments of the same type would compile but bind
     * the wrong views.
     */
    public MainMenuBinding(LinearLayout rootView, 
                           ToggleSwitch first, 
                           ToggleSwitch second, 
                           ToggleSwitch third, 
                           MenuItemView itemA, 
                           MenuItemView itemB, 
                           MenuItemView itemC, 
                           MenuItemView itemD, 
                           MenuItemView itemE, 
                           MenuItemView itemF, 
                           MenuItemView itemG) {
        this.rootView = rootView;
        this.first = first;
        this.second = second;
        this.third = third;
        this.itemA = itemA;
        this.itemB = itemB;
        this.itemC = itemC;
        this.itemD = itemD;
        this.itemE = itemE;
        this.itemF = itemF;
        this.itemG = itemG;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
