/*
 * It holds a mutable, nullable Float count of visible cards, so fractional counts fit.
 */
package app.ui.models.contract

interface VisibleCardsHolder {
    var visibleCards: Float?
}
