/*
 * Holds typed references to the parts of the full-screen video player layout: gradient views, a
 * controls group of icon buttons, a seek bar with time labels, title and description texts, an
 * overlay, a browse button, and the binding of an included base video layout. The static overloads
 * reach ViewDataBinding.bind or inflateInternal with LayoutIds.layout_full_screen_video_player1.
 * The non-deprecated ones supply the default component. The FullScreenVideoPlayer1VM is kept in
 * mViewModelX and set through the abstract setViewModelX.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import app.view.ids.LayoutIds;
import app.video.binding.LayoutVideoBaseBinding;

import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1VM;
import com.zomato.ui.android.overlay.CyraVio;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.organisms.snippets.video.customViews.ZExoSeekbar;

public abstract class LayoutFullScreenVideoPlayer1Binding extends ViewDataBinding {
    public final View bottomGradient;
    public final ZButton browseButtonX;
    public final View controlsShowHideTouchView;
    public final ConstraintLayout controlsViewGroup;
    public final ZIconFontTextView crossButton;
    public final ZIconFontTextView exoPlay;
    public final ZIconFontTextView forwardIcon;
    public final ZIconFontTextView fullScreenButton;
    /**
     * A nested binding for the included layout rather than a View, so that layout's views are
     * reached through this object.
     */
    public final LayoutVideoBaseBinding layoutVideoBaseIncludeId;
    public FullScreenVideoPlayer1VM mViewModelX;
    public final CyraVio overlay;
    public final View pausePlayRewindForward;
    public final ZIconFontTextView rewindIcon;
    public final ZExoSeekbar seekBar;
    public final ZTextView seekbarTime;
    public final ZIconFontTextView shareButton;
    public final View topGradient;
    public final ZTextView totalTime;
    public final ZTextView videoDescriptionX;
    public final ConstraintLayout videoSnippetParent;
    public final ZTextView videoTitleX;

    /**
     * Twenty parts arrive by position, and many parameters share a type: four plain View, six
     * ZIconFontTextView and four ZTextView. A swapped argument therefore compiles but wires the
     * wrong view. i goes to ViewDataBinding as the observed-field count.
     */
    public LayoutFullScreenVideoPlayer1Binding(Object obj, View view, int i, View view2, ZButton zButton, View view3, ConstraintLayout constraintLayout, ZIconFontTextView iconFontTextView, ZIconFontTextView iconFontTextView2, ZIconFontTextView iconFontTextView3, ZIconFontTextView iconFontTextView4, LayoutVideoBaseBinding layoutVideoBaseBinding, CyraVio cyraVio, View view4, ZIconFontTextView iconFontTextView5, ZExoSeekbar zExoSeekbar, ZTextView zTextView, ZIconFontTextView iconFontTextView6, View view5, ZTextView zTextView2, ZTextView zTextView3, ConstraintLayout constraintLayout2, ZTextView zTextView4) {
        super(obj, view, i);
        this.bottomGradient = view2;
        this.browseButtonX = zButton;
        this.controlsShowHideTouchView = view3;
        this.controlsViewGroup = constraintLayout;
        this.crossButton = iconFontTextView;
        this.exoPlay = iconFontTextView2;
        this.forwardIcon = iconFontTextView3;
        this.fullScreenButton = iconFontTextView4;
        this.layoutVideoBaseIncludeId = layoutVideoBaseBinding;
        // Registers the included binding as contained, so its pending bindings run together with
        // this binding's.
        setContainedBinding(layoutVideoBaseBinding);
        this.overlay = cyraVio;
        this.pausePlayRewindForward = view4;
        this.rewindIcon = iconFontTextView5;
        this.seekBar = zExoSeekbar;
        this.seekbarTime = zTextView;
        this.shareButton = iconFontTextView6;
        this.topGradient = view5;
        this.totalTime = zTextView2;
        this.videoDescriptionX = zTextView3;
        this.videoSnippetParent = constraintLayout2;
        this.videoTitleX = zTextView4;
    }

    public static LayoutFullScreenVideoPlayer1Binding bind(View view) {
        // Defaults to the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFullScreenVideoPlayer1Binding bind(View view, Object obj) {
        // obj is the DataBindingComponent passed on to the binding, and the result is cast from
        // the generic ViewDataBinding.
        return (LayoutFullScreenVideoPlayer1Binding) ViewDataBinding.bind(obj, view, LayoutIds.layout_full_screen_video_player1);
    }

    @Deprecated
    public static LayoutFullScreenVideoPlayer1Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (LayoutFullScreenVideoPlayer1Binding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layout_full_screen_video_player1, viewGroup, z, obj);
    }

    @Deprecated
    public static LayoutFullScreenVideoPlayer1Binding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and no attach, so the caller must add the returned root to a
        // container itself.
        return (LayoutFullScreenVideoPlayer1Binding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layout_full_screen_video_player1, null, false, obj);
    }

    public FullScreenVideoPlayer1VM getViewModelX() {
        // Null until a view model has been set.
        return this.mViewModelX;
    }

    public abstract void setViewModelX(FullScreenVideoPlayer1VM fullScreenVideoPlayer1VM);

    public static LayoutFullScreenVideoPlayer1Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Same as the deprecated overload with the default component; z controls whether the root is attached to
        // viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutFullScreenVideoPlayer1Binding inflate(LayoutInflater layoutInflater) {
        // Same as the deprecated two-argument inflate with the default component: no parent, and
        // the root is not attached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
