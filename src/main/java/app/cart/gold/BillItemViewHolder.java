/*
 * Lays out one line of a bill breakdown in a RecyclerView: a title and a value, with either a
 * struck-through old value beside the value or a link button in place of the title. The
 * constructor saves the root layout's background and padding. bind restores that saved state and
 * resets visibilities, then switches on the item's type string to choose text types, fallback
 * colors and padding. Padding comes either from applyItemPadding, which reads the row's first and
 * last flags, or from a fixed separator layout. The taxes and cancellation rows pass clicks to an
 * optional BillItemListener, and the taxes row also sends analytics for its first view and for
 * clicks.
 */
package app.cart.gold;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.BillItemData;
import com.library.zomato.ordering.nitro.menu.MenuSingleton;
import com.zomato.ui.android.buttons.ZLinkButton;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.utils.ViewUtils;

import app.analytics3.JumboFacade;
import app.analytics.event.AnalyticsEvent;
import app.analytics2.AnalyticsEvents2;
import app.resources3.ResourceUtils;
import app.ui.util.CommonUtils;
import app.ui.color.SpannableTextUtils;
import app.view.ids.ColorRes;
import app.view.ids.DimenRes;
import app.view.ids.ViewIds;

public class BillItemViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout rootLayout;
    public NitroTextView titleView;
    public NitroTextView valueView;
    public NitroTextView oldValueView;
    public ZLinkButton linkButton;
    /**
     * May be null, since the one-argument constructor passes null; both link click paths read it
     * at click time, so a listener assigned later also takes effect.
     */
    public BillItemListener listener;
    /**
     * Original root background and padding, saved once before any bind runs; bind puts them back
     * at its start so a bordered background or padding set for an earlier "savings" row does not
     * carry into the next row this recycled holder shows.
     */
    private final Drawable rootBackground;
    private final int rootPaddingLeft, rootPaddingTop, rootPaddingRight, rootPaddingBottom;

    /**
     * Called by the two link-button rows; for taxes, onTaxesClick sends its analytics event before
     * calling onTaxesAndChargesClicked.
     */
    public interface BillItemListener {
        void onTaxesAndChargesClicked();
        void onCancellationPenaltyClicked();
    }
 
    /**
     * Without a listener the link rows still show, but a taxes click only records analytics and a
     * cancellation click does nothing.
     */
    public BillItemViewHolder(View v) {
        this(v, null);
    }

    public BillItemViewHolder(View view, BillItemListener listener) {
        super(view);

        rootLayout = (RelativeLayout) view.findViewById(ViewIds.root);
        // Must run before the first bind, since bind overwrites the root's background and padding
        // and would otherwise have nothing to restore.
        rootBackground = rootLayout.getBackground();
        rootPaddingLeft = rootLayout.getPaddingLeft();
        rootPaddingTop = rootLayout.getPaddingTop();
        rootPaddingRight = rootLayout.getPaddingRight();
        rootPaddingBottom = rootLayout.getPaddingBottom();
        titleView = (NitroTextView) view.findViewById(ViewIds.tv_title);
        valueView = (NitroTextView) view.findViewById(ViewIds.tv_value);
        oldValueView = (NitroTextView) view.findViewById(ViewIds.tv_old_value);
        linkButton = (ZLinkButton) view.findViewById(ViewIds.bt_title);

        // Starting style only: every bind branch sets the text type and color of each view it
        // leaves visible, so these values last only until the first bind.
        titleView.setNitroTextViewType(6);
        valueView.setNitroTextViewType(6);
        titleView.setTextColor(ResourceUtils.getColorById(ColorRes.z_color_blue));
        valueView.setTextColor(ResourceUtils.getColorById(ColorRes.z_color_blue));

        // Side padding left and right, between padding on top and none at the bottom, the same
        // layout the separator branches of bind use; every branch of bind replaces it.
        view.setPadding(getSidePadding(), getBetweenPadding(), getSidePadding(), 0);
        this.listener = listener;
    }

    /**
     * getBillItemType must not be null, because a switch on a null String throws
     * NullPointerException; any type not listed falls to the grey default branch.
     */
    public void bind(BillItemData data) {
        // These resets run for every row so each branch only changes what differs; the link button
        // carries the same item name as the title, so link rows can hide the title and show the
        // link in its place.
        titleView.setText(data.getBillItemName());
        valueView.setText(data.getBillItemValue());
        linkButton.setLinkText(data.getBillItemName());
        linkButton.setVisibility(View.GONE);
        titleView.setVisibility(View.VISIBLE);
        valueView.setVisibility(View.VISIBLE);
        rootLayout.setBackground(rootBackground);
        rootLayout.setPadding(rootPaddingLeft, rootPaddingTop, rootPaddingRight, rootPaddingBottom);

        // Each branch uses the server color when it is non-empty and otherwise the theme color
        // named in the call; every branch sets oldValueView's visibility, since the resets above
        // leave it alone.
        switch (data.getBillItemType()) {
            case "subtotal":
            case "item_total":
            case "subtotal2": {
                titleView.setNitroTextViewType(5);
                valueView.setNitroTextViewType(5);
                CommonUtils.setTextColorFromTheme(ColorRes.z_text_color, this, data.getItemNameColor(), titleView);
                valueView.setTextColor(getColorOrDefault(data.getDisplayCostColor(), ResourceUtils.getColorById(ColorRes.z_text_color)));
                applyItemPadding(data);

                // With a discount value, the old-value line shows the bill value struck through
                // and the main value shows the discounted one; for bill value "200" and discount
                // value "180" the row reads 200 crossed out next to 180.
                if (!TextUtils.isEmpty(data.getBillDiscountItemValue())) {
                    oldValueView.setVisibility(View.VISIBLE);
                    oldValueView.setNitroTextViewType(5);
                    oldValueView.setText(data.getBillItemValue());
                    CommonUtils.setTextColorFromTheme(ColorRes.z_text_color, this, data.getDisplayCostColor(), oldValueView);
                    oldValueView.setPaintFlags(oldValueView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    // Replaces the bill value that was put into valueView at the start of bind.
                    valueView.setText(data.getBillDiscountItemValue());
                } else {
                    oldValueView.setVisibility(View.GONE);
                    valueView.setText(data.getBillItemValue());
                }
                break;
            }

            case "taxes_and_charges": {
                titleView.setVisibility(View.GONE);
                linkButton.setVisibility(View.VISIBLE);
                valueView.setNitroTextViewType(23);
                oldValueView.setVisibility(View.GONE);
                valueView.setTextColor(getColorOrDefault(data.getDisplayCostColor(), ResourceUtils.getColorById(ColorRes.z_color_grey)));
                applyItemPadding(data);

                // The impression is tracked only once per cart item
                if (data.isCart() && !data.isImpressionTracked()) {
                    // The event carries resId and orderNotes read from MenuSingleton.instance at
                    // bind time, as its first and second values.
                    MenuSingleton mSingleton = MenuSingleton.instance;
                    int resId = mSingleton.resId;
                    String orderNotes = mSingleton.orderNotes;
                    AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
                    builder.eventName = "O2TaxesAndChargesViewed";
                    builder.setFirstValue(String.valueOf(resId));
                    builder.setSecondValue(orderNotes);
                    JumboFacade.track(builder.build(), "");
                    // The flag lives on the data object, so rebinding the same data after
                    // scrolling skips the event, while a new data object for the same row sends it
                    // again.
                    data.setImpressionTracked(true);
                }

                // The lambda captures this bind's data, and each taxes bind sets a new listener,
                // so clicks after a rebind use the new data.
                linkButton.setOnClickListener(v -> onTaxesClick(data, v));

                break;
            }
            case "cancellation_penalty":
                titleView.setVisibility(View.GONE);
                linkButton.setVisibility(View.VISIBLE);
                valueView.setNitroTextViewType(23);
                oldValueView.setVisibility(View.GONE);
                valueView.setTextColor(getColorOrDefault(data.getDisplayCostColor(), ResourceUtils.getColorById(ColorRes.z_color_grey)));
                applyItemPadding(data);

                // Reads the listener field at click time, so with a null listener the click does
                // nothing.
                linkButton.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onCancellationPenaltyClicked();
                    }
                });
                break;

            case "restaurant_total": {
                titleView.setNitroTextViewType(32);
                valueView.setNitroTextViewType(32);
                oldValueView.setVisibility(View.GONE);
                CommonUtils.setTextColorFromTheme(ColorRes.z_text_color, this, data.getItemNameColor(), titleView);
                valueView.setTextColor(getColorOrDefault(data.getDisplayCostColor(), ResourceUtils.getColorById(ColorRes.z_text_color)));

                // With a separator shown, the row gets between padding on top and none at the
                // bottom whatever its position; otherwise padding follows the first and last
                // flags.
                if (data.isSeparatorShown()) {
                    itemView.setPadding(getSidePadding(), getBetweenPadding(), getSidePadding(), 0);
                } else {
                    applyItemPadding(data);
                }
                break;
            }

            case "total":
            case "total_user":
            case "total_cost": {
                titleView.setNitroTextViewType(33);
                valueView.setNitroTextViewType(33);
                oldValueView.setVisibility(View.GONE);
                CommonUtils.setTextColorFromTheme(ColorRes.z_text_color, this, data.getItemNameColor(), titleView);
                valueView.setTextColor(getColorOrDefault(data.getDisplayCostColor(), ResourceUtils.getColorById(ColorRes.z_text_color)));
                applyItemPadding(data);
                break;
            }

            case "savings": {
                titleView.setNitroTextViewType(32);
                valueView.setNitroTextViewType(32);
                oldValueView.setVisibility(View.GONE);
                CommonUtils.setTextColorFromTheme(ColorRes.z_color_blue, this, data.getItemNameColor(), titleView);
                valueView.setTextColor(getColorOrDefault(data.getDisplayCostColor(), ResourceUtils.getColorById(ColorRes.z_color_blue)));

                if (data.isSeparatorShown()) {
                    itemView.setPadding(getSidePadding(), getBetweenPadding(), getSidePadding(), 0);
                } else {
                    applyItemPadding(data);
                }

                // A bordered background is only applied when a border color is given; every bind
                // first restores the root layout's original background and padding.
                if (!TextUtils.isEmpty(data.getBorderColor())) {
                    // The fill falls back to a white color resource when getBgColor is empty; the
                    // border color's fallback is never used here, because this branch runs only
                    // when the border color is non-empty.
                    ViewUtils.setRoundedBackgroundWithBorder(rootLayout, getColorOrDefault(data.getBgColor(), ResourceUtils.getColorById(ColorRes.sushi_white)), ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_macro),
                            getColorOrDefault(data.getBorderColor(), ResourceUtils.getColorById(ColorRes.sushi_white)), ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_pico));
                    // Replaces the root padding with side padding left and right and the
                    // nitro_vertical_padding_8 resource above and below; the next bind restores
                    // the saved originals.
                    rootLayout.setPadding(getSidePadding(), ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_vertical_padding_8), getSidePadding(), ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_vertical_padding_8));
                }

                break;
            }

            case "loyalty_earn": {
                titleView.setNitroTextViewType(32);
                oldValueView.setVisibility(View.GONE);
                valueView.setNitroTextViewType(32);
                CommonUtils.setTextColorFromTheme(ColorRes.loyalty_points_color, this, data.getItemNameColor(), titleView);
                valueView.setTextColor(getColorOrDefault(data.getDisplayCostColor(), ResourceUtils.getColorById(ColorRes.loyalty_points_color)));
                if (data.isSeparatorShown()) {
                    itemView.setPadding(getSidePadding(), getBetweenPadding(), getSidePadding(), 0);
                } else {
                    applyItemPadding(data);
                }
                break;
            }

            case "loyalty_burn": {
                titleView.setNitroTextViewType(17);
                oldValueView.setVisibility(View.GONE);
                valueView.setNitroTextViewType(17);
                CommonUtils.setTextColorFromTheme(ColorRes.loyalty_points_color, this, data.getItemNameColor(), titleView);
                valueView.setTextColor(getColorOrDefault(data.getDisplayCostColor(), ResourceUtils.getColorById(ColorRes.loyalty_points_color)));
                if (data.isSeparatorShown()) {
                    itemView.setPadding(getSidePadding(), getBetweenPadding(), getSidePadding(), 0);
                } else {
                    applyItemPadding(data);
                }
                break;
            }

            case "grand_total":
                titleView.setNitroTextViewType(2);
                valueView.setNitroTextViewType(2);
                oldValueView.setVisibility(View.GONE);
                CommonUtils.setTextColorFromTheme(ColorRes.z_text_color, this, data.getItemNameColor(), titleView);
                valueView.setTextColor(getColorOrDefault(data.getDisplayCostColor(), ResourceUtils.getColorById(ColorRes.z_text_color)));
                applyItemPadding(data);
                break;

            case "cart_info_text":
                titleView.setNitroTextViewType(24);
                oldValueView.setVisibility(View.GONE);
                valueView.setVisibility(View.GONE);
                titleView.setTextColor(getColorOrDefault(data.getItemNameColor(), ResourceUtils.getColorById(ColorRes.z_color_grey)));
                // Same separator layout as other rows, except the top uses the
                // nitro_vertical_padding_4 resource instead of between padding.
                if (data.isSeparatorShown()) {
                    itemView.setPadding(getSidePadding(), ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_vertical_padding_4), getSidePadding(), 0);
                } else {
                    applyItemPadding(data);
                }
                break;

            case "voucher_discount":
                titleView.setNitroTextViewType(4);
                valueView.setNitroTextViewType(4);
                oldValueView.setVisibility(View.GONE);
                CommonUtils.setTextColorFromTheme(ColorRes.z_color_blue, this, data.getItemNameColor(), titleView);
                valueView.setTextColor(getColorOrDefault(data.getDisplayCostColor(), ResourceUtils.getColorById(ColorRes.z_color_blue)));
                if (data.isSeparatorShown()) {
                    itemView.setPadding(getSidePadding(), getBetweenPadding(), getSidePadding(), 0);
                } else {
                    applyItemPadding(data);
                }
                break;

            case "salt_discount":
                titleView.setNitroTextViewType(17);
                valueView.setNitroTextViewType(17);
                oldValueView.setVisibility(View.GONE);
                CommonUtils.setTextColorFromTheme(ColorRes.z_color_blue, this, data.getItemNameColor(), titleView);
                valueView.setTextColor(getColorOrDefault(data.getDisplayCostColor(), ResourceUtils.getColorById(ColorRes.z_color_blue)));
                applyItemPadding(data);
                break;

            default:
                titleView.setNitroTextViewType(17);
                valueView.setNitroTextViewType(17);
                oldValueView.setVisibility(View.GONE);
                CommonUtils.setTextColorFromTheme(ColorRes.z_color_grey, this, data.getItemNameColor(), titleView);
                valueView.setTextColor(getColorOrDefault(data.getDisplayCostColor(), ResourceUtils.getColorById(ColorRes.z_color_grey)));
                applyItemPadding(data);
                break;
        }
    }

    /**
     * Read from resources on every call rather than cached; both values are pixel offsets and feed
     * all the padding choices in this holder.
     */
    public final int getBetweenPadding() {
        return ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_between_padding);
    }

    public final int getSidePadding() {
        return ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_side_padding);
    }

    /**
     * Records the click only for cart rows, using resId and orderNotes from
     * MenuSingleton.instance, and then calls the listener if one is set.
     */
    public void onTaxesClick(BillItemData data, View v) {
        if (data.isCart()) {
            MenuSingleton mSingleton = MenuSingleton.instance;
            AnalyticsEvents2.trackTaxesAndChargesClicked(mSingleton.resId, mSingleton.orderNotes);
        }

        if (listener != null) {
            listener.onTaxesAndChargesClicked();
        }
    }

    /**
     * A null or empty string yields the fallback; any other string goes to parseColorOrZero and
     * its result is used as is, so a non-empty but unparseable string never reaches the fallback.
     */
    public final int getColorOrDefault(String color, int defaultColor) {
        if(TextUtils.isEmpty(color)) {
            return defaultColor;
        }

        return SpannableTextUtils.parseColorOrZero(color);
    }

    /**
     * First rows get side padding on top and between padding below, last rows the reverse, and
     * middle rows between padding on both. The first check wins, so a row flagged both first and
     * last gets between padding at the bottom, not side padding.
     */
    public void applyItemPadding(BillItemData data) {
        if (data.isFirst()) {
            itemView.setPadding(getSidePadding(), getSidePadding(), getSidePadding(), getBetweenPadding());

        } else if (data.isLast()) {
            itemView.setPadding(getSidePadding(), getBetweenPadding(), getSidePadding(), getSidePadding());
        } else {
            itemView.setPadding(getSidePadding(), getBetweenPadding(), getSidePadding(), getBetweenPadding());
        }
    }
}
