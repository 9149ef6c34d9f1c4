package app.book.view;

import uv.pn.tn.data.entities.DictRule;
import com.google.gson.reflect.TypeToken;

// Keeps the DictRule type argument available at runtime.
public final class DictRuleStore extends TypeToken<DictRule> {}
