/*
 * Holds the views of the item_order_res_tile_home_v2 layout together with one ResTileData
 * variable. It also offers static helpers that bind an existing view or inflate the layout. The
 * constructor receives every view already resolved and keeps each one in a final field, so a
 * subclass only passes them in and implements setData. The helpers without a component argument
 * forward to the deprecated overloads with DataBindingUtil's default component, and those
 * overloads do the work through ViewDataBinding.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.view.ids.LayoutIds;
import app.ordering.core.lib.home.feed.list.items.ResTileData;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.ui.android.customViews.ZRatingView;
import com.zomato.ui.android.nitro.textViewNew.NitroIconFontTextView;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.separatorNew.NitroZSeparator;
import com.zomato.ui.android.tags.RestaurantTag;

public abstract class ItemOrderResTileHomeV2Binding
  extends ViewDataBinding
{
  /**
   * Barriers and guidelines only position other views inside the ConstraintLayout and draw nothing
   * themselves.
   */
  public final Barrier detailsBarrier;
  public final Guideline endGuideline;
  public final NitroTextView itemOrderAd;
  public final ImageView itemOrderDiscountTagShimmer;
  /**
   * The ETA and track fields are NitroIconFontTextView, unlike the other text fields, which are
   * NitroTextView.
   */
  public final NitroIconFontTextView itemOrderEta;
  public final NitroTextView itemOrderExclusive;
  public final RoundedImageView itemOrderPiggybankImage;
  public final NitroTextView itemOrderResAddress;
  public final NitroTextView itemOrderResCft;
  public final NitroTextView itemOrderResCuisine;
  public final NitroTextView itemOrderResDescription;
  public final RoundedImageView itemOrderResImage;
  public final NitroTextView itemOrderResName;
  public final ZRatingView itemOrderResRating;
  public final RestaurantTag itemOrderTagDiscount;
  public final NitroIconFontTextView itemOrderTrack;
  public final Guideline middleGuideline;
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View promoContainer;
  public final NitroTextView promoDescription;
  /**
   * A ConstraintLayout Group applies its visibility and elevation to all the views it references
   * at once.
   */
  public final Group promoGroup;
  public final NitroTextView promoText;
  public final Barrier rightBarrier;
  public final ConstraintLayout rootContainer;
  public final FrameLayout shimmerView;
  public final Guideline startGuideline;
  public final Barrier textBarrier;
  public final NitroZSeparator textSeparator;
  public final Guideline topGuideline;
  /**
   * Read back as is by getData; it is null until a subclass stores data in it.
   */
  public ResTileData mData;
  
  /**
   * Each parameter goes into the field of the same name with no checks, so a null view passed here
   * stays null in its field for the binding's lifetime.
   */
  public ItemOrderResTileHomeV2Binding(Object bindingComponent, View root, int localFieldCount, Barrier detailsBarrier, Guideline endGuideline, NitroTextView itemOrderAd, ImageView itemOrderDiscountTagShimmer, NitroIconFontTextView itemOrderEta, NitroTextView itemOrderExclusive, RoundedImageView itemOrderPiggybankImage, NitroTextView itemOrderResAddress, NitroTextView itemOrderResCft, NitroTextView itemOrderResCuisine, NitroTextView itemOrderResDescription, RoundedImageView itemOrderResImage, NitroTextView itemOrderResName, ZRatingView itemOrderResRating, RestaurantTag itemOrderTagDiscount, NitroIconFontTextView itemOrderTrack, Guideline middleGuideline, View promoContainer, NitroTextView promoDescription, Group promoGroup, NitroTextView promoText, Barrier rightBarrier, ConstraintLayout rootContainer, FrameLayout shimmerView, Guideline startGuideline, Barrier textBarrier, NitroZSeparator textSeparator, Guideline topGuideline)
  {
    // localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
    super(bindingComponent, root, localFieldCount);
    this.detailsBarrier = detailsBarrier;
    this.endGuideline = endGuideline;
    this.itemOrderAd = itemOrderAd;
    this.itemOrderDiscountTagShimmer = itemOrderDiscountTagShimmer;
    this.itemOrderEta = itemOrderEta;
    this.itemOrderExclusive = itemOrderExclusive;
    this.itemOrderPiggybankImage = itemOrderPiggybankImage;
    this.itemOrderResAddress = itemOrderResAddress;
    this.itemOrderResCft = itemOrderResCft;
    this.itemOrderResCuisine = itemOrderResCuisine;
    this.itemOrderResDescription = itemOrderResDescription;
    this.itemOrderResImage = itemOrderResImage;
    this.itemOrderResName = itemOrderResName;
    this.itemOrderResRating = itemOrderResRating;
    this.itemOrderTagDiscount = itemOrderTagDiscount;
    this.itemOrderTrack = itemOrderTrack;
    this.middleGuideline = middleGuideline;
    this.promoContainer = promoContainer;
    this.promoDescription = promoDescription;
    this.promoGroup = promoGroup;
    this.promoText = promoText;
    this.rightBarrier = rightBarrier;
    this.rootContainer = rootContainer;
    this.shimmerView = shimmerView;
    this.startGuideline = startGuideline;
    this.textBarrier = textBarrier;
    this.textSeparator = textSeparator;
    this.topGuideline = topGuideline;
  }
  
  @Deprecated
  public static ItemOrderResTileHomeV2Binding bind(View view, Object component)
  {
    // Binds a view already inflated from this layout, using the given component.
    return (ItemOrderResTileHomeV2Binding)ViewDataBinding.bind(component, view, LayoutIds.item_order_res_tile_home_v2);
  }
  
  public static ItemOrderResTileHomeV2Binding bind(View view)
  {
    // Uses DataBindingUtil's default component, which is null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  public static ItemOrderResTileHomeV2Binding inflate(LayoutInflater inflater)
  {
    // Inflates with no parent through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static ItemOrderResTileHomeV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ItemOrderResTileHomeV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component)
  {
    // Inflates into root; attachToRoot decides whether the new view is also added to it.
    return (ItemOrderResTileHomeV2Binding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_order_res_tile_home_v2, root, attachToRoot, component);
  }
  
  @Deprecated
  public static ItemOrderResTileHomeV2Binding inflate(LayoutInflater inflater, Object component)
  {
    // No parent is given, so the result is not attached and gets no layout params from a parent.
    return (ItemOrderResTileHomeV2Binding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_order_res_tile_home_v2, null, false, component);
  }
  
  public ResTileData getData()
  {
    return mData;
  }
  
  public abstract void setData(ResTileData data);
}
