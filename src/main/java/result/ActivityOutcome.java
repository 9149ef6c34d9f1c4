package result;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

/** androidx's ActivityResult (final there): its result code and data. */
public final class ActivityOutcome {
    public final int resultCode;
    public final Intent data;

    public ActivityOutcome(ActivityResult result) {
        this.resultCode = result.getResultCode();
        this.data = result.getData();
    }
}
