/*
 * Wraps one payload, turned into a JSON string, as a one-row cursor whose only column is named
 * "result".
 */
package app.provider;

import IIo1loll.oOl1;

import android.database.MatrixCursor;

import app.model.ResultPayload;

import java.util.Collections;

import com.google.gson.internal.Excluder;

import kotlin.jvm.internal.Intrinsics;

public final class JsonResultCursor extends MatrixCursor {
    public JsonResultCursor(ResultPayload payload) {
        // An initial capacity of 1 matches the single row added below.
        super(new String[]{"result"}, 1);
        oOl1 serializer = new oOl1(Excluder.DEFAULT, oOl1.oO11oOOlll, Collections.EMPTY_MAP, true, oOl1.I1lOl1OOoIlo, 0, true, 1, 2, 2, Collections.EMPTY_LIST, Collections.EMPTY_LIST, Collections.EMPTY_LIST, oOl1.oIlooO, oOl1.lOO1l1Iloo, Collections.EMPTY_LIST);
        String json = serializer.Oo1o1o1l11II(payload);
        // A null result throws NullPointerException, so the cursor is never built with a missing
        // value.
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        addRow(new String[]{json});
    }
}
