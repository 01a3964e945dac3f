/*
 * Draws a single separator line inside this LinearLayout, with its layout (full width or indented)
 * and color picked from two enums. The settings come from XML attributes via readAttributes, or
 * from the programmatic constructor, and each constructor then calls refreshLayout to inflate the
 * chosen layout and color its child with id view. Afterwards, setIndentType re-inflates and
 * recolors the separator. setBackgroundType and setCustomColor only recolor the existing child, so
 * they need a layout to be inflated first.
 */
package com.zomato.ui.android.separators;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.resources2.R;

public class ZSeparator extends LinearLayout {
    /**
     * Simple enum for specifying the separator configuration.
     */
    public enum IndentType {
        END_TO_END, // separator drawn along the complete width
        BOTH_SIDE_INDENT, // separator drawn with both sided indentation
        LEFT_SIDE_INDENT // separator drawn with left sided indentation
    }

    /**
     * Each constant maps to one color resource in refreshLayout and setBackgroundType, but the
     * integer order used by the XML attribute in readAttributes differs from this declaration
     * order.
     */
    public enum BackgroundType {
        DARK,
        LIGHT,
        BLACK,
        LIGHTER,
        EBEBEB,
        LIGHT_GREY,
    }

    public static final IndentType DEFAULT_INDENT_TYPE = IndentType.END_TO_END;
    public IndentType indentType = DEFAULT_INDENT_TYPE;

    public static final BackgroundType DEFAULT_BACKGROUND_TYPE = BackgroundType.DARK;
    public BackgroundType backgroundType = DEFAULT_BACKGROUND_TYPE;

    /**
     * Holds a dimension resource id, not a pixel size, and is resolved only when forceBold is set.
     * readAttributes swaps it to the bold height, but the programmatic constructor keeps
     * separator_height.
     */
    public int separatorHeight = R.dimen.separator_height;
    public boolean forceBold = false;

    public ZSeparator(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs, context);
        refreshLayout();
    }

    public ZSeparator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs, context);
        refreshLayout();
    }

    /**
     * Skips readAttributes, so the given values are used exactly as passed.
     */
    public ZSeparator(Context context, IndentType type, BackgroundType background, boolean forceBold) {
        super(context);
        this.indentType = type;
        this.backgroundType = background;
        this.forceBold = forceBold;
        refreshLayout();
    }

    public void refreshLayout(){

        int layoutId = R.layout.separator_end_to_end;
        //default background is dark
        int backgroundColor = getResources().getColor(R.color.color_separator_background_dark);

        switch (indentType) {
            case END_TO_END:
                layoutId = R.layout.separator_end_to_end;
                break;
            case BOTH_SIDE_INDENT:
                layoutId = R.layout.separator_with_both_margins;
                break;
            case LEFT_SIDE_INDENT:
                layoutId = R.layout.separator_with_left_margin;
                break;
        }

        switch(backgroundType){
            case DARK:
                backgroundColor = getResources().getColor(R.color.color_separator_background_dark);
                break;
            case LIGHT:
                backgroundColor = getResources().getColor(R.color.color_separator_background_light);
                break;
            case BLACK:
                backgroundColor = getResources().getColor(R.color.color_separator_background_black);
                break;
            case LIGHTER:
                backgroundColor = getResources().getColor(R.color.color_separator_background_grey);
                break;
            case EBEBEB:
                backgroundColor = getResources().getColor(R.color.color_section_header_divider);
                break;
            case LIGHT_GREY:
                backgroundColor = getResources().getColor(R.color.color_separator_background_light_grey);
                break;
        }

        // Clearing first stops repeated calls from stacking separators; inflating with
        // attachToRoot true adds the layout's views directly to this LinearLayout.
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);

        // Every separator layout must contain a view with id view, or this lookup returns null and
        // the color call fails.
        View view = findViewById(R.id.view);
        view.setBackgroundColor(backgroundColor);

        // getDimension returns pixels as a float, which the cast truncates. The child gets new
        // params with full width and that height, and the minimum height keeps this container at
        // least that tall.
        if(forceBold){
            this.setMinimumHeight((int)getResources().getDimension(separatorHeight));
            view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, (int)getResources().getDimension(separatorHeight)));
        }
    }

    /**
     * force_bold overrides the other two attributes: when it is true they are not read, and the
     * separator becomes END_TO_END, LIGHT and bold height.
     */
    public final void readAttributes(AttributeSet attrs, Context context) {
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.ZSeparator);

        forceBold = arr.getBoolean(R.styleable.ZSeparator_force_bold, false);

        if(forceBold) {
            separatorHeight = R.dimen.separator_bold_height;
            backgroundType = BackgroundType.LIGHT;
            indentType = IndentType.END_TO_END;
        } else {
            // Attribute value 0 maps to END_TO_END, 1 to LEFT_SIDE_INDENT and 2 to
            // BOTH_SIDE_INDENT, which is not the enum order; an unset attribute reads as -1 and,
            // like any other value, falls back to the default.
            int separatorConfiguration = arr.getInt(R.styleable.ZSeparator_sep_indent_type, -1);

            if (separatorConfiguration == 0) {
                indentType = IndentType.END_TO_END;
            } else if (separatorConfiguration == 1) {
                indentType = IndentType.LEFT_SIDE_INDENT;
            } else if (separatorConfiguration == 2) {
                indentType = IndentType.BOTH_SIDE_INDENT;
            } else {
                indentType = DEFAULT_INDENT_TYPE;
            }

            // Same pattern for color: 0 gives LIGHT, 1 DARK, up to 5 for LIGHT_GREY. For example,
            // an unset attribute gives -1 and therefore DARK.
            separatorConfiguration = arr.getInt(R.styleable.ZSeparator_sep_background_type, -1);

            if (separatorConfiguration == 0) {
                backgroundType = BackgroundType.LIGHT;
            } else if (separatorConfiguration == 1) {
                backgroundType = BackgroundType.DARK;
            } else if (separatorConfiguration == 2) {
                backgroundType = BackgroundType.BLACK;
            } else if (separatorConfiguration == 3) {
                backgroundType = BackgroundType.LIGHTER;
            } else if (separatorConfiguration == 4) {
                backgroundType = BackgroundType.EBEBEB;
            } else if (separatorConfiguration == 5) {
                backgroundType = BackgroundType.LIGHT_GREY;
            } else {
                backgroundType = DEFAULT_BACKGROUND_TYPE;
            }
        }

        // Returns the TypedArray once every attribute has been read; it must not be used after
        // this.
        arr.recycle();
    }

    public IndentType getIndentType() {
        return indentType;
    }

    /**
     * Recolors only the existing child with id view and inflates nothing, so refreshLayout or
     * setIndentType must have run first; the forceBold height is left as it is.
     */
    public void setBackgroundType(BackgroundType backgroundType) {
        this.backgroundType = backgroundType;

        int backgroundColor = 0;
        switch(backgroundType){
            case DARK:
                backgroundColor = getResources().getColor(R.color.color_separator_background_dark);
                break;
            case LIGHT:
                backgroundColor = getResources().getColor(R.color.color_separator_background_light);
                break;
            case BLACK:
                backgroundColor = getResources().getColor(R.color.color_separator_background_black);
                break;
            case LIGHTER:
                backgroundColor = getResources().getColor(R.color.color_separator_background_grey);
                break;
            case EBEBEB:
                backgroundColor = getResources().getColor(R.color.color_section_header_divider);
                break;
            case LIGHT_GREY:
                backgroundColor = getResources().getColor(R.color.color_separator_background_light_grey);
                break;
        }

        View view = findViewById(R.id.view);
        view.setBackgroundColor(backgroundColor);
    }

    /**
     * Takes a resolved color int, not a resource id, and leaves backgroundType unchanged, so a
     * later setIndentType or refreshLayout brings back the enum color.
     */
    public void setCustomColor(int color){
        View view = findViewById(R.id.view);
        view.setBackgroundColor(color);
    }

    /**
     * Like refreshLayout, old children are removed first, so the new layout replaces the existing
     * one, and its "view" child is then colored by backgroundType.
     */
    public void setIndentType(IndentType indentType){

        this.indentType = indentType;
        int layoutId = 0;
        switch (indentType) {
            case END_TO_END:
                layoutId = R.layout.separator_end_to_end;
                break;
            case BOTH_SIDE_INDENT:
                layoutId = R.layout.separator_with_both_margins;
                break;
            case LEFT_SIDE_INDENT:
                layoutId = R.layout.separator_with_left_margin;
                break;
        }

        removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        setBackgroundType(backgroundType);
    }
}
