package app.items;

import app.adapters.ScopedViewModels;

/** Handles the nodes of one key. */
public interface ItemHandler {
    void handle(ScopedViewModels scope, ItemRegistry registry, ItemNode item);
}
