package app.adapters;

/** The scope that item handlers work in. */
public class ScopedViewModels {
}
