package oO11oOOlll;

/** Padding that a card needs around its content to fit its shadow. */
public final class IIllIol_2 {
    private static final double COS_45 = Math.cos(Math.toRadians(45));
    private static final float SHADOW_MULTIPLIER = 1.5f;

    private IIllIol_2() {
    }

    /** Horizontal padding for the given shadow size and corner radius. */
    public static float lIolI11Ooo1(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize + (1 - COS_45) * cornerRadius);
        }
        return maxShadowSize;
    }

    /** Vertical padding: the shadow is taller below the card than beside it. */
    public static float IIllIol(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize * SHADOW_MULTIPLIER + (1 - COS_45) * cornerRadius);
        }
        return maxShadowSize * SHADOW_MULTIPLIER;
    }
}
