/*
 * Fills a tag row from a CardLayout: a Tag view with type, text and text color, a primary text
 * showing the subtitle, and a secondary text showing the title. The secondary text's visibility
 * follows titleVisible. Changes are recorded as bits in dirtyFlags (0x1 item, 0x2 titleVisible,
 * 0x4 full invalidate). executeBindings applies them after taking and clearing the bits under the
 * lock.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.restaurant.feed.tag.CardLayout;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.tags.Tag;

public class TagRowBinding extends TagRowBaseBinding {

  // views
  public final LinearLayout rootLayout;

  public final Tag tagView;

  // dirty flag
  public long dirtyFlags = -1L;

  public TagRowBinding(DataBindingComponent bindingComponent, View root) {
    // The casts below show the four views: index 0 is the root layout, 1 the tag, 2 the primary
    // text and 3 the secondary text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private TagRowBinding(DataBindingComponent lBindingComponent, View root, Object[] bindings) {
    super(lBindingComponent, root, 1
        , (NitroTextView) bindings[2]
        , (NitroTextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tagView = (Tag) bindings[1];
    this.tagView.setTag(null);
    this.primaryText.setTag(null);
    this.secondaryText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 falls in both masks of executeBindings (0x5 and 0x7), so the tag, both texts and the
      // visibility are all set.
      dirtyFlags = 0x4L;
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
    // Only the item variable id is accepted; others return false.
    if (832 == variableId) {
      setItem((CardLayout) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(CardLayout Item) {
    // Moves the change listener to the new item so its notifications reach onFieldChange at local
    // id 0.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(832);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        CardLayout Item = (CardLayout) object;
        return onChangeItem(fieldId);
    }
    return false;
  }

  public final boolean onChangeItem(int fieldId) {
    // Id 0 dirties the whole item; id 785 sets 0x2, which only the visibility mask 0x7 contains,
    // so the texts and tag are not redone for it; other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 785) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String itemTitle = null;
    int itemTagTextColor = 0;
    String itemSubtitle = null;
    CardLayout item = mItem;
    int itemTitleVisibility = 0;
    int itemTagType = 0;
    String itemTagText = null;
    boolean itemTitleVisible = false;

    if ((dirtyFlags & 0x7L) != 0) {

                // A null item leaves titleVisible false, so the secondary text is set to GONE, and
                // every text and tag value falls back to null or 0.
                if (item != null) {
                    // read item.titleVisible
                    itemTitleVisible = item.isTitleVisible();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemTitleVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read (item.titleVisible) ? View.VISIBLE : View.GONE
                itemTitleVisibility = ((itemTitleVisible) ? (View.VISIBLE) : (View.GONE));

        // Mask 0x5 means the item or a full invalidate; for dirtyFlags 0x2, 0x2 & 0x5 is 0, so
        // only the visibility below is recomputed.
        if (((dirtyFlags & 0x5L) != 0)) {

                if (item != null) {
                    itemTitle = item.getTitle();
                    itemTagTextColor = item.getTagTextColor();
                    itemSubtitle = item.getSubtitle();
                    itemTagType = item.getTagType();
                    itemTagText = item.getTagText();
                }
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

        Tag.setTagType(this.tagView, itemTagType);
        this.tagView.setTagTextColor(itemTagTextColor);
        this.tagView.setTagText(itemTagText);
        TextViewBindingAdapter.setText(this.primaryText, itemSubtitle);
        TextViewBindingAdapter.setText(this.secondaryText, itemTitle);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        this.secondaryText.setVisibility(itemTitleVisibility);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): item.titleVisible
      flag 2 (0x4L): null
      flag 3 (0x8L): (item.titleVisible) ? View.VISIBLE : View.GONE
      flag 4 (0x10L): (item.titleVisible) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
