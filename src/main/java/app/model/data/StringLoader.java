/*
 * Model loader for String models whose behaviour depends on kind. Kind 0 accepts every string and
 * fetches it through SvgDataFetcher. Any other kind accepts only strings that ByteArrayConverter
 * reports as starting with "data:" and fetches them through DataUriFetcher. Both kinds key the
 * load data on an ObjectKey of the string.
 */
package app.model.data;

import strings.ByteArrayConverter;

import load.LoadOptions;

import app.cache.key.ObjectKey;
import app.svg.SvgDataFetcher;

import loader.LoadData;
import loader.ModelLoader;

import Kotlin.Preconditions;

public final class StringLoader implements ModelLoader {
   public final int kind;

   public StringLoader(int kind) {
      this.kind = kind;
   }

   @Override
   public final boolean handles(Object model) {
      // A non-String model fails the cast with ClassCastException before any check runs.
      switch(kind){
         case 0:
            Preconditions.checkNotNullParameter((String)model, "model");
            return true;
         default: {
            String text = (String)model;
            Preconditions.checkNotNullParameter(text, "model");
            // The false flag is passed as-is to ByteArrayConverter.startsWith, and the result
            // alone decides acceptance.
            return ByteArrayConverter.startsWith(text, "data:", false);
         }
      }
   }

   @Override
   public final LoadData buildLoadData(Object model, int width, int height, LoadOptions options) {
      switch(kind){
         case 0: {
            String text = (String)model;
            Preconditions.checkNotNullParameter(text, "model");
            Preconditions.checkNotNullParameter(options, "options");
            // The options are null-checked but otherwise unused in this branch.
            return new LoadData(new ObjectKey(text), new SvgDataFetcher(text, 1));
         }
         default: {
            String text = (String)model;
            Preconditions.checkNotNullParameter(text, "model");
            Preconditions.checkNotNullParameter(options, "options");
            // Only an explicit Boolean.FALSE stored under this option yields null. A missing value
            // or TRUE still builds the load data.
            Object cacheEnabled = options.get(StringLoaderConstants.CACHE_ENABLED);
            return Preconditions.areEqual(cacheEnabled, Boolean.FALSE) ? null : new LoadData(new ObjectKey(text), new DataUriFetcher(text));
         }
      }
   }
}
