package app.overlay;

import b3.l.k;

import com.zomato.ui.android.overlay.CyraVioData;

public interface OverlayItemContract extends k{

    CyraVioData getOverlayData();

}
