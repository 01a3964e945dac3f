package app.ui.rv.animation

/**
 * Item animator configured with a set of [ItemAnimations].
 *
 * @see ItemAnimations
 * @see DefaultRvAnimations
 */
class ItemAnimationAdapter(val itemAnimations: ItemAnimations) : BaseItemAnimation()
