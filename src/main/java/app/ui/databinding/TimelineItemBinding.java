/*
 * Abstract base that holds the twenty views of a location timeline item and the
 * LocationInteractionListener bound to them. A subclass passes in the views it has already looked
 * up and implements setInteractionListener. ItemNewResAddressBinding, for example, stores the
 * listener in mInteractionListener, observes it and schedules a rebind.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.separatorNew.NitroZSeparator;

import d.b.b.b.identifiers.LocationInteractionListener;

public abstract class TimelineItemBinding extends ViewDataBinding {
  public final ConstraintLayout actionButtonsContainer;

  public final NitroTextView addressText;

  public final NitroZSeparator bottomSeparator;

  public final LinearLayout chainContainer;

  public final IconFont chainArrowIcon;

  public final ConstraintLayout copyContainer;

  public final LinearLayout copyLocationLayout;

  public final LinearLayout dummyLayout;

  public final Space dummySpace;

  public final IconFont groupArrowIcon;

  public final ConstraintLayout groupContainer;

  public final RoundedImageView iconImage;

  public final LinearLayout infoLayout;

  public final LinearLayout locationInfoLayout;

  public final NitroTextView primaryText;

  public final NitroTextView secondaryText;

  public final RoundedImageView thumbnail;

  public final NitroZSeparator topSeparator;

  public final ConstraintLayout rootLayout;

  public final Guideline verticalGuideline;

  /**
   * ItemNewResAddressBinding reads this field on each binding pass and on each click. While it is
   * null, no values are read and clicks do nothing.
   */
  public LocationInteractionListener mInteractionListener;

  /**
   * The parameter order differs from the field order; iconImage, for example, is third and
   * rootLayout fourth. Callers must match positions carefully, because two views of the same type
   * can be swapped without a compile error.
   */
  public TimelineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionButtonsContainer, NitroTextView addressText, RoundedImageView iconImage,
      ConstraintLayout rootLayout, NitroZSeparator bottomSeparator, LinearLayout chainContainer,
      IconFont chainArrowIcon, ConstraintLayout copyContainer, LinearLayout dummyLayout,
      LinearLayout copyLocationLayout, Space dummySpace, IconFont groupArrowIcon,
      ConstraintLayout groupContainer, LinearLayout locationInfoLayout, RoundedImageView thumbnail,
      LinearLayout infoLayout, NitroTextView primaryText, NitroTextView secondaryText,
      NitroZSeparator topSeparator, Guideline verticalGuideline) {
    // Each field is final and set once here. The views are neither inflated nor checked for null.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonsContainer = actionButtonsContainer;
    this.addressText = addressText;
    this.iconImage = iconImage;
    this.bottomSeparator = bottomSeparator;
    this.chainContainer = chainContainer;
    this.chainArrowIcon = chainArrowIcon;
    this.copyContainer = copyContainer;
    this.dummyLayout = dummyLayout;
    this.copyLocationLayout = copyLocationLayout;
    this.dummySpace = dummySpace;
    this.groupArrowIcon = groupArrowIcon;
    this.groupContainer = groupContainer;
    this.locationInfoLayout = locationInfoLayout;
    this.thumbnail = thumbnail;
    this.infoLayout = infoLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.topSeparator = topSeparator;
    this.rootLayout = rootLayout;
    this.verticalGuideline = verticalGuideline;
  }

  /**
   * An implementation must store the listener in mInteractionListener, because the subclass shown
   * here reads only that field, both when binding and when handling clicks.
   */
  public abstract void setInteractionListener(LocationInteractionListener interactionListener);
}
