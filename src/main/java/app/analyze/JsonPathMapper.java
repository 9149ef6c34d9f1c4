/*
 * Action that maps a rule string to a JSON-path result, using one of two static AnalyzeByJSonPath
 * resolvers chosen by the index given at construction.
 */
package app.analyze;

import app.dispatch.Action;

import sb.tr.ii.AnalyzeByJSonPath;

public final class JsonPathMapper implements Action {
   public final int index;
   public final AnalyzeByJSonPath jsonPath;

   public JsonPathMapper(AnalyzeByJSonPath path, int index) {
      this.index = index;
      this.jsonPath = path;
   }

   @Override
   public final Object apply(Object value) {
      // A non-String value throws ClassCastException here, while null passes the cast unchanged.
      String rule = (String)value;
      int which = this.index;
      AnalyzeByJSonPath path = this.jsonPath;
      // Index 0 resolves through resolveRule, and any other index, such as 1 or -1, resolves
      // through resolveRuleList.
      switch (which) {
         case 0:
            return AnalyzeByJSonPath.resolveRule(path, rule);
         default:
            return AnalyzeByJSonPath.resolveRuleList(path, rule);
      }
   }
}
