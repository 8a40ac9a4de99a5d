package com.webapp.homelady.ui.account

/**
 * Fields stay null until their setters run, so callers must handle null from every getter.
 */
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

}
