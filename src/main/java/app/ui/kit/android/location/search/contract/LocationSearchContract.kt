package app.ui.kit.android.location.search.contract

import androidx.recyclerview.widget.RecyclerView

/** A screen model that sets up the results list it shows (adapter, layout manager, decorations). */
interface LocationSearchContract {
    fun setupRecyclerView(recyclerView: RecyclerView?)
}
