/*
 * Shows the extra options for one menu item as check boxes, with each entry whose extra ID is null
 * drawn as a loading spinner instead. Ticking a box starts an IO coroutine on the hosting
 * activity's lifecycleScope. That coroutine inserts a BasketExtraItems row, then records the
 * returned insert ID in RestaurantItemsAdapter's shared extraUID and insertExtraBasketData lists.
 * Unticking finds the matching entry by extra ID, deletes that row by its insert ID and drops it
 * from both lists. Each coroutine joins the one started before it, so database work runs in click
 * order, while the total in textView is updated at once from RestaurantItemsAdapter's shared price
 * fields.
 */
package com.webapp.homelady.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.webapp.homelady.R
import com.webapp.homelady.UserData
import com.webapp.homelady.UserSessionManager
import com.webapp.homelady.db.AppDatabase
import com.webapp.homelady.db.DatabaseProvider
import com.webapp.homelady.db.basketextraitemsdb.BasketExtraItems

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The context must be an AppCompatActivity, because the click handlers cast it to reach
 * lifecycleScope; textView receives the recalculated total.
 */
class ExtraItemsAdapter(private var itemsList: List<ExtraItemsItem>,
                        private var textView: TextView,
                        private var context: Context) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Values returned by getItemViewType to choose the row layout.
     */
    private val VIEW_TYPE_CONTENT = 1
    private val IS_LOADING = 2
    private var userSession: UserSessionManager = UserSessionManager(context)

    /**
     * Read again on each access: user_lang from the session details when checkLogin() is false,
     * otherwise UserData.current_lang; "ar" selects the Arabic title.
     */
    private val currentLang: String
        get() = if (!userSession.checkLogin())
            userSession.userDetails["user_lang"].toString()
        else
            UserData.current_lang

    private val userDB: AppDatabase = DatabaseProvider.getDatabase(context)

    // Last database job started from this list; each new one waits for it to finish.
    private var pendingExtraJob: Job? = null

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var itemContainer: CheckBox = view.findViewById(R.id.check_item_box)
        var itemPriceText: TextView = view.findViewById(R.id.item_price)

    }

    inner class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var progress: ProgressBar = view.findViewById(R.id.progressbar)

    }

    /**
     * Returns the entries in the shared insertExtraBasketData list whose mainExtraID equals the
     * given extra ID, or an empty list when that list is null; a non-empty result counts as "in
     * the basket".
     */
    private fun filterExtra(mainID: Int): List<RestaurantItemsAdapter.ExtraAddedList> {

        return RestaurantItemsAdapter.insertExtraBasketData?.filter { extra ->
            extra.mainExtraID == mainID
        } ?: emptyList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == VIEW_TYPE_CONTENT) {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.extra_items_item, parent, false)
            MyViewHolder(view)

        } else {

            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.item_loading, parent, false)
            LoadingViewHolder(view)

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if(getItemViewType(position) == VIEW_TYPE_CONTENT){


            val itemsData = itemsList[position]
            val viewHolder = holder as MyViewHolder

            // Any language value other than "ar" falls back to the English title.
            viewHolder.itemContainer.text = if(currentLang == "ar")itemsData.getExtraTitle()
            else itemsData.getExtraTitleEn()
            // A price of 5.0 shows as "5.0" followed by a space and the stored currency text.
            viewHolder.itemPriceText.text = itemsData.getPrice().toString() + " " +
                    userSession.userDetails["current_store_carancy"]

            // Every bind sets the selected flag from the basket, so a recycled row shows its
            // extra's current state.
            val inBasket = itemsData.getExtraID()?.let { filterExtra(it).isNotEmpty() } ?: false
            // isSelected is the toggle state the click handler branches on, while isChecked draws
            // the tick.
            viewHolder.itemContainer.isSelected = inBasket
            viewHolder.itemContainer.isChecked = inBasket

            // CheckBox toggles isChecked before calling this listener, so the branch uses
            // isSelected, which still holds the state from before the click.
            viewHolder.itemContainer.setOnClickListener {

                viewHolder.itemContainer.apply {
                    if (isSelected) {
                        // The current job is captured before it is replaced, so the new coroutine
                        // can join it.
                        val previousJob = pendingExtraJob
                        pendingExtraJob = (this@ExtraItemsAdapter.context as AppCompatActivity).lifecycleScope.launch(Dispatchers.IO) {
                            previousJob?.join()
                            // delete from database
                            val extraAddedList = filterExtra(itemsData.getExtraID()!!)

                            // Waits for any earlier insert from this list, so an extra ticked a
                            // moment ago is found here before it is deleted.
                            if (extraAddedList.isEmpty()) return@launch //can not added to db
                            // Only the first matching entry is deleted, using its insert ID as the
                            // row ID.
                            userDB.basketExtraItemsDao()
                                    ?.deleteExtraBasketItemByID(
                                            extraAddedList[0].extraInsertID!!.toInt()
                                    )

                            // Removing the entry from both shared lists means filterExtra no
                            // longer reports this extra as in the basket.
                            RestaurantItemsAdapter.extraUID?.remove(
                                    extraAddedList[0].extraInsertID!!
                            )
                            RestaurantItemsAdapter.insertExtraBasketData?.remove(extraAddedList[0])


                        }
                        //delete extra price
                        RestaurantItemsAdapter.itemRealExtraPriceBup -= itemsData.getPrice()!!

                        // update price tv
                        textView.text = (((RestaurantItemsAdapter.itemRealPriceBup +
                                RestaurantItemsAdapter.itemRealExtraPriceBup +
                                RestaurantItemsAdapter.itemRealCatPriceBup) * RestaurantItemsAdapter.itemCountSetBup
                                ).toString() + " " +
                                userSession.userDetails["current_store_carancy"])

                        // The total is recalculated at once on the main thread, without waiting
                        // for the database work to finish: (base + extras + categories) times the
                        // count, as the basket line stores it.
                        isSelected = false
                    } else {

                        // Same chaining as the removal branch, so a quick tick and untick delete
                        // the row only after it has been inserted.
                        val previousJob = pendingExtraJob
                        pendingExtraJob = (this@ExtraItemsAdapter.context as AppCompatActivity).lifecycleScope.launch(Dispatchers.IO) {
                            previousJob?.join()
                            // add to database extra;
                            val basketExtraItem = BasketExtraItems(
                                    BASKET_ITEM_ID_EXTRA = itemsData.getExtraID(),
                                    BASKET_ITEM_ID_EXTRA_BY_MAIN_ITEM_ID = itemsData.getItemID(),
                                    BASKET_MENU_ID_EXTRA = UserData.currentMenuID,
                                    BASKET_ITEM_EXTRA_NAME = itemsData.getExtraTitle()!!
                            )
                            // The insert ID returned here becomes the handle that a later untick
                            // uses to delete this row.
                            val insertID = userDB.basketExtraItemsDao()?.insert(basketExtraItem)
                            RestaurantItemsAdapter.extraUID!!.add(insertID!!)

                            // The entry is recorded only when the shared list exists; otherwise
                            // later binds and unticks cannot find it.
                            RestaurantItemsAdapter.insertExtraBasketData?.let {
                                it.add(RestaurantItemsAdapter.ExtraAddedList().apply {
                                        extraInsertID = insertID
                                        mainExtraID = itemsData.getExtraID()!!
                                        extraPrice = itemsData.getPrice()!!
                                })

                            }
                        }

                        // With base 10, extras 2, categories 0 and count 3, ticking a 1.5 extra
                        // changes the total from (10+2+0)*3 = 36 to (10+3.5+0)*3 = 40.5.
                        RestaurantItemsAdapter.itemRealExtraPriceBup += itemsData.getPrice()!!

                        textView.text = (((RestaurantItemsAdapter.itemRealPriceBup +
                                RestaurantItemsAdapter.itemRealExtraPriceBup +
                                RestaurantItemsAdapter.itemRealCatPriceBup) * RestaurantItemsAdapter.itemCountSetBup).toString() + " " +
                                userSession.userDetails["current_store_carancy"]
                                )
                        // Marks the row as selected, so the next click takes the removal branch.
                        isSelected = true
                    }
                }

            }


        } else {

            // Placeholder rows get no click listener and only show the spinner.
            val loadingViewHolder = holder as LoadingViewHolder
            loadingViewHolder.progress.visibility = View.VISIBLE

        }
    }

    /**
     * The result is simply the list size, which is 0 for an empty list.
     */
    override fun getItemCount(): Int {
        return if (itemsList.isNotEmpty()) itemsList.size else 0
    }

    override fun getItemViewType(position: Int): Int {

        // A null extra ID marks a placeholder entry, which is drawn as a loading row.
        return if (itemsList[position].getExtraID() == null) IS_LOADING else VIEW_TYPE_CONTENT
    }
}
