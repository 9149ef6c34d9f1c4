/*
 * Builds one of four objects tied to a CR owner, chosen by the variant number given at
 * construction: a ReplaceRuleViewModel, a SwipeTouchCallback for the owner's host activity, the
 * search view found in the owner's binding container, or a CRHandler.
 */
package app.book.ui;

import androidx.appcompat.widget.SearchView;

import app.handlers.CRHandler;
import app.swipe.SwipeTouchCallback;

import be.CR;

import com.duoduo.books.novel.R;

import kotlin.jvm.functions.Function0;

public final class ComponentFactory implements Function0 {

    public final int variant;
    public final CR owner;

    public ComponentFactory(CR owner, int i) {
        this.variant = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Any variant other than 0, 1 or 2 falls to the default and yields a CRHandler; each call
        // constructs a new object except the search view lookup, which returns an existing view.
        switch (this.variant) {
            case 0: {
                int defaultFactory = CR.DEFAULT_FACTORY;
                CR owner = this.owner;
                return new ReplaceRuleViewModel(owner, owner);
            }

            case 1: {
                int defaultFactory = CR.DEFAULT_FACTORY;
                return new SwipeTouchCallback(this.owner.getHostActivity());
            }

            case 2: {
                int defaultFactory = CR.DEFAULT_FACTORY;
                return (SearchView) this.owner.getBinding().container.findViewById(R.id.search_view);
            }
            default: {
                int defaultFactory = CR.DEFAULT_FACTORY;
                CR owner = this.owner;
                return new CRHandler(owner);
            }
        }
    }
}
