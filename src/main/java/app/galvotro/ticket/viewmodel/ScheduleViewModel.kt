/*
 * Flattens an optional list of schedule sections into one list of recycler-view rows and publishes
 * it once, from the constructor, through scheduleItems. Each section adds an optional title row.
 * Then, for each data entry, it adds an optional video row, an optional event-details row and a
 * separator. A section's inactive flag is copied onto its title, event and separator rows, and the
 * factory passes the same sections into every instance it creates.
 */
package app.galvotro.ticket.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.resources3.ResourceUtils
import com.application.zomato.zomaland.v2.data.EventDetailsSnippetData
import com.application.zomato.galvotro.v2.data.ZLScheduleSection
import com.zomato.ui.android.recyclerViews.universalRV.models.SeparatorItemData
import com.zomato.ui.lib.data.text.ZTagData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.data.text.ZTextRvData
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class ScheduleViewModel(private val sections: List<ZLScheduleSection>?) : ViewModel() {
    class ScheduleViewModelFactory(private val sections: List<ZLScheduleSection>?) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The requested modelClass is not checked; whatever type is asked for, a
            // ScheduleViewModel is returned cast to T.
            return ScheduleViewModel(sections) as T
        }
    }

    val scheduleItems: MutableLiveData<List<UniversalRvData?>?> = MutableLiveData()

    init {
        val items: MutableList<UniversalRvData?> = ArrayList()

        // A null sections list yields an empty list, which is still posted to scheduleItems.
        for (section in sections.orEmpty()) {
            val sectionTitle = section.title
            // The title row is skipped when the title or its text is null, empty or whitespace
            // only.
            sectionTitle?.takeIf { !it.text.isNullOrBlank() }?.let { title ->
                items.add(ZTextRvData(textData = ZTextData.Companion.create(25, title)).also {
                    it.isInactive = section.inactive ?: false
                })
            }

            section.data?.forEach {
                it.videoData?.let { video ->
                    items.add(VideoAllControlsType1Data(video).also { data ->
                        data.makeCornersRounded = true
                        data.thumbBackgroundColor =
                            ResourceUtils.getColorById(com.zomato.ui.atomiclib.R.color.sushi_black)
                    })
                }

                // An entry without non-empty title text gets no event row, but still gets a
                // separator below it.
                it.title?.text?.let { text ->
                    if (text.isNotEmpty()) {
                        items.add(
                            EventDetailsSnippetData(
                                ZTextData.Companion.create(24, it.title),
                                ZTextData.Companion.create(24, it.subtitle1),
                                ZTextData.Companion.create(24, it.subtitle2),
                                ZTagData.Companion.fromTagData(it.tag1),
                                ZTagData.Companion.fromTagData(it.tag2),
                                it.image,
                                it.clickAction
                            ).also { data ->
                                data.isInactive = section.inactive ?: false
                            }
                        )
                    }
                }

                items.add(SeparatorItemData().also {
                    it.sidePadding = 0
                    it.isInactive = section.inactive ?: false
                })
            }
        }

        // Only the single final separator is dropped, so separators sit between entries across
        // sections but not after the last one; for one section with two plain entries, title,
        // event, separator, event, separator becomes four rows.
        if (items.isNotEmpty() && items[items.size - 1] is SeparatorItemData) {
            items.removeAt(items.size - 1)
        }

        scheduleItems.value = items
    }
}
