/*
 * Shows an empty or error state (an image or icon-font glyph, an optional title, a message, a
 * refresh button and an optional custom button), chosen by the integer style value held in a
 * shared TextConfig. XML attributes are copied into that state first; initViews then inflates the
 * layout and calls refreshContentForType, which reads the state and sets text and visibility on
 * each child. setNoContentViewType and setItem change the style value or replace the state, then
 * redraw. Cases 4 to 7 of the refresh also write a description back into the state, so the state
 * is both input and output of a redraw.
 */
package com.zomato.ui.android.emptyStates;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZTextView;

import app.ui.adapter.ItemReceiver;
import app.resources.text.TextConfig;
import app.resources2.ResourceIds;
import app.resources2.LayoutRes;
import app.resources2.DimenRes;
import app.resources2.StringRes;
import app.resources2.Styleable;
import app.ui.color.EmptyStateImages;
import app.resources3.ResourceUtils;
import app.network.util.NetworkUtils;
import app.callbacks3.ClickListener;

public class NoContentView extends LinearLayout implements ItemReceiver<TextConfig> {

    // Marks an attribute or resource that was not set.
    private static final int NO_VALUE = -2147483647;

    public ZTextView messageView;
    public AppCompatImageView imageView;
    public IconFont iconFontView;
    public ZTextView titleView;
    /**
     * Not bound by initViews; setCustomButton looks it up on first use and hideCustomButton sets
     * it back to null.
     */
    public ZButton customButton;
    public ZButton refreshButton;

    /**
     * setItem replaces this with the caller's object, so descriptions written during a refresh
     * land in that object.
     */
    public TextConfig state = new TextConfig();

    public NoContentView(Context context) {
        super(context);
        initViews(context);
    }

    /**
     * readAttributes must run before initViews, because initViews ends with a refresh that reads
     * the state filled here; the single-argument constructor skips it and keeps TextConfig's own
     * initial values.
     */
    public NoContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs, context);
        initViews(context);
    }

    public NoContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs, context);
        initViews(context);
    }

    public NoContentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(attrs, context);
        initViews(context);
    }

    public static void applyCustomButton(NoContentView ncv, String text, ClickListener clickListener) {
        ncv.setCustomButton(text, clickListener);
    }

    /**
     * When shown, the type is picked from connectivity: type 1 if the network is available,
     * otherwise type 0, so the message and image switch to the no-internet state when offline.
     */
    public static void applyVisibility(NoContentView ncv, boolean visible) {
        if (visible) {
            ncv.setVisibility(VISIBLE);
            if (NetworkUtils.isNetworkAvailableIn(ncv.getContext())) {
                ncv.setNoContentViewType(1);
            } else {
                ncv.setNoContentViewType(0);
            }
        } else {
            ncv.setVisibility(GONE);
        }
    }

    /**
     * Types 0 and 1 use the try-again string, types -1, 4, 5, 8 and 9 use the state's description,
     * and any other type gets an empty label.
     */
    private String getRefreshButtonText() {
        switch (state.getStyleValue()) {
            case 1:
            case 0:
                return getResources().getString(StringRes.data_kit_try_again);
            case -1:
            case 4:
            case 5:
            case 8:
            case 9:
                return state.getDescription();
        }
        return "";
    }

    /**
     * Types 0, 1, 4 and 5 always show the button; -1, 8 and 9 show it only when the description is
     * non-empty (type 8 with description "" gives GONE); 2, 3, 6, 7 and unknown types hide it.
     */
    private int getRefreshRefreshButtonVisibility() {
        switch (state.getStyleValue()) {
            case 1:
            case 0:
            case 5:
            case 4:
                return VISIBLE;
            case -1:
            case 8:
            case 9:
                if (TextUtils.isEmpty(state.getDescription())) {
                    return GONE;
                } else {
                    return VISIBLE;
                }
        }
        return GONE;
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this view and can
     * be found with findViewById.
     */
    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(LayoutRes.emptystates_no_content, this, true);
        imageView = (AppCompatImageView) findViewById(ResourceIds.emptycase_no_content_image);
        messageView = (ZTextView) findViewById(ResourceIds.emptycases_no_content_text);
        titleView = (ZTextView) findViewById(ResourceIds.emptycase_no_content_title);
        iconFontView = (IconFont) findViewById(ResourceIds.emptycase_no_iconfont);
        refreshButton = (ZButton) findViewById(ResourceIds.refresh_button);
        refreshContentForType();
    }

    public final void readAttributes(AttributeSet attrs, Context context) {
        TypedArray arr = context.obtainStyledAttributes(attrs, Styleable.NoContentView);
        // A missing type attribute defaults to -1, the case that builds its content from these
        // attributes.
        state.setStyleValue(arr.getInt(Styleable.NoContentView_nocontentview_type, -1));
        // The image drawable and icon-font ids are kept in the title and body style slots, and
        // case -1 of the refresh reads them back from there.
        state.setTitleStyle(arr.getResourceId(Styleable.NoContentView_nocontentview_imagedrawable, NO_VALUE));
        state.setBodyStyle(arr.getResourceId(Styleable.NoContentView_nocontentview_iconfont, NO_VALUE));

        int titleResId = arr.getResourceId(Styleable.NoContentView_nocontentview_title, NO_VALUE);
        // The title is resolved to text right away; without the attribute it becomes an empty
        // string rather than NO_VALUE.
        state.setSubtitle(titleResId != NO_VALUE ? ResourceUtils.getString(titleResId) : "");
        state.setTitleRes(arr.getResourceId(Styleable.NoContentView_nocontentview_message, NO_VALUE));
        arr.recycle();
    }

    public final void refreshContentForType() {
        // Case -1 calls setIconFont before setImageDrawable, so when both resources are set the
        // image is shown and the glyph hidden; with only an icon font the glyph stays, and with
        // neither both are hidden.
        switch (state.getStyleValue()) {
            case -1:
                updateRefreshButton();
                setIconFont(state.getBodyStyle());
                setImageDrawable(state.getTitleStyle());
                // setTitle makes the title visible even when the subtitle is empty.
                setTitle(state.getSubtitle());
                setMessage(state.getTitle());
                break;

            case 0:
                titleView.setVisibility(GONE);
                setImageDrawable(EmptyStateImages.noInternetImage);
                setMessage(ResourceUtils.getString(StringRes.emptycases_no_internet));
                updateRefreshButton();
                // Only this case hides the custom button; the other cases leave it as it was.
                hideCustomButton();
                break;

            case 1:
                updateRefreshButton();
                titleView.setVisibility(GONE);
                setImageDrawable(EmptyStateImages.somethingWrongImage);
                setMessage(ResourceUtils.getString(StringRes.error_try_again));
                break;

            case 2:
                updateRefreshButton();
                titleView.setVisibility(GONE);
                setImageDrawable(EmptyStateImages.emptyCartImage);
                setMessage(ResourceUtils.getString(StringRes.nothing_here_yet));
                break;

            case 3:
                updateRefreshButton();
                titleView.setVisibility(GONE);
                setImageDrawable(EmptyStateImages.noLocationImage);
                setMessage(ResourceUtils.getString(StringRes.determine_location_wait));
                break;

            case 4:
                // The description must be set before updateRefreshButton, which reads it for both
                // the label and the visibility.
                state.setDescription(ResourceUtils.getString(StringRes.ncv_add_review));
                updateRefreshButton();
                titleView.setVisibility(GONE);
                setImageDrawable(EmptyStateImages.noReviewImage);
                setMessage(ResourceUtils.getString(StringRes.ncv_no_current_user_reviews));
                break;

            case 5:
                state.setDescription(ResourceUtils.getString(StringRes.add_photo));
                updateRefreshButton();
                titleView.setVisibility(GONE);
                setImageDrawable(EmptyStateImages.noPhotoImage);
                setMessage(ResourceUtils.getString(StringRes.ncv_no_current_user_photos));
                break;

            case 6:
                // The cleared description stays in the state, so a later switch to -1, 8 or 9
                // hides the refresh button until setRefreshButtonMessageText is called again.
                state.setDescription("");
                updateRefreshButton();
                titleView.setVisibility(GONE);
                setImageDrawable(EmptyStateImages.noReviewImage);
                // A non-empty state title replaces the default message; the same fallback is used
                // in cases 8 and 9.
                setMessage(TextUtils.isEmpty(state.getTitle()) ? ResourceUtils.getString(StringRes.ncv_no_user_reviews) : state.getTitle());
                break;

            case 7:
                state.setDescription("");
                updateRefreshButton();
                titleView.setVisibility(GONE);
                setImageDrawable(EmptyStateImages.noPhotoImage);
                setMessage(ResourceUtils.getString(StringRes.ncv_no_user_photos));
                break;

            case 8:
                updateRefreshButton();
                titleView.setVisibility(GONE);
                setImageDrawable(EmptyStateImages.noMenuImage);
                setMessage(TextUtils.isEmpty(state.getTitle()) ? ResourceUtils.getString(StringRes.order_menu_empty_state_message) : state.getTitle());
                break;

            case 9:
                updateRefreshButton();
                titleView.setVisibility(GONE);
                // Passing NO_VALUE hides the image view; the icon-font view is not touched here,
                // so it keeps its earlier visibility.
                setImageDrawable(NO_VALUE);
                setMessage(TextUtils.isEmpty(state.getTitle()) ? ResourceUtils.getString(StringRes.error_try_again) : state.getTitle());
                break;

            // Unknown types change no child content, but the image width below is still applied.
            default:
                break;
        }

        // Runs after every case, so each refresh resets the image view's width to the dimension
        // resource.
        int drawableViewWidth = ResourceUtils.getDimensionPixelOffset(DimenRes.no_content_view_drawable_width);
        ViewUtils.setViewWidth(imageView, drawableViewWidth);
    }

    /**
     * Label and visibility come from the same style value, so they stay in step.
     */
    public final void updateRefreshButton() {
        refreshButton.setText(getRefreshButtonText());
        int visibility = getRefreshRefreshButtonVisibility();
        refreshButton.setVisibility(visibility);
    }

    public void hideRefreshButton() {
        if (refreshButton.getVisibility() == View.GONE) return;

        refreshButton.setVisibility(View.GONE);
    }

    /**
     * The reference is dropped only when the button was visible; if it was already GONE the
     * reference is kept.
     */
    public void hideCustomButton() {
        if (customButton != null && customButton.getVisibility() != View.GONE) {
            customButton.setVisibility(View.GONE);
            customButton = null;
        }
    }

    /**
     * Only stores the text; it reaches the button at the next updateRefreshButton, and for types 4
     * and 5 that refresh overwrites it.
     */
    public void setRefreshButtonMessageText(String title) {
        state.setDescription(title);
    }

    /**
     * Overrides the computed visibility until the next refresh recomputes it.
     */
    public void setRefreshButtonVisibility(boolean show) {
        if (show) {
            refreshButton.setVisibility(VISIBLE);
        } else {
            refreshButton.setVisibility(GONE);
        }
    }

    /**
     * The image view is left as it is; only the icon font and title are hidden, and the refresh
     * button's visibility is recomputed from the current type.
     */
    public void showMessageOnly() {
        iconFontView.setVisibility(GONE);
        messageView.setVisibility(VISIBLE);
        titleView.setVisibility(GONE);
        refreshButton.setVisibility(getRefreshRefreshButtonVisibility());
        int padding = ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_vertical_padding_8);
        findViewById(ResourceIds.ll_rootview).setPadding(padding, padding, padding, padding);
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        // The inflated no_content_layout child gets the same color as this view.
        findViewById(ResourceIds.no_content_layout).setBackgroundColor(color);
    }

    /**
     * The argument is a string resource id whose text is set as the glyph; a real value also hides
     * the image view.
     */
    private void setIconFont(int iconFontCode) {
        if (iconFontCode == NO_VALUE) {
            iconFontView.setVisibility(GONE);
        } else {
            String textReplacement = ResourceUtils.getString(iconFontCode);
            iconFontView.setVisibility(VISIBLE);
            iconFontView.setText(textReplacement);
            imageView.setVisibility(GONE);
        }
    }

    public void setImageDrawable(int drawable) {
        if (drawable == NO_VALUE) {
            imageView.setVisibility(GONE);
        } else {
            // An OutOfMemoryError while loading leaves the previous image, yet the view is still
            // made visible below.
            try {
                imageView.setImageResource(drawable);
            } catch (OutOfMemoryError error) {
                // The image is skipped when it does not fit in memory.
            }
            imageView.setVisibility(VISIBLE);
            iconFontView.setVisibility(GONE);
        }
    }

    public void setMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(VISIBLE);
    }

    public void setMessage(SpannableStringBuilder builder) {
        messageView.setText(builder);
        // LinkMovementMethod is what lets clickable spans in the text react to taps; the String
        // overload does not set or reset it.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setVisibility(VISIBLE);
    }

    public void setMessage(SpannableString message) {
        messageView.setText(message, TextView.BufferType.SPANNABLE);
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setVisibility(VISIBLE);
    }

    public void setMessageColor(int colorId) {
        // colorId is a color resource id, resolved to a color value before it is applied.
        messageView.setTextColor(ResourceUtils.getColorById(colorId));
    }

    public void setNoContentViewType(int type) {
        state.setStyleValue(type);
        refreshContentForType();
    }

    /**
     * A null listener is ignored and the earlier one stays; setOnRefreshListener instead passes
     * null straight to setOnClickListener, which clears it.
     */
    public void setOnRefreshClickListener(final ClickListener clickListener) {
        if (clickListener != null) {
            refreshButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener != null) {
                        clickListener.onClick(view);
                    }
                }
            });
        }
    }

    public void setOnRefreshListener(OnClickListener refreshButtonListener) {
        refreshButton.setOnClickListener(refreshButtonListener);
    }

    public void setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(VISIBLE);
    }

    public void setCustomButton(String text, final ClickListener clickListener) {
        // Looked up again after hideCustomButton has reset the reference.
        if (customButton == null) {
            customButton = (ZButton) findViewById(ResourceIds.custom_button);
        }

        customButton.setText(text);
        customButton.setVisibility(VISIBLE);
        customButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClick(v);

            }
        });
    }

    @Override
    public void setItem(TextConfig data) {
        // A null item is ignored, leaving the current state and views unchanged.
        if (data == null) {
            return;
        }
        state = data;
        refreshContentForType();
    }

}
