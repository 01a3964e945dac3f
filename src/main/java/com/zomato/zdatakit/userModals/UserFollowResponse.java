/*
 * Models the reply to a follow action: followedUser holds the user object found under "user", and
 * Container unwraps the outer "response" key.
 */
package com.zomato.zdatakit.userModals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserFollowResponse extends BaseResponse implements Serializable {

    @Expose
    @SerializedName("user")
    public UserCompact followedUser;

    public UserCompact  getUser ()
    {
        return followedUser;
    }


    public static class Container implements Serializable {

        public UserFollowResponse getResp() {
            return resp;
        }

        @Expose
        @SerializedName("response")
        public UserFollowResponse resp = new UserFollowResponse();
    }

}
