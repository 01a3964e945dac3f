/*
 * Holds a frame layout, its overlay view and a MutableLiveData of overlay content; setOverlayData
 * is left to a subclass.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.overlay.CyraVio;
import com.zomato.ui.android.overlay.CyraVioData;

abstract public class CyraVioBinding extends ViewDataBinding {

    /**
     * Null until a subclass stores a value through setOverlayData.
     */
    public androidx.lifecycle.MutableLiveData<CyraVioData> mOverlayData;

    public CyraVioBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, CyraVio overlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.overlay = overlay;

    }

    public final FrameLayout frameLayout;
    public final CyraVio overlay;

    public abstract void setOverlayData(androidx.lifecycle.MutableLiveData<CyraVioData> overlayData);

}
