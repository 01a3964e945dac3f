package app.menu.ordering;

/**
 * Empty marker interface; it declares no methods, so implementing it adds no obligations.
 */
public interface MenuCall {
}
