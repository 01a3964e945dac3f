/*
 * Holds the views of a shimmer placeholder layout, five Guidelines and nineteen ShimmerChildViews,
 * each stored once from the constructor arguments. It declares no view model, no setter and no
 * bind or inflate helper. A subclass supplies the views, and the ViewDataBinding base handles the
 * rest of the binding lifecycle.
 */
package app.ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.shimmer.ShimmerChildView;

public abstract class ShimmerPlaceholderBinding2 extends ViewDataBinding {

  /**
   * Guidelines 1 to 5 only position the shimmer items inside a ConstraintLayout, and nothing in
   * this class reads them.
   */
  public final Guideline guideline1;

  public final Guideline guideline2;

  public final Guideline guideline3;

  public final Guideline guideline4;

  public final Guideline guideline5;

  /**
   * Placeholder blocks numbered 01 to 19; all of them are final, so the set of placeholders is
   * fixed once the binding is built.
   */
  public final ShimmerChildView shimmerItem01;

  public final ShimmerChildView shimmerItem02;

  public final ShimmerChildView shimmerItem03;

  public final ShimmerChildView shimmerItem04;

  public final ShimmerChildView shimmerItem05;

  public final ShimmerChildView shimmerItem06;

  public final ShimmerChildView shimmerItem07;

  public final ShimmerChildView shimmerItem08;

  public final ShimmerChildView shimmerItem09;

  public final ShimmerChildView shimmerItem10;

  public final ShimmerChildView shimmerItem11;

  public final ShimmerChildView shimmerItem12;

  public final ShimmerChildView shimmerItem13;

  public final ShimmerChildView shimmerItem14;

  public final ShimmerChildView shimmerItem15;

  public final ShimmerChildView shimmerItem16;

  public final ShimmerChildView shimmerItem17;

  public final ShimmerChildView shimmerItem18;

  public final ShimmerChildView shimmerItem19;

  public ShimmerPlaceholderBinding2(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Guideline guideline1,
      Guideline guideline2,
      Guideline guideline3,
      Guideline guideline4,
      Guideline guideline5,
      ShimmerChildView shimmerItem01,
      ShimmerChildView shimmerItem02,
      ShimmerChildView shimmerItem03,
      ShimmerChildView shimmerItem04,
      ShimmerChildView shimmerItem05,
      ShimmerChildView shimmerItem06,
      ShimmerChildView shimmerItem07,
      ShimmerChildView shimmerItem08,
      ShimmerChildView shimmerItem09,
      ShimmerChildView shimmerItem10,
      ShimmerChildView shimmerItem11,
      ShimmerChildView shimmerItem12,
      ShimmerChildView shimmerItem13,
      ShimmerChildView shimmerItem14,
      ShimmerChildView shimmerItem15,
      ShimmerChildView shimmerItem16,
      ShimmerChildView shimmerItem17,
      ShimmerChildView shimmerItem18,
      ShimmerChildView shimmerItem19) {

    // Each argument is stored as given, with no null check, so a null view passed for any slot
    // leaves that field null.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.shimmerItem01 = shimmerItem01;
    this.shimmerItem02 = shimmerItem02;
    this.shimmerItem03 = shimmerItem03;
    this.shimmerItem04 = shimmerItem04;
    this.shimmerItem05 = shimmerItem05;
    this.shimmerItem06 = shimmerItem06;
    this.shimmerItem07 = shimmerItem07;
    this.shimmerItem08 = shimmerItem08;
    this.shimmerItem09 = shimmerItem09;
    this.shimmerItem10 = shimmerItem10;
    this.shimmerItem11 = shimmerItem11;
    this.shimmerItem12 = shimmerItem12;
    this.shimmerItem13 = shimmerItem13;
    this.shimmerItem14 = shimmerItem14;
    this.shimmerItem15 = shimmerItem15;
    this.shimmerItem16 = shimmerItem16;
    this.shimmerItem17 = shimmerItem17;
    this.shimmerItem18 = shimmerItem18;
    this.shimmerItem19 = shimmerItem19;
  }
}
