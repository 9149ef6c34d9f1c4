/*
 * Maps one argument to a result for small callbacks used by the book screens, with the type chosen
 * at construction deciding the body. The bodies parse or trim text, read file flags and names, and
 * convert archive entries and source records. Others write preferences, fill a file-picker request
 * or forward reading progress, and the rest read rows from SQL statements or walk close-target
 * chains. Bodies run only for their side effect return the shared Unit instance, so every branch
 * gives back an object.
 */
package app.book.ui;

import app.archive.ArchiveEntry;
import app.archive.ArchivePaths;
import app.collections.ListBuilder;
import app.config.AppConfig;
import app.context.AppContext;
import app.coroutines.ClickTracker;
import app.file.HandleFileParam;
import app.home.HomeActivity;
import app.lists.Lists;
import app.main.data.entities.BaseSource;
import app.main.data.entities.BookProgress;
import app.navigation.BackPressCallback;
import app.reader.PlaybackController2;
import app.reader2.BookUtils;
import app.reading.page.TextLine;
import app.reflect.PropertyRef;
import app.scope.CloseNode;
import app.scope.CloseTarget;
import app.screen.ReadScreen;
import app.screen.WebScreen;
import app.source.SourceRecord;
import app.sqlite.SqlStatement;
import app.strings.StringUtils;
import app.text.Delimiters;
import app.util.Preconditions;

import android.content.DialogInterface;

import java.io.File;

import okio.Path;

// One-argument callbacks for the book screens; the type picks the body.
public final class BookActionFunction implements Dispatcher.Action {
   /**
    * Picks the body in invoke; every value from 26 up reaches the default branch, which formats a
    * key=value string.
    */
   public final int type;

   public BookActionFunction(int type) {
      this.type = type;
   }

   @Override
   public final Object invoke(Object arg) {
      Kotlin2.UnitValue unit = Kotlin2.UnitValue.INSTANCE;
      switch(this.type) {
      case 0: {
         // Unboxing throws NullPointerException if arg is null; the integer is saved under the
         // batchChangeSourceD key.
         int intValue = (Integer)arg;
         PropertyRef[] properties = BookSourceSelectDialog.delegatedProperties;
         AppConfig config = AppConfig.INSTANCE;
         ClickTracker.putPrefInt(intValue, AppContext.get(), "batchChangeSourceD");
         return unit;
      }
      case 1: {
         String text = (String)arg;
         Preconditions.checkParameter(text, "it");
         return Delimiters.INSTANCE.parse(text);
      }
      case 2: {
         String text = (String)arg;
         Preconditions.checkParameter(text, "it");
         return Delimiters.INSTANCE.parse(text);
      }
      case 3: {
         ArchiveEntry entry = (ArchiveEntry)arg;
         Preconditions.checkParameter(entry, "entry");
         Path root = ArchivePaths.ROOT;
         // The result is built from the entry's path alone.
         return BookUtils.fromPath(entry.path);
      }
      case 4:
         // Every non-null entry gives true.
         Preconditions.checkParameter((ArchiveEntry)arg, "it");
         return Boolean.TRUE;
      case 5:
         return BaseSource.from((SourceRecord)arg);
      case 6: {
         String text = (String)arg;
         Preconditions.checkParameter(text, "it");
         return Delimiters.INSTANCE.parse(text);
      }
      // Cases 7 to 14 pair up: the odd cases test whether the File is a regular file, and the even
      // cases return its name.
      case 7:
         return ((File)arg).isFile();
      case 8:
         return ((File)arg).getName();
      case 9:
         return ((File)arg).isFile();
      case 10:
         return ((File)arg).getName();
      case 11:
         return ((File)arg).isFile();
      case 12:
         return ((File)arg).getName();
      case 13:
         return ((File)arg).isFile();
      case 14:
         return ((File)arg).getName();
      case 15: {
         BackPressCallback callback = (BackPressCallback)arg;
         int homeState = HomeActivity.STATE;
         // Only the null check on the callback receiver runs here; the result is Unit.
         Preconditions.checkParameter(callback, "$this$addCallback");
         return unit;
      }
      case 16: {
         String text = (String)arg;
         int readState = ReadScreen.STATE;
         Preconditions.checkParameter(text, "it");
         // The trimmed value is turned back into a String with toString.
         return StringUtils.trim(text).toString();
      }
      case 17: {
         HandleFileParam fileParam = (HandleFileParam)arg;
         Preconditions.checkParameter(fileParam, "$this$launch");
         // Changes the launch parameters in place, setting mode 2 and a fixed title before the
         // launch uses them.
         fileParam.mode = 2;
         fileParam.title = "选择书籍所在文件夹";
         return unit;
      }
      case 18: {
         BookProgress progress = (BookProgress)arg;
         Preconditions.checkParameter(progress, "progress");
         PlaybackController2.INSTANCE.getClass();
         ReadScreen screen = PlaybackController2.screen;
         // Progress is forwarded only when a read screen is currently set; with none, it is
         // dropped.
         if (screen != null) {
            screen.applyProgress(progress);
         }

         return unit;
      }
      case 19: {
         DialogInterface dialog = (DialogInterface)arg;
         int webState = WebScreen.STATE;
         Preconditions.checkParameter(dialog, "it");
         AppConfig config = AppConfig.INSTANCE;
         // Cases 19 and 20 differ only in the value, true or false, that they store under the
         // readUrlInBr key.
         ClickTracker.putPrefBoolean(AppContext.get(), "readUrlInBr", true);
         return unit;
      }
      case 20: {
         DialogInterface dialog = (DialogInterface)arg;
         int webState = WebScreen.STATE;
         Preconditions.checkParameter(dialog, "it");
         AppConfig config = AppConfig.INSTANCE;
         ClickTracker.putPrefBoolean(AppContext.get(), "readUrlInBr", false);
         return unit;
      }
      case 21: {
         TextLine line = (TextLine)arg;
         Preconditions.checkParameter(line, "it");
         return line.getText();
      }
      case 22:
         return Delimiters.INSTANCE.parse((String)arg);
      case 23: {
         SqlStatement statement = (SqlStatement)arg;
         Preconditions.checkParameter(statement, "it");
         // Returns the result of a single step without reading any column.
         return statement.step();
      }
      case 24: {
         SqlStatement statement = (SqlStatement)arg;
         Preconditions.checkParameter(statement, "statement");
         ListBuilder ids = new ListBuilder();

         // Reads column 0 of every remaining row, narrowing each long to int, and returns the
         // values as a list; a statement with no rows gives an empty list. Narrowing wraps values
         // out of int range, so 4294967297 becomes 1.
         while(statement.step()) {
            ids.add((int)statement.getLong(0));
         }

         return Lists.build(ids);
      }
      case 25: {
         CloseTarget target = (CloseTarget)arg;
         Preconditions.checkParameter(target, "it");
         CloseNode parent = target.parent;
         // Walks one step up the chain: the parent is returned only if it is itself a CloseTarget,
         // and null otherwise.
         return parent instanceof CloseTarget ? (CloseTarget)parent : null;
      }
      default: {
         CloseTarget target = (CloseTarget)arg;
         Preconditions.checkParameter(target, "it");
         // For example, key a and value 1 give a=1.
         return target.key + "=" + target.value;
      }
      }
   }
}
