package com.webapp.homelady.ui.home

/**
 * Holder for one menu section, grouped by menu_id, with separate default and English names.
 */
class RestaurantSectionsItems {

        /**
         * All fields start null and getters return null until set.
         */
        private var id: Int? = null
        private var menu_id: Int? = null
        private var secName: String? = null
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
}
