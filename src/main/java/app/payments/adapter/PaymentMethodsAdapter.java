/*
 * Creates and binds the rows of the payment methods list. onCreateViewHolder maps each integer
 * type code to a layout and a holder class. onBindViewHolder reads the item at a position,
 * switches on that item's type and fills the holder. Both switches use the same codes, because
 * each bind casts the holder to the class created for that code. Click handling goes through small
 * listener objects that keep this adapter and call its PaymentMethodsListener field, which the
 * host supplies at construction.
 */
package app.payments.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.library.payments.banks.ZBank;
import com.zomato.library.payments.cards.ZCard;
import com.zomato.library.payments.paymentmethods.model.data.BankAccountDetail;
import com.zomato.library.payments.paymentmethods.model.data.Subtype;
import com.zomato.library.payments.paymentmethods.model.data.ZUpi;
import com.zomato.library.payments.paymentmethods.recyclerview.items.OtherWalletItem;
import com.zomato.library.payments.paymentmethods.recyclerview.items.PaymentMessageItem;
import com.zomato.library.payments.paymentmethods.recyclerview.items.PaymentMethodItem;
import com.zomato.library.payments.paymentmethods.recyclerview.items.PaymentPageHeaderItem;
import com.zomato.library.payments.velsaren.DTO.Model.ZUPICollect;
import com.zomato.library.payments.wallets.ZWallet;
import com.zomato.ui.android.nitro.header.mvvm.data.HeaderRvData;
import com.zomato.ui.android.nitro.tablecell.ZListItem;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.ui.android.sexyadapter.SexyAdapter;

import app.databinding.payment.PaymentColorResource;
import app.databinding.payment.PaymentDimenResource;
import app.databinding.payment.PaymentIdResource;
import app.databinding.payment.PaymentMethodLayoutResource;
import app.databinding.payment.PaymentStringResource;
import app.payments.databinding.PaymentMethodLayoutBinding;
import app.payments.pageheader.PaymentMethodState;
import app.payments.pageheader.PaymentPageHeaderData;
import app.payments.viewholder.BaseItemViewHolder;
import app.payments.viewholder.PaymentMethodViewHolder;
import app.payments.viewholder.ClickableViewHolder;
import app.payments.viewholder.ExpandableWalletViewHolder;
import app.payments.viewholder.ItemClickListener;
import app.payments.viewholder.PageHeaderBinder;
import app.resources3.ResourceUtils;
import app.ui.databinding.PageHeaderBinding;
import d.b.b.b.q0.header.view.HeaderViewHolder;

import java.util.List;

/**
 * Adapter for the payment methods list.
 */
public class PaymentMethodsAdapter extends SexyAdapter {

  /**
   * The click listeners in this package read this field through the adapter when a click happens,
   * so assigning a new listener redirects their later callbacks.
   */
  public PaymentMethodsListener listener;

  public PaymentMethodsAdapter(PaymentMethodsListener listener) {
    this.listener = listener;
  }

  /**
   * Callbacks the host implements for row actions. Each returns a boolean, but the remove and
   * add-bank click listeners ignore that result and report true themselves.
   */
  public interface PaymentMethodsListener{
    boolean onWalletActionClicked(View view, ZWallet wallet, int position);

    boolean onWalletRemoveRequested(ZWallet wallet, int position);

    boolean onBankAccountActionClicked(View view, BankAccountDetail bankAccountDetail);

    boolean onBankAccountSelected(BankAccountDetail bankAccountDetail);

    boolean onBankActionClicked(View view, ZBank bank);

    boolean onBankRemoveRequested(View view, ZBank bank, int position);

    boolean onBankSelected(ZBank bank, int position);

    boolean onWalletSelected(ZWallet wallet, int position);

    boolean onSubtypeSelected(Subtype subtype, int position);

    boolean onCardActionClicked(View view, ZCard card, int position);

    boolean onCardSelected(ZCard card, int position);

    boolean onUpiActionClicked(View view, ZUpi upi, int position);

    boolean onVelsaRenClicked(ZUPICollect velsaRen);

    boolean onBankClicked(ZBank bank);

    boolean onAddBankClicked();

    boolean onVelsaRenActionClicked(View view, ZUPICollect velsaRen);

    boolean onUpiSelected(ZUpi upi, int position);

    boolean onRemoveItemRequested(int position);
    }

  /**
   * Codes with no case get a null holder. Every inflate passes false for attach, because
   * RecyclerView adds the row to the parent itself.
   */
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int typeCode) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());

    switch (typeCode) {
      // page header
      case 1:
        PageHeaderBinding pageHeaderBinding = PageHeaderBinding.inflate(inflater, parent, false);
        return new PageHeaderBinder(pageHeaderBinding);

      // key/value header
      case 2: {
        View keyValueItem = inflater.inflate(PaymentMethodLayoutResource.item_header_layout, parent, false);
        // Side padding is set in code on the left and right only, with no vertical padding.
        keyValueItem.setPadding(ResourceUtils.getDimensionPixelOffset(PaymentDimenResource.nitro_side_padding), 0,
            ResourceUtils.getDimensionPixelOffset(PaymentDimenResource.nitro_side_padding), 0);
        return new HeaderViewHolder(keyValueItem);
      }
      // payment method
      case 3: {
        PaymentMethodLayoutBinding binding = PaymentMethodLayoutBinding.inflate(inflater, parent, false);
        return new PaymentMethodViewHolder(binding);
      }
      // message
      case 7: {
        View item = inflater.inflate(PaymentMethodLayoutResource.item_message, parent, false);
        return new BaseItemViewHolder(item);
      }
      // action view
      case 5: {
        View zListItem = inflater.inflate(PaymentMethodLayoutResource.zactionview_view_holder, parent, false);
        // The remove listener is tied to this adapter, so it can report the row position through
        // onRemoveItemRequested.
        return new ClickableViewHolder(zListItem, new ActionViewRemoveListener(this));
      }
      // add bank
      case 6: {
        View item = inflater.inflate(PaymentMethodLayoutResource.item_add_bank, parent, false);
        return new ClickableViewHolder(item, new AddBankActionListener(this));
      }
        // other wallets
        case 8: {
          // Built in code rather than inflated. Its whole look is set when type 8 is bound.
          ZListItem zListItem = new ZListItem(parent.getContext());
          return new ExpandableWalletViewHolder(zListItem);
        }
      default:
        return null;
    }
  }

  /**
   * Switches on the item's own type, so each cast below relies on the holder having been created
   * for that same code. Unknown types leave the holder untouched.
   */
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    final CustomRecyclerViewData item = items.get(position);
    switch (item.getType()) {
      case 1: {
        PageHeaderBinder binder = (PageHeaderBinder) holder;
        PaymentPageHeaderData headerData = new PaymentPageHeaderData((PaymentPageHeaderItem) item);
        binder.binding.setData(headerData);
        binder.binding.executePendingBindings();
        break;
      }

      case 3: {
        // Takes getAdapterPosition at bind time, which can differ from the position argument while
        // layout updates are pending. The state keeps this value until the row is bound again.
        int adapterPosition = holder.getAdapterPosition();
        PaymentMethodViewHolder bindingHolder = (PaymentMethodViewHolder) holder;
        // A new state wraps the item on every bind. executePendingBindings applies it at once, so
        // a recycled row shows the new item straight away.
        PaymentMethodState state = new PaymentMethodState(new AdapterPositionRef(this, adapterPosition), (PaymentMethodItem) item);
        bindingHolder.binding.setItem(state);
        bindingHolder.binding.executePendingBindings();
        break;
      }
      // Types 5 and 6 bind the same way: only the action view's click listener is reset. What the
      // row does on click comes from the listener given when its holder was created.
      case 5: {
        bindActionView(holder);
      }
      break;

      case 6: {
        bindActionView(holder);
      }
      break;

      case 7: {
        BaseItemViewHolder messageHolder = (BaseItemViewHolder) holder;
        // The message view is looked up three times. Its text is set, then color type 1 and
        // applyTypeAndColor restyle it, so that view has to be a NitroTextView.
        PaymentMessageItem messageItem = (PaymentMessageItem) item;
        ((TextView) messageHolder.itemView.findViewById(PaymentIdResource.message)).setText(messageItem.message);
        ((NitroTextView) messageHolder.itemView.findViewById(PaymentIdResource.message)).setTextColorType(1);
        ((NitroTextView) messageHolder.itemView.findViewById(PaymentIdResource.message)).applyTypeAndColor();
        break;
      }

      // Key/value header items are HeaderRvData, and the header holder binds them itself.
      case 2: {
        ((HeaderViewHolder) holder).bind((HeaderRvData) item);
        break;
      }
        case 8: {
            // A new listener is made on each bind and stored on the holder along with the item, so
            // the holder's click handling works with the item from its latest bind.
            WalletClickListener listener = new WalletClickListener(this);
            ExpandableWalletViewHolder walletHolder = (ExpandableWalletViewHolder) holder;
            OtherWalletItem walletItem = (OtherWalletItem) item;
            walletHolder.walletItem = walletItem;
            walletHolder.expandableListener = listener;
            boolean isExpanded = walletItem.expanded;
            walletHolder.zListItem.setPadding(ResourceUtils.getDimensionPixelOffset(PaymentDimenResource.nitro_side_padding), 0,
                ResourceUtils.getDimensionPixelOffset(PaymentDimenResource.nitro_side_padding), 0);
            ZListItem listItem = walletHolder.zListItem;
            // Both title and description must be non-null, because isEmpty is called on them.
            listItem.setTitleText(!walletItem.title.isEmpty() ? walletItem.title : "");
            // the description is hidden while the wallet list is expanded
            if (isExpanded) {
                walletHolder.zListItem.setDescriptionText("");
            } else {
                walletHolder.zListItem.setDescriptionText(!walletItem.description.isEmpty() ? walletItem.description : "");
            }
            walletHolder.zListItem.setShowRightArrow(true);
            walletHolder.zListItem.setRightIconFontSource(ResourceUtils.getString(
                isExpanded ? PaymentStringResource.icon_thick_up : PaymentStringResource.icon_thick_down));
            walletHolder.zListItem.setDescriptionColor(ResourceUtils.getColor(PaymentColorResource.z_grey_light_color));
            // The holder handles both the row click and the proceed click.
            walletHolder.zListItem.setOnClickListener(walletHolder);
            walletHolder.zListItem.setShowBottomSeparator(true);
            ZListItem.setProceedOnClickListener(walletHolder.zListItem, walletHolder);
        }
        break;
      default:
        return;
    }
  }

  /**
   * The holder is cast to ClickableViewHolder, so only holders created for codes 5 and 6 may be
   * passed. The click listener on the action_view child is replaced on every call.
   */
  public final void bindActionView(RecyclerView.ViewHolder holder) {
    ClickableViewHolder target = (ClickableViewHolder) holder;

    target.itemView.findViewById(PaymentIdResource.action_view).setOnClickListener(new ItemClickListener(target));
  }

  /**
   * Walks the current items and asks RecyclerView to rebind each PaymentMethodItem that has
   * payment data and an itemType of 3 or 4. The list itself is not changed. Positions come from
   * indexOf, which returns the first equal element.
   */
  public void removeInvalidItems() {
    List<CustomRecyclerViewData> items = getItems();
    for (CustomRecyclerViewData item : items) {
      if (item instanceof PaymentMethodItem) {
        PaymentMethodItem pmItem = (PaymentMethodItem) item;
        if (pmItem != null &&
            pmItem.paymentData != null &&
            (pmItem.itemType == 3 || pmItem.itemType == 4)) {
          notifyItemChanged(items.indexOf(pmItem));
        }
      }
    }
  }

}
