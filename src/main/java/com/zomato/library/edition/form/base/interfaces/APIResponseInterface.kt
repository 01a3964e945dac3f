/*
 * Memberless marker that bounds repository response types and makes them Serializable.
 */
package com.zomato.library.edition.form.base.interfaces

import java.io.Serializable

interface APIResponseInterface : Serializable
