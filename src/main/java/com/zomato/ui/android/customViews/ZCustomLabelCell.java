/*
 * Builds a clickable list row from one inflated layout: an optional left image or icon-font glyph,
 * a title, a subtext, a "new" label, a right image or proceed icon glyph, and up to one of three
 * separators. Settings live in public fields, which readAttributes fills from XML and the setters
 * fill from code. setupViews turns those fields into view state by clearing and re-inflating the
 * whole layout. The constructors that take attributes read them before calling setupViews, so the
 * first build shows them, while the context-only constructor builds from field defaults. Some
 * setters edit the live views directly; others store a value and rebuild.
 */
package com.zomato.ui.android.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.separators.ZSeparator;
import com.zomato.ui.android.textViews.ZTextView;

import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.resources2.DrawableRes;
import app.resources2.ResourceIds;
import app.resources2.LayoutRes;
import app.resources2.Styleable;

public class ZCustomLabelCell extends RelativeLayout {

    public enum ZCustomLabelCellSize {
        DEFAULT, MINI, TINY
    }

    public enum ZCustomLabelSeparator {
        NONE, END_TO_END, LEFT_INDENT, BOTH_SIDE_INDENT
    }

    /**
     * DEFAULT keeps the title's text type from the layout, BODY follows titleFontFace, and TITLE
     * is always bold.
     */
    public enum ZCustomLabelTitleSize {
        DEFAULT, BODY, TITLE
    }

    /**
     * Together with feedbackEnabled, this picks one of the four backgrounds in setBackgroundType.
     */
    public enum ZCustomLabelBackground {
        LIGHT, DARK
    }

    /**
     * fontface definitions for title
     */
    public enum ZCustomLabelTitleFontface {
        /**
         * readAttributes maps attribute value 0 to BOLD and 1 to REGULAR through explicit cases,
         * not by ordinal.
         */
        BOLD, REGULAR,
    }

    public static final ZCustomLabelCellSize DEFAULT_SIZE = ZCustomLabelCellSize.DEFAULT;
    public static final ZCustomLabelSeparator DEFAULT_SEPARATOR = ZCustomLabelSeparator.NONE;
    public static final ZSeparator.BackgroundType DEFAULT_SEPARATOR_BG_TYPE = ZSeparator.BackgroundType.LIGHT;
    public static final ZCustomLabelTitleSize DEFAULT_TITLE_SIZE = ZCustomLabelTitleSize.DEFAULT;

    /**
     * These view fields are looked up in setupViews, and each rebuild replaces them with views
     * from a fresh inflation, so references kept from an earlier build point at views no longer in
     * this cell.
     */
    public ZTextView titleTextView;
    public TextView subTextView;
    public ImageView leftIconView;
    public IconFont leftIconFontView;
    public ImageView rightIconView;
    public ZTextView newLabelView;
    public ZTextView newDescView;
    /**
     * A pixel size applied with COMPLEX_UNIT_PX. readAttributes falls back to the
     * iconfont_size_big dimension, while the context-only constructor leaves it at 0.
     */
    public int leftIconFontSize;


    public String title = null;
    public String subtext = null;
    /**
     * -2147483647 marks a resource id or color as unset throughout this class: setupViews hides
     * the matching view, and the color checks skip it.
     */
    public int leftIconSrc = -2147483647;
    public int leftIconFontSrc = -2147483647;
    public int rightIconSrc = -2147483647;
    /**
     * Unlike the other color fields, this holds a color value read with getColor, not a resource
     * id.
     */
    public int proceedIconColor = -2147483647;
    public int leftIconFontColor = -2147483647;
    /**
     * titleTextColor, subTextColor and leftIconFontColor hold color resource ids, which setupViews
     * resolves through getResources().getColor.
     */
    public int titleTextColor = -2147483647;
    public int subTextColor = -2147483647;
    public String newLabelText = null;
    public View textHouseView;
    /**
     * When false, setupViews sets the start padding of the left icon or text block to 0, and the
     * end padding of the right icon or text block to 0.
     */
    public boolean autoInset = true;
    public boolean showProceedIcon = false;
    /**
     * The field default is false, but readAttributes defaults to true when the attribute is
     * absent, so cells built from XML and from code start with different backgrounds.
     */
    public boolean feedbackEnabled = false;
    public ZCustomLabelTitleFontface titleFontFace = ZCustomLabelTitleFontface.REGULAR;
    public ZCustomLabelCellSize size 				= DEFAULT_SIZE;
    public ZCustomLabelSeparator separator 		= DEFAULT_SEPARATOR;
    public ZSeparator.BackgroundType separatorBgType   = DEFAULT_SEPARATOR_BG_TYPE;
    public ZCustomLabelTitleSize titleSize 		= DEFAULT_TITLE_SIZE;
    /**
     * Only the DEFAULT size reads this; when it is true, the bottom padding of the horizontal
     * block is set to 0.
     */
    public boolean removeBottomPadding = false;
    /**
     * Static; holds the value last set through setBackgroundType or read from XML. Each cell
     * renders from its own cellBackgroundType.
     */
    public static ZCustomLabelBackground backgroundType = ZCustomLabelBackground.LIGHT;
    private ZCustomLabelBackground cellBackgroundType = ZCustomLabelBackground.LIGHT;


    /**
     * Builds from field defaults only, since no attributes are read.
     */
    public ZCustomLabelCell(Context context) {
        super(context);
        setupViews();
    }

    /**
     * Returns this cell's own type, not the static backgroundType, which another cell may have
     * changed since.
     */
    public ZCustomLabelBackground getBackgroundType() {
        return cellBackgroundType;
    }

    public ZTextView getTitleTextView() {
        return this.titleTextView;
    }


    /**
     * Re-applies the background at once with this cell's current type, so the change shows without
     * a rebuild.
     */
    public void setFeedbackEnabled(boolean feedbackEnabled){
        this.feedbackEnabled = feedbackEnabled;
        setBackgroundType(cellBackgroundType);
    }

    /**
     * Writes this cell's type and the static field. Feedback enabled gives a ripple (light) or
     * dark drawable; otherwise a flat color resource.
     */
    public void setBackgroundType(ZCustomLabelBackground backgroundType) {
        this.cellBackgroundType = backgroundType;
        ZCustomLabelCell.backgroundType = backgroundType;

        // Example: feedbackEnabled true with LIGHT gives the ripple drawable, and feedbackEnabled
        // false with LIGHT gives the white color resource.
        if (feedbackEnabled) {
            if (backgroundType == ZCustomLabelBackground.DARK)
                setBackgroundResource(DrawableRes.customlabel_zcustomlabel_background_dark);
            else
                setBackgroundResource(DrawableRes.feedback_ripple);
        } else {
            if (backgroundType == ZCustomLabelBackground.DARK)
                setBackgroundResource(ColorRes.color_background);
            else
                setBackgroundResource(ColorRes.color_white);
        }
    }

    /**
     * Stores the face and rebuilds the whole cell. The face only shows when titleSize is BODY,
     * because DEFAULT keeps the layout's type and TITLE forces bold.
     */
    public void setCustomTitleFontFace(ZCustomLabelTitleFontface fontFace) {
        titleFontFace = fontFace;
        setupViews();
    }

    /**
     * Does nothing when the color is the unset marker or the proceed icon is hidden, so it must
     * run after updateProceedIcon has recorded showProceedIcon.
     */
    private void setProceedIconColor(int proceedIconColor) {
        if (proceedIconColor == -2147483647 || !showProceedIcon)
            return;

        IconFont iconFont = (IconFont) findViewById(ResourceIds.customview_customlabel_iconfont_right);
        iconFont.setTextColor(proceedIconColor);
    }

    /**
     * Applies the type to all three separators, visible or not, so a later change of separator
     * keeps the same colour.
     */
    public void setSeparatorBgType(ZSeparator.BackgroundType bgType) {
        ((ZSeparator)findViewById(ResourceIds.separator_end_to_end)).setBackgroundType(bgType);
        ((ZSeparator)findViewById(ResourceIds.separator_both_side_indent)).setBackgroundType(bgType);
        ((ZSeparator)findViewById(ResourceIds.separator_left_indent)).setBackgroundType(bgType);
    }

    /**
     * Showing the proceed glyph always hides the right image view, even when rightIconSrc is set.
     * Hiding the glyph leaves the right image's visibility as it was.
     */
    public final void updateProceedIcon(boolean show) {
        if (show) {
            showProceedIcon = true;
            findViewById(ResourceIds.customview_customlabel_iconfont_right).setVisibility(VISIBLE);
            findViewById(ResourceIds.customview_customlabel_icon_right).setVisibility(GONE);
        } else {
            showProceedIcon = false;
            findViewById(ResourceIds.customview_customlabel_iconfont_right).setVisibility(GONE);
        }
    }

    /**
     * Only copies XML attributes into fields; nothing is drawn until setupViews runs. Each enum
     * attribute is mapped through explicit cases, and a value outside those cases leaves the field
     * as it was.
     */
    public final void readAttributes(AttributeSet attrs, Context context ) {
        TypedArray ta = context.obtainStyledAttributes(attrs, Styleable.ZCustomLabelCell);

        title = ta.getString(Styleable.ZCustomLabelCell_zcustomlabelcell_title);
        newLabelText = ta.getString(Styleable.ZCustomLabelCell_zcustomlabelcell_new_label);
        ta.getString(Styleable.ZCustomLabelCell_zcustomlabelcell_new_desc);
        subtext         = ta.getString(Styleable.ZCustomLabelCell_zcustomlabelcell_subtext);
        leftIconSrc     = ta.getResourceId(Styleable.ZCustomLabelCell_zcustomlabelcell_left_icon_src, -2147483647);
        leftIconFontSrc = ta.getResourceId(Styleable.ZCustomLabelCell_zcustomlabelcell_left_iconfont_src, -2147483647);
        leftIconFontColor = ta.getResourceId(Styleable.ZCustomLabelCell_zcustomlabelcell_left_iconfont_color, -2147483647 );
        titleTextColor  = ta.getResourceId(Styleable.ZCustomLabelCell_zcustomlabelcell_title_text_color, -2147483647 );
        subTextColor    = ta.getResourceId(Styleable.ZCustomLabelCell_zcustomlabelcell_sub_text_color, -2147483647 );

        rightIconSrc 	= ta.getResourceId(Styleable.ZCustomLabelCell_zcustomlabelcell_right_icon_src , -2147483647);
        ta.getColor(Styleable.ZCustomLabelCell_zcustomlabelcell_custom_bg_color, -2147483647);

        autoInset = ta.getBoolean(Styleable.ZCustomLabelCell_zcustomlabelcell_auto_inset, true);
        showProceedIcon = ta.getBoolean(Styleable.ZCustomLabelCell_zcustomlabelcell_show_proceed_icon, false);
        proceedIconColor = ta.getColor(Styleable.ZCustomLabelCell_zcustomlabelcell_proceed_icon_color, -2147483647);
        feedbackEnabled = ta.getBoolean(Styleable.ZCustomLabelCell_zcustomlabelcell_enable_feedback, true);
        leftIconFontSize = ta.getDimensionPixelOffset(Styleable.ZCustomLabelCell_zcustomlabelcell_left_iconfont_size,context.getResources().getDimensionPixelOffset(DimenRes.iconfont_size_big));

        // When the attribute is absent, the default of 1 selects REGULAR.
        int fontFaceValue = ta.getInt(Styleable.ZCustomLabelCell_zcustomlabelcell_title_fontface, 1);
        switch (fontFaceValue) {
            case 0: titleFontFace = ZCustomLabelTitleFontface.BOLD; break;
            case 1: titleFontFace = ZCustomLabelTitleFontface.REGULAR; break;
        }

        int bgTypeValue = ta.getInt(Styleable.ZCustomLabelCell_zcustomlabelcell_background_type, 0);
        switch (bgTypeValue){
            // This chained assignment means XML also overwrites the static backgroundType that all
            // cells share.
            case 0: cellBackgroundType = backgroundType = ZCustomLabelBackground.LIGHT; break;
            case 1: cellBackgroundType = backgroundType = ZCustomLabelBackground.DARK; break;
        }

        int separatorBgTypeValue = ta.getInt(Styleable.ZCustomLabelCell_zcustomlabelcell_separator_background_type, 0);
        switch (separatorBgTypeValue){
            case 0: separatorBgType = ZSeparator.BackgroundType.LIGHT; break;
            case 1: separatorBgType = ZSeparator.BackgroundType.DARK; break;
            case 2: separatorBgType = ZSeparator.BackgroundType.EBEBEB; break;
        }

        int sizeValue = ta.getInt(Styleable.ZCustomLabelCell_zcustomlabelcell_size, 0);
        switch (sizeValue){
            case 0: size = ZCustomLabelCellSize.DEFAULT; break;
            case 1: size = ZCustomLabelCellSize.MINI; break;
            case 2: size = ZCustomLabelCellSize.TINY; break;
        }

        int separatorValue = ta.getInt(Styleable.ZCustomLabelCell_zcustomlabelcell_separator, 0);
        switch (separatorValue){
            case 0: separator = ZCustomLabelSeparator.NONE; break;
            case 1: separator = ZCustomLabelSeparator.END_TO_END; break;
            case 2: separator = ZCustomLabelSeparator.LEFT_INDENT; break;
            case 3: separator = ZCustomLabelSeparator.BOTH_SIDE_INDENT; break;
        }


        int titleSizeValue = ta.getInt(Styleable.ZCustomLabelCell_zcustomlabelcell_title_size, 0);
        switch (titleSizeValue){
            case 0: this.titleSize = ZCustomLabelTitleSize.DEFAULT; break;
            case 1: this.titleSize = ZCustomLabelTitleSize.BODY; break;
            case 2: this.titleSize = ZCustomLabelTitleSize.TITLE; break;
        }

        // The TypedArray must be recycled only after the last read, so every read has to stay
        // above this line.
        ta.recycle();
    }

    /**
     * Rebuilds the cell from its fields: removes all children, re-inflates, finds every child
     * again and then applies each field in turn. Anything set only on a view and never stored in a
     * field is lost on each rebuild, such as a bitmap icon or a direct subtext color or
     * visibility. Any Throwable is logged through ZCrashLogger and swallowed, which can leave the
     * cell partly built.
     */
    public void setupViews() {
        try {
            removeAllViews();
            setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // Can run before inflation because it only sets this view's own background.
            setBackgroundType(cellBackgroundType);

            LayoutInflater vi = LayoutInflater.from(getContext());
            // attachToRoot true adds the inflated views as children of this cell, which lets the
            // findViewById calls below find them.
            vi.inflate(LayoutRes.customlabel_cell_top_aligned , this, true);

            titleTextView = (ZTextView) findViewById(ResourceIds.customview_customlabel_title);
            newLabelView = (ZTextView) findViewById(ResourceIds.customview_new_label);
            newDescView = (ZTextView) findViewById(ResourceIds.customview_new_desc);

            subTextView = (TextView) findViewById(ResourceIds.customview_customlabel_subtext);
            leftIconView = (ImageView) findViewById(ResourceIds.customview_customlabel_icon_left);
            leftIconFontView = (IconFont) findViewById(ResourceIds.customview_customlabel_iconfont_left);
            rightIconView = (ImageView) findViewById(ResourceIds.customview_customlabel_icon_right);
            textHouseView = findViewById(ResourceIds.text_house);

            // leftHouse holds both left icons. horizontalHouse is the row whose height and padding
            // depend on size.
            View leftHouse = findViewById(ResourceIds.left_house);
            View horizontalHouse = findViewById(ResourceIds.customlabel_cell_horizontal_house);

            // MINI and TINY set only a minimum height, while DEFAULT also sets top and bottom
            // padding from dimens.
            switch (size) {
                case MINI:
                    horizontalHouse.setMinimumHeight((int) getResources().getDimension(DimenRes.zcustom_label_min_height_mini));
                    break;
                case TINY:
                    horizontalHouse.setMinimumHeight((int) getResources().getDimension(DimenRes.zcustom_label_min_height_tiny));
                    break;
                case DEFAULT:
                    horizontalHouse.setMinimumHeight((int) getResources().getDimension(DimenRes.zcustom_label_min_height_default));
                    int paddingTop = (int) getResources().getDimension(DimenRes.customlabel_cell_padding_top);
                    int paddingBottom = (int) getResources().getDimension(DimenRes.customlabel_cell_padding_bottom);
                    if (removeBottomPadding) {
                        horizontalHouse.setPadding(horizontalHouse.getPaddingStart(), paddingTop, horizontalHouse.getPaddingEnd(), 0);
                    } else {
                        horizontalHouse.setPadding(horizontalHouse.getPaddingStart(), paddingTop, horizontalHouse.getPaddingEnd(), paddingBottom);
                    }
                    break;
            }

            // All three separators are hidden first, so exactly one ends up visible, or none for
            // NONE.
            findViewById(ResourceIds.separator_left_indent).setVisibility(GONE);
            findViewById(ResourceIds.separator_end_to_end).setVisibility(GONE);
            findViewById(ResourceIds.separator_both_side_indent).setVisibility(GONE);

            switch (separator) {
                case NONE:
                    break;
                case END_TO_END:
                    findViewById(ResourceIds.separator_end_to_end).setVisibility(VISIBLE);
                    break;
                case LEFT_INDENT:
                    findViewById(ResourceIds.separator_left_indent).setVisibility(VISIBLE);
                    break;
                case BOTH_SIDE_INDENT:
                    findViewById(ResourceIds.separator_both_side_indent).setVisibility(VISIBLE);
                    break;
            }

            // The container is only made visible here; with no label text, it keeps the visibility
            // the layout gives it.
            if (newLabelText != null) {
                findViewById(ResourceIds.customview_new_container).setVisibility(VISIBLE);
                newLabelView.setVisibility(VISIBLE);
                newLabelView.setText(newLabelText);
            }
            else {
                newLabelView.setVisibility(GONE);
            }

            if (title == null){
                titleTextView.setVisibility(View.GONE);
            }
            else {
                titleTextView.setVisibility(View.VISIBLE);
                titleTextView.setText(title);
            }

            // With DEFAULT title size neither branch runs, so the title keeps its text type from
            // the layout.
            if (titleSize == ZCustomLabelTitleSize.BODY) {
                if (titleFontFace == ZCustomLabelTitleFontface.BOLD)
                    titleTextView.setTextViewType(ZTextView.ZTextViewType.BODY, ZTextView.ZTextViewFontFace.BOLD);
                else
                    titleTextView.setTextViewType(ZTextView.ZTextViewType.BODY, ZTextView.ZTextViewFontFace.REGULAR);
            } else if (titleSize == ZCustomLabelTitleSize.TITLE) {
                titleTextView.setTextViewType(ZTextView.ZTextViewType.TITLE, ZTextView.ZTextViewFontFace.BOLD);
            }

            // Both branches centre the left block vertically, but only the no-subtext branch sets
            // its top padding to 0.
            if (subtext == null){
                subTextView.setVisibility(View.GONE);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) leftHouse.getLayoutParams();
                params.gravity = Gravity.CENTER_VERTICAL;
                leftHouse.setLayoutParams(params);
                leftHouse.setPadding(leftHouse.getPaddingStart(), 0, leftHouse.getPaddingEnd(), leftHouse.getPaddingBottom());
            }
            else {
                subTextView.setVisibility(View.VISIBLE);
                subTextView.setText(subtext);

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) leftHouse.getLayoutParams();
                params.gravity = Gravity.CENTER_VERTICAL;
                leftHouse.setLayoutParams(params);
            }

            if (leftIconSrc == -2147483647)
                leftIconView.setVisibility(View.GONE);
            else {
                leftIconView.setVisibility(View.VISIBLE);
                leftIconView.setImageResource(leftIconSrc);
            }

            if (leftIconFontSrc == -2147483647)
                leftIconFontView.setVisibility(View.GONE);
            else {
                leftIconFontView.setVisibility(View.VISIBLE);
                leftIconFontView.setText(leftIconFontSrc);
                leftIconFontView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftIconFontSize);
            }

            // The left block is hidden only when there is neither an image nor a glyph, so it
            // takes no space.
            if(leftIconSrc == -2147483647 && leftIconFontSrc == -2147483647)
                leftHouse.setVisibility(View.GONE);
            else
                leftHouse.setVisibility(View.VISIBLE);

            if (rightIconSrc == -2147483647)
                rightIconView.setVisibility(View.GONE);
            else {
                rightIconView.setVisibility(View.VISIBLE);
                rightIconView.setImageResource(rightIconSrc);
            }

            // The color resource is resolved here, and a glyph color is skipped when no glyph is
            // set.
            if (leftIconFontSrc != -2147483647 && leftIconFontColor != -2147483647){
                leftIconFontView.setTextColor(getResources().getColor(leftIconFontColor));
            }

            if (title != "INVALID" && titleTextColor != -2147483647){
                titleTextView.setTextColor(getResources().getColor(titleTextColor));
            }

            if (subtext != "INVALID" && subTextColor != -2147483647){
                subTextView.setTextColor(getResources().getColor(subTextColor));
            }

            // Only leftIconSrc and rightIconSrc are checked here, so a left icon-font glyph alone
            // still counts as no left icon, and the text block loses its start padding.
            if (!autoInset){

                if (leftIconSrc != -2147483647) leftIconView.setPadding(0, leftIconView.getPaddingTop(), leftIconView.getPaddingEnd(), leftIconView.getPaddingBottom());
                else textHouseView.setPadding(0, textHouseView.getPaddingTop(), textHouseView.getPaddingEnd(),textHouseView.getPaddingBottom());

                if (rightIconSrc != -2147483647) rightIconView.setPadding(rightIconView.getPaddingStart(), rightIconView.getPaddingTop(), 0, rightIconView.getPaddingBottom());
                else textHouseView.setPadding(textHouseView.getPaddingStart(), textHouseView.getPaddingTop(), 0, textHouseView.getPaddingBottom());
            }

            // These three calls run last and in this order: updateProceedIcon may hide the right
            // image set above, and setProceedIconColor depends on the showProceedIcon flag that
            // updateProceedIcon records.
            setSeparatorBgType(separatorBgType);
            updateProceedIcon(showProceedIcon);
            setProceedIconColor(proceedIconColor);
            setClickable(true);
            invalidate();
        } catch (Throwable e) {
            ZCrashLogger.logExceptionAsync(e);
        }
    }

    /**
     * Attributes are read before setupViews so that the first build shows them.
     */
    public ZCustomLabelCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs, context);
        setupViews();
    }
    public ZCustomLabelCell(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs, context);
        setupViews();
    }
    public ZCustomLabelCell(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        readAttributes(attrs, context);
        setupViews();
    }


    /**
     * Null or empty input is ignored and leaves the previous subtext showing. Otherwise the field
     * keeps only the plain string, so the spans are lost at the next setupViews.
     */
    public void setSubtextString(Spannable subtext){

        if (subtext == null ) return;

        if (subtext.length() != 0) {
            this.subtext = subtext.toString();
            this.subTextView.setText(subtext);
            this.subTextView.setVisibility(VISIBLE);
        }
    }

    /**
     * Changes only the view; the next setupViews sets visibility from subtext again.
     */
    public void setSubTextVisibility(int visibility) {
        subTextView.setVisibility(visibility);
    }

    /**
     * Follows the same rules as the Spannable overload: null and "" are ignored, so this setter
     * cannot clear the subtext.
     */
    public void setSubtextString(String subtext){
        if (subtext==null) return;
        if (!subtext.equals("")) {
            this.subtext = subtext;
            this.subTextView.setText(subtext);
            this.subTextView.setVisibility(VISIBLE);
        }
    }

    /**
     * A null title is stored and shown as empty text while the view stays visible; a later
     * setupViews then hides the title.
     */
    public void setTitleString(String title){
        this.title = title;
        this.titleTextView.setText(title);
        this.titleTextView.setVisibility(VISIBLE);
    }

    /**
     * title must not be null, because toString is called on it. Only the plain text is stored, so
     * the spans are lost on the next rebuild.
     */
    public void setTitleString(Spanned title){
        this.title = title.toString();
        this.titleTextView.setText(title);
        this.titleTextView.setVisibility(VISIBLE);
    }

    /**
     * Also shows the left block, which setupViews hides when no icon was set.
     */
    public void setLeftIconSourceId(int sourceId){
        leftIconSrc = sourceId;
        leftIconView.setImageResource(sourceId);
        leftIconView.setVisibility(View.VISIBLE);
        findViewById(ResourceIds.left_house).setVisibility(View.VISIBLE);
    }

    /**
     * Leaves visibility and text size as they are, so a glyph view hidden at setup stays hidden
     * until the next setupViews. Passing the unset marker clears the glyph text.
     */
    public void setLeftIconFontSourceId(int sourceId){
        leftIconFontSrc = sourceId;
        if(sourceId!=-2147483647){
            leftIconFontView.setText(sourceId);
        }else{
            leftIconFontView.setText("");
        }
    }

    /**
     * The bitmap is kept in no field, so the next rebuild hides or replaces it. A failure is
     * logged rather than thrown.
     */
    public void setLeftIconImageFromBitmap (Bitmap bitmap){
        try{
            leftIconView.setImageBitmap(bitmap);
            leftIconView.setVisibility(View.VISIBLE);
            findViewById(ResourceIds.left_house).setVisibility(View.VISIBLE);
        }catch(Exception | Error e){
            ZCrashLogger.logExceptionAsync(e);
        }
    }

    /**
     * Visibility is not changed here, so an icon hidden at setup stays hidden until setupViews
     * runs again.
     */
    public void setRightIconSourceId(int sourceId) {
        rightIconSrc = sourceId;
        rightIconView.setImageResource(sourceId);
    }

    /**
     * Takes a color value, not a resource id. It is not stored, so a rebuild drops it.
     */
    public void setCustomSubTitleTextColor(int color) {
        if (color != -2147483647) {
            subTextView.setTextColor(color);
        }
    }

    /**
     * Delegates to updateProceedIcon, which also records the flag. proceedIconColor is not
     * re-applied here.
     */
    public void setShowProceed(boolean showRightIcon){
        this.showProceedIcon = showRightIcon;
        updateProceedIcon(showRightIcon);
    }

    /**
     * Shows the chosen separator without hiding the others, and NONE leaves all three as they are;
     * only setupViews resets all three.
     */
    public void setSeparatorType(ZCustomLabelSeparator separator) {
        this.separator = separator;

        switch (separator) {
            case END_TO_END:
                findViewById(ResourceIds.separator_end_to_end).setVisibility(VISIBLE);
                break;
            case LEFT_INDENT:
                findViewById(ResourceIds.separator_left_indent).setVisibility(VISIBLE);
                break;
            case BOTH_SIDE_INDENT:
                findViewById(ResourceIds.separator_both_side_indent).setVisibility(VISIBLE);
                break;
        }

    }

    /**
     * Applies the same height and padding as setupViews for the new size, without a rebuild.
     * Moving from DEFAULT to MINI or TINY keeps the padding that DEFAULT had set.
     */
    public void setSize(ZCustomLabelCellSize size) {
        this.size = size;
        View horizontalHouse = findViewById(ResourceIds.customlabel_cell_horizontal_house);

        switch (size) {
            case MINI:
                horizontalHouse.setMinimumHeight((int) getResources().getDimension(DimenRes.zcustom_label_min_height_mini));
                break;
            case TINY:
                horizontalHouse.setMinimumHeight((int) getResources().getDimension(DimenRes.zcustom_label_min_height_tiny));
                break;
            case DEFAULT:
                horizontalHouse.setMinimumHeight((int) getResources().getDimension(DimenRes.zcustom_label_min_height_default));
                int paddingTop = (int) getResources().getDimension(DimenRes.customlabel_cell_padding_top);
                int paddingBottom = (int) getResources().getDimension(DimenRes.customlabel_cell_padding_bottom);
                if (removeBottomPadding) {
                    horizontalHouse.setPadding(horizontalHouse.getPaddingStart(), paddingTop, horizontalHouse.getPaddingEnd(), 0);
                } else {
                    horizontalHouse.setPadding(horizontalHouse.getPaddingStart(), paddingTop, horizontalHouse.getPaddingEnd(), paddingBottom);
                }
                break;
        }
    }

    /**
     * For DEFAULT this uses the without-padding minimum height, where setSize and setupViews use
     * the default one. MINI resets its minimum height, and TINY is left as is. Example: true on a
     * DEFAULT cell keeps the top padding and sets the bottom padding to 0.
     */
    public void setRemoveBottomPadding(boolean removeBottomPadding) {
        this.removeBottomPadding = removeBottomPadding;
        View horizontalHouse = findViewById(ResourceIds.customlabel_cell_horizontal_house);
        switch (size) {
            case MINI:
                horizontalHouse.setMinimumHeight((int) getResources().getDimension(DimenRes.zcustom_label_min_height_mini));
                break;
            case DEFAULT:
                horizontalHouse.setMinimumHeight((int) getResources().getDimension(DimenRes.zcustom_label_min_height_default_without_padding));
                int paddingTop = (int) getResources().getDimension(DimenRes.customlabel_cell_padding_top);
                int paddingBottom = (int) getResources().getDimension(DimenRes.customlabel_cell_padding_bottom);
                if (removeBottomPadding) {
                    horizontalHouse.setPadding(horizontalHouse.getPaddingStart(), paddingTop, horizontalHouse.getPaddingEnd(), 0);
                } else {
                    horizontalHouse.setPadding(horizontalHouse.getPaddingStart(), paddingTop, horizontalHouse.getPaddingEnd(), paddingBottom);
                }
                break;
        }
    }

    /**
     * Triggers a full rebuild, so view references taken before this call are replaced.
     */
    public void setTitleSize(ZCustomLabelTitleSize titleSize){
        this.titleSize = titleSize;
        setupViews();
    }

}
