/*
 * Observable data-binding item that supplies the CyraVioData for an overlay.
 */
package app.overlay;

import androidx.databinding.Observable;

import com.zomato.ui.android.overlay.CyraVioData;

public interface OverlayItemContract extends Observable {

    CyraVioData getOverlayData();

}
