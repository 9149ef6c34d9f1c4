package app.book.view;

import library.storage.local.data.entities.DictRule;
import typeref.TypeCapture;

// Keeps the DictRule type argument available at runtime.
public final class DictRuleStore extends TypeCapture<DictRule> {}
