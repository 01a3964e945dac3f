/*
 * A no-argument callback that uses findParentOf to look up a parent implementing MessageListener
 * and sends it the fragment_tag message; nothing is sent when there is no such parent.
 */
package com.library.zomato.ordering.fullScreenVideoType1.view

import app.analytics2.MessageListener
import com.library.zomato.ordering.fullScreenVideoType1.data.models.FullScreenVideoPageData
import com.library.zomato.ordering.fullScreenVideoType1.domain.FullScreenVideoPlayer0ViewModel

class FragmentTagAction(
    private val model: FullScreenVideoPlayer0ViewModel,
    private val fragment: FullScreenVideoPlayer0Fragment,
    val pageData: FullScreenVideoPageData
) : Function0<Unit> {

    override fun invoke() = (FullScreenVideoPlayer0Fragment.findParentOf(fragment, MessageListener::class.java) as MessageListener?)
        ?.onMessage("fragment_tag") ?: Unit
}
