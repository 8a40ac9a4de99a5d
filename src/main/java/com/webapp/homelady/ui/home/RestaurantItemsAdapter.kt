/*
 * Shows a restaurant's menu items in a RecyclerView and turns a tapped item into shared state for
 * adding it to the basket. Each bound row shows the title and description in the session language,
 * a discounted price rounded to two decimals and an optional Glide image, and its card can only be
 * tapped when the item status is 1. A tap resets and refills the companion object's fields with
 * that item's data, may start loading its categories, registers a result listener on the fragment
 * manager and shows the options sheet. When that sheet reports "request_post_to_basket",
 * postItemToBasket runs on the IO dispatcher for the item tapped last. Rows whose item ID is null
 * are shown as loading spinners instead of content.
 */
package com.webapp.homelady.ui.home

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.card.MaterialCardView
import com.webapp.homelady.ChangeLangBase
import com.webapp.homelady.MainActivity
import com.webapp.homelady.Message
import com.webapp.homelady.R
import com.webapp.homelady.UserData
import com.webapp.homelady.UserSessionManager
import com.webapp.homelady.db.DatabaseProvider
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RestaurantItemsAdapter (private var itemsList: List<RestaurantItemsItems>, internal var context: Context, internal var activity: AppCompatActivity, private var frag: FragmentManager, private var lifeCycle: LifecycleOwner, internal var totalTextView: Button, internal var restaurantName : String, internal var restaurantOpenStatus: Int, internal var dPin: Dialog, internal val view: View)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type returned by getItemViewType for placeholder rows, whose item ID is null.
     */
    private val IS_LOADING = 2
    private val VIEW_TYPE_CONTENT = 1
    /**
     * Localised resources used for every string this adapter shows; the init block sets them.
     */
    internal val resources: Resources
    private val postOptionsSheet = MenuBasketSheet()
    internal var userSession: UserSessionManager
    /**
     * Exactly "ar" selects the Arabic title and description; any other value, including "null",
     * selects the English ones.
     */
    private val currentLang: String
    internal val userDB = DatabaseProvider.getDatabase(context)
    internal var msg = Message()

    /**
     * MainActivity.langContaxet throws if it is read before it is set, and a context in the
     * current language is built as a fallback.
     */
    init{
        resources = try {
            MainActivity.langContaxet
        } catch (e: UninitializedPropertyAccessException) {
            val changeLangBase = ChangeLangBase()
            val newContext = changeLangBase.setLocale(context, UserData.current_lang)
            // The !! throws a NullPointerException if setLocale returns null, so the adapter
            // cannot be built then.
            newContext!!.resources
        }



        userSession = UserSessionManager(context)

        // Is user logged in?
        if(!userSession.checkLogin()){
            // When checkLogin() returns false, the language comes from the stored session details;
            // a missing key becomes the string "null", which shows English text.
            currentLang = userSession.userDetails["user_lang"].toString()
        }else{
            currentLang = UserData.current_lang
        }



    }


    /**
     * Content rows inflate the menu item layout; every other view type gets the loading layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_CONTENT) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.my_restaurant_menu_item, parent, false)
            MyViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
            LoadingViewHolder(view)
        }
    }





    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(getItemViewType(position) == VIEW_TYPE_CONTENT){
            val currentItem: RestaurantItemsItems = itemsList[position]
            val myViewHolder = holder as MyViewHolder
            // Arabic fields are used only when currentLang is "ar"; the title and description are
            // also copied into the shared state on tap.
            val itemTitle = if (currentLang == "ar") currentItem.getItemTitle() else currentItem.getItemTitleEn()
            val itemDesc = if (currentLang == "ar") currentItem.getItemDesc() else currentItem.getItemDescEn()
            myViewHolder.itemTextView.text = itemTitle
            // Descriptions hold the literal string "null" when absent; INVISIBLE hides the text
            // but keeps its space in the layout.
            myViewHolder.itemNameTextView.visibility = if(itemDesc!="null") View.VISIBLE else View.INVISIBLE
            myViewHolder.itemNameTextView.text = itemDesc
            val hundredx = 100.0
            val priceDiscountValue = (hundredx - currentItem.getItemDicount()!!) * currentItem.getItemPrice()!! /100
            val bigDecimal = BigDecimal(priceDiscountValue)
            val priceDiscountValueX = bigDecimal.setScale(2, RoundingMode.HALF_UP).toDouble()


            // A discount of 0 or less shows the undiscounted price; the discounted value is used
            // only when the discount is above 0.
            val currentValuePrice: Double? =  if (currentItem.getItemDicount()!! > 0) priceDiscountValueX else currentItem.getItemPrice()

            myViewHolder.discountTextView.text = "${resources!!.getString(R.string.discount_item_text)} ${currentItem.getItemDicount()!!} %"
            myViewHolder.discountTextView.visibility = if(currentItem.getItemDicount()!! > 0) View.VISIBLE else View.GONE

            // The before/after price strip appears only for a fixed price (type 0) that has a
            // discount; other price types show the select text instead.
            myViewHolder.discountLiner.visibility = if(currentItem.getItemDicount()!! > 0 && currentItem.getItemPriceType() == 0) View.VISIBLE else View.GONE
            myViewHolder.discountPriceBeforTextView.text = "${currentItem.getItemPrice().toString()} ${userSession.userDetails["current_store_carancy"]}"
            // The strike-through flag is ORed in so the view's other paint flags are kept.
            myViewHolder.discountPriceBeforTextView.paintFlags = myViewHolder.discountPriceBeforTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            myViewHolder.discountPriceAfterTextView.text = "${currentValuePrice.toString()} ${userSession.userDetails["current_store_carancy"]}"

            // Price type 0 shows the amount with the store currency; any other type shows a "price
            // by select" text.
            myViewHolder.priceText.text = (if (currentItem.getItemPriceType() == 0) "${currentValuePrice.toString()} ${userSession.userDetails["current_store_carancy"]}" else resources!!.getString(R.string.item_price_by_select_Text))

            val coverImage = currentItem.getItemImage()




            //check if the cover url is null
            myViewHolder.coverPic.visibility = if (coverImage=="null") View.GONE else View.VISIBLE
            // The image request uses the view's current width and height, a placeholder while
            // loading, an error drawable and a 20000 ms timeout.
            if(coverImage!="null") {
                Glide.with(myViewHolder.coverPic.context).load(coverImage)
                    .apply(RequestOptions().override(myViewHolder.coverPic.width, myViewHolder.coverPic.height).fitCenter().placeholder(androidx.appcompat.R.drawable.tooltip_frame_light).error(R.drawable.ic_baseline_access_time_24).timeout(20000))
                    .into(myViewHolder.coverPic)
            }


            myViewHolder.itemContainer.isEnabled = if(currentItem.getItemStatus() != null && currentItem.getItemStatus() == 1) true else false


            myViewHolder.outOfStockItem.text = resources!!.getString(R.string.out_of_stock_item_text)
            myViewHolder.outOfStockItem.visibility = if(currentItem.getItemStatus() == null || currentItem.getItemStatus() != 1) View.VISIBLE else View.GONE


            // The listener captures position, currentItem and currentValuePrice as they were when
            // the row was bound.
            myViewHolder.itemContainer.setOnClickListener {
                MenuBasketSheet.setItemPos(position)
                // Each tap resets all shared companion fields first, so choices from an earlier
                // item do not carry over.
                itemCountSetBup = 1
                //set defulte value of cat selected to 0
                totalCatToSelect = 0
                catUID = ArrayList()
                extraUID = ArrayList()
                insertCatBasketData = ArrayList()
                insertExtraBasketData = ArrayList()
                // Price type 0 starts from the shown price (e.g. 50.0 at 20% off gives 40.0);
                // other types start at 0.0.
                itemRealPriceBup = if (currentItem.getItemPriceType() == 0) currentValuePrice!! else 0.0
                itemRealExtraPriceBup = 0.0
                itemRealCatPriceBup = 0.0
                // These !! reads throw a NullPointerException if the item lacks a price type,
                // flags or ID.
                itemPriceTypeBup = currentItem.getItemPriceType()!!
                itemHaseExtraItemBup = currentItem.getHaseExtraItem()!!
                itemHaseCatItemBup = currentItem.getHasCatItems()!!
                catItemsSet = ArrayList()
                catItemItemsSet = ArrayList()
                itemIDBup = currentItem.getItemID()!!

                // Categories are loaded only when the item's category flag is exactly 1, inside
                // the activity's lifecycle scope.
                if(itemHaseCatItemBup==1){
                    activity.lifecycleScope.launch {
                        // we are in a coroutine here
                        loadCategoryItems(currentItem)
                    }
                }



                // Name, description and photo fields start empty and are filled only when the item
                // has real values; "null" strings count as absent.
                itemNameBup = ""
                itemDescNameBup= ""
                itemNameBupSet= ""
                if(itemTitle!=null) {
                    itemNameBup = itemTitle
                    itemNameBupSet = itemTitle
                }

                if(itemDesc!=null && itemDesc!="null") itemDescNameBup= itemDesc
                itemPriceBup = (if (currentItem.getItemPriceType() == 0) "${currentValuePrice.toString()} ${userSession.userDetails["current_store_carancy"]}" else resources!!.getString(R.string.item_price_by_select_Text))
                itemPhotoUrlBup=""
                discountValue = currentItem.getItemDicount()!!

                if(coverImage!=null && coverImage!="null") itemPhotoUrlBup= coverImage

                // Registering under the same key replaces the previous listener, so only the most
                // recently tapped item is posted; it is removed when lifeCycle is destroyed.
                frag.setFragmentResultListener("request_new_options", lifeCycle) { _, bundle ->
                    val result = bundle.getString("request_method")
                    when (result) {
                        "request_post_to_basket" -> {
                            (context as AppCompatActivity).lifecycleScope.launch(Dispatchers.IO) {
                                // new coroutine
                                postItemToBasket(this@RestaurantItemsAdapter, currentItem)
                            }

                        }
                    }
                }



                // showNow commits at once, and the isAdded check stops a second tap from adding a
                // sheet that is already showing.
                if (!postOptionsSheet.isAdded) postOptionsSheet.showNow(frag, "BOTTOM_SHEET")

            }



        }else{

            val loadingViewHolder = holder as LoadingViewHolder
            // Placeholder rows only make the spinner visible.
            loadingViewHolder.progress.visibility = View.VISIBLE

        }

    }

    override fun getItemCount(): Int {
        return if(itemsList.isNotEmpty()) itemsList.size else 0
    }

    override fun getItemViewType(position: Int): Int {
        // A null item ID marks a loading placeholder; position must be a valid index into
        // itemsList.
        return if(itemsList[position].getItemID() == null) IS_LOADING else VIEW_TYPE_CONTENT
    }

    // Copies the tapped item's categories and their options into the shared sets.
    private fun loadCategoryItems(item: RestaurantItemsItems) = ItemCategoryCollector(item).collect()

    /**
     * Joins the IDs with commas, e.g. [3, 7, 12] gives "3,7,12", and an empty list gives "".
     */
    internal fun convertArrayToString(array: ArrayList<Long>): String {
        return array.joinToString(",")
    }

    /**
     * Visibility is set before the animation starts, so showing animates a visible view and hiding
     * leaves it INVISIBLE, keeping its layout space.
     */
    private fun startAnimation(ctx: Context, view: View, animation: Int, show: Boolean) {
        if (show) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.INVISIBLE
        }
        view.startAnimation(AnimationUtils.loadAnimation(ctx, animation))
    }

    // Empties the basket, extra and category tables when they hold rows
    internal suspend fun clearBasket() {
        // Each table is checked and emptied on its own; the !! throws if a DAO or its row list is
        // null.
        if (userDB.userBasketDao()?.getAllBasketData()?.size!! > 0) {
            userDB.userBasketDao()?.deleteAll()
        }
        if (userDB.basketExtraItemsDao()?.getAllBasketExtraItemsData()?.size!! > 0) {
            userDB.basketExtraItemsDao()?.deleteAll()
        }
        if (userDB.basketCatItemsDao()?.getAllBasketCatItemsData()?.size!! > 0) {
            userDB.basketCatItemsDao()?.deleteAll()
        }
    }

    /**
     * Looks up each row's views once so binding does not repeat findViewById.
     */
    inner class MyViewHolder (view: View) : RecyclerView.ViewHolder(view){
        var itemContainer : MaterialCardView = view.findViewById(R.id.menu_cate_card_view)
        var coverPic : ImageView = view.findViewById(R.id.item_cate_cover)
        var itemTextView : TextView = view.findViewById(R.id.item_title_text)
        var priceText : TextView = view.findViewById(R.id.price_text)
        var itemNameTextView : TextView = view.findViewById(R.id.item_name_text)
        var outOfStockItem : TextView = view.findViewById(R.id.out_of_stock_item)
        var discountTextView : TextView = view.findViewById(R.id.discount_text)
        var discountLiner : LinearLayout = view.findViewById(R.id.discount_liner)
        var discountPriceBeforTextView : TextView = view.findViewById(R.id.price_text_discount_befor)
        var discountPriceAfterTextView : TextView = view.findViewById(R.id.price_text_discount_after)
    }

    inner class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var progress: ProgressBar = view.findViewById(R.id.progressbar)

    }


    /**
     * Holds one chosen category option: its main category ID, insert ID and price, each null until
     * set.
     */
    class CatAddedList (){
        private var cat_id : Int?=null
        private var cat_insert_id: Long?=null
        private var cat_price: Double?=null

        fun getMainCatID(): Int? {
            return cat_id
        }
        fun setMainCatID(catMainItemID: Int) {
            this.cat_id = catMainItemID
        }

        fun getCatInsertID(): Long? {
            return cat_insert_id
        }
        fun setCatInsertID(catInsertID: Long) {
            this.cat_insert_id = catInsertID
        }

        fun getCatPrice(): Double? {
            return cat_price
        }
        fun setCatPrice(catPrice: Double) {
            this.cat_price = catPrice
        }


        // Property forms of the accessors above, as the callers use them.
        var catInsertID: Long? @JvmName("catInsertIDProperty") get() = getCatInsertID() @JvmName("catInsertIDProperty") set(value) = setCatInsertID(value!!)
        /**
         * The JvmName annotations give these accessors different JVM names so they don't clash
         * with the explicit getCatPrice/setCatPrice; assigning null throws because of value!!.
         */
        var catPrice: Double? @JvmName("catPriceProperty") get() = getCatPrice() @JvmName("catPriceProperty") set(value) = setCatPrice(value!!)
        var mainCatID: Int? @JvmName("mainCatIDProperty") get() = getMainCatID() @JvmName("mainCatIDProperty") set(value) = setMainCatID(value!!)
    }



    /**
     * Holds one chosen extra option in the same shape: main ID, insert ID and price.
     */
    class ExtraAddedList (){
        private var extra_id : Int?=null
        private var extra_insert_id: Long?=null
        private var extra_price: Double?=null

        fun getMainExtraID(): Int?{
            return extra_id
        }
        fun setMainExtraID(extraMainItemID: Int) {
            this.extra_id = extraMainItemID
        }

        fun getExtraInsertID(): Long? {
            return extra_insert_id
        }
        fun setExtraInsertID(extraInsertID: Long) {
            this.extra_insert_id = extraInsertID
        }

        fun getExtraPrice(): Double? {
            return extra_price
        }
        fun setExtraPrice(extraPrice: Double) {
            this.extra_price = extraPrice
        }

        // Property forms of the accessors above, as the callers use them.
        var extraInsertID: Long? @JvmName("extraInsertIDProperty") get() = getExtraInsertID() @JvmName("extraInsertIDProperty") set(value) = setExtraInsertID(value!!)
        /**
         * As with CatAddedList, the renamed accessors avoid JVM name clashes, and setting null
         * throws a NullPointerException.
         */
        var extraPrice: Double? @JvmName("extraPriceProperty") get() = getExtraPrice() @JvmName("extraPriceProperty") set(value) = setExtraPrice(value!!)
        var mainExtraID: Int? @JvmName("mainExtraIDProperty") get() = getMainExtraID() @JvmName("mainExtraIDProperty") set(value) = setMainExtraID(value!!)
    }




    /**
     * Static state shared by every adapter instance and overwritten on each tap; the notNull and
     * lateinit fields throw if they are read before the first tap fills them.
     */
    companion object{
        var catUID: ArrayList<Long>? = null
        var extraUID: ArrayList<Long>? = null
        var insertCatBasketData : MutableList<CatAddedList>? = null
        var insertExtraBasketData : MutableList<ExtraAddedList>? = null
        var itemCountSetBup: Int = 1
        lateinit var catItemsSet: MutableList<CategoryItems>
        /**
         * Reset to a new list on each tap, alongside catItemsSet.
         */
        var catItemItemsSet: MutableList<CategoryItems.CategoryItemItems> = ArrayList()
        var itemIDBup: Int by Delegates.notNull()
        var itemRealPriceBup: Double by Delegates.notNull()
        var itemRealExtraPriceBup: Double by Delegates.notNull()
        var itemRealCatPriceBup: Double by Delegates.notNull()
        lateinit var itemNameBup: String
        lateinit var itemNameBupSet: String
        lateinit var itemDescNameBup: String
        lateinit var itemPriceBup: String
        lateinit var itemPhotoUrlBup: String
        var itemPriceTypeBup: Int by Delegates.notNull()
        var totalCatToSelect: Int by Delegates.notNull()
        /**
         * Stores the tapped item's discount percentage; 0.0 until the first tap.
         */
        var discountValue= 0.0
        var itemHaseExtraItemBup: Int by Delegates.notNull()
        var itemHaseCatItemBup: Int by Delegates.notNull()


    }





}
