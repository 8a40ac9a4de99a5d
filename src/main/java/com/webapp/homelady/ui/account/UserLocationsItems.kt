package com.webapp.homelady.ui.account

/**
 * Plain holder for one user location. Every field stays null until its setter is called, so
 * getters can return null.
 */
class UserLocationsItems {
    private var dis_id: Int? = null
    private var locatin_id: Int? = null
    private var location: String? = null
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
}
