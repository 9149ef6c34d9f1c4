/*
 * Hosts the explore screen: a tab strip above a ViewPager2 with three fixed tabs. The constructor
 * sets up the binding delegate and a lazily built pager adapter. onViewCreated applies insets to
 * the tab container and sets the status bar appearance from the theme. It then attaches the pager
 * adapter, builds a CommonNavigator whose titles come from ExploreTitleAdapter reading tabTitles,
 * and registers a page change listener bound to this fragment.
 */
package app.explore2;

import app.coroutines.ActivityNavigator;
import app.dispatch.BindingFactory;
import app.dispatch.BoundLambda;
import app.dispatch.MultiActionHandler;
import app.sqlite.Helpers;
import app.support.CommonUtils;
import app.ui.actions.ActionCallback;
import app.ui.binding.TabPagerBinding;
import collections.ListUtils;
import config.ThemeConfig;
import coroutine.BaseFragment;
import delegate.ViewBindingDelegate;
import page.PositionHolder;

import android.os.BaseBundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.duoduo.books.novel.R;

import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class ExploreFragment extends BaseFragment implements PositionHolder {
    /**
     * One-element array of property references; its only entry is the key that getBinding passes
     * to the binding delegate.
     */
    public static final KProperty[] PROPERTIES;
    public final ViewBindingDelegate viewBindingDelegate;
    /**
     * The size of this list is the tab count in ExploreTitleAdapter.getCount, and entry i is the
     * label of tab i.
     */
    public final List tabTitles;
    /**
     * Lazy holder whose value is cast to ExplorePagerAdapter when it is attached to the pager.
     */
    public final Lazy adapter;

    static {
        KProperty[] kPropertyArray = {Reflection.property1(
                new PropertyReference1Impl(ExploreFragment.class, "binding", "getBinding()Lcom/duoduo/books/novel/databinding/FExploreBinding;", 0))};
        PROPERTIES = kPropertyArray;
    }

    public ExploreFragment() {
        super(R.layout.f_explore);
        // view model delegate; its result is not kept
        ActionCallback ownerProducer = new ActionCallback(this, 21);
        CommonUtils.createAction(LazyThreadSafetyMode.NONE, new ActionCallback(ownerProducer, 22));
        Reflection.getOrCreateKotlinClass(ExploreViewModel.class);
        this.viewBindingDelegate = Helpers.viewBinding(this, new BindingFactory(13));
        // Three fixed titles; list order is tab order.
        this.tabTitles = ListUtils.asList(new String[]{"精选", "男生", "女生"});
        BoundLambda adapterInitializer = new BoundLambda(this, 11);
        this.adapter = LazyKt.lazy(adapterInitializer);
    }

    public final TabPagerBinding getBinding() {
        return (TabPagerBinding) this.viewBindingDelegate.getValue(this, PROPERTIES[0]);
    }

    @Override
    public final Integer getPosition() {
        // Without arguments the result is null; with arguments but no "position" key,
        // Bundle.getInt returns 0.
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            return Integer.valueOf(arguments.getInt("position"));
        }
        return null;
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        LinearLayout linearLayout = this.getBinding().tabContainer;
        ViewCompat.setOnApplyWindowInsetsListener(linearLayout, new MultiActionHandler(12));
        // Passes true only when the theme is not dark.
        ActivityNavigator.applyWindowInsets(requireActivity(), !ThemeConfig.isDark());
        this.getBinding().viewPager.setAdapter((ExplorePagerAdapter) this.adapter.getValue());
        MagicIndicator magicIndicator = this.getBinding().tabIndicator;
        CommonNavigator commonNavigator = new CommonNavigator(requireContext());
        // The navigator asks this adapter for one title per entry in tabTitles.
        commonNavigator.setAdapter(new ExploreTitleAdapter(this));
        magicIndicator.setNavigator(commonNavigator);
        ViewPager2 viewPager = this.getBinding().viewPager;
        // Nothing else in this method links the indicator to the pager, so page changes reach the
        // fragment only through this listener.
        viewPager.registerOnPageChangeCallback(new PageChangeListener(this, 0));
    }
}
