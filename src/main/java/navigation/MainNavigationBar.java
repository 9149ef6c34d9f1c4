package navigation;

import android.content.Context;
import android.util.AttributeSet;

import app.codec.card.BottomNavigationBar;

/** The main screen's bottom bar: bookshelf, discovery, my config. */
public class MainNavigationBar extends BottomNavigationBar {

    public MainNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
