/*
 * Holds one section row's data: an Arabic-side name, an English name, a menu id and an id. Each
 * value is nullable and is read and written through a getter/setter pair or a property that
 * forwards to that pair.
 */
package com.webapp.homelady.ui.search

class RestaurantSearchSectionsItems {
    /**
     * The JvmName on both accessors keeps this property's generated JVM methods from clashing with
     * the explicit getSecName and setSecName below.
     */
    @get:JvmName("secNameProperty") @set:JvmName("secNameProperty") var secName:String? = null
    private var secName_en:String? = null
    private var menu_id:Int? = null
    @get:JvmName("idProperty") @set:JvmName("idProperty") var id:Int? = null

    fun getMenuID(): Int? {
        return menu_id
    }

    fun setMenuID(menuId: Int) {
        menu_id = menuId
    }

    fun getID(): Int? {
        return id
    }

    fun setID(id: Int) {
        this.id = id
    }

    fun getSecName(): String? {
        return secName
    }

    fun setSecName(secName: String) {
        this.secName = secName
    }

    fun getSecNameEn(): String? {
        return secName_en
    }

    fun setSecNameEn(secNameEn: String) {
        secName_en = secNameEn
    }

    // Property forms of the accessors above, as the callers use them.
    var ID: Int? @JvmName("IDProperty") get() = getID() @JvmName("IDProperty") set(value) = setID(value!!)
    /**
     * ID and iD both read and write the same id field. Their setters, like menuID and secNameEn,
     * apply !!, so assigning null throws and the field keeps its old value.
     */
    var iD: Int? @JvmName("iDProperty") get() = getID() @JvmName("iDProperty") set(value) = setID(value!!)
    var menuID: Int? @JvmName("menuIDProperty") get() = getMenuID() @JvmName("menuIDProperty") set(value) = setMenuID(value!!)
    var secNameEn: String? @JvmName("secNameEnProperty") get() = getSecNameEn() @JvmName("secNameEnProperty") set(value) = setSecNameEn(value!!)
}
