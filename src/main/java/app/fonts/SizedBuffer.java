package app.fonts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.duoduo.books.novel.R;

import java.util.ArrayList;
import java.util.List;

import app.cells.Cell;
import app.coroutines.ClickTracker;
import app.coroutines.DocumentRef;

import kotlin.text.Regex;

/**
 * The font dialog: it lists the fonts of the folder the user picks (and of the app's own font
 * folder), the picked folder kept under "fontFolder"; a tapped font is sent to the dialog's host, its parent fragment or activity.
 */
public class SizedBuffer extends FontPicker {
    public static final Cell[] cells = new Cell[0];

    public final Regex namePattern = new Regex("(?i).*\\.[ot]tf");

    /** The fonts listed, in the order shown. */
    public final List<DocumentRef> fonts = new ArrayList<>();
    public ListView list;

    private final ActivityResultLauncher<android.net.Uri> folderPicker = registerForActivityResult(
            new ActivityResultContracts.OpenDocumentTree(), uri -> {
                if (uri != null) {
                    ClickTracker.putPref(requireContext(), "fontFolder", uri.toString());
                    showFonts(new DocumentRef("", true, 0L, 0L, uri));
                }
            });

    public final Context getOwnerContext() {
        return requireContext();
    }

    /** The parent fragment, else the activity, when it takes the chosen font; null otherwise. */
    public final TextSink getTextSink() {
        Fragment parent = getParentFragment();
        if (parent instanceof TextSink) {
            return (TextSink) parent;
        }
        return getActivity() instanceof TextSink ? (TextSink) getActivity() : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView pick = new TextView(requireContext());
        pick.setText(R.string.font_select_folder);
        pick.setPadding(24, 24, 24, 24);
        pick.setOnClickListener(v -> folderPicker.launch(null));
        root.addView(pick);
        list = new ListView(requireContext());
        list.setOnItemClickListener((parent, view, position, id) -> {
            new LoadFontsCoroutine(this, fonts.get(position), null).invoke(null, null);
            dismiss();
        });
        root.addView(list);
        // The folder picked last, else the app's own font folder, is listed until another is picked.
        String folder = ClickTracker.getPrefs(requireContext()).getString("fontFolder", null);
        showFonts(new DocumentRef("", true, 0L, 0L, folder != null ? android.net.Uri.parse(folder)
                : android.net.Uri.fromFile(new java.io.File(ClickTracker.getRootDir(requireContext()), "font"))));
        return root;
    }

    /** Lists the fonts of the picked folder tree. */
    @SuppressWarnings("unchecked")
    public void showFonts(DocumentRef tree) {
        fonts.clear();
        fonts.addAll((List<DocumentRef>) new LoadFontsCoroutine(tree, this, null).invoke(null, null));
        List<String> names = new ArrayList<>();
        for (DocumentRef font : fonts) {
            names.add(font.displayName);
        }
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
    }
}
