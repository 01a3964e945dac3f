/*
 * Renders a mixed settings list in a RecyclerView. onCreateViewHolder maps each integer view type
 * to a layout and holder, and onBindViewHolder fills that holder from the item at the same
 * position. One BaseCallback is shared by every row and is cast per row to the interface that row
 * reports through: item clicks, text edits or checklist toggles. Listeners built at bind time
 * carry the item and that callback, so user actions go back to the screen that owns the adapter.
 * The item list itself comes from the SexyAdapter base class.
 */
package app.settings.adapter;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;
import com.application.zomato.settings.generic.data.EditTextItem;
import com.application.zomato.settings.generic.data.NitroChecklistData;
import com.application.zomato.settings.generic.data.NitroListItemData;
import com.application.zomato.settings.generic.data.NitroSimpleTextData;
import com.zomato.library.payments.wallets.model.PageHeaderData;
import com.zomato.ui.android.nitro.header.mvvm.data.HeaderRvData;
import com.zomato.ui.android.nitro.tablecell.ZListItemData;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.sexyadapter.SexyAdapter;

import app.payments.viewholder.PageHeaderBinder;
import app.resources3.ResourceUtils;
import d.b.b.b.q0.header.view.HeaderViewHolder;
import app.settings.callback.BaseCallback;
import app.settings.callback.ChecklistCallback;
import app.settings.callback.ItemClickCallback;
import app.settings.callback.TextChangeCallback;
import app.settings.viewholder.ButtonClickListener;
import app.settings.viewholder.ChecklistChangeListener;
import app.settings.viewholder.ChecklistViewHolder;
import app.settings.viewholder.EditTextViewHolder;
import app.settings.viewholder.EditTextWatcher;
import app.settings.viewholder.ItemClickListener;
import app.settings.viewholder.ListItemViewHolder;
import app.settings.viewholder.PrimaryButtonClickListener;
import app.settings.viewholder.PrimaryButtonViewHolder;
import app.settings.viewholder.TextButtonViewHolder;
import app.settings.viewholder.TextViewHolder;

public class SettingsAdapter extends com.zomato.ui.android.sexyadapter.SexyAdapter {

    /**
     * Created once from the construction context and reused for every inflation.
     */
    public LayoutInflater inflater;
    /**
     * Must implement every callback interface the listed item types need: ItemClickCallback for
     * list items and both button kinds, TextChangeCallback for edit texts, ChecklistCallback for
     * checklists. Otherwise binding that row throws ClassCastException.
     */
    public BaseCallback callback;

    public SettingsAdapter(Context context, BaseCallback callback) {
        super(context);
        this.callback = callback;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Picks the layout and holder for a view type; views are inflated with attachToRoot false
     * because RecyclerView attaches them itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Side padding used by the plain-text case; it is read on every call, even for types that
        // do not use it.
        int sidePadding = ResourceUtils.getDimensionPixelSize(R.dimen.nitro_side_padding);

        switch (viewType) {
            case 10: // page header
                view = inflater.inflate(R.layout.page_header_layout, parent, false);
                return new PageHeaderBinder(view);

            case 11: // item header
                view = inflater.inflate(R.layout.item_header_layout, parent, false);
                int horizontalPadding = ResourceUtils.getDimensionPixelSize(R.dimen.nitro_side_padding);
                // Only horizontal padding is added; top and bottom are set to 0, replacing any
                // vertical padding the layout declared.
                view.setPadding(horizontalPadding, 0, horizontalPadding, 0);
                return new HeaderViewHolder(view);

            case 12: // plain text label
                // Plain text needs no layout file: the NitroTextView itself is the row view, which
                // TextViewHolder relies on when it casts its view.
                NitroTextView nitroTextView = new NitroTextView(parent.getContext());
                nitroTextView.setPadding(sidePadding, 0, sidePadding, 0);
                return new TextViewHolder(nitroTextView);

            case 13: // checklist
                view = inflater.inflate(R.layout.item_checklist, parent, false);
                return new ChecklistViewHolder(view);

            case 3: // list item
                view = inflater.inflate(R.layout.layout_list_item, parent, false);
                return new ListItemViewHolder(view);

            case 14: // text button
                view = inflater.inflate(R.layout.layout_ztextbutton, parent, false);
                return new TextButtonViewHolder(view);

            case 4: // edit text
                view = inflater.inflate(R.layout.layout_zedittextfinal, parent, false);
                return new EditTextViewHolder(view);

            case 5: // primary button
                view = inflater.inflate(R.layout.layout_button, parent, false);
                return new PrimaryButtonViewHolder(view);
        }
        // A view type with no case returns no holder; that means any number other than 3, 4, 5 and
        // 10 to 14.
        return null;

    }

    /**
     * Binding runs in two passes at every position. First an instanceof chain handles list items,
     * edit texts and primary buttons. Then a switch on the item's type handles headers, plain
     * text, checklists and text buttons.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ListItemViewHolder) {
            ListItemViewHolder listItemViewHolder = (ListItemViewHolder) holder;
            NitroListItemData listItemData = (NitroListItemData) items.get(position);
            ItemClickCallback itemClickCallback = (ItemClickCallback) callback;
            // Colours are fixed here, with a black title and a grey description, whatever the item
            // holds; the other fields are copied from the item.
            ZListItemData zListItemData = new ZListItemData();
            zListItemData.setTitleText(listItemData.primaryText);
            zListItemData.setTitleColor(ResourceUtils.getColor(R.color.color_absolute_black));
            zListItemData.setDescriptionText(listItemData.secondaryText);
            zListItemData.setDescriptionColor(ResourceUtils.getColor(R.color.color_text_grey));
            zListItemData.setEnabled(listItemData.enabled);
            zListItemData.setShowBottomSeparator(listItemData.showBottomSeparator);
            zListItemData.setShowTopSeparator(listItemData.showTopSeparator);
            zListItemData.setShowRightArrow(listItemData.showRightArrow);
            listItemViewHolder.titleLabel.setzListItemData(zListItemData);
            // A new listener replaces the previous one on each bind, so a recycled row reports the
            // item now at this position rather than the one it showed before.
            listItemViewHolder.titleLabel.setOnClickListener(
                    new ItemClickListener(listItemViewHolder, itemClickCallback, listItemData));
        } else if (holder instanceof EditTextViewHolder) {
            EditTextViewHolder editTextViewHolder = (EditTextViewHolder) holder;
            EditTextItem item = (EditTextItem) items.get(position);
            // For edit-text rows the shared callback must be a TextChangeCallback.
            TextChangeCallback callback1 = (TextChangeCallback) this.callback;
            editTextViewHolder.view.setHint(item.hintText);
            editTextViewHolder.view.setHintDiabled(true);
            editTextViewHolder.view.setGravity(item.gravity);
            int minValue = item.minValue;
            if (minValue != Integer.MIN_VALUE) {
                item.minValue = minValue;
            }
            // item.label must be non-null or this throws.
            editTextViewHolder.view.setText(item.label.toString());
            editTextViewHolder.view.setMaxLines(item.maxLines);
            if (item.multiline) {
                editTextViewHolder.view.setError(item.errorText);
            }
            int maxLength = item.maxLength;
            if (maxLength != Integer.MIN_VALUE) {
                item.maxLength = maxLength;
            }
            // The watcher writes each edit back into item.label, which is what the setText above
            // reads, so the typed text survives when the row is rebound.
            editTextViewHolder.view.setTextWatcher(new EditTextWatcher(editTextViewHolder, item, callback1));
        } else if (holder instanceof PrimaryButtonViewHolder) {
            PrimaryButtonViewHolder primaryButtonViewHolder = (PrimaryButtonViewHolder) holder;
            // Primary-button rows reuse NitroListItemData: only primaryText is shown, as the
            // button title, and the whole item is passed on click.
            NitroListItemData itemData = (NitroListItemData) items.get(position);
            ItemClickCallback itemCallback = (ItemClickCallback) this.callback;
            primaryButtonViewHolder.button.setTitle(itemData.primaryText);
            primaryButtonViewHolder.button.setOnClickListener(
                    new PrimaryButtonClickListener(primaryButtonViewHolder, itemCallback, itemData));
        }

        // Keyed on the item's own type, not on the holder, so each cast below succeeds only when
        // onCreateViewHolder built the holder for that same type.
        switch (items.get(position).getType()) {
            case 10:
                PageHeaderBinder pageHeaderBinder = (PageHeaderBinder) holder;
                pageHeaderBinder.bindData((PageHeaderData) items.get(position));
                break;

            case 11:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                headerViewHolder.bind(((HeaderRvData) items.get(position)));
                break;

            case 12:
                TextViewHolder normalTextViewHolder = (TextViewHolder) holder;
                NitroSimpleTextData simpleTextData = (NitroSimpleTextData) items.get(position);
                // LinkMovementMethod makes clickable spans in the text respond to taps; without
                // it, links render but do nothing.
                normalTextViewHolder.textView.setMovementMethod(LinkMovementMethod.getInstance());
                // The SPANNABLE buffer keeps the spans of simpleTextData.text, so the links stay
                // active.
                normalTextViewHolder.textView
                        .setText(simpleTextData.text, TextView.BufferType.SPANNABLE);
                normalTextViewHolder.textView.setTextColorType(simpleTextData.textStyle);
                break;

            case 13:
                ChecklistViewHolder checklistViewHolder = (ChecklistViewHolder) holder;
                NitroChecklistData checklistDataItem = (NitroChecklistData) items.get(position);
                // ChecklistChangeListener keeps only this callback, so toggles report no item or
                // position.
                ChecklistCallback checklistCallback = (ChecklistCallback) callback;
                checklistViewHolder.checkLabel.setT(checklistDataItem);
                checklistViewHolder.checkLabel.setOnCheckChangeListener(
                        new ChecklistChangeListener(checklistViewHolder, checklistCallback));
                break;

            case 14:
                TextButtonViewHolder textButtonViewHolder = (TextButtonViewHolder) holder;
                NitroListItemData buttonData = (NitroListItemData) items.get(position);
                // Text-button rows report through ItemClickCallback like list items, so the
                // callback tells them apart by the NitroListItemData it receives.
                ItemClickCallback buttonCallback = (ItemClickCallback) this.callback;
                textButtonViewHolder.button.setButtonText(buttonData.primaryText);
                textButtonViewHolder.button.setOnClickListener(
                        new ButtonClickListener(textButtonViewHolder, buttonCallback, buttonData));
                break;

            // Types 3, 4 and 5, already bound above, end here, as does any other type, with
            // nothing more to do.
            default:
                break;
        }

    }
}
