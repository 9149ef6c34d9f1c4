package main;

import androidx.lifecycle.ViewModel;

/**
 * The main screen's view model; its pages get it from the activity, so they share one instance.
 */
public final class ChapterRepository extends ViewModel {
}
