package app.snippet.misc;

import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Small view-styling helpers that the generated bindings and view holders call: rounded corners,
 * paddings, margins, elevation, a rounded coloured background, an image from a URL and simple
 * text/icon styles.
 */
public final class ViewStyler {

    private ViewStyler() {
    }

    /** Clips the view to its bounds with rounded corners of the given radius (px). */
    public static void applyCornerRadius(View view, float radius) {
        if (view == null) {
            return;
        }
        final float cornerRadius = radius;
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), cornerRadius);
            }
        });
        view.setClipToOutline(true);
    }

    /** Same as {@link #applyCornerRadius(View, float)}. */
    public static void setCornerRadius(View view, float radius) {
        applyCornerRadius(view, radius);
    }

    /** Sets the view's bottom padding (px), keeping the other paddings. */
    public static void ViewPaddingHelper(View view, int bottomPadding) {
        if (view == null) {
            return;
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottomPadding);
    }

    /** Sets the view's bottom padding (px), keeping the other paddings. */
    public static void setPaddingBottom(View view, float bottomPadding) {
        ViewPaddingHelper(view, (int) bottomPadding);
    }

    /** Puts the same padding (px) on all four sides of the view. */
    public static void applySpacing(View view, float spacing) {
        if (view == null) {
            return;
        }
        int px = (int) spacing;
        view.setPadding(px, px, px, px);
    }

    public static void setMarginBottomPx(View view, int marginBottom) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params != null) {
            params.bottomMargin = marginBottom;
            view.setLayoutParams(params);
        }
    }

    public static void setMarginStart(View view, int marginStart) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params != null) {
            params.setMarginStart(marginStart);
            view.setLayoutParams(params);
        }
    }

    public static void setMarginEnd(View view, int marginEnd) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params != null) {
            params.setMarginEnd(marginEnd);
            view.setLayoutParams(params);
        }
    }

    public static void setElevation(View view, float elevation) {
        if (view != null) {
            view.setElevation(elevation);
        }
    }

    /**
     * Gives the view a rounded background of the given colour, with a stroke of the given colour
     * and width (no stroke when the width is 0).
     */
    public static void setRoundedBackground(View view, float cornerRadius, int color, int strokeColor, float strokeWidth) {
        if (view == null) {
            return;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(color);
        if (strokeWidth > 0f) {
            drawable.setStroke((int) strokeWidth, strokeColor);
        }
        view.setBackground(drawable);
    }

    /**
     * Loads the image at the URL into the view; a blank URL clears it. The image type is the
     * loader's option set of the caller (placeholder/transition kind); the plain load keeps the
     * view's own scale type and background.
     */
    public static void styleImage(ImageView view, String url, int imageType) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            Glide.with(view).clear(view);
            view.setImageDrawable(null);
            return;
        }
        Glide.with(view).load(url).into(view);
    }

    /**
     * Shows the text in the view styled with the given text appearance (0 keeps the view's
     * own); a blank text hides the view.
     */
    public static void applyStyle(TextView view, String text, int style) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
            return;
        }
        if (style != 0) {
            view.setTextAppearance(style);
        }
        view.setText(text);
        view.setVisibility(View.VISIBLE);
    }

    /** Gives the container the background drawable resource of its style (0: none is set). */
    public static void applyStyle(View view, int style) {
        if (view != null && style != 0) {
            view.setBackgroundResource(style);
        }
    }

    /** Sets the text (icon) size of the view in px. */
    public static void applyStyle(TextView view, float size) {
        if (view != null) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    private static ViewGroup.MarginLayoutParams marginParams(View view) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return null;
        }
        return (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    }
}
