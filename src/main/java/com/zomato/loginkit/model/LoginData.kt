/*
 * Carries an email and password pair that can be written to and rebuilt from a Parcel; the Parcel
 * constructor must read the strings in the same order that writeToParcel writes them.
 */
package com.zomato.loginkit.model

import android.os.Parcel
import android.os.Parcelable

data class LoginData(
    val email: String,
    val password: String
) : Parcelable {
    
    /**
     * Both reads use !!, so a parcel holding a null string throws NullPointerException instead of
     * building a LoginData.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(password)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginData) return false

        return email == other.email && password == other.password
    }

    /**
     * Uses only email and password, the same fields equals compares, so equal objects always get
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = email.hashCode()
        result = 31 * result + password.hashCode()
        return result
    }

    /**
     * The framework looks for the companion named CREATOR; newArray returns an array of nulls for
     * the caller to fill.
     */
    companion object CREATOR : android.os.Parcelable.Creator<LoginData> {
        override fun createFromParcel(parcel: Parcel): LoginData {
            return LoginData(parcel)
        }

        override fun newArray(size: Int): Array<LoginData?> {
            return arrayOfNulls(size)
        }
    }
}
