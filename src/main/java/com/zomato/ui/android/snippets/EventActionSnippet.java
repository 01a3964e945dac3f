/*
 * Linear layout that inflates its own action row when it is constructed and exposes the share
 * action container so callers can attach a click listener to it; every constructor calls
 * initViews, so shareAction is looked up once from the inflated layout.
 */
package com.zomato.ui.android.snippets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.resources2.LayoutRes;
import app.resources2.ResourceIds;

public class EventActionSnippet extends LinearLayout {

    public View shareAction;

    public EventActionSnippet(Context context) {
        super(context);
        initViews();
    }

    public EventActionSnippet(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public EventActionSnippet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public EventActionSnippet(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(LayoutRes.events_action_snippet, this);
        shareAction = findViewById(ResourceIds.share_action_container);
    }

    public void setShareClickListener(OnClickListener clickListener) {
        // If the inflated layout has no share container, findViewById returned null and the given
        // listener is silently dropped.
        if(shareAction == null) return;
        shareAction.setOnClickListener(clickListener);
    }
}
