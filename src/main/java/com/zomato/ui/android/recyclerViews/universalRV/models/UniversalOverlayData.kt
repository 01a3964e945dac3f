/*
 * Puts the UniversalRvData marker on CyraVioData without adding any members.
 */
package com.zomato.ui.android.recyclerViews.universalRV.models

import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class UniversalOverlayData : CyraVioData(), UniversalRvData
