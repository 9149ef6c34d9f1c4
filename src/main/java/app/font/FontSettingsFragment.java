package app.font;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.duoduo.books.novel.R;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;

import app.board.BoardTextSink;
import app.board.ViewBindingFactory;
import app.book.actions.ActionDispatcher;
import app.coroutines.ClickTracker;
import app.fonts.SizedBuffer;
import app.picker.PickResult;
import app.reader.PlaybackController2;
import app.reader.text.ConfigUpdateTask;
import app.reader.text.LayoutState;
import app.props.PropertyRef;
import app.ui.binding.SettingsBinding;
import e.PageView;
import screens.ViewAdapter;

/**
 * The reader's reading-style dialog (d_read_book_style). Its text-font row opens the font dialog;
 * the font picked there becomes the font the reader's pages are drawn in. Its text-size and
 * line-spacing sliders lay the chapter out again.
 */
public class FontSettingsFragment extends ViewAdapter implements BoardTextSink {
    /** Read before a pick result is handled to load this class first, as its own lambdas did. */
    public static final PropertyRef[] delegatedProperties = new PropertyRef[0];

    private String fontPath;
    public SettingsBinding binding;

    public FontSettingsFragment() {
        super(R.layout.d_read_book_style);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (SettingsBinding) new ViewBindingFactory(3).createBinding(this);
        binding.secondIcon.setOnClickListener(v -> new SizedBuffer().show(getChildFragmentManager(), "fonts"));
        binding.sixthSlot.setProgress(LayoutState.fontSize);
        binding.thirdSlot.setProgress(LayoutState.lineSpacing);
        SeekBar.OnSeekBarChangeListener sizes = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            /** The text size and line spacing set lay the chapter out again, shown where reading stands. */
            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                new ConfigUpdateTask(binding.sixthSlot.getProgress(), binding.thirdSlot.getProgress()).run();
                ((bf.CS) requireActivity()).openChapter(PlaybackController2.currentPage, PlaybackController2.readPosition);
            }
        };
        binding.sixthSlot.setOnSeekBarChangeListener(sizes);
        binding.thirdSlot.setOnSeekBarChangeListener(sizes);
    }

    /** The font dialog's pick: the font's path or document URI, handled as a picked file. */
    @Override
    public void send(String text) {
        new ActionDispatcher(this, 5).runAction(new PickResult(0, Uri.parse(text)));
    }

    public final Context getHostContext() {
        return requireContext();
    }

    public final String getFontPath() {
        return fontPath;
    }

    /** The font at the document path becomes the reading font. */
    public final void applyFont(String path) {
        applyFontPath(path);
    }

    /** The font at the file path becomes the reading font of the reader's pages. */
    public final void applyFontPath(String path) {
        fontPath = path;
        applyTo(((bf.CS) requireActivity()).getPageView(), path);
    }

    /** The font kept under "fontF" (a file path or a document URI) becomes the font of the pages; without its file, the default. */
    public static void applyTo(PageView pages, String path) {
        if (path.startsWith("content:")) {
            path = ClickTracker.documentPath(DocumentFile.fromSingleUri(pages.getContext(), Uri.parse(path)));
        }
        Typeface typeface = new File(path).isFile() ? Typeface.createFromFile(path) : Typeface.DEFAULT;
        for (e.ContentPage page : new e.ContentPage[] {pages.getPrevPage(), pages.getCurPage(), pages.getNextPage()}) {
            page.view.setTypeface(typeface);
            page.refreshContent();
        }
    }
}
