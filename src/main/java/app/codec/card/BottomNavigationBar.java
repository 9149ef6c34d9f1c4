package app.codec.card;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.view.menu.MenuBuilder;

import app.epub.WrappedTarget;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * A bottom navigation bar whose menu callback is the app's item handler: a tap on a new item goes
 * to {@link #selectedListener}, a tap on the selected item to {@link #reselectedListener}.
 */
public class BottomNavigationBar extends BottomNavigationView {
    public ItemSelectedListener selectedListener;
    public ItemSelectedListener reselectedListener;

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((MenuBuilder) getMenu()).setCallback(new WrappedTarget(this, 1));
    }
}
