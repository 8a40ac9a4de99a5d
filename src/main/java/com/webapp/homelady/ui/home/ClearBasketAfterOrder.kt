/*
 * Empties the local basket tables once an order has been placed, through a public wrapper.
 */
package com.webapp.homelady.ui.home

/**
 * Deletes all basket, basket-extra-items and basket-category-items rows from the local DB.
 */
internal suspend fun ShoppingBasketFragment.clearBasketAfterOrder() {
    userDB.userBasketDao()?.deleteAll()
    // The !! throws if the DAO or its list is null; the extra-items table is cleared only when it
    // has rows.
    if (userDB.basketExtraItemsDao()?.allBasketExtraItemsData?.size!! > 0) {
        userDB.basketExtraItemsDao()?.deleteAll()
    }
    if (userDB.basketCatItemsDao()?.allBasketCatItemsData?.size!! > 0) {
        userDB.basketCatItemsDao()?.deleteAll()
    }
}

suspend fun postNewOrderOnSuccess2(fragment: ShoppingBasketFragment) = fragment.clearBasketAfterOrder()
