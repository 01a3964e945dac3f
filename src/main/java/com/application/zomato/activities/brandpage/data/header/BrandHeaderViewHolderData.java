/*
 * Builds the brand page header item from a BrandPageResponse: the restaurant name, a price label,
 * an establishment-and-cuisine line, and three strings taken straight from the response. All the
 * work happens in the constructor. A null response leaves every field at its initial value and
 * type unset.
 */
package com.application.zomato.activities.brandpage.data.header;

import com.application.zomato.R;
import com.application.zomato.data.Restaurant;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import app.resources3.ResourceUtils;
import app.brandpage.data.BrandPageResponse;

public class BrandHeaderViewHolderData extends CustomRecyclerViewData {

    public String bannerUrl  = "";

    public String restaurantName;

    public String secondaryText;

    public String typeAndCuisines;

    public String priceText;

    public String extraInfo;

    public BrandHeaderViewHolderData(BrandPageResponse data, String displayInfo) {

        if (data != null) {
            if (data.brandPageRestaurant != null) {

                this.restaurantName = data.brandPageRestaurant.getName();

            }

            // secondaryText takes brandLogo, and further down extraInfo takes ccpImage and
            // bannerUrl takes brandColor, each copied as it is.
            this.secondaryText = data.brandLogo;

            String priceText = "";

            // With a null brandPageRestaurant the price and cuisine steps are skipped and both
            // texts stay "".
            Restaurant restaurant = data.brandPageRestaurant;

            if (restaurant != null) {
                // Numeric mode formats the cost for two; a cost of 0 or less leaves priceText
                // empty.
                if (restaurant.isUseNumericCft()) {

                    if (restaurant.getCft() > 0) {

                        // The (int) cast truncates, so a cost of 450.9 with currency "X" gives
                        // "450 X" in suffix mode or "X 450" otherwise, placed into the for_two
                        // string.
                        if (restaurant.isCurrencySuffix()) {
                            priceText = ResourceUtils.getStringWithArgs(
                                    R.string.for_two,
                                    ((int) restaurant.getCft()
                                            + " " + restaurant.getCurrency()));
                        } else {
                            priceText = ResourceUtils.getStringWithArgs(
                                    R.string.for_two,
                                    (restaurant.getCurrency() + " " + (int) restaurant.getCft()));
                        }

                    }

                } else {

                    // Otherwise a currency symbol is chosen from the country id (1, 215 or any
                    // other value) and repeated once per price level.
                    int countryId = restaurant.getCountryID();

                    int priceRange = restaurant.getPriceRange();

                    String currency;

                    if (countryId == 1) {
                        currency = "r";
                    } else if (countryId == 215) {
                        currency = "1";
                    } else {
                        currency = "$";
                    }

                    priceText = ResourceUtils.getStringWithArgs(R.string.restaurant_price_range, currency, currency, currency, currency);

                    // priceRange 1 to 4 fills that many of the four slots with the symbol and
                    // blanks the rest, so 2 gives (c, c, "", ""). Any other value fills all four,
                    // the same as 4.
                    if (priceRange == 1) {
                        priceText = ResourceUtils.getStringWithArgs(R.string.restaurant_price_range, currency, "", "", "");
                    } else if (priceRange == 2) {
                        priceText = ResourceUtils.getStringWithArgs(R.string.restaurant_price_range, currency, currency, "", "");
                    } else if (priceRange == 3) {
                        priceText = ResourceUtils.getStringWithArgs(R.string.restaurant_price_range, currency, currency, currency, "");
                    } else if (priceRange == 4) {
                        priceText = ResourceUtils.getStringWithArgs(R.string.restaurant_price_range, currency, currency, currency, currency);
                    } else {
                        priceText = ResourceUtils.getStringWithArgs(R.string.restaurant_price_range, currency, currency, currency, currency);
                    }

                }
            }

            this.priceText = priceText;

            Restaurant restaurant2 = data.brandPageRestaurant;

            String typeAndCuisines = "";

            // A null establishment list leaves the text empty, and an empty list uses cuisines
            // alone. Otherwise the first type is joined in front, so ["Cafe"] with "Italian" gives
            // "Cafe - Italian".
            if (restaurant2 != null) {
                if (restaurant2.getEstablishmentTypes() != null) {
                    if (restaurant2.getEstablishmentTypes().isEmpty()) {
                        typeAndCuisines = restaurant2.getCuisines();
                    } else {
                        typeAndCuisines = restaurant2.getEstablishmentTypes().get(0) + " - " + restaurant2.getCuisines() ;
                    }
                }
            }

            this.typeAndCuisines = typeAndCuisines;

            // Header items are marked as type 1 in the inherited type field.
            this.type = 1;

            this.extraInfo = data.ccpImage;

            this.bannerUrl = data.brandColor;

        }

    }

}
