/*
 * Builds a compound circular action button: it inflates a layout holding a round button with an
 * icon-font glyph and an image, plus a text label underneath, and configures them from XML
 * attributes. Constructors that receive attributes call readAttributes before init, so init can
 * apply the glyph, label text, label color, preset image and disabled state. The context-only
 * constructor skips attributes and leaves those fields at their defaults. One click listener is
 * shared by the round button and the label, and the icon color is recomputed through
 * updateIconColor whenever the color or disabled state is applied.
 */
package com.zomato.ui.android.buttons;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.zimageloader.ZImageLoader;

import app.ui.util.CommonUtils;
import app.resources3.ResourceUtils;
import app.resources2.ColorRes;
import app.resources2.DrawableRes;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources2.Styleable;
import app.ui.color.SpannableTextUtils;

import java.lang.reflect.Field;

public class FloatingCircularButton extends LinearLayout {

    public String buttonIcon;
    public String buttonText;
    public String buttonTextColor;
    public View rootView;
    /**
     * Preset image selector read from XML; init recognises 1, 2 and 3, and any other value,
     * including the default 0, leaves fab_image as inflated.
     */
    public int buttonImage;
    /**
     * Read only during init, where it blocks clicks on the button and label and greys the icon;
     * assigning it later changes neither clickability nor, until updateIconColor runs, the icon
     * color.
     */
    public boolean disabled = false;

    public static void bindButtonClickListener(FloatingCircularButton floatingCircularButton, View.OnClickListener onClickListener) {
        floatingCircularButton.bindClickListener(onClickListener);
    }
    public static void applyButtonIcon(FloatingCircularButton floatingCircularButton, String icon) {
        floatingCircularButton.setButtonIcon(icon);
    }
    // Reads the click listener set on the given view via reflection and applies it to the button and its label
    private void setUpListener(View view) {
        java.lang.reflect.Field field = null;
        try {
            // Looks up View's private listener holder field by name; lookup failures are only
            // printed, leaving field null.
            field = Class.forName("android.view.View").getDeclaredField("mListenerInfo");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        if (field != null) {
            field.setAccessible(true);
        }

        Object listenerInfo = null;

        try {
            listenerInfo = field.get(view);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        java.lang.reflect.Field field1 = null;
        try {
            // Second reflective step: the click listener stored inside that holder object.
            field1 = Class.forName("android.view.View$ListenerInfo").getDeclaredField("mOnClickListener");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        if (field1 != null && listenerInfo != null) {
            try {
                View.OnClickListener onClickListener  = (View.OnClickListener) field1.get(listenerInfo);
               bindClickListener(onClickListener);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses labelView, so it only works after init has inflated the layout; the same listener
     * serves both the round button and the label, so taps on either act alike.
     */
    public void bindClickListener(View.OnClickListener onClickListener) {
        rootView.findViewById(ResourceIds.circular_button).setOnClickListener(onClickListener);
        labelView.setOnClickListener(onClickListener);
    }

    public TextView labelView;
    /**
     * Color int for the glyph while enabled; from XML it defaults to z_text_color, and with the
     * context-only constructor it stays 0 until setButtonIconColor.
     */
    public int iconColor;

    public FloatingCircularButton(Context context) {
        super(context);
        init(context);
    }

    public FloatingCircularButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        init(context);
    }

    public FloatingCircularButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        init(context);
    }

    /**
     * Runs before init so the fields it fills are in place when init applies them; the TypedArray
     * is recycled after reading, as Android requires.
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.FloatingCircularButton);

        buttonIcon = a.getString(Styleable.FloatingCircularButton_button_icon);
        buttonText = a.getString(Styleable.FloatingCircularButton_button_text);
        buttonTextColor = a.getString(Styleable.FloatingCircularButton_button_text_color);

        iconColor = a.getInt(Styleable.FloatingCircularButton_float_icon_color,
                ResourceUtils.getColorById(ColorRes.z_text_color));
        buttonImage = a.getInt(Styleable.FloatingCircularButton_button_image, 0);
        disabled = a.getBoolean(Styleable.FloatingCircularButton_fcb_disable, false);
        a.recycle();
    }

    public FloatingCircularButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
        init(context);
    }

    public final void init(Context context) {
        // Clears existing children first so a repeated init does not stack a second copy of the
        // layout.
        removeAllViews();
        // With a parent and attachToRoot true, inflate returns that parent, so rootView is this
        // view itself and the layout's views become its children.
        rootView = LayoutInflater.from(context).inflate(LayoutRes.floating_circular_button, this, true);
        this.setOrientation(VERTICAL);

        labelView = rootView.findViewById(ResourceIds.under_fab_text);
        // Needs the inflated layout because it looks up fab_iconfont; it runs again at the end of
        // init.
        updateIconColor();

        IconFont fabIcon = rootView.findViewById(ResourceIds.fab_iconfont);
        ImageView fabImage = rootView.findViewById(ResourceIds.fab_image);
        // Empty or null attributes keep whatever the layout defines for the glyph, label text and
        // label color.
        if (!TextUtils.isEmpty(buttonIcon)) {
            fabIcon.setText(buttonIcon);
        }

        if (!TextUtils.isEmpty(buttonText)) {
            labelView.setText(buttonText);
        }

        if (!TextUtils.isEmpty(buttonTextColor)) {
            labelView.setTextColor(SpannableTextUtils.parseColorOrZero(buttonTextColor));
        }
        switch (buttonImage) {
            case 1: // Google
                ZImageLoader.loadUrlWithPlaceholder(fabImage,
                         null, CommonUtils.createBuilderWithString("drawable://").append(DrawableRes.google_icon).toString(),
                        2);
                break;
            case 2: // Facebook
                ZImageLoader.loadUrlWithPlaceholder(fabImage,
                         null,
                        CommonUtils.createBuilderWithString("drawable://").append(DrawableRes.fb_login_image).toString(),
                        2);
                break;
            case 3: // Email
                 ZImageLoader.loadUrlWithPlaceholder(fabImage,
                         null,
                        CommonUtils.createBuilderWithString("drawable://").append(DrawableRes.email_login_image).toString(),
                        2);
                break;
        }
        // Runs after labelView is assigned, since it ends in bindClickListener; it copies the
        // click listener currently stored on the root of the view hierarchy onto the button and
        // label.
        setUpListener(getRootView());
        View circularButton = rootView.findViewById(ResourceIds.circular_button);
        // Only clickability is toggled; a listener that is already bound stays attached.
        boolean clickable = !disabled;
        circularButton.setClickable(clickable);
        labelView.setClickable(clickable);
        updateIconColor();
    }

    public final void updateIconColor() {
        IconFont icon = rootView.findViewById(ResourceIds.fab_iconfont);
        // Disabled takes precedence: the divider color is used then, the stored iconColor
        // otherwise.
        icon.setTextColor(disabled ? ResourceUtils.getColorById(ColorRes.z_color_divider) : iconColor);
    }

    @Override
    public void setBackground(Drawable background) {
        // Forwards to the round button, so the background styles the circle rather than the whole
        // column with its label.
        rootView.findViewById(ResourceIds.circular_button).setBackground(background);
    }

    public void setButtonIcon(String icon) {
        IconFont fabIcon = rootView.findViewById(ResourceIds.fab_iconfont);
        // Sets the glyph without the empty check init uses, so an empty value clears it.
        fabIcon.setText(icon);
    }

    public void setButtonIconColor(int iconColor) {
        this.iconColor = iconColor;
        updateIconColor();
    }

    public void setButtonText(String text) {
        // Unlike init, an empty or null label hides the label view entirely (GONE, taking no
        // space) instead of keeping its previous text.
        if (!TextUtils.isEmpty(text)) {
            labelView.setVisibility(VISIBLE);
            labelView.setText(text);
        } else {
            labelView.setVisibility(GONE);
        }
    }
}
