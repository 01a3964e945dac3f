/*
 * Extends ZToolBar with a third icon action, action_three, which findViews looks up and makes
 * visible. refresh, the feedback background and the icon colour setters each update it alongside
 * the base toolbar's views. Its constructor fixes the layout to the single-title, dual-icon type.
 */
package com.zomato.ui.android.toolbar;

import android.content.Context;
import android.view.View;

import com.zomato.ui.lib.atom.ZIconFontTextView;

import app.resources2.ResourceIds;

public class TripleActionToolbar extends ZToolBar {

    /**
     * Neither field has an initializer, so the view that findViews assigns while the superclass
     * constructor runs is kept. thirdActionIconFont is still null then, so the first refresh
     * leaves the icon text as inflated.
     */
    public ZIconFontTextView thirdAction;
    public String thirdActionIconFont;


    public TripleActionToolbar(Context context) {
        super(context, ZToolbarType.SINGLE_TITLE_DUAL_ICON_ACTION);
    }

    @Override
    public void refresh() {
        setIconText(thirdAction, thirdActionIconFont);
        super.refresh();
    }

    @Override
    public void findViews() {
        super.findViews();
        thirdAction = (ZIconFontTextView) findViewById(ResourceIds.action_three);
        thirdAction.setVisibility(View.VISIBLE);
    }

    public ZIconFontTextView getThirdAction() {
        return thirdAction;
    }

    @Override
    public void setCustomFeedbackForActions(int feedbackColor) {
        super.setCustomFeedbackForActions(feedbackColor);
        thirdAction.setBackgroundResource(feedbackColor);
    }

    public void setOnThirdActionClickListener(OnClickListener onClickListener) {
        thirdAction.setOnClickListener(onClickListener);
    }

    public void setThirdActionIconFontSource(String iconFontCharacter) {
        thirdActionIconFont = iconFontCharacter;
        refresh();
    }

    @Override
    public void setToolbarIconsColor(int textColor) {
        super.setToolbarIconsColor(textColor);
        thirdAction.setTextColor(textColor);
    }
}
