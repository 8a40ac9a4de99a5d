/*
 * Shows the user's wallet: a balance line and a list of coupons loaded from the server.
 * onCreateView picks localized Resources and sets the window's layout direction, then
 * onViewCreated binds the views, shows the stored balance and starts the first fetch, which
 * swipe-to-refresh repeats. getCouponsListData posts to the getUserCoupon endpoint through
 * VolleyRequest and, on success, writes the companion's walletCurrentBalance and couponsArray
 * before giving the list to a new WalletAdapter. Because the companion fields outlive any one
 * fragment, the balance shown before a fetch is whatever the last fetch stored, 0.0 at first.
 */
package com.webapp.homelady.ui.account

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.volley.Request
import com.android.volley.VolleyError
import com.webapp.homelady.ChangeLangBase
import com.webapp.homelady.MainActivity
import com.webapp.homelady.Message
import com.webapp.homelady.MyCallback
import com.webapp.homelady.R
import com.webapp.homelady.UserData
import com.webapp.homelady.UserSessionManager
import com.webapp.homelady.VolleyRequest
import com.webapp.homelady.databinding.UserWalletFragmentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

class UserWalletFragment : Fragment() {

    private var _binding: UserWalletFragmentBinding? = null
    private var connectivityManager:ConnectivityManager? = null
    private val msg = Message()
    companion object{
        // Reading this before the first successful response throws
        // UninitializedPropertyAccessException; each successful fetch replaces it with a new list
        // rather than clearing the old one.
        lateinit var couponsArray: MutableList<WalletItems>
        // Shared by every instance of this fragment; starts at 0.0 and afterwards holds the last
        // balance the server returned.
        var walletCurrentBalance: Double = 0.0
    }
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    var couponsList : RecyclerView? = null
    var loadingProgress: ProgressBar?= null
    var noCouponResultText: TextView?= null
    private var res : Resources?= null
    private var userSession: UserSessionManager? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // Uses MainActivity.langContaxet when that property has been set, otherwise builds
        // resources for UserData.current_lang; the later res!! calls throw if setLocale returned
        // null.
        res = try {
            MainActivity.langContaxet
        }catch (e:kotlin.UninitializedPropertyAccessException){
            ChangeLangBase().setLocale(requireContext(), UserData.current_lang)?.resources
        }

        // Arabic turns the whole activity window right-to-left; every other language gets
        // left-to-right.
        requireActivity().window?.decorView?.layoutDirection =
                if (UserData.current_lang == "ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR

        _binding = UserWalletFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        userSession = UserSessionManager(requireContext())
        connectivityManager = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        binding.toolbarWalletList.title = res!!.getString(R.string.my_wallet_text)


        binding.closeActivityButton.setOnClickListener {
            requireActivity().finish()
        }

        loadingProgress = binding.jopPb
        val balanceText = binding.balanceText
        balanceText.text = res!!.getString(R.string.your_balance_text)
        // The spinner stays visible, and the list and empty-state text stay hidden, until a
        // response handler decides which one to show.
        loadingProgress!!.visibility = View.VISIBLE
        noCouponResultText = binding.noResultText
        noCouponResultText!!.text = res!!.getString(R.string.no_new_copon_text)
        noCouponResultText!!.visibility = View.GONE
        val textWalletBalanceValue = binding.textWalletBalanceValue
        // Before any fetch this shows the companion value, for example "0.0" followed by the
        // currency string.
        textWalletBalanceValue.text = "$walletCurrentBalance ${res!!.getString(R.string.carrency)}"
        swipeRefreshLayout = binding.swipeContainer
        couponsList = binding.coponsCateActivityRecyclerView
        couponsList!!.visibility = View.GONE
        // The list is hidden so stale coupons are not shown during the reload; the request
        // callbacks turn the refresh indicator off.
        binding.swipeContainer.setOnRefreshListener {

            if(couponsList!!.visibility == View.VISIBLE){
                couponsList!!.visibility = View.GONE
            }
            getCouponsListData()


        }
      getCouponsListData()

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getCouponsListData(){
        // The request is a POST with a null body; loadingProgress is passed to VolleyRequest along
        // with it.
        val apiGetCoupons = UserData.appUrl + "getUserCoupon"
        val reqCategories = VolleyRequest(requireContext(), binding.root, apiGetCoupons,
                Request.Method.POST, null, loadingProgress)

        reqCategories.startReq(object : MyCallback {
            @Override
            override fun onSuccess(result: JSONObject) {
                try {
                    // A false "success" flag shows a connection error message instead of data.
                    if (result.getBoolean("success")) {
                        val jsonResultObj = result.getJSONObject("data")

                        // getInt truncates a fractional value, so 12.5 becomes 12 and is shown as
                        // "12.0" plus the currency string.
                        walletCurrentBalance = jsonResultObj.getInt("wallet_balance").toDouble()

                        val textWalletBalanceValue = binding.textWalletBalanceValue
                        textWalletBalanceValue.text = "$walletCurrentBalance ${res!!.getString(R.string.carrency)}"


                        val couponsArrayJson = jsonResultObj.getJSONArray("coupons")
                         // Runs in the fragment's lifecycleScope, so the parsing and view updates
                         // are cancelled once that lifecycle is destroyed.
                         lifecycleScope.launch {

                            couponsArray = ArrayList()
                             for (i in 0 until couponsArrayJson.length()){

                                 // A coupon with a missing or mistyped field is logged and
                                 // skipped, and the remaining coupons are still parsed.
                                 try {
                                     val couponsItems = WalletItems()
                                     val couponElement = couponsArrayJson.getJSONObject(i)
                                     couponsItems.setID(couponElement.getInt("id"))
                                     couponsItems.setCouponValue(couponElement.getInt("coupon_value"))
                                     couponsItems.setCouponExpData(couponElement.getString("coupon_exp_date"))
                                     couponsItems.setCouponStatus(couponElement.getInt("coupon_status"))
                                     couponsItems.setMenuID(couponElement.getInt("menu_id"))
                                     couponsItems.setCouponStartDate(couponElement.getString("coupon_start_date"))

                                     couponsArray.add(couponsItems)


                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                    loadingProgress!!.visibility = View.GONE
                                }
                            }
                            // The activity check stops view and requireContext calls once the
                            // fragment has been detached while the request was running.
                            withContext(Dispatchers.Main.immediate) {
                                if(activity==null){
                                    return@withContext
                                }
                                loadingProgress!!.visibility = View.GONE

                                if (binding.swipeContainer.isRefreshing) {
                                    binding.swipeContainer.isRefreshing = false
                                }
                                // A non-empty result gets a new layout manager and adapter each
                                // time; an empty one shows only the no-coupon text and leaves the
                                // list hidden.
                                if(couponsArray.isNotEmpty()){

                                    if(noCouponResultText!!.visibility ==View.VISIBLE){
                                        noCouponResultText!!.visibility = View.GONE
                                    }

                                    val linerVeticalLayoutManager = LinearLayoutManager(requireContext())
                                    couponsList!!.setHasFixedSize(true)
                                    couponsList!!.layoutManager = linerVeticalLayoutManager
                                    val adapter = WalletAdapter(couponsArray, requireContext())
                                    couponsList!!.adapter = adapter
                                    couponsList!!.visibility = View.VISIBLE
                                    adapter.notifyDataSetChanged()
                                }else{
                                    noCouponResultText!!.visibility = View.VISIBLE
                                }

                            }
                        }
                    } else {
                        // Without this guard, requireContext would throw if the fragment detached
                        // before the response arrived.
                        if(activity==null){
                            return
                        }
                        msg.message(requireContext(), res!!.getString(R.string.error_connection), binding.root)
                        loadingProgress!!.visibility = View.GONE
                    }
                } catch (e: JSONException) {
                    // A missing or mistyped top-level field lands here; only the spinner is
                    // hidden, so the refresh indicator and the hidden list stay as they were.
                    if(activity==null){
                        return
                    }
                    e.printStackTrace()
                    loadingProgress!!.visibility = View.GONE
                }
            }

            // Nothing runs on completion; all UI cleanup happens in onSuccess and onFailure.
            @Override
            override fun onFinish() {

            }

            @Override
            override fun onFailure(error: VolleyError) {
                // Only the refresh indicator is reset here; this handler does not hide
                // loadingProgress or show a message.
                println("Failure: " + error.message)
                if(activity==null){
                    return
                }
                binding.swipeContainer.isRefreshing = false
            }
        })
    }

}
