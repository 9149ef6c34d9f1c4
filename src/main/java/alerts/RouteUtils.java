package alerts;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.dialog.DialogBuilder;

import kotlin.jvm.functions.Function1;

/** Builds and shows an alert: title, optional message, then {@code block} adds the rest. */
public final class RouteUtils {

    private RouteUtils() {
    }

    public static AlertDialog showAlert(Context context, int titleRes, Integer messageRes, Function1 block) {
        DialogBuilder builder = new DialogBuilder(context);
        builder.setTitleRes(titleRes);
        if (messageRes != null) {
            builder.setMessageRes(messageRes);
        }
        if (block != null) {
            block.invoke(builder);
        }
        return builder.show();
    }
}
