/*
 * Callback interface that hands its implementer one ReplaceRuleFragmentHost result.
 */
package callback;

import replace.ReplaceRuleFragmentHost;

public interface ResultCallback {
    void onResult(ReplaceRuleFragmentHost result);
}
