/*
 * Holds the views of a player control bar in a FrameLayout: previous and next images, a divider, a
 * control view, a repeat button, a seek bar and a progress track. Two further fields are not final
 * and are assigned by other code after construction. getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import button.ImageButtonView;

import control.ControlView;
import control.SeekBarView;

import viewbinding.ViewBinding;

public final class PlayerControlsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView previous;
    public final ImageView next;
    public final View divider;
    public final ControlView control;
    public final ImageButtonView repeat;
    public final SeekBarView seekBar;
    /**
     * Typed as plain View, so only View members are available without a cast.
     */
    public final View progressTrack;
    /** The page view and the pager the player's events act on; the constructor leaves them null. */
    public e.PageView pageView;
    public e.AutoPager controller;

    /**
     * Only the eight final view fields are set here; pageView and controller keep their default
     * value.
     */
    public PlayerControlsBinding(FrameLayout rootView, 
                                 ImageView previous, 
                                 ImageView next, 
                                 View divider, 
                                 ControlView control, 
                                 ImageButtonView repeat, 
                                 SeekBarView seekBar, 
                                 View progressTrack) {
        this.rootView = rootView;
        this.previous = previous;
        this.next = next;
        this.divider = divider;
        this.control = control;
        this.repeat = repeat;
        this.seekBar = seekBar;
        this.progressTrack = progressTrack;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
