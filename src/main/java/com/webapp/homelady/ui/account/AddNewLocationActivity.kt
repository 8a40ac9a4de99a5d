/*
 * Collects a new delivery address for the logged-in user and saves it on the server, then caches
 * it in the local database. Map coordinates and the address text arrive as Intent extras, and the
 * district id comes from the companion object. On save, the form is checked, sent as a POST
 * through VolleyRequest, and on success the returned id is written to the local table before the
 * screen closes.
 */
package com.webapp.homelady.ui.account

import android.content.res.Resources
import android.database.sqlite.SQLiteException
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.RadioButton

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope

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
import com.webapp.homelady.databinding.UserAddNewLocationsActivityBinding
import com.webapp.homelady.db.AppDatabase
import com.webapp.homelady.db.DatabaseProvider
import com.webapp.homelady.db.userlocationsdb.UserLocations

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

class AddNewLocationActivity : AppCompatActivity() {

    /**
     * Other screens can write these values here because they are process-wide and not tied to an
     * instance. They keep their values across instances until changed, and start at 0 or "" in a
     * new process.
     */
    companion object{
        var disSelectedID = 0 @JvmName("disSelectedIDProperty") set
        var nipSelectedID = 0
        var disSelectedName = "" @JvmName("disSelectedNameProperty") set
        var nipSelectedName = ""
        fun setDisSelectedID(id: Int) { disSelectedID = id }
        fun setDisSelectedName(name: String) { disSelectedName = name }
    }
    private lateinit var userSession: UserSessionManager
    lateinit var userDB: AppDatabase
    lateinit var binding: UserAddNewLocationsActivityBinding
    val msg = Message()
    private var progressBar: ProgressBar? = null
    private lateinit var homeCheck: RadioButton
    private lateinit var hotelCheck: RadioButton
    private lateinit var workCheck: RadioButton
    private lateinit var otherCheck: RadioButton
    /**
     * Stays "" until one of the four type buttons is tapped, and is sent as adress_type either
     * way.
     */
    private var buldingType = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userDB = DatabaseProvider.getDatabase(this)


        // A missing coordinate extra defaults to 0.0. A missing address extra leaves
        // adressLocation null, which the save handler treats separately.
        val adressLocation = intent.getStringExtra("adressLocation")
        val longLocation = intent.getDoubleExtra("longLocation",0.0)
        val latLocation = intent.getDoubleExtra("latLocation",0.0)
        binding = UserAddNewLocationsActivityBinding.inflate(layoutInflater)
        userSession = UserSessionManager(this)
        var firstName = ""
        // Both name and phone prefill read the session details only when checkLogin() returns
        // false. Otherwise the fields start empty.
        if (!userSession.checkLogin()) {
            val user = userSession.getUserDetails()
            firstName = user["user_first_name"].toString()
        }
        var phoneNo = ""
        if (!userSession.checkLogin()) {
            val user = userSession.getUserDetails()
            phoneNo = user["user_phone_no"].toString()
        }

        // Reading MainActivity.langContaxet throws UninitializedPropertyAccessException if it was
        // never set. In that case, localized resources are built from UserData.current_lang
        // instead.
        val langContaxet: Resources? = try {
            MainActivity.langContaxet
        } catch (e: UninitializedPropertyAccessException) {
            ChangeLangBase().setLocale(this, UserData.current_lang)?.resources
        }
        setContentView(binding.root)

        WindowCompat.setDecorFitsSystemWindows(window, true)

        // The "ar" language code switches the whole window to right-to-left, and every other value
        // uses left-to-right.
        window?.decorView?.layoutDirection = if (UserData.current_lang == "ar") {
            View.LAYOUT_DIRECTION_RTL
        } else {
            View.LAYOUT_DIRECTION_LTR
        }

        // After the !! succeeds, langContaxet is smart-cast to non-null, so the later lines call
        // it without further checks.
        binding.toolbarEditRestaurantProfile.title = langContaxet!!.getString(R.string.add_new_location_title_text)
        binding.closeActivityButton.setOnClickListener {
           finish()
        }

        binding.districtTextSet.text = langContaxet.getString(R.string.select_district_text)
        binding.neighboringTextSet.text = langContaxet.getString(R.string.select_neighbor_text)
        binding.districtTextTitle.text = langContaxet.getString(R.string.district_text)
        binding.neighboringTextTitle.text = langContaxet.getString(R.string.neighboring_text)
        binding.textInputLayoutLocationTitle.hint = langContaxet.getString(R.string.location_input_title_text)
        binding.textInputLayoutStreet.hint = langContaxet.getString(R.string.street_Text)
        binding.textInputLayoutBuildingNo.hint = langContaxet.getString(R.string.building_no_Text)
        binding.textInputLayoutRoleNo.hint = langContaxet.getString(R.string.role_no_Text)
        binding.textInputLayoutApartmentNo.hint = langContaxet.getString(R.string.apartment_no_Text)
        binding.textInputLayoutSpictialMark.hint = langContaxet.getString(R.string.spictial_mark_Text)

        binding.deliverTextTitle.text = langContaxet.getString(R.string.title_delivery_location_text)
        binding.locationDefTextTitle.text = langContaxet.getString(R.string.deliver_def_text)
        binding.textInputLayoutUserName.hint = langContaxet.getString(R.string.first_name_Text)
        binding.textInputLayoutPhoneNo.hint = langContaxet.getString(R.string.phone_number_text)
        binding.contactInfoTextTitle.text = langContaxet.getString(R.string.connecting_info_text)

        binding.homeText.text = langContaxet.getString(R.string.home_text)
        binding.hotelText.text = langContaxet.getString(R.string.hotel_text)
        binding.workText.text = langContaxet.getString(R.string.work_text)
        binding.otherText.text = langContaxet.getString(R.string.others_text)

        progressBar = binding.jopPb
        homeCheck = binding.homeCheck
        // Each of the four listeners unchecks the other three, so the buttons act as one
        // single-choice group. The listeners refer to buttons assigned further down. This works
        // only because the listeners run on click, after onCreate has assigned all four.
        homeCheck.setOnClickListener {
            homeCheck.isChecked = true
            hotelCheck.isChecked = false
            workCheck.isChecked = false
            otherCheck.isChecked = false
            buldingType = "home"
        }
        workCheck = binding.workCheck
        workCheck.setOnClickListener {
            homeCheck.isChecked = false
            hotelCheck.isChecked = false
            workCheck.isChecked = true
            otherCheck.isChecked = false
            buldingType = "work"
        }
        hotelCheck = binding.hotelCheck
        hotelCheck.setOnClickListener {
            homeCheck.isChecked = false
            hotelCheck.isChecked = true
            workCheck.isChecked = false
            otherCheck.isChecked = false
            buldingType = "hotel"
        }
        otherCheck = binding.otherCheck
        otherCheck.setOnClickListener {
            homeCheck.isChecked = false
            hotelCheck.isChecked = false
            workCheck.isChecked = false
            otherCheck.isChecked = true
            buldingType = "other"
        }

        val textLocationTitle = binding.textLocationTitle
        val textStreet = binding.textStreet
        val textBuildingNo = binding.textBuildingNo
        val textRoleNo = binding.textRoleNo
        val textApartmentNo = binding.textApartmentNo
        val textUserName = binding.textUserName
        val textSpictialMark = binding.textSpictialMark
        textUserName.setText(firstName)
        val textPhoneNo = binding.textPhoneNo
        textPhoneNo.setText(phoneNo)



        val buttonSave = binding.buttonSave
        buttonSave.text = langContaxet.getString(R.string.save_text)
        buttonSave.setOnClickListener {
            val locationTitle = "${textLocationTitle.text}"
            val streetName = "${textStreet.text}"
            val buildingNo = "${textBuildingNo.text}"
            val roleNo = "${textRoleNo.text}"
            val apartmentNo = "${textApartmentNo.text}"
            // The special mark is optional, so it is left out of the required-field check below.
            val spictialMark = if (textSpictialMark.text!!.isNotEmpty()) {
                "${textSpictialMark.text}"
            }else {
                ""
            }

            val userName = "${textUserName.text}"
            val phoneNo = "${textPhoneNo.text}"

            // The building type is not part of this check, so saving without a type selected sends
            // an empty adress_type.
            if (locationTitle == "" || streetName == ""  || buildingNo == "" || roleNo == ""
                || apartmentNo == "" || adressLocation == "" || userName == "" || phoneNo == ""){
                msg.message(this,langContaxet.getString(R.string.please_enter_all_required_fields),binding.root)
            }else {
                // When no address extra was passed, a click that passes the check does nothing.
                if (adressLocation != null) {
                    progressBar!!.visibility = View.VISIBLE
                    addLocationAction(locationTitle,adressLocation,longLocation,latLocation,streetName,
                        buildingNo,roleNo,apartmentNo,spictialMark,buldingType,userName,phoneNo,langContaxet)
                }
            }
        }
    }

    /**
     * Sends the location to the server. On a successful reply, it stores the server-assigned id
     * locally and closes the activity. The progressBar passed in is the one made visible just
     * before this call.
     */
    private fun addLocationAction(locationTitle:String,locationName:String,lng:Double,lat:Double,streetName:String,
                                  buildingNo:String,roleNo:String,departmentNo:String,locationSpecialMark:String,addressType:String,
                                  contactName:String,phoneNo:String,res:Resources) {
        // The keys must match the names the addUserLocation endpoint expects, so they are kept
        // exactly as they are, including their spelling.
        val params: MutableMap<String, String> = HashMap()
        params["is_mopile_app"] = "true"
        params["location_name"] = locationName
        // The Double is formatted with its default toString. For example, 46.7 becomes "46.7", and
        // a missing extra becomes "0.0".
        params["long"] = "$lng"
        params["lat"] = "$lat"
        params["street_name"] = streetName
        params["bulding_no"] = buildingNo
        params["role_no"] = roleNo
        params["department_no"] = departmentNo
        params["location_spictial_mark"] = locationSpecialMark
        params["adress_type"] = addressType
        params["contact_name"] = contactName
        params["phone_no"] = phoneNo

        VolleyRequest(this, binding.root,
            "${UserData.appUrl}addUserLocation", Request.Method.POST, params, progressBar).also {

            it.startReq(object: MyCallback
            {
                override fun onSuccess(result: JSONObject) {
                    try {
                        // getBoolean throws JSONException when "success" is absent. A false value
                        // leaves the screen open with no message.
                        val success: Boolean = result.getBoolean("success")
                        if (success){
                            val locationMap = result.getJSONObject("data")
                            val locationId = locationMap.getString("location_id")
                            // The id arrives as a string, for example "42" becomes 42. It is used
                            // as the local row id so the cached row matches the server record.
                            val id = Integer.parseInt(locationId)
                            // The database insert runs on the IO dispatcher to keep disk work off
                            // the main thread.
                            lifecycleScope.launch (Dispatchers.IO) {
                                try {
                                    // disSelectedID is whatever the companion holds at this
                                    // moment, or 0 if nothing set it in this process.
                                    val location = UserLocations(id,locationTitle,locationName,disSelectedID)
                                    val userLocationsDao = userDB.userLocationsDao()
                                    // The safe call skips the insert if the DAO accessor returns
                                    // null. An SQLiteException is only printed, and the activity
                                    // still closes below.
                                    userLocationsDao?.insert(location)
                                }catch (ex : SQLiteException){
                                    ex.printStackTrace()
                                }
                                // finish() and the snackbar-style message touch the UI, so they
                                // switch back to the main thread.
                                withContext(Dispatchers.Main){
                                    finish()
                                    msg.message(this@AddNewLocationActivity,res.getString(R.string.location_success_save),binding.root)
                                }
                            }
                        }
                    }catch (e: JSONException) {
                        // Uses the activity's own resources rather than the localized res passed
                        // in.
                        msg.message(this@AddNewLocationActivity,resources.getString(R.string.wrong_user_name_or_password_text),binding.root)
                    }
                }

                // A failed request is only written to standard output. Nothing is shown to the
                // user here.
                override fun onFailure(error: VolleyError) {
                    println("Failure: ${error.message}")
                }

                override fun onFinish() {

                }

            })
        }
    }

    /**
     * Only delegates to the superclass.
     */
    override fun isDestroyed(): Boolean {
        return super.isDestroyed()
    }
}
