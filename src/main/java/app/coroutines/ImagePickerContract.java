package app.coroutines;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.core.ApplicationHolder;

// ─────────────────────────────────────────────────────────────────────────────
// ImagePickerContract — picks an image from device (uses fallback if needed).
// ─────────────────────────────────────────────────────────────────────────────
public final class ImagePickerContract
        extends lIolI11Ooo1.lIolI11Ooo1_2 {

    public Integer requestCode;
    public boolean useFallback;
    public final OoIlI11OO.II1l_2 pendingResults = new OoIlI11OO.II1l_2(4);

    @Override
    public final Object II1O(Intent data, int resultCode) {
        Uri uri;
        if (useFallback) {
            // The fallback's result is read only when lIoIol1oOI chose the fallback, so both calls
            // must use the same instance.
            uri = pendingResults.ooooI(data, resultCode);
        } else {
            // A cancelled pick, or one that returned no Intent, yields a null Uri.
            uri = (resultCode == Activity.RESULT_OK && data != null)
                    ? data.getData()
                    : null;
        }
        // A result is always returned; callers must handle a null uri.
        return new ImagePickResult(requestCode, uri);
    }

    @Override
    public final Intent lIoIol1oOI(o1Io1IO.oOo1IOOlO_2 context, Object input) {
        // Stored so the result can be matched to the request that started it.
        requestCode = (Integer) input;

        Intent primary = new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("image/*");

        // No app handles GET_CONTENT: hand over to the fallback picker.
        if (primary.resolveActivity(ApplicationHolder.getApplication().getPackageManager()) == null) {
            useFallback = true;

            I1o1l1ll1lIo.IIllIol_2.IIlO1l();
            I1o1l1ll1lIo.IIllIol_2.IIlO1l();
            oIlo1O1olo.oOo1IOOlO_2 options = new oIlo1O1olo.oOo1IOOlO_2();
            options.lIolI11Ooo1 = oOo1IOOlO.IIllIol_2.lIolI11Ooo1;
            I1o1l1ll1lIo.IIllIol_2.IIlO1l();
            options.lIolI11Ooo1 = oOo1IOOlO.IIlO1l_2.lIolI11Ooo1;

            return OoIlI11OO.II1l_2.OII11l1111I(context, options);
        }
        return primary;
    }
}
