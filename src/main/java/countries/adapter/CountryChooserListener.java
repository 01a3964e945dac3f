package countries.adapter;

/**
 * Marker for the adapter that owns the country rows.
 */
public interface CountryChooserListener {
}
