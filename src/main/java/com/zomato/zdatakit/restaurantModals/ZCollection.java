/*
 * Holds one restaurant collection as parsed by Gson and kept as a Serializable object: the
 * annotated fields are filled from JSON keys, and the rest are set through setters. Both
 * constructors fill most strings with empty text, so the lookup methods can trim them without null
 * checks. getTitle and getDescription pick a language variant from the device's default Locale on
 * every call, and fall back to the base text when the variant is blank. setTimingSlotKey stores
 * the slot key and also works out timingSlotValue from it. Container wraps one instance under the
 * "user_collection" key.
 */
package com.zomato.zdatakit.restaurantModals;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.zdatakit.userModals.UserCompact;

import java.io.Serializable;
import java.util.Locale;

/**
 * Collection modal class.
 * A Collection is a group of restaurants.
 *
 */
public class ZCollection implements Serializable {

    /**
     * These sponsored-image fields get their defaults here at declaration rather than in the
     * constructors. They have no Gson annotations, so the shown code changes them only through
     * their setters.
     */
    public String sponsoredImageUrl = "";
    public int sponsoredImageHeight = 0;
    public int sponsoredImageWidth = 0;

    /**
     * Filled from the "user_collection_id" key. The no-arg constructor sets it to 0, and the id
     * constructor sets it to the value passed in.
     */
    @Expose
    @SerializedName("user_collection_id")
    public int id;

    @Expose
    @SerializedName("name")
    public String title;

    @Expose
    @SerializedName("share_url")
    public String shareUrl;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("image_url")
    public String imageUrl;

    @Expose
    @SerializedName("collection_type")
    public String collectionType;

    @Expose
    @SerializedName("tags")
    public String tags;

    public String shortDescription;
    public String seoTitle;
    public String pageHeading;

    /**
     * Restaurant count from "num_restaurants". It is a separate field from totalRestaurants, which
     * comes from "total_restaurants", and the two are never reconciled here.
     */
    @Expose
    @SerializedName("num_restaurants")
    public int resCount;

    @Expose
    @SerializedName("num_bookmarks")
    public int bookmarkCount;

    public int fontType;

    public long lastUpdated;

    @Expose
    @SerializedName("user")
    public UserCompact collectionUser;

    /**
     * Stored as the raw integer from JSON. getIsBookmarked treats only the value 1 as bookmarked,
     * so a value of 2 or -1 reads as false.
     */
    @Expose
    @SerializedName("is_bookmarked")
    public int isBookmarked;


    /**
     * Static fields, so Gson leaves them out of serialization by default. They are shared by every
     * instance and carry no per-collection data.
     */
    public static String EVENT = "EVENT";
    public static String SEARCH_BASED = "search_based";

    /**
     * Per-language title variants read by getTitle(true). title_id serves language code "in",
     * which is the Indonesian code Locale.getLanguage() returns here.
     */
    public String title_id;
    public String title_por;
    public String title_pt;
    public String title_tr;
    public String title_es;
    public String title_esCl;
    public String title_cs;
    public String title_sk;
    public String title_pl;
    public String title_it;
    public String webViewUrl;
    /**
     * Kept as a string, and both constructors default it to "0" rather than to an empty string.
     */
    public String collectionTileSize;
    public String description_id;
    public String description_por;
    public String description_pt;
    public String description_tr;
    public String description_es;
    public String description_esCl;
    public String description_cs;
    public String description_sk;
    public String description_pl;
    public String description_it;
    /**
     * Plain field with no JSON mapping. Only the no-arg constructor sets it to an empty string;
     * the id constructor leaves it null.
     */
    public String searchParam;
    public boolean updatedFlag;
    public boolean newFlag;


    /**
     * Weather and timing fields have no JSON mapping and are filled only through setters.
     */
    public float temperatureInCelsius;
    public String weatherConditionIconKey;
    public String weatherConditionText;
    public String timingSlotKey;
    /**
     * Normally derived by setTimingSlotKey, with BREAKFAST=1 through NIGHT=5 and 0 for any other
     * key. setTimingSlotValue can overwrite it afterwards.
     */
    public int timingSlotValue;
    public String timingSlotText;

    @Expose
    @SerializedName("app_long_tile_url")
    public String longTileImage;

    @Expose
    @SerializedName("app_horizontal_tile_url")
    public String horizontalTileImage;

    @Expose
    @SerializedName("product_footer_text")
    public String productFooterText;

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("total_restaurants")
    public int totalRestaurants;

    public String url;

    /**
     * Both constructors set this to 2, so an instance built by either one starts at 2 until
     * setdisplaySize is called.
     */
    public int displaySize;

    /**
     * Collection constructor
     */
    public ZCollection() {
        // initializing
        id = 0;
        // Strings start as empty text so getTitle can call trim() on each title variant directly.
        // description_pl is not assigned here and stays null; getDescription reads every
        // description variant through nullToEmpty, so that null counts as empty.
        title = "";
        shareUrl = "";
        description = "";
        shortDescription = "";
        imageUrl = "";
        seoTitle = "";
        pageHeading = "";
        tags = "";
        resCount = 0;
        bookmarkCount = 0;
        fontType = 0;
        lastUpdated = 0l;
        // The no-arg constructor starts as not bookmarked, unlike the id constructor, which sets
        // 1.
        isBookmarked = 0;
        title_id = "";
        title_por = "";
        title_pt = "";
        title_tr = "";
        title_es = "";
        title_esCl = "";
        title_cs = "";
        title_sk = "";
        title_pl = "";
        title_it = "";
        webViewUrl = "";
        collectionTileSize = "0";
        description_id = "";
        description_por = "";
        description_pt = "";
        description_tr = "";
        description_es = "";
        description_esCl = "";
        description_cs = "";
        description_sk = "";
        description_it = "";
        // Only this constructor gives collectionType a default; with the id constructor it stays
        // null until set.
        collectionType = "default";
        searchParam = "";
        this.updatedFlag = false;
        this.newFlag = false;

        this.temperatureInCelsius = 0;
        this.weatherConditionIconKey = "";
        this.weatherConditionText = "";
        this.timingSlotKey = "";
        this.timingSlotValue = 0;
        this.timingSlotText = "";
        collectionUser = null;
        url = "";
        // Default grid size shared with the id constructor.
        this.displaySize = 2;

    }

    /**
     * @param id : Collection id
     */
    public ZCollection(int id) {
        // Builds a collection known only by its id. Compared with the no-arg constructor, it marks
        // the collection as bookmarked and leaves collectionType, searchParam and description_pl
        // null.
        this.id = id;
        title = "";
        shareUrl = "";
        description = "";
        shortDescription = "";
        imageUrl = "";
        tags = "";
        seoTitle = "";
        pageHeading = "";
        resCount = 0;
        bookmarkCount = 0;
        fontType = 0;
        lastUpdated = 0l;
        collectionUser = null;
        // Set to 1 so getIsBookmarked() returns true for a collection created from an id alone.
        isBookmarked = 1;
        title_id = "";
        title_por = "";
        title_pt = "";
        title_tr = "";
        title_es = "";
        title_esCl = "";
        title_cs = "";
        title_sk = "";
        title_pl = "";
        title_it = "";
        webViewUrl = "";
        collectionTileSize = "0";
        description_id = "";
        description_por = "";
        description_pt = "";
        description_tr = "";
        description_es = "";
        description_esCl = "";
        description_cs = "";
        description_sk = "";
        description_it = "";
        this.updatedFlag = false;
        this.newFlag = false;

        this.temperatureInCelsius = 0;
        this.weatherConditionIconKey = "";
        this.weatherConditionText = "";
        this.timingSlotKey = "";
        this.timingSlotValue = 0;
        this.timingSlotText = "";
        url = "";
        this.displaySize = 2;

    }

    /**
     * @return id : Collection id
     */
    public int getId() {
        return id;
    }

    /**
     * @return title : Collection title
     */
    public String getTitle(boolean isLocalized) {
        // Resolves the title to show for the current device locale. The branch order decides which
        // variant wins, and the first non-blank match is returned.
        String languageCode;
        String countryCode;
        Locale locale;
        // The locale is read again on each call, so a change to the default locale takes effect on
        // the next call without resetting this object.
        locale = Locale.getDefault();
        languageCode = locale.getLanguage();
        countryCode = locale.getCountry();

        if (isLocalized) {
            // trim().length() > 0 skips variants that hold only whitespace, and each title variant
            // must be non-null here. Example: language "pt", country "BR", title_por "  ",
            // title_pt "Os Melhores": the BR branch fails on the blank, the PT branch fails on the
            // country, and the plain "pt" branch returns title_pt.
            if (languageCode.equals("tr") && title_tr.trim().length() > 0)
                return title_tr;
            else if (languageCode.equals("pt") && countryCode.equals("BR") && title_por.trim().length() > 0)
                return title_por;
            else if (languageCode.equals("pt") && countryCode.equals("PT") && title_pt.trim().length() > 0)
                return title_pt;
            else if (languageCode.equals("pt") && title_pt.trim().length() > 0)
                return title_pt;
            else if (languageCode.equals("in") && title_id.trim().length() > 0)
                return title_id;
            else if (languageCode.equals("es") && countryCode.equalsIgnoreCase("CL") && title_esCl.trim().length() > 0)
                return title_esCl;
            else if (languageCode.equals("es") && title_es.trim().length() > 0)
                return title_es;
            else if (languageCode.equals("cs") && title_cs.trim().length() > 0)
                return title_cs;
            else if (languageCode.equals("sk") && title_sk.trim().length() > 0)
                return title_sk;
            else if (languageCode.equals("pl") && title_pl.trim().length() > 0)
                return title_pl;
            else if (languageCode.equals("it") && title_it.trim().length() > 0)
                return title_it;
            else
                return title;
        } else {
            // When isLocalized is false the base title is returned even if a variant for the
            // device language exists.
            return title;
        }


    }

    public String getTitle_tr() {
        return title_tr;
    }

    public String getTitle_id() {
        return title_id;
    }

    public String getTitle_por() {
        return title_por;
    }

    public String getTitle_pt() {
        return title_pt;
    }

    public String getTitle_es() {
        return title_es;
    }

    public String getTitle_esCl() {
        return title_esCl;
    }

    public String getTitle_cs() {
        return title_cs;
    }

    public String getTitle_sk() {
        return title_sk;
    }

    public String getTitle_pl() {
        return title_pl;
    }

    public String getTitle_it() {
        return title_it;
    }

    public String getCollectionType() {
        return collectionType;
    }

    public void setCollectionType(String collectionType) {
        this.collectionType = collectionType;
    }

    public String getSearchParam() {
        return searchParam;
    }

    public boolean isUpdatedFlag() {
        return updatedFlag;
    }

    public boolean isNewFlag() {
        return newFlag;
    }

    /**
     * @return share_url : collection URL to be shared
     */
    public String getShareUrl() {
        return shareUrl;
    }

    /**
     * @return description : collection description
     */
    public String getDescription(boolean isLocalized) {
        // Follows the same branch order as getDescription's title counterpart. Each variant passes
        // through nullToEmpty first, so a null variant such as the unset description_pl falls
        // through to the base description instead of failing.
        String languageCode;
        String countryCode;
        Locale locale;
        locale = Locale.getDefault();
        languageCode = locale.getLanguage();
        countryCode = locale.getCountry();
        if (isLocalized) {
            // The Chilean branch uses equalsIgnoreCase on the country, so "cl" and "CL" both
            // match. The Brazil and Portugal checks are case-sensitive and need "BR" or "PT"
            // exactly.
            if (languageCode.equals("tr") && nullToEmpty(description_tr).trim().length() > 0)
                return description_tr;
            else if (languageCode.equals("pt") && countryCode.equals("BR") && nullToEmpty(description_por).trim().length() > 0)
                return description_por;
            else if (languageCode.equals("pt") && countryCode.equals("PT") && nullToEmpty(description_pt).trim().length() > 0)
                return description_pt;
            else if (languageCode.equals("pt") && nullToEmpty(description_pt).trim().length() > 0)
                return description_pt;
            else if (languageCode.equals("in") && nullToEmpty(description_id).trim().length() > 0)
                return description_id;
            else if (languageCode.equals("es") && countryCode.equalsIgnoreCase("CL") && nullToEmpty(description_esCl).trim().length() > 0)
                return description_esCl;
            else if (languageCode.equals("es") && nullToEmpty(description_es).trim().length() > 0)
                return description_es;
            else if (languageCode.equals("cs") && nullToEmpty(description_cs).trim().length() > 0)
                return description_cs;
            else if (languageCode.equals("sk") && nullToEmpty(description_sk).trim().length() > 0)
                return description_sk;
            else if (languageCode.equals("pl") && nullToEmpty(description_pl).trim().length() > 0)
                return description_pl;
            else if (languageCode.equals("it") && nullToEmpty(description_it).trim().length() > 0)
                return description_it;
            else
                return description;
        } else {
            // The base description returned here may itself be null if it was set to null through
            // setDescription.
            return description;
        }
    }

    public String getDescription_tr() {
        return description_tr;
    }

    public String getDescription_id() {
        return description_id;
    }

    public String getDescription_por() {
        return description_por;
    }

    public String getDescription_pt() {
        return description_pt;
    }

    public String getDescription_es() {
        return description_es;
    }

    public String getDescription_esCl() {
        return description_esCl;
    }

    public String getDescription_cs() {
        return description_cs;
    }

    public String getDescription_sk() {
        return description_sk;
    }

    public String getDescription_pl() {
        return description_pl;
    }

    public String getDescription_it() {
        return description_it;
    }

    /**
     * @return seo_title : collection's SEO title
     */
    public String getSeoTitle() {
        return seoTitle;
    }

    public void setSeoTitle(String seoTitle) {
        this.seoTitle = seoTitle;
    }

    /**
     * @return page_heading : page heading for this collection
     */
    public String getPageHeading() {
        return pageHeading;
    }

    public void setPageHeading(String pageHeading) {
        this.pageHeading = pageHeading;
    }

    /**
     * @return horizontal tile image url, or the collection image url when none is set
     */
    public String getHorizontalTileImage() {
        // TextUtils.isEmpty treats both null and an empty string as unset, so a collection without
        // a horizontal tile shows imageUrl instead. Whitespace-only text is not treated as empty.
        if (TextUtils.isEmpty(horizontalTileImage)) {
            return imageUrl;
        } else {
            return horizontalTileImage;
        }
    }

    public int getTotalRestaurants() {
        return totalRestaurants;
    }

    public String getType() {
        return type;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getProductFooterText() {
        return productFooterText;
    }

    /**
     * @return res_count : number of restaurants in the collection
     */
    public int getResCount() {
        return resCount;
    }

    /**
     * @return bookmark_count : number of bookmarks of the collection
     */
    public int getBookmarkCount() {
        return bookmarkCount;
    }

    /**
     * @return font_type : Collection font Type
     */
    public int getFontType() {
        return fontType;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    /**
     * Returns the value read from the "deeplink" key, which is declared just below. It stays null
     * when the JSON has no such key, since neither constructor sets it.
     */
    public String getDeeplink() {
        return deeplink;
    }

    @SerializedName("deeplink")
    @Expose
    public String deeplink;

    public UserCompact getCollectionUser() {
        return collectionUser;
    }

    public void setCollectionUser(UserCompact collectionUser) {
        this.collectionUser = collectionUser;
    }

    public boolean getIsBookmarked() {
        // Only the value 1 counts as bookmarked, matching the 1/0 encoding that setIsBookmarked
        // writes.
        return isBookmarked == 1;
    }

    /**
     * @param id : set the collection id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * @param title : set the title of the collection
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @param description : set the description of the collection
     */
    public void setDescription(String description) {
        this.description = description;
    }


    public void setTitle_tr(String title_tr) {
        this.title_tr = title_tr;
    }

    public void setTitle_id(String title_id) {
        this.title_id = title_id;
    }

    public void setTitle_por(String title_por) {
        this.title_por = title_por;
    }

    public void setTitle_pt(String title_pt) {
        this.title_pt = title_pt;
    }

    public void setTitle_es(String title_es) {
        this.title_es = title_es;
    }

    public void setTitle_esCl(String title_esCl) {
        this.title_esCl = title_esCl;
    }

    public void setTitle_cs(String title_cs) {
        this.title_cs = title_cs;
    }

    public void setTitle_sk(String title_sk) {
        this.title_sk = title_sk;
    }

    public void setTitle_it(String title_it) {
        this.title_it = title_it;
    }

    public void setTitle_pl(String title_pl) {
        this.title_pl = title_pl;
    }

    public void setDescription_tr(String description_tr) {
        this.description_tr = description_tr;
    }

    public void setDescription_id(String description_id) {
        this.description_id = description_id;
    }

    public void setDescription_por(String description_por) {
        this.description_por = description_por;
    }

    public void setDescription_pt(String description_pt) {
        this.description_pt = description_pt;
    }

    public void setDescription_es(String description_es) {
        this.description_es = description_es;
    }

    public void setDescription_esCl(String description_esCl) {
        this.description_esCl = description_esCl;
    }

    public void setDescription_cs(String description_cs) {
        this.description_cs = description_cs;
    }

    public void setDescription_sk(String description_sk) {
        this.description_sk = description_sk;
    }

    public void setDescription_it(String description_it) {
        this.description_it = description_it;
    }

    public void setDescription_pl(String description_pl) {
        this.description_pl = description_pl;
    }

    /**
     * @param shareUrl : set the collection share_url
     */
    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * @param resCount : Set the restaurant count
     */
    public void setResCount(int resCount) {
        this.resCount = resCount;
    }

    /**
     * @param bookmarkCount : Set the bookmark count
     */
    public void setBookmarkCount(int bookmarkCount) {
        this.bookmarkCount = bookmarkCount;
    }

    /**
     * @param collection_type : set the font type
     */
    public void setFontType(int collection_type) {
        this.fontType = collection_type;
    }

    public void setSearchParam(String searchParam) {
        this.searchParam = searchParam;
    }

    public void setIsBookmarked(Boolean isBookmarked) {
        // The Boolean parameter is unboxed here, so passing null throws a NullPointerException.
        // true stores 1 and false stores 0.
        if (isBookmarked) {
            this.isBookmarked = 1;
        } else {
            this.isBookmarked = 0;
        }
    }

    public void setWebViewUrl(String webViewUrl) {
        this.webViewUrl = webViewUrl;
    }

    public String getWebViewUrl() {
        return webViewUrl;
    }

    public void setUpdatedFlag(boolean updatedFlag) {
        this.updatedFlag = updatedFlag;
    }

    public void setNewFlag(boolean newFlag) {
        this.newFlag = newFlag;
    }

    public void setdisplaySize(int displaySize) {
        this.displaySize = displaySize;
    }

    public int getDisplaySize() {
        return displaySize;
    }

    public void setCollectionTileSize(String collectionTileSize) {
        this.collectionTileSize = collectionTileSize;
    }

    public String getCollectionTileSize() {
        return collectionTileSize;
    }

    public String getWeatherConditionIconKey() {
        return weatherConditionIconKey;
    }

    public void setWeatherConditionIconKey(String weatherConditionIconKey) {
        this.weatherConditionIconKey = weatherConditionIconKey;
    }

    /**
     * Despite the Key suffix, this returns weatherConditionText as it was stored.
     */
    public String getWeatherConditionTextKey() {
        return weatherConditionText;
    }

    public void setWeatherConditionText(String weatherConditionText) {
        this.weatherConditionText = weatherConditionText;
    }

    public float getTemperatureInCelsius() {
        return temperatureInCelsius;
    }

    public void setTemperatureInCelsius(float temperatureInCelsius) {
        this.temperatureInCelsius = temperatureInCelsius;
    }

    /**
     * Returns the raw key as given to setTimingSlotKey, with its original letter case.
     */
    public String getTimingSlotStringKey() {
        return timingSlotKey;
    }

    public void setTimingSlotValue(int timingSlotValue) {
        this.timingSlotValue = timingSlotValue;
    }

    /**
     * Stores the key and derives the numeric slot from it in a single step. Matching ignores case,
     * so "lunch" gives 2 and "NIGHT" gives 5, while anything else, such as "brunch", gives 0. The
     * key must be non-null, because equalsIgnoreCase is called on it.
     */
    public void setTimingSlotKey(String timingSlotKey) {
        this.timingSlotKey = timingSlotKey;
        int slot = 0;
        if (timingSlotKey.equalsIgnoreCase("BREAKFAST")) {
            slot = 1;
        } else if (timingSlotKey.equalsIgnoreCase("LUNCH")) {
            slot = 2;
        } else if (timingSlotKey.equalsIgnoreCase("AFTERNOON")) {
            slot = 3;
        } else if (timingSlotKey.equalsIgnoreCase("DINNER")) {
            slot = 4;
        } else if (timingSlotKey.equalsIgnoreCase("NIGHT")) {
            slot = 5;
        }
        // The value is written after the key, so a call to setTimingSlotValue made before this one
        // is overwritten. A call made after it wins.
        setTimingSlotValue(slot);
    }

    public int getTimingSlotValue() {
        return timingSlotValue;
    }

    public String getTimingSlotText() {
        return timingSlotText;
    }

    public void setTimingSlotText(String timingSlotText) {
        this.timingSlotText = timingSlotText;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getUrl() {
        return url;
    }

    public void setSponsoredImageUrl(String sponsoredImageUrl) {
        this.sponsoredImageUrl = sponsoredImageUrl;
    }

    public void setSponsoredImageHeight(int sponsoredImageHeight) {
        this.sponsoredImageHeight = sponsoredImageHeight;
    }

    public void setSponsoredImageWidth(int sponsoredImageWidth) {
        this.sponsoredImageWidth = sponsoredImageWidth;
    }

    public String getSponsoredImageUrl() {
        return sponsoredImageUrl;
    }

    public int getSponsoredImageHeight() {
        return sponsoredImageHeight;
    }

    public int getSponsoredImageWidth() {
        return sponsoredImageWidth;
    }

    /**
     * Used by getDescription so that null and empty variants behave the same. Whitespace is kept
     * here and removed later by the caller's trim().
     */
    public final String nullToEmpty(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    /**
     * Matches a JSON response whose collection sits under the "user_collection" key. This nested
     * class is serializable along with its collection.
     */
    public static class Container implements Serializable {
        @Expose
        @SerializedName("user_collection")
        public ZCollection zCollection;

        public Container() {
            // Starts with an empty collection so that getCollection returns an instance even when
            // the response does not include the key.
            zCollection = new ZCollection();
        }

        public ZCollection getCollection() {
            return zCollection;
        }

        public void setCollection(ZCollection zCollection) {
            this.zCollection = zCollection;
        }
    }

    /**
     * Unlike getHorizontalTileImage, there is no fallback here. A missing "app_long_tile_url"
     * returns null.
     */
    public String getLongTileImage() {
        return longTileImage;
    }
}
