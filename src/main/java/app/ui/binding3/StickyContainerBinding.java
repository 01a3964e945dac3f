/*
 * Abstract data-binding holder for a screen with header and footer StickyHeadContainers, a content
 * frame, a video container and three wide buttons, all handed in through the constructor. It holds
 * a GoldPlanViewModel in cardVM, set through the abstract setCardVM. This field has no m prefix,
 * unlike those of the sibling holders, so code that reads it directly uses the name cardVM.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.red.goldplan.GoldPlanViewModel;
import com.zomato.ui.android.buttons.WideButton;
import com.zomato.ui.android.sticky.StickyHeadContainer;
import com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container;

abstract public class StickyContainerBinding extends ViewDataBinding {

    @NonNull
    public final WideButton primaryButton;

    @NonNull
    public final StickyHeadContainer headerContainer;

    @NonNull
    public final StickyHeadContainer footerContainer;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final Container videoContainer;

    @NonNull
    public final WideButton secondaryButton;

    @NonNull
    public final WideButton tertiaryButton;

    public GoldPlanViewModel cardVM;

    /**
     * Three WideButton parameters and two StickyHeadContainer parameters share types. Only their
     * position decides which button is primary, secondary or tertiary, and which container is
     * header or footer.
     */
    public StickyContainerBinding(Object obj, View view, int i, WideButton primaryButton, StickyHeadContainer headerContainer,
                                     StickyHeadContainer footerContainer, FrameLayout contentFrame, Container videoContainer,
                                     WideButton secondaryButton, WideButton tertiaryButton) {
        super(obj, view, i);
        this.primaryButton = primaryButton;
        this.headerContainer = headerContainer;
        this.footerContainer = footerContainer;
        this.contentFrame = contentFrame;
        this.videoContainer = videoContainer;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
    }

    public abstract void setCardVM(GoldPlanViewModel viewModel);

}
