/*
 * A selectable row built on RelativeLayout: a check box or radio button with a title, an optional
 * subtitle, a separator and, for one layout, an image. The type field picks one of four inflated
 * layouts, and titleType picks the title style and its unchecked colour. A tap on the row asks the
 * listener's interceptClick and then flips the compound button. The button's change listener is
 * the one place that updates the checked field, the data object and the title colour before
 * calling onChecked or onUnchecked. setT pushes a data object into the views and drives the button
 * to the data's checked state.
 */
package com.zomato.ui.android.buttonsNew;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.separatorNew.NitroZSeparator;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.lib.atom.ZCheckBox;
import com.zomato.ui.lib.atom.ZRadioButton;

import app.view.utils.ViewUtils2;
import app.resources3.ResourceUtils;
import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.resources2.DrawableRes;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources2.Styleable;
import d.b.b.b.identifiers.ChangeEvent;
import app.main.ui.kit.data.SeparatorData;
import app.main.ui.kit.data.TitleData;
import app.main.ui.kit.text.ClickableMovementMethod;

public class ZCheckLabel<T extends ZCheckLabel.LabelData2> extends RelativeLayout {

    public T data;
    /**
     * Mirrors the compound button and is written only by checkChangeListener. The row click
     * toggles from this value, so it must track the button.
     */
    public boolean checked;
    /**
     * 1 and 3 use checkBox, 2 and 4 use radioButton. Any other value inflates nothing and makes
     * setState a no-op.
     */
    public int type = 1;
    /**
     * 8 or 9 picks the title text style. Only 8 gives the z_text_color unchecked colour. It is
     * read only from XML, so the programmatic constructor keeps 8.
     */
    public int titleType = 8;
    public ImageView imageView;
    public ZCheckBox checkBox;
    public ZRadioButton radioButton;
    public NitroTextView titleView;
    public NitroTextView subtitleView;
    public NitroZSeparator separatorView;
    public CheckLabelListener<T> checkLabelListener;

    public ZCheckLabel(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.ZCheckLabel);

        type = typedArray.getInt(Styleable.ZCheckLabel_zcl_type, 1);

        String title = typedArray.getString(Styleable.ZCheckLabel_zcl_title);
        String subtitle = typedArray.getString(Styleable.ZCheckLabel_zcl_subtitle);
        boolean checked = typedArray.getBoolean(Styleable.ZCheckLabel_checked, false);
        boolean showSeparator =
                typedArray.getBoolean(Styleable.ZCheckLabel_zcl_separator, false);
        // The cast is unchecked, so a label inflated from XML always holds a DefaultLabelData,
        // whatever T is declared as.
        data = (T) new DefaultLabelData(title, subtitle, checked, showSeparator);
        // Must be read before initLayout, which applies titleType to the title view.
        titleType = typedArray.getInt(Styleable.ZCheckLabel_zcl_title_type, 8);

        typedArray.recycle();

        initLayout(context);
        // Runs after initLayout because the compound buttons exist only from then on. It goes
        // through the button, so the fields sync only if the button's state actually changes.
        setChecked(checked);
    }

    /**
     * titleType stays 8 here. The layout is built while data is still null, so the update calls
     * inside initLayout return early and setT binds the content afterwards.
     */
    public ZCheckLabel(Context context, int type, T t) {
        super(context);
        this.type = type;
        initLayout(context);
        setT(t);
    }

    public final void initLayout(Context context) {
        // Clears any earlier inflation so that repeated calls do not stack layouts.
        removeAllViews();

        switch (type) {
            case 1:
                inflate(context, LayoutRes.layout_checkbox_text, this);
                checkBox = findViewById(ResourceIds.checkbox);
                checkBox.setOnCheckedChangeListener(checkChangeListener);
                // Only type 1 binds imageView. For the other types it stays null and setImage does
                // nothing.
                imageView = findViewById(ResourceIds.image);
                bindViews();
                break;
            case 2:
                inflate(context, LayoutRes.layout_radio_button_text, this);
                radioButton = findViewById(ResourceIds.radio_button);
                radioButton.setOnCheckedChangeListener(checkChangeListener);
                bindViews();
                break;
            case 3:
                inflate(context, LayoutRes.layout_checkbox_cost, this);
                checkBox = findViewById(ResourceIds.checkbox);
                checkBox.setOnCheckedChangeListener(checkChangeListener);
                // The cost check box stops handling taps itself, so taps fall to the row's
                // clickListener and pass through interceptClick.
                checkBox.setOnClickListener(null);
                checkBox.setClickable(false);
                bindViews();
                break;
            case 4:
                inflate(context, LayoutRes.layout_radio_button_cost, this);
                radioButton = findViewById(ResourceIds.radio_button);
                radioButton.setOnCheckedChangeListener(checkChangeListener);
                bindViews();
                break;
            default:
                break;
        }

        switch (titleType) {
            case 8:
                titleView.setNitroTextViewType(4);
                break;
            case 9:
                titleView.setNitroTextViewType(17);
                break;
            default:
                break;
        }

        updateTitles();
        updateSeparator();
        // The ripple background is set on every initLayout call, after the content updates.
        setBackgroundResource(DrawableRes.universal_ripple_effect);
        updatePadding();
    }

    /**
     * The title, subtitle and separator ids are looked up the same way in all four layouts. The
     * row-level click listener is registered here.
     */
    public final void bindViews() {
        titleView = findViewById(ResourceIds.title);
        subtitleView = findViewById(ResourceIds.subtitle);
        separatorView = findViewById(ResourceIds.separator);

        setOnClickListener(clickListener);
    }

    /**
     * Posts to titleView so the setup runs after the title is laid out and has a height. An empty
     * URL or a missing imageView does nothing. DefaultLabelData returns null, so a label inflated
     * from XML never loads an image.
     */
    private void setImage(String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl) && imageView != null) {
            titleView.post(new ImageSetupRunnable(this, imageUrl));
        }
    }

    public final void updateTitles() {
        if (data == null || titleView == null) {
            return;
        }

        if (TextUtils.isEmpty(data.getTitle())) {
            titleView.setText("");
        } else {
            // Spannable text with a shared, lazily created ClickableMovementMethod lets spans
            // inside the title react to taps.
            titleView.setText(data.getTitle(), TextView.BufferType.SPANNABLE);
            if (ClickableMovementMethod.instance == null) {
                ClickableMovementMethod.instance = new ClickableMovementMethod();
            }
            titleView.setMovementMethod(ClickableMovementMethod.instance);
            // setMovementMethod makes a TextView clickable. These calls reset that, so plain taps
            // on the title still reach the row's click listener.
            titleView.setClickable(false);
            titleView.setLongClickable(false);
        }

        // When there is no subtitle view, only the title is updated.
        if (subtitleView == null) {
            return;
        }
        if (TextUtils.isEmpty(data.getSubTitle())) {
            subtitleView.setVisibility(View.GONE);
        } else {
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(data.getSubTitle());
        }
    }

    public final void updateSeparator() {
        if (data == null || separatorView == null) {
            return;
        }

        // The separator is shown only when the data asks for it, and is otherwise GONE rather than
        // INVISIBLE.
        separatorView.setVisibility(data.isShowSeparator() ? View.VISIBLE : View.GONE);
    }

    /**
     * Top padding is always nitro_vertical_padding_8, and start and end padding are kept. Bottom
     * padding drops to 0 when the separator shows and otherwise matches the top.
     */
    public final void updatePadding() {
        setPadding(getPaddingStart(), ResourceUtils.getDimensionPixelOffset2(
                DimenRes.nitro_vertical_padding_8),
                getPaddingEnd(),
                (data != null && data.isShowSeparator()) ?
                        0 : ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_vertical_padding_8));
    }

    public int getType() {
        return type;
    }

    public T getT() {
        return data;
    }

    /**
     * Drives the compound button rather than the fields. The checked field, the data and the
     * colours follow only through checkChangeListener.
     */
    public void setChecked(boolean checked) {
        setState(checked);
    }

    public void setOnCheckChangeListener(CheckLabelListener<T> listener) {
        checkLabelListener = listener;
    }

    /**
     * A null value is stored but leaves the views showing the previous content. Non-null data
     * refreshes the text, separator and padding before the check state, so listener callbacks
     * fired by setChecked see the new data.
     */
    public void setT(T data) {
        this.data = data;

        if (data == null) {
            return;
        }

        updateTitles();
        updateSeparator();
        updatePadding();
        setChecked(data.isChecked());
        setImage(data.getImageUrl());
    }

    /**
     * Assumes data is non-null. It keeps the data's own checked flag equal to the checked field.
     */
    private void setFlagState(boolean flag) {
        checked = flag;
        data.setChecked(flag);
    }

    /**
     * Types 1 and 3 map to checkBox, and types 2 and 4 map to radioButton. Unknown types change
     * nothing.
     */
    private void setState(boolean flag) {
        CompoundButton toCheck = null;
        switch (type) {
            case 1:
                toCheck = checkBox;
                break;
            case 2:
                toCheck = radioButton;
                break;
            case 3:
                toCheck = checkBox;
                break;
            case 4:
                toCheck = radioButton;
                break;
            default:
                break;
        }

        if (toCheck != null) {
            toCheck.setChecked(flag);
        }
    }

    private void setTextState(boolean flag) {
        // Checked uses the theme accent colour. Unchecked uses z_text_color when titleType is 8
        // and grey for any other titleType.
        int textColor = flag ? ViewUtils2.getAccentColor(getContext()) : titleType ==
                8 ? ResourceUtils.getColorById(ColorRes.z_text_color) :
                ResourceUtils.getColorById(ColorRes.color_text_view_grey);

        ViewUtils.setTextColor(titleView, textColor);
        // Only the cost layouts (3 and 4) recolour the subtitle as well.
        if (type == 4 || type == 3) {
            ViewUtils.setTextColor(subtitleView, textColor);
        }
    }

    public CompoundButton.OnCheckedChangeListener checkChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // State and colour are applied before the listener runs, so getT().isChecked() inside
            // a callback already holds the new value.
            applyFlagState(ZCheckLabel.this, isChecked);
            applyTextState(ZCheckLabel.this, isChecked);
            if (checkLabelListener != null) {
                if (isChecked) {
                    checkLabelListener.onChecked(ZCheckLabel.this);
                } else {
                    checkLabelListener.onUnchecked(ZCheckLabel.this);
                }
            }
        }
    };

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With no listener the click always toggles. A listener returns false from
            // interceptClick to block it.
            boolean allowToss = checkLabelListener != null ?
                    checkLabelListener.interceptClick(ZCheckLabel.this) : true;

            if (allowToss) {
                // Toggles through the button, so a checked radio row becomes unchecked on click,
                // since setChecked(false) works on a RadioButton.
                applyState(ZCheckLabel.this, !checked);
            }
        }

    };

    public void setSubtitleMinLines(int lines) {
        // Requires a subtitle view in the inflated layout.
        subtitleView.setMinLines(lines);
    }

    public static void applyState(ZCheckLabel label, boolean flag) {
        label.setState(flag);
    }

    public static void applyFlagState(ZCheckLabel label, boolean flag) {
        label.setFlagState(flag);
    }

    public static void applyTextState(ZCheckLabel label, boolean flag) {
        label.setTextState(flag);
    }

    public interface CheckLabelListener<T extends LabelData2> {
        void onChecked(ZCheckLabel<T> label);

        void onUnchecked(ZCheckLabel<T> label);

        /**
         * Returning true lets the row click toggle the check state.
         */
        boolean interceptClick(ZCheckLabel<T> label);
    }

    /**
     * Supplies the title, subtitle, image URL, checked flag and separator flag that ZCheckLabel
     * reads and writes.
     */
    public interface LabelData2 extends TitleData,
            ChangeEvent, SeparatorData {
    }

    /**
     * Holds the values read from XML attributes. getImageUrl always returns null.
     */
    public static class DefaultLabelData implements LabelData2 {

        public boolean checked;
        public CharSequence title;
        public CharSequence subtitle;
        public boolean showSeparator = false;


        public DefaultLabelData(String title, String subtitle, boolean checked, boolean
                showSeparator) {
            this.title = title;
            this.subtitle = subtitle;
            this.checked = checked;
            this.showSeparator = showSeparator;
        }

        @Override
        public CharSequence getTitle() {
            return title;
        }

        @Override
        public CharSequence getSubTitle() {
            return subtitle;
        }

        @Override
        public String getImageUrl() {
            return null;
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void setChecked(boolean b) {
            checked = b;
        }

        @Override
        public boolean isShowSeparator() {
            return showSeparator;
        }
    }
}
