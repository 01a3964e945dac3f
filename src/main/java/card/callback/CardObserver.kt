package card.callback

/**
 * Empty interface; implementers get no callbacks from it.
 */
interface CardObserver {
}
