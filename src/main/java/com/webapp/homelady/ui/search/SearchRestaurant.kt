/*
 * Lets the user search restaurant menus by name and shows the matches in a list. Typing two or
 * more characters, or pressing the search button, sends a GET request to the server's searchMenu
 * endpoint. The JSON reply is parsed into SearchItems and RestaurantSearchSectionsItems and handed
 * to SearchAdapter. onCreateView picks localized Resources and the layout direction, onViewCreated
 * wires up the views and listeners, and startSearchQuery builds the request and handles the reply.
 * The parsed results live in companion-object lists, so they are shared by every instance and
 * replaced on each successful reply.
 */
package com.webapp.homelady.ui.search

import android.content.res.Resources
import android.database.sqlite.SQLiteException
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.VolleyError
import com.webapp.homelady.ChangeLangBase
import com.webapp.homelady.MainActivity
import com.webapp.homelady.MyCallback
import com.webapp.homelady.R
import com.webapp.homelady.UserData
import com.webapp.homelady.UserSessionManager
import com.webapp.homelady.VolleyRequest
import com.webapp.homelady.databinding.FragmentSearchBinding
import com.webapp.homelady.ui.home.HomeFragment
import java.net.URLEncoder
import kotlin.UninitializedPropertyAccessException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SearchRestaurant : Fragment() {
    companion object {
        /**
         * Both lists are reassigned at the start of each successful reply's parsing. Being
         * lateinit, reading either one before the first reply throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mainSearchMenu: MutableList<SearchItems>
        lateinit var restaurantSearchSections: MutableList<RestaurantSearchSectionsItems>
    }

    private var _binding: FragmentSearchBinding? = null
    /**
     * Non-null only between inflation in onCreateView and onDestroyView, so using this getter
     * outside that span throws a NullPointerException.
     */
    private val binding get() = _binding!!

    internal var listViewLight: RecyclerView? = null

    private lateinit var res: Resources

    internal var customAdapter: SearchAdapter? = null
    private var userSession: UserSessionManager? = null
    private var resetSearch: ImageView? = null
    private var searchButton: ImageView? = null
    private var searchQuery: EditText? = null
    internal var noResultsText: TextView? = null
    internal var progressBar: ProgressBar? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses MainActivity.langContaxet when that lateinit has been set. Otherwise it builds a
        // context for UserData.current_lang through ChangeLangBase and takes its resources, and
        // the !! throws if setLocale returns null.
        res = try {
            MainActivity.langContaxet
        } catch (ex: UninitializedPropertyAccessException) {
            ChangeLangBase().setLocale(requireContext(), UserData.current_lang)!!.resources


        }

        // Only "ar" switches the whole window to right-to-left. Every other language code gets
        // left-to-right.
        requireActivity().window?.decorView?.layoutDirection = if (UserData.current_lang=="ar") {
            View.LAYOUT_DIRECTION_RTL
        } else {
            View.LAYOUT_DIRECTION_LTR
        }
        _binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        userSession = UserSessionManager(requireContext())
        listViewLight = binding.searchMessagesRecyclerView
        resetSearch = binding.resetSearchQuery
        noResultsText = binding.noSearchResultMessages
        progressBar = binding.searchLoadingPb
        // Stays hidden until a query of at least two characters is typed.
        progressBar!!.visibility = View.GONE
        // Clears the message, hides the message, progress bar and list, and empties the field.
        // Emptying the field also fires onTextChanged with length 0, which hides the same views
        // again. searchQuery is assigned a few lines below, which works because a click can only
        // arrive after onViewCreated returns.
        resetSearch!!.setOnClickListener {
            noResultsText!!.text = ""
            noResultsText!!.visibility = View.GONE
            progressBar!!.visibility = View.GONE
            listViewLight!!.visibility = View.GONE
            searchQuery!!.setText("")
        }
        searchButton = binding.searchButton
        searchQuery = binding.messageSearchQuery
        searchQuery!!.hint = res.getString(R.string.type_something_to_search_text)
        searchButton!!.setOnClickListener {
            // The threshold "more than one character" matches the watcher's ">= 2". An empty or
            // single-character query only hides the three views.
            if (searchQuery!!.text.length > 1) {
                startSearchQuery(searchQuery?.text.toString(), "", res)
            } else {
                noResultsText!!.text = ""
                noResultsText!!.visibility = View.GONE
                progressBar!!.visibility = View.GONE
                listViewLight!!.visibility = View.GONE
            }
        }

        searchQuery!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Each edit that leaves two or more characters posts its own delayed search. For
            // example, typing "pizza" posts four, at lengths 2 through 5. Each one reads the field
            // when it fires, so all of them send the text present at that moment.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (searchQuery!!.text.length >= 2) {
                    progressBar!!.visibility = View.VISIBLE
                    // Runs 1300 ms later on the main thread. The activity and binding checks skip
                    // the search if the fragment has been detached or its view destroyed by then.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (activity != null && _binding != null) {
                            startSearchQuery(searchQuery?.text.toString(), "", res)
                        }
                    }, 1300)

                } else {
                    noResultsText!!.text = ""
                    noResultsText!!.visibility = View.GONE
                    progressBar!!.visibility = View.GONE
                    listViewLight!!.visibility = View.GONE
                }
            }

        })
    }

    /**
     * restaurentName is URL-encoded as UTF-8 before it goes into the query. Both callers pass an
     * empty restaurentDesc and the fragment's own res, which this parameter shadows.
     */
    private fun startSearchQuery(
        restaurentName: String,
        restaurentDesc: String,
        res: Resources
    ) {
        // When checkLogin() returns false, the language comes from the session's "user_lang"
        // detail; otherwise it comes from UserData.current_lang. Calling toString on a missing map
        // entry yields the text "null".
        val currentLang = if (!userSession!!.checkLogin()) {

            userSession!!.userDetails["user_lang"].toString()
        } else {
            UserData.current_lang
        }
        // Always asks for one page of 20 results from offset 0, ordered by menu_id, and adds
        // HomeFragment's current longitude and latitude. For example, the name "my cafe" is sent
        // as restaurant_name=my+cafe.
        val urlBuilder =
            UserData.appUrl + "searchMenu?restaurant_name=" + URLEncoder.encode(restaurentName, "UTF-8") + "&restaurant_dec=" + restaurentDesc + "&currentLang=" + currentLang + "&longitude=" + HomeFragment.longitude + "&latitude=" + HomeFragment.latitude + "&limit=20&start=0&orderBy=menu_id"
        // Needs a live binding when called. The delayed search checks _binding first, and the
        // button can only be clicked while the view exists.
        VolleyRequest(
            requireContext(), binding.root, urlBuilder, Request.Method.GET
        ).startReq(object : MyCallback {
            override fun onSuccess(result: JSONObject) {


                // lifecycleScope runs on the main dispatcher, so the parsing below runs on the
                // main thread. The coroutine is cancelled when the fragment is destroyed.
                lifecycleScope.launch {
                    if (activity != null) {

                            var dataArray: JSONArray?
                            try {

                                // The lists are replaced before any parsing, so a reply that fails
                                // midway keeps only the items added so far. For example, if the
                                // third restaurant's "building_no" is not a number, the
                                // NumberFormatException ends the loop and the first two are still
                                // shown.
                                mainSearchMenu = mutableListOf<SearchItems>()
                                restaurantSearchSections =
                                    mutableListOf<RestaurantSearchSectionsItems>()
                                var restaurantLogo = ""
                                var RestaurantCover = ""
                                val jsonData = result.getJSONObject("data")
                                dataArray = jsonData.getJSONArray("data")
                                var x = 0
                                while (x < dataArray.length()) {
                                    val `object` = dataArray.getJSONObject(x)
                                    val model = SearchItems()
                                    // getJSONObject throws when the key is missing or is not an
                                    // object, and the literal string "null" is stored instead. The
                                    // cover below follows the same rule.
                                    restaurantLogo = try {
                                        `object`.getJSONObject("resturant_logo").getString("url")
                                    } catch (e: JSONException) {
                                        "null"
                                    }
                                    RestaurantCover = try {
                                        `object`.getJSONObject("restrant_cover").getString("url")
                                    } catch (e: JSONException) {
                                        "null"
                                    }

                                    // Numeric fields arrive as strings and are parsed with toInt.
                                    // A non-integer value throws NumberFormatException and a
                                    // missing key throws JSONException. Both are caught by the
                                    // outer handlers, which stop the whole loop rather than
                                    // skipping one restaurant.
                                    model.menuID = (`object`.getString("menu_id")).toInt()

                                    model.restaurantType = (`object`.getString("restaurant_type")).toInt()
                                    model.restaurantLogo = restaurantLogo
                                    model.restaurantCover = RestaurantCover
                                    model.restaurantName = `object`.getString("restrant_name")
                                    model.restaurantNameEn =
                                        `object`.getString("restrant_name_en")
                                    model.restaurantDesc = `object`.getString("restrant_dec")
                                    model.restaurantDescEn = `object`.getString("restrant_dec_en")
                                    model.restaurantPhoneNo =
                                        `object`.getString("restrant_phone_no")
                                    model.restaurantLocation =
                                        `object`.getString("restrant_location")
                                    model.restaurantDistrict = `object`.getString("district")
                                    model.restaurantNeighboring = `object`.getString("neighboring")
                                    model.restaurantStreet = `object`.getString("street")
                                    model.restaurantBuildingNo = (`object`.getString("building_no")).toInt()
                                    model.restaurantRoleNo = (`object`.getString("role_no")).toInt()
                                    model.restaurantApartmentNo = (`object`.getString("apartment_no")).toInt()
                                    model.restaurantRestaurantRate =
                                        (`object`.getString("restrant_rate")).toInt()
                                    model.restaurantRestaurantActivatedStatus =
                                        (`object`.getString("resturant_ativated_status")).toInt()
                                    model.restaurantRestaurantOpenStatus =
                                        (`object`.getString("restrant_open_status")).toInt()
                                    model.restaurantOwnUserID = (`object`.getString("own_user_id")).toInt()

                                    mainSearchMenu.add(model)


                                    // Errors here are caught per restaurant. A missing "sections"
                                    // array, or a bad entry in it, drops the rest of that
                                    // restaurant's sections but lets the outer loop continue.
                                    // Sections from all restaurants go into one flat list, tied to
                                    // their restaurant only by menuID.
                                    try {
                                        val sections = `object`.getJSONArray("sections")
                                        var y = 0
                                        while (y < sections.length()) {
                                            val sectionItem = RestaurantSearchSectionsItems()
                                            val sectionObject = sections.getJSONObject(y)
                                            sectionItem.ID = (sectionObject.getString("id")).toInt()

                                            sectionItem.menuID =
                                                (sectionObject.getString("menu_id")).toInt()
                                            sectionItem.secName =
                                                sectionObject.getString("section_name")
                                            sectionItem.secNameEn =
                                                sectionObject.getString("section_name_en")
                                            restaurantSearchSections.add(sectionItem)
                                            y++
                                        }
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }

                                    x++
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            } catch (e: SQLiteException) {
                                e.printStackTrace()
                            } catch (e: NumberFormatException) {
                                e.printStackTrace()
                            }
                        // Dispatchers.Main.immediate runs the block right away when already on the
                        // main thread, which is the case inside lifecycleScope.
                        withContext(Dispatchers.Main.immediate) {


                            // Empty when the reply had no entries or the very first entry failed
                            // to parse. Either case shows the same no-result message.
                            if (mainSearchMenu.isEmpty()) {
                                noResultsText!!.text = res.getString(R.string.no_result_search)
                                noResultsText!!.visibility = View.VISIBLE
                                progressBar!!.visibility = View.GONE
                                listViewLight!!.visibility = View.GONE
                            } else {
                                // A new adapter is created over the shared mainSearchMenu list on
                                // every successful search. The empty string and res are passed
                                // through to SearchAdapter unchanged.
                                customAdapter = SearchAdapter(
                                    mainSearchMenu,
                                    requireContext(),
                                    requireActivity() as AppCompatActivity,
                                    "",
                                    res
                                )
                                val mLayoutManager = LinearLayoutManager(requireContext())
                                listViewLight!!.setHasFixedSize(true)
                                listViewLight!!.layoutManager = mLayoutManager
                                listViewLight!!.adapter = customAdapter
                                noResultsText!!.text = ""
                                noResultsText!!.visibility = View.GONE
                                progressBar!!.visibility = View.GONE
                                listViewLight!!.visibility = View.VISIBLE
                                customAdapter!!.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }

            // Network and server errors are shown with the same message as an empty result, and
            // the list is hidden.
            override fun onFailure(error: VolleyError) {
                println("Failure: ${error.message}")

                if (activity != null) {
                    noResultsText!!.text = res.getString(R.string.no_result_search)
                    noResultsText!!.visibility = View.VISIBLE
                    progressBar!!.visibility = View.GONE
                    listViewLight!!.visibility = View.GONE
                }
            }

            override fun onFinish() {

            }
        })
    }

    /**
     * Once _binding is cleared, the delayed search posted by the text watcher finds it null and
     * does not run.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
