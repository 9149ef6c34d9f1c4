package app.model.data;

import kotlin.text.StringsKt;

import com.bumptech.glide.load.Options;

import app.cache.key.ObjectKey;
import app.svg.SvgDataFetcher;

import com.bumptech.glide.load.model.ModelLoader;

import kotlin.jvm.internal.Intrinsics;

public final class StringLoader implements ModelLoader {
   public final int kind;

   public StringLoader(int kind) {
      this.kind = kind;
   }

   @Override
   public final boolean handles(Object model) {
      switch(kind){
         case 0:
            // Kind 0 accepts every non-null string. A non-String model fails the cast.
            Intrinsics.checkNotNullParameter((String)model, "model");
            return true;
         default: {
            String text = (String)model;
            Intrinsics.checkNotNullParameter(text, "model");
            // Other kinds claim only models beginning with "data:".
            return StringsKt.startsWith(text, "data:", false);
         }
      }
   }

   @Override
   public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
      switch(kind){
         case 0: {
            String text = (String)model;
            Intrinsics.checkNotNullParameter(text, "model");
            Intrinsics.checkNotNullParameter(options, "options");
            // The whole string is the cache key, so identical strings share one entry.
            return new ModelLoader.LoadData(new ObjectKey(text), new SvgDataFetcher(text, 1));
         }
         default: {
            String text = (String)model;
            Intrinsics.checkNotNullParameter(text, "model");
            Intrinsics.checkNotNullParameter(options, "options");
            Object cacheEnabled = options.get(StringLoaderConstants.CACHE_ENABLED);
            // Only an explicit FALSE returns null. An absent option compares unequal, so loading
            // proceeds.
            return Intrinsics.areEqual(cacheEnabled, Boolean.FALSE) ? null : new ModelLoader.LoadData(new ObjectKey(text), new DataUriFetcher(text));
         }
      }
   }
}
