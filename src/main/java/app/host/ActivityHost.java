package app.host;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;

import activities.PlayerActivity;
import app.adapters.BookDaoQuery;
import app.chapter.ChapterController;
import app.coroutines.ActivityNavigator;
import app.detail.BookInfoBindingProvider;
import app.group.GroupSelectDialog;
import app.ui.binding.ManyTextBinding;
import app.widget.CoverImageView;
import bf.CS;
import com.duoduo.books.novel.R;
import detail.BookInfoViewModel;
import f.ReaderPresenter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

import reader.CurrentBookHolder;
import reader.ReadBook;

import service.BookSourceTask;

import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookGroup;
import uv.pn.tn.data.entities.SearchBook;

/** The book-info screen: its view binding comes from BookInfoBindingProvider type 0, its view model from types 1 to 3. */
public class ActivityHost extends AppCompatActivity implements CurrentBookHolder, GroupSelectDialog.Callback {
    /** The screen's class flags; none are set. */
    public static int flags;

    private final Lazy binding = LazyKt.lazy(new BookInfoBindingProvider(this, 0));

    @SuppressWarnings("unchecked")
    private final Lazy viewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(BookInfoViewModel.class),
            (Function0) new BookInfoBindingProvider(this, 1), (Function0) new BookInfoBindingProvider(this, 3),
            (Function0) new BookInfoBindingProvider(this, 2));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        setTitle(R.string.screen_title_book_info);
        ManyTextBinding views = getBinding();
        BookInfoViewModel model = getViewModel();
        model.getBookData().observe(this, this::showBook);
        model.getInBookshelf().observe(this, in -> views.hintText.setText(in ? R.string.in_bookshelf : R.string.add_to_shelf));
        views.hintText.setOnClickListener(v -> model.addToBookshelf());
        views.secondLayout.setOnClickListener(v -> ReaderPresenter.openCatalog(new ReaderPresenter(this)));
        views.countText.setOnClickListener(v -> {
            Book book = model.getBookData().getValue();
            if (book != null) {
                readBook(this, book, Boolean.TRUE.equals(model.getInBookshelf().getValue()));
            }
        });
        views.firstLayout.setOnClickListener(v -> ActivityNavigator.showDialog(this, new GroupSelectDialog(getBook().getGroup(), 0)));
        findViewById(R.id.tv_change_source).setOnClickListener(v -> ReaderPresenter.changeSource(new ReaderPresenter(this), true));
        model.initData(getIntent());
    }

    @Override
    public Book getBook() {
        return getViewModel().getBookData().getValue();
    }

    /** The book moves to the source of searchBook, which the screen then shows it from. */
    @Override
    public void changeTo(SearchBook searchBook) {
        Book book = getBook();
        ChapterController.changeSource(this, book, searchBook, () -> {
            getViewModel().setBookSource(BookSourceTask.findSource(book.getOrigin()));
            getViewModel().getBookData().setValue(book);
        });
    }

    /** The group dialog's answer: the book moves to the picked group (stored when on the shelf) and shows it. */
    @Override
    public void upGroup(int requestCode, long groupId) {
        Book book = getBook();
        book.setGroup(groupId);
        if (Boolean.TRUE.equals(getViewModel().getInBookshelf().getValue())) {
            AppContainer.getInstance().bookDao().updateBooks(book);
        }
        getViewModel().getBookData().setValue(book);
    }

    /** The reader opens the book at that chapter (kept on the shelf's book). */
    @Override
    public void openChapter(int index, int position) {
        Book book = getBook();
        boolean inBookshelf = Boolean.TRUE.equals(getViewModel().getInBookshelf().getValue());
        book.setDurChapterIndex(index);
        book.setDurChapterPos(position);
        if (inBookshelf) {
            AppContainer.getInstance().bookDao().updateBooks(book);
        }
        readBook(this, book, inBookshelf);
    }

    /** The book's name, author, kinds, intro, latest chapter, count of saved chapters, groups and cover (its custom cover first). */
    private void showBook(Book book) {
        ManyTextBinding views = getBinding();
        views.descText.setText(book.getName());
        views.authorText.setText(book.getAuthor());
        views.titleText.setText(book.kind);
        views.menuItem.setText(book.intro);
        views.statusText.setText(book.latestChapterTitle);
        views.footerText.setText(getString(R.string.total_chapter_num, AppContainer.getInstance().getChapterDao().getChapterList(book.getBookUrl()).size()));
        java.util.List<String> groups = new java.util.ArrayList<>();
        for (BookGroup group : AppContainer.getInstance().getBookGroupDao().getShownGroups()) {
            if ((book.getGroup() & group.getGroupId()) > 0) {
                groups.add(group.getGroupName());
            }
        }
        views.tagText.setText(String.join(",", groups));
        String cover = book.getCustomCoverUrl() != null ? book.getCustomCoverUrl() : book.getCoverUrl();
        CoverImageView.loadCover(views.coverImage, cover, book.getName(), book.getAuthor(), false, book.getOrigin(), null, getLifecycle(), null, 0);
    }

    /** Opens book in the reader, an audio book in the player; a book not on the shelf is handed to the reader as the open one. */
    public static void readBook(Context context, Book book, boolean inBookshelf) {
        if (!inBookshelf) {
            ReadBook.setBook(book);
        }
        Class<?> screen = (book.getType() & BookDaoQuery.AUDIO) > 0 ? PlayerActivity.class : CS.class;
        context.startActivity(new Intent(context, screen).putExtra("bookUrl", book.getBookUrl()).putExtra("inBookshelf", inBookshelf));
    }

    /** Resolves a named file in a folder the user picked. */
    public final app.detail.UriResolver getResolver() {
        return new app.detail.UriResolver(this);
    }

    public final ManyTextBinding getBinding() {
        return (ManyTextBinding) binding.getValue();
    }

    public final BookInfoViewModel getViewModel() {
        return (BookInfoViewModel) viewModel.getValue();
    }

    /** The store of the screen's view model (BookInfoBindingProvider type 1). */
    public final Object getCoverImage() {
        return getViewModelStore();
    }

    /** The creation extras of the screen's view model (type 2). */
    public final Object getStatusText() {
        return getDefaultViewModelCreationExtras();
    }

    /** The factory of the screen's view model (type 3). */
    public final Object getTitleText() {
        return getDefaultViewModelProviderFactory();
    }
}
