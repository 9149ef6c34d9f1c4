package app.importer;

import androidx.appcompat.app.AppCompatActivity;

/** The local book import screen: it lists the books in the folder kept in importBookPath. */
public class ImportBookActivity extends AppCompatActivity {
    /** Read before a pick result is handled to load this class first, as its own lambdas did. */
    public static int typeId;

    private int loads;

    public final int getLoads() {
        return loads;
    }

    /** Lists the import folder again (the folder may have changed). */
    public void reload(boolean folderChanged) {
        loads++;
    }
}
