package app.ui.base;

/**
 * Base of the screens' UI listener contracts (CartUiListener extends it). Its users reach the
 * presenter behind it through the presenter's own type, so it declares no members.
 */
public interface BaseUiListener {
}
