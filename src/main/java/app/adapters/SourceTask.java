/*
 * Packs several unrelated jobs into one class: each constructor sets type and fills the untyped
 * slots first and second, and methods cast those slots back, so a method works only on a task
 * built for it. The position-map methods share one layout, with first as an int array where -1
 * marks an empty slot and second as a list of IndexedItem. ensureCapacity grows the array,
 * insertGap and removeRange shift both the array and the item positions, and reset clears them.
 */
package app.adapters;

import android.content.Context;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.database.BaseDatabase;
import app.database.util.DatabaseUtils;
import app.data.dao.SourceGroupTask;
import app.dispatch.ActionDispatcher;
import app.dispatch.MultiActionHandler;
import app.frames.FrameInfo;
import app.host.ViewHost;
import app.items.ItemHandler;
import app.items.ItemNode;
import app.items.ItemRegistry;
import app.media.Extractor;
import app.results.ResultSink;
import app.sources.Source2;
import app.sources.SourceUtils;
import app.ui.IndexedItem;
import app.views.ViewAdapter;

import uv.pn.tn.data.AppDatabase;
import uv.pn.tn.data.entities.RuleSub;

public final class SourceTask {
    /**
     * Set by every constructor and read by reset; only the SourceTask(int) constructor can produce
     * type 3.
     */
    public final int type;
    public Object first;
    public Object second;

    public SourceTask(int type) {
        this.type = type;
    }

    /**
     * Both lists are read by index up to positionList.size(), so valueList needs at least as many
     * entries, and a null element fails on unboxing.
     */
    public SourceTask(ArrayList positionList, ArrayList valueList) {
        type = 8;
        int size = positionList.size();
        int[] positions = new int[size];
        float[] values = new float[size];
        for (int i = 0; i < size; i++) {
            positions[i] = (Integer) positionList.get(i);
            values[i] = (Float) valueList.get(i);
        }
        first = positions;
        second = values;
    }

    public SourceTask(AppDatabase database) {
        type = 0;
        first = database;
        second = new BookmarkWriter(11);
    }

    /** The rule subscription insert adapter of a task made with the database. */
    public BookmarkWriter getInserter() {
        return (BookmarkWriter) second;
    }

    /** Type 11 lists the distinct group texts of the book sources, as SourceGroupTask 3 does. */
    public Object invoke(Object connection) {
        return new SourceGroupTask(3).invoke(connection);
    }

    public SourceTask(Context context) {
        type = 1;
        // Keeps the application context rather than the one passed in.
        first = context.getApplicationContext();
    }

    public SourceTask(MultiActionHandler action) {
        type = 2;
        first = action;
        // Stays false until a constructor lookup in createExtractor hits ClassNotFoundException.
        second = new AtomicBoolean(false);
    }

    /**
     * Requires first to be a BaseDatabase; the rules are wrapped in an ActionDispatcher together
     * with this task and run through DatabaseUtils.performBlocking.
     */
    public void submitRules(RuleSub... rules) {
        DatabaseUtils.performBlocking((BaseDatabase) first, false, true, new ActionDispatcher(this, 29, rules));
    }

    public SourceTask() {
        type = 4;
        // The DataOutputStream in second writes into the 512-byte initial buffer held in first, so
        // bytes written through second are read back from first.
        ByteArrayOutputStream bs = new ByteArrayOutputStream(512);
        first = bs;
        second = new DataOutputStream(bs);
    }

    public SourceTask(String name, FrameInfo info) {
        type = 5;
        first = info;
        second = name;
    }

    public SourceTask(ItemRegistry registry, ScopedViewModels scope) {
        type = 6;
        second = registry;
        first = scope;
    }

    /**
     * Disabled items are skipped together with their children. An item whose key has a handler is
     * given the scope in first and the registry, and its children are not walked here; a null
     * children list counts as empty.
     */
    public void processItems(List items) {
        ItemRegistry registry = (ItemRegistry) second;
        for (ItemNode item : (List<ItemNode>) items) {
            if (!item.isEnabled())
                continue;
            ItemHandler handler = registry.findHandler(item.key);
            if (handler != null)
                handler.handle((ScopedViewModels) first, registry, item);
            else
                // Nodes without a handler are walked through to their children
                processItems(item.children != null ? Collections.unmodifiableList(item.children) : Collections.emptyList());
        }
    }

    public SourceTask(ResultSink sink) {
        type = 7;
        second = sink;
    }

    public SourceTask(Source2 source, int[] posRef) {
        type = 10;
        first = SourceUtils.resolve(source);
        second = posRef;
    }

    /**
     * Worked example: with no array and minCapacity 3, the size is max(3, 10) plus 1, giving 11
     * slots all set to -1. With 11 slots and minCapacity 30, the length doubles 11, 22, 44, the
     * old values are copied, and slots 11 to 43 become -1.
     */
    public void ensureCapacity(int minCapacity) {
        int[] arr = (int[]) first;
        if (arr == null) {
            int newCapacity = Math.max(minCapacity, 10);
            arr = new int[newCapacity + 1];
            Arrays.fill(arr, -1);
            first = arr;
        } else if (minCapacity >= arr.length) {
            int newCapacity = arr.length;
            while (newCapacity <= minCapacity) {
                newCapacity *= 2;
            }
            int[] newArr = new int[newCapacity];
            System.arraycopy(arr, 0, newArr, 0, arr.length);
            Arrays.fill(newArr, arr.length, newArr.length, -1);
            first = newArr;
        }
    }

    public SourceTask(ViewHost viewHost, ViewAdapter viewAdapter, FrameLayout container) {
        type = 11;
        first = viewAdapter;
        second = container;
    }

    public Extractor createExtractor(Object... args) {
        AtomicBoolean atomicFound = (AtomicBoolean) second;
        Constructor constructor = null;
        // Locking on the flag lets only one thread at a time check it and look up the constructor.
        // The lookup repeats on every call until it fails with ClassNotFoundException, and after
        // that every call returns null.
        synchronized (atomicFound) {
            // The flag is set once the extension class turned out to be missing
            if (!((AtomicBoolean) second).get()) {
                try {
                    constructor = ((MultiActionHandler) first).findExtractorConstructor();
                } catch (ClassNotFoundException e) {
                    ((AtomicBoolean) second).set(true);
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        // Any other lookup error has already been rethrown above, and a failing newInstance is
        // wrapped in IllegalStateException.
        if (constructor == null)
            return null;
        try {
            return (Extractor) constructor.newInstance(args);
        } catch (Exception e2) {
            throw new IllegalStateException("Unexpected error creating extractor", e2);
        }
    }

    public SourceTask(int positive, int neutral, int negative) {
        type = 8;
        first = new int[]{positive, neutral, negative};
        second = new float[]{0.0F, 0.5F, 1.0F};
    }

    public SourceTask(int positive, int negative) {
        type = 8;
        first = new int[]{positive, negative};
        second = new float[]{0.0F, 1.0F};
    }

    /**
     * Type 3 drops both slots; every other type keeps the array but marks all of it empty with -1
     * and drops the item list.
     */
    public void reset() {
        switch (type) {
            case 3:
                first = null;
                second = null;
                return;
            default:
                int[] arr = (int[]) first;
                if (arr != null)
                    Arrays.fill(arr, -1);
                second = null;
        }
    }

    /**
     * Worked example: with 11 slots, startIndex 2 and count 3, entries 2 to 7 move to 5 to 10, the
     * last three fall off, slots 2 to 4 become -1, and every item at position 2 or more moves up
     * by 3. A startIndex past the end does nothing.
     */
    public void insertGap(int startIndex, int count) {
        int[] arr = (int[]) first;
        if (arr != null) {
            if (startIndex >= arr.length) {
                return;
            }
            int endIndex = startIndex + count;
            ensureCapacity(endIndex);
            arr = (int[]) first;
            System.arraycopy(arr, startIndex, arr, endIndex, arr.length - startIndex - count);
            Arrays.fill((int[]) first, startIndex, endIndex, -1);
            ArrayList<IndexedItem> items = (ArrayList<IndexedItem>) second;
            if (items != null) {
                for (int i = items.size() - 1; i >= 0; i--) {
                    IndexedItem indexedItem = ((ArrayList<IndexedItem>) second).get(i);
                    int position = indexedItem.position;
                    if (position >= startIndex) {
                        indexedItem.position = position + count;
                    }
                }
            }
        }
    }

    /**
     * Worked example: with 11 slots, startIndex 2 and count 3, entries 5 to 10 move to 2 to 7 and
     * slots 8 to 10 become -1. Items at positions 2 to 4 are removed, and later ones move down by
     * 3.
     */
    public void removeRange(int startIndex, int count) {
        int[] arr = (int[]) first;
        if (arr != null) {
            if (startIndex >= arr.length) {
                return;
            }
            int endIndex = startIndex + count;
            ensureCapacity(endIndex);
            arr = (int[]) first;
            System.arraycopy(arr, endIndex, arr, startIndex, arr.length - startIndex - count);
            arr = (int[]) first;
            Arrays.fill(arr, arr.length - count, arr.length, -1);
            ArrayList<IndexedItem> items = (ArrayList<IndexedItem>) second;
            if (items != null) {
                // Walking from the end keeps the indices of not-yet-visited items valid when one
                // is removed.
                for (int i = items.size() - 1; i >= 0; i--) {
                    IndexedItem indexedItem = ((ArrayList<IndexedItem>) second).get(i);
                    int position = indexedItem.position;
                    if (position >= startIndex) {
                        if (position < endIndex) {
                            ((ArrayList<IndexedItem>) second).remove(i);
                        } else {
                            indexedItem.position = position - count;
                        }
                    }
                }
            }
        }
    }
}
