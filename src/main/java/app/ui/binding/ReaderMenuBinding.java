/*
 * Holds the views of the reader menu in a ConstraintLayout: a floating action button, previous and
 * next icons, a bottom bar, a chapter list binding, a toolbar, a title bar and a progress text.
 * The constructor only stores them, and getRoot returns the root.
 */
package app.ui.binding;

import app.data.TitleBar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import recycler.RecyclerBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import reader.ReaderToolbar;

import viewbinding.ViewBinding;

public final class ReaderMenuBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FloatingActionButton fab;
    public final AppCompatImageView prevIcon;
    public final AppCompatImageView nextIcon;
    public final LinearLayout bottomBar;
    /**
     * A RecyclerBinding rather than a View, so it is reached through that type's own members, not
     * as a child of the root.
     */
    public final RecyclerBinding chapterList;
    public final ReaderToolbar toolbar;
    public final TitleBar titleBar;
    public final TextView progressText;

    /**
     * Every field is final and set once here with no null checks. Two arguments share the
     * AppCompatImageView type, so their order decides which becomes prevIcon and which nextIcon.
     */
    public ReaderMenuBinding(ConstraintLayout rootView, 
                             FloatingActionButton fab, 
                             AppCompatImageView prevIcon, 
                             AppCompatImageView nextIcon, 
                             LinearLayout bottomBar, 
                             RecyclerBinding chapterList, 
                             ReaderToolbar toolbar, 
                             TitleBar titleBar, 
                             TextView progressText) {
        this.rootView = rootView;
        this.fab = fab;
        this.prevIcon = prevIcon;
        this.nextIcon = nextIcon;
        this.bottomBar = bottomBar;
        this.chapterList = chapterList;
        this.toolbar = toolbar;
        this.titleBar = titleBar;
        this.progressText = progressText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
