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

import java.util.List;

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
    /** The group whose books the page shows (a BookDao group id; -1 is every book). */
    public long bookId = -1L;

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
        if (PreferenceManager.getDefaultSharedPreferences(requireContext()).getInt("bookshelfLayout", 0) == 0) {
            binding.listView.setLayoutManager(new LinearLayoutManager(requireContext()));
            adapter = new BookListAdapter(requireContext(), this);
        } else {
            binding.listView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
            adapter = new AppTheme(requireContext(), this);
        }
        binding.listView.setAdapter(adapter);
        // The start screen switches to the discovery page on this event.
        binding.emptyText.setOnClickListener(v -> LiveEventBus.get("toExplore").post(""));
        observeBooks();
    }

    @Override
    public void onShelfReady() {
        getBinding().contentLayout.setVisibility(View.GONE);
    }

    @Override
    public void onEmptyShelf() {
        getBinding().contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBooks(List list) {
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
