/*
 * Collects the views of a detail page under one LinearLayout root. These are four images, a nested
 * header layout, a RecyclerView of chapters, title, intro, count, status and update texts, two
 * LabelViews, two IconRowViews and a StatsView. It is built only through the constructor, so the
 * caller finds every view first. getRoot returns the outer layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import binder.LayoutBinding;

import controls.IconRowView;
import controls.StatsView;

import widget.LabelView;

public final class MainPageBinding implements LayoutBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  /**
   * authorView and footerView share the LabelView type, so swapping them in a constructor call
   * would still compile.
   */
  @NonNull
  public final LabelView authorView;

  @NonNull
  public final RecyclerView chapterList;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LabelView footerView;

  /**
   * headerLayout is a LinearLayout nested inside the root, separate from rootView itself.
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView introText;

  @NonNull
  public final TextView countText;

  /**
   * progressBar and ratingBar are both IconRowView; their constructor order is rating first, then
   * progress.
   */
  @NonNull
  public final IconRowView progressBar;

  @NonNull
  public final IconRowView ratingBar;

  @NonNull
  public final ImageView shelfImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final StatsView tagView;

  @NonNull
  public final TextView updateText;

  /**
   * The argument order groups views by type: images, list, header, tags, the two bars, then texts
   * and labels. Several neighbouring parameters share a type, so keep calls in exactly this order.
   */
  public MainPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
                         @NonNull ImageView coverImage, @NonNull ImageView iconImage,
                         @NonNull ImageView shelfImage, @NonNull RecyclerView chapterList,
                         @NonNull LinearLayout headerLayout, @NonNull StatsView tagView,
                         @NonNull IconRowView ratingBar, @NonNull IconRowView progressBar,
                         @NonNull TextView titleText, @NonNull LabelView authorView,
                         @NonNull TextView updateText, @NonNull TextView introText,
                         @NonNull TextView countText, @NonNull TextView statusText,
                         @NonNull LabelView footerView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.authorView = authorView;
    this.chapterList = chapterList;
    this.coverImage = coverImage;
    this.footerView = footerView;
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
    this.introText = introText;
    this.countText = countText;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.shelfImage = shelfImage;
    this.statusText = statusText;
    this.titleText = titleText;
    this.tagView = tagView;
    this.updateText = updateText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
