/*
 * Wraps four lookups on a DH behind the DispatchTask invoke call, with kind choosing which one.
 * Kind 0 inflates a TranslucenceBinding from its layout inflater, 1 returns its decor view and 2
 * its resource provider.
 */
package app.book.view;

import android.view.LayoutInflater;

import app.ui.binding.TranslucenceBinding;

import app.image.DH;

import checks.Preconditions;

import dispatcher.DispatchTask;

public final class ActivityAccessor implements DispatchTask {
    public final int kind;
    public final DH activity;

    public ActivityAccessor(DH dh, int i) {
        this.kind = i;
        this.activity = dh;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                LayoutInflater layoutInflater = this.activity.getLayoutInflater();
                // The inflater is checked against null before it reaches inflate.
                Preconditions.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                return TranslucenceBinding.inflate(layoutInflater);
            case 1:
                return this.activity.getDecorView();
            case 2:
                return this.activity.getResourceProvider();
            // Any kind outside 0 to 2, negatives included, gets the content view.
            default:
                return this.activity.getContentView();
        }
    }
}
