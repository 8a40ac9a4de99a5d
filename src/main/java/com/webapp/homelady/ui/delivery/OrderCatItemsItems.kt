/*
 * Holds a nullable id and name as properties, renamed on the JVM to avoid clashing with the
 * explicit non-null-taking getters and setters below.
 */
package com.webapp.homelady.ui.delivery

class OrderCatItemsItems {
    @get:JvmName("mainIDProperty") @set:JvmName("mainIDProperty") var mainID: Int? = null
    @get:JvmName("catItemNameProperty") @set:JvmName("catItemNameProperty") var catItemName: String? = null

    fun getMainID(): Int? {
        return mainID
    }

    fun setMainID(mainID: Int) {
        this.mainID = mainID
    }

    fun getCatItemName(): String? {
        return catItemName
    }

    fun setCatItemName(catItemName: String) {
        this.catItemName = catItemName
    }
}
