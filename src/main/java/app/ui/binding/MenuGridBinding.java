/*
 * Holds a menu made of twelve LinearLayout cells and two image views under a LinearLayout root.
 * The cells are separate fields named by ordinal rather than an array. Code that treats them as a
 * group must list each one, and adding a cell means a new field, constructor parameter and
 * assignment. All members are annotated non-null and stored unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.view.ViewBinding;

public class MenuGridBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * There are only two icons for twelve cells, and which cells they belong to is not recorded
     * here.
     */
    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final LinearLayout firstCell;

    @NonNull
    public final LinearLayout secondCell;

    @NonNull
    public final LinearLayout thirdCell;

    @NonNull
    public final LinearLayout fourthCell;

    @NonNull
    public final LinearLayout fifthCell;

    @NonNull
    public final LinearLayout sixthCell;

    @NonNull
    public final LinearLayout seventhCell;

    @NonNull
    public final LinearLayout eighthCell;

    @NonNull
    public final LinearLayout ninthCell;

    @NonNull
    public final LinearLayout tenthCell;

    @NonNull
    public final LinearLayout eleventhCell;

    @NonNull
    public final LinearLayout twelfthCell;

    /**
     * The same views under the names of the f_setting_mine screen: the cells in the order
     * booksource, clear, download, history, mark, rule, sm, theme, version, vip, webdav, and the
     * root as the last cell.
     */
    public final LinearLayout rootLayout;
    public final ImageView imgDayNightSetting;
    public final ImageView imgOtherSetting;
    public final LinearLayout llSettingBooksource;
    public final LinearLayout llSettingClear;
    public final LinearLayout llSettingDownload;
    public final LinearLayout llSettingHistory;
    public final LinearLayout llSettingMark;
    public final LinearLayout llSettingRule;
    public final LinearLayout llSettingSm;
    public final LinearLayout llSettingTheme;
    public final LinearLayout llSettingVersion;
    public final LinearLayout llSettingVip;
    public final LinearLayout llSettingWebdav;
    /** The theme row, which opens the bookcase settings. */
    public final LinearLayout bookcaseView;

    /**
     * Twelve LinearLayout cell parameters in a row mean a misordered call still compiles; each
     * argument must land in the cell field of the same ordinal.
     */
    public MenuGridBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView firstIcon,
                           @NonNull final ImageView secondIcon, @NonNull final LinearLayout firstCell,
                           @NonNull final LinearLayout secondCell, @NonNull final LinearLayout thirdCell,
                           @NonNull final LinearLayout fourthCell, @NonNull final LinearLayout fifthCell,
                           @NonNull final LinearLayout sixthCell, @NonNull final LinearLayout seventhCell,
                           @NonNull final LinearLayout eighthCell, @NonNull final LinearLayout ninthCell,
                           @NonNull final LinearLayout tenthCell, @NonNull final LinearLayout eleventhCell,
                           @NonNull final LinearLayout twelfthCell) {
        this.rootView = rootView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstCell = firstCell;
        this.secondCell = secondCell;
        this.thirdCell = thirdCell;
        this.fourthCell = fourthCell;
        this.fifthCell = fifthCell;
        this.sixthCell = sixthCell;
        this.seventhCell = seventhCell;
        this.eighthCell = eighthCell;
        this.ninthCell = ninthCell;
        this.tenthCell = tenthCell;
        this.eleventhCell = eleventhCell;
        this.twelfthCell = twelfthCell;
        this.rootLayout = rootView;
        this.imgDayNightSetting = firstIcon;
        this.imgOtherSetting = secondIcon;
        this.llSettingBooksource = firstCell;
        this.llSettingClear = secondCell;
        this.llSettingDownload = thirdCell;
        this.llSettingHistory = fourthCell;
        this.llSettingMark = fifthCell;
        this.llSettingRule = sixthCell;
        this.llSettingSm = seventhCell;
        this.llSettingTheme = eighthCell;
        this.llSettingVersion = ninthCell;
        this.llSettingVip = tenthCell;
        this.llSettingWebdav = eleventhCell;
        this.bookcaseView = eighthCell;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
