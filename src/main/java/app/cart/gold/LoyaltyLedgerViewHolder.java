/*
 * Binds a ledger row made of a title, a subtitle and two horizontal strips of columns. bind sets
 * the two headline texts, empties both strips, then builds one text view per list entry through
 * addTextView, styling each with setTextAndColor. Because the strips are cleared first, rebinding
 * a recycled holder replaces the old columns instead of adding to them.
 */
package app.cart.gold;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.LoyaltyLedgerData;
import com.zomato.ui.android.buttons.ZTextButton;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.zdatakit.restaurantModals.TextAndColorObject;

import app.ui.color.SpannableTextUtils;
import app.view.ids.ViewIds;

public class LoyaltyLedgerViewHolder extends RecyclerView.ViewHolder {

    public final View rootView;
    public NitroTextView title;
    public NitroTextView subTitle;
    public LinearLayout titleContainer;
    public LinearLayout subTitleContainer;

    public LoyaltyLedgerViewHolder(View rootView) {
        super(rootView);
        this.rootView = rootView;
        title = rootView.findViewById(ViewIds.title);
        subTitle = rootView.findViewById(ViewIds.sub_title);
        titleContainer = rootView.findViewById(ViewIds.title_layout);
        subTitleContainer = rootView.findViewById(ViewIds.sub_title_layout);

    }

    // The first column gets a larger weight and is start-aligned; the others are centered.
    public final void addTextView(TextAndColorObject obj, LinearLayout mainContainer, boolean isFirst) {
        NitroTextView nitroTextView = new NitroTextView(rootView.getContext());
        // A width of 0 plus a weight makes the strip share its width by weight. With three entries
        // the weights are 3, 1 and 1, so the first column gets 3/5 of the width and each of the
        // others 1/5.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                isFirst ? 3f : 1f
        );
        layoutParams.gravity = Gravity.CENTER;
        nitroTextView.setLayoutParams(layoutParams);
        nitroTextView.setNitroTextViewType(3);
        nitroTextView.setGravity(isFirst ? Gravity.START: Gravity.CENTER);
        setTextAndColor(nitroTextView, obj.getText(), obj.getColor());
        mainContainer.addView(nitroTextView);
    }

    public void bind(LoyaltyLedgerData obj) {
        setTextAndColor(title, obj.getTitleText(), obj.getTitleColor());
        setTextAndColor(subTitle, obj.getSubTitleText(), obj.getTitleColor());
        titleContainer.removeAllViews();
        subTitleContainer.removeAllViews();

        // counter only marks the first entry of each list. It is reset between the two loops so
        // the subtitle strip also gets its own wide, start-aligned first column.
        int counter = 0;
        for (TextAndColorObject textAndColorObject : obj.getTitleTextList()) {
            addTextView(textAndColorObject, titleContainer, counter == 0);
            counter++;
        }

        counter = 0;
        for (TextAndColorObject textAndColorObject : obj.getSubTitleTextList()) {
            addTextView(textAndColorObject, subTitleContainer, counter == 0);
            counter++;
        }
    }

    /**
     * The view is made visible before it is styled. A view that is neither a NitroTextView nor a
     * ZTextButton is shown but otherwise left as it is. The color string is converted by
     * SpannableTextUtils.parseColorOrZero before it is applied.
     */
    public final void setTextAndColor(View view, String text, String color) {
        view.setVisibility(View.VISIBLE);
        if (view instanceof NitroTextView) {
            NitroTextView textView = (NitroTextView) view;
            textView.setText(text);
            textView.setTextColor(SpannableTextUtils.parseColorOrZero(color));
        } else if (view instanceof ZTextButton) {
            ZTextButton button = (ZTextButton) view;
            button.setText(text);
            button.setColor(SpannableTextUtils.parseColorOrZero(color));
        }
    }
}
