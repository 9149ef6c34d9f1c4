package app.explore;

/** One page of the discovery tab (argument "type": 0 recommend, 1 man, 2 female). */
public final class ExploreSectionFragment extends ExploreFragment {
}
