package com.application.zomato.data;

import java.io.Serializable;
import java.util.ArrayList;

/** The travel distances to a restaurant, one DistanceObject a travel mode. */
public class DistanceResponse implements Serializable {

    private final ArrayList<DistanceObject> distanceObjects = new ArrayList<>();

    public void addDistanceObject(DistanceObject distanceObject) {
        distanceObjects.add(distanceObject);
    }

    public ArrayList<DistanceObject> getDistanceObjects() {
        return distanceObjects;
    }
}
