package app.rv.holder

/**
 * The home list's load-more factory names its holder BindableRvViewHolder; it is the bind/unbind/updatePayload holder BaseDataViewHolder.
 */
typealias BindableRvViewHolder = BaseDataViewHolder
