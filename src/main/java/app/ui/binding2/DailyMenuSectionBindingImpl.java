/*
 * Fills a daily menu section row from a DailyMenuSectionItem: title, price and description text.
 * The price and description views are shown only when their text is non-empty. setItem and
 * onChangeItem record what changed as bits in dirtyFlags and request a rebind. executeBindings
 * later takes those bits and updates only the views whose masks match. The bits are 0x1 for the
 * item, 0x2 for the price text, 0x4 for the description and 0x8 for a full invalidate.
 */
package app.ui.binding2;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.restaurant.feed.DailyMenuSectionItem;
import com.zomato.ui.lib.atom.ZTextView;

public class DailyMenuSectionBindingImpl extends DailyMenuSectionBinding {

  // views
  public final ConstraintLayout rootLayout;

  public final ZTextView descriptionText;

  // dirty flag
  public long dirtyFlags = -1L;

  public DailyMenuSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings finds 4 bound views under the root; the casts below show index 0 is the root
    // layout, 1 the title, 2 the price and 3 the description.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private DailyMenuSectionBindingImpl(DataBindingComponent lBindingComponent, View root,
      Object[] bindings) {
    super(lBindingComponent, root, 1
        , (ZTextView) bindings[2]
        , (ZTextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.descriptionText = (ZTextView) bindings[3];
    this.descriptionText.setTag(null);
    this.priceText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with the full-invalidate bit, so the first executeBindings fills
    // every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 matches every mask in executeBindings (0xf, 0xb, 0xd), so all three texts and both
      // visibilities are recomputed.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only the item variable id is accepted; any other id leaves the binding untouched and returns
    // false.
    if (151 == variableId) {
      setItem((DailyMenuSectionItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(DailyMenuSectionItem Item) {
    // Moves the change listener from any previous item to this one, so the item's property changes
    // reach onFieldChange with local id 0.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(151);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        DailyMenuSectionItem Item = (DailyMenuSectionItem) object;
        return onChangeItem(fieldId);
    }
    return false;
  }

  public final boolean onChangeItem(int fieldId) {
    // Id 0 marks the whole item dirty, like setItem does; the two other ids set only the price bit
    // (0x2) or the description bit (0x4), and unknown ids return false so nothing rebinds.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 491) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 168) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change flagged while views are being written is
    // kept for the next pass rather than lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String itemMenuSectionGetDescription = null;
    DailyMenuSectionItem item = mItem;
    String itemMenuSectionGetPriceText = null;
    int itemMenuSectionGetDescriptionVisibile = 0;
    boolean itemMenuSectionGetPriceTextEmpty = false;
    int itemMenuSectionGetPriceTextVisibile = 0;
    String itemMenuSectionGetTitle = null;
    boolean itemMenuSectionGetDescriptionEmpty = false;

    if ((dirtyFlags & 0xfL) != 0) {

        // Texts need the item (0x1), priceText (0x2), description (0x4) or a full invalidate (0x8);
        // mask 0xf.
        if (((dirtyFlags & 0xfL) != 0)) {

                // With a null item the three strings stay null, so the texts are set to null and
                // both visibility flags below stay false, giving GONE.
                if (item != null) {
                    // read item.menuSection.priceText
                    itemMenuSectionGetPriceText = item.menuSection.getPriceText();
                    // read item.menuSection.title
                    itemMenuSectionGetTitle = item.menuSection.getTitle();
                    // read item.menuSection.description
                    itemMenuSectionGetDescription = item.menuSection.getDescription();
                }
        }
        // Mask 0xb covers the item, the price text and a full invalidate, so a description-only
        // change (0x4) skips this recomputation.
        if (((dirtyFlags & 0xbL) != 0)) {

                // read !TextUtils.isEmpty(item.menuSection.priceText)
                if (item != null) {
                    // True only when the price text is neither null nor zero length, which gives
                    // VISIBLE; otherwise the view is GONE.
                    itemMenuSectionGetPriceTextEmpty = !TextUtils.isEmpty(item.menuSection.getPriceText());
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(itemMenuSectionGetPriceTextEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read (!TextUtils.isEmpty(item.menuSection.priceText)) ? View.VISIBLE : View.GONE
                itemMenuSectionGetPriceTextVisibile = ((itemMenuSectionGetPriceTextEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0xd leaves out the price bit: for dirtyFlags 0x2, 0x2 & 0xd is 0, so the
        // description visibility keeps its value while all three texts are still rewritten.
        if (((dirtyFlags & 0xdL) != 0)) {

                // read !TextUtils.isEmpty(item.menuSection.description)
                if (item != null) {
                    itemMenuSectionGetDescriptionEmpty = !TextUtils.isEmpty(item.menuSection.getDescription());
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(itemMenuSectionGetDescriptionEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (!TextUtils.isEmpty(item.menuSection.description)) ? View.VISIBLE : View.GONE
                itemMenuSectionGetDescriptionVisibile = ((itemMenuSectionGetDescriptionEmpty) ? (View.VISIBLE) : (View.GONE));
        }
    }
    // Texts are set for any dirty bit, so a price-only change also rewrites the title and
    // description with freshly read values.
    if ((dirtyFlags & 0xfL) != 0) {

        TextViewBindingAdapter.setText(this.descriptionText, itemMenuSectionGetDescription);
        TextViewBindingAdapter.setText(this.priceText, itemMenuSectionGetPriceText);
        TextViewBindingAdapter.setText(this.titleText, itemMenuSectionGetTitle);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        this.descriptionText.setVisibility(itemMenuSectionGetDescriptionVisibile);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        this.priceText.setVisibility(itemMenuSectionGetPriceTextVisibile);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): item.menuSection.priceText
      flag 2 (0x4L): item.menuSection.description
      flag 3 (0x8L): null
      flag 4 (0x10L): !TextUtils.isEmpty(item.menuSection.description)
      flag 5 (0x20L): !TextUtils.isEmpty(item.menuSection.description)
      flag 6 (0x40L): !TextUtils.isEmpty(item.menuSection.priceText)
      flag 7 (0x80L): !TextUtils.isEmpty(item.menuSection.priceText)
    flag mapping end*/
}
