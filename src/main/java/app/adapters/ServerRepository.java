package app.adapters;

import uv.pn.tn.data.AppDatabase;
import uv.pn.tn.data.entities.Server;

public final class ServerRepository implements ServerDao {
   public final storage.SourceRepository database;
   public final ValueConverters syncQueue;
   public final SizedBuffer scheduler;

   public ServerRepository(AppDatabase database) {
      this.database = database;
      this.syncQueue = new ValueConverters();
      this.scheduler = new SizedBuffer(15);
   }

   /**
    * Only the exact, case-sensitive text "WEBDAV" converts. Any other value throws, and a null
    * value fails at equals.
    */
   public static Server.TYPE parseServerType(String value) {
      if (value.equals("WEBDAV")) {
         return Server.TYPE.WEBDAV;
      } else {
         throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
      }
   }
}
