/*
 * Models one feed entry parsed from JSON and identified by its group id. Its subjects, actors and
 * objects arrive as lists of FeedObject.Container; the getters unwrap these into new lists and the
 * setters rebuild the wrapper lists, so callers work with plain FeedObject lists. getUser and
 * getRestaurant look at the first subject and then the first actor to find the entry's user or
 * restaurant. Fields without @Expose (the isEmptyForAdMob flag, the stack operation, the share
 * view and the bundles) are left out when Gson is set to require that annotation.
 */
package com.application.zomato.data;

import android.view.View;

import app.callbacks3.Identifiable;
import app.resources3.ListUtils;

import com.library.zomato.ordering.restaurant.data.UploadObject;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;
import com.zomato.zdatakit.userModals.UserCompact;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This denotes the Newsfeed data
 * Contains all the details, getters & setters for the same
 */
public class NewsFeed implements Serializable, Identifiable{

    // The id computed before shareCardView became transient, so stored uploads still read back.
    private static final long serialVersionUID = 2644121980384551214L;

    @Expose
    @SerializedName("group_id")
    public String groupId = "";

    @Expose
    @SerializedName("score")
    public long score = 0;

    @Expose
    @SerializedName("action")
    public String action = "";

    @Expose
    @SerializedName("summary")
    public String summary = "";

    @Expose
    @SerializedName("timestamp")
    public long timestamp = 0;

    @Expose
    @SerializedName("subject_count")
    public int subjectCount = 0;

    @Expose
    @SerializedName("object_count")
    public int objectCount = 0;

    @Expose
    @SerializedName("actor_count")
    public int actorCount = 0;

    @Expose
    @SerializedName("subjects")
    public ArrayList<FeedObject.Container> subjectContainers = new ArrayList<FeedObject.Container>();

    @Expose
    @SerializedName("actors")
    public ArrayList<FeedObject.Container> actorContainers = new ArrayList<FeedObject.Container>();

    @Expose
    @SerializedName("objects")
    public ArrayList<FeedObject.Container> objectContainers = new ArrayList<FeedObject.Container>();

    @Expose
    @SerializedName("friendly_time")
    public String friendlyTime = "";

    //will be used to denote if newsfeed is an empty AdMob placeholder
    public int isEmptyForAdMob = 0;
    /**
     * The transient modifier keeps the View out of Java serialization, and Gson also skips
     * transient fields by default, so the view is not written out with the entry.
     */
    public transient View shareCardView;

    public String stackOperation;

    public UploadObject bundle;
    public UploadObjectWrapper bundleWrapper;

    // Getters & Setters
    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public long getScore() {
        return score;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getSubjectCount() {
        return subjectCount;
    }

    public void setSubjectCount(int subjectCount) {
        this.subjectCount = subjectCount;
    }

    public int getObjectCount() {
        return objectCount;
    }

    public void setObjectCount(int objectCount) {
        this.objectCount = objectCount;
    }

    public int getActorCount() {
        return actorCount;
    }

    public void setActorCount(int actorCount) {
        this.actorCount = actorCount;
    }

    public String getFriendlyTime() {
        return friendlyTime;
    }

    public void setFriendlyTime(String friendlyTime) {
        this.friendlyTime = friendlyTime;
    }

    /**
     * Builds a new list on each call, so changing the result does not touch objectContainers; use
     * setObjects to replace them. A null container list gives an empty list, and whatever each
     * container returns is added, including null.
     */
    public ArrayList<FeedObject> getObjects() {
        ArrayList<FeedObject> list = new ArrayList<FeedObject>();
        if (objectContainers != null) {
            for (FeedObject.Container container : objectContainers) {
                list.add(container.getObject());
            }
        }
        return list;
    }

    /**
     * Clears the current containers first, then wraps each element in a new container through
     * setObject, keeping the order; a null argument leaves the list empty.
     */
    public void setObjects(ArrayList<FeedObject> objectArrayList) {
        objectContainers.clear();

        if (objectArrayList != null && objectContainers != null) {
            for(FeedObject elem : objectArrayList) {
                FeedObject.Container elemContainer = new FeedObject.Container();
                elemContainer.setObject(elem);
                objectContainers.add(elemContainer);
            }
        }
    }

    /**
     * Works the same way as getObjects but reads each container through getActor; a null from
     * getActor is still added.
     */
    public ArrayList<FeedObject> getActors() {
        ArrayList<FeedObject> list = new ArrayList<FeedObject>();
        if (actorContainers != null) {
            for (FeedObject.Container container : actorContainers) {
                list.add(container.getActor());
            }
        }
        return list;
    }

    public void setActors(ArrayList<FeedObject> actorArrayList) {
        actorContainers.clear();

        if (actorArrayList != null && actorContainers != null) {
            for(FeedObject elem : actorArrayList) {
                FeedObject.Container elemContainer = new FeedObject.Container();
                elemContainer.setActor(elem);
                actorContainers.add(elemContainer);
            }
        }
    }

    /**
     * Unlike getObjects and getActors, this skips containers whose getSubject returns null, so the
     * result can be shorter than subjectContainers; getUser and getRestaurant take index 0 of this
     * filtered list.
     */
    public ArrayList<FeedObject> getSubjects() {
        ArrayList<FeedObject> list = new ArrayList<FeedObject>();
        if (subjectContainers != null) {
            for (FeedObject.Container container : subjectContainers) {
                if(container.getSubject()!=null){
                    list.add(container.getSubject());
                }
            }
        }
        return list;
    }

    /**
     * Mirrors setObjects, storing each element through setSubject.
     */
    public void setSubjects(ArrayList<FeedObject> subjectArrayList) {
        subjectContainers.clear();

        if (subjectArrayList != null && subjectContainers != null) {
            for(FeedObject elem : subjectArrayList) {
                FeedObject.Container elemContainer = new FeedObject.Container();
                elemContainer.setSubject(elem);
                subjectContainers.add(elemContainer);
            }
        }
    }

    /**
     * Checks only the first subject, then the first actor, and returns that entry's user when its
     * type is "user". Example: subjects [restaurant] with actors [user] gives the actor's user,
     * because the restaurant subject fails the type test and the search moves on. With no match in
     * either place the result is null.
     */
    public UserCompact getUser(){
        List<FeedObject> list = getSubjects();
        if(!ListUtils.isNullOrEmpty(list)){
            FeedObject object = list.get(0);
            if(object.getType().equals("user")){
                return object.getUser();
            }
        }
        list = getActors();
        if(!ListUtils.isNullOrEmpty(list)){
            FeedObject object = list.get(0);
            if(object.getType().equals("user")){
                return object.getUser();
            }
        }
        return null;
    }

    /**
     * Runs the same search as getUser but for the type "restaurant": first subject, then first
     * actor, otherwise null.
     */
    public RestaurantCompact getRestaurant(){
        List<FeedObject> list = getSubjects();
        if(!ListUtils.isNullOrEmpty(list)){
            FeedObject object = list.get(0);
            if(object.getType().equals("restaurant")){
                return object.getRestaurant();
            }
        }
        list = getActors();
        if(!ListUtils.isNullOrEmpty(list)){
            FeedObject object = list.get(0);
            if(object.getType().equals("restaurant")){
                return object.getRestaurant();
            }
        }
        return null;
    }

    // This is the containing class. Every instance of the above class must be put inside an instance
    // of this class and the container must be pasted into the JSON
    public static class Container implements Serializable{

        /**
         * The JSON places each entry under the "feed" key of its wrapper object.
         */
        @Expose
        @SerializedName("feed")
        public NewsFeed newsFeed;

        public NewsFeed getNewsFeed() {
            return newsFeed;
        }

        public void setNewsfeed(NewsFeed newsFeed) {
            this.newsFeed = newsFeed;
        }
    }

    /**
     * Satisfies Identifiable with the group id, the same value that equals compares.
     */
    @Override
    public String getId() {
        return getGroupId();
    }

    /**
     * Two entries are equal when their group ids match, whatever their other fields hold.
     */
    @Override
    public boolean equals(Object obj) {
        if( obj instanceof NewsFeed ) { //for null check as well
            NewsFeed localObj = (NewsFeed)obj;
            if( this.groupId.equals(localObj.getGroupId()) ) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the value 1 marks the entry as an isEmptyForAdMob placeholder; setIsEmptyForAdMob
     * stores the int exactly as given.
     */
    public boolean isEmptyForAdMob() {
        return (this.isEmptyForAdMob == 1);
    }

    public void setIsEmptyForAdMob(int isEmptyForAdMob) {
        this.isEmptyForAdMob = isEmptyForAdMob;
    }

    public String getStackOperation() {
        return stackOperation;
    }

    public void setStackOperation(String stackOperation) {
        this.stackOperation = stackOperation;
    }

    public View getShareCardView() {
        return shareCardView;
    }

    public void setShareCardView(View shareCardView) {
        this.shareCardView = shareCardView;
    }
}
