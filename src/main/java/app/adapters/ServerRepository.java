/*
 * Reads and writes Server rows in the servers table, running each operation through
 * DbUtil.runInDatabase on the AppDatabase given to the constructor. insert passes the whole array
 * to a ServerDispatch. getFirst maps the lowest-id row by column position.
 */
package app.adapters;

import androidx.sqlite.SQLiteStatement;
import dbutil.DbUtil;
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

   @Override
   public void insert(Server... servers) {
      DbUtil.runInDatabase((AppDatabase) database, false, true, new ServerDispatch(this, servers, 0));
   }

   @Override
   public Server getFirst() {
      return DbUtil.runInDatabase((AppDatabase) database, true, false, connection -> {
         // ORDER BY id LIMIT 1 yields the row with the smallest id. Columns are read by index 0 to
         // 3, so the table's column order must be id, name, type, config.
         try (SQLiteStatement statement = connection.prepare("SELECT * FROM servers ORDER BY id LIMIT 1")) {
            // An empty table gives no row, so the caller gets null rather than an empty Server.
            if (!statement.step()) return null;
            Server server = new Server();
            server.setId(statement.getLong(0));
            server.setName(statement.getText(1));
            server.setType(parseServerType(statement.getText(2)));
            server.setConfig(statement.isNull(3) ? null : statement.getText(3));
            return server;
         }
      });
   }

   /**
    * Only the exact text "WEBDAV" is accepted. Any other value throws IllegalArgumentException,
    * and a null value throws NullPointerException from equals.
    */
   public static Server.TYPE parseServerType(String value) {
      if (value.equals("WEBDAV")) {
         return Server.TYPE.WEBDAV;
      } else {
         throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
      }
   }
}
