package app.provider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import android.database.MatrixCursor;

import app.model.ResultPayload;

import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

/**
 * Cursor with one "result" column and exactly one row, which holds the payload serialized to JSON.
 */
public final class JsonResultCursor extends MatrixCursor {
    public JsonResultCursor(ResultPayload payload) {
        // A capacity of 1 matches the single row added below.
        super(new String[]{"result"}, 1);
        Gson serializer = new GsonBuilder().serializeNulls().create();
        String json = serializer.toJson(payload);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        addRow(new String[]{json});
    }
}
