/*
 * Static helpers for Android views. They build rounded, bordered and ripple backgrounds from
 * GradientDrawable and RippleDrawable, convert between dp and pixels, read screen, status-bar and
 * navigation-bar sizes, set window layout flags, animate heights and text colour, and show
 * tooltips and snackbars. Many helpers are thin wrappers that forward to a core builder such as
 * createBorderedDrawable, createRippleDrawable or createRoundedDrawable, so a change to a builder
 * reaches every wrapper that calls it. The class holds no static state. Sizes and colours come
 * from display metrics and from resources read through ResourceUtils. Helpers for the keyboard,
 * status bar and focus catch exceptions and log them to ZCrashLogger rather than throwing.
 */
package com.zomato.ui.android.utils;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Property;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.ColorData;

import app.snippet.misc.ViewStyler;
import app.shared.data.theme.color.utils.ColorDataUtils;
import app.resources3.ResourceUtils;
import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources2.StringRes;
import ui.text.ThrottledClickListener;
import app.ui.kit.res.tooltip.TooltipListener;
import app.ui.kit.res.widget.tooltip.Tooltip;

public class ViewUtils {
    /**
     * Maps a colour name to an index. Empty, null, "green" and any unknown name all give 0, and
     * "gold" and "black" share 6. Matching is case-sensitive, so "Green" also falls through to 0.
     */
    public static int getColorIndex(String color) {
        int colorIndex = 0;
        if (TextUtils.isEmpty(color)) {
            colorIndex = 0;
        } else if (color.equals("green")) {
            colorIndex = 0;
        } else if (color.equals("gold")) {
            colorIndex = 6;
        } else if (color.equals("blue")) {
            colorIndex = 1;
        } else if (color.equals("orange")) {
            colorIndex = 4;
        } else if (color.equals("black")) {
            colorIndex = 6;
        } else if (color.equals("disabled") || color.equals("grey")) {
            colorIndex = 5;
        } else if (color.equals("purple")) {
            colorIndex = 7;
        }
        return colorIndex;
    }

    public static void hideKeyboard(Activity context) {
        try {
            // hideSoftInputFromWindow needs the focused view's window token, so the keyboard is
            // hidden only when a focused view with a token exists. Any failure, including a null
            // activity, is logged rather than thrown.
            if (!(context.getCurrentFocus() == null || context.getCurrentFocus().getWindowToken() == null)) {
                ((InputMethodManager) context.getSystemService("input_method")).hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception e) {
            ZCrashLogger.e(e);
        }
    }

    /**
     * Grows target's touch area by margin pixels on every side by installing a TouchDelegate on
     * its parent. For example, a hit rect of (10,20,50,60) with margin 8 becomes (2,12,58,68). A
     * parent holds one delegate, so a later call for a sibling replaces this one.
     */
    public static void expandTouchArea(final View target, View rootView, final int margin) {
        // A target that is GONE at call time gets a margin of 0.
        final int margin2 = target.getVisibility() == View.GONE ? 0 : margin;
        // The work is posted to rootView so that getHitRect reads the target's bounds after
        // layout, not before.
        rootView.post(new Runnable() {
            public void run() {
                Rect bounds = new Rect();
                target.getHitRect(bounds);
                bounds.top -= margin2;
                bounds.bottom += margin2;
                bounds.left -= margin2;
                bounds.right += margin2;
                TouchDelegate touchDelegate = new TouchDelegate(bounds, target);
                // The target's visibility is checked again when the runnable runs. A target hidden
                // in between, or one whose parent is not a View, gets no delegate.
                if (target.getVisibility() != View.GONE && (target.getParent() instanceof View)) {
                    ((View) target.getParent()).setTouchDelegate(touchDelegate);
                }
            }
        });
    }

    /** Sets only the view's top padding (a null view is skipped). */
    public static void setPaddingTop(View view, int paddingTop) {
        if (view != null) {
            view.setPadding(view.getPaddingLeft(), paddingTop, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    public static int getStatusBarHeightFromResources(Context context) {
        // getIdentifier returns 0 when the platform has no status_bar_height dimen, and that case
        // gives a height of 0.
        int statusBarHeightId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (statusBarHeightId > 0) {
            return context.getResources().getDimensionPixelSize(statusBarHeightId);
        }
        return 0;
    }

    // 1280 = SYSTEM_UI_FLAG_LAYOUT_STABLE | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    public static boolean isFullscreenLayout(Activity context) {
        // Tests the whole flag set for equality, so a decor view that also carries any other
        // system UI flag reports false. isStatusBarTransparent instead tests a single bit.
        return context.getWindow().getDecorView().getSystemUiVisibility() == (View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    // Treats the keyboard as shown when more than 128dp of the view is covered.
    public static boolean isKeyboardVisible(View rootView) {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        // The covered amount is the view's bottom minus the visible frame's bottom. At density 2.0
        // the threshold is 256px, so 700px hidden by a keyboard counts as shown and a 100px gap
        // does not.
        if (((float) (rootView.getBottom() - r.bottom)) > TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 128.0f, rootView.getResources().getDisplayMetrics())) {
            return true;
        }
        return false;
    }

    public static boolean isRtl(Context context) {
        // Returns false for a null context or a null application context. Otherwise the direction
        // comes from the application context's configuration, not from the given context.
        return (context == null || context.getApplicationContext() == null || context.getApplicationContext().getResources().getConfiguration().getLayoutDirection() != View.LAYOUT_DIRECTION_RTL) ? false : true;
    }

    public static float dpToPx(float dp) {
        // Uses the system resources' density rather than a context's. For example, 16dp at density
        // 2.75 gives 44.0px with no rounding.
        return Resources.getSystem().getDisplayMetrics().density * dp;
    }

    public static void removeLayoutListener(View target, ViewTreeObserver.OnGlobalLayoutListener listener) {
        target.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }

    public static void enableFullscreenLayout(Window window) {
        // Replaces the decor view's whole system UI flag set with these two, which clears any
        // flags set earlier.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public static void setRoundedBorderBackground(View view, int mainColor, float radius, int borderWidth, int borderColor) {
        GradientDrawable background = new GradientDrawable();
        // Shape 0 is GradientDrawable.RECTANGLE.
        background.setShape(0);
        background.setCornerRadius(radius);
        background.setStroke(borderWidth, borderColor);
        background.setColor(mainColor);
        view.setBackground(background);
    }

    public static void setViewHeight(View view, int height) {
        if (view != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // A view without layout params is left alone. A matching height skips setLayoutParams
            // and the relayout it would request.
            if (params != null && params.height != height) {
                params.height = height;
                view.setLayoutParams(params);
            }
        }
    }

    /**
     * radii must hold eight values: an x/y pair for each corner, in the order top-left, top-right,
     * bottom-right, bottom-left, as GradientDrawable.setCornerRadii expects.
     */
    public static void setBackgroundWithCornerRadii(View view, int color, float[] radii) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(0);
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadii(radii);
        view.setBackground(gradientDrawable);
    }

    public static void setRoundedBackground(View view, int bgColor, float radius) {
        GradientDrawable roundBg1Top = new GradientDrawable();
        roundBg1Top.setShape(0);
        roundBg1Top.setColor(bgColor);
        if (radius > 0.0f) {
            roundBg1Top.setCornerRadius(radius);
        }
        // The view gets the drawable that createRoundedDrawable builds. A radius of 0 or less
        // leaves square corners.
        view.setBackground(createRoundedDrawable(bgColor, radius));
    }

    public static void setRippleBackground(View view, int color, float radius, int pressedStateColor) {
        // Eight equal values give every corner the same x and y radius.
        float[] radii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        GradientDrawable background = new GradientDrawable();
        background.setShape(0);
        background.setColor(color);
        background.setCornerRadii(radii);
        GradientDrawable stateDrawable = new GradientDrawable();
        stateDrawable.setShape(0);
        stateDrawable.setColor(pressedStateColor);
        stateDrawable.setCornerRadii(radii);
        // The ripple in pressedStateColor is masked by a round rect with the same radii, so it
        // stays inside the rounded corners. At rest the view shows background.
        view.setBackground(createRippleDrawable(pressedStateColor, background, radii, radii));
    }

    /** A rounded background of the color whose press shows the ripple color. */
    public static void setRoundedRippleBackground(View view, int color, float radius, int rippleColor) {
        setRippleBackground(view, color, radius, rippleColor);
    }

    /** A rounded, bordered background of the color whose press shows the ripple color; radius in pixels. */
    public static void setRoundedRippleBackground(View view, int color, int radius, int borderColor, int rippleColor) {
        // The int radius widens to float for setBubbleRippleBackground, which also adds a border
        // as wide as bubble_padding_side.
        setBubbleRippleBackground(view, color, radius, borderColor, rippleColor);
    }

    public static void setBubbleBackground(View view, int color, float radius, int strokeColor) {
        // The stroke width is the bubble_padding_side dimension in pixels, the same width that
        // setBubbleRippleBackground uses.
        setBubbleBorderBackground(view, color, radius, strokeColor, ResourceUtils.getDimensionPixelOffset(DimenRes.bubble_padding_side));
    }

    public static void setBubbleBorderBackground(View view, int color, float radius, int strokeColor, int strokeWidth) {
        GradientDrawable background = new GradientDrawable();
        background.setShape(0);
        background.setColor(color);
        // A radius of 0 or less is not passed on, so the corners stay square.
        if (radius > 0.0f) {
            background.setCornerRadius(radius);
        }
        background.setStroke(strokeWidth, strokeColor);
        view.setBackground(background);
    }

    public static void setBubbleRippleBackground(View view, int color, float radius, int strokeColor, int rippleColor) {
        setBubbleRippleBackgroundWithRadii(view, color, new float[]{radius, radius, radius, radius, radius, radius, radius, radius}, strokeColor, rippleColor, ResourceUtils.getDimensionPixelOffset(DimenRes.bubble_padding_side));
    }

    public static void setBubbleRippleBackgroundWithRadii(View view, int color, float[] radii, int borderColor, int rippleColor, int borderWidth) {
        GradientDrawable background = new GradientDrawable();
        background.setShape(0);
        background.setColor(color);
        background.setCornerRadii(radii);
        background.setStroke(borderWidth, borderColor);
        // The ripple is layered over the bordered background, and its mask uses the same radii so
        // the ripple follows the border's corners.
        view.setBackground(createRippleDrawable(rippleColor, background, radii, radii));
    }

    public static void setBubbleStrokeBackground(View view, int color, float radius, int strokeColor) {
        GradientDrawable background = new GradientDrawable();
        background.setShape(0);
        background.setColor(color);
        if (radius > 0.0f) {
            background.setCornerRadius(radius);
        }
        // Dashed stroke: the width is bubble_padding_side, each dash is padding_small long and
        // each gap is padding_very_small, all in pixels.
        background.setStroke(ResourceUtils.getDimensionPixelOffset(DimenRes.bubble_padding_side), strokeColor, (float) ResourceUtils.getDimensionPixelOffset(DimenRes.padding_small), (float) ResourceUtils.getDimensionPixelOffset(DimenRes.padding_very_small));
        view.setBackground(background);
    }

    /**
     * radii takes eight values, as in setBackgroundWithCornerRadii, and is used for both the
     * background and the ripple mask.
     */
    public static void setCornerRippleBackground(View view, int bgColor, float[] radii, int borderColor, int rippleColor, int borderWidth) {
        GradientDrawable background = new GradientDrawable();
        background.setShape(0);
        background.setColor(bgColor);
        background.setCornerRadii(radii);
        background.setStroke(borderWidth, borderColor);
        background.setColor(borderColor);
        view.setBackground(createRippleDrawable(rippleColor, background, radii, radii));
    }

    /** statusBarColor is a colour resource id, as StatusBarUtils takes it. */
    public static void setStatusBarColor(Activity activity, int statusBarColor) {
        setStatusBarColorRes(activity, statusBarColor);
    }

    public static void setMarginEnd(View view, int marginEnd) {
        ViewStyler.setMarginEnd(view, marginEnd);
    }

    /** The activity's page is laid out behind the status bar (see makeStatusBarTransparent). */
    public static void adjustForStatusBar(Activity activity) {
        makeStatusBarTransparent(activity.getWindow());
    }

    /** Lays the window out behind the status bar and lets it draw the bar's background. */
    public static void makeStatusBarTransparent(Window window) {
        enableFullscreenLayout(window);
        // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS the window does not draw its status bar
        // colour, so a later setStatusBarColor call would have no visible effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /** Whether the window is laid out behind the status bar, as makeStatusBarTransparent leaves it. */
    public static boolean isStatusBarTransparent(Activity activity) {
        return (activity.getWindow().getDecorView().getSystemUiVisibility()
                & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0;
    }

    public static void setStatusBarColorRes(Activity activity, int statusBarColor) {
        try {
            // statusBarColor is resolved as a colour resource id through ResourceUtils. Any
            // exception from resolving or setting it is logged, not thrown.
            activity.getWindow().setStatusBarColor(ResourceUtils.getColorById(statusBarColor));
        } catch (Exception e) {
            ZCrashLogger.e(e);
        }
    }

    public static void setStatusBarColorValue(Activity activity, int statusBarColor) {
        try {
            // Takes an ARGB colour value, unlike setStatusBarColorRes, which takes a resource id.
            activity.getWindow().setStatusBarColor(statusBarColor);
        } catch (Exception e) {
            ZCrashLogger.e(e);
        }
    }

    /** Sets the view's width and height to the same size (a square). */
    public static void setViewSize(View view, int size) {
        // Width is set first because setViewWidth creates layout params when the view has none,
        // and setViewHeight does nothing without them.
        setViewWidth(view, size);
        setViewHeight(view, size);
    }

    public static void setViewWidth(View view, float width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Without params, new plain LayoutParams keep the view's current height, which is 0 before
        // the first layout.
        if (params == null) {
            params = new ViewGroup.LayoutParams((int) width, view.getHeight());
        } else {
            // The float width is cast toward zero, so 12.9 becomes 12.
            params.width = (int) width;
        }
        view.setLayoutParams(params);
    }

    public static void setBookmarkIcon(boolean bookMarked, Context context, IconFont bookmarkIcon, boolean isNewHomepage) {
        int greyIcon = isNewHomepage ? context.getResources().getColor(ColorRes.color_disabled_grey) : context.getResources().getColor(ColorRes.color_white);
        // A bookmarked item shows the filled glyph in red. Otherwise the outline glyph is shown in
        // greyIcon: disabled grey on the new homepage and white elsewhere.
        if (bookMarked) {
            bookmarkIcon.setText(context.getResources().getString(StringRes.iconfont_navbar_bookmark_filled_thick));
            bookmarkIcon.setTextColor(context.getResources().getColor(ColorRes.color_red));
            return;
        }
        bookmarkIcon.setText(context.getResources().getString(StringRes.iconfont_navbar_bookmark_thick));
        bookmarkIcon.setTextColor(greyIcon);
    }

    public static void updateWishlistIcon(boolean wishlisted, Context context, IconFont icon, boolean isNewHomepage) {
        // Wishlist state reuses the bookmark glyphs and colours unchanged.
        setBookmarkIcon(wishlisted, context, icon, isNewHomepage);
    }

    public static void showSoftKeyboard(Activity context, EditText editText) {
        try {
            // Focus is requested first so the keyboard opens for editText. The activity is used
            // only to reach the input method service.
            editText.requestFocus();
            ((InputMethodManager) context.getSystemService("input_method")).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        } catch (Exception e) {
            ZCrashLogger.e(e);
        }
    }

    public static void showTooltip(Context context, View anchor, long delay, CharSequence message, String actionText, TooltipListener listener) {
        // Defaults: no close on touch, outside touches disabled, close on click and no anchor
        // highlight.
        showTooltipFull(context, anchor, delay, message, actionText, false, true, true, false, listener);
    }

    public static void animateTextColor(final TextView textView, int toColor) {
        // A custom Property reads and writes the current text colour, so the animation starts from
        // whatever colour is shown now.
        ObjectAnimator colorAnimation = ObjectAnimator.ofInt(textView, new Property<Object, Integer>(Integer.TYPE, "textColor") {
            public Integer get(Object object) {
                return Integer.valueOf(((TextView) object).getCurrentTextColor());
            }

            public void set(Object object, Integer value) {
                ((TextView) object).setTextColor(value.intValue());
            }
        }, new int[]{toColor});
        colorAnimation.setDuration(333);
        // ArgbEvaluator interpolates each channel separately. A plain int animation would pass
        // through unrelated colours between the two values.
        colorAnimation.setEvaluator(new ArgbEvaluator());
        // Over 333 ms with a decelerate factor of 2, most of the colour change happens early.
        colorAnimation.setInterpolator(new DecelerateInterpolator(2.0f));
        colorAnimation.start();
    }

    public static void showTooltipFull(Context context, View anchor, long delay, CharSequence message, String actionText, boolean closeOnTouch, boolean disableOutsideTouch, boolean closeOnClick, boolean highlightAnchor, final TooltipListener listener) {
        // A null anchor or an empty message shows nothing and reports onFailed instead.
        if (anchor == null || TextUtils.isEmpty(message)) {
            if (listener != null) {
                listener.onFailed();
            }
            return;
        }
        // An empty action text hides the action view and marks the builder as having no action.
        boolean noAction = TextUtils.isEmpty(actionText);
        // Show above the anchor when it sits in the lower half of the screen.
        int layoutGravity = getScreenHeight() / 2 <= getScreenRect(anchor).bottom ? 48 : 80;
        Tooltip.TooltipBuilder builder = new Tooltip.TooltipBuilder(context);
        builder.anchor = anchor;
        builder.text = message;
        builder.hideAction = false;
        builder.layoutGravity = layoutGravity;
        builder.noAction = noAction;
        builder.emptyAction = noAction;
        builder.highlightAnchor = highlightAnchor;
        builder.disableOutsideTouch = disableOutsideTouch;
        builder.dismissOnTouch = closeOnTouch;
        builder.textColor = ResourceUtils.getColorById(ColorRes.z_text_color);
        builder.duration = 500L;
        builder.showListener = new Tooltip.ShowListener() {
        };
        builder.dismissListener = new Tooltip.DismissListener() {
        };
        // The layout is inflated without a parent. The builder is given the message id, and the
        // action view is found in the built tooltip below.
        builder.contentView = LayoutInflater.from(builder.context).inflate(LayoutRes.nitro_tooltip, null, false);
        builder.messageViewId = ResourceIds.message;
        builder.closeOnClick = closeOnClick;
        final Tooltip tooltip = builder.build();
        // The cast needs the action view in nitro_tooltip to be a ZTextView.
        TextView actionTextView = (ZTextView) tooltip.findViewById(ResourceIds.action);
        if (!noAction) {
            actionTextView.setText(actionText);
        } else {
            actionTextView.setVisibility(View.GONE);
        }
        // The listener is attached even when the action is hidden. A click reports onActionClick
        // first and then dismisses the tooltip if it is still showing.
        actionTextView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View view) {
                if (listener != null) {
                    listener.onActionClick();
                }
                if (tooltip.isShowing()) {
                    tooltip.dismiss();
                }
            }
        });
        // The anchor's postDelayed runs the runnable on the UI thread after delay ms. onShown is
        // reported just before the tooltip appears.
        anchor.postDelayed(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.onShown();
                }
                tooltip.show();
            }
        }, delay);
    }

    public static int withBrightnessAndAlpha(int color, float brightnessFactor, float alpha) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Scales the HSV value (brightness) by brightnessFactor; hue and saturation are kept.
        hsv[2] = hsv[2] * brightnessFactor;
        // The original alpha is replaced by alpha times 255, cast toward zero, so 0.5 gives 127.
        return Color.HSVToColor((int) (255.0f * alpha), hsv);
    }

    /** Lets the window hide the status bar (FLAG_FULLSCREEN, which isFullScreen reads). */
    public static void makeFullScreen(android.view.Window window) {
        if (window != null) window.addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** Whether the activity's window hides the status bar (FLAG_FULLSCREEN). */
    public static boolean isFullScreen(android.app.Activity activity) {
        return activity != null && (activity.getWindow().getAttributes().flags
                & android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    public static int getScreenWidth() {
        // widthPixels comes from ResourceUtils' display metrics and follows the current
        // orientation.
        return ResourceUtils.getDisplayMetrics().widthPixels;
    }

    /** The device's display width in pixels (as getScreenWidth). */
    public static int getDeviceWidth() {
        return getScreenWidth();
    }

    public static int getScreenHeight() {
        return ResourceUtils.getDisplayMetrics().heightPixels;
    }

    /** The device's display height in pixels (as getScreenHeight). */
    public static int getDeviceHeight() {
        return getScreenHeight();
    }

    public static Drawable wrapWithRipple(int color, Drawable drawable) {
        // With null radii the mask is a plain rectangle, so the ripple covers the drawable's full
        // bounds.
        return createRippleDrawable(color, drawable, null, null);
    }

    /**
     * radii2 becomes the mask's outer corner radii and radii its inner radii. With no inset
     * rectangle the inner radii do not shape the mask. Each array must hold eight values or be
     * null.
     */
    public static Drawable createRippleDrawable(int color, Drawable drawable, float[] radii, float[] radii2) {
        ColorStateList colorStateList = ColorStateList.valueOf(color);
        RoundRectShape rr = new RoundRectShape(radii2, null, radii);
        ShapeDrawable mask = new ShapeDrawable(rr);
        return new RippleDrawable(colorStateList, drawable, mask);
    }

    public static StateListDrawable createPressedStateDrawable(int colorInt, GradientDrawable background, float radius) {
        // StateListDrawable uses the first entry whose states match, so the empty state set, which
        // matches any state, must stay last. In any unlisted state the drawable draws nothing.
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{16842919}, new ColorDrawable(colorInt));
        states.addState(new int[]{16842908}, new ColorDrawable(colorInt));
        states.addState(new int[]{android.R.attr.state_activated}, new ColorDrawable(colorInt));
        states.addState(new int[0], null);
        return states;
    }

    public static Drawable createBorderedDrawable(int color, float cornerRadius, int borderColor, int borderWidth) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(0);
        drawable.setColor(color);
        // A corner radius of 0 or less keeps square corners.
        if (cornerRadius > 0.0f) {
            drawable.setCornerRadius(cornerRadius);
        }
        // A width of 0 or less adds no stroke, and borderColor then has no effect.
        if (borderWidth > 0) {
            drawable.setStroke(borderWidth, borderColor);
        }
        return drawable;
    }

    /**
     * The bitmap scaled to a square of the given side (ConnectedAccounts' profile picture, sized to
     * its view); the input itself when it is null or the side is not positive.
     */
    public static Bitmap resizeBitmap(Bitmap b, int side) {
        if (b == null || side <= 0) {
            return b;
        }
        return Bitmap.createScaledBitmap(b, side, side, true);
    }

    /**
     * Returns a new ARGB_8888 copy with corners cut to roundPx. A null input, an OutOfMemoryError
     * or any exception returns the input unchanged.
     */
    public static Bitmap getRoundedBitmap(Bitmap b, float roundPx) {
        Bitmap bitmap = b;
        float f = roundPx;
        if (bitmap != null) {
            try {
                Bitmap output = Bitmap.createBitmap(b.getWidth(), b.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(output);
                Paint paint = new Paint();
                Rect rect = new Rect(0, 0, b.getWidth(), b.getHeight());
                RectF rectF = new RectF(rect);
                paint.setAntiAlias(true);
                canvas.drawARGB(0, 0, 0, 0);
                // The round rect is drawn first as a mask. SRC_IN then keeps bitmap pixels only
                // where that mask is opaque, which clears the corners.
                canvas.drawRoundRect(rectF, f, f, paint);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(b, rect, rect, paint);
                return output;
            } catch (OutOfMemoryError e) {
                ZCrashLogger.e(e);
                return b;
            } catch (Exception e2) {
                ZCrashLogger.e(e2);
                return b;
            }
        } else {
            return b;
        }
    }

    public static Drawable createRoundedDrawable(int color, float cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(0);
        drawable.setColor(color);
        if (cornerRadius > 0.0f) {
            drawable.setCornerRadius(cornerRadius);
        }
        return drawable;
    }

    public static RectF getWindowRect(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // Uses the measured size, not the laid-out size, so the rect is empty before the first
        // measure. The origin is relative to the window.
        return new RectF((float) location[0], (float) location[1], (float) ((location[0] + view.getMeasuredWidth()) + 0), (float) ((location[1] + view.getMeasuredHeight()) + 0));
    }

    public static RectF getScreenRect(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Same as getWindowRect, but with the origin relative to the whole screen. showTooltipFull
        // compares this rect's bottom with half the screen height.
        return new RectF((float) location[0], (float) location[1], (float) ((location[0] + view.getMeasuredWidth()) + 0), (float) ((location[1] + view.getMeasuredHeight()) + 0));
    }

    public static void clearViewFocus(View view) {
        try {
            view.clearFocus();
        } catch (Exception e) {
            ZCrashLogger.e(e);
        }
    }

    public static Handler getBindingHandler(ViewDataBinding binding) {
        // Prefers the root view's handler, which exists only while the view is attached. Otherwise
        // it creates a Handler on the calling thread's Looper, which throws on a thread that has
        // no Looper.
        Handler handler = (binding == null || binding.getRoot() == null) ? null : binding.getRoot().getHandler();
        if (handler == null) {
            handler = new Handler();
        }
        return handler;
    }

    public static void collapseView(final View view, int animationDuration) {
        if (view != null) {
            // The start height is read once, so the view must already be measured; an unmeasured
            // view collapses from 0.
            final int measuredHeight = view.getMeasuredHeight();
            Animation anim = new Animation() {
                @Override
                public boolean willChangeBounds() {
                    return true;
                }

                @Override
                public void applyTransformation(float interpolatedTime, Transformation t) {
                    // On the final step the view becomes GONE, and its layout height keeps the
                    // last value set before that.
                    if (interpolatedTime == 1.0f) {
                        view.setVisibility(View.GONE);
                        return;
                    }
                    // Height falls linearly with time. For a measured height of 300, time 0.25
                    // gives 300 - 75 = 225.
                    view.getLayoutParams().height = measuredHeight - ((int) (((float) measuredHeight) * interpolatedTime));
                    view.requestLayout();
                }
            };
            anim.setDuration((long) animationDuration);
            view.startAnimation(anim);
        }
    }

    public static int darkenColor(int color, float intensity) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Only the HSV value is scaled and alpha is kept. For example, intensity 0.8 turns white
        // 0xFFFFFFFF into 0xFFCCCCCC.
        hsv[2] = hsv[2] * intensity;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }

    public static int dpToPixels(Context context, float dp) {
        // Rounds to the nearest pixel, so 1.5dp at density 1.0 gives 2px, where dpToPx would give
        // 1.5.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static void expandView(final View view, int animationDuration) {
        if (view != null) {
            view.measure(-1, -2);
            final int targetHeight = view.getMeasuredHeight();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Height is set to 0 before the view is made VISIBLE, so it appears collapsed and
            // grows from there.
            layoutParams.height = 0;
            view.setVisibility(View.VISIBLE);
            Animation anim = new Animation() {
                @Override
                public boolean willChangeBounds() {
                    return true;
                }

                @Override
                public void applyTransformation(float interpolatedTime, Transformation t) {
                    // Each step sets a fraction of targetHeight; halfway through, a 200px target
                    // gives 100px.
                    view.getLayoutParams().height = interpolatedTime == 1.0f ? -2 : (int) (((float) targetHeight) * interpolatedTime);
                    view.requestLayout();
                }
            };
            anim.setDuration((long) animationDuration);
            view.startAnimation(anim);
        }
    }

    public static String unescapeHexChar(String hex) {
        if (TextUtils.isEmpty(hex)) {
            return "";
        }
        // Strips every "&#" and parses the rest as hex, so "&#41" gives "A". A trailing ';' or an
        // 'x' prefix makes parseInt throw, and values above 0xFFFF are truncated to one char.
        if (hex.startsWith("&#")) {
            hex = hex.replace("&#", "");
        }
        return String.valueOf((char) Integer.parseInt(hex, 16));
    }

    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            // A platform without navigation_bar_height gives 0.
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    // Picks "one" for 1, "few" for 2..4 and "many" otherwise; empty for 0 unless showZero is set.
    public static String chooseStringByCount(String one, String few, String many, int count, boolean showZero) {
        if (count == 0 && !showZero) {
            return "";
        }
        if (count == 1) {
            return one;
        }
        // Besides counts above 4, this catches negatives and a 0 that showZero lets through, so -1
        // and a shown 0 both give many.
        if (count < 2 || count > 4) {
            return many;
        }
        return few;
    }

    public static int resolveColor(Context c, ColorData data, int defaultColor) {
        // A null data or a colour that cannot be resolved gives defaultColor. getColorFromData is
        // called twice: once for the null test and once for the value.
        if (data == null || ColorDataUtils.getColorFromData(c, data) == null) {
            return defaultColor;
        }
        return ColorDataUtils.getColorFromData(c, data).intValue();
    }

    public static int getVisibilityForText(CharSequence text) {
        // GONE rather than INVISIBLE, so an empty text also frees the view's space in layout.
        return TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE;
    }

    public static int getVisibilityFromBoolean(boolean mPropData) {
        return mPropData ? View.VISIBLE : View.GONE;
    }

    public static int getStatusBarHeight() {
        int result = -1;
        try {
            // Same lookup as getStatusBarHeightFromResources, but through ResourceUtils' context.
            // A failed lookup leaves -1 and gives 0.
            result = ResourceUtils.context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        } catch (Exception e) {
        }
        if (result > 0) {
            return ResourceUtils.getDimensionPixelSize(result);
        }
        return 0;
    }

    @TargetApi(21)
    public static class RectOutlineProvider extends ViewOutlineProvider {
        public int width;
        public int height;

        public RectOutlineProvider(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            outline.setRect(0, 0, width, height);
        }
    }

    public enum PropertyMode {
        Verbose,
        Non_Verbose
    }

    /**
     * Lifts the view by elevationPx so the platform draws its shadow, tinted shadowColor where the
     * platform allows it (API 28 and above). The platform's shadow falls from a light above the
     * screen at its own softness, so angle and blurRadius change nothing here.
     */
    public static void applyShadow(View view, int angle, float blurRadius, int shadowColor, int elevationPx) {
        if (view == null) {
            return;
        }
        view.setElevation(elevationPx);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            view.setOutlineAmbientShadowColor(shadowColor);
            view.setOutlineSpotShadowColor(shadowColor);
        }
    }

    public static void setTextColor(TextView textView, int color) {
        if (textView != null) {
            textView.setTextColor(color);
        }
    }

    /** The color with its brightness scaled by the factor; its alpha is kept. */
    public static int adjustColor(int color, float brightnessFactor) {
        return darkenColor(color, brightnessFactor);
    }

    /** The color with its brightness scaled by the factor and the given alpha (0..1). */
    public static int adjustColor(int color, float brightnessFactor, float alpha) {
        return withBrightnessAndAlpha(color, brightnessFactor, alpha);
    }

    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float cornerRadius) {
        return getRoundedBitmap(bitmap, cornerRadius);
    }

    public static int convertDpToPixel(Context context, float dp) {
        return dpToPixels(context, dp);
    }

    public static int getColor(Context context, ColorData data, int defaultColor) {
        return resolveColor(context, data, defaultColor);
    }

    public static Drawable getRoundedRectDrawable(int color, float cornerRadius) {
        return createRoundedDrawable(color, cornerRadius);
    }

    public static Drawable getRoundedDrawable(int color, float cornerRadius) {
        return createRoundedDrawable(color, cornerRadius);
    }

    public static Drawable getRoundedRectStrokeDrawable(int color, float cornerRadius, int strokeColor, int strokeWidth) {
        return createBorderedDrawable(color, cornerRadius, strokeColor, strokeWidth);
    }

    /** A rounded rectangle of the colour with a stroke (none for a width of 0) as the view's background. */
    public static void setRoundedStrokeBackground(View view, int color, int cornerRadius, int strokeColor, int strokeWidth) {
        // The int corner radius widens to float for createBorderedDrawable.
        view.setBackground(createBorderedDrawable(color, cornerRadius, strokeColor, strokeWidth));
    }

    public static void setRoundedBackgroundWithStroke(View view, int color, int cornerRadius, int strokeColor, int strokeWidth) {
        setRoundedStrokeBackground(view, color, cornerRadius, strokeColor, strokeWidth);
    }

    /** As above with the bubble's stroke width (setBubbleBackground). */
    public static void setRoundedBackgroundWithStroke(View view, int color, int cornerRadius, int strokeColor) {
        setBubbleBackground(view, color, cornerRadius, strokeColor);
    }

    public static Drawable getRoundedDrawableWithStroke(int color, float cornerRadius, int strokeColor, int strokeWidth) {
        return createBorderedDrawable(color, cornerRadius, strokeColor, strokeWidth);
    }

    /** Pixels in density-independent pixels of the device's screen. */
    public static float pxToDp(float px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }

    public static void setRoundedBackgroundWithBorder(View view, int color, int cornerRadius, int borderColor, int borderWidth) {
        setRoundedStrokeBackground(view, color, cornerRadius, borderColor, borderWidth);
    }

    /** A plain rectangle of the colour with a stroke of the width and colour behind the view (nothing for a null view). */
    public static void setBackgroundWithStroke(View view, int bgColor, int strokeWidth, int strokeColor) {
        if (view == null) return;
        // A corner radius of 0 gives square corners.
        view.setBackground(createBorderedDrawable(bgColor, 0f, strokeColor, strokeWidth));
    }

    /**
     * Shows message on a snackbar anchored at view for duration (Snackbar's length: 0 = long,
     * -1 = short, -2 = until dismissed). The action text, when given, runs listener or, without
     * one, dismisses the bar. Its only caller passes four flags whose meaning it does not state;
     * they are taken and not read.
     */
    public static com.google.android.material.snackbar.Snackbar showSnackbar(Activity activity, View view, long duration,
            String message, String action, boolean flag1, boolean flag2, boolean flag3, boolean flag4,
            View.OnClickListener listener) {
        // A finishing activity makes this return null without showing anything. A null activity is
        // allowed and skips that check.
        if (view == null || message == null || (activity != null && activity.isFinishing())) {
            return null;
        }
        final com.google.android.material.snackbar.Snackbar snackbar =
                com.google.android.material.snackbar.Snackbar.make(view, message, (int) duration);
        if (action != null && !action.isEmpty()) {
            // The lambda refers to snackbar, which is why it is final. An empty or null action
            // text adds no action button.
            snackbar.setAction(action, listener != null ? listener : v -> snackbar.dismiss());
        }
        snackbar.show();
        return snackbar;
    }
}
