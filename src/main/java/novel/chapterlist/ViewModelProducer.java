package novel.chapterlist;

import kotlin.jvm.functions.Function0;

/**
 * The producers of the chapter list's view model, which the fragment shares with its activity:
 * kind 0 the activity's view-model store, 1 its default creation extras, 2 its default factory.
 */
public final class ViewModelProducer implements Function0 {
    public final ChapterListFragment fragment;
    public final int kind;

    public ViewModelProducer(ChapterListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
