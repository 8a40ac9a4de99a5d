/*
 * Holds one extra entry: extra ID and title, an extra ID keyed by main item, a menu ID, and uIID.
 * It follows the same pattern as BasketCatItemsItem: nullable private fields that stay null until
 * their non-null setter is called. Property wrappers at the end delegate to those accessors.
 */
package com.webapp.homelady.ui.home

class BasketExtraItemsItem {

    private var extra_id: Int? = null
    private var extra_title: String? = null
    private var extra_id_by_main_item_id: Int? = null
    /**
     * Menu ID is the one field here with no counterpart in BasketCatItemsItem.
     */
    private var menu_id: Int? = null

    private var uIID: Int? = null

    fun getUIID(): Int? {
        return this.uIID
    }
    fun setUIID(uIID: Int) {
        this.uIID = uIID
    }

    fun getMenuID(): Int? {
        return this.menu_id
    }
    fun setMenuID(menuID: Int) {
        this.menu_id = menuID
    }

    fun getExtraID (): Int?{
        return this.extra_id
    }
    fun setExtraID(extraID: Int) {
        this.extra_id = extraID
    }

    fun getExtraTitle(): String?{
        return this.extra_title
    }
    fun setExtraTitle(extraTitle: String) {
        this.extra_title = extraTitle
    }

    fun getExtraIDByMainItemID(): Int? {
        return this.extra_id_by_main_item_id
    }
    fun setExtraIDByMainItemID (extraIDByMainItemID: Int) {
        this.extra_id_by_main_item_id = extraIDByMainItemID
    }


    // Property forms of the accessors above, as the callers use them.
    var extraID: Int? @JvmName("extraIDProperty") get() = getExtraID() @JvmName("extraIDProperty") set(value) = setExtraID(value!!)
    /**
     * Reading gives null for an unset field. Writing null throws NullPointerException through !!,
     * so null cannot be used to clear a field.
     */
    var extraIDByMainItemID: Int? @JvmName("extraIDByMainItemIDProperty") get() = getExtraIDByMainItemID() @JvmName("extraIDByMainItemIDProperty") set(value) = setExtraIDByMainItemID(value!!)
    var extraTitle: String? @JvmName("extraTitleProperty") get() = getExtraTitle() @JvmName("extraTitleProperty") set(value) = setExtraTitle(value!!)
    var menuID: Int? @JvmName("menuIDProperty") get() = getMenuID() @JvmName("menuIDProperty") set(value) = setMenuID(value!!)
    var uiid: Int? @JvmName("uiidProperty") get() = getUIID() @JvmName("uiidProperty") set(value) = setUIID(value!!)
}
