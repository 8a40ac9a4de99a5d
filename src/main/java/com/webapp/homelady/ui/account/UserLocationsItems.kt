/*
 * Holds one user location record: a location id, a title, the location text, and two further
 * integer ids. Each value lives in a nullable private field, or in the public location property,
 * and is reached through explicit get/set methods. Kotlin properties delegate to those methods.
 * The JvmName annotations give the property accessors distinct JVM names so they don't clash with
 * the hand-written getX/setX signatures.
 */
package com.webapp.homelady.ui.account

class UserLocationsItems {
    /**
     * Every field starts null and stays null until its setter is called.
     */
    private var dis_id: Int? = null
    private var locatin_id: Int? = null
    /**
     * Renamed accessors avoid a JVM signature clash with getLocation and setLocation below.
     */
    @get:JvmName("locationProperty") @set:JvmName("locationProperty") var location: String? = null
    private var location_title: String? = null
    private var uIID: Int? = null

    fun getUIID(): Int? {
        return uIID
    }

    fun setUIID(i: Int) {
        uIID = i
    }

    fun getLocationID(): Int? {
        return locatin_id
    }

    fun setLocationID(locationID: Int) {
        locatin_id = locationID
    }

    fun getLocationTitle(): String? {
        return location_title
    }

    fun setLocationTitle(locationTitle: String) {
        location_title = locationTitle
    }

    fun getLocation(): String? {
        return location
    }

    fun setLocation(location: String) {
        this.location = location
    }

    fun getDisID(): Int? {
        return dis_id
    }

    fun setDisID(disID: Int) {
        dis_id = disID
    }

    // Property forms of the accessors above, as the callers use them.
    var disID: Int? @JvmName("disIDProperty") get() = getDisID() @JvmName("disIDProperty") set(value) = setDisID(value!!)
    /**
     * Assigning null through any of these properties throws NullPointerException because of the !!
     * before the Int or String setter.
     */
    var locationID: Int? @JvmName("locationIDProperty") get() = getLocationID() @JvmName("locationIDProperty") set(value) = setLocationID(value!!)
    var locationTitle: String? @JvmName("locationTitleProperty") get() = getLocationTitle() @JvmName("locationTitleProperty") set(value) = setLocationTitle(value!!)
    var uiid: Int? @JvmName("uiidProperty") get() = getUIID() @JvmName("uiidProperty") set(value) = setUIID(value!!)
}
