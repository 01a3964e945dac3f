/*
 * Shows a clickable label made of optional title, subtitle and icon-font text plus an optional
 * proceed marker, over a light or dark background. Attribute constructors read the strings, the
 * proceed flag and the background type into public fields, then bindViews rebuilds the child views
 * from those fields. Because bindViews clears and re-inflates its children, changing the fields
 * and calling it again refreshes the whole label.
 */
package com.zomato.ui.android.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.resources2.DrawableRes;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources2.Styleable;

public class ZCustomLabel extends RelativeLayout{

    public TextView titleView, iconView, subtextView,proceedView;
    public String mainTitle, subTitle, fontIconString;
    public boolean showProceed;
    
    public BackgroundType backgroundType = BackgroundType.LIGHT;
    
    public int backgroundLightRes = DrawableRes.customlabel_zcustomlabel_background_light;
    public int backgroundDarkRes  = DrawableRes.customlabel_zcustomlabel_background_dark;
    
    public static final BackgroundType defaultBackground = BackgroundType.LIGHT;
    public static final ForegroundType defaultForeground = ForegroundType.DARK;
    
    public enum BackgroundType {
        LIGHT,
        DARK;
    }
    
    public enum ForegroundType {
        LIGHT,
        DARK;
    }
    
    /**
     * Reads no attributes, so all three strings stay null and showProceed stays false: every text
     * view is hidden and only the light background shows.
     */
    public ZCustomLabel(Context context) {
        super(context);
        bindViews();
    }

    public ZCustomLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs, context);
        bindViews();
    }

    public ZCustomLabel(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(attrs, context);
        bindViews();
    }

    public ZCustomLabel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs, context);
        bindViews();
    }
    
    public final void readAttributes(AttributeSet attrs, Context context){
        
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.ZCustomLabel);
        this.mainTitle = a.getString(Styleable.ZCustomLabel_main_title);
        this.subTitle  = a.getString(Styleable.ZCustomLabel_sub_title);
        this.fontIconString = a.getString(Styleable.ZCustomLabel_font_icon_string);
        this.showProceed    = a.getBoolean(Styleable.ZCustomLabel_show_proceed, false);
        
        // A missing attribute gives -1; only 0 and 1 select a type, and anything else, such as -1
        // or 2, falls back to defaultBackground, which is LIGHT.
        int backgroundTypeInt = a.getInt(Styleable.ZCustomLabel_background_type, -1);
        if(backgroundTypeInt==0){
            backgroundType = BackgroundType.LIGHT;
        }else
        if(backgroundTypeInt==1){
            backgroundType = BackgroundType.DARK;
        }else{
            backgroundType = defaultBackground;
        }
        
        a.getInteger(Styleable.ZCustomLabel_foreground_type, -1);
        
        a.recycle();
    }

    public void bindViews() {

        // Clears earlier children first, so a repeat call does not stack a second inflated layout.
        this.removeAllViews();
        
        inflate(getContext(), LayoutRes.customview_customlabel, this);
        this.titleView = (TextView)findViewById(ResourceIds.customview_customlabel_title);
        this.subtextView = (TextView)findViewById(ResourceIds.customview_customlabel_subtext);
        this.iconView    = (TextView)findViewById(ResourceIds.customview_customlabel_icon);
        this.proceedView = (TextView)findViewById(ResourceIds.customview_customlabel_proceed);
        
        // Visibility follows null, not emptiness: a field set to an empty string keeps its view
        // visible with no text.
        if(mainTitle==null)
            titleView.setVisibility(View.GONE);
        else{
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(mainTitle);
        }
        
        if(subTitle==null)
            subtextView.setVisibility(View.GONE);
        else{
            subtextView.setVisibility(View.VISIBLE);
            subtextView.setText(subTitle);
        }
        
        if(fontIconString == null)
            iconView.setVisibility(View.GONE);
        else{
            iconView.setVisibility(View.VISIBLE);
            iconView.setText(fontIconString);
        }
        
        // The proceed view follows the flag alone and is shown only when showProceed is true.
        proceedView.setVisibility(showProceed?View.VISIBLE:View.GONE);
        
                
        // The dark resource is the starting value and the switch replaces it for LIGHT;
        // reassigning either resource field before calling bindViews changes which drawable is
        // used.
        int backgroundResourceToApply = backgroundDarkRes;
        switch (backgroundType) {
        case DARK:
            backgroundResourceToApply = backgroundDarkRes;
            break;
        case LIGHT:
            backgroundResourceToApply = backgroundLightRes;
            break;
        }

        this.setBackground(getResources().getDrawable(backgroundResourceToApply));
        
        this.setClickable(true);
        
    }

}
