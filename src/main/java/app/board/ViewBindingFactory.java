/*
 * Builds a typed binding object for a fragment's root view, choosing the layout shape from the
 * integer fixed at construction. Each call casts the incoming object to ViewAdapter, checks it,
 * takes its root view and then looks up the required children by resource ID in a fixed order,
 * stopping at the first one that comes back null. In most cases a local int is moved to each ID in
 * turn, so the thrown NullPointerException can name the first missing child by its resource name.
 * Four selector values hand the root to DialogBinding.bind instead, and every value without its
 * own case falls through to the settings-list shape.
 */
package app.board;

import app.ui.binding.ContentFrameBinding;
import app.ui.binding.DialogBinding;
import app.ui.binding.FlexToolbarBinding;
import app.ui.binding.IconGridBinding;
import app.ui.binding.LinearPairBinding;
import app.ui.binding.RadioLayoutBinding;
import app.ui.binding.RadioSettingsBinding;
import app.ui.binding.ReadItemBinding;
import app.ui.binding.RecyclerToolbarBinding;
import app.ui.binding.RefreshListBinding;
import app.ui.binding.ScrollContentBinding;
import app.ui.binding.ScrollingBinding;
import app.ui.binding.ScrollingListBinding;
import app.ui.binding.SettingsBinding;
import app.ui.binding.SettingsListBinding;
import app.ui.binding.SettingsScrollBinding;
import app.ui.binding.SimpleItemBinding;
import app.ui.binding.TextFrameBinding;
import app.ui.binding.ToolbarBinding2;
import app.ui.binding.ToolbarSpinnerBinding;
import app.ui.binding.TwoRecyclerBinding;
import app.ui.binding.WebViewBinding;

import app.data.ScrollItemView;
import app.data.TitleBar;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import recycler.RecyclerBinding;

import cover.CoverImageView;

import com.duoduo.books.novel.R;

import controls.CheckItem;
import controls.EditField;
import controls.IconRowView;
import controls.NameCheckBox;
import controls.RadioItem;
import controls.StatsView;

import dispatch.Action;

import guards.NullChecks;

import loading.LoadingView;
import loading.ProgressBarView;

import texts.ActionView;
import texts.ConfirmButton;
import texts.InputLayout;
import texts.LabelView;

import screens.ViewAdapter;

import shelf.ContentPanel;

import lookup.ViewLookup;

import values.ValueText;

import switches.ConverterSwitch;
import switches.WeightSwitch;

import checks.AnimatedView;

/**
 * Binds the view of a fragment to the binding class selected by {@code bindingId};
 * throws when a required child view is missing.
 */
public final class ViewBindingFactory implements Action {
    /**
     * Selects which layout shape createBinding expects. It is final and is read on every call, so
     * one factory instance always yields the same binding class. Values 0 to 23 each have their
     * own case, and any other value, negative ones included, reaches the default branch instead of
     * being rejected.
     */
    public final int bindingId;

    /**
     * Stores the selector without checking it; an out-of-range value is not an error here because
     * the switch routes it to the default shape. Nothing else is set up, so creating a factory
     * does no view work, and every lookup is deferred to createBinding.
     */
    public ViewBindingFactory(int bindingId) {
        this.bindingId = bindingId;
    }

    /**
     * Builds a new binding on every call and caches nothing in this class, so calling it twice for
     * the same fragment repeats every lookup and returns a second object. The declared result is
     * Object, so callers must cast it to the binding class matching bindingId; a mismatch there
     * fails in the caller, not here.
     */
    @Override
    public final Object createBinding(Object context) {
        // Every branch either returns or throws, which is why no statement follows the switch. All
        // branches share one skeleton: cast the argument, check it under the label "fragment",
        // take the root view, then walk the required child IDs from first to last.
        switch (bindingId) {
            case 0: {
                // The cast runs before the null check. A null argument passes a cast in Java, so
                // null reaches checkNotNull below, while a non-null object of some other class
                // fails right here with ClassCastException.
                ViewAdapter adapter0 = (ViewAdapter) context;
                // Every case passes the same "fragment" label to checkNotNull, so nothing in that
                // call tells which bindingId was in use when a null argument arrives.
                NullChecks.checkNotNull(adapter0, "fragment");
                // All lookups in this case start from this root. The root itself is cast to the
                // binding's container type only on the return line, after every child has been
                // found, so a wrong root class is noticed last.
                android.view.View view0 = adapter0.requireView();
                // id0 is moved forward just before each lookup, so when a lookup returns null the
                // value left here is the one the throw reports. Example: tool_bar and
                // tv_concurrent_rate are found but tv_content_type is not; id0 still equals
                // R.id.tv_content_type when control drops out of the nested blocks.
                int id0 = R.id.tool_bar;
                // The cast is checked at run time: a child that exists under this ID but is not a
                // Toolbar raises ClassCastException rather than the missing-view exception, so
                // changing a widget's class in the layout means changing the cast here too.
                androidx.appcompat.widget.Toolbar toolBar = (androidx.appcompat.widget.Toolbar) ViewLookup.findChild(view0, R.id.tool_bar);
                // Each found child opens one more nested block, so the nesting depth is the order
                // in which children are required. A null at any level skips every later lookup,
                // which means only the first missing child is ever reported, never the full list
                // of gaps.
                if (toolBar != null) {
                    id0 = R.id.tv_concurrent_rate;
                    ValueText tvConcurrentRate = (ValueText) ViewLookup.findChild(view0, R.id.tv_concurrent_rate);
                    if (tvConcurrentRate != null) {
                        id0 = R.id.tv_content_type;
                        ValueText tvContentType = (ValueText) ViewLookup.findChild(view0, R.id.tv_content_type);
                        if (tvContentType != null) {
                            id0 = R.id.tv_headers;
                            ValueText tvHeaders = (ValueText) ViewLookup.findChild(view0, R.id.tv_headers);
                            if (tvHeaders != null) {
                                id0 = R.id.tv_login_check_js;
                                ValueText tvLoginCheckJs = (ValueText) ViewLookup.findChild(view0, R.id.tv_login_check_js);
                                if (tvLoginCheckJs != null) {
                                    id0 = R.id.tv_login_ui;
                                    ValueText tvLoginUi = (ValueText) ViewLookup.findChild(view0, R.id.tv_login_ui);
                                    if (tvLoginUi != null) {
                                        id0 = R.id.tv_login_url;
                                        ValueText tvLoginUrl = (ValueText) ViewLookup.findChild(view0, R.id.tv_login_url);
                                        if (tvLoginUrl != null) {
                                            id0 = R.id.tv_name;
                                            EditField tvName = (EditField) ViewLookup.findChild(view0, R.id.tv_name);
                                            if (tvName != null) {
                                                id0 = R.id.tv_url;
                                                ValueText tvUrl = (ValueText) ViewLookup.findChild(view0, R.id.tv_url);
                                                if (tvUrl != null) {
                                                    // vw_bg is looked up only to prove it exists; the
                                                    // reference is not kept. Unlike the other steps, id0
                                                    // is not advanced before this check but in the
                                                    // failure path just below it, which leaves the same
                                                    // final value for the message.
                                                    if ((android.widget.LinearLayout) ViewLookup.findChild(view0, R.id.vw_bg) != null) {
                                                        // The root is cast to FrameLayout only here; if the
                                                        // root has another class, this line throws
                                                        // ClassCastException even though every child check
                                                        // passed. The tool bar and the eight field views go
                                                        // to the constructor in exactly the order they were
                                                        // looked up.
                                                        return new ContentFrameBinding((FrameLayout) view0, toolBar, tvConcurrentRate, tvContentType, tvHeaders, tvLoginCheckJs, tvLoginUi, tvLoginUrl, tvName, tvUrl);
                                                    }
                                                    // Reached only when vw_bg is absent, so id0 names
                                                    // vw_bg for the exception. Without this assignment
                                                    // the message would name tv_url, which had in fact
                                                    // been found.
                                                    id0 = R.id.vw_bg;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup in this case returns null. getResourceName turns the
                // stored int into the package:type/entry form, so a missing tv_headers reads
                // "Missing required view with ID: <package>:id/tv_headers". An ID unknown to the
                // resources would make getResourceName throw Resources.NotFoundException before
                // this message is built.
                throw new NullPointerException("Missing required view with ID: ".concat(view0.getResources().getResourceName(id0)));
            }
            case 1: {
                ViewAdapter adapter1 = (ViewAdapter) context;
                NullChecks.checkNotNull(adapter1, "fragment");
                android.view.View view1 = adapter1.requireView();
                // Case 1 keeps fourteen children in a fixed order: two animated check views, then
                // four footer, four header and four body padding sliders, each group in bottom,
                // left, right, top order. id1 follows the same advance-then-look pattern as case
                // 0.
                int id1 = R.id.cb_show_bottom_line;
                AnimatedView cbShowBottomLine = (AnimatedView) ViewLookup.findChild(view1, R.id.cb_show_bottom_line);
                if (cbShowBottomLine != null) {
                    id1 = R.id.cb_show_top_line;
                    AnimatedView cbShowTopLine = (AnimatedView) ViewLookup.findChild(view1, R.id.cb_show_top_line);
                    if (cbShowTopLine != null) {
                        id1 = R.id.dsb_footer_padding_bottom;
                        ScrollItemView dsbFooterPaddingBottom = (ScrollItemView) ViewLookup.findChild(view1, R.id.dsb_footer_padding_bottom);
                        if (dsbFooterPaddingBottom != null) {
                            id1 = R.id.dsb_footer_padding_left;
                            ScrollItemView dsbFooterPaddingLeft = (ScrollItemView) ViewLookup.findChild(view1, R.id.dsb_footer_padding_left);
                            if (dsbFooterPaddingLeft != null) {
                                id1 = R.id.dsb_footer_padding_right;
                                ScrollItemView dsbFooterPaddingRight = (ScrollItemView) ViewLookup.findChild(view1, R.id.dsb_footer_padding_right);
                                if (dsbFooterPaddingRight != null) {
                                    id1 = R.id.dsb_footer_padding_top;
                                    ScrollItemView dsbFooterPaddingTop = (ScrollItemView) ViewLookup.findChild(view1, R.id.dsb_footer_padding_top);
                                    if (dsbFooterPaddingTop != null) {
                                        id1 = R.id.dsb_header_padding_bottom;
                                        ScrollItemView dsbHeaderPaddingBottom = (ScrollItemView) ViewLookup.findChild(view1, R.id.dsb_header_padding_bottom);
                                        if (dsbHeaderPaddingBottom != null) {
                                            id1 = R.id.dsb_header_padding_left;
                                            ScrollItemView dsbHeaderPaddingLeft = (ScrollItemView) ViewLookup.findChild(view1, R.id.dsb_header_padding_left);
                                            if (dsbHeaderPaddingLeft != null) {
                                                id1 = R.id.dsb_header_padding_right;
                                                ScrollItemView dsbHeaderPaddingRight = (ScrollItemView) ViewLookup.findChild(view1, R.id.dsb_header_padding_right);
                                                if (dsbHeaderPaddingRight != null) {
                                                    id1 = R.id.dsb_header_padding_top;
                                                    ScrollItemView dsbHeaderPaddingTop = (ScrollItemView) ViewLookup.findChild(view1, R.id.dsb_header_padding_top);
                                                    if (dsbHeaderPaddingTop != null) {
                                                        id1 = R.id.dsb_padding_bottom;
                                                        ScrollItemView dsbPaddingBottom = (ScrollItemView) ViewLookup.findChild(view1, R.id.dsb_padding_bottom);
                                                        if (dsbPaddingBottom != null) {
                                                            id1 = R.id.dsb_padding_left;
                                                            ScrollItemView dsbPaddingLeft = (ScrollItemView) ViewLookup.findChild(view1, R.id.dsb_padding_left);
                                                            if (dsbPaddingLeft != null) {
                                                                id1 = R.id.dsb_padding_right;
                                                                ScrollItemView dsbPaddingRight = (ScrollItemView) ViewLookup.findChild(view1, R.id.dsb_padding_right);
                                                                if (dsbPaddingRight != null) {
                                                                    id1 = R.id.dsb_padding_top;
                                                                    ScrollItemView dsbPaddingTop = (ScrollItemView) ViewLookup.findChild(view1, R.id.dsb_padding_top);
                                                                    if (dsbPaddingTop != null) {
                                                                        // From here three children are required but not
                                                                        // kept: the header padding row and the two
                                                                        // ActionView labels. Their absence still aborts the
                                                                        // binding, so removing them from the layout breaks
                                                                        // this case even though ScrollingBinding never
                                                                        // receives them.
                                                                        id1 = R.id.ll_header_padding;
                                                                        if ((android.widget.LinearLayout) ViewLookup.findChild(view1, R.id.ll_header_padding) != null) {
                                                                            id1 = R.id.tv_body_padding;
                                                                            if ((ActionView) ViewLookup.findChild(view1, R.id.tv_body_padding) != null) {
                                                                                id1 = R.id.tv_header_padding;
                                                                                if ((ActionView) ViewLookup.findChild(view1, R.id.tv_header_padding) != null) {
                                                                                    // The root must be a NestedScrollView. Constructor
                                                                                    // arguments follow the lookup order above; swapping
                                                                                    // two ScrollItemView arguments would still compile
                                                                                    // because they share a type, so the order has to be
                                                                                    // kept by hand.
                                                                                    return new ScrollingBinding((NestedScrollView) view1, cbShowBottomLine, cbShowTopLine, dsbFooterPaddingBottom, dsbFooterPaddingLeft, dsbFooterPaddingRight, dsbFooterPaddingTop, dsbHeaderPaddingBottom, dsbHeaderPaddingLeft, dsbHeaderPaddingRight, dsbHeaderPaddingTop, dsbPaddingBottom, dsbPaddingLeft, dsbPaddingRight, dsbPaddingTop);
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
                // Any null among the seventeen lookups of case 1 lands here with id1 naming it; a
                // missing ll_header_padding, for instance, is reported by that ID because id1 was
                // set to it just before its lookup.
                throw new NullPointerException("Missing required view with ID: ".concat(view1.getResources().getResourceName(id1)));
            }
            case 2: {
                ViewAdapter adapter2 = (ViewAdapter) context;
                NullChecks.checkNotNull(adapter2, "fragment");
                android.view.View view2 = adapter2.requireView();
                // Case 2 mixes plain ImageView and AppCompatImageView casts: play next, pause,
                // previous and stop use ImageView, the other image children AppCompatImageView.
                // AppCompatImageView extends ImageView, so an AppCompat widget passes the
                // ImageView casts, but a plain ImageView under an AppCompat cast throws
                // ClassCastException.
                int id2 = R.id.cb_tts_follow_sys;
                IconRowView cbTtsFollowSys = (IconRowView) ViewLookup.findChild(view2, R.id.cb_tts_follow_sys);
                if (cbTtsFollowSys != null) {
                    id2 = R.id.iv_catalog;
                    androidx.appcompat.widget.AppCompatImageView ivCatalog = (androidx.appcompat.widget.AppCompatImageView) ViewLookup.findChild(view2, R.id.iv_catalog);
                    if (ivCatalog != null) {
                        id2 = R.id.iv_main_menu;
                        androidx.appcompat.widget.AppCompatImageView ivMainMenu = (androidx.appcompat.widget.AppCompatImageView) ViewLookup.findChild(view2, R.id.iv_main_menu);
                        if (ivMainMenu != null) {
                            id2 = R.id.iv_play_next;
                            android.widget.ImageView ivPlayNext = (android.widget.ImageView) ViewLookup.findChild(view2, R.id.iv_play_next);
                            if (ivPlayNext != null) {
                                id2 = R.id.iv_play_pause;
                                android.widget.ImageView ivPlayPause = (android.widget.ImageView) ViewLookup.findChild(view2, R.id.iv_play_pause);
                                if (ivPlayPause != null) {
                                    id2 = R.id.iv_play_prev;
                                    android.widget.ImageView ivPlayPrev = (android.widget.ImageView) ViewLookup.findChild(view2, R.id.iv_play_prev);
                                    if (ivPlayPrev != null) {
                                        id2 = R.id.iv_setting;
                                        androidx.appcompat.widget.AppCompatImageView ivSetting = (androidx.appcompat.widget.AppCompatImageView) ViewLookup.findChild(view2, R.id.iv_setting);
                                        if (ivSetting != null) {
                                            id2 = R.id.iv_stop;
                                            android.widget.ImageView ivStop = (android.widget.ImageView) ViewLookup.findChild(view2, R.id.iv_stop);
                                            if (ivStop != null) {
                                                id2 = R.id.iv_timer;
                                                androidx.appcompat.widget.AppCompatImageView ivTimer = (androidx.appcompat.widget.AppCompatImageView) ViewLookup.findChild(view2, R.id.iv_timer);
                                                if (ivTimer != null) {
                                                    id2 = R.id.iv_to_backstage;
                                                    androidx.appcompat.widget.AppCompatImageView ivToBackstage = (androidx.appcompat.widget.AppCompatImageView) ViewLookup.findChild(view2, R.id.iv_to_backstage);
                                                    if (ivToBackstage != null) {
                                                        id2 = R.id.iv_tts_speech_add;
                                                        androidx.appcompat.widget.AppCompatImageView ivTtsSpeechAdd = (androidx.appcompat.widget.AppCompatImageView) ViewLookup.findChild(view2, R.id.iv_tts_speech_add);
                                                        if (ivTtsSpeechAdd != null) {
                                                            id2 = R.id.iv_tts_speech_reduce;
                                                            androidx.appcompat.widget.AppCompatImageView ivTtsSpeechReduce = (androidx.appcompat.widget.AppCompatImageView) ViewLookup.findChild(view2, R.id.iv_tts_speech_reduce);
                                                            if (ivTtsSpeechReduce != null) {
                                                                id2 = R.id.ll_catalog;
                                                                android.widget.LinearLayout llCatalog = (android.widget.LinearLayout) ViewLookup.findChild(view2, R.id.ll_catalog);
                                                                if (llCatalog != null) {
                                                                    id2 = R.id.ll_main_menu;
                                                                    android.widget.LinearLayout llMainMenu = (android.widget.LinearLayout) ViewLookup.findChild(view2, R.id.ll_main_menu);
                                                                    if (llMainMenu != null) {
                                                                        id2 = R.id.ll_setting;
                                                                        android.widget.LinearLayout llSetting = (android.widget.LinearLayout) ViewLookup.findChild(view2, R.id.ll_setting);
                                                                        if (llSetting != null) {
                                                                            id2 = R.id.ll_to_backstage;
                                                                            android.widget.LinearLayout llToBackstage = (android.widget.LinearLayout) ViewLookup.findChild(view2, R.id.ll_to_backstage);
                                                                            if (llToBackstage != null) {
                                                                                id2 = R.id.ll_tts_SpeechRate;
                                                                                // The speech-rate row is only tested for presence
                                                                                // and its reference is discarded. The next line
                                                                                // casts the root to LinearLayout in the middle of
                                                                                // the chain, so a root of another class throws
                                                                                // ClassCastException there, before seek_timer and
                                                                                // later children are looked up.
                                                                                if ((android.widget.LinearLayout) ViewLookup.findChild(view2, R.id.ll_tts_SpeechRate) != null) {
                                                                                    // linearLayout is the root itself, not a child. It
                                                                                    // is passed to IconGridBinding in the slot after the
                                                                                    // four row layouts, while the cast on the return
                                                                                    // line passes the same object again as the
                                                                                    // container.
                                                                                    LinearLayout linearLayout = (LinearLayout) view2;
                                                                                    id2 = R.id.seek_timer;
                                                                                    StatsView seekTimer = (StatsView) ViewLookup.findChild(view2, R.id.seek_timer);
                                                                                    if (seekTimer != null) {
                                                                                        id2 = R.id.seek_tts_speechRate;
                                                                                        StatsView seekTtsSpeechRate = (StatsView) ViewLookup.findChild(view2, R.id.seek_tts_speechRate);
                                                                                        if (seekTtsSpeechRate != null) {
                                                                                            id2 = R.id.tv_catalog;
                                                                                            android.widget.TextView tvCatalog = (android.widget.TextView) ViewLookup.findChild(view2, R.id.tv_catalog);
                                                                                            if (tvCatalog != null) {
                                                                                                id2 = R.id.tv_main_menu;
                                                                                                android.widget.TextView tvMainMenu = (android.widget.TextView) ViewLookup.findChild(view2, R.id.tv_main_menu);
                                                                                                if (tvMainMenu != null) {
                                                                                                    id2 = R.id.tv_next;
                                                                                                    android.widget.TextView tvNext = (android.widget.TextView) ViewLookup.findChild(view2, R.id.tv_next);
                                                                                                    if (tvNext != null) {
                                                                                                        id2 = R.id.tv_pre;
                                                                                                        android.widget.TextView tvPre = (android.widget.TextView) ViewLookup.findChild(view2, R.id.tv_pre);
                                                                                                        if (tvPre != null) {
                                                                                                            id2 = R.id.tv_setting;
                                                                                                            android.widget.TextView tvSetting = (android.widget.TextView) ViewLookup.findChild(view2, R.id.tv_setting);
                                                                                                            if (tvSetting != null) {
                                                                                                                id2 = R.id.tv_timer;
                                                                                                                android.widget.TextView tvTimer = (android.widget.TextView) ViewLookup.findChild(view2, R.id.tv_timer);
                                                                                                                if (tvTimer != null) {
                                                                                                                    id2 = R.id.tv_to_backstage;
                                                                                                                    android.widget.TextView tvToBackstage = (android.widget.TextView) ViewLookup.findChild(view2, R.id.tv_to_backstage);
                                                                                                                    if (tvToBackstage != null) {
                                                                                                                        id2 = R.id.tv_tts_speed;
                                                                                                                        android.widget.TextView tvTtsSpeed = (android.widget.TextView) ViewLookup.findChild(view2, R.id.tv_tts_speed);
                                                                                                                        if (tvTtsSpeed != null) {
                                                                                                                            id2 = R.id.tv_tts_speed_value;
                                                                                                                            android.widget.TextView tvTtsSpeedValue = (android.widget.TextView) ViewLookup.findChild(view2, R.id.tv_tts_speed_value);
                                                                                                                            if (tvTtsSpeedValue != null) {
                                                                                                                                // All stored children go in lookup order, with the
                                                                                                                                // root appearing twice: once cast as the container
                                                                                                                                // and once as linearLayout. Many arguments share a
                                                                                                                                // type, such as TextView or AppCompatImageView, so a
                                                                                                                                // reordering compiles silently and binds the wrong
                                                                                                                                // widget to a field.
                                                                                                                                return new IconGridBinding((LinearLayout) view2, cbTtsFollowSys, ivCatalog, ivMainMenu, ivPlayNext, ivPlayPause, ivPlayPrev, ivSetting, ivStop, ivTimer, ivToBackstage, ivTtsSpeechAdd, ivTtsSpeechReduce, llCatalog, llMainMenu, llSetting, llToBackstage, linearLayout, seekTimer, seekTtsSpeechRate, tvCatalog, tvMainMenu, tvNext, tvPre, tvSetting, tvTimer, tvToBackstage, tvTtsSpeed, tvTtsSpeedValue);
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
                // Any case-2 lookup that returns null ends here; id2 names the first missing child
                // in the order above, so with every earlier view present a missing value label is
                // reported as tv_tts_speed_value.
                throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(id2)));
            }
            case 3: {
                ViewAdapter adapter3 = (ViewAdapter) context;
                NullChecks.checkNotNull(adapter3, "fragment");
                android.view.View view3 = adapter3.requireView();
                // Case 3 keeps sixteen children plus the root and requires seven more that are
                // only tested: five RadioItem entries and the two vw_bg_fg views. A missing child
                // is reported by id3 in the same way as the earlier cases.
                int id3 = R.id.cb_share_layout;
                AnimatedView cbShareLayout = (AnimatedView) ViewLookup.findChild(view3, R.id.cb_share_layout);
                if (cbShareLayout != null) {
                    id3 = R.id.chinese_converter;
                    ConverterSwitch chineseConverter = (ConverterSwitch) ViewLookup.findChild(view3, R.id.chinese_converter);
                    if (chineseConverter != null) {
                        id3 = R.id.dsb_line_size;
                        ScrollItemView dsbLineSize = (ScrollItemView) ViewLookup.findChild(view3, R.id.dsb_line_size);
                        if (dsbLineSize != null) {
                            id3 = R.id.dsb_paragraph_spacing;
                            ScrollItemView dsbParagraphSpacing = (ScrollItemView) ViewLookup.findChild(view3, R.id.dsb_paragraph_spacing);
                            if (dsbParagraphSpacing != null) {
                                id3 = R.id.dsb_text_letter_spacing;
                                ScrollItemView dsbTextLetterSpacing = (ScrollItemView) ViewLookup.findChild(view3, R.id.dsb_text_letter_spacing);
                                if (dsbTextLetterSpacing != null) {
                                    id3 = R.id.dsb_text_size;
                                    ScrollItemView dsbTextSize = (ScrollItemView) ViewLookup.findChild(view3, R.id.dsb_text_size);
                                    if (dsbTextSize != null) {
                                        id3 = R.id.rb_anim0;
                                        // The five RadioItem lookups in this ladder discard their
                                        // results, and the binding receives only the rgPageAnim
                                        // group. Each item must still exist and be a RadioItem for
                                        // the chain to go on to the next lookup.
                                        if ((RadioItem) ViewLookup.findChild(view3, R.id.rb_anim0) != null) {
                                            id3 = R.id.rb_anim1;
                                            if ((RadioItem) ViewLookup.findChild(view3, R.id.rb_anim1) != null) {
                                                id3 = R.id.rb_no_anim;
                                                if ((RadioItem) ViewLookup.findChild(view3, R.id.rb_no_anim) != null) {
                                                    id3 = R.id.rb_scroll_anim;
                                                    if ((RadioItem) ViewLookup.findChild(view3, R.id.rb_scroll_anim) != null) {
                                                        id3 = R.id.rb_simulation_anim;
                                                        if ((RadioItem) ViewLookup.findChild(view3, R.id.rb_simulation_anim) != null) {
                                                            id3 = R.id.rg_page_anim;
                                                            android.widget.RadioGroup rgPageAnim = (android.widget.RadioGroup) ViewLookup.findChild(view3, R.id.rg_page_anim);
                                                            if (rgPageAnim != null) {
                                                                // As in case 2, the root is cast to LinearLayout
                                                                // partway through the chain, so a root of another
                                                                // class fails here before rv_style and the later
                                                                // children are checked.
                                                                LinearLayout linearLayout = (LinearLayout) view3;
                                                                id3 = R.id.rv_style;
                                                                androidx.recyclerview.widget.RecyclerView rvStyle = (androidx.recyclerview.widget.RecyclerView) ViewLookup.findChild(view3, R.id.rv_style);
                                                                if (rvStyle != null) {
                                                                    id3 = R.id.text_font_weight_converter;
                                                                    WeightSwitch textFontWeightConverter = (WeightSwitch) ViewLookup.findChild(view3, R.id.text_font_weight_converter);
                                                                    if (textFontWeightConverter != null) {
                                                                        id3 = R.id.tv_bg_ts;
                                                                        android.widget.TextView tvBgTs = (android.widget.TextView) ViewLookup.findChild(view3, R.id.tv_bg_ts);
                                                                        if (tvBgTs != null) {
                                                                            id3 = R.id.tv_padding;
                                                                            // tv_padding, tv_text_font, tv_text_indent and
                                                                            // tv_tip are cast to LabelView, while tv_bg_ts,
                                                                            // tv_page_anim and tv_share_layout use plain
                                                                            // TextView casts; each cast has to match its
                                                                            // widget's class or a superclass of it.
                                                                            LabelView tvPadding = (LabelView) ViewLookup.findChild(view3, R.id.tv_padding);
                                                                            if (tvPadding != null) {
                                                                                id3 = R.id.tv_page_anim;
                                                                                android.widget.TextView tvPageAnim = (android.widget.TextView) ViewLookup.findChild(view3, R.id.tv_page_anim);
                                                                                if (tvPageAnim != null) {
                                                                                    id3 = R.id.tv_share_layout;
                                                                                    android.widget.TextView tvShareLayout = (android.widget.TextView) ViewLookup.findChild(view3, R.id.tv_share_layout);
                                                                                    if (tvShareLayout != null) {
                                                                                        id3 = R.id.tv_text_font;
                                                                                        LabelView tvTextFont = (LabelView) ViewLookup.findChild(view3, R.id.tv_text_font);
                                                                                        if (tvTextFont != null) {
                                                                                            id3 = R.id.tv_text_indent;
                                                                                            LabelView tvTextIndent = (LabelView) ViewLookup.findChild(view3, R.id.tv_text_indent);
                                                                                            if (tvTextIndent != null) {
                                                                                                id3 = R.id.tv_tip;
                                                                                                LabelView tvTip = (LabelView) ViewLookup.findChild(view3, R.id.tv_tip);
                                                                                                if (tvTip != null) {
                                                                                                    id3 = R.id.vw_bg_fg;
                                                                                                    // vw_bg_fg and vw_bg_fg1 are cast to View, which
                                                                                                    // every widget satisfies, so for these two only
                                                                                                    // existence matters and their class never causes a
                                                                                                    // failure.
                                                                                                    if ((android.view.View) ViewLookup.findChild(view3, R.id.vw_bg_fg) != null) {
                                                                                                        id3 = R.id.vw_bg_fg1;
                                                                                                        if ((android.view.View) ViewLookup.findChild(view3, R.id.vw_bg_fg1) != null) {
                                                                                                            // linearLayout fills both the first parameter and
                                                                                                            // the one after rgPageAnim, so the same root object
                                                                                                            // appears twice in the binding's arguments.
                                                                                                            return new SettingsBinding(linearLayout, cbShareLayout, chineseConverter, dsbLineSize, dsbParagraphSpacing, dsbTextLetterSpacing, dsbTextSize, rgPageAnim, linearLayout, rvStyle, textFontWeightConverter, tvBgTs, tvPadding, tvPageAnim, tvShareLayout, tvTextFont, tvTextIndent, tvTip);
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
                // Reached for the first null among the twenty-three lookups of case 3; for
                // example, a layout lacking rb_scroll_anim reports that ID even though the binding
                // never stores it.
                throw new NullPointerException("Missing required view with ID: ".concat(view3.getResources().getResourceName(id3)));
            }
            case 4: {
                ViewAdapter adapter4 = (ViewAdapter) context;
                NullChecks.checkNotNull(adapter4, "fragment");
                // Cases 4, 7, 9 and 23 do no lookups here; DialogBinding.bind receives the root
                // directly, so what those selectors require, and how a missing child is reported
                // for them, is decided inside that method. All four make the identical call.
                return DialogBinding.bind(adapter4.requireView());
            }
            case 5: {
                ViewAdapter adapter5 = (ViewAdapter) context;
                NullChecks.checkNotNull(adapter5, "fragment");
                android.view.View view5 = adapter5.requireView();
                // Case 5 keeps twenty-four children under a NestedScrollView root; the three
                // title-mode radio buttons and tv_header_padding are only tested for presence.
                int id5 = R.id.dsb_title_bottom;
                ScrollItemView dsbTitleBottom = (ScrollItemView) ViewLookup.findChild(view5, R.id.dsb_title_bottom);
                if (dsbTitleBottom != null) {
                    id5 = R.id.dsb_title_size;
                    ScrollItemView dsbTitleSize = (ScrollItemView) ViewLookup.findChild(view5, R.id.dsb_title_size);
                    if (dsbTitleSize != null) {
                        id5 = R.id.dsb_title_top;
                        ScrollItemView dsbTitleTop = (ScrollItemView) ViewLookup.findChild(view5, R.id.dsb_title_top);
                        if (dsbTitleTop != null) {
                            id5 = R.id.ll_footer_left;
                            android.widget.LinearLayout llFooterLeft = (android.widget.LinearLayout) ViewLookup.findChild(view5, R.id.ll_footer_left);
                            if (llFooterLeft != null) {
                                id5 = R.id.ll_footer_middle;
                                android.widget.LinearLayout llFooterMiddle = (android.widget.LinearLayout) ViewLookup.findChild(view5, R.id.ll_footer_middle);
                                if (llFooterMiddle != null) {
                                    id5 = R.id.ll_footer_right;
                                    android.widget.LinearLayout llFooterRight = (android.widget.LinearLayout) ViewLookup.findChild(view5, R.id.ll_footer_right);
                                    if (llFooterRight != null) {
                                        id5 = R.id.ll_footer_show;
                                        android.widget.LinearLayout llFooterShow = (android.widget.LinearLayout) ViewLookup.findChild(view5, R.id.ll_footer_show);
                                        if (llFooterShow != null) {
                                            id5 = R.id.ll_header_left;
                                            android.widget.LinearLayout llHeaderLeft = (android.widget.LinearLayout) ViewLookup.findChild(view5, R.id.ll_header_left);
                                            if (llHeaderLeft != null) {
                                                id5 = R.id.ll_header_middle;
                                                android.widget.LinearLayout llHeaderMiddle = (android.widget.LinearLayout) ViewLookup.findChild(view5, R.id.ll_header_middle);
                                                if (llHeaderMiddle != null) {
                                                    id5 = R.id.ll_header_right;
                                                    android.widget.LinearLayout llHeaderRight = (android.widget.LinearLayout) ViewLookup.findChild(view5, R.id.ll_header_right);
                                                    if (llHeaderRight != null) {
                                                        id5 = R.id.ll_header_show;
                                                        android.widget.LinearLayout llHeaderShow = (android.widget.LinearLayout) ViewLookup.findChild(view5, R.id.ll_header_show);
                                                        if (llHeaderShow != null) {
                                                            id5 = R.id.ll_tip_color;
                                                            android.widget.LinearLayout llTipColor = (android.widget.LinearLayout) ViewLookup.findChild(view5, R.id.ll_tip_color);
                                                            if (llTipColor != null) {
                                                                id5 = R.id.ll_tip_divider_color;
                                                                android.widget.LinearLayout llTipDividerColor = (android.widget.LinearLayout) ViewLookup.findChild(view5, R.id.ll_tip_divider_color);
                                                                if (llTipDividerColor != null) {
                                                                    id5 = R.id.rb_title_mode1;
                                                                    // The three title-mode buttons use the platform
                                                                    // RadioButton cast, so any RadioButton subclass
                                                                    // satisfies them; only their group, rgTitleMode, is
                                                                    // passed on.
                                                                    if ((android.widget.RadioButton) ViewLookup.findChild(view5, R.id.rb_title_mode1) != null) {
                                                                        id5 = R.id.rb_title_mode2;
                                                                        if ((android.widget.RadioButton) ViewLookup.findChild(view5, R.id.rb_title_mode2) != null) {
                                                                            id5 = R.id.rb_title_mode3;
                                                                            if ((android.widget.RadioButton) ViewLookup.findChild(view5, R.id.rb_title_mode3) != null) {
                                                                                id5 = R.id.rg_title_mode;
                                                                                android.widget.RadioGroup rgTitleMode = (android.widget.RadioGroup) ViewLookup.findChild(view5, R.id.rg_title_mode);
                                                                                if (rgTitleMode != null) {
                                                                                    id5 = R.id.tv_footer_left;
                                                                                    android.widget.TextView tvFooterLeft = (android.widget.TextView) ViewLookup.findChild(view5, R.id.tv_footer_left);
                                                                                    if (tvFooterLeft != null) {
                                                                                        id5 = R.id.tv_footer_middle;
                                                                                        android.widget.TextView tvFooterMiddle = (android.widget.TextView) ViewLookup.findChild(view5, R.id.tv_footer_middle);
                                                                                        if (tvFooterMiddle != null) {
                                                                                            id5 = R.id.tv_footer_right;
                                                                                            android.widget.TextView tvFooterRight = (android.widget.TextView) ViewLookup.findChild(view5, R.id.tv_footer_right);
                                                                                            if (tvFooterRight != null) {
                                                                                                id5 = R.id.tv_footer_show;
                                                                                                android.widget.TextView tvFooterShow = (android.widget.TextView) ViewLookup.findChild(view5, R.id.tv_footer_show);
                                                                                                if (tvFooterShow != null) {
                                                                                                    id5 = R.id.tv_header_left;
                                                                                                    android.widget.TextView tvHeaderLeft = (android.widget.TextView) ViewLookup.findChild(view5, R.id.tv_header_left);
                                                                                                    if (tvHeaderLeft != null) {
                                                                                                        id5 = R.id.tv_header_middle;
                                                                                                        android.widget.TextView tvHeaderMiddle = (android.widget.TextView) ViewLookup.findChild(view5, R.id.tv_header_middle);
                                                                                                        if (tvHeaderMiddle != null) {
                                                                                                            id5 = R.id.tv_header_padding;
                                                                                                            // tv_header_padding is checked between the middle
                                                                                                            // and right header labels and cast to ActionView,
                                                                                                            // and its reference is dropped. A missing one is
                                                                                                            // reported before tv_header_right is even looked up.
                                                                                                            if ((ActionView) ViewLookup.findChild(view5, R.id.tv_header_padding) != null) {
                                                                                                                id5 = R.id.tv_header_right;
                                                                                                                android.widget.TextView tvHeaderRight = (android.widget.TextView) ViewLookup.findChild(view5, R.id.tv_header_right);
                                                                                                                if (tvHeaderRight != null) {
                                                                                                                    id5 = R.id.tv_header_show;
                                                                                                                    android.widget.TextView tvHeaderShow = (android.widget.TextView) ViewLookup.findChild(view5, R.id.tv_header_show);
                                                                                                                    if (tvHeaderShow != null) {
                                                                                                                        id5 = R.id.tv_tip_color;
                                                                                                                        android.widget.TextView tvTipColor = (android.widget.TextView) ViewLookup.findChild(view5, R.id.tv_tip_color);
                                                                                                                        if (tvTipColor != null) {
                                                                                                                            id5 = R.id.tv_tip_divider_color;
                                                                                                                            android.widget.TextView tvTipDividerColor = (android.widget.TextView) ViewLookup.findChild(view5, R.id.tv_tip_divider_color);
                                                                                                                            if (tvTipDividerColor != null) {
                                                                                                                                // Arguments follow the lookup order, with the
                                                                                                                                // presence-only radio buttons and tv_header_padding
                                                                                                                                // left out; the root cast to NestedScrollView is the
                                                                                                                                // last step that can still fail.
                                                                                                                                return new SettingsScrollBinding((NestedScrollView) view5, dsbTitleBottom, dsbTitleSize, dsbTitleTop, llFooterLeft, llFooterMiddle, llFooterRight, llFooterShow, llHeaderLeft, llHeaderMiddle, llHeaderRight, llHeaderShow, llTipColor, llTipDividerColor, rgTitleMode, tvFooterLeft, tvFooterMiddle, tvFooterRight, tvFooterShow, tvHeaderLeft, tvHeaderMiddle, tvHeaderRight, tvHeaderShow, tvTipColor, tvTipDividerColor);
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
                // id5 names the first missing view of case 5; with all title sliders and rows
                // found but no tv_tip_color, the message ends in id/tv_tip_color.
                throw new NullPointerException("Missing required view with ID: ".concat(view5.getResources().getResourceName(id5)));
            }
            case 6: {
                ViewAdapter adapter6 = (ViewAdapter) context;
                NullChecks.checkNotNull(adapter6, "fragment");
                android.view.View view6 = adapter6.requireView();
                // Case 6 opens with a presence-only check of the bottom bar. Because id6 already
                // holds ll_bottom_bar, its absence is reported under that name without any extra
                // assignment.
                int id6 = R.id.ll_bottom_bar;
                if ((android.widget.LinearLayout) ViewLookup.findChild(view6, R.id.ll_bottom_bar) != null) {
                    id6 = R.id.rb_group;
                    RadioItem rbGroup = (RadioItem) ViewLookup.findChild(view6, R.id.rb_group);
                    if (rbGroup != null) {
                        id6 = R.id.rb_source;
                        RadioItem rbSource = (RadioItem) ViewLookup.findChild(view6, R.id.rb_source);
                        if (rbSource != null) {
                            id6 = R.id.recycler_view;
                            // recycler_view is cast to RecyclerBinding here, while cases 10 and 19
                            // use AndroidX RecyclerView for list IDs. The same ID can map to
                            // different widget classes across layouts, so each case's cast must
                            // follow its own layout.
                            RecyclerBinding recyclerView = (RecyclerBinding) ViewLookup.findChild(view6, R.id.recycler_view);
                            if (recyclerView != null) {
                                id6 = R.id.rg_scope;
                                android.widget.RadioGroup rgScope = (android.widget.RadioGroup) ViewLookup.findChild(view6, R.id.rg_scope);
                                if (rgScope != null) {
                                    id6 = R.id.tool_bar;
                                    androidx.appcompat.widget.Toolbar toolBar = (androidx.appcompat.widget.Toolbar) ViewLookup.findChild(view6, R.id.tool_bar);
                                    if (toolBar != null) {
                                        id6 = R.id.tv_all_source;
                                        // tv_all_source and tv_ok are ActionView casts but
                                        // tv_cancel is a plain TextView cast; the three text
                                        // children do not share one type here.
                                        ActionView tvAllSource = (ActionView) ViewLookup.findChild(view6, R.id.tv_all_source);
                                        if (tvAllSource != null) {
                                            id6 = R.id.tv_cancel;
                                            android.widget.TextView tvCancel = (android.widget.TextView) ViewLookup.findChild(view6, R.id.tv_cancel);
                                            if (tvCancel != null) {
                                                id6 = R.id.tv_ok;
                                                ActionView tvOk = (ActionView) ViewLookup.findChild(view6, R.id.tv_ok);
                                                if (tvOk != null) {
                                                    // Eight children and a ConstraintLayout root make up
                                                    // this binding; the bottom bar that was checked
                                                    // first is not passed.
                                                    return new RadioLayoutBinding((ConstraintLayout) view6, rbGroup, rbSource, recyclerView, rgScope, toolBar, tvAllSource, tvCancel, tvOk);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Case 6 throws with id6 holding the first missing ID, checked in the order
                // ll_bottom_bar, rb_group, rb_source, recycler_view, rg_scope, tool_bar,
                // tv_all_source, tv_cancel, tv_ok.
                throw new NullPointerException("Missing required view with ID: ".concat(view6.getResources().getResourceName(id6)));
            }
            case 7: {
                ViewAdapter adapter7 = (ViewAdapter) context;
                NullChecks.checkNotNull(adapter7, "fragment");
                // Same delegation as case 4: no lookups or ID tracking in this branch.
                return DialogBinding.bind(adapter7.requireView());
            }
            case 8: {
                ViewAdapter adapter8 = (ViewAdapter) context;
                NullChecks.checkNotNull(adapter8, "fragment");
                android.view.View view8 = adapter8.requireView();
                // Case 8 keeps eight children and tests two more, the InputLayout til_group_name
                // and the tv_sort label. The three buttons are ActionView casts and must be found
                // in the order cancel, delete, ok.
                int id8 = R.id.btn_cancel;
                ActionView btnCancel = (ActionView) ViewLookup.findChild(view8, R.id.btn_cancel);
                if (btnCancel != null) {
                    id8 = R.id.btn_delete;
                    ActionView btnDelete = (ActionView) ViewLookup.findChild(view8, R.id.btn_delete);
                    if (btnDelete != null) {
                        id8 = R.id.btn_ok;
                        ActionView btnOk = (ActionView) ViewLookup.findChild(view8, R.id.btn_ok);
                        if (btnOk != null) {
                            id8 = R.id.cb_enable_refresh;
                            CheckItem cbEnableRefresh = (CheckItem) ViewLookup.findChild(view8, R.id.cb_enable_refresh);
                            if (cbEnableRefresh != null) {
                                id8 = R.id.iv_cover;
                                CoverImageView ivCover = (CoverImageView) ViewLookup.findChild(view8, R.id.iv_cover);
                                if (ivCover != null) {
                                    id8 = R.id.sp_sort;
                                    androidx.appcompat.widget.AppCompatSpinner spSort = (androidx.appcompat.widget.AppCompatSpinner) ViewLookup.findChild(view8, R.id.sp_sort);
                                    if (spSort != null) {
                                        id8 = R.id.tie_group_name;
                                        EditField tieGroupName = (EditField) ViewLookup.findChild(view8, R.id.tie_group_name);
                                        if (tieGroupName != null) {
                                            id8 = R.id.til_group_name;
                                            // til_group_name is only tested; the binding gets the
                                            // EditField tie_group_name but not this InputLayout,
                                            // so removing the InputLayout from the layout still
                                            // makes this case throw.
                                            if ((InputLayout) ViewLookup.findChild(view8, R.id.til_group_name) != null) {
                                                id8 = R.id.tool_bar;
                                                androidx.appcompat.widget.Toolbar toolBar = (androidx.appcompat.widget.Toolbar) ViewLookup.findChild(view8, R.id.tool_bar);
                                                if (toolBar != null) {
                                                    id8 = R.id.tv_sort;
                                                    if ((ActionView) ViewLookup.findChild(view8, R.id.tv_sort) != null) {
                                                        // The root cast here is LinearLayout; once every
                                                        // child is found, only a root of another class can
                                                        // still fail, and it fails with ClassCastException
                                                        // rather than the missing-view message.
                                                        return new ToolbarSpinnerBinding((android.widget.LinearLayout) view8, btnCancel, btnDelete, btnOk, cbEnableRefresh, ivCover, spSort, tieGroupName, toolBar);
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
                // id8 names the first missing view among the ten lookups; a missing cover image,
                // for example, is reported as iv_cover after the three buttons and the check item
                // were found.
                throw new NullPointerException("Missing required view with ID: ".concat(view8.getResources().getResourceName(id8)));
            }
            case 9: {
                ViewAdapter adapter9 = (ViewAdapter) context;
                NullChecks.checkNotNull(adapter9, "fragment");
                // Same delegation as case 4.
                return DialogBinding.bind(adapter9.requireView());
            }
            case 10: {
                ViewAdapter adapter10 = (ViewAdapter) context;
                NullChecks.checkNotNull(adapter10, "fragment");
                android.view.View view10 = adapter10.requireView();
                // Case 10 needs four children and keeps all of them; failures are reported in the
                // order recycler_view, tool_bar, tv_cancel, tv_ok.
                int id10 = R.id.recycler_view;
                androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) ViewLookup.findChild(view10, R.id.recycler_view);
                if (recyclerView != null) {
                    id10 = R.id.tool_bar;
                    androidx.appcompat.widget.Toolbar toolBar = (androidx.appcompat.widget.Toolbar) ViewLookup.findChild(view10, R.id.tool_bar);
                    if (toolBar != null) {
                        id10 = R.id.tv_cancel;
                        android.widget.TextView tvCancel = (android.widget.TextView) ViewLookup.findChild(view10, R.id.tv_cancel);
                        if (tvCancel != null) {
                            id10 = R.id.tv_ok;
                            android.widget.TextView tvOk = (android.widget.TextView) ViewLookup.findChild(view10, R.id.tv_ok);
                            if (tvOk != null) {
                                // Both text children are plain TextView casts here and the list is
                                // an AndroidX RecyclerView, unlike case 6 which uses
                                // RecyclerBinding and ActionView for the same IDs.
                                return new RecyclerToolbarBinding((android.widget.LinearLayout) view10, recyclerView, toolBar, tvCancel, tvOk);
                            }
                        }
                    }
                }
                // With four lookups, id10 can only end up as one of those four IDs when this line
                // runs.
                throw new NullPointerException("Missing required view with ID: ".concat(view10.getResources().getResourceName(id10)));
            }
            case 11: {
                ViewAdapter adapter11 = (ViewAdapter) context;
                NullChecks.checkNotNull(adapter11, "fragment");
                android.view.View view11 = adapter11.requireView();
                // Case 11 has a single requirement, so there is one lookup and one possible
                // message, naming recycler_view.
                int id11 = R.id.recycler_view;
                RecyclerBinding recyclerView2 = (RecyclerBinding) ViewLookup.findChild(view11, R.id.recycler_view);
                if (recyclerView2 != null) {
                    // The root must be a ConstraintLayout; the RecyclerBinding is the only child
                    // stored.
                    return new SimpleItemBinding((ConstraintLayout) view11, recyclerView2);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view11.getResources().getResourceName(id11)));
            }
            case 12: {
                ViewAdapter adapter12 = (ViewAdapter) context;
                NullChecks.checkNotNull(adapter12, "fragment");
                android.view.View view12 = adapter12.requireView();
                // Case 12 keeps five children under a ConstraintLayout root: two chapter image
                // views, an info row, the list and the chapter info label.
                int id12 = R.id.iv_chapter_bottom;
                androidx.appcompat.widget.AppCompatImageView ivChapterBottom = (androidx.appcompat.widget.AppCompatImageView) ViewLookup.findChild(view12, R.id.iv_chapter_bottom);
                if (ivChapterBottom != null) {
                    id12 = R.id.iv_chapter_top;
                    androidx.appcompat.widget.AppCompatImageView ivChapterTop = (androidx.appcompat.widget.AppCompatImageView) ViewLookup.findChild(view12, R.id.iv_chapter_top);
                    if (ivChapterTop != null) {
                        id12 = R.id.ll_chapter_base_info;
                        android.widget.LinearLayout llChapterBaseInfo = (android.widget.LinearLayout) ViewLookup.findChild(view12, R.id.ll_chapter_base_info);
                        if (llChapterBaseInfo != null) {
                            id12 = R.id.recycler_view;
                            RecyclerBinding recyclerView3 = (RecyclerBinding) ViewLookup.findChild(view12, R.id.recycler_view);
                            if (recyclerView3 != null) {
                                id12 = R.id.tv_current_chapter_info;
                                android.widget.TextView tvCurrentChapterInfo = (android.widget.TextView) ViewLookup.findChild(view12, R.id.tv_current_chapter_info);
                                if (tvCurrentChapterInfo != null) {
                                    return new ReadItemBinding((ConstraintLayout) view12, ivChapterBottom, ivChapterTop, llChapterBaseInfo, recyclerView3, tvCurrentChapterInfo);
                                }
                            }
                        }
                    }
                }
                // This branch builds the message with + instead of concat; both yield the same
                // text for the name getResourceName returns.
                throw new NullPointerException("Missing required view with ID: " + view12.getResources().getResourceName(id12));
            }
            case 13: {
                ViewAdapter adapter13 = (ViewAdapter) context;
                NullChecks.checkNotNull(adapter13, "fragment");
                android.view.View view13 = adapter13.requireView();
                // Case 13 ends with the same closing check as case 0: vw_bg is tested after tv_ok,
                // with id13 advanced only in the failure path.
                int id13 = R.id.edit_book_text;
                EditField editBookText = (EditField) ViewLookup.findChild(view13, R.id.edit_book_text);
                if (editBookText != null) {
                    id13 = R.id.edit_content;
                    EditField editContent = (EditField) ViewLookup.findChild(view13, R.id.edit_content);
                    if (editContent != null) {
                        id13 = R.id.tool_bar;
                        androidx.appcompat.widget.Toolbar toolBar = (androidx.appcompat.widget.Toolbar) ViewLookup.findChild(view13, R.id.tool_bar);
                        if (toolBar != null) {
                            id13 = R.id.tv_cancel;
                            // tv_cancel is an ActionView cast here, while cases 6 and 10 cast the
                            // same ID to TextView; each case follows its own layout's widget
                            // class.
                            ActionView tvCancel = (ActionView) ViewLookup.findChild(view13, R.id.tv_cancel);
                            if (tvCancel != null) {
                                id13 = R.id.tv_chapter_name;
                                android.widget.TextView tvChapterName = (android.widget.TextView) ViewLookup.findChild(view13, R.id.tv_chapter_name);
                                if (tvChapterName != null) {
                                    id13 = R.id.tv_footer_left;
                                    ActionView tvFooterLeft = (ActionView) ViewLookup.findChild(view13, R.id.tv_footer_left);
                                    if (tvFooterLeft != null) {
                                        id13 = R.id.tv_ok;
                                        ActionView tvOk = (ActionView) ViewLookup.findChild(view13, R.id.tv_ok);
                                        if (tvOk != null) {
                                            if ((android.widget.LinearLayout) ViewLookup.findChild(view13, R.id.vw_bg) != null) {
                                                // The root must be a FrameLayout; vw_bg is verified
                                                // but not passed, as in cases 0 and 20.
                                                return new TextFrameBinding((FrameLayout) view13, editBookText, editContent, toolBar, tvCancel, tvChapterName, tvFooterLeft, tvOk);
                                            }
                                            // Needed so the exception names vw_bg instead of
                                            // tv_ok, which was found just before.
                                            id13 = R.id.vw_bg;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // id13 names the first missing child in the order edit_book_text, edit_content,
                // tool_bar, tv_cancel, tv_chapter_name, tv_footer_left, tv_ok, vw_bg.
                throw new NullPointerException("Missing required view with ID: " + view13.getResources().getResourceName(id13));
            }
            case 14: {
                ViewAdapter adapter14 = (ViewAdapter) context;
                NullChecks.checkNotNull(adapter14, "fragment");
                android.view.View view14 = adapter14.requireView();
                // Case 14 needs the swipe-refresh container, the ContentPanel under rv_bookshelf,
                // a TitleBar and the empty-message label, in that order, and keeps all four.
                int id14 = R.id.refresh_layout;
                androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) ViewLookup.findChild(view14, R.id.refresh_layout);
                if (refreshLayout != null) {
                    id14 = R.id.rv_bookshelf;
                    ContentPanel rvBookshelf = (ContentPanel) ViewLookup.findChild(view14, R.id.rv_bookshelf);
                    if (rvBookshelf != null) {
                        id14 = R.id.title_bar;
                        TitleBar titleBar = (TitleBar) ViewLookup.findChild(view14, R.id.title_bar);
                        if (titleBar != null) {
                            id14 = R.id.tv_empty_msg;
                            android.widget.TextView tvEmptyMsg = (android.widget.TextView) ViewLookup.findChild(view14, R.id.tv_empty_msg);
                            if (tvEmptyMsg != null) {
                                // All four children plus the ConstraintLayout root go to
                                // RefreshListBinding in lookup order.
                                return new RefreshListBinding((ConstraintLayout) view14, refreshLayout, rvBookshelf, titleBar, tvEmptyMsg);
                            }
                        }
                    }
                }
                // A layout with the refresh container but no rv_bookshelf reports rv_bookshelf
                // here, and title_bar and tv_empty_msg are then never looked up.
                throw new NullPointerException("Missing required view with ID: " + view14.getResources().getResourceName(id14));
            }
            case 15: {
                ViewAdapter adapter15 = (ViewAdapter) context;
                NullChecks.checkNotNull(adapter15, "fragment");
                android.view.View view15 = adapter15.requireView();
                // Case 15 keeps five sliders, looked up as a, b, brightness, g, r; the constructor
                // takes them in that same order, so the argument list matches the ID order rather
                // than any colour grouping.
                int id15 = R.id.dsb_a;
                ScrollItemView dsbA = (ScrollItemView) ViewLookup.findChild(view15, R.id.dsb_a);
                if (dsbA != null) {
                    id15 = R.id.dsb_b;
                    ScrollItemView dsbB = (ScrollItemView) ViewLookup.findChild(view15, R.id.dsb_b);
                    if (dsbB != null) {
                        id15 = R.id.dsb_brightness;
                        ScrollItemView dsbBrightness = (ScrollItemView) ViewLookup.findChild(view15, R.id.dsb_brightness);
                        if (dsbBrightness != null) {
                            id15 = R.id.dsb_g;
                            ScrollItemView dsbG = (ScrollItemView) ViewLookup.findChild(view15, R.id.dsb_g);
                            if (dsbG != null) {
                                id15 = R.id.dsb_r;
                                ScrollItemView dsbR = (ScrollItemView) ViewLookup.findChild(view15, R.id.dsb_r);
                                if (dsbR != null) {
                                    // All five sliders share one type, so the compiler cannot
                                    // catch a swapped pair in this argument list.
                                    return new ScrollingListBinding((NestedScrollView) view15, dsbA, dsbB, dsbBrightness, dsbG, dsbR);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: " + view15.getResources().getResourceName(id15));
            }
            case 16: {
                ViewAdapter adapter16 = (ViewAdapter) context;
                NullChecks.checkNotNull(adapter16, "fragment");
                android.view.View view16 = adapter16.requireView();
                // With one requirement, case 16 keeps no ID variable and names R.id.dsb_epaper
                // directly in the throw. Adding a second lookup would need the tracking variable
                // back, or the message would name the wrong child.
                ScrollItemView dsbEpaper = (ScrollItemView) ViewLookup.findChild(view16, R.id.dsb_epaper);
                if (dsbEpaper != null) {
                    return new ScrollContentBinding((NestedScrollView) view16, dsbEpaper);
                }
                // The only way here is a null dsb_epaper, so the message always names that ID.
                throw new NullPointerException("Missing required view with ID: " + view16.getResources().getResourceName(R.id.dsb_epaper));
            }
            case 17: {
                ViewAdapter adapter17 = (ViewAdapter) context;
                NullChecks.checkNotNull(adapter17, "fragment");
                android.view.View view17 = adapter17.requireView();
                // Case 17 keeps seven CheckItem children and two radio groups under a
                // NestedScrollView root; the four NameCheckBox items are only tested.
                int id17 = R.id.cb_chapter;
                CheckItem cbChapter = (CheckItem) ViewLookup.findChild(view17, R.id.cb_chapter);
                if (cbChapter != null) {
                    id17 = R.id.cb_chapter_label;
                    CheckItem cbChapterLabel = (CheckItem) ViewLookup.findChild(view17, R.id.cb_chapter_label);
                    if (cbChapterLabel != null) {
                        id17 = R.id.cb_chapter_name;
                        CheckItem cbChapterName = (CheckItem) ViewLookup.findChild(view17, R.id.cb_chapter_name);
                        if (cbChapterName != null) {
                            id17 = R.id.cb_page_number;
                            CheckItem cbPageNumber = (CheckItem) ViewLookup.findChild(view17, R.id.cb_page_number);
                            if (cbPageNumber != null) {
                                id17 = R.id.cb_page_number_label;
                                CheckItem cbPageNumberLabel = (CheckItem) ViewLookup.findChild(view17, R.id.cb_page_number_label);
                                if (cbPageNumberLabel != null) {
                                    id17 = R.id.cb_progress_ratio;
                                    CheckItem cbProgressRatio = (CheckItem) ViewLookup.findChild(view17, R.id.cb_progress_ratio);
                                    if (cbProgressRatio != null) {
                                        id17 = R.id.cb_progress_ratio_label;
                                        CheckItem cbProgressRatioLabel = (CheckItem) ViewLookup.findChild(view17, R.id.cb_progress_ratio_label);
                                        if (cbProgressRatioLabel != null) {
                                            id17 = R.id.rb_center;
                                            // rb_center, rb_hide, rb_left and rb_show are tested
                                            // for presence and class only; the binding receives
                                            // the two groups, rg_footer and rg_footer_orientation,
                                            // not these items.
                                            if ((NameCheckBox) ViewLookup.findChild(view17, R.id.rb_center) != null) {
                                                id17 = R.id.rb_hide;
                                                if ((NameCheckBox) ViewLookup.findChild(view17, R.id.rb_hide) != null) {
                                                    id17 = R.id.rb_left;
                                                    if ((NameCheckBox) ViewLookup.findChild(view17, R.id.rb_left) != null) {
                                                        id17 = R.id.rb_show;
                                                        if ((NameCheckBox) ViewLookup.findChild(view17, R.id.rb_show) != null) {
                                                            id17 = R.id.rg_footer;
                                                            android.widget.RadioGroup rgFooter = (android.widget.RadioGroup) ViewLookup.findChild(view17, R.id.rg_footer);
                                                            if (rgFooter != null) {
                                                                id17 = R.id.rg_footer_orientation;
                                                                android.widget.RadioGroup rgFooterOrientation = (android.widget.RadioGroup) ViewLookup.findChild(view17, R.id.rg_footer_orientation);
                                                                if (rgFooterOrientation != null) {
                                                                    // Arguments follow lookup order, with the four
                                                                    // NameCheckBox items left out.
                                                                    return new RadioSettingsBinding((NestedScrollView) view17, cbChapter, cbChapterLabel, cbChapterName, cbPageNumber, cbPageNumberLabel, cbProgressRatio, cbProgressRatioLabel, rgFooter, rgFooterOrientation);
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
                // id17 names the first missing child; a layout lacking rb_hide is reported by that
                // ID even though no binding field holds it.
                throw new NullPointerException("Missing required view with ID: ".concat(view17.getResources().getResourceName(id17)));
            }
            case 18: {
                ViewAdapter adapter18 = (ViewAdapter) context;
                NullChecks.checkNotNull(adapter18, "fragment");
                android.view.View view18 = adapter18.requireView();
                // Case 18 looks up seven children but LinearPairBinding receives only two, the
                // list and the title bar. rotate_loading, tv_cancel, tv_footer_left, tv_msg and
                // tv_ok are presence checks only, yet any of them missing aborts the binding.
                int id18 = R.id.recycler_view;
                RecyclerBinding recyclerView4 = (RecyclerBinding) ViewLookup.findChild(view18, R.id.recycler_view);
                if (recyclerView4 != null) {
                    id18 = R.id.rotate_loading;
                    if ((LoadingView) ViewLookup.findChild(view18, R.id.rotate_loading) != null) {
                        id18 = R.id.tool_bar;
                        // Here tool_bar is cast to TitleBar, not the AndroidX Toolbar of other
                        // cases; this selector's layout must hold a TitleBar-compatible widget
                        // under that ID.
                        TitleBar toolBar = (TitleBar) ViewLookup.findChild(view18, R.id.tool_bar);
                        if (toolBar != null) {
                            id18 = R.id.tv_cancel;
                            if ((ActionView) ViewLookup.findChild(view18, R.id.tv_cancel) != null) {
                                id18 = R.id.tv_footer_left;
                                if ((ActionView) ViewLookup.findChild(view18, R.id.tv_footer_left) != null) {
                                    id18 = R.id.tv_msg;
                                    if ((android.widget.TextView) ViewLookup.findChild(view18, R.id.tv_msg) != null) {
                                        id18 = R.id.tv_ok;
                                        if ((ActionView) ViewLookup.findChild(view18, R.id.tv_ok) != null) {
                                            // Only the RecyclerBinding and the TitleBar are passed
                                            // along with the LinearLayout root.
                                            return new LinearPairBinding((android.widget.LinearLayout) view18, recyclerView4, toolBar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached with id18 on the first missing of the seven IDs, checked from
                // recycler_view through tv_ok.
                throw new NullPointerException("Missing required view with ID: ".concat(view18.getResources().getResourceName(id18)));
            }
            case 19: {
                ViewAdapter adapter19 = (ViewAdapter) context;
                NullChecks.checkNotNull(adapter19, "fragment");
                android.view.View view19 = adapter19.requireView();
                // Case 19 keeps two AndroidX lists, the toolbar and a ConfirmButton under tv_ok;
                // tv_empty is only tested for presence.
                int id19 = R.id.rv_file;
                androidx.recyclerview.widget.RecyclerView rvFile = (androidx.recyclerview.widget.RecyclerView) ViewLookup.findChild(view19, R.id.rv_file);
                if (rvFile != null) {
                    id19 = R.id.rv_path;
                    androidx.recyclerview.widget.RecyclerView rvPath = (androidx.recyclerview.widget.RecyclerView) ViewLookup.findChild(view19, R.id.rv_path);
                    if (rvPath != null) {
                        id19 = R.id.tool_bar;
                        androidx.appcompat.widget.Toolbar toolBar = (androidx.appcompat.widget.Toolbar) ViewLookup.findChild(view19, R.id.tool_bar);
                        if (toolBar != null) {
                            id19 = R.id.tv_empty;
                            // tv_empty is verified but not stored, so the binding has no reference
                            // to it even though the layout must contain it.
                            if ((android.widget.TextView) ViewLookup.findChild(view19, R.id.tv_empty) != null) {
                                id19 = R.id.tv_ok;
                                ConfirmButton tvOk = (ConfirmButton) ViewLookup.findChild(view19, R.id.tv_ok);
                                if (tvOk != null) {
                                    // The root must be a LinearLayout; four children go to
                                    // TwoRecyclerBinding in lookup order.
                                    return new TwoRecyclerBinding((android.widget.LinearLayout) view19, rvFile, rvPath, toolBar, tvOk);
                                }
                            }
                        }
                    }
                }
                // id19 holds the first missing ID in the order rv_file, rv_path, tool_bar,
                // tv_empty, tv_ok.
                throw new NullPointerException("Missing required view with ID: ".concat(view19.getResources().getResourceName(id19)));
            }
            case 20: {
                ViewAdapter adapter20 = (ViewAdapter) context;
                NullChecks.checkNotNull(adapter20, "fragment");
                android.view.View view20 = adapter20.requireView();
                // Case 20 finds the flexbox container and the toolbar, then applies the closing
                // vw_bg check of cases 0 and 13.
                int id20 = R.id.flexbox;
                com.google.android.flexbox.FlexboxLayout flexbox = (com.google.android.flexbox.FlexboxLayout) ViewLookup.findChild(view20, R.id.flexbox);
                if (flexbox != null) {
                    id20 = R.id.tool_bar;
                    androidx.appcompat.widget.Toolbar toolBar = (androidx.appcompat.widget.Toolbar) ViewLookup.findChild(view20, R.id.tool_bar);
                    if (toolBar != null) {
                        // vw_bg is checked without advancing id20 first; the failure path below
                        // sets it.
                        if ((android.widget.LinearLayout) ViewLookup.findChild(view20, R.id.vw_bg) != null) {
                            return new FlexToolbarBinding((FrameLayout) view20, flexbox, toolBar);
                        }
                        // Without this line a missing vw_bg would be reported under tool_bar,
                        // which was found.
                        id20 = R.id.vw_bg;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view20.getResources().getResourceName(id20)));
            }
            case 21: {
                ViewAdapter adapter21 = (ViewAdapter) context;
                NullChecks.checkNotNull(adapter21, "fragment");
                android.view.View view21 = adapter21.requireView();
                // Case 21 requires a progress bar, a TitleBar and a platform WebView, in that
                // order, and keeps all three.
                int id21 = R.id.progress_bar;
                ProgressBarView progressBar = (ProgressBarView) ViewLookup.findChild(view21, R.id.progress_bar);
                if (progressBar != null) {
                    id21 = R.id.title_bar;
                    TitleBar titleBar = (TitleBar) ViewLookup.findChild(view21, R.id.title_bar);
                    if (titleBar != null) {
                        id21 = R.id.web_view;
                        android.webkit.WebView webView = (android.webkit.WebView) ViewLookup.findChild(view21, R.id.web_view);
                        if (webView != null) {
                            // The root must be a ConstraintLayout; this is the last step that can
                            // fail once all three children exist.
                            return new WebViewBinding((ConstraintLayout) view21, progressBar, titleBar, webView);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view21.getResources().getResourceName(id21)));
            }
            case 22: {
                ViewAdapter adapter22 = (ViewAdapter) context;
                NullChecks.checkNotNull(adapter22, "fragment");
                android.view.View view22 = adapter22.requireView();
                // Case 22 keeps an EditField under content_view, the LoadingView under rl_loading
                // and the toolbar, all found from the root in that order.
                int id22 = R.id.content_view;
                EditField contentView = (EditField) ViewLookup.findChild(view22, R.id.content_view);
                if (contentView != null) {
                    id22 = R.id.rl_loading;
                    LoadingView rlLoading = (LoadingView) ViewLookup.findChild(view22, R.id.rl_loading);
                    if (rlLoading != null) {
                        id22 = R.id.tool_bar;
                        androidx.appcompat.widget.Toolbar toolBar = (androidx.appcompat.widget.Toolbar) ViewLookup.findChild(view22, R.id.tool_bar);
                        if (toolBar != null) {
                            // The root is cast to ConstraintLayout and the three children are
                            // passed in lookup order.
                            return new ToolbarBinding2((ConstraintLayout) view22, contentView, rlLoading, toolBar);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view22.getResources().getResourceName(id22)));
            }
            case 23: {
                ViewAdapter adapter23 = (ViewAdapter) context;
                NullChecks.checkNotNull(adapter23, "fragment");
                // Same delegation as cases 4, 7 and 9.
                return DialogBinding.bind(adapter23.requireView());
            }
            // Every selector outside 0 to 23 lands here, so an unexpected value builds the
            // settings-list binding instead of failing; a wrong selector shows up only at the
            // caller's cast or as a missing-view error naming a settings row.
            default: {
                ViewAdapter adapter24 = (ViewAdapter) context;
                NullChecks.checkNotNull(adapter24, "fragment");
                android.view.View view24 = adapter24.requireView();
                // Two image views and eleven setting rows are required and all are kept; every row
                // is a platform LinearLayout cast and is checked in the order listed.
                int id24 = R.id.img_dayNight_setting;
                android.widget.ImageView imgDayNightSetting = (android.widget.ImageView) ViewLookup.findChild(view24, R.id.img_dayNight_setting);
                if (imgDayNightSetting != null) {
                    id24 = R.id.img_other_setting;
                    android.widget.ImageView imgOtherSetting = (android.widget.ImageView) ViewLookup.findChild(view24, R.id.img_other_setting);
                    if (imgOtherSetting != null) {
                        id24 = R.id.ll_setting_booksource;
                        android.widget.LinearLayout llSettingBooksource = (android.widget.LinearLayout) ViewLookup.findChild(view24, R.id.ll_setting_booksource);
                        if (llSettingBooksource != null) {
                            id24 = R.id.ll_setting_clear;
                            android.widget.LinearLayout llSettingClear = (android.widget.LinearLayout) ViewLookup.findChild(view24, R.id.ll_setting_clear);
                            if (llSettingClear != null) {
                                id24 = R.id.ll_setting_download;
                                android.widget.LinearLayout llSettingDownload = (android.widget.LinearLayout) ViewLookup.findChild(view24, R.id.ll_setting_download);
                                if (llSettingDownload != null) {
                                    id24 = R.id.ll_setting_history;
                                    android.widget.LinearLayout llSettingHistory = (android.widget.LinearLayout) ViewLookup.findChild(view24, R.id.ll_setting_history);
                                    if (llSettingHistory != null) {
                                        id24 = R.id.ll_setting_mark;
                                        android.widget.LinearLayout llSettingMark = (android.widget.LinearLayout) ViewLookup.findChild(view24, R.id.ll_setting_mark);
                                        if (llSettingMark != null) {
                                            id24 = R.id.ll_setting_rule;
                                            android.widget.LinearLayout llSettingRule = (android.widget.LinearLayout) ViewLookup.findChild(view24, R.id.ll_setting_rule);
                                            if (llSettingRule != null) {
                                                id24 = R.id.ll_setting_sm;
                                                android.widget.LinearLayout llSettingSm = (android.widget.LinearLayout) ViewLookup.findChild(view24, R.id.ll_setting_sm);
                                                if (llSettingSm != null) {
                                                    id24 = R.id.ll_setting_theme;
                                                    android.widget.LinearLayout llSettingTheme = (android.widget.LinearLayout) ViewLookup.findChild(view24, R.id.ll_setting_theme);
                                                    if (llSettingTheme != null) {
                                                        id24 = R.id.ll_setting_version;
                                                        android.widget.LinearLayout llSettingVersion = (android.widget.LinearLayout) ViewLookup.findChild(view24, R.id.ll_setting_version);
                                                        if (llSettingVersion != null) {
                                                            id24 = R.id.ll_setting_vip;
                                                            android.widget.LinearLayout llSettingVip = (android.widget.LinearLayout) ViewLookup.findChild(view24, R.id.ll_setting_vip);
                                                            if (llSettingVip != null) {
                                                                id24 = R.id.ll_setting_webdav;
                                                                android.widget.LinearLayout llSettingWebdav = (android.widget.LinearLayout) ViewLookup.findChild(view24, R.id.ll_setting_webdav);
                                                                if (llSettingWebdav != null) {
                                                                    // The root cast happens only after all thirteen
                                                                    // children are found, so a root of another class
                                                                    // fails here with ClassCastException rather than a
                                                                    // missing-view message.
                                                                    LinearLayout linearLayout = (LinearLayout) view24;
                                                                    // The root goes in both the first and the last
                                                                    // argument, so the binding holds it twice under
                                                                    // different positions.
                                                                    return new SettingsListBinding(linearLayout, imgDayNightSetting, imgOtherSetting, llSettingBooksource, llSettingClear, llSettingDownload, llSettingHistory, llSettingMark, llSettingRule, llSettingSm, llSettingTheme, llSettingVersion, llSettingVip, llSettingWebdav, linearLayout);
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
                // Reached for the first missing child of the default shape; for example, with
                // every row present but ll_setting_webdav, the message ends in
                // id/ll_setting_webdav.
                throw new NullPointerException("Missing required view with ID: " + view24.getResources().getResourceName(id24));
            }
        }
    }
}
