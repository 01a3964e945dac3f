/*
 * Compound LinearLayout that shows an empty or error state: an image or icon-font glyph, an
 * optional title, a message and a refresh button, all driven by a NoContentState. Constructors
 * that receive an AttributeSet first copy XML attributes into the state. Then initViews inflates
 * the layout, caches the child views and calls updateView. updateView switches on the state's
 * type: -1 shows only what was configured, while types 0 to 8 apply preset images and messages and
 * hide the title. setItem and setNoContentViewType change the state and render again, and the
 * refresh button's text and visibility are recomputed from the type by the two private helpers.
 */
package payments.zomato.ui.android.emptyStates;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.color.ResourceIcons;
import app.layouts.binding.DimenResources;
import sdk.core.ui.kit.DrawableIds;
import sdk.core.ui.kit.ContentLayoutIds;
import sdk.core.ui.kit.StyleableIds;
import sdk.core.ui.kit.TextIds;
import sdk.core.ui.kit.ViewIds;
import sdk.core.ui.kit.models.NoContentState;
import sdk.core.common.view.listeners.RefreshClickListener;

import payments.zomato.baseui.atoms.buttons.PaymentsButton;
import payments.zomato.baseui.atoms.textviews.PaymentsTextView;
import payments.zomato.ui.android.iconFonts.IconFontTextView;

public class RenamedNoContentView extends LinearLayout {
    public PaymentsButton refreshButton;
    public AppCompatImageView imageView;
    public PaymentsTextView messageView;

    public PaymentsTextView titleView;
    public IconFontTextView iconFont;

    /**
     * State shown by the view. setItem replaces the whole object, while setNoContentViewType and
     * setRefreshButtonMessageText modify it in place.
     */
    public NoContentState emptyState = new NoContentState();
    /**
     * Optional extra button. When type 0 is rendered while it is visible, it is hidden and the
     * reference is dropped.
     */
    public PaymentsButton extraButton;

    private String getRefreshButtonText() {
        // Types 0 and 1 use the fixed try-again text, and -1, 4, 5 and 8 use the state's
        // refreshMessage; any other type yields an empty label.
        switch (emptyState.type) {
            case 1:
            case 0:
                return getResources().getString(TextIds.renameddata_kit_try_again);
            case -1:
            case 4:
            case 5:
            case 8:
                return emptyState.refreshMessage;
            default:
                return "";
        }
    }

    private int getRefreshRefreshButtonVisibility() {
        // Types 0, 1, 4 and 5 always show the button, and -1 and 8 show it only when
        // refreshMessage is non-empty. Types 2, 3, 6, 7 and unknown types hide it; for example,
        // type 8 with refreshMessage "" gives GONE.
        switch (emptyState.type) {
            case 1:
            case 0:
            case 5:
            case 4:
                return View.VISIBLE;
            case -1:
            case 8:
                return TextUtils.isEmpty(emptyState.refreshMessage) ? View.GONE : View.VISIBLE;
            default:
                return View.GONE;

        }
    }

    /**
     * Built from code, so no attributes are read and emptyState keeps the values its constructor
     * gives before the first render.
     */
    public RenamedNoContentView(Context context) {
        super(context);
        initViews(context);
    }

    public RenamedNoContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs, context);
        initViews(context);
    }

    public RenamedNoContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs, context);
        initViews(context);
    }

    public RenamedNoContentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(attrs, context);
        initViews(context);
    }

    public final void readAttributes(AttributeSet attrs, Context context) {
        // A missing type attribute gives -1, the mode that shows only configured parts.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.RenamedNoContentView);
        emptyState.type = a.getInt(StyleableIds.RenamedNoContentView_renamednocontentview_type, -1);
        // Default for absent resource attributes. updateView compares against the same literal to
        // tell whether an image or icon font was set.
        int unset = -2147483647;
        emptyState.imageResource = a.getResourceId(StyleableIds.RenamedNoContentView_renamednocontentview_imagedrawable, unset);
        emptyState.iconFontResource = a.getResourceId(StyleableIds.RenamedNoContentView_renamednocontentview_iconfont, unset);
        int titleResource = a.getResourceId(StyleableIds.RenamedNoContentView_renamednocontentview_title, unset);
        // Title and message are resolved through the application context's resources. An absent
        // attribute gives "", which updateView treats as not set.
        Resources titleResources = context.getApplicationContext().getResources();
        emptyState.title = titleResource != unset ? titleResources.getString(titleResource) : "";
        int messageResource = a.getResourceId(StyleableIds.RenamedNoContentView_renamednocontentview_message, unset);
        Resources messageResources = context.getApplicationContext().getResources();
        emptyState.message = messageResource != unset ? messageResources.getString(messageResource) : "";

        // The TypedArray must be recycled once its values are copied out.
        a.recycle();
    }

    public final void initViews(Context context) {
        // Inflating with attachToRoot true adds the layout as this view's child, so the
        // findViewById calls below search it.
        LayoutInflater.from(context).inflate(ContentLayoutIds.renamedemptystates_no_content_renamed, this, true);
        imageView = findViewById(ViewIds.renamedemptycase_no_content_image);
        messageView = findViewById(ViewIds.renamedemptycases_no_content_text);
        titleView = findViewById(ViewIds.renamedemptycase_no_content_title);
        iconFont = findViewById(ViewIds.renamedemptycase_no_iconfont);
        refreshButton = findViewById(ViewIds.renamedrefresh_button);
        // Rendering happens only after every child view has been found.
        updateView();
    }

    public final void updateView() {
        // Every render forces the image view's width to this dimension, whatever type is shown.
        float imageWidthPixelSizW = getContext().getResources().getDimensionPixelOffset(DimenResources.renamedno_content_view_drawable_width);
        switch (emptyState.type) {
            // In custom mode each part is set only when given, so parts left unset keep their
            // previous content and visibility.
            case -1:
                updateRefreshButton();
                if (emptyState.iconFontResource != -2147483647) {
                    setIconFont(getContext().getResources().getString(emptyState.iconFontResource));
                }
                if (emptyState.imageResource != -2147483647) {
                    setImageDrawable(emptyState.imageResource);
                }
                if (!TextUtils.isEmpty(emptyState.title)) {
                    setTitle(emptyState.title);
                }
                if (!TextUtils.isEmpty(emptyState.message)) {
                    setMessage(emptyState.message);
                }
                break;
            case 0:
                titleView.setVisibility(View.GONE);
                setImageDrawable(ResourceIcons.noInternetIcon);
                setMessage(getContext().getResources().getString(TextIds.renamedemptycases_no_internet));
                updateRefreshButton();
                // A visible extra button is hidden and the reference dropped; a hidden one is left
                // as it is.
                if (extraButton != null && extraButton.getVisibility() != View.GONE) {
                    extraButton.setVisibility(View.GONE);
                    extraButton = null;
                }
                break;
            case 1:
                updateRefreshButton();
                titleView.setVisibility(View.GONE);
                setImageDrawable(DrawableIds.payments_something_went_wrong_symbol);
                setMessage(getContext().getResources().getString(TextIds.renamederror_try_again));
                break;
            case 2:
                updateRefreshButton();
                titleView.setVisibility(View.GONE);
                setImageDrawable(ResourceIcons.emptyCartIcon);
                setMessage(getContext().getResources().getString(TextIds.renamednothing_here_yet));
                break;
            case 3:
                updateRefreshButton();
                titleView.setVisibility(View.GONE);
                setImageDrawable(ResourceIcons.noLocationIcon);
                setMessage(getContext().getResources().getString(TextIds.renameddetermine_location_wait));
                break;
            case 4:
                // setRefreshText runs before updateRefreshButton, so the button reads the state
                // after that call.
                emptyState.setRefreshText(getContext().getResources().getString(TextIds.renamedncv_add_review));
                updateRefreshButton();
                titleView.setVisibility(View.GONE);
                setImageDrawable(ResourceIcons.noReviewIcon);
                setMessage(getContext().getResources().getString(TextIds.renamedncv_no_current_user_reviews));
                break;
            case 5:
                emptyState.setRefreshText(getContext().getResources().getString(TextIds.renamedadd_photo));
                updateRefreshButton();
                titleView.setVisibility(View.GONE);
                setImageDrawable(ResourceIcons.noPhotoIcon);
                setMessage(getContext().getResources().getString(TextIds.renamedncv_no_current_user_photos));
                break;
            case 6:
                // Clearing refreshMessage stays in the state, so a later render of this object as
                // type -1 or 8 hides the button until new refresh text is set.
                emptyState.refreshMessage = "";
                updateRefreshButton();
                titleView.setVisibility(View.GONE);
                setImageDrawable(ResourceIcons.noReviewIcon);
                // A message already in the state takes precedence over the default text; type 8
                // does the same below.
                String message = TextUtils.isEmpty(emptyState.message)? getContext().getResources().getString(TextIds.renamedncv_no_user_reviews) : emptyState.message;
                setMessage(message);
                break;
            case 7:
                emptyState.refreshMessage = "";
                updateRefreshButton();
                titleView.setVisibility(View.GONE);
                setImageDrawable(ResourceIcons.noPhotoIcon);
                setMessage(getContext().getResources().getString(TextIds.renamedncv_no_user_photos));
                break;
            case 8:
                updateRefreshButton();
                titleView.setVisibility(View.GONE);
                setImageDrawable(ResourceIcons.noMenuIcon);
                message = TextUtils.isEmpty(emptyState.message) ? getContext().getResources().getString(TextIds.renamedorder_menu_empty_state_message) : emptyState.message;
                setMessage(message);
                break;
            default:
                break;
        }
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Without existing layout params, new ones take the current height, which is 0 before the
        // first layout pass.
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams((int) imageWidthPixelSizW, imageView.getHeight());
        } else {
            layoutParams.width = (int) imageWidthPixelSizW;
        }
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * Recomputes both text and visibility, replacing the effect of any earlier
     * setRefreshButtonVisibility call.
     */
    public final void updateRefreshButton() {
        refreshButton.setText(getRefreshButtonText());
        refreshButton.setVisibility(getRefreshRefreshButtonVisibility());
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        // The color is applied to the inflated inner layout as well as to this container.
        findViewById(ViewIds.renamedno_content_layout).setBackgroundColor(color);
    }

    public void setIconFont(String icon) {
        // Icon font and image are exclusive: showing one hides the other.
        imageView.setVisibility(View.GONE);
        iconFont.setVisibility(View.VISIBLE);
        iconFont.setText(icon);
    }

    public void setImageDrawable(int programLogoImage) {
        // On OutOfMemoryError the previous image is kept, but the image view is still made
        // visible.
        try {
            imageView.setImageResource(programLogoImage);
        } catch (OutOfMemoryError oom) {
            //no-op
        }
        imageView.setVisibility(View.VISIBLE);
        iconFont.setVisibility(View.GONE);
    }

    public void setItem(final NoContentState item) {
        // A null item is ignored and the current state is kept.
        if (item == null) {
            return;
        }

        this.emptyState = item;
        updateView();
    }

    public void setItem(Object item) {
        // The cast throws ClassCastException for any other type; null passes the cast and is then
        // ignored.
        setItem((NoContentState) item);
    }

    public void setMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
    }

    public void setMessage(SpannableStringBuilder message) {
        messageView.setText(message);
        // LinkMovementMethod lets clickable spans in the message respond to taps.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setVisibility(View.VISIBLE);
    }

    public void setMessage(SpannableString message) {
        messageView.setText(message, TextView.BufferType.SPANNABLE);
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setVisibility(View.VISIBLE);
    }

    public void setMessageColor(int color) {
    }

    public void setNoContentViewType(int noContentViewType) {
        // Changes only the type; the title, message and resources already in the state remain for
        // type -1.
        this.emptyState.type = noContentViewType;
        updateView();
    }

    public void setOnRefreshClickListener(final RefreshClickListener listener) {
        // A null listener leaves the current click listener in place. By contrast,
        // setOnRefreshListener installs whatever it is given, including null.
        if (listener != null) {
            refreshButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onClick(view);
                    }
                }
            });
        }
    }

    public void setOnRefreshListener(OnClickListener listener) {
        refreshButton.setOnClickListener(listener);
    }

    public void setRefreshButtonMessageText(String refreshText) {
        // Only stores the text; the button changes on the next updateView or updateRefreshButton.
        this.emptyState.refreshMessage = refreshText;
    }

    public void setRefreshButtonVisibility(boolean visible) {
        // Overrides the computed visibility until the next render recomputes it.
        if (visible) {
            refreshButton.setVisibility(View.VISIBLE);
        } else {
            refreshButton.setVisibility(View.GONE);
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
    }
}
