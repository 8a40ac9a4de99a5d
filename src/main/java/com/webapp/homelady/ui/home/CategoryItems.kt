/*
 * Models a category with an ID, Arabic and English titles, a main item ID and a list of its items,
 * each item being an instance of the inner CategoryItemItems. Scalar fields start null and are set
 * through setters that take non-null values. The item list starts empty, so getCatItemsData never
 * returns null. CategoryItemItems is an inner class, so each item is created through a
 * CategoryItems instance, as in CategoryAdapter's CategoryItems().CategoryItemItems(), and keeps a
 * reference to it. Both classes end with property wrappers that delegate to their get/set methods.
 */
package com.webapp.homelady.ui.home

class CategoryItems {

    private var cat_id: Int? = null
    private var cat_title_ar: String? = null
    private var cat_title_en: String? = null
    private var cat_main_item_id: Int? = null
    /**
     * Starts as an empty list, not null, so callers can iterate it before any data is set.
     */
    private var catItems: List<CategoryItemItems> = ArrayList()

    fun getMainItemID () : Int?{
        return this.cat_main_item_id
    }
    fun setMainItemID(catMainItemID: Int) {
        this.cat_main_item_id = catMainItemID
    }

    fun getCatID () : Int?{
        return this.cat_id
    }
    fun setCatID(catID: Int) {
        this.cat_id = catID
    }

    fun getCatTitleAr(): String?{
        return this.cat_title_ar
    }
    fun setCatTitleAr(catTitleAr: String) {
        this.cat_title_ar = catTitleAr
    }

    fun getCatTitleEn(): String?{
        return this.cat_title_en
    }
    fun setCatTitleEn(catTitleEn: String) {
        this.cat_title_en = catTitleEn
    }

    fun getCatItemsData(): List<CategoryItemItems> {
        return this.catItems
    }
    /**
     * The list passed in is stored by reference, so later changes to a mutable list made by the
     * caller show through here.
     */
    fun setCatItemsData (catItemsData: List<CategoryItemItems>) {
        this.catItems = catItemsData
    }

    /**
     * Being inner, each instance holds a reference to the CategoryItems that created it, even when
     * used on its own.
     */
    inner class CategoryItemItems{

        private var cat_item_id: Int? = null
        private var item_title_ar: String? = null
        private var item_title_en: String? = null
        /**
         * cat_main_item_id and main_cat_item_id are separate fields. CategoryAdapter matches
         * categories on main_cat_item_id only, comparing it with the category's ID.
         */
        private var cat_main_item_id: Int? = null
        private var main_cat_item_id: Int? = null
        /**
         * Price is a Double here, while BasketCatItemsItem keeps its price as a String.
         */
        private var price: Double? = null

        fun getMainItemID () : Int?{
            return this.cat_main_item_id
        }
        fun setMainItemID(catMainItemID: Int) {
            this.cat_main_item_id = catMainItemID
        }

        fun getMainCatItemID () : Int?{
            return this.main_cat_item_id
        }
        fun setMainCatItemID(mainCatItemID: Int) {
            this.main_cat_item_id = mainCatItemID
        }

        fun getCatItemID () : Int?{
            return this.cat_item_id
        }
        fun setCatItemID (catItemID: Int) {
            this.cat_item_id = catItemID
        }

        fun getCatItemTitleAr(): String?{
            return this.item_title_ar
        }
        fun setCatItemTitleAr(itemTitleAr: String) {
            this.item_title_ar = itemTitleAr
        }

        fun getCatItemTitleEn(): String?{
            return this.item_title_en
        }
        fun setCatItemTitleEn(itemTitleEn: String) {
            this.item_title_en = itemTitleEn
        }

        fun getPriceCatItem ():Double?{
            return this.price
        }
        fun setPriceCatItem (priceSet: Double) {
            this.price = priceSet
        }

        // Property forms of the accessors above, as the callers use them.
        var catItemTitleAr: String? @JvmName("catItemTitleArProperty") get() = getCatItemTitleAr() @JvmName("catItemTitleArProperty") set(value) = setCatItemTitleAr(value!!)
        /**
         * Assigning null to any of these properties throws NullPointerException through the
         * setter's !!. An unset field still reads as null.
         */
        var catItemTitleEn: String? @JvmName("catItemTitleEnProperty") get() = getCatItemTitleEn() @JvmName("catItemTitleEnProperty") set(value) = setCatItemTitleEn(value!!)
        var catItemID: Int? @JvmName("catItemIDProperty") get() = getCatItemID() @JvmName("catItemIDProperty") set(value) = setCatItemID(value!!)
        var mainCatItemID: Int? @JvmName("mainCatItemIDProperty") get() = getMainCatItemID() @JvmName("mainCatItemIDProperty") set(value) = setMainCatItemID(value!!)
        var mainItemID: Int? @JvmName("mainItemIDProperty") get() = getMainItemID() @JvmName("mainItemIDProperty") set(value) = setMainItemID(value!!)
        var priceCatItem: Double? @JvmName("priceCatItemProperty") get() = getPriceCatItem() @JvmName("priceCatItemProperty") set(value) = setPriceCatItem(value!!)
    }

    // Property forms of the accessors above, as the callers use them.
    val catItemsData: List<CategoryItemItems> @JvmName("catItemsDataProperty") get() = getCatItemsData()
    /**
     * catItemsData is read-only, so the list can be replaced only through setCatItemsData.
     */
    var catTitleAr: String? @JvmName("catTitleArProperty") get() = getCatTitleAr() @JvmName("catTitleArProperty") set(value) = setCatTitleAr(value!!)
    var catTitleEn: String? @JvmName("catTitleEnProperty") get() = getCatTitleEn() @JvmName("catTitleEnProperty") set(value) = setCatTitleEn(value!!)
    var catID: Int? @JvmName("catIDProperty") get() = getCatID() @JvmName("catIDProperty") set(value) = setCatID(value!!)
    var mainItemID: Int? @JvmName("mainItemIDProperty") get() = getMainItemID() @JvmName("mainItemIDProperty") set(value) = setMainItemID(value!!)
}
