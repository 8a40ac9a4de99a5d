/*
 * Holds one district's id, name and a uIID value, each null until set, behind Java-style getters
 * and setters plus property wrappers that call them.
 */
package com.webapp.homelady.ui.account

class DistrictsDataItems(){
    private var districts_id:Int?=null
    private var districts_name:String?=null
    private var uIID:Int?=null

    fun getUIID(): Int? = uIID

    fun setUIID(value: Int) {
        uIID = value
    }

    fun getDistrictsID(): Int? = districts_id

    fun setDistrictsID(districtsID: Int) {
        districts_id = districtsID
    }

    fun getDistrictsName(): String? = districts_name

    fun setDistrictsName(districtsName: String) {
        districts_name = districtsName
    }

    // Property forms of the accessors above, as the callers use them.
    var districtsID: Int? @JvmName("districtsIDProperty") get() = getDistrictsID() @JvmName("districtsIDProperty") set(value) = setDistrictsID(value!!)
    /**
     * The JvmName annotations keep these property accessors from clashing on the JVM with the
     * explicit get and set functions above; assigning null to any of them throws through the !!.
     */
    var districtsName: String? @JvmName("districtsNameProperty") get() = getDistrictsName() @JvmName("districtsNameProperty") set(value) = setDistrictsName(value!!)
    var uiid: Int? @JvmName("uiidProperty") get() = getUIID() @JvmName("uiidProperty") set(value) = setUIID(value!!)
}
