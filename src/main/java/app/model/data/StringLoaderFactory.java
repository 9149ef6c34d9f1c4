/*
 * Chooses which string loader to build from its type code: 0 gives the shared
 * StringLoaderConstants.LOADER, 1 a kind-0 StringLoader, and any other value a kind-1
 * StringLoader.
 */
package app.model.data;

import loader.ModelLoader;
import loader.ModelLoaderFactory;
import loader.Registry;

public final class StringLoaderFactory implements ModelLoaderFactory {
   public static final StringLoaderFactory STRING_FACTORY;
   public final int type;

   static {
      STRING_FACTORY = new StringLoaderFactory(0);
   }

   public StringLoaderFactory(int type) {
      this.type = type;
   }

   @Override
   public final ModelLoader build(Registry registry) {
      switch(type){
         case 0:
            // Type 0 hands back one shared instance, while the other types allocate a new loader
            // on every build.
            return StringLoaderConstants.LOADER;
         case 1:
            return new StringLoader(0);
         default:
            return new StringLoader(1);
      }
   }
}
