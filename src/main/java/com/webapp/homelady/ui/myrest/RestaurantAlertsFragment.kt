/*
 * Shows a list of restaurant alerts that reloads from the server each time the fragment resumes
 * and on each swipe-to-refresh. onCreateView picks localized resources and the layout direction,
 * and onViewCreated binds the views with the progress bar showing and the list and empty text
 * hidden. getAlertListData posts to the getOwnerRestAlerts endpoint through VolleyRequest. A
 * successful response is parsed into the shared companion list alertArray, which then backs a new
 * RestaurantAlertsAdapter; if the list is empty, the empty-state text is shown instead. A
 * server-reported error shows a message, and parse errors and request failures only hide the
 * progress bar.
 */
package com.webapp.homelady.ui.myrest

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
import com.webapp.homelady.databinding.RestaurantAlertsFragmentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

class RestaurantAlertsFragment : Fragment() {
    private var _binding: RestaurantAlertsFragmentBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!
    private lateinit var connectivityManager: ConnectivityManager
    /**
     * Localized resources for every string this screen sets; onViewCreated dereferences it with
     * !!, so onCreateView must have produced a non-null value.
     */
    private var res: Resources? = null
    var loadingProgress: ProgressBar? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    var noAlertResultText: TextView? = null
    private var userSession: UserSessionManager? = null
    var alertsList: RecyclerView? = null

    companion object {
        /**
         * Shared by all instances of this fragment; each successful response replaces it with a
         * new list, and that list is passed directly to the adapter.
         */
        lateinit var alertArray: MutableList<RestaurantAlertItems>

    }

    private val msg: Message = Message()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Prefers the app-wide localized resources held by MainActivity; if that lateinit property
        // was never set, builds a localized context for UserData.current_lang instead.
        res = try {
            MainActivity.langContaxet
        } catch (e: UninitializedPropertyAccessException) {
            ChangeLangBase().setLocale(
                requireContext(),
                UserData.current_lang
            )?.resources
        }
        // Mirrors the whole activity window for the language code "ar"; any other language gets
        // left-to-right.
        requireActivity().window?.decorView?.layoutDirection =
            if (UserData.current_lang == "ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR



        _binding = RestaurantAlertsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        connectivityManager =
            requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        userSession = UserSessionManager(requireContext())


        binding.toolbarAlertsList.title = res!!.getString(R.string.alerts_text)

        loadingProgress = binding.jopPb
        // The first load is not started here but in onResume, which runs after this method.
        loadingProgress!!.visibility = View.VISIBLE

        noAlertResultText = binding.noResultText
        noAlertResultText!!.text = res!!.getString(R.string.no_new_alerts_text)
        noAlertResultText!!.visibility = View.GONE
        swipeRefreshLayout = binding.swipeContainer


        alertsList = binding.alertsCateActivityRecyclerView
        alertsList!!.visibility = View.GONE

        binding.closeActivityButton.setOnClickListener {
            requireActivity().finish()
        }
        // A pull reloads through the same path as onResume; the spinner is cleared only in the
        // success branches below.
        binding.swipeContainer.setOnRefreshListener {
            getAlertListData()
        }


    }


    private fun getAlertListData() {


        // Posts to UserData.appUrl plus the endpoint name; the callback runs once a response or
        // error arrives.
        VolleyRequest(
            requireContext(),
            binding.root,
            UserData.appUrl + "getOwnerRestAlerts",
            Request.Method.POST
        ).startReq(object : MyCallback {

            override fun onSuccess(result: JSONObject) {
                try {
                    // A false success flag takes the error-message branch; a missing success or
                    // alerts_data key throws JSONException, which the outer catch handles.
                    if (result.getBoolean("success")) {
                        val jArray = result.getJSONArray("alerts_data")
                        // Runs in the fragment's lifecycle scope, so the work is cancelled if the
                        // fragment is destroyed before it finishes.
                        lifecycleScope.launch {
                            // A fresh list replaces the previous one, so a refresh never appends
                            // to alerts from an earlier load.
                            alertArray = ArrayList<RestaurantAlertItems>()
                            for (i in 0 until jArray.length()) {
                                // A JSONException on one element skips only that alert. For
                                // example, three objects where the second lacks user_name produce
                                // a list of two.
                                try {
                                    val restAlertItems = RestaurantAlertItems()
                                    val alJsonObject = jArray.getJSONObject(i)

                                    // The server sends numeric fields as strings; each is read as
                                    // text and then converted with toInt.
                                    restAlertItems.alertID =
                                        alJsonObject.getString("alert_id").toInt()
                                    restAlertItems.orderID =
                                        alJsonObject.getString("order_id").toInt()
                                    restAlertItems.userName = alJsonObject.getString("user_name")
                                    restAlertItems.alertStatus =
                                        alJsonObject.getString("alert_status").toInt()
                                    restAlertItems.menuID = alJsonObject.getString("menu_id").toInt()
                                    restAlertItems.alertDate = alJsonObject.getString("alert_date")
                                    alertArray.add(restAlertItems)
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                            withContext(Dispatchers.Main.immediate) {
                                // The fragment may have been detached while the request was in
                                // flight; views are touched only while it still has an activity.
                                if (activity != null) {
                                    loadingProgress!!.visibility = View.GONE
                                    if (alertArray.isNotEmpty()) {

                                        val llm = LinearLayoutManager(context)
                                        // Each non-empty load installs a new layout manager and
                                        // adapter rather than updating the existing adapter.
                                        alertsList!!.setHasFixedSize(true)
                                        alertsList!!.layoutManager = llm

                                        val mAdapter = RestaurantAlertsAdapter(
                                            alertArray,
                                            requireContext()
                                        )
                                        alertsList!!.adapter = mAdapter

                                        alertsList!!.visibility = View.VISIBLE
                                        mAdapter.notifyDataSetChanged()
                                        // Stops the swipe spinner only when a pull started this
                                        // load; loads started by onResume leave it alone.
                                        if (binding.swipeContainer.isRefreshing) binding.swipeContainer.isRefreshing =
                                            false

                                    } else {

                                        // No alerts parsed, whether the array was empty or every
                                        // element failed: hide the list and show the no-alerts
                                        // text.
                                        loadingProgress!!.visibility = View.GONE
                                        alertsList!!.visibility = View.GONE
                                        noAlertResultText!!.visibility = View.VISIBLE
                                        if (binding.swipeContainer.isRefreshing) binding.swipeContainer.isRefreshing =
                                            false

                                    }

                                }
                            }
                        }

                    } else {
                        // requireContext would throw once the fragment is detached, so the message
                        // is shown only while an activity is present.
                        if (activity != null) {
                            msg.message(
                                requireContext(),
                                "حدث خطأ , الرجاء المحاولة مرة أخرى .",
                                binding.root
                            )
                            loadingProgress!!.visibility = View.GONE

                        }
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                    if (activity != null) {
                        loadingProgress!!.visibility = View.GONE

                    }
                }
            }

            override fun onFailure(error: VolleyError) {
                // Logs the failure and hides the progress bar; the list and empty text keep
                // whatever state they had.
                System.out.println("Failure: " + error.message)
                if (activity != null) {
                    loadingProgress!!.visibility = View.GONE
                }
            }

            override fun onFinish() {
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the fragment becomes visible again, so coming back from another
        // screen refreshes the alerts.
        getAlertListData()
    }


}
