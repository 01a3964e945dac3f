package app.ordering.combo.customisation;

/**
 * Interface with no methods, implemented by ComboCustomisationPriceSource.
 */
public interface PriceProvider {
}
