package app.sqlite;

import app.adapters.AdapterHolder;
import app.adapters.Adapters;

import app.book.actions.Selector;

import app.filter.Filter;

import app.book.PreferenceHolder;

import app.builders.ListBuilder;

import app.collections.CollectionJoiner;
import app.collections.EnumIndex;
import app.collections.Iterables;

import app.context.PackageInfo;

import app.data.coroutines.ForeignKey;
import app.data.coroutines.IndexInfo;

import app.driver.Continuation;
import app.driver.SqlStatement;

import app.errors.ErrorReporter;

import app.io.PathStringUtils;

import app.resource.Resource;

import app.text.TextEncoding;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.Binder;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class DbUtil {

    /**
     * Does nothing for a null closeable. With a pending cause, a failure while closing is handed
     * to ErrorReporter together with that cause instead of replacing it. Without a cause, a close
     * failure propagates unchanged through sneakyThrow, checked exceptions included.
     */
    public static final void closeSafely(AutoCloseable closeable, Throwable cause) {
        // 如果 closeable 为 null，直接返回
        if (closeable == null) {
            return;
        }

        // 如果已有异常，则关闭资源，并把关闭时抛出的异常交给原异常处理
        if (cause != null) {
            try {
                // Any Throwable thrown here is caught, so the caller can go on to throw its
                // original cause.
                PathStringUtils.closeAutoCloseable(closeable);
            }
            catch (Throwable e) {
                ErrorReporter.report(cause, e);
            }
        }
        else {
            // 根据资源的类型，最终关闭资源
            if (closeable instanceof AutoCloseable) {
                AutoCloseable autoCloseable = (AutoCloseable) closeable;
                try {
                    autoCloseable.close();
                }
                catch (Exception e) {
                    // 关闭时的异常原样向上抛出
                    throw sneakyThrow(e);
                }
            }
            else if (closeable instanceof ExecutorService) {
                ExecutorService service = (ExecutorService) closeable;
                // The common pool is shared and is not stopped by shutdown, so it is left running.
                if (service == ForkJoinPool.commonPool()) {
                    return;
                }

                boolean stopped = service.isTerminated();
                if (!stopped) {
                    service.shutdown();

                    boolean interrupted = false;
                    // Waits in one-day slices until termination. The first interrupt triggers
                    // shutdownNow; later interrupts are absorbed and the loop keeps waiting.
                    do {
                        try {
                            stopped = service.awaitTermination(1, TimeUnit.DAYS);
                        }
                        catch (InterruptedException ex) {
                            if (!interrupted) {
                                service.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    while (!stopped);

                    // 如果等待期间被中断，则恢复中断状态
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            else if (closeable instanceof TypedArray) {
                TypedArray typedArray = (TypedArray) closeable;
                // After recycle the TypedArray is returned for reuse and must not be read again.
                typedArray.recycle();
            }
            else if (closeable instanceof MediaMetadataRetriever) {
                MediaMetadataRetriever metadataRetriever = (MediaMetadataRetriever) closeable;
                metadataRetriever.release();
            }
            else if (closeable instanceof MediaDrm) {
                MediaDrm mediaDrm = (MediaDrm) closeable;
                mediaDrm.release();
            }
            else {
                // 不支持的资源类型
                throw new IllegalArgumentException();
            }
        }
    }

    /**
     * Subclasses supply these per-class lookups and the warning sink.
     */
    public abstract String[] getColumnNames(Class type);
    public abstract Method findAccessor(Class type, Field field);
    public abstract Constructor findConstructor(Class type);
    public abstract boolean hasTable(Class type);
    public abstract void warn(String message);
    /**
     * Every filter counts as enabled unless a subclass overrides this.
     */
    public boolean shouldEnable(Filter group) {
        return true;
    }

    /**
     * A nonzero int marker means an object follows and is built by creator; zero yields null
     * without reading further. The writer must have written the same marker first.
     */
    public static Object readNullableParcelable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }

    /**
     * Null resources are ignored and an IOException from close is discarded, while unchecked
     * exceptions still propagate.
     */
    public static void closeQuietly(Resource resource) {
        if (resource != null) {
            try {
                resource.close();
            }
            catch (IOException e) {
                // ignore
            }
        }
    }

    /**
     * Converts source to type with the default adapters, passing defValue along. When ignoreError
     * is true, any Exception yields defValue; for example, a failed conversion with defValue 0
     * returns 0. When ignoreError is false, the exception is rethrown.
     */
    public static Object convertOrDefault(Type type, Object source, Number defValue, boolean ignoreError) {
        Adapters defaultAdapters = AdapterHolder.DEFAULT;
        Object result;
        try {
            result = defaultAdapters.convert(type, source, defValue);
        }
        catch (Exception e) {
            if (ignoreError) {
                result = defValue;
            }
            else {
                throw e;
            }
        }
        return result;
    }

    public static Integer toIntegerOrDefault(Object source, Integer defValue) {
        // The result is cast to Integer, so for Integer.class the adapters must yield an Integer
        // or null.
        return (Integer) convertOrDefault(Integer.class, source, defValue, true);
    }

    /**
     * Returns PERMISSION_GRANTED, PERMISSION_DENIED or -2. The runtime permission is checked first
     * for this process's pid and uid, and a denial ends the check there. A permission with no
     * mapped app op counts as granted.
     */
    public static int checkAppOpPermission(Context context, String permission) {
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();

        String callingPackage = context.getPackageName();
        int permResult = context.checkPermission(permission, pid, uid);
        if (permResult == PackageManager.PERMISSION_DENIED) {
            return PackageManager.PERMISSION_DENIED;
        }

        String op = AppOpsManager.permissionToOp(permission);
        if (op == null) {
            return PackageManager.PERMISSION_GRANTED;
        }

        // Without a package name, the first package registered for the uid is used; if the uid has
        // no packages, the result is denied.
        if (callingPackage == null) {
            String[] packages = context.getPackageManager().getPackagesForUid(uid);
            if (packages == null || packages.length <= 0) {
                return PackageManager.PERMISSION_DENIED;
            }

            callingPackage = packages[0];
        }

        final int myUid = android.os.Process.myUid();
        final String packageName = context.getPackageName();

        int mode;
        // When the uid or package differs from this process's own, the op is noted as a proxy
        // operation for callingPackage.
        if ((myUid != uid) || !Objects.equals(packageName, callingPackage)) {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(AppOpsManager.class);
            mode = appOpsManager.noteProxyOpNoThrow(op, callingPackage);
        }
        else {
            // From Android Q the op is first checked for the Binder calling uid. Only if that
            // check allows it is the op checked again for uid with the package from
            // PackageInfo.getCallingPackage. A missing AppOpsManager yields MODE_IGNORED in both
            // checks.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(AppOpsManager.class);
                int callingUid = Binder.getCallingUid();
                final int fromDatasource = appOpsManager == null
                        ? AppOpsManager.MODE_IGNORED
                        : appOpsManager.checkOpNoThrow(op, callingUid, callingPackage);
                if (fromDatasource == AppOpsManager.MODE_ALLOWED) {
                    String attributionTag = PackageInfo.getCallingPackage(context);
                    mode = appOpsManager == null
                            ? AppOpsManager.MODE_IGNORED
                            : appOpsManager.checkOpNoThrow(op, uid, attributionTag);
                }
                else {
                    mode = fromDatasource;
                }
            }
            else {
                // Android 10 之前
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(AppOpsManager.class);
                // Same proxy note as the mismatch branch, so any mode other than allowed maps to
                // -2.
                mode = appOpsManager.noteProxyOpNoThrow(op, callingPackage);
            }
        }
        // -2：权限已授予但应用操作被拒绝
        return mode == AppOpsManager.MODE_ALLOWED ? PackageManager.PERMISSION_GRANTED : -2;
    }

    public static boolean isTestEnvironment() {
        // True only for a test build that is not also flagged as release.
        return PreferenceHolder.IS_TEST && !PreferenceHolder.IS_RELEASE;
    }

    public static void appendChar(Appendable appendable, char ch) {
        try {
            // An IOException from the Appendable is rethrown unchecked, so callers need no throws
            // clause.
            appendable.append(ch);
        }
        catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads length bytes starting at position and decodes them with TextEncoding.CHARSET, leaving
     * the buffer's position just past those bytes. position is called through Buffer so the call
     * binds to the Buffer method rather than the covariant ByteBuffer override that newer JDKs
     * add.
     */
    public static final String readString(ByteBuffer buffer, int position, int length) {
        ((Buffer) buffer).position(position);
        byte[] bytes = new byte[length];
        buffer.get(bytes);
        return new String(bytes, TextEncoding.CHARSET);
    }

    /**
     * Masking with 255 turns the signed byte into 0..255; for example, byte -1 becomes 255. The
     * position is left one past the byte.
     */
    public static final int readUnsignedByte(int position, ByteBuffer buffer) {
        ((Buffer) buffer).position(position);
        return buffer.get() & 255;
    }

    /**
     * Masking with 0xFFFF turns the signed short into 0..65535; for example, -2 becomes 65534. The
     * two bytes are read in the buffer's current byte order.
     */
    public static final int readUnsignedShort(int position, ByteBuffer buffer) {
        ((Buffer) buffer).position(position);
        return buffer.getShort() & '\uffff';
    }

    public static final IndexInfo readIndexInfo(Continuation connection, String tableName, boolean unique) {
        SqlStatement cursor = connection.rawQuery("PRAGMA index_xinfo(`" + tableName + "`)");

        IndexInfo result = null;

        try {
            int seqnoIdx = CursorUtil.getColumnIndex(cursor, "seqno");
            int cidIdx = CursorUtil.getColumnIndex(cursor, "cid");
            int nameIdx = CursorUtil.getColumnIndex(cursor, "name");
            int descIdx = CursorUtil.getColumnIndex(cursor, "desc");

            if (seqnoIdx != -1 && cidIdx != -1 && nameIdx != -1 && descIdx != -1) {
                Map indexColumnsBySeqno = new LinkedHashMap();
                Map orderBySeqno = new LinkedHashMap();
                while (cursor.moveToNext()) {
                    int cid = (int) cursor.getLong(cidIdx);
                    // SQLite reports cid -1 for the rowid and -2 for an expression, so only rows
                    // naming real table columns are kept.
                    if (cid >= 0) {
                        int seqno = (int) cursor.getLong(seqnoIdx);
                        String columnKey = cursor.getString(nameIdx);
                        // A desc value above 0 marks a descending key column; 0 means ascending.
                        String orderBy = cursor.getLong(descIdx) > 0L ? "DESC" : "ASC";
                        // Both maps are keyed by seqno, so a column and its sort direction share
                        // one key.
                        indexColumnsBySeqno.put(seqno, columnKey);
                        orderBySeqno.put(seqno, orderBy);
                    }
                }

                // Entries are ordered with the Selector before their values are collected. The
                // list is presized from sizeOrDefault, with 10 passed as the fallback.
                Iterable sortedColumns = CollectionJoiner.sortedWith(indexColumnsBySeqno.entrySet(), new Selector(14));
                ArrayList columnNames = new ArrayList(Iterables.sizeOrDefault(sortedColumns, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedColumns) {
                    columnNames.add((String) entry.getValue());
                }

                List columns = CollectionJoiner.toList(columnNames);

                Iterable sortedOrders = CollectionJoiner.sortedWith(orderBySeqno.entrySet(), new Selector(15));
                ArrayList orderNames = new ArrayList(Iterables.sizeOrDefault(sortedOrders, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedOrders) {
                    orderNames.add((String) entry.getValue());
                }

                List ordersResult = CollectionJoiner.toList(orderNames);

                result = new IndexInfo(tableName, unique, columns, ordersResult);
            }
        } catch (Throwable throwable) {
            // On failure the cursor is closed with the throwable as cause, so a close error is
            // reported against it and the original throwable is rethrown.
            closeSafely(cursor, throwable);
            throw throwable;
        }
        // On the normal path, a failure while closing the cursor propagates to the caller.
        closeSafely(cursor, null);
        return result;
    }

    /**
     * Maps each remaining row of a foreign-key listing to ForeignKey(id, from, to, seq) and
     * returns the list sorted. The statement is advanced to its end but not closed here, so the
     * caller keeps ownership of it.
     */
    public static final List readForeignKeys(SqlStatement statement) {
        int idColumn = CursorUtil.getColumnIndex(statement, "id");
        int seqColumn = CursorUtil.getColumnIndex(statement, "seq");
        int fromColumn = CursorUtil.getColumnIndex(statement, "from");
        int toColumn = CursorUtil.getColumnIndex(statement, "to");

        ListBuilder builder = EnumIndex.createList();

        while (statement.moveToNext()) {
            builder.add(new ForeignKey(
                    (int) statement.getLong(idColumn),
                    statement.getString(fromColumn),
                    statement.getString(toColumn),
                    (int) statement.getLong(seqColumn)
            ));
        }

        return CollectionJoiner.sorted(EnumIndex.toList(builder));
    }

    // 不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original exception
        // propagates as it is. The RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
