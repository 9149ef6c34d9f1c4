/*
 * Supplies one of four values on demand, chosen by a kind code fixed at construction. Kind 0
 * inflates the book-info layout, checks that every required view is present, and returns a
 * ManyTextBinding over the root and fifteen child views. Kinds 1 and 2 return the owner's cover
 * image and status text, and any other kind returns the owner's title text. Every kind-0 call
 * inflates a fresh view tree, while the other kinds read the owner's current value each time.
 */
package app.detail;

import app.data.TitleBar;
import app.host.ActivityHost;
import app.ui.binding.ManyTextBinding;
import app.widget.CoverImageView;
import app.widget.StyledTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.duoduo.books.novel.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * Implements the raw Function0, so invoke returns Object and callers must cast the result to the
 * type that matches the kind they built the instance with.
 */
public final class BookInfoBindingProvider implements Function0 {
    /**
     * Selects the branch in invoke: 0, 1 or 2 pick their own case, and every other value,
     * negatives included, falls to the title-text default.
     */
    public final int kind;
    /**
     * Provides the layout inflater and the cover, status and title values; it is read on every
     * invoke, so nothing is cached here.
     */
    public final ActivityHost owner;

    /**
     * The host comes first and the kind second, which is the reverse of the field order above.
     */
    public BookInfoBindingProvider(ActivityHost activityHost, int i) {
        this.kind = i;
        this.owner = activityHost;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The inflater is fetched from the owner on each call, so kind 0 only works while
                // the owner can still supply one.
                LayoutInflater layoutInflater = this.owner.getLayoutInflater();
                // Throws NullPointerException with this text if the owner returned null, before
                // any inflation happens.
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                // Inflated with no parent and not attached, so the root comes back detached and
                // the binding's user must add it to a container; with no parent, the inflater also
                // creates no layout params for the root.
                View inflate = layoutInflater.inflate(R.layout.a_info, null, false);
                // i always holds the ID being looked up, and each step assigns it before its
                // lookup; when a lookup returns null, control drops out of every nested if with i
                // still naming the missing view for the error built after the chain.
                int i = R.id.cl_author;
                // Presence-only check: this view must exist but is not kept. Sixteen of the 31
                // lookups work this way, and the other fifteen are stored in locals and passed to
                // the binding.
                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                    i = R.id.cl_group;
                    // Kept for the binding. The cast is not checked against the layout, so a view
                    // of another type under this ID throws ClassCastException instead of the
                    // missing-view error.
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                    if (constraintLayout != null) {
                        i = R.id.cl_info;
                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                            i = R.id.cl_new_chapter;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                                i = R.id.cl_read_to;
                                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                                    i = R.id.cl_toc;
                                    // Kept for the binding as its third argument.
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                                    if (constraintLayout2 != null) {
                                        i = R.id.cv_img;
                                        if (((CardView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                            i = R.id.fl_action;
                                            // Kept for the binding as its fourth argument, typed
                                            // as a ConstraintLayout.
                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                                            if (constraintLayout3 != null) {
                                                i = R.id.iv_author_arrow_right;
                                                if (((ImageView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                    i = R.id.iv_cover;
                                                    // The layout must declare this app widget class at
                                                    // iv_cover; a plain ImageView there fails the cast.
                                                    CoverImageView coverImageView = (CoverImageView) ViewBindings.findChildViewById(inflate, i);
                                                    if (coverImageView != null) {
                                                        i = R.id.iv_group;
                                                        if (((ImageView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                            i = R.id.iv_toc;
                                                            if (((ImageView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                i = R.id.lb_kinds;
                                                                // Kept as a plain TextView, so any TextView subclass
                                                                // at this ID passes.
                                                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                if (textView != null) {
                                                                    i = R.id.scroll_view;
                                                                    if (((ScrollView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                        i = R.id.stv_intro;
                                                                        // Kept for the binding; it needs the StyledTextView
                                                                        // widget, not a plain TextView.
                                                                        StyledTextView styledTextView = (StyledTextView) ViewBindings.findChildViewById(inflate, i);
                                                                        if (styledTextView != null) {
                                                                            i = R.id.title_bar;
                                                                            // Kept for the binding; the view at this ID must be
                                                                            // a TitleBar.
                                                                            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(inflate, i);
                                                                            if (titleBar != null) {
                                                                                i = R.id.tv_author;
                                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                if (textView2 != null) {
                                                                                    i = R.id.tv_group;
                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                                        i = R.id.tv_latest_chapter;
                                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                        if (textView3 != null) {
                                                                                            i = R.id.tv_name;
                                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                            if (textView4 != null) {
                                                                                                i = R.id.tv_new_chapter;
                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                                                    i = R.id.tv_read;
                                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                                    if (textView5 != null) {
                                                                                                        i = R.id.tv_read_book_to;
                                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                                        if (textView6 != null) {
                                                                                                            i = R.id.tv_read_to;
                                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                                                                i = R.id.tv_set_up_group;
                                                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                                                if (textView7 != null) {
                                                                                                                    i = R.id.tv_shelf;
                                                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                                                    if (textView8 != null) {
                                                                                                                        i = R.id.tv_toc;
                                                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                                                                            i = R.id.tv_total_chapter_num;
                                                                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                                                            if (textView9 != null) {
                                                                                                                                i = R.id.view_line1;
                                                                                                                                // The three line views are looked up with no cast,
                                                                                                                                // so a view of any type satisfies these checks.
                                                                                                                                if (ViewBindings.findChildViewById(inflate, i) != null) {
                                                                                                                                    i = R.id.view_line2;
                                                                                                                                    if (ViewBindings.findChildViewById(inflate, i) != null) {
                                                                                                                                        i = R.id.view_line3;
                                                                                                                                        if (ViewBindings.findChildViewById(inflate, i) != null) {
                                                                                                                                            // Reached only when all 31 lookups succeed. The root
                                                                                                                                            // is cast to ConstraintLayout, so the layout's root
                                                                                                                                            // element must be one. The argument order must match
                                                                                                                                            // the binding's constructor: the root, the cl_group,
                                                                                                                                            // cl_toc and fl_action layouts, the cover, lb_kinds,
                                                                                                                                            // the intro and the title bar, then eight text views
                                                                                                                                            // from tv_author to tv_total_chapter_num in lookup
                                                                                                                                            // order.
                                                                                                                                            return new ManyTextBinding((ConstraintLayout) inflate, constraintLayout, constraintLayout2, constraintLayout3, coverImageView, textView, styledTextView, titleBar, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null, and i is the ID of the first view that
                // was missing. For example, if tv_name is absent, every earlier check passed and i
                // was last set to R.id.tv_name, so getResourceName returns its full
                // package:type/entry name for the message. Views after the missing one are never
                // looked up.
                String resourceName = inflate.getResources().getResourceName(i);
                // Nothing is returned on this path; the inflated tree is dropped and the caller
                // gets an unchecked NullPointerException.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            // The non-zero kinds do no inflation and return the owner's value as it is, with no
            // null check here, so a null from the owner reaches the caller unchanged.
            case 1:
                return this.owner.getCoverImage();
            case 2:
                return this.owner.getStatusText();
            // Catches kind 3 and every other value that is not 0, 1 or 2.
            default:
                return this.owner.getTitleText();
        }
    }
}
