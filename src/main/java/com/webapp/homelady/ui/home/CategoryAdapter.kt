/*
 * Binds a list of categories to rows, each showing a title and a nested RecyclerView of that
 * category's items. The display language is resolved once, when the adapter is built. On each bind
 * the adapter picks the title, then filters the shared RestaurantItemsAdapter.catItemItemsSet for
 * that category inside a coroutine on the activity's lifecycleScope. It copies the matches and
 * installs a new CategoryItemsAdapter on the row. The textView, context and mainItemID given here
 * are passed unchanged to every nested adapter.
 */
package com.webapp.homelady.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.webapp.homelady.R
import com.webapp.homelady.UserData
import com.webapp.homelady.UserSessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class  CategoryAdapter (private var itemsList : List<CategoryItems>,
                             private var textView: TextView,
                             private var context: Context,
                             private var mainItemID: Int,
                             private var activity: AppCompatActivity
) :
    RecyclerView.Adapter<CategoryAdapter.MyViewHolder>() {

    private var userSession: UserSessionManager = UserSessionManager(context)

    // get user data from session
    private val currentLang: String = if (!userSession.checkLogin())
        /**
         * When checkLogin() is false, the language comes from the session's user_lang. Otherwise
         * it comes from UserData.current_lang. A missing key turns into the string "null" through
         * toString().
         */
        userSession.userDetails["user_lang"].toString()
    else
        UserData.current_lang

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.cat_items,
            parent, false
        )
        return MyViewHolder(itemView!!)

    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = itemsList[position]
        // Only the exact value "ar" selects the Arabic title. Any other value, including "null",
        // shows the English title.
        val text = if (currentLang == "ar") item.getCatTitleAr() else item.getCatTitleEn()
        holder.catTitleText.text = text

        // The lifecycleScope coroutine is cancelled when the activity is destroyed, and by default
        // it runs on the main thread.
        activity.lifecycleScope.launch {
            val catItemItemsList = ArrayList<CategoryItems.CategoryItemItems>()
            for (catItemItemsSet in RestaurantItemsAdapter.catItemItemsSet.iterator()) {
                // Example: for category ID 5 and set entries whose main cat item IDs are 5, 7 and
                // 5, two rows are copied.
                if (catItemItemsSet.getMainCatItemID() == item.getCatID()) {
                    val catItemItems= CategoryItems().CategoryItemItems()
                    // The copy's item ID is the category's ID, not the source entry's. The !!
                    // calls throw if any copied field of a matching entry is null.
                    catItemItems.setCatItemID(item.getCatID()!!)
                    catItemItems.setPriceCatItem(catItemItemsSet.getPriceCatItem()!!)
                    catItemItems.setCatItemTitleAr(catItemItemsSet.getCatItemTitleAr()!!)
                    catItemItems.setCatItemTitleEn(catItemItemsSet.getCatItemTitleEn()!!)
                    catItemItems.setMainCatItemID(catItemItemsSet.getMainCatItemID()!!)
                    catItemItemsList.add(catItemItems)
                }
            }

            // Main.immediate runs the block at once when the code is already on the main thread,
            // with no extra dispatch.
            withContext(Dispatchers.Main.immediate) {
                // The Arabic category title is always passed, whatever currentLang is.
                val ad = CategoryItemsAdapter(
                    catItemItemsList,
                    textView,
                    context,
                    item.getCatTitleAr()!!,
                    mainItemID
                )
                // Every bind builds a fresh nested adapter, so rows rebind from the current
                // contents of the shared set.
                holder.catItemsRecycle.adapter = ad
                holder.catItemsRecycle.visibility = View.VISIBLE
                ad.notifyDataSetChanged()
            }

        }
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    /**
     * Looks up the two views once per holder, and rebinding reuses them.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var catTitleText: TextView = view.findViewById(R.id.cat_title)
        var catItemsRecycle: RecyclerView = view.findViewById(R.id.items_cat_item_list_cates_recyclerView)

    }
}
