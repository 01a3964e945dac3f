/*
 * Empty marker interface that CountryPresenter casts to CountryChooserActivity wherever it uses
 * it.
 */
package app.country;

public interface CountryChooserContract {
}
