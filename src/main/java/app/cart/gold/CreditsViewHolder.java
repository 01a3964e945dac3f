/*
 * Holds the credits row: a toggle checkbox, a progress view, an info text and the root view. The
 * toggle starts checked or unchecked from useCredits. A toggle click is turned into a request
 * carrying the opposite state, which goes to the supplied listener. An info click opens a voucher
 * popup built from credits-disabled string resources.
 */
package app.cart.gold;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.library.payments.promos.VoucherPopUp;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.progressView.ZProgressView;
import com.zomato.ui.lib.atom.ZCheckBox;

import app.cart.adapter.VoucherPopUpView;
import app.resources3.ResourceUtils;
import app.view.ids.StringRes;
import app.view.ids.ViewIds;

public class CreditsViewHolder extends RecyclerView.ViewHolder {

    public final View creditsLayout;
    public ZProgressView progress;
    public ZCheckBox toggle;
    public NitroTextView creditsInfo;

    public CompoundButton.OnCheckedChangeListener toggleListener;

    public View itemRoot;
    public VoucherPopUpView popupListener;

    public CreditsViewHolder(View itemView, CompoundButton.OnCheckedChangeListener toggleListener, boolean useCredits, VoucherPopUpView vpListener) {
        super(itemView);
        itemRoot = itemView;
        toggle = (ZCheckBox) itemView.findViewById(ViewIds.switch_zcredit_toggle);
        creditsLayout = itemView.findViewById(ViewIds.credits_layout);
        progress = (ZProgressView) itemView.findViewById(ViewIds.progress);
        creditsInfo = (NitroTextView) itemView.findViewById(ViewIds.tv_zcredits_info);
        this.toggleListener = toggleListener;
        toggle.setChecked(useCredits);
        popupListener = vpListener;
    }

    /**
     * Passes the opposite of the current checked state without changing the checkbox, so the
     * listener decides whether to apply it. If the box is checked, the listener receives false.
     * toggleListener must be non-null.
     */
    public void onToggleClick(View view) {
        toggleListener.onCheckedChanged(toggle, !toggle.isChecked());
    }

    /**
     * Does nothing without a popup listener. The popup takes a title, a subtitle and two button
     * labels from resources.
     */
    public void onInfoClick(View view) {
        if(popupListener != null) {
            popupListener.showVoucherPopUp(new VoucherPopUp(
                    ResourceUtils.getString2(StringRes.credits_disabled_title),
                    ResourceUtils.getString2(StringRes.credits_disabled_subtitles),
                    ResourceUtils.getString2(StringRes.change),
                    ResourceUtils.getString2(StringRes.cancel),
                    true));
        }
    }
}
