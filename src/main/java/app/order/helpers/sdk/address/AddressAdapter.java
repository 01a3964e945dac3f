/*
 * A RecyclerView adapter that shows a list of user addresses with a page header and an add-address
 * footer, built on SexyAdapter's items list. View type 0 is an address row, 1 is a header bound
 * through data binding, and 2 is the footer. onCreateViewHolder picks the holder by view type,
 * while onBindViewHolder switches on each item's getType(). The listener given to the constructor
 * is passed to the address and footer holders.
 */
package app.order.helpers.sdk.address;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.library.zomato.ordering.order.address.ui.items.UserAddressItem;
import com.zomato.library.payments.paymentmethods.recyclerview.items.PaymentPageHeaderItem;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.ui.android.sexyadapter.SexyAdapter;
import com.zomato.ui.lib.data.button.ButtonData;

import app.resources3.ResourceUtils;
import app.payments.pageheader.PaymentPageHeaderData;
import app.payments.viewholder.PageHeaderBinder;
import app.ui.databinding.PageHeaderBinding;
import app.view.ids.LayoutIds;
import app.view.ids.StringRes;
import app.orders.address.holder.AddAddressViewHolder;
import app.orders.address.holder.UserAddressViewHolder;

public class AddressAdapter extends SexyAdapter {
    /**
     * Shared by every address-row and footer holder this adapter creates.
     */
    public AddressClickListener listener;

    public interface AddressClickListener {

    }

    public AddressAdapter(AddressClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An unknown view type yields a null holder.
        switch (viewType) {
            case 0:
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                View view = layoutInflater.inflate(LayoutIds.ordering_user_addresses_recylerview_row, parent, false);
                return new UserAddressViewHolder(view, listener);

            case 1:
                PageHeaderBinding hbinding = PageHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new PageHeaderBinder(hbinding);

            case 2:
                LayoutInflater layoutInflater1 = LayoutInflater.from(parent.getContext());
                View view1 = layoutInflater1.inflate(LayoutIds.ordering_user_addresses_recyclerview_footer, parent, false);
                return new AddAddressViewHolder(view1, listener);

            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CustomRecyclerViewData item = items.get(position);
        // The casts below rely on each item's getType() matching the view type that created the
        // holder.
        switch (item.getType()) {
            case 0:
                CustomRecyclerViewData mItem = items.get(position);
                UserAddressViewHolder viewHolder = (UserAddressViewHolder) holder;
                UserAddressItem addressItem = (UserAddressItem) mItem;
                // A null item blanks the title, subtitle and right icon, so a recycled row does
                // not show an old address.
                if (addressItem == null) {

                    viewHolder.addressItemView.setTitleText("");
                    viewHolder.addressItemView.setSecondaryDescriptionText("");
                    viewHolder.addressItemView.setRightIconFontSource("");
                } else {
                    // The holder keeps a reference to the address it now shows.
                    viewHolder.selectedItem = addressItem;

                    String address = addressItem.userAddress.getDisplayTitle();
                    viewHolder.addressItemView.setTitleText(address);

                    String secondaryAdddress = addressItem.userAddress.getDisplaySubtitle();

                    // A blank subtitle clears the previous text, since recycled rows keep their
                    // old field value.
                    if (!TextUtils.isEmpty(secondaryAdddress) && secondaryAdddress.trim().length() > 0)
                        viewHolder.addressItemView.setSecondaryDescriptionText(secondaryAdddress);
                    else
                        viewHolder.addressItemView.setSecondaryDescriptionText("");


                    // The right icon is the vertical three-dots glyph, taken from an icon-font
                    // string resource.
                    String dotsText = ResourceUtils.getString(StringRes.iconfont_three_dots_vertical);
                    viewHolder.addressItemView.setRightIconFontSource(dotsText);

                    if (addressItem.getButtonData() != null) {
                        ButtonData buttonData = addressItem.getButtonData();
                        viewHolder.addressItemView.setBottomButtonData(buttonData);
                    }
                }
                break;

            case 1:
                CustomRecyclerViewData hItem = items.get(position);
                PageHeaderBinder hbHolder = (PageHeaderBinder) holder;
                PaymentPageHeaderItem headerItem = (PaymentPageHeaderItem) hItem;
                // The header item is wrapped in PaymentPageHeaderData, and executePendingBindings
                // applies it at once rather than at the next frame.
                PaymentPageHeaderData data = new PaymentPageHeaderData(headerItem);
                hbHolder.binding.setData(data);
                hbHolder.binding.executePendingBindings();
                break;

            case 2:
                CustomRecyclerViewData mItem1 = items.get(position);

                bindFooter();
                break;

        }
    }

    public final void bindFooter() {

    }
}
