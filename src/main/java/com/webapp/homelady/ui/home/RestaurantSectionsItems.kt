/*
 * Holds one menu section with an id, its menu id and a name in two variants. id and secName are
 * public properties whose JVM accessor names are changed so they do not clash with the explicit
 * get/set methods. The remaining fields are reached through method pairs and matching property
 * forms.
 */
package com.webapp.homelady.ui.home

class RestaurantSectionsItems {

        @get:JvmName("idProperty") @set:JvmName("idProperty") var id: Int? = null
        private var menu_id: Int? = null
        /**
         * The explicit getSecName and setSecName methods would otherwise share JVM signatures with
         * this property's default accessors, which is why the renames are required.
         */
        @get:JvmName("secNameProperty") @set:JvmName("secNameProperty") var secName: String? = null
        private var secName_en: String? = null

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
     * Property setters apply !! before delegating, so assigning null throws NullPointerException
     * rather than clearing the field.
     */
    var menuID: Int? @JvmName("menuIDProperty") get() = getMenuID() @JvmName("menuIDProperty") set(value) = setMenuID(value!!)
    var secNameEn: String? @JvmName("secNameEnProperty") get() = getSecNameEn() @JvmName("secNameEnProperty") set(value) = setSecNameEn(value!!)
}
