package observers

import androidx.lifecycle.Observer
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1Activity
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0

/** The TV-show full-screen player's texts: 0 the video's title, 1 its description (hidden without text). */
class TextObserver(private val type: Int, private val activity: FullScreenVideoPlayer1Activity) : Observer<ZTextData?> {
    override fun onChanged(t: ZTextData?) {
        r0.l4(if (type == 0) activity.binding?.videoTitleX else activity.binding?.videoDescriptionX, t)
    }
}
