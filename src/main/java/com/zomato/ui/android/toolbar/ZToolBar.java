/*
 * Builds an app toolbar on a RelativeLayout. init inflates the ztoolbar layout and findViews binds
 * its children to public fields. refresh copies the stored strings and left-icon choice into those
 * views, and applyToolbarType shows the single- or dual-title layout with a text, one-icon,
 * two-icon or no action. Most setters store a value in a field and rerun refresh or
 * applyToolbarType, so the fields hold the state and the views are redrawn from them. Every
 * constructor runs these steps, after reading XML attributes where given, and subclasses hook in
 * by overriding findViews and refresh.
 */
package com.zomato.ui.android.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.buttons.ZTextButton;
import com.zomato.ui.android.customViews.ZCountView;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZIconFontTextView;

import com.zomato.ui.android.R;
import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.resources2.ResourceIds;
import app.resources2.LayoutRes;
import app.resources2.StringRes;
import app.resources2.Styleable;
import app.ui.color.RippleResetTask;
import app.ui.color.StateListResetTask;
import app.resources3.ColorEvaluator;
import app.resources3.ResourceUtils;
import d.k.d.j.e.k.r0;

public class ZToolBar extends RelativeLayout {

    /**
     * Used when no type is given; readAttributes falls back to the same constant for unknown ints.
     */
    public static final ZToolbarType defaultType = ZToolbarType.SINGLE_TITLE_NO_ACTION;
    public ZIconFontTextView leftIcon;
    /**
     * applyToolbarType overwrites this for every type and then uses it to show or hide
     * dualTitleDropdown, so a value read from XML does not survive init.
     */
    public boolean dualTitleMode;
    public ZToolbarType toolbarType = defaultType;
    public View dualTitleContainer;
    public TextView singleTitle;
    public TextView toolbarTitle;
    public TextView toolbarSubtitle;
    public ZIconFontTextView firstAction;
    public ZTextButton actionLinkButton;
    public ZIconFontTextView secondAction;
    public ZButton actionText;
    public ZIconFontTextView dualTitleDropdown;
    public View singleTitleContainer;
    public FrameLayout leftIconContainer;
    public LinearLayout iconMenuItemContainer;
    public FrameLayout menuItemsFrameLayout;
    public View toolbarBackground;
    //OBSERVABLE TOOLBAR
    public View toolbarOverlay;
    /**
     * Title changes slide in from the bottom and out at the top, with animations set in findViews.
     */
    public TextSwitcher titleTextSwitcher;
    /**
     * Strings that refresh copies into the views; a null or empty value leaves the view's current
     * text in place.
     */
    public String actionString;
    public String title;
    public String subtitle;
    public String firstActionIconFont;
    public String secondActionIconFont;
    /**
     * Left icon choice read by refresh: 0 is the back arrow (turned 180 degrees in right-to-left
     * layouts), 1 a cross, 2 hidden, and 3 and 4 the thick menu icon. Any other value changes
     * neither the icon nor its visibility.
     */
    public int leftIconType = 0;
    /**
     * When false, setTitlePosition centres the single title and sizes its frame to clear both
     * sides.
     */
    public boolean titleLeftIndent = true;
    /**
     * No initializer, so it is true only through the XML default or setLeftIconVisible. Toolbars
     * built with the Context-only or type constructors therefore have the left icon container
     * hidden after applyToolbarType.
     */
    public boolean leftIconVisible;

    public ZToolBar(Context context) {
        super(context);
        init();
    }

    /**
     * The attribute constructors read XML before init, so init lays the views out with those
     * values.
     */
    public ZToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        init();
    }

    public ZToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        init();
    }

    public ZToolBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
        init();
    }

    /**
     * The type is stored after the field initializers and before init, so both the background
     * colour and applyToolbarType use it. No attributes are read, so the strings stay null and
     * titleLeftIndent stays true.
     */
    public ZToolBar(Context context, ZToolbarType toolbarType) {
        super(context);
        this.toolbarType = toolbarType;
        init();
    }

    /**
     * NEW_WHITE_TOOLBAR takes a colour derived from the theme's windowBackground attribute; every
     * other type gets color_red.
     */
    private void setBackgroundColorAccordingToType(ZToolbarType zToolbarType) {
        switch (zToolbarType) {
            case NEW_WHITE_TOOLBAR:
                setBackgroundColor(r0.V0(getContext(), android.R.attr.windowBackground));
                break;
            default:
                setBackgroundColor(ResourceUtils.getColorById(ColorRes.color_red));
        }
    }

    /**
     * Centred mode clears the side anchors, centres the frame and sets its width to the screen
     * width minus twice the wider side, so centred text stays clear of both the left icon and the
     * right actions. Left-indent mode instead anchors the frame between leftIconContainer and
     * menuItemsFrameLayout. singleTitle's parent must be a FrameLayout laid out by this
     * RelativeLayout, or the casts fail.
     */
    private void setTitlePosition(boolean lefIndent) {
        FrameLayout titleContainerFrame = (FrameLayout) singleTitle.getParent();
        LayoutParams titleContainerFrameParams = (LayoutParams) titleContainerFrame.getLayoutParams();
        FrameLayout.LayoutParams singleTitleLayoutParams = (FrameLayout.LayoutParams) singleTitle.getLayoutParams();
        if (!lefIndent) {
            int widthToAlign = ViewUtils.getScreenWidth();
            singleTitleLayoutParams.gravity = Gravity.CENTER;
            singleTitle.setGravity(Gravity.CENTER);
            titleContainerFrame.setPadding(ResourceUtils.getDimensionPixelOffset2(DimenRes.padding_side), 0,
                    ResourceUtils.getDimensionPixelOffset2(DimenRes.padding_side), 0);
            titleContainerFrameParams.addRule(RelativeLayout.START_OF, 0);
            titleContainerFrameParams.addRule(RelativeLayout.END_OF, 0);
            titleContainerFrameParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // Each side group is measured here so that the widths below come from its current
            // content.
            leftIconContainer.measure(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    ResourceUtils.getDimensionPixelOffset2(DimenRes.actionbar_primary_height));
            actionText.measure(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    ResourceUtils.getDimensionPixelOffset2(DimenRes.actionbar_primary_height));
            iconMenuItemContainer.measure(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    ResourceUtils.getDimensionPixelOffset2(DimenRes.actionbar_primary_height));
            int leftIconWidth = leftIconContainer.getMeasuredWidth();
            int actionTextWidth = actionText.getMeasuredWidth();
            int iconMenuItemContainerWidth = iconMenuItemContainer.getMeasuredWidth();
            // Example with padding_medium at 24 px: screen 1080, left icon 120, text 0, icon menu
            // 200. This block is skipped because text is 0; the next sees 200 > 0 and 120 not
            // above 224, giving 1080 - (24 + 400) = 656. If text and menu are equal and non-zero,
            // only this block applies. If both are 0, neither applies and the frame spans the
            // whole screen.
            if (actionTextWidth != 0 && actionTextWidth >= iconMenuItemContainerWidth) {
                // When the left icon is wider than the right side plus padding_medium, twice the
                // left icon's width is taken off instead.
                if (leftIconWidth > (actionTextWidth + ResourceUtils.getDimensionPixelOffset2(DimenRes.padding_medium)))
                    widthToAlign = widthToAlign - leftIconWidth * 2;
                else
                    widthToAlign = widthToAlign
                            - (ResourceUtils.getDimensionPixelOffset2(DimenRes.padding_medium) + actionTextWidth * 2);
            }
            // Only the wider of the text and the icon menu is reserved, since both share the
            // right-hand frame.
            if (iconMenuItemContainerWidth > actionTextWidth) {
                if (leftIconWidth > (iconMenuItemContainerWidth
                        + ResourceUtils.getDimensionPixelOffset2(DimenRes.padding_medium)))
                    widthToAlign = widthToAlign - leftIconWidth * 2;
                else
                    widthToAlign = widthToAlign
                            - (ResourceUtils.getDimensionPixelOffset2(DimenRes.padding_medium)
                            + iconMenuItemContainerWidth * 2);
            }
            // Only centred mode sets a width; in left-indent mode the END_OF and START_OF anchors
            // size the frame.
            titleContainerFrameParams.width = widthToAlign;
        } else {
            singleTitleLayoutParams.gravity = Gravity.START;
            // Padding goes on the start side only, as the frame already begins after the left
            // icon.
            titleContainerFrame.setPaddingRelative(ResourceUtils.getDimensionPixelOffset2(DimenRes.padding_side), 0, 0,
                    0);
            titleContainerFrameParams.addRule(RelativeLayout.END_OF, leftIconContainer.getId());
            titleContainerFrameParams.addRule(RelativeLayout.START_OF, menuItemsFrameLayout.getId());
        }
        // Reassigning the params makes the rule and width changes take effect in a new layout
        // pass.
        titleContainerFrame.setLayoutParams(titleContainerFrameParams);
    }

    /**
     * Never clears text, so setting a title to null or an empty string keeps the old one. Both
     * title views get the same title, so either layout shows it. The left container's visibility
     * is set from leftIconType alone here; applyToolbarType later reapplies leftIconVisible.
     */
    public void refresh() {
        setTextIfNotEmpty(singleTitle, title);
        setTextIfNotEmpty(toolbarTitle, title);
        setTextIfNotEmpty(toolbarSubtitle, subtitle);
        setTextIfNotEmpty(actionText, actionString);
        setIconText(firstAction, firstActionIconFont);
        setIconText(secondAction, secondActionIconFont);

        r0.o0(leftIconContainer);
        r0.o0(leftIcon);
        switch (leftIconType) {
            case 0:
                setIconText(leftIcon, ResourceUtils.getString2(StringRes.icon_font_back));
                // Mirrors the back arrow for right-to-left layouts.
                if (ViewUtils.isRtl(getContext())) {
                    leftIcon.setRotation(180);
                }
                r0.v3(leftIconContainer);
                leftIconContainer.setVisibility(View.VISIBLE);
                break;
            case 1:
                setIconText(leftIcon, ResourceUtils.getString2(StringRes.icon_font_cross));
                r0.v3(leftIconContainer);
                leftIconContainer.setVisibility(View.VISIBLE);
                break;
            // Type 2 hides the container and leaves whatever icon text leftIcon already had.
            case 2:
                leftIconContainer.setVisibility(View.GONE);
                break;
            case 3:
                setIconText(leftIcon, ResourceUtils.getString2(StringRes.icon_font_menu_thick));
                leftIconContainer.setVisibility(View.VISIBLE);
                break;
            case 4:
                setIconText(leftIcon, ResourceUtils.getString2(StringRes.icon_font_menu_thick));
                leftIconContainer.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void disableActionText() {
        actionText.setEnabled(false);
    }

    /**
     * Fills the fields from the ZToolBar styleable before init runs. The fallbacks are left indent
     * true, left icon visible true, dual title false, and 0 for both the type and the left icon
     * type.
     */
    public final void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, Styleable.ZToolBar);
        title = typedArray.getString(Styleable.ZToolBar_toolbar_title);
        subtitle = typedArray.getString(Styleable.ZToolBar_toolbar_subtitle);
        actionString = typedArray.getString(Styleable.ZToolBar_action_text);
        typedArray.getString(Styleable.ZToolBar_left_icon_font);
        firstActionIconFont = typedArray.getString(Styleable.ZToolBar_first_action_icon_font);
        secondActionIconFont = typedArray.getString(Styleable.ZToolBar_second_action_icon_font);
        titleLeftIndent = typedArray.getBoolean(Styleable.ZToolBar_title_left_indent, true);
        leftIconVisible = typedArray.getBoolean(Styleable.ZToolBar_left_icon_visible, true);
        dualTitleMode = typedArray.getBoolean(Styleable.ZToolBar_dual_title_icon_visible, false);
        // Ints 0 to 8 map to the enum constants in declaration order; any other value falls back
        // to SINGLE_TITLE_NO_ACTION.
        switch (typedArray.getInt(Styleable.ZToolBar_type, 0)) {
            case 0:
                toolbarType = ZToolbarType.SINGLE_TITLE_NO_ACTION;
                break;

            case 1:
                toolbarType = ZToolbarType.SINGLE_TITLE_TEXT_ACTION;
                break;

            case 2:
                toolbarType = ZToolbarType.SINGLE_TITLE_ICON_ACTION;
                break;

            case 3:
                toolbarType = ZToolbarType.SINGLE_TITLE_DUAL_ICON_ACTION;
                break;

            case 4:
                toolbarType = ZToolbarType.DUAL_TITLE_NO_ACTION;
                break;

            case 5:
                toolbarType = ZToolbarType.DUAL_TITLE_TEXT_ACTION;
                break;

            case 6:
                toolbarType = ZToolbarType.DUAL_TITLE_ICON_ACTION;
                break;

            case 7:
                toolbarType = ZToolbarType.DUAL_TITLE_DUAL_ICON_ACTION;
                break;

            case 8:
                toolbarType = ZToolbarType.NEW_WHITE_TOOLBAR;
                break;

            default:
                toolbarType = ZToolbarType.SINGLE_TITLE_NO_ACTION;
                break;

        }
        // Read before recycle, because a TypedArray must not be used after it is recycled.
        int leftIconTypeAttr = typedArray.getInt(Styleable.ZToolBar_left_icon_type, 0);
        typedArray.recycle();

        // Only 0 to 4 pass through; any other int leaves leftIconType at 0, the back arrow.
        int leftIconInt = 0;
        switch (leftIconTypeAttr) {
            case 0:
                leftIconInt = 0;
                break;

            case 1:
                leftIconInt = 1;
                break;

            case 2:
                leftIconInt = 2;
                break;

            case 3:
                leftIconInt = 3;
                break;

            case 4:
                leftIconInt = 4;
                break;

        }
        leftIconType = leftIconInt;
    }

    /**
     * Positions the title first, so the frame reflects titleLeftIndent. The left container is made
     * visible and then set again from leftIconVisible at the end, so that flag decides.
     */
    public final void showSingleTitleLayout() {
        setTitlePosition(titleLeftIndent);
        dualTitleContainer.setVisibility(View.GONE);
        singleTitle.setVisibility(View.VISIBLE);
        singleTitleContainer.setVisibility(View.VISIBLE);
        leftIconContainer.setVisibility(View.VISIBLE);

        toolbarTitle.setVisibility(View.GONE);
        toolbarSubtitle.setVisibility(View.GONE);
        dualTitleMode = false;
        dualTitleDropdown.setVisibility(View.GONE);
        leftIconContainer.setVisibility(leftIconVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Does not call setTitlePosition, since the single-title frame is hidden. applyToolbarType
     * sets the dropdown again from dualTitleMode afterwards.
     */
    public final void showDualTitleLayout() {
        leftIconContainer.setVisibility(leftIconVisible ? View.VISIBLE : View.GONE);
        singleTitle.setVisibility(View.GONE);
        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarSubtitle.setVisibility(View.VISIBLE);
        dualTitleDropdown.setVisibility(View.VISIBLE);

        dualTitleContainer.setVisibility(View.VISIBLE);
        singleTitleContainer.setVisibility(View.GONE);
    }

    public final void init() {
        // Removing the old children first stops a repeated init from stacking a second inflated
        // layout.
        removeAllViews();
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) ResourceUtils.getDimension2(DimenRes.actionbar_primary_height)));
        LayoutInflater.from(getContext()).inflate(LayoutRes.ztoolbar, this, true);
        // findViews must run before refresh and applyToolbarType, which dereference the bound
        // fields. Overrides of both run here, during construction, before any subclass field
        // initializers.
        findViews();
        refresh();
        applyToolbarType();
    }

    /**
     * Each id must exist in ztoolbar, since the other methods use these fields without null
     * checks.
     */
    public void findViews() {
        leftIcon = (ZIconFontTextView) findViewById(ResourceIds.left_icon);
        ZCountView hamburgerCount = (ZCountView) findViewById(ResourceIds.hamburger_count);
        ZCountView firstActionCount = (ZCountView) findViewById(ResourceIds.first_action_count);
        singleTitle = (TextView) findViewById(ResourceIds.single_title);
        toolbarTitle = (TextView) findViewById(ResourceIds.toolbar_title);
        toolbarSubtitle = (TextView) findViewById(ResourceIds.toolbar_subtitle);
        firstAction = (ZIconFontTextView) findViewById(ResourceIds.action_one);
        secondAction = (ZIconFontTextView) findViewById(ResourceIds.action_two);
        actionText = (ZButton) findViewById(ResourceIds.action_text);

        dualTitleContainer = findViewById(ResourceIds.dual_title_container);
        singleTitleContainer = findViewById(ResourceIds.single_title_container);
        dualTitleDropdown = (ZIconFontTextView) findViewById(ResourceIds.dual_title_dropdown);
        leftIconContainer = (FrameLayout) findViewById(ResourceIds.left_icon_container);
        toolbarBackground = findViewById(ResourceIds.toolbar_background);
        iconMenuItemContainer = (LinearLayout) findViewById(ResourceIds.icon_menu_item_container);
        menuItemsFrameLayout = (FrameLayout) findViewById(ResourceIds.menu_items_frame_layout);
        //observable toolbar - start
        toolbarOverlay = findViewById(ResourceIds.toolbar_overlay);
        titleTextSwitcher = (TextSwitcher) findViewById(ResourceIds.title_text_switcher);
        titleTextSwitcher.setInAnimation(getContext(), R.anim.slide_in_bottom);
        titleTextSwitcher.setOutAnimation(getContext(), R.anim.slide_out_top);
        //observable toolbar - end
        actionLinkButton = (ZTextButton) findViewById(ResourceIds.action_link_button);
        // Runs with toolbarType's value during construction; setToolBarType recolours the
        // background for later type changes.
        setBackgroundColorAccordingToType(toolbarType);
    }

    /** The title, subtitle and action views and the observable overlay under the names callers use. */
    public TextView getTitleView() {
        // Returns the single-title view even in dual-title mode, where toolbarTitle is the one
        // shown.
        return singleTitle;
    }

    public TextView getSubtitleView() {
        return toolbarSubtitle;
    }

    public ZButton getActionView() {
        return actionText;
    }

    public View getObservableContainer() {
        return toolbarOverlay;
    }

    public ZIconFontTextView getLeftIcon() {
        return leftIcon;
    }

    /**
     * Any exception from setBackgroundResource is logged through ZCrashLogger and swallowed, so
     * one failing view does not stop the others in setCustomFeedbackForActions.
     */
    public final void setBackgroundResourceSafely(View view, int resid) {
        try {
            view.setBackgroundResource(resid);
        } catch (Exception e) {
            ZCrashLogger.e(e);
        }
    }

    /**
     * Public and overridable, unlike setTextIfNotEmpty. A null or empty string leaves the icon
     * unchanged, which is how refresh skips icons that were never set.
     */
    public void setIconText(ZIconFontTextView field, String str) {
        if (!TextUtils.isEmpty(str)) {
            field.setText(str);
        }
    }

    public final void setTextIfNotEmpty(TextView field, String str) {
        if (!TextUtils.isEmpty(str)) {
            field.setText(str);
        }
    }

    /**
     * Every enum value has a case, and each sets dualTitleMode. NEW_WHITE_TOOLBAR lays out like
     * SINGLE_TITLE_DUAL_ICON_ACTION and differs only in background colour. The NO_ACTION cases
     * hide the three actions but leave iconMenuItemContainer as it was.
     */
    public final void applyToolbarType() {
        switch (toolbarType) {
            case DUAL_TITLE_DUAL_ICON_ACTION:
                showDualTitleLayout();
                showDualIconActions();
                dualTitleMode = true;
                break;
            case DUAL_TITLE_ICON_ACTION:
                showDualTitleLayout();
                showSecondIconAction();
                dualTitleMode = true;
                break;
            case DUAL_TITLE_NO_ACTION:
                showDualTitleLayout();
                actionText.setVisibility(View.GONE);
                firstAction.setVisibility(View.GONE);
                secondAction.setVisibility(View.GONE);
                dualTitleMode = true;
                break;
            case DUAL_TITLE_TEXT_ACTION:
                showDualTitleLayout();
                iconMenuItemContainer.setVisibility(View.GONE);
                actionText.setVisibility(View.VISIBLE);
                dualTitleMode = true;
                break;
            case SINGLE_TITLE_DUAL_ICON_ACTION:
                showSingleTitleLayout();
                showDualIconActions();
                dualTitleMode = false;
                break;
            case SINGLE_TITLE_ICON_ACTION:
                showSingleTitleLayout();
                showSecondIconAction();
                dualTitleMode = false;
                break;
            case SINGLE_TITLE_NO_ACTION:
                showSingleTitleLayout();
                actionText.setVisibility(View.GONE);
                firstAction.setVisibility(View.GONE);
                secondAction.setVisibility(View.GONE);
                dualTitleMode = false;
                break;
            case SINGLE_TITLE_TEXT_ACTION:
                showSingleTitleLayout();
                iconMenuItemContainer.setVisibility(View.GONE);
                actionText.setVisibility(View.VISIBLE);
                dualTitleMode = false;
                break;
            case NEW_WHITE_TOOLBAR:
                showSingleTitleLayout();
                showDualIconActions();
                dualTitleMode = false;
                break;
        }
        // Has the final say on the dropdown, after the layout helpers have set it.
        dualTitleDropdown.setVisibility(dualTitleMode ? View.VISIBLE : View.GONE);
    }

    /**
     * The icon container must be visible for either icon to show, and the text action is hidden
     * because it shares the right side.
     */
    public final void showDualIconActions() {
        iconMenuItemContainer.setVisibility(View.VISIBLE);
        actionText.setVisibility(View.GONE);
        firstAction.setVisibility(View.VISIBLE);
        secondAction.setVisibility(View.VISIBLE);
    }

    /**
     * Shows only the second icon action, hiding the first and the text action.
     */
    public final void showSecondIconAction() {
        iconMenuItemContainer.setVisibility(View.VISIBLE);
        actionText.setVisibility(View.GONE);
        firstAction.setVisibility(View.GONE);
        secondAction.setVisibility(View.VISIBLE);
    }

    /**
     * setTitleLeftIndent reruns applyToolbarType, so a centred title's width is recomputed from
     * the new action text width. The action visibilities are also reset for the current type.
     */
    public void setActionString(String str) {
        actionString = str;
        refresh();
        setTitleLeftIndent(titleLeftIndent);
    }

    public void setActionStringClickListener(OnClickListener listener) {
        actionText.setOnClickListener(listener);
    }

    public void setActionStringColor(int color) {
        actionText.setTextColor(color);
    }

    public void setActionStringVisibility(boolean visible) {
        actionText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * This and setCustomBackgroundColor act on toolbarBackground, a child view;
     * setCustomToolbarColor colours the toolbar itself.
     */
    public void setBackgroundAlpha(float alpha) {
        toolbarBackground.setAlpha(alpha);
    }

    public void setCustomBackgroundColor(int color) {
        toolbarBackground.setBackgroundColor(color);
    }

    /**
     * The value is passed to setBackgroundResource, so it must be a resource id.
     */
    public void setCustomFeedbackForActions(int feedbackColor) {
        setBackgroundResourceSafely(leftIcon, feedbackColor);
        setBackgroundResourceSafely(firstAction, feedbackColor);
        setBackgroundResourceSafely(secondAction, feedbackColor);
    }

    public void setCustomToolbarColor(int color) {
        ZToolBar.this.setBackgroundColor(color);
    }

    public void setDualTitleContainerClickable(boolean clickable) {
        dualTitleContainer.setClickable(clickable);
    }

    public void setDummyViewVisibility(int visibility) {
        toolbarBackground.setVisibility(visibility);
    }

    public void setFirstActionAlpha(float alpha) {
        firstAction.setAlpha(alpha);
    }

    public void setFirstActionIconFontSource(String iconFontCharacter) {
        firstActionIconFont = iconFontCharacter;
        refresh();
    }

    public void setFirstIconVisibility(boolean visible) {
        firstAction.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setLeftIconAlpha(float alphaProgress) {
        leftIcon.setAlpha(alphaProgress);
    }

    public void setLeftIconColor(int textColor) {
        leftIcon.setTextColor(textColor);
    }

    public void setLeftIconSize(float size) {
        leftIcon.setTextSize(size);
    }

    /**
     * Only refresh runs, so the container follows the icon type and ignores leftIconVisible until
     * applyToolbarType runs again.
     */
    public void setLeftIconType(int i) {
        leftIconType = i;
        refresh();
    }

    /**
     * applyToolbarType applies the flag; refresh is not rerun.
     */
    public void setLeftIconVisible(boolean visible) {
        leftIconVisible = visible;
        applyToolbarType();
    }

    public void setOnDualTitleContainerClickListener(OnClickListener onClickListener) {
        dualTitleContainer.setOnClickListener(onClickListener);
    }

    public void setOnFirstActionClickListener(OnClickListener onClickListener) {
        firstAction.setOnClickListener(onClickListener);
    }

    /**
     * A tap on the container puts the leftIcon background's ripple or state list into the pressed
     * state, then calls onClickListener. A tap landing on leftIcon itself calls it directly, with
     * no pressed state. The try blocks cover only registration, so a null listener throws on
     * click.
     */
    public void setOnLeftIconClickListener(final OnClickListener onClickListener) {
        try {
            leftIconContainer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Drawable background = leftIcon.getBackground();
                    if (background instanceof RippleDrawable) {
                        final RippleDrawable rippleDrawable = (RippleDrawable) background;
                        rippleDrawable.setState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled});
                        // The Handler uses the calling thread's looper, the main thread for a
                        // click, and hands the drawable to RippleResetTask after 200 ms.
                        new Handler().postDelayed(new RippleResetTask(rippleDrawable), 200);
                    } else if (background instanceof StateListDrawable) {
                        final StateListDrawable stateListDrawable = (StateListDrawable) background;
                        stateListDrawable.setState(new int[]{android.R.attr.state_pressed,
                                android.R.attr.state_enabled});
                        new Handler().postDelayed(new StateListResetTask(stateListDrawable), 200);
                    }
                    onClickListener.onClick(v);
                }
            });
        } catch (Exception e) {
            ZCrashLogger.e(e);
        }
        try {
            leftIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onClick(v);
                }
            });
        } catch (Exception e) {
            ZCrashLogger.e(e);
        }
    }

    public void setOnSecondActionClickListener(OnClickListener onClickListener) {
        secondAction.setOnClickListener(onClickListener);
    }

    /**
     * Chooses which view shows actionString: the small link button or the full actionText. The
     * other one is hidden.
     */
    public void setRightActionSmall(boolean isSmall) {
        if (isSmall) {
            actionLinkButton.setVisibility(View.VISIBLE);
            actionLinkButton.setText(actionString);
            actionText.setVisibility(View.GONE);
        } else {
            actionLinkButton.setVisibility(View.GONE);
            actionText.setVisibility(View.VISIBLE);
            actionText.setText(actionString);
        }
    }

    public void setSecondActionAlpha(float alpha) {
        secondAction.setAlpha(alpha);
    }

    public void setSecondActionIconFontSource(String iconFontCharacter) {
        secondActionIconFont = iconFontCharacter;
        refresh();
    }

    /** The second action's icon colour (a resolved colour). */
    public void setSecondActionIconFontColor(int color) {
        secondAction.setTextColor(color);
    }

    public void setSecondActionVisibility(int visibility) {
        secondAction.setVisibility(visibility);
    }

    /**
     * Radius 1 with a one-pixel downward offset in black; radius 0 removes the shadow layer.
     */
    public void setSingleTitleShadow(boolean addShadow) {
        if (addShadow) {
            singleTitle.setShadowLayer(1, 0, 1, Color.BLACK);
        } else {
            singleTitle.setShadowLayer(0, 0, 0, 0);
        }
    }

    public void setSubtitleString(String subtitle) {
        this.subtitle = subtitle;
        refresh();
    }

    public void setSubtitleStringColor(int subtitleTextColor) {
        toolbarSubtitle.setTextColor(subtitleTextColor);
    }

    /**
     * The switcher's current child gets its own alpha too; it is null until the switcher has a
     * child view.
     */
    public void setTitleAlpha(float alpha) {
        singleTitle.setAlpha(alpha);
        toolbarTitle.setAlpha(alpha);
        titleTextSwitcher.setAlpha(alpha);
        if (titleTextSwitcher.getCurrentView() != null) {
            titleTextSwitcher.getCurrentView().setAlpha(alpha);
        }
    }

    /**
     * The flag is stored, then applied through applyToolbarType, which calls setTitlePosition only
     * for single-title types.
     */
    public void setTitleLeftIndent(boolean titleLeftIndent) {
        this.titleLeftIndent = titleLeftIndent;
        applyToolbarType();
    }

    public void setTitleString(String title) {
        this.title = title;
        refresh();
    }

    /**
     * Background first, then layout, both from the new type.
     */
    public void setToolBarType(ZToolbarType zToolbarType) {
        toolbarType = zToolbarType;
        setBackgroundColorAccordingToType(zToolbarType);
        applyToolbarType();
    }

    public void setToolbarIconsColor(int textColor) {
        firstAction.setTextColor(textColor);
        secondAction.setTextColor(textColor);
        leftIcon.setTextColor(textColor);
    }

    /**
     * actionText ignores textColor and always takes color_iconfont_red.
     */
    public void setToolbarTextColor(int textColor) {
        toolbarTitle.setTextColor(textColor);
        singleTitle.setTextColor(textColor);
        actionText.setTextColor(ResourceUtils.getColorById(ColorRes.color_iconfont_red));
    }

    /**
     * Below 1, including 0: the toolbar is transparent, toolbarBackground is shown and the icon
     * colour comes from ColorEvaluator given alphaProgress, sushi_color_white and
     * sushi_color_black. At exactly 1 the background view is hidden and both colours are computed
     * from the context. Either way the title and background end at alphaProgress opacity, e.g. 0.4
     * leaves both at 40%. The test is exact float equality, so 0.999 takes the first branch.
     */
    public void setUpNewObservableToolbar(float alphaProgress) {
        if (alphaProgress != 1) {
            ZToolBar.this.setVisibility(View.VISIBLE);
            ZToolBar.this.setCustomToolbarColor(ResourceUtils.getColorById(ColorRes.color_transparent));
            ZToolBar.this.setToolbarIconsColor(
                    (Integer) ColorEvaluator.create().evaluate(alphaProgress,
                            ResourceUtils.getColorById(ColorRes.sushi_color_white),
                            ResourceUtils.getColorById(ColorRes.sushi_color_black)));
            ZToolBar.this.setDummyViewVisibility(View.VISIBLE);
        } else {
            ZToolBar.this.setDummyViewVisibility(View.GONE);
            ZToolBar.this.setCustomToolbarColor(r0.X1(getContext()));
            ZToolBar.this.setToolbarIconsColor(r0.B1(getContext()));
        }
        ZToolBar.this.setTitleAlpha((alphaProgress));
        ZToolBar.this.setBackgroundAlpha(alphaProgress);
    }

    /**
     * readAttributes maps XML type ints 0 to 8 onto these constants in this order.
     */
    public static enum ZToolbarType {
        SINGLE_TITLE_NO_ACTION, SINGLE_TITLE_TEXT_ACTION, SINGLE_TITLE_ICON_ACTION, SINGLE_TITLE_DUAL_ICON_ACTION,
        DUAL_TITLE_NO_ACTION, DUAL_TITLE_TEXT_ACTION, DUAL_TITLE_ICON_ACTION, DUAL_TITLE_DUAL_ICON_ACTION,
        NEW_WHITE_TOOLBAR
    }
}
