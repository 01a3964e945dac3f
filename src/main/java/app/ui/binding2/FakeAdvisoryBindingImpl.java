/*
 * Fills a fake review advisory row from the item's advisoryData: an image, a title and a subtitle,
 * each text with its own color. setItem and onChangeItem set bits in dirtyFlags and request a
 * rebind; there is one bit per advisoryData field, plus 0x1 for the whole item and 0x40 for a full
 * invalidate. executeBindings takes and clears the bits under the lock, then recomputes and
 * applies each value only when its mask matches. Every mask includes 0x1 and 0x40, so a new item
 * or invalidateAll refreshes everything.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.databinding2.ColorIds;
import app.restaurant.feed.FakeReviewAdvisoryViewModel;
import app.resources3.ResourceUtils;
import com.zomato.restaurantkit.newRestaurant.data.FakeReviewAdvisoryData;
import app.ui.binding.ViewBindings;
import com.zomato.ui.android.imageViews.ZImageView;
import app.ui.color.SpannableTextUtils;
import com.zomato.ui.lib.atom.ZTextView;

public class FakeAdvisoryBindingImpl extends FakeAdvisoryBinding {

  // views
  public final ConstraintLayout rootLayout;

  // dirty flag
  public long dirtyFlags = -1L;

  public FakeAdvisoryBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The casts below show the four views: index 0 is the root layout, 1 the image, 2 the title
    // and 3 the subtitle.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private FakeAdvisoryBindingImpl(DataBindingComponent lBindingComponent, View root,
      Object[] bindings) {
    super(lBindingComponent, root, 1
        , (ZImageView) bindings[1]
        , (ZTextView) bindings[3]
        , (ZTextView) bindings[2]
        );
    this.imageView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Overwrites the initial -1, so the first executeBindings refreshes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 is in every mask used by executeBindings, so all five view updates run.
      dirtyFlags = 0x40L;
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
    // Only the item variable id is accepted; others return false and change nothing.
    if (835 == variableId) {
      setItem((FakeReviewAdvisoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(FakeReviewAdvisoryViewModel Item) {
    // Moves the change listener to the new item so its notifications reach onFieldChange at local
    // id 0; notifyPropertyChanged then reports that the variable itself changed.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(835);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        FakeReviewAdvisoryViewModel Item = (FakeReviewAdvisoryViewModel) object;
        return onChangeItem(fieldId);
    }
    return false;
  }

  public final boolean onChangeItem(int fieldId) {
    // Id 0 dirties everything, like setItem; each other id sets one bit that stands for a single
    // advisoryData field per the flag mapping below. For example, id 202 sets 0x4, and only the
    // title text is redone.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 199) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 202) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 203) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 200) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 201) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock keeps any change flagged during this pass for the next
      // one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String itemAdvisoryDataSubTitle = null;
    String itemAdvisoryDataTitle = null;
    String itemAdvisoryDataImage = null;
    FakeReviewAdvisoryViewModel item = mItem;
    String itemAdvisoryDataSubTitleString = null;
    String itemAdvisoryDataImageString = null;
    String itemAdvisoryDataTitleString = null;
    FakeReviewAdvisoryData itemAdvisoryData = null;
    int itemAdvisoryDataSubTitleColor = 0;
    int itemAdvisoryDataTitleColor = 0;

    // Each block re-reads item.advisoryData itself, so any one mask can run alone; with a null
    // item every local keeps its default, which is null for the strings and 0 for the colors.
    if ((dirtyFlags & 0x7fL) != 0) {

        if (((dirtyFlags & 0x61L) != 0)) {

                // When advisoryData is null, null is passed as the color string along with the
                // white color resource as the default.
                if (item != null) {
                    // read item.advisoryData
                    itemAdvisoryData = item.advisoryData;

                    // read SpannableTextUtils.parseColorOrDefault(item.advisoryData.subtitleColor, ResourceUtils.getColor(ColorIds.sushi_color_white))
                    itemAdvisoryDataSubTitleColor = SpannableTextUtils.parseColorOrDefault(itemAdvisoryData != null ? itemAdvisoryData.getSubtitleColor() : null, ResourceUtils.getColor(ColorIds.sushi_color_white));
                }
        }
        // Mask 0x45 is the title text; a null title or null advisoryData becomes "", and only a
        // null item leaves the string null.
        if (((dirtyFlags & 0x45L) != 0)) {

                if (item != null) {
                    // read item.advisoryData
                    itemAdvisoryData = item.advisoryData;

                    // read item.advisoryData.title
                    if (itemAdvisoryData != null) {
                        itemAdvisoryDataTitle = itemAdvisoryData.getTitle();
                    }

                    // read item.advisoryData.title ?? ""
                    itemAdvisoryDataTitleString = ((itemAdvisoryDataTitle) != null) ? (itemAdvisoryDataTitle) : ("");
                }
        }
        // Mask 0x49 is the title color, computed the same way as the subtitle color.
        if (((dirtyFlags & 0x49L) != 0)) {

                if (item != null) {
                    // read item.advisoryData
                    itemAdvisoryData = item.advisoryData;

                    // read SpannableTextUtils.parseColorOrDefault(item.advisoryData.titleColor, ResourceUtils.getColor(ColorIds.sushi_color_white))
                    itemAdvisoryDataTitleColor = SpannableTextUtils.parseColorOrDefault(itemAdvisoryData != null ? itemAdvisoryData.getTitleColor() : null, ResourceUtils.getColor(ColorIds.sushi_color_white));
                }
        }
        // Mask 0x51 is the subtitle text, with the same null-to-"" rule as the title.
        if (((dirtyFlags & 0x51L) != 0)) {

                if (item != null) {
                    // read item.advisoryData
                    itemAdvisoryData = item.advisoryData;

                    // read item.advisoryData.subtitle
                    if (itemAdvisoryData != null) {
                        itemAdvisoryDataSubTitle = itemAdvisoryData.getSubtitle();
                    }

                    // read item.advisoryData.subtitle ?? ""
                    itemAdvisoryDataSubTitleString = ((itemAdvisoryDataSubTitle) != null) ? (itemAdvisoryDataSubTitle) : ("");
                }
        }
        // Mask 0x43 is the image string, again turning a missing value into "".
        if (((dirtyFlags & 0x43L) != 0)) {

                if (item != null) {
                    // read item.advisoryData
                    itemAdvisoryData = item.advisoryData;

                    // read item.advisoryData.image
                    if (itemAdvisoryData != null) {
                        itemAdvisoryDataImage = itemAdvisoryData.getImage();
                    }

                    // read item.advisoryData.image ?? ""
                    itemAdvisoryDataImageString = ((itemAdvisoryDataImage) != null) ? (itemAdvisoryDataImage) : ("");
                }
        }
    }
    // Views are written only under the same masks that computed their values. For example,
    // dirtyFlags 0x8 (title color) touches only the title's color and leaves the image, both texts
    // and the subtitle color as they are.
    if ((dirtyFlags & 0x43L) != 0) {

        ViewBindings.loadPlaceholderImage(this.imageView, itemAdvisoryDataImageString, (java.lang.String)null, 0.0f);
    }
    if ((dirtyFlags & 0x51L) != 0) {

        TextViewBindingAdapter.setText(this.subtitleText, itemAdvisoryDataSubTitleString);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        this.subtitleText.setTextColor(itemAdvisoryDataSubTitleColor);
    }
    if ((dirtyFlags & 0x45L) != 0) {

        TextViewBindingAdapter.setText(this.titleText, itemAdvisoryDataTitleString);
    }
    if ((dirtyFlags & 0x49L) != 0) {

        this.titleText.setTextColor(itemAdvisoryDataTitleColor);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): item.image
      flag 2 (0x4L): item.title
      flag 3 (0x8L): item.titleColor
      flag 4 (0x10L): item.subtitle
      flag 5 (0x20L): item.subtitleColor
      flag 6 (0x40L): null
    flag mapping end*/
}
