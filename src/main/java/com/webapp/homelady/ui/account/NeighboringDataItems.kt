/*
 * Holds one neighboring area's ID, name and a separate UI ID, all null until set. The Java-style
 * getters and setters and the Kotlin properties read and write the same private fields.
 */
package com.webapp.homelady.ui.account

class NeighboringDataItems {
    private var neighboring_id: Int? = null
    private var neighboring_name: String? = null
    private var uIID: Int? = null

    fun getUIID(): Int? {
        return uIID
    }

    fun setUIID(uiId: Int) {
        uIID = uiId
    }

    fun getNeighboringID(): Int? {
        return neighboring_id
    }

    fun setNeighboringID(neighboringID: Int) {
        neighboring_id = neighboringID
    }

    fun getNeighboringName(): String? {
        return neighboring_name
    }

    fun setNeighboringName(neighboringName: String) {
        neighboring_name = neighboringName
    }

    // Property forms of the accessors above, as the callers use them.
    var neighboringID: Int? @JvmName("neighboringIDProperty") get() = getNeighboringID() @JvmName("neighboringIDProperty") set(value) = setNeighboringID(value!!)
    var neighboringName: String? @JvmName("neighboringNameProperty") get() = getNeighboringName() @JvmName("neighboringNameProperty") set(value) = setNeighboringName(value!!)
    var uiid: Int? @JvmName("uiidProperty") get() = getUIID() @JvmName("uiidProperty") set(value) = setUIID(value!!)
}
