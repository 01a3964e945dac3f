/*
 * Builds ZToolBar views in code and installs them as the custom view of the support action bar, in
 * place of the default title. The setup methods first make the given Toolbar the support action
 * bar. Then they build a ZToolBar of the type each method fixes, fill in the title, left icon and
 * any action, style it and attach it. The set and update methods reuse whatever support action bar
 * already exists and return quietly when there is none. getToolBar reads the installed view back.
 */
package com.zomato.ui.android.baseClasses;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.toolbar.ZToolBar;

import app.resources3.ResourceUtils;
import app.resources2.DimenRes;
import app.resources2.DrawableRes;
import app.nav.BackClickListener;
import d.k.d.j.e.k.r0;

/*
 * ZToolbarActivity is a way to programmatically create ZToolbar (Custom Layout)
 * using setupToolbar* methods
 * And provide it to an activity
 */

public class ZToolBarActivity extends BaseAppCompactActivity {
    /**
     * Applies the shared styling. Every method here that installs a toolbar calls it before
     * setCustomView, so all toolbars get the same colors and action feedback drawable.
     */
    public static void applyToolbarStyle(ZToolBar toolbar) {
        toolbar.setCustomToolbarColor(r0.X1(toolbar.getContext()));
        toolbar.setToolbarTextColor(r0.B1(toolbar.getContext()));
        toolbar.setToolbarIconsColor(r0.B1(toolbar.getContext()));
        toolbar.setCustomFeedbackForActions(DrawableRes.nitro_toolbar_feedback);
        toolbar.setSubtitleStringColor(r0.L1(toolbar.getContext()));
    }

    /**
     * Sets the content insets of the parent toolbar to zero.
     *
     * @param zToolBar The ZToolbar whose parent's insets we need to change.
     */
    public final void resetToolbarInsets(ZToolBar zToolBar) {
        // The cast assumes the ZToolBar is already attached inside a Toolbar. Callers here invoke
        // this only after setCustomView; on a detached view the parent would be null and the next
        // call would throw.
        Toolbar parent = (Toolbar) zToolBar.getParent();
        parent.setContentInsetsAbsolute(0, 0);
    }

    /** The action bar's ZToolBar, under the name the view-model screens call it by. */
    public ZToolBar getZToolBar() {
        return getToolBar();
    }

    public ZToolBar getToolBar() {
        ZToolBar zToolBar = null;
        ActionBar actionBar = getSupportActionBar();
        // Returns null when there is no action bar or its custom view is not a ZToolBar, for
        // example before any setup or set method has run.
        if (actionBar != null && actionBar.getCustomView() != null && actionBar.getCustomView() instanceof ZToolBar) {
            zToolBar = (ZToolBar) actionBar.getCustomView();
        }
        return zToolBar;
    }

    /**
     * Builds a SINGLE_TITLE_ICON_ACTION toolbar whose second action shows the given icon font
     * source and runs secondActionListener. The left icon's type, visibility and listener come
     * from the arguments. The result is returned unattached and unstyled.
     */
    public final ZToolBar createTitleIconActionToolBar(
            String titleString,
            String iconStringSource, View.OnClickListener secondActionListener,
            boolean hasTitleLeftIndent,
            int leftIconType, boolean showLeftIcon, View.OnClickListener leftActionListener) {
        ZToolBar zToolBar = createToolBar(ZToolBar.ZToolbarType.SINGLE_TITLE_ICON_ACTION, titleString);
        zToolBar.setTitleLeftIndent(hasTitleLeftIndent);

        // init left icon type and listener
        zToolBar.setLeftIconType(leftIconType);
        zToolBar.setLeftIconVisible(showLeftIcon);
        zToolBar.setOnLeftIconClickListener(leftActionListener);

        // set the second action icon and its listener
        zToolBar.setSecondActionIconFontSource(iconStringSource);
        zToolBar.setOnSecondActionClickListener(secondActionListener);

        return zToolBar;
    }

    /**
     * Same pattern for SINGLE_TITLE_NO_ACTION, with no second action. The caller still has to
     * style and attach the result.
     */
    public final ZToolBar createTitleNoActionToolBar(String titleString,
                                                boolean hasTitleLeftIndent,
                                                int leftIconType, View.OnClickListener leftActionListener, boolean showLeftIcon) {
        ZToolBar zToolBar = createToolBar(ZToolBar.ZToolbarType.SINGLE_TITLE_NO_ACTION, titleString);
        zToolBar.setTitleLeftIndent(hasTitleLeftIndent);

        // init left icon type and listener
        zToolBar.setLeftIconVisible(showLeftIcon);
        zToolBar.setLeftIconType(leftIconType);
        zToolBar.setOnLeftIconClickListener(leftActionListener);

        return zToolBar;
    }

    public final ZToolBar createToolBar(ZToolBar.ZToolbarType type, String title) {
        ZToolBar zToolBar = new ZToolBar(this, type);
        // A null or empty title leaves the ZToolBar's own title untouched instead of setting an
        // empty string.
        if (hasTitle(title)) {
            zToolBar.setTitleString(title);
        }
        return zToolBar;
    }

    public final boolean hasTitle(String title) {
        return !TextUtils.isEmpty(title);
    }

    /**
     * A raised toolbar gets the elevation_regular dimension and a flat one gets 0. Any exception
     * from reading or applying the value is logged, not thrown, and without an action bar nothing
     * happens.
     */
    public void setToolbarElevation(boolean isElevated) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            try {
                actionBar.setElevation(isElevated ? ResourceUtils.getDimension(DimenRes.elevation_regular) : 0);
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
            }
        }
    }

    /**
     * The empty title fails hasTitle, so no title is set; the left icon gets type 0 and a back
     * listener.
     */
    public void setEmptyToolbar() {
        setToolbarTitleAndIcon("", true, 0, null);
    }

    public void setToolbarTitle(String title) {
        // Same defaults as setEmptyToolbar, but with the given title.
        setToolbarTitleAndIcon(title, true, 0, null);
    }

    /**
     * Works on the existing support action bar. A null leftIconListener becomes a
     * BackClickListener on this activity. Besides installing the styled toolbar, it removes
     * elevation and the parent Toolbar's content insets.
     */
    public void setToolbarTitleAndIcon(String title, boolean hasTitleLeftIndent, int leftIconType, View.OnClickListener leftIconListener) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) return;
        View.OnClickListener onLeftIconClickListener =
                leftIconListener == null
                        ? new BackClickListener(this)
                        : leftIconListener;

        actionBar.setDisplayShowTitleEnabled(false);
        ZToolBar zToolBar = createTitleNoActionToolBar(title, hasTitleLeftIndent, leftIconType, onLeftIconClickListener, true);

        applyToolbarStyle(zToolBar);
        actionBar.setCustomView(zToolBar);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setElevation(0);
        resetToolbarInsets(zToolBar);
    }

    /**
     * Makes the given Toolbar the support action bar and installs a title-and-icon toolbar with an
     * empty icon source and no second-action listener. leftIconListener is passed through
     * unchanged: unlike setToolbarTitleAndIcon, a null here is not replaced by a back listener.
     * Elevation and insets are left as they were.
     */
    public void setupToolbar(Toolbar toolbar, String title, int leftIconType, View.OnClickListener leftIconListener) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) return;

        actionBar.setDisplayShowTitleEnabled(false);
        ZToolBar zToolBar = createTitleIconActionToolBar(title, "", null, true,
                leftIconType, true, leftIconListener);

        applyToolbarStyle(zToolBar);

        actionBar.setCustomView(zToolBar);
        actionBar.setDisplayShowCustomEnabled(true);
    }

    /**
     * Like setupToolbar, but the second action is chosen by the caller and the left icon is fixed
     * to type 0 with a BackClickListener.
     */
    public void setupToolbarWithAction(Toolbar toolbar,
                                       String titleString,
                                       String iconStringSource,
                                       View.OnClickListener secondActionListener) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) return;

        actionBar.setDisplayShowTitleEnabled(false);

        ZToolBar zToolBar = createTitleIconActionToolBar(titleString, iconStringSource, secondActionListener, true,
                0,
                true,
                new BackClickListener(this));

        applyToolbarStyle(zToolBar);

        actionBar.setCustomView(zToolBar);
        actionBar.setDisplayShowCustomEnabled(true);
    }

    /**
     * Builds the SINGLE_TITLE_TEXT_ACTION toolbar inline because neither create helper sets a text
     * action. The indent, the left icon's type 0 and its visibility are fixed, and a back listener
     * is attached. textAction gets its own click listener.
     */
    public void setupToolbarWithTextAction(Toolbar toolbar,
                                           String titleString,
                                           String textAction,
                                           View.OnClickListener actionTextListener) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) return;

        actionBar.setDisplayShowTitleEnabled(false);

        final boolean hasTitleLeftIndent = true;
        final int leftIconType = 0;
        final boolean showLeftIcon = true;
        final View.OnClickListener leftActionListener = new BackClickListener(this);

        ZToolBar zToolBar = createToolBar(ZToolBar.ZToolbarType.SINGLE_TITLE_TEXT_ACTION, titleString);
        zToolBar.setTitleLeftIndent(hasTitleLeftIndent);
        zToolBar.setLeftIconType(leftIconType);
        zToolBar.setLeftIconVisible(showLeftIcon);
        zToolBar.setOnLeftIconClickListener(leftActionListener);
        zToolBar.setActionString(textAction);
        zToolBar.setActionStringClickListener(actionTextListener);

        applyToolbarStyle(zToolBar);

        actionBar.setCustomView(zToolBar);
        actionBar.setDisplayShowCustomEnabled(true);
    }

    /**
     * Rebuilds the text-action toolbar on the existing action bar without calling
     * setSupportActionBar, and does nothing when there is no action bar. Unlike
     * setupToolbarWithTextAction, the indent and left icon type come from the arguments, a null
     * leftActionListener falls back to a back listener, and elevation and insets are also cleared.
     */
    public void updateToolbarTextAction(String titleString,
                                        String textAction,
                                        View.OnClickListener actionTextListener,
                                        boolean hasTitleLeftIndent,
                                        int leftIconType,
                                        View.OnClickListener leftActionListener) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) return;
        leftActionListener =
                leftActionListener == null
                        ? new BackClickListener(this)
                        : leftActionListener;

        actionBar.setDisplayShowTitleEnabled(false);

        final boolean showLeftIcon = true;

        ZToolBar zToolBar = createToolBar(ZToolBar.ZToolbarType.SINGLE_TITLE_TEXT_ACTION, titleString);
        zToolBar.setTitleLeftIndent(hasTitleLeftIndent);
        zToolBar.setLeftIconType(leftIconType);
        zToolBar.setLeftIconVisible(showLeftIcon);
        zToolBar.setOnLeftIconClickListener(leftActionListener);
        zToolBar.setActionString(textAction);
        zToolBar.setActionStringClickListener(actionTextListener);

        applyToolbarStyle(zToolBar);

        actionBar.setCustomView(zToolBar);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setElevation(0);
        resetToolbarInsets(zToolBar);
    }

    /**
     * Installs a no-action toolbar on the given Toolbar. It shows a visible left icon of the given
     * type that goes back through a BackClickListener.
     */
    public void setupToolbarTitleOnly(Toolbar toolbar, String titleString, boolean hasTitleLeftIndent, int leftIconType) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) return;

        actionBar.setDisplayShowTitleEnabled(false);
        ZToolBar zToolBar = createTitleNoActionToolBar(titleString, hasTitleLeftIndent,
                leftIconType, new BackClickListener(this), true);

        applyToolbarStyle(zToolBar);

        actionBar.setCustomView(zToolBar);
        actionBar.setDisplayShowCustomEnabled(true);
    }
}
