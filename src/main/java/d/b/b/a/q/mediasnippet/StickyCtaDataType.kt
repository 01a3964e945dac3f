package d.b.b.a.q.mediasnippet

import com.zomato.ui.lib.data.video.timeDependant.StickyCtaData
import d.k.e.b0.a

/**
 * The empty subclass fixes StickyCtaData as the argument, readable at runtime through reflection.
 */
public class StickyCtaDataType : a<StickyCtaData>()
