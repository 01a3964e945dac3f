package app.brandpage.listener;

/**
 * Handler for brand page list events; the adapter and view holders cast it to
 * BrandPageRestaurantTracker to log them.
 */
public interface BrandPageListener {
}
