/*
 * Fragment for the "mine" settings screen, built from layout f_setting_mine. Its view binding is
 * read lazily through a property delegate. onViewCreated shows or hides the VIP and book-source
 * rows according to the app's debuggable flag. It also tints the two header icons from the
 * night-theme setting and points every row and icon at one click handler. onClick branches on the
 * view id: it opens activities, toggles day/night theme, asks before clearing the cache, opens a
 * page or shows a toast. The theme toggle and the initial icon choice both follow
 * AppConfig.isNightTheme().
 */
package app.settings.mine;

import app.board.ViewBindingFactory;
import app.booksource.util.AppUtils;
import app.coroutines.ClickTracker;
import coroutines.ToastUtil;
import coroutines.ViewVisibility;
import callback.DialogCallback;
import app.dialog.DialogBuilder;
import databinding.FSettingMineBinding;
import compat.ViewCache;
import compat.ViewSupport;
import config.AppConfig;
import delegate.BindingDelegate;
import listener.LayoutListener;
import viewbinding.BindingDelegates;

import coroutine.ButtonAction;

import page.TimeoutBlock;

import reflect.PropertyRef;
import reflect.ReflectionSupport;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import preference.ConfigActivity;

import source.BookSourceActivity;

import replace.ReplaceRuleFragment;

import bookmark.BookmarkActivity;

import download.DownloadActivity;

import history.HostActivity;

import com.duoduo.books.novel.R;

import java.util.WeakHashMap;

import property.Cell;

import app.ui.theme.config.ThemeConfig;

public final class MineSettingsFragment extends ButtonAction implements TimeoutBlock, View.OnClickListener {
    /**
     * Delegate created with ViewBindingFactory(24); getBinding reads it through the property
     * reference stored in bindingDelegates[0].
     */
    public final BindingDelegate bindingProperty = BindingDelegates.viewBinding(this, new ViewBindingFactory(24));
    /**
     * Holds exactly one element, the reference for the binding property, which the static
     * initializer builds.
     */
    public static final Cell[] bindingDelegates;

    public MineSettingsFragment() {
        super(R.layout.f_setting_mine);
    }

    public final FSettingMineBinding getBinding() {
        Cell delegate = bindingDelegates[0];
        return (FSettingMineBinding) bindingProperty.getValue(this, delegate);
    }

    @Override
    public final Integer getPosition() {
        BaseBundle arguments;
        if ((arguments = getArguments()) != null) {
            return arguments.getInt("position");
        }
        return null;
    }

    @Override
    public final void onViewCreated(View view) {
        // The root layout gets LayoutListener(12) through ViewSupport before any row is
        // configured.
        LinearLayout container = getBinding().rootLayout;
        LayoutListener listener = new LayoutListener(12);
        WeakHashMap weakHashMap = ViewCache.viewMap;
        ViewSupport.attachListener(container, listener);
        FSettingMineBinding binding = getBinding();
        // these entries are only shown in debuggable builds
        if ((requireContext().getApplicationInfo().flags & 2) != 0) {
            ViewVisibility.show(binding.llSettingVip);
            ViewVisibility.show(binding.llSettingBooksource);
        } else {
            ViewVisibility.hide(binding.llSettingVip);
            ViewVisibility.hide(binding.llSettingBooksource);
        }
        View bookcaseView = binding.bookcaseView;
        ImageView dayOrNightView = binding.imgDayNightSetting;
        ImageView settingView = binding.imgOtherSetting;
        // This fragment is the listener for all thirteen views, and onClick tells them apart only
        // by view id.
        bookcaseView.setOnClickListener(this);
        binding.llSettingClear.setOnClickListener(this);
        binding.llSettingSm.setOnClickListener(this);
        binding.llSettingVip.setOnClickListener(this);
        binding.llSettingMark.setOnClickListener(this);
        binding.llSettingBooksource.setOnClickListener(this);
        binding.llSettingDownload.setOnClickListener(this);
        binding.llSettingHistory.setOnClickListener(this);
        binding.llSettingRule.setOnClickListener(this);
        binding.llSettingVersion.setOnClickListener(this);
        binding.llSettingWebdav.setOnClickListener(this);
        settingView.setOnClickListener(this);
        dayOrNightView.setOnClickListener(this);
        Context context = requireContext();
        AppConfig config = AppConfig.INSTANCE;
        // Both icons are tinted by AppUtils.iconTint with the negated night flag, and the flag is
        // read again on each call.
        settingView.setColorFilter(AppUtils.iconTint(context, !AppConfig.isNightTheme()));
        dayOrNightView.setColorFilter(AppUtils.iconTint(requireContext(), !AppConfig.isNightTheme()));
        // Night theme on shows the sun drawable, and off shows the night drawable; onClick repeats
        // the same rule after toggling.
        if (AppConfig.isNightTheme()) {
            getBinding().imgDayNightSetting.setImageResource(R.drawable.icon_sun_setting);
        } else {
            getBinding().imgDayNightSetting.setImageResource(R.drawable.icon_night_setting);
        }
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_other_setting) {
            // The other-settings icon and the WebDAV row open the same ConfigActivity and differ
            // only in the configTag extra, "otherConfig" versus "backupConfig".
            Intent intent = new Intent(this.requireContext(), ConfigActivity.class);
            intent.putExtra("configTag", "otherConfig");
            this.startActivity(intent);
        } else if (id == R.id.img_dayNight_setting) {
            AppConfig config = AppConfig.INSTANCE;
            // The setting is flipped before applyDayNight runs, and the icon is chosen from the
            // new value. For example, if night was true it becomes false and the night drawable is
            // shown.
            AppConfig.setNightTheme(!AppConfig.isNightTheme());
            ThemeConfig.INSTANCE.applyDayNight(this.requireContext());
            if (AppConfig.isNightTheme()) {
                this.getBinding().imgDayNightSetting.setImageResource(R.drawable.icon_sun_setting);
            } else {
                this.getBinding().imgDayNightSetting.setImageResource(R.drawable.icon_night_setting);
            }
        } else if (id == R.id.ll_setting_webdav) {
            Intent intent = new Intent(this.requireContext(), ConfigActivity.class);
            intent.putExtra("configTag", "backupConfig");
            this.startActivity(intent);
        } else if (id != R.id.ll_setting_vip) {
            if (id == R.id.ll_setting_booksource) {
                this.startActivity(new Intent(this.requireContext(), BookSourceActivity.class));
            } else if (id == R.id.ll_setting_history) {
                this.startActivity(new Intent(this.requireContext(), HostActivity.class));
            } else if (id == R.id.ll_setting_mark) {
                this.startActivity(new Intent(this.requireContext(), BookmarkActivity.class));
            } else if (id == R.id.ll_setting_download) {
                this.startActivity(new Intent(this.requireContext(), DownloadActivity.class));
            } else if (id == R.id.ll_setting_rule) {
                this.startActivity(new Intent(this.requireContext(), ReplaceRuleFragment.class));
            } else if (id == R.id.ll_setting_clear) {
                Context context = this.requireContext();
                // Clearing the cache is confirmed in a dialog. The OK button carries
                // DialogCallback(this, 11), while the No button gets a null callback.
                DialogBuilder dialog = new DialogBuilder(context);
                dialog.setTitleRes(R.string.clear_cache);
                dialog.setMessageRes(R.string.sure_del);
                dialog.setOkButton(new DialogCallback(this, 11));
                dialog.setNoButton(null);
                dialog.show();
            } else if (id == R.id.ll_setting_sm) {
                ClickTracker.openPage(this, "mz");
            } else if (id == R.id.ll_setting_version) {
                // This toast is the whole of the version row's action; no version check runs here.
                ToastUtil.toastRes(this.requireActivity(), R.string.already_new_version);
            }

        }
    }

    static {
        // Describes the getBinding getter by name and JVM signature; it becomes
        // bindingDelegates[0], which getBinding passes to the delegate.
        PropertyRef bindingReference = new PropertyRef(MineSettingsFragment.class, "binding", "getBinding()Lcom/duoduo/books/novel/databinding/FSettingMineBinding;");
        ReflectionSupport.factory.getClass();
        bindingDelegates = new Cell[]{bindingReference};
    }
}
