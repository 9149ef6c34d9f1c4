package novel.chapterlist;

import androidx.fragment.app.Fragment;

/**
 * The bookmark page of the chapter list screen: the bookmark adapter's callback, which shows the
 * bookmark dialog. The chapter list view model keeps it beside the chapter page.
 */
public class ChapterRepository extends Fragment {
}
