package app.bookshelf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.bookshelf2.BookshelfFragment;
import app.host.ActivityHost;
import app.ui.binding.SwipeRefreshBinding;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.duoduo.books.novel.R;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LifecycleOwnerKt;
import android.view.MenuItem;
import app.arrange.ArrangeBookActivity;
import app.group.GroupEditDialog;
import com.google.android.material.tabs.TabLayout;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import uv.pn.tn.data.entities.BookGroup;

import reflect.PropertyRef;

import uv.pn.tn.data.entities.Book;

/**
 * The bookshelf page: the shelf's books as a grid or a list (setting "bookshelfLayout": 0 list,
 * else grid), or, with none, a message and a button that goes to the discovery page.
 */
public final class BookStore extends BookshelfFragment {
    public static final PropertyRef[] delegatedProperties = {new PropertyRef(BookStore.class, "binding", "getBinding()Lapp/ui/binding/SwipeRefreshBinding;")};
    public final ViewBindingProperty bindingProperty = FragmentViewBindings.viewBindingFragment(this, new BookshelfBinder());
    public BookshelfAdapterBase adapter;
    /** The group whose books the page shows (a BookDao group id; -1 is the shelf query's ungrouped books). */
    public long bookId = -1L;
    /** The group tabs: the first (no group) shows the shelf query's ungrouped books, each other one its group's books. */
    public TabLayout tabs;
    private String shownGroups = "";
    private boolean fillingTabs;
    private Job groupLoad;

    public BookStore() {
        super(R.layout.f_bookshelf);
    }

    public SwipeRefreshBinding getBinding() {
        return (SwipeRefreshBinding) bindingProperty.getValue(this, delegatedProperties[0]);
    }

    /** The host activity's view-model store, extras and factory, which the shelf's shared view models use. */
    public app.dispatch.HostComponent getViewModel() {
        return new app.dispatch.HostComponent(requireActivity());
    }

    @Override
    public void onViewCreated(View view) {
        SwipeRefreshBinding binding = getBinding();
        setLayout();
        // The start screen switches to the discovery page on this event.
        binding.emptyText.setOnClickListener(v -> LiveEventBus.get("toExplore").post(""));
        tabs = view.findViewById(R.id.tab_layout);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (!fillingTabs) {
                    showGroup((Long) tab.getTag());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        observeBooks();
        if (bookId != -1L) {
            showGroup(bookId);
        }
    }

    private boolean isList() {
        return PreferenceManager.getDefaultSharedPreferences(requireContext()).getInt("bookshelfLayout", 0) == 0;
    }

    private void setLayout() {
        SwipeRefreshBinding binding = getBinding();
        if (isList()) {
            binding.listView.setLayoutManager(new LinearLayoutManager(requireContext()));
            adapter = new BookListAdapter(requireContext(), this);
        } else {
            binding.listView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
            adapter = new AppTheme(requireContext(), this);
        }
        binding.listView.setAdapter(adapter);
    }

    /** Shown again: a layout changed meanwhile on the other-settings page takes effect, with the books listed anew. */
    @Override
    public void onResume() {
        super.onResume();
        if (isList() == adapter instanceof AppTheme) {
            setLayout();
            showGroup(bookId);
        }
    }

    /** Shows a group's books (BookLoadSuspend, sorted by "bookshelfSort"), or with -1 the shelf query's. */
    public void showGroup(long groupId) {
        bookId = groupId;
        if (groupLoad != null) {
            groupLoad.cancel(null);
            groupLoad = null;
        }
        if (groupId == -1L) {
            observeBooks();
        } else {
            groupLoad = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, (scope, completion) -> new BookLoadSuspend(this, 0).invoke(scope, completion));
        }
    }

    /** One tab for the ungrouped books, then one per group; a long press on a group's tab edits the group. */
    private void fillTabs(List<BookGroup> groups) {
        StringBuilder key = new StringBuilder();
        for (BookGroup group : groups) {
            key.append(group.getGroupId()).append(':').append(group.getGroupName()).append('\n');
        }
        if (key.toString().equals(shownGroups) && tabs.getTabCount() > 0) {
            return;
        }
        shownGroups = key.toString();
        fillingTabs = true;
        tabs.removeAllTabs();
        tabs.addTab(tabs.newTab().setText(R.string.ungrouped).setTag(-1L), bookId == -1L);
        boolean shown = bookId == -1L;
        for (BookGroup group : groups) {
            TabLayout.Tab tab = tabs.newTab().setText(group.getGroupName()).setTag(group.getGroupId());
            tabs.addTab(tab, group.getGroupId() == bookId);
            shown |= group.getGroupId() == bookId;
            tab.view.setOnLongClickListener(v -> {
                GroupEditDialog.of(group).show(getChildFragmentManager(), "groupEdit");
                return true;
            });
        }
        fillingTabs = false;
        if (!shown) {
            tabs.selectTab(tabs.getTabAt(0));
        }
    }

    @Override
    public void onShelfMenuItem(MenuItem item) {
        if (item.getItemId() == R.id.menu_add_group) {
            GroupEditDialog.of(null).show(getChildFragmentManager(), "groupEdit");
        } else if (item.getItemId() == R.id.menu_arrange_book) {
            startActivity(new Intent(requireContext(), ArrangeBookActivity.class).putExtra("groupId", bookId));
        } else if (item.getItemId() == R.id.menu_book_local) {
            startActivity(new Intent(requireContext(), bi.CV.class));
        }
    }

    @Override
    public void onShelfReady() {
        getBinding().contentLayout.setVisibility(View.GONE);
    }

    @Override
    public void onEmptyShelf() {
        getBinding().contentLayout.setVisibility(View.VISIBLE);
    }

    /** The shelf query's list: the groups become tabs, the ungrouped books show while no group is picked. */
    @Override
    public void showBooks(List list) {
        List<BookGroup> groups = new ArrayList<>();
        List<Object> books = new ArrayList<>();
        for (Object item : list) {
            if (item instanceof BookGroup) {
                groups.add((BookGroup) item);
            } else {
                books.add(item);
            }
        }
        fillTabs(groups);
        if (bookId == -1L) {
            showGroupBooks(books);
        }
    }

    public void showGroupBooks(List list) {
        adapter.submitList(list);
        if (list.isEmpty()) {
            onEmptyShelf();
        } else {
            onShelfReady();
        }
    }

    @Override
    public void onTabReselected() {
        getBinding().listView.scrollToPosition(0);
        showGroup(bookId);
    }

    /** The page's view lifecycle, which the book load follows. */
    public ViewLifecycle repository() {
        return new ViewLifecycle(this);
    }

    /** A fragment's view lifecycle: prepare reads it, once the view exists, into bookFlow. */
    public static final class ViewLifecycle {
        private final androidx.fragment.app.Fragment fragment;
        public androidx.lifecycle.Lifecycle bookFlow;

        public ViewLifecycle(androidx.fragment.app.Fragment fragment) {
            this.fragment = fragment;
        }

        public void prepare() {
            bookFlow = fragment.getViewLifecycleOwner().getLifecycle();
        }
    }

    /** Opens the book: the reader, or the player for an audio book. */
    public void onBookClick(Book book) {
        ActivityHost.readBook(requireContext(), book, true);
    }

    /** Opens the book's info screen. */
    public void onBookLongClick(Book book) {
        Intent intent = new Intent(requireContext(), ActivityHost.class);
        intent.putExtra("name", book.getName());
        intent.putExtra("author", book.getAuthor());
        intent.putExtra("bookUrl", book.getBookUrl());
        startActivity(intent);
    }
}
