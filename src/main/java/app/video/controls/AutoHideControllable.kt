package app.video.controls

/**
 * Lets a view decide whether its play controls are shown and hidden automatically.
 */
interface AutoHideControllable {
  /**
   * @return true if play controls can be hidden automatically, false otherwise
   */
  fun getAutoHideControls(): Boolean
}
