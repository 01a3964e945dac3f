/*
 * Adapts a UserCollection into a small home card with list item type 1. It posts a
 * "collection_impression" analytics event with the collection id and the stored position. After
 * the first successful post, isTracked stops further tracking of that card.
 */
package com.application.zomato.collections;

import com.application.zomato.data.UserCollection;
import com.application.zomato.nitro.home.listfragment.rv.data.HomeSmallCardData;

import app.analytics3.JumboFacade;
import app.analytics.event.AnalyticsEvent;
import app.recyclerview.core.TypedItem;
import app.ui.rv.data.ImpressionTrackable;

public class NitroCollectionCardData extends HomeSmallCardData implements TypedItem,
        ImpressionTrackable {

    public UserCollection userCollection;
    public int position;
    /**
     * Set to true after one impression is posted, so shouldTrack then returns false.
     */
    public boolean isTracked = false;

    public NitroCollectionCardData(UserCollection userCollection) {
        // Reads userCollection's getters before the field is assigned, so a null argument fails
        // here. Two empty strings and 1 fill the remaining superclass slots.
        super(userCollection.getCollectionName(),userCollection.getCollectionDescription(),userCollection.getNumberOfRestaurants(),userCollection.getImageUrl(),"","",1);
        this.userCollection = userCollection;
    }

    public NitroCollectionCardData(UserCollection userCollection, int position) {
        this(userCollection);
        this.position = position;
    }

    public UserCollection getUserCollection() {
        return userCollection;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public boolean shouldTrack() {
        return !isTracked;
    }

    @Override
    public void trackImpression(int position) {
        if (userCollection != null) {
            AnalyticsEvent.EventBuilder builder = AnalyticsEvent.newBuilder();
            builder.eventName = "collection_impression";
            builder.variable1 = String.valueOf(userCollection.getUserCollectionId());
            builder.variable2 = String.valueOf(this.position);
            JumboFacade.postEvent(builder.build(), "");
            isTracked = true;
        }
    }
}
