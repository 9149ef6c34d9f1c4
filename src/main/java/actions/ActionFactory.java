package actions;

import kotlin.Lazy;

/** Kotlin's Lazy under the name CommonUtils.createAction returns. */
public interface ActionFactory extends Lazy {
}
