package app.ui.kit.base.viewmodel

import app.recyclerview.core.BaseBindingAdapter
import app.recyclerview.core.TypedItem
import com.zomato.ui.lib.utils.rv.ViewModel

/**
 * View model of a list screen (LazyRecyclerStubFragment), typed by the adapter its list uses.
 */
abstract class RecyclerViewModel<ADAPTER_TYPE : BaseBindingAdapter<TypedItem>> : ViewModel()
