package app.ui.rv.anim

/**
 * The diff callback that MultiTypeAdapter keeps as its diff helper: the same class as
 * [app.rv.anim.ListDiffCallback] (subclasses give isSameItem and isSameContent; the adapter fills
 * both lists through setData before each diff), under the name the adapter uses.
 */
typealias ItemDiffCallback<ITEM> = app.rv.anim.ListDiffCallback<ITEM>
