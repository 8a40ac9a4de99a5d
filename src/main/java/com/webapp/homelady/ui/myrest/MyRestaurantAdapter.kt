/*
 * Binds a list of restaurant menu items to a RecyclerView, showing a spinner row for any entry
 * whose itemID is null and a full card for every other entry. Each card picks the Arabic or
 * English title and description from the language chosen at construction, works out the discounted
 * price, and loads the cover image with Glide. Tapping a card copies that item's fields into the
 * companion object first and only then shows one shared AdminMenuSheet. The companion values
 * therefore always describe the most recently tapped card.
 */
package com.webapp.homelady.ui.myrest

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.card.MaterialCardView
import com.webapp.homelady.ChangeLangBase
import com.webapp.homelady.MainActivity
import com.webapp.homelady.R
import com.webapp.homelady.UserData
import com.webapp.homelady.UserSessionManager

import java.math.BigDecimal
import java.math.RoundingMode

import kotlin.UninitializedPropertyAccessException
import kotlin.properties.Delegates

class MyRestaurantAdapter(private var itemsList: List<MyRestaurantItems>, context: Context,
                          private var frag: FragmentManager,private var activity: AppCompatActivity): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type codes. getItemViewType returns them, and onCreateViewHolder turns any value other
     * than VIEW_TYPE_CONTENT into a loading row.
     */
    private val IS_LOADING = 2
    private val VIEW_TYPE_CONTENT = 1
    private val resources: Resources?
    private var userSession: UserSessionManager
    private val postOptionsSheet:AdminMenuSheet
    private val currentLang: String

    init {
        // MainActivity.langContaxet is read first. If it is still uninitialised, the fallback
        // builds resources from a context localised to UserData.current_lang. onBindViewHolder
        // dereferences the result with !!.
        resources = try {
            MainActivity.langContaxet
        } catch (reson: UninitializedPropertyAccessException) {
            ChangeLangBase().setLocale(context, UserData.current_lang)?.resources
        }
        userSession = UserSessionManager(context)
        postOptionsSheet = AdminMenuSheet()
        // When checkLogin() returns false, the stored "user_lang" is used. A missing entry becomes
        // the text "null", which is not "ar", so English fields are shown.
        currentLang= if (!userSession.checkLogin()) {
            userSession.userDetails["user_lang"].toString()
        } else {
            UserData.current_lang
        }
    }

    /**
     * These fields live in the companion, so every adapter instance shares them. The notNull
     * delegates and lateinit properties throw if they are read before the first card tap assigns
     * them.
     */
    companion object{

        var itemIDBup by Delegates.notNull<Int>()
        var itemRealPriceBup by Delegates.notNull<Double>()
        var minNoItem: Int = 0
        var maxNoItem: Int = 0
        lateinit var itemNameBup: String
        var itemNameAr: String = ""
        var itemNameEn: String = ""
        var itemNameDescAr: String = ""
        var itemNameDescEn: String = ""
        var itemPhotoUrl: String = ""
        var itemRealExtraPriceBup by Delegates.notNull<Double>()
        lateinit var itemPriceBup: String
        var itemPriceTypeBup by Delegates.notNull<Int>()
        var itemHaseExtraItemBup by Delegates.notNull<Int>()
        var itemDiscountBup by Delegates.notNull<Double>()
        lateinit var itemPhotoUrlBup: String
    }

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if(viewType == VIEW_TYPE_CONTENT){

            val inflater = LayoutInflater.from(parent.context)
            val v1 = inflater.inflate(R.layout.my_restaurant_menu_item,parent,false)
            viewHolder = MyViewHolder(v1)
        }else{

            val v2 = LayoutInflater.from(parent.context).inflate(R.layout.item_loading,parent,false)
            viewHolder = LoadingViewHolder(v2)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(getItemViewType(position) == VIEW_TYPE_CONTENT){
            val items = itemsList[position]
            // Only "ar" selects the Arabic fields; any other language code falls back to the
            // English ones.
            val itemTitle: String? = if(currentLang == "ar"){
                items.itemTitle
            }else{
                items.itemTitleEn
            }
            val itemDes: String? = if(currentLang == "ar"){
                items.itemDesc
            }else{
                items.itemDescEn
            }

           val holders = holder as MyViewHolder
            holders.itemTextView.text = itemTitle
            holders.itemNameTextView.text = itemDes
            // The admin row is hidden, and the edit and delete listeners below do nothing.
            holders.adminLine.visibility= View.GONE
            holders.editButton.setOnClickListener {

            }
            holders.deleteButton.setOnClickListener {

            }

            // Price after applying the percentage discount, rounded to 2 decimals
            val percentageOfDiscount: Double? = 100.0-items.itemDicount!!
            // Despite the name, this is the discounted price. For example, a price of 50.0 with a
            // 20 discount gives 50 × 80 / 100 = 40.0. A price of 19.99 with 15 gives 16.9915,
            // which rounds to 16.99.
            val onePercentOfItemPrice: Double? = items.itemPrice!! * percentageOfDiscount!! /100
            val onePercentOfItemPrice2 = BigDecimal(onePercentOfItemPrice!!).setScale(2, RoundingMode.HALF_UP)
            val itemDiscountPrice: Double = onePercentOfItemPrice2.toDouble()

            // A discount of zero or less keeps the raw price. The computation above still runs, so
            // a null price or discount throws even here.
            val finalItemPrice: Double? = if(items.itemDicount!! >0){
                itemDiscountPrice
            }else{
                items.itemPrice
            }

            holders.discountTextView.text = resources!!.getString(R.string.discount_item_text)+ " "+items.itemDicount!! + " %"
            holders.discountTextView.visibility=if(items.itemDicount!! >0){
                View.VISIBLE
            }else{
                View.GONE
            }
            // The struck-out and discounted price pair appears only for fixed-price items (type 0)
            // that have a positive discount.
            holders.discountLiner.visibility = if(items.itemDicount!! >0 && items.itemPriceType == 0){
                View.VISIBLE
            }else{
                View.GONE
            }
            holders.discountPriceBeforTextView.text = items.itemPrice.toString() + " " + resources.getString(R.string.carrency)
            // OR-ing the flag is idempotent, so a recycled holder keeps the strike-through without
            // it stacking.
            holders.discountPriceBeforTextView.paintFlags = holders.discountPriceBeforTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            holders.discountPriceAfterTextView.text =finalItemPrice.toString()+" "+ resources.getString(R.string.carrency)

            // A null or non-zero price type shows the "price by select" text instead of a number.
            holders.priceText.text= if(items.itemPriceType?.equals(0) == true){
                "$finalItemPrice "+ resources.getString(R.string.carrency)
            }else{
                resources.getString(R.string.item_price_by_select_Text)
            }
            val itemImage = items.itemImage
            // The listener captures this binding's item, so a recycled holder gets a fresh
            // listener on every bind.
            holders.itemContainer.setOnClickListener {

                // Keep the chosen item for the options sheet
                itemPriceTypeBup=items.itemPriceType!!
                itemHaseExtraItemBup=items.haseExtraItem!!
                itemDiscountBup=items.itemDicount!!
                itemIDBup=items.itemID!!
                // If the title is null, itemNameBup keeps whatever the previous tap stored.
                if (itemTitle != null) {
                    itemNameBup=itemTitle
                }
                // Unlike the card's own text, this uses the undiscounted price. The discount is
                // stored separately in itemDiscountBup.
                itemPriceBup= if(itemPriceTypeBup ==0){
                    items.itemPrice.toString()+" "+resources.getString(R.string.carrency)
                }else{
                    resources.getString(R.string.item_price_by_select_Text)
                }
                itemRealPriceBup=if(itemPriceTypeBup ==0){
                    items.itemPrice!!
                }else{
                    0.0
                }
                // The extra price is reset to zero on every tap.
                itemRealExtraPriceBup=0.0
                if (itemImage != null) {
                    itemPhotoUrlBup=itemImage
                }
                // Each !! below throws a NullPointerException on a missing field, after the
                // earlier companion fields have already been overwritten.
                itemNameAr=items.itemTitle!!
                itemNameEn=items.itemTitleEn!!
                itemNameDescAr=items.itemDesc!!
                itemNameDescEn=items.itemDescEn!!
                minNoItem=items.itemMinCountItems!!
                maxNoItem=items.itemMaxCountItems!!
                itemPhotoUrl=items.itemImage!!
                // The same AdminMenuSheet instance is shown on each tap unless it is already
                // added, reading the shared fields set just above.
                if (!postOptionsSheet.isAdded) {
                    postOptionsSheet.showNow(frag,"BOTTOM_SHEET")
                }
            }

            // The image is sized to the view's current width and height, falls back to the error
            // drawable on failure, and times out after 20000 ms.
            Glide.with(holders.coverPic.context).load(itemImage).apply(
                RequestOptions().override(holders.coverPic.width, holders.coverPic.height).
                fitCenter().placeholder(androidx.appcompat.R.drawable.tooltip_frame_light).error(R.drawable.ic_baseline_access_time_24).timeout(20000)).into(holders.coverPic)
            holders.coverPic.visibility= View.VISIBLE
            holders.outOfStockItem.text=resources.getString(R.string.out_of_stock_item_text)
            // Only status 1 hides the out-of-stock label; any other value, including null, shows
            // it.
            holders.outOfStockItem.visibility= if(items.itemStatus==1){
                View.GONE
            }else{
                View.VISIBLE
            }


        }else{
            (holder as LoadingViewHolder).progress.visibility=View.VISIBLE
        }

    }

    override fun getItemCount(): Int {
       // An empty list also yields 0, so both branches equal itemsList.size.
       return if(itemsList.isNotEmpty()){
            itemsList.size
        }else{
            0
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The item type is decided only by whether itemID is null; other null fields still reach
        // the content path.
        return if(itemsList[position].itemID == null){
            IS_LOADING
        }else{
            VIEW_TYPE_CONTENT
        }
    }

    /**
     * Views are looked up once per inflation and reused on every later bind of this holder.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemContainer: MaterialCardView = itemView.findViewById(R.id.menu_cate_card_view)
        var coverPic: ImageView = itemView.findViewById(R.id.item_cate_cover)
        var deleteButton: ImageView = itemView.findViewById(R.id.delete_item_button)
        var editButton: ImageView = itemView.findViewById(R.id.edit_item_button)
        var itemTextView: TextView = itemView.findViewById(R.id.item_title_text)
        var priceText: TextView = itemView.findViewById(R.id.price_text)
        var adminLine: LinearLayout = itemView.findViewById(R.id.admin_tools)
        var itemNameTextView: TextView = itemView.findViewById(R.id.item_name_text)
        var outOfStockItem: TextView = itemView.findViewById(R.id.out_of_stock_item)
        var discountTextView: TextView = itemView.findViewById(R.id.discount_text)
        var discountLiner: LinearLayout = itemView.findViewById(R.id.discount_liner)
        var discountPriceBeforTextView: TextView = itemView.findViewById(R.id.price_text_discount_befor)
        var discountPriceAfterTextView: TextView = itemView.findViewById(R.id.price_text_discount_after)

    }
    /**
     * Holder for the spinner row. Binding only makes the progress bar visible.
     */
    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progress: ProgressBar = itemView.findViewById(R.id.progressbar)
    }
}
