package app.rv.holder

/**
 * The universal adapter's load-more row names its holder LoadMoreViewHolder; it is the bind/unbind/updatePayload holder BaseDataViewHolder.
 */
typealias LoadMoreViewHolder = BaseDataViewHolder
