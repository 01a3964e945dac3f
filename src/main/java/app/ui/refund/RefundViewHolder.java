/*
 * Holds the views of one refund row and passes a tapped refund to an optional listener. It also
 * shows or hides a text view depending on whether it has text.
 */
package app.ui.refund;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.library.zomato.ordering.crystal.data.CrystalRefundData;
import com.zomato.ui.android.buttons.ZTextButton;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import app.view.ids.ViewIds;

public class RefundViewHolder extends RecyclerView.ViewHolder {

    /**
     * Receiver of the refund data for the row that was tapped.
     */
    public interface RefundClickListener {
        public void onRefundSelected(CrystalRefundData data);
    }

    public TextView titleView, subtitleView, onCardSubtitleView;
    public ZTextButton actionButton;
    public RefundViewHolder.RefundClickListener listener;

    public RefundViewHolder(View view, RefundClickListener listener) {
        super(view);
        // The three text views are cast to NitroTextView, so the layout must use that type for
        // these ids or the cast throws.
        titleView = (NitroTextView) view.findViewById(ViewIds.refund_title);
        subtitleView = (NitroTextView) view.findViewById(ViewIds.refund_subtitle);
        onCardSubtitleView = (NitroTextView) view.findViewById(ViewIds.refund_on_card_subtitle);
        actionButton = view.findViewById(ViewIds.refund_on_card_button);
        this.listener=listener;
    }

    /**
     * With a null listener the tap does nothing; the view argument is not used.
     */
    public void onItemClicked(CrystalRefundData crystalRefundData, View view){
        if(listener!=null){
            listener.onRefundSelected(crystalRefundData);
        }
    }

    /**
     * Null or empty text hides the view with GONE so it takes no space. Other text is set and the
     * view made visible again, so a reused row shows it.
     */
    public final void setTextOrHide(TextView textView, String text) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }
}
