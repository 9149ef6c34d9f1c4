package app.compat2;

import android.graphics.Bitmap;

/** Kotlin's when-mapping of Bitmap.Config for the toolkit's vector size: ARGB_8888 is 1, ALPHA_8 is 2. */
public final class ToolkitKt {
    private ToolkitKt() {
    }

    public static final class WhenMappings {
        public static final int[] $SwitchMap$android$graphics$Bitmap$Config = new int[Bitmap.Config.values().length];

        static {
            $SwitchMap$android$graphics$Bitmap$Config[Bitmap.Config.ARGB_8888.ordinal()] = 1;
            $SwitchMap$android$graphics$Bitmap$Config[Bitmap.Config.ALPHA_8.ordinal()] = 2;
        }

        private WhenMappings() {
        }
    }
}
