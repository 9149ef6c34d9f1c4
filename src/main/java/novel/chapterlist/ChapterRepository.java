package novel.chapterlist;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KProperty;

/**
 * The bookmark page of the chapter list screen: the bookmark adapter's callback, which shows the
 * bookmark dialog. The chapter list view model keeps it beside the chapter page.
 */
public class ChapterRepository extends Fragment {
    /** The page's delegated properties; it delegates none. */
    public static final KProperty[] DELEGATED_PROPERTIES = new KProperty[0];

    /** requireContext under the name the page's lazy values (ChapterListFactory) call. */
    public final Context OIo1() {
        return requireContext();
    }

    /** requireActivity under the name the view-model producers (ChapterListSourceProvider) call. */
    public final HostActivity Oo1ll11() {
        return new HostActivity(requireActivity());
    }

    /** The activity's view-model store, creation extras and factory under the names those producers call. */
    public static final class HostActivity extends app.dispatch.HostComponent {
        public HostActivity(FragmentActivity activity) {
            super(activity);
        }

        public ViewModelStore lIoIol1oOI() {
            return firstDependency();
        }

        public CreationExtras l111I1OOlI() {
            return secondDependency();
        }

        public ViewModelProvider.Factory l1lIlIl() {
            return thirdDependency();
        }
    }
}
