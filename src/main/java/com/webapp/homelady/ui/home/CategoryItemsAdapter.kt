/*
 * Shows one option group's items as single-choice radio rows with a localized title and price, and
 * records the chosen item as the basket option for that group. A tap in onBindViewHolder calls
 * updateDatabase, which runs on the IO dispatcher. There, filterCat checks
 * RestaurantItemsAdapter's shared selection list to decide whether to insert a new Room row or
 * update the existing one, and the running option price is adjusted. Back on the main thread, it
 * recomputes the order total into the supplied TextView and rebinds every row. The context must be
 * an AppCompatActivity, because its lifecycleScope runs the work.
 */
package com.webapp.homelady.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.webapp.homelady.R
import com.webapp.homelady.UserData
import com.webapp.homelady.UserSessionManager
import com.webapp.homelady.db.AppDatabase
import com.webapp.homelady.db.DatabaseProvider
import com.webapp.homelady.db.basketcatitemsdb.BasketCatItems
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CategoryItemsAdapter(
    private val itemsList: List<CategoryItems.CategoryItemItems>,
    val textView: TextView,
    private val context: Context,
    private val catTitle: String,
    private val mainItemID:Int
) : RecyclerView.Adapter<CategoryItemsAdapter.MyViewHolder>() {

    /**
     * -1 means no row is selected, so every radio starts unchecked until the first tap.
     */
    private var selectedPosition = -1
    private val userDB: AppDatabase = DatabaseProvider.getDatabase(context)
    val userSession = UserSessionManager(context)
    /**
     * When checkLogin returns false, the language comes from the session's user_lang entry;
     * otherwise it comes from UserData.current_lang.
     */
    private val currentLang =
        if (!userSession.checkLogin()) userSession.userDetails["user_lang"]
            .toString()
        else UserData.current_lang
    /**
     * After each selection, this holds the chosen item's group id, and catPrice holds its price.
     */
    var catID:Int=0
    var catPrice:Double=0.0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_by_select_item, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = itemsList[position]

        holder.itemContainer.text=if (currentLang == "ar") item.catItemTitleAr else item.catItemTitleEn
        holder.itemPriceText.text="${item.priceCatItem} ${userSession.userDetails["current_store_carancy"]}"

        // تحديث حالة RadioButton بناءً على الاختيار
        holder.itemContainer.isChecked = selectedPosition == position

        // تحديث الاختيار عند النقر
        holder.itemContainer.setOnClickListener {
            // نحصل على الموضع
            selectedPosition =holder.adapterPosition
            // Only the tapped row is checked here; the previously checked row is cleared later,
            // when notifyDataSetChanged rebinds all rows.
            holder.itemContainer.isChecked = selectedPosition == position
            // تحديث البيانات في الـ RoomDatabase بناءً على العنصر المختار
            updateDatabase(item)
        }
    }

    /**
     * Returns the stored selections for one option group, or an empty list when the shared list is
     * null.
     */
    private fun filterCat(mainID: Int): List<RestaurantItemsAdapter.CatAddedList> {
        return RestaurantItemsAdapter.insertCatBasketData?.filter {
            it.mainCatID == mainID
        } ?: emptyList()
    }

    private fun updateDatabase(item: CategoryItems.CategoryItemItems) {
        // لان الدالة معلقة suspend function، فنحتاج إلى استخدامها داخل CoroutineScope
        (context as AppCompatActivity).lifecycleScope.launch(Dispatchers.IO) {

            val getCatItems = filterCat(item.mainCatItemID!!)

            // An empty result means this group has no stored choice yet, so a new row is inserted;
            // otherwise the existing row is replaced.
            if (getCatItems.isEmpty()) {
                val newCatItem = BasketCatItems(
                    BASKET_CAT_ITEM_ID = item.catItemID,
                    BASKET_ITEM_ID_CAT_BY_MAIN_ITEM_ID = mainItemID,
                    BASKET_ITEM_CAT_ITEM_ID = item.mainItemID.toString(),
                    BASKET_ITEM_CAT_TITLE = item.catItemTitleAr!!,
                    BASKET_ITEM_CAT_NAME = catTitle,
                    BASKET_ITEM_CAT_PRICE = item.priceCatItem.toString()
                )
                // The generated row id is kept both in catUID and in the shared list, so a later
                // change in this group can update the same row by its key.
                val id = userDB.basketCatItemsDao()?.insert(newCatItem)
                RestaurantItemsAdapter.catUID!!.add(id!!)
                RestaurantItemsAdapter.insertCatBasketData?.apply {
                    add(RestaurantItemsAdapter.CatAddedList().apply {
                        catInsertID = id
                        mainCatID = item.mainCatItemID!!
                        catPrice = item.priceCatItem!!
                    })
                }
                RestaurantItemsAdapter.itemRealCatPriceBup += item.priceCatItem!!
            } else {
                // This reuses the stored insert id as the key, so the update overwrites the
                // earlier choice instead of adding a second row.
                val updatedCatItem = BasketCatItems(
                    BASKET_CAT_ITEM_UID_ID = getCatItems[0].catInsertID!!.toInt(),
                    BASKET_CAT_ITEM_ID = item.catItemID,
                    BASKET_ITEM_ID_CAT_BY_MAIN_ITEM_ID = mainItemID,
                    BASKET_ITEM_CAT_ITEM_ID = item.mainItemID.toString(),
                    BASKET_ITEM_CAT_TITLE = item.catItemTitleAr!!,
                    BASKET_ITEM_CAT_NAME = catTitle,
                    BASKET_ITEM_CAT_PRICE = item.priceCatItem.toString(),
                )
                // The old price is swapped for the new one, so the running sum counts one choice
                // per group; for example, going from 2.0 to 3.5 adds 1.5 overall.
                RestaurantItemsAdapter.itemRealCatPriceBup -= getCatItems[0].catPrice!!
                RestaurantItemsAdapter.itemRealCatPriceBup += item.priceCatItem!!

                userDB.basketCatItemsDao()?.update(updatedCatItem)

                RestaurantItemsAdapter.insertCatBasketData?.apply {
                    // تحديث سعر التصنيف المختار في القائمة المحفوظة
                    for ((e, insertCatItem) in withIndex()) {
                        // The stored price for this group is refreshed so that the next change
                        // subtracts the correct amount.
                        if (insertCatItem.mainCatID == item.mainCatItemID!!) {
                            RestaurantItemsAdapter.insertCatBasketData!![e].catPrice =
                                item.priceCatItem!!
                        }
                    }
                }
            }


            // TextView and adapter changes must run on the main thread.
            withContext(Dispatchers.Main) {
                catID=item.mainCatItemID!!
                catPrice= item.priceCatItem!!


                // Total = (base + extras + options) × count, rounded half-up to two decimals; for
                // example, (10.0 + 1.5 + 3.5) × 2 gives 30.00.
                val totalPriceCal = BigDecimal(
                    (RestaurantItemsAdapter.itemRealPriceBup + RestaurantItemsAdapter.itemRealExtraPriceBup + RestaurantItemsAdapter.itemRealCatPriceBup) *
                            RestaurantItemsAdapter.itemCountSetBup
                ).setScale(2, RoundingMode.HALF_UP)

                val totalPrice: Double = totalPriceCal.toDouble()

                textView.text =
                    "$totalPrice ${userSession.userDetails["current_store_carancy"]}"
                // Rebinding every row re-applies selectedPosition, which leaves exactly one radio
                // checked.
                notifyDataSetChanged()
            }

        }
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val itemContainer: RadioButton = view.findViewById(R.id.radio_column)
        val itemPriceText: TextView = view.findViewById(R.id.item_price)
    }
}
