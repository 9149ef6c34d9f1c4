/*
 * Covers the bookshelf's group tabs and rows, the group dialog with a picked cover, arranging a
 * group's books, the local folder import and the grid layout setting. Each is reached from
 * MainActivity under Robolectric in a 1200dp tall configuration. Every test starts from empty
 * tables through the @Before hook and seeds groups, books and chapters straight through the DAOs.
 * Screens are read as one text through Start.texts after a settle, and options items go through
 * onMenuItemSelected. Started activities are built from the intent the previous screen started.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.arrange.ArrangeBookActivity;
import app.bookshelf.BookStore;
import app.recycler.base.BindingViewHolder;
import app.ui.binding.BookshelfGridItemBinding;
import bi.CV;

import com.duoduo.books.novel.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import preference.ConfigActivity;
import preference.ConfigActivityTest;

import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookChapter;
import uv.pn.tn.data.entities.BookGroup;

/** The shelf's groups and rows, the group dialog with its cover, arranging a group's books and the local import, each from the launcher. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h1200dp")
public class ShelfGroupsTest {
    /**
     * A fresh directory for each test, deleted by JUnit afterwards, holds the cover image and the
     * folders to import.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void emptyTables() {
        // Runs before each test, so rows seeded by one test never reach another.
        AppContainer.getInstance().clearAllTables();
    }

    private static void book(String name, long group, int order) {
        Book book = new Book();
        book.setBookUrl("https://example.org/" + name);
        book.setName(name);
        book.setGroup(group);
        book.setOrder(order);
        AppContainer.getInstance().getBookDao().insertBooks(book);
    }

    private static void group(long id, String name) {
        AppContainer.getInstance().getBookGroupDao().insert(new BookGroup(id, name, null, (int) id, true, true));
    }

    /** The phone's own picker answers this intent, as the system's document picker does. */
    private static MainActivity launch() {
        // Manifest checks are on before the activity is built, so starts during setup are checked
        // as well.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Start.settle();
        return activity;
    }

    private static BookStore shelf(MainActivity activity) {
        return (BookStore) activity.fragments.get(activity.getBinding().viewPager.getCurrentItem());
    }

    private static String shown(Activity activity) {
        // Settles before reading, so text from work still pending is included.
        Start.settle();
        StringBuilder out = new StringBuilder();
        Start.texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    /** The window's call for a tapped options item: the pages' menu providers only see it this way. */
    private static void menu(Activity activity, int id) {
        // Passes the item as the window's options panel would, then settles.
        activity.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, shadowOf(activity).getOptionsMenu().findItem(id));
        Start.settle();
    }

    @Test
    public void eachGroupTabShowsItsBooksInTheShelfOrder() {
        group(1, "玄幻");
        group(2, "都市");
        book("无组之书", 0, 0);
        // 玄幻二 is inserted before 玄幻一 but has the higher order. The check below therefore proves
        // sorting by order, not by insertion.
        book("玄幻二", 1, 2);
        book("玄幻一", 1, 1);
        book("都市之书", 2, 0);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String root = shown(activity);
        // The expected strings join neighbouring texts with a bar. The root tab shows only the
        // book in no group, and the tab names appear in group order.
        assertTrue(root, root.contains("未分组 | 玄幻 | 都市") && root.contains("无组之书") && !root.contains("都市之书"));
        shelf(activity).tabs.getTabAt(1).view.performClick();
        String fantasy = shown(activity);
        // indexOf greater than 0 also requires text before the first book. 玄幻一, order 1, must come
        // before 玄幻二, order 2.
        assertTrue(fantasy, fantasy.indexOf("玄幻一") > 0 && fantasy.indexOf("玄幻一") < fantasy.indexOf("玄幻二"));
        assertFalse(fantasy, fantasy.contains("无组之书") || fantasy.contains("都市之书"));
        shelf(activity).tabs.getTabAt(2).view.performClick();
        assertTrue(shown(activity).contains("都市之书"));
    }

    @Test
    public void shelfRowsShowTheChapterReadTheLatestChapterAndTheUnreadCount() {
        book("三章之书", 0, 0);
        // The stored book is read back, set to chapter index 1 and saved again before its chapters
        // are added.
        Book book = AppContainer.getInstance().getBookDao().getBook("https://example.org/三章之书");
        book.setDurChapterIndex(1);
        AppContainer.getInstance().getBookDao().insertBooks(book);
        for (int i = 0; i < 3; i++) {
            BookChapter chapter = new BookChapter();
            chapter.setBookUrl(book.getBookUrl());
            chapter.setIndex(i);
            // Three chapters, 第1章 to 第3章, at indices 0 to 2.
            chapter.setTitle("第" + (i + 1) + "章");
            AppContainer.getInstance().getChapterDao().insert(chapter);
        }
        MainActivity activity = launch();
        String row = shown(activity);
        // Index 1 of 3 chapters gives the current title 第2章, the latest 第3章 and 1 unread (3 − 1 −
        // 1).
        assertTrue(row, row.contains("三章之书 | 第2章 | 第3章") && row.contains(" | 1"));
        // Read on: the row follows.
        book.setDurChapterIndex(2);
        // The same activity is read again without a relaunch. Index 2 gives 第3章 twice and 0
        // unread.
        AppContainer.getInstance().getBookDao().updateBooks(book);
        row = shown(activity);
        assertTrue(row, row.contains("三章之书 | 第3章 | 第3章") && row.contains(" | 0"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void anEmptyShelfShowsItsMessageAndButtonApartBelowTheTabsAndATabTakesItsTap() {
        // One group gives the empty shelf a second tab to tap.
        group(1, "玄幻");
        MainActivity activity = launch();
        BookStore shelf = shelf(activity);
        View tab = shelf.tabs.getTabAt(1).view;
        View message = activity.findViewById(R.id.tv_empty_msg);
        View button = activity.findViewById(R.id.tv_empty_btn);
        int[] t = new int[2], m = new int[2], b = new int[2];
        tab.getLocationInWindow(t);
        message.getLocationInWindow(m);
        button.getLocationInWindow(b);
        // The message's top is at or below the tab's bottom, and the button's top is at or below
        // the message's bottom, so none of them overlap.
        assertTrue(m[1] >= t[1] + tab.getHeight() && b[1] >= m[1] + message.getHeight());
        View window = activity.getWindow().getDecorView();
        // The touch lands at the tab's horizontal centre, 4 pixels below its top, and goes through
        // the decor view, so a view lying over the tab would take it.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, t[0] + tab.getWidth() / 2f, t[1] + 4, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, t[0] + tab.getWidth() / 2f, t[1] + 4, 0));
        Start.settle();
        assertTrue(shelf.tabs.getTabAt(1).isSelected());
    }

    private static void fillGroupDialog(BookStore shelf, String name) {
        // The dialog must already be shown; it is found by the tag groupEdit in the shelf's child
        // fragment manager. The helper types the name, presses OK and settles.
        DialogFragment dialog = (DialogFragment) shelf.getChildFragmentManager().findFragmentByTag("groupEdit");
        ((EditText) dialog.requireView().findViewById(R.id.tie_group_name)).setText(name);
        dialog.requireView().findViewById(R.id.btn_ok).performClick();
        Start.settle();
    }

    @Test
    public void aNewGroupTakesTheLowestFreeIdAndAPickedCoverAndIsRenamedFromItsTab() throws Exception {
        group(1, "玄幻");
        // Ids 1 and 4 are taken, so the lowest free id is 2, which getById(2) reads below.
        group(4, "都市");
        MainActivity activity = launch();
        menu(activity, R.id.menu_add_group);
        Intent imagePick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
        DialogFragment dialog = (DialogFragment) shelf(activity).getChildFragmentManager().findFragmentByTag("groupEdit");
        dialog.requireView().findViewById(R.id.iv_cover).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // filterEquals compares action, type, categories and data but not extras.
        assertTrue(pick.intent.filterEquals(imagePick));
        File image = temp.newFile("cover.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // Writes a real 4 by 6 PNG so the cover can be decoded when the dialog shows it again.
            Bitmap.createBitmap(4, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        fillGroupDialog(shelf(activity), "新分组");
        assertEquals("新分组", AppContainer.getInstance().getBookGroupDao().getById(2).getGroupName());
        // The picked file URI is stored as the cover string as it stands.
        assertEquals(Uri.fromFile(image).toString(), AppContainer.getInstance().getBookGroupDao().getById(2).getCover());
        assertTrue(shown(activity).contains("新分组"));
        // Tab 3 follows the root tab and the two seeded groups. A long click opens the same dialog
        // to edit the new group.
        shelf(activity).tabs.getTabAt(3).view.performLongClick();
        Start.settle();
        dialog = (DialogFragment) shelf(activity).getChildFragmentManager().findFragmentByTag("groupEdit");
        ImageView cover = dialog.requireView().findViewById(R.id.iv_cover);
        // Waits up to 100 settles for the stored cover to load into the image view.
        for (int i = 0; i < 100 && cover.getDrawable() == null; i++) {
            Start.settle();
        }
        assertNotNull(cover.getDrawable());
        fillGroupDialog(shelf(activity), "改名分组");
        assertEquals("改名分组", AppContainer.getInstance().getBookGroupDao().getById(2).getGroupName());
        assertTrue(shown(activity).contains("改名分组"));
    }

    @Test
    public void arrangingMovesABookToTheOtherGroupAndDeletesOne() {
        group(1, "玄幻");
        group(2, "都市");
        book("甲书", 1, 1);
        // Two books in group 1, 甲书 first by order.
        book("乙书", 1, 2);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Manifest checks are turned on after this activity's setup, so only later starts are
        // checked.
        shadowOf(activity.getApplication()).checkActivities(true);
        Start.settle();
        // Arranging opens with tab 1, group 玄幻, selected, and lists just its two books.
        shelf(activity).tabs.getTabAt(1).view.performClick();
        menu(activity, R.id.menu_arrange_book);
        Intent started = shadowOf(activity).getNextStartedActivity();
        ArrangeBookActivity arrange = Robolectric.buildActivity(ArrangeBookActivity.class, started).setup().get();
        assertTrue(shown(arrange).contains("甲书 | 移至分组 | 删除 | 乙书"));
        RecyclerView list = arrange.findViewById(R.id.recycler_view);
        list.getChildAt(0).performClick();
        // Tapping a row builds app.activity.ActivityHost with the book's details, and its
        // description names the tapped book.
        app.activity.ActivityHost info = Robolectric.buildActivity(app.activity.ActivityHost.class, shadowOf(arrange).getNextStartedActivity()).setup().get();
        assertEquals("甲书", info.getBinding().descText.getText().toString());
        list.getChildAt(0).findViewById(R.id.tv_group).performClick();
        Start.settle();
        ListView groups = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 1 moves the book to group 2, as the DAO check shows, and the book then leaves this
        // group's list.
        groups.performItemClick(groups.getChildAt(1), 1, 1);
        assertEquals(2L, AppContainer.getInstance().getBookDao().getBook("https://example.org/甲书").getGroup());
        String left = shown(arrange);
        assertTrue(left, left.contains("乙书") && !left.contains("甲书"));
        // After the move, row 0 is 乙书; it is ticked, deleted and confirmed.
        list.getChildAt(0).findViewById(R.id.cb_book).performClick();
        arrange.findViewById(R.id.tv_delete_selected).performClick();
        Start.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        Start.settle();
        assertNull(AppContainer.getInstance().getBookDao().getBook("https://example.org/乙书"));
    }

    @Test
    public void importingAFolderListsItsBooksFiltersThemAndShelvesThePickedOnes() throws Exception {
        File folder = temp.newFolder("books");
        // Four empty files. Only the two .txt files are listed; the .epub and .jpg files are not.
        for (String name : new String[] {"西游记.txt", "水浒传.txt", "红楼梦.epub", "封面.jpg"}) {
            new File(folder, name).createNewFile();
        }
        MainActivity activity = launch();
        menu(activity, R.id.menu_book_local);
        CV screen = Robolectric.buildActivity(CV.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        screen.findViewById(R.id.tv_select_folder).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.intent.getAction());
        // The folder pick is answered with the folder's file URI.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(folder)));
        String all = shown(screen);
        assertTrue(all, all.contains("水浒传.txt") && all.contains("西游记.txt") && !all.contains("红楼梦") && !all.contains("封面"));
        ((EditText) screen.findViewById(R.id.et_filter)).setText("游");
        String narrowed = shown(screen);
        assertTrue(narrowed, narrowed.contains("西游记.txt") && !narrowed.contains("水浒传") && !narrowed.contains("红楼梦"));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Row 0 is now the only row, 西游记.txt.
        list.getChildAt(0).performClick();
        screen.findViewById(R.id.tv_add_to_shelf).performClick();
        // The shelved book's URL is the file's URI string, and its name drops the extension.
        Book shelved = AppContainer.getInstance().getBookDao().getBook(Uri.fromFile(new File(folder, "西游记.txt")).toString());
        assertEquals("西游记", shelved.getName());
        // Only bit 256 of the type is checked; the mask ignores the other bits.
        assertEquals(256, shelved.getType() & 256);
        assertEquals(1, AppContainer.getInstance().getBookDao().getAllBooks().size());
        assertTrue(shown(screen).contains("西游记.txt | 已在书架"));

        // Read on, then import the folder again: the shelved file shows as such and is not added again.
        shelved.setDurChapterIndex(5);
        AppContainer.getInstance().getBookDao().insertBooks(shelved);
        menu(activity, R.id.menu_book_local);
        CV again = Robolectric.buildActivity(CV.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        String listed = shown(again);
        // (?s) lets .* cross line breaks. The new screen lists the folder again without a pick,
        // with 水浒传 before 西游记.
        assertTrue(listed, listed.matches("(?s).*水浒传\\.txt \\|.* 西游记\\.txt \\| 已在书架.*"));
        ((RecyclerView) again.findViewById(R.id.recycler_view)).getChildAt(1).performClick();
        // Row 1, the shelved file, is clicked and added again, and its chapter index stays 5, so
        // the stored book was left as it was.
        again.findViewById(R.id.tv_add_to_shelf).performClick();
        assertEquals(5, AppContainer.getInstance().getBookDao().getBook(shelved.getBookUrl()).getDurChapterIndex());
    }

    @Test
    public void theLayoutRowOfTheOtherSettingsShowsTheShelfAsAGrid() {
        // A group name with a space in it.
        group(1, "玄幻 小说");
        book("网格之书", 1, 0);
        // Three untitled chapters at indices 0 to 2 give the unread count below.
        for (int i = 0; i < 3; i++) {
            BookChapter chapter = new BookChapter();
            chapter.setBookUrl("https://example.org/网格之书");
            chapter.setIndex(i);
            AppContainer.getInstance().getChapterDao().insert(chapter);
        }
        MainActivity activity = launch();
        shelf(activity).tabs.getTabAt(1).view.performClick();
        activity.findViewById(R.id.menu_my_config).performClick();
        Start.settle();
        activity.findViewById(R.id.img_other_setting).performClick();
        ConfigActivity settings = Robolectric.buildActivity(ConfigActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView rows = ConfigActivityTest.page(settings).getListView();
        // The preference adapter gives the list position of the bookshelfLayout row, whose view
        // holder holds the seek bar.
        int at = ((PreferenceGroup.PreferencePositionCallback) rows.getAdapter()).getPreferenceAdapterPosition("bookshelfLayout");
        // A tap at the right end of the row's bar picks its highest value, 1.
        SeekBar bar = rows.findViewHolderForAdapterPosition(at).itemView.findViewById(androidx.preference.R.id.seekbar);
        // The events go straight to the SeekBar in its own coordinates: its last pixel across, 1
        // pixel down.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() - 1, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.getWidth() - 1, 1, 0));
        // Returns to the shelf tab, which must now use a grid layout manager.
        activity.findViewById(R.id.menu_bookshelf).performClick();
        Start.settle();
        RecyclerView books = shelf(activity).getBinding().listView;
        assertTrue(books.getLayoutManager() instanceof GridLayoutManager);
        BookshelfGridItemBinding cell = (BookshelfGridItemBinding) ((BindingViewHolder) books.findViewHolderForAdapterPosition(0)).binding;
        assertEquals("网格之书", cell.name.getText().toString());
        // Three chapters with the first one read: two unread, on a badge that takes room.
        assertEquals("2", cell.unreadBadge.getText().toString());
        // The badge must have a size, so it is laid out and not hidden.
        assertTrue(cell.unreadBadge.getWidth() > 0 && cell.unreadBadge.getHeight() > 0);
    }

    /** A finger's tap on a row's view: down and up at its middle, given to the row. */
    private static void tap(View view) {
        // getLeft and getTop are relative to the parent, so the centre is in the parent's
        // coordinates. The events go to the parent, which decides which child takes them.
        float x = view.getLeft() + view.getWidth() / 2f;
        float y = view.getTop() + view.getHeight() / 2f;
        ((View) view.getParent()).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        ((View) view.getParent()).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        Start.settle();
    }

    @Test
    public void aTapOnAnImportRowsBoxPicksItsFileAndAShelvedFilesBoxTakesNoTick() throws Exception {
        File folder = temp.newFolder("books");
        new File(folder, "西游记.txt").createNewFile();
        MainActivity activity = launch();
        menu(activity, R.id.menu_book_local);
        CV screen = Robolectric.buildActivity(CV.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        screen.findViewById(R.id.tv_select_folder).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(folder)));
        shown(screen);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // A touch on the row's box, not performClick, picks the file.
        tap(list.getChildAt(0).findViewById(R.id.cb_select));
        screen.findViewById(R.id.tv_add_to_shelf).performClick();
        assertEquals("西游记", AppContainer.getInstance().getBookDao().getBook(Uri.fromFile(new File(folder, "西游记.txt")).toString()).getName());
        assertTrue(shown(screen).contains("西游记.txt | 已在书架"));
        CheckBox box = list.getChildAt(0).findViewById(R.id.cb_select);
        // Tapping the shelved file's box again leaves it unticked.
        tap(box);
        assertFalse(box.isChecked());
    }

    @Test
    public void anImportRowShowsItsFilesSizeAndDate() throws Exception {
        File folder = temp.newFolder("books");
        File file = new File(folder, "水浒传.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 2048 zero bytes give the file a known size.
            out.write(new byte[2048]);
        }
        // GregorianCalendar counts months from 0, so month 2 shows as 03 in the row.
        file.setLastModified(new java.util.GregorianCalendar(2021, 2, 14, 12, 0).getTimeInMillis());
        MainActivity activity = launch();
        menu(activity, R.id.menu_book_local);
        CV screen = Robolectric.buildActivity(CV.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        screen.findViewById(R.id.tv_select_folder).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(folder)));
        String row = shown(screen);
        // The size is in units of 1000: 2048 / 1000 = 2.048, shown as 2.05 kB.
        assertTrue(row, row.contains("水浒传.txt | 2.05 kB | 2021-03-14"));
        // The size view must have a height, so it actually takes room in the row.
        assertTrue(((RecyclerView) screen.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.tv_size).getHeight() > 0);
    }
}
