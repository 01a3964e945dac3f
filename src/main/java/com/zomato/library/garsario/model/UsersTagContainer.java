/*
 * Unwraps the users JSON array, whose items each hold one user object, into a plain list of
 * UserTag.
 */
package com.zomato.library.garsario.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class UsersTagContainer implements Serializable {
    @Expose
    @SerializedName("users")
    public ArrayList<UserTag.Container> userTagContainers;

    public ArrayList<UserTag.Container> getUserTagContainers() {
        return userTagContainers;
    }

    /**
     * Returns null, not an empty list, when the array was absent. A null container element throws
     * NullPointerException, while a container with no user adds null to the list.
     */
    public ArrayList<UserTag> getUsers() {
        if(userTagContainers != null) {
            ArrayList<UserTag> users = new ArrayList<>();
            for (UserTag.Container container: userTagContainers){
                users.add(container.getUser());
            }
            return users;
        }
        return null;
    }

}
