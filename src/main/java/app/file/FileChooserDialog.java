package app.file;

import androidx.fragment.app.DialogFragment;

/** The file chooser dialog; its arguments are mode, title, isShowHideDir, initPath and allowExtensions. */
public class FileChooserDialog extends DialogFragment {
}
