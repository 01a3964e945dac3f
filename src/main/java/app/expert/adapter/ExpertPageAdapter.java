/*
 * Adds expert-page row kinds on top of the feed adapter. View type 500 builds a payment-style page
 * header, 501 a header from the shared header view holder, 505 a photo row wired to the adapter's
 * presenter, and 600 a user snippet. Every other type falls through to the feed adapter's own view
 * holders.
 */
package app.expert.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.application.zomato.R;
import com.zomato.library.payments.paymentmethods.recyclerview.items.PaymentPageHeaderItem;

import app.payments.databinding.PaymentPageHeaderBinding;
import app.payments.pageheader.PaymentPageHeaderData;
import app.expert.viewholder.PhotoRowViewHolder;
import app.expert.viewholder.UserSnippetViewHolder;
import app.recyclerview.core.LegacyItemContract;
import app.resources3.ResourceUtils;
import app.ui.adapter.BindingViewHolder;
import app.ui.util.CommonUtils;
import app.user.profile.feed.adapter.FeedRecyclerAdapter;
import d.b.b.b.q0.header.view.HeaderBindingViewHolder;

public class ExpertPageAdapter extends FeedRecyclerAdapter {
  public ExpertPageAdapter(LegacyItemContract legacyItemContract, int i) {
    super(legacyItemContract, i);
  }

  @Override
  public BindingViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
    // Type 500 inflates the header layout unattached and adds bottom padding. It binds the layout
    // to header data wrapping a fresh, empty header item, and the holder keeps that same data
    // object.
    if (i == 500) {
      View view = CommonUtils.inflate(viewGroup, R.layout.payment_page_header_layout, viewGroup, false);
      view.setPadding(0, 0, 0, ResourceUtils.getDimensionPixelOffset2(R.dimen.nitro_side_padding));
      PaymentPageHeaderData paymentPageHeaderData = new PaymentPageHeaderData(new PaymentPageHeaderItem());
      PaymentPageHeaderBinding bind = PaymentPageHeaderBinding.bind(view);
      bind.setItem(paymentPageHeaderData);
      return new BindingViewHolder(view, bind, paymentPageHeaderData);
    } else if (i == 501) {
      return HeaderBindingViewHolder.create(viewGroup, true, null);
    } else {
      if (i != 505) {
        return i != 600 ? super.createItemViewHolder(viewGroup, i) : UserSnippetViewHolder.create(viewGroup);
      }
      // The presenter is passed so the photo row can report clicks. The view holder only wires
      // them up when the presenter also implements CardActions.
      return PhotoRowViewHolder.create(viewGroup, this.presenter);
    }
  }
}
