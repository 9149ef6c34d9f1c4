/*
 * Drives the launcher activity under Robolectric and prints a text snapshot after launch and after
 * each tab tap. start reads the bottom navigation menu and clicks its items, settle lets
 * background loads post their results to the main thread, and screen builds the snapshot, walking
 * the shown page's view tree with texts. settle is also reused by other tests to wait for
 * asynchronous work.
 */
package main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start: launches the launcher activity, prints the screen, then taps each tab and prints again. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        // The try-with-resources closes the controller once every tab has been printed.
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            System.out.println(screen(activity));
            Menu tabs = activity.getBinding().bottomNavigationView.getMenu();
            for (int i = 0; i < tabs.size(); i++) {
                // (i + 1) % size starts at the second tab and ends on the first: with 4 tabs the
                // clicks go to items 1, 2, 3, 0. So the first tab, already printed at launch, is
                // printed again only after it has been left. The click goes to the view that
                // carries the menu item's id.
                activity.findViewById(tabs.getItem((i + 1) % tabs.size()).getItemId()).performClick();
                settle();
                System.out.println(screen(activity));
            }
        }
    }

    /** Runs the main thread's queue until background loads (the database, the pages) have arrived. */
    static void settle() {
        // Twenty rounds of idling then sleeping 25 ms give background threads about half a second
        // to post work. The final idle runs whatever they posted during the last sleep.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // The interruption is rethrown unchecked so callers need no throws clause.
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The toolbar title, the tab labels (the selected one marked *) and the texts the shown page shows. */
    static String screen(MainActivity activity) {
        // Settling first lets the title, the checked tab and the page texts reflect finished
        // loads.
        settle();
        StringBuilder out = new StringBuilder("title: ").append(activity.getSupportActionBar().getTitle()).append("\ntabs:");
        Menu tabs = activity.getBinding().bottomNavigationView.getMenu();
        for (int i = 0; i < tabs.size(); i++) {
            // With three tabs and the second selected, this gives "tabs: A B* C".
            out.append(' ').append(tabs.getItem(i).getTitle()).append(tabs.getItem(i).isChecked() ? "*" : "");
        }
        StringBuilder texts = new StringBuilder();
        // The pager's current index selects the fragment from activity.fragments; requireView
        // throws if that fragment has no view yet.
        texts(activity.fragments.get(activity.getBinding().viewPager.getCurrentItem()).requireView(), texts);
        return out.append("\npage:").append(texts).append('\n').toString();
    }

    static void texts(View view, StringBuilder out) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees add
        // nothing.
        if (!view.isShown()) {
            return;
        }
        // Each non-empty text is added as " | text", so empty labels leave no stray separators.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" | ").append(((TextView) view).getText());
        }
        // Children are visited depth-first in child order, so texts come out in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
