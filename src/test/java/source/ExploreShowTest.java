/*
 * Runs a source's explore entries from the book sources screen against a local server that serves
 * listing pages by page number and one book's info page. The stored source carries two entries,
 * Hot on that server and Bad on a closed port, along with explore and book-info rules, and a
 * shelved book matches the second listed result. openEntry reaches an entry through the row popup
 * and builds the started screen from its intent. The test then follows a listed book into its info
 * screen, adds it to the shelf and checks the saved book's origin, and expects Bad to end in an
 * error message.
 */
package source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BookSourceDaoImpl;
import app.host.ActivityHost;
import app.ui.binding.SearchItemBinding;

import com.duoduo.books.novel.R;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import screen.ExploreFragment;
import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookSource;
import uv.pn.tn.data.entities.rule.ExploreRule;

/** A source's explore entries from the book sources screen: its books page by page, a book's info and shelf under that source, and a closed port's error. */
@RunWith(RobolectricTestRunner.class)
public class ExploreShowTest {
    @Before
    @After
    public void emptyTables() {
        AppContainer.getInstance().clearAllTables();
    }

    /**
     * Expects exactly one stored source; the second child of its row opens the popup of explore
     * entries, and entry is the index of the item picked.
     */
    static ExploreFragment openEntry(BookSourceActivity sources, int entry) {
        RecyclerView list = (RecyclerView) ((ViewGroup) sources.findViewById(android.R.id.content)).getChildAt(0);
        BookSourceScreenTest.waitFor(() -> list.getChildCount() == 1);
        // Starting an activity that cannot be resolved now throws instead of only being recorded.
        shadowOf(sources.getApplication()).checkActivities(true);
        ((ViewGroup) list.getChildAt(0)).getChildAt(1).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(entry));
        return Robolectric.buildActivity(ExploreFragment.class, shadowOf(sources).getNextStartedActivity()).setup().get();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1200dp")
    public void anExploreEntryListsItsPagesMarksShelfBooksAndOpensABook() throws Exception {
        List<String> asked = new ArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            // getQuery is null for a request without a query, and String.valueOf turns that into
            // the text null.
            String query = String.valueOf(ex.getRequestURI().getQuery());
            asked.add(query);
            // /b/1 is the info page with intro Bright; page 1 lists Moon and Sun, page 2 lists
            // Star, and any other query, such as page 3, gets an empty body and so no books.
            String body = ex.getRequestURI().getPath().equals("/b/1") ? "<p class=intro>Bright</p>" : query.equals("page=1") ? "<div class=r><a href=/b/1>Moon</a><i>Li</i></div><div class=r><a href=/b/2>Sun</a><i>Wu</i></div>"
                    : query.equals("page=2") ? "<div class=r><a href=/b/3>Star</a><i>Ma</i></div>" : "";
            byte[] bytes = ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        server.start();
        // A port that is bound and closed at once has nothing listening; the Bad entry uses it.
        ServerSocket closed = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
        closed.close();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            BookSource source = new BookSource();
            source.setBookSourceUrl(base);
            source.setBookSourceName("S");
            // Entries are separated by newlines, each written as title::url, and {{page}} is
            // filled with the page number for every request.
            source.setExploreUrl("Hot::" + base + "/hot?page={{page}}\nBad::http://127.0.0.1:" + closed.getLocalPort() + "/x");
            ExploreRule rule = new ExploreRule();
            rule.setBookList("class.r");
            rule.setName("tag.a@text");
            rule.setAuthor("tag.i@text");
            // The relative href /b/1 becomes base followed by /b/1, as the started intent shows.
            rule.setBookUrl("tag.a@href");
            source.setRuleExplore(rule);
            source.setRuleBookInfo(new uv.pn.tn.data.entities.rule.BookInfoRule());
            source.getRuleBookInfo().intro = "class.intro@text";
            ((BookSourceDaoImpl) AppContainer.getInstance().getBookSourceDao()).insertBookSources(source);
            Book shelved = new Book();
            shelved.setBookUrl(base + "/b/2");
            shelved.setName("Sun");
            shelved.setAuthor("Wu");
            // Has the same URL, name and author as the second result on page 1, so that row is
            // expected to show the in-shelf icon.
            AppContainer.getInstance().getBookDao().insertBooks(shelved);
            BookSourceActivity sources = BookSourceScreenTest.open();

            ExploreFragment screen = openEntry(sources, 0);
            assertEquals("Hot", main.ScreenTitlesTest.bar(screen));
            RecyclerView books = screen.getBinding().recyclerView;
            // All three pages are requested in order, and page 3 ends the list with no books.
            BookSourceScreenTest.waitFor(() -> asked.size() == 3 && books.getChildCount() == 4);
            assertEquals(List.of("page=1", "page=2", "page=3"), asked);
            assertTrue(BookSourceScreenTest.texts(books), BookSourceScreenTest.texts(books).matches(".*Moon\\|Li\\|.*Sun\\|Wu\\|.*Star\\|Ma\\|.*"));
            SearchItemBinding moon = (SearchItemBinding) ((app.recycler.base.BindingViewHolder) books.getChildViewHolder(books.getChildAt(0))).binding;
            SearchItemBinding sun = (SearchItemBinding) ((app.recycler.base.BindingViewHolder) books.getChildViewHolder(books.getChildAt(1))).binding;
            assertEquals(View.GONE, moon.inShelfIcon.getVisibility());
            assertEquals(View.VISIBLE, sun.inShelfIcon.getVisibility());
            moon.getRoot().performClick();
            Intent info = shadowOf(screen).getNextStartedActivity();
            assertEquals(ActivityHost.class.getName(), info.getComponent().getClassName());
            assertEquals(base + "/b/1", info.getStringExtra("bookUrl"));
            assertEquals("Moon", info.getStringExtra("name"));
            ActivityHost infoScreen = Robolectric.buildActivity(ActivityHost.class, info).setup().get();
            // The intro comes from the book-info rule after the screen opens, which is why the
            // test waits for it.
            BookSourceScreenTest.waitFor(() -> infoScreen.getBinding().menuItem.getText().toString().equals("Bright"));
            assertEquals("Bright", infoScreen.getBinding().menuItem.getText().toString());
            // Clicking hintText saves the book, and its origin is the source URL base.
            infoScreen.getBinding().hintText.performClick();
            assertEquals(base, AppContainer.getInstance().getBookDao().getBook(base + "/b/1").getOrigin());

            ExploreFragment bad = openEntry(sources, 1);
            // The failed request leaves a message naming the host on the swipe controller, and its
            // tv_text view becomes visible.
            BookSourceScreenTest.waitFor(() -> bad.getSwipeController().message != null);
            assertTrue(String.valueOf(bad.getSwipeController().message), String.valueOf(bad.getSwipeController().message).contains("127.0.0.1"));
            assertEquals(View.VISIBLE, bad.getSwipeController().findViewById(R.id.tv_text).getVisibility());
        } finally {
            server.stop(0);
        }
    }
}
