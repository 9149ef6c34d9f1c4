/*
 * Holds the typed views of a settings dialog: a ConstraintLayout root, a message row, a
 * RecyclerBinding, a ReaderToolbar, a title bar and several text views. The constructor only
 * stores them, and getRoot returns the root.
 */
package app.ui.binding;

import app.data.SelectActionBarBinding;
import app.data.TitleBar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import recycler.RecyclerBinding;

import reader.ReaderToolbar;

import text.TextFieldView;

import viewbinding.ViewBinding;

public final class DialogSettingsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout message;
    /**
     * Typed RecyclerBinding, not a View, so it is used through that type's own members.
     */
    public final RecyclerBinding recycler;
    public final ReaderToolbar actionBar;
    /**
     * Go by the declared types rather than the names. title holds a SelectActionBarBinding,
     * toolbar a TextFieldView, and layout a plain TextView.
     */
    public final SelectActionBarBinding title;
    public final TitleBar titleBar;
    public final TextView inputField;
    public final TextFieldView toolbar;
    public final TextView layout;

    public DialogSettingsBinding(ConstraintLayout rootView, 
                                 LinearLayout message, 
                                 RecyclerBinding recycler, 
                                 ReaderToolbar actionBar, 
                                 SelectActionBarBinding title, 
                                 TitleBar titleBar, 
                                 TextView inputField, 
                                 TextFieldView toolbar, 
                                 TextView layout) {
        this.rootView = rootView;
        this.message = message;
        this.recycler = recycler;
        this.actionBar = actionBar;
        this.title = title;
        this.titleBar = titleBar;
        this.inputField = inputField;
        this.toolbar = toolbar;
        this.layout = layout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
