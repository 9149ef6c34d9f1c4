package app.search;

/** The explore row base (app.explore2.ExploreItem) under the name the explore rows extend. */
public abstract class ExploreItem extends app.explore2.ExploreItem {
}
