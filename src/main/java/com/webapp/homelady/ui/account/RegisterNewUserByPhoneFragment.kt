/*
 * Collects a first name and sex for a user who arrives by phone number, then posts them with the
 * push token and device ID to registerfromApi. On success it creates a full login session and
 * closes the activity. The launching intent must supply the userPhoneNo, UID and JWT extras. The
 * JWT is saved as the login marker as soon as the view exists. The localized res is resolved in
 * onCreateView, and onViewCreated and the save handler depend on it for every label and for the
 * sex comparison.
 */
package com.webapp.homelady.ui.account

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ProgressBar

import androidx.fragment.app.Fragment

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
import com.webapp.homelady.databinding.UserCompleteRegisterNewUseBinding

import java.util.HashMap

import kotlin.UninitializedPropertyAccessException

import org.json.JSONObject

class RegisterNewUserByPhoneFragment : Fragment() {

    private var _binding: UserCompleteRegisterNewUseBinding? = null
    /**
     * Throws if accessed while _binding is null, which is before onCreateView assigns it.
     */
    private val binding get() = _binding!!
    private var progressBar: ProgressBar? = null
    private var res: Resources? = null
    private var userSession: UserSessionManager? = null
    private var msg: Message = Message()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Reading MainActivity.langContaxet throws UninitializedPropertyAccessException when it
        // has not been set; the fallback then builds resources for the current language. If
        // setLocale returns null, res stays null and the later res!! calls throw.
        res = try {
            MainActivity.langContaxet
        } catch (e: UninitializedPropertyAccessException) {
            ChangeLangBase().setLocale(requireContext(), UserData.current_lang)?.resources
        }

        val rotateView: View? = requireActivity().window?.decorView // get the decor view of current Activity
        // 1 and 0 are the RTL and LTR layout-direction values, so Arabic flips the whole window.
        rotateView?.layoutDirection = if (UserData.current_lang == "ar") 1 else 0

        _binding = UserCompleteRegisterNewUseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userSession = UserSessionManager(requireContext())
        val userPhoneNoSet = requireActivity().intent.getStringExtra("userPhoneNo")
        val userIDSet = requireActivity().intent.getStringExtra("UID")
        val jwtIdSet = requireActivity().intent.getStringExtra("JWT")
        // The session is marked logged in with the JWT before the form is filled or saved.
        if (jwtIdSet != null) {
            userSession!!.setIsLogIn(jwtIdSet)
        }

        progressBar = binding.jopPb

        val pageTitleText = binding.completeRegTitleText

        pageTitleText.text = res!!.getString(R.string.complete_registration)

        val toolBar = binding.toolbarEditProfile

        toolBar.title = res!!.getString(R.string.edit_profile_user_text)

        val closeActivityButton = binding.closeActivityButton

        val inputFName = binding.textInputLayoutFirstName

        inputFName.hint = res!!.getString(R.string.first_name_Text)

        val sexulTitle = binding.sexulText
        sexulTitle.text = res!!.getString(R.string.sex_text)

        val sexByListView = binding.spinner
        // The male label is at index 0 and the female label at index 1. startEditUserData compares
        // the selection against the male string, so these labels must come from the same res.
        val sex =
            arrayOf(
                res!!.getString(R.string.male_text), res!!.getString(R.string.female_text)
            ) // Spinner Drop down elements
        sexByListView.adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, sex)

        val submitButton = binding.buttonSave
        submitButton.text = res!!.getString(R.string.save_text)

        closeActivityButton.setOnClickListener {
            (requireActivity()).finish()
        }

        submitButton.setOnClickListener {
            val firstNameSet = binding.textFirstName.text.toString()
            val userSexSet = sexByListView.selectedItem.toString()
            // Only the name field can realistically be empty here, because the spinner always
            // holds one of the two labels. The !! on the intent extras throws if the launcher left
            // any of them out.
            if (firstNameSet != "" && userSexSet != "") {
                progressBar!!.visibility = View.VISIBLE
                startEditUserData(
                    firstNameSet,
                    userSexSet,
                    userPhoneNoSet!!,
                    UserData.fireBaseToken,
                    UserData.deviceID,
                    userIDSet!!,
                    jwtIdSet!!
                )
            }
        }
    }

    private fun startEditUserData(
        firstNameSet: String,
        userSexSet: String,
        userPhoneNoSet: String,
        firBaseToken: String,
        deviceID: String,
        userIDSet: String,
        jwtIdSet: String
    ) {
        // The sex is sent as a code: the male label gives 1, and any other label gives 2. For
        // example, choosing the female label sends user_sex "2".
        var userTypeSet = 2
        if (userSexSet == res!!.getString(R.string.male_text))
            userTypeSet = 1

        // These keys are sent exactly as written and must match the names the server reads.
        val params: MutableMap<String, String> = HashMap()
        params["user_first_name"] = firstNameSet
        params["user_sex"] = userTypeSet.toString()
        params["phone_no"] = userPhoneNoSet
        params["fire_base_token"] = firBaseToken
        params["divice_id"] = deviceID

        VolleyRequest(
            requireContext(),
            binding.root, UserData.appUrl +
                    "registerfromApi",
            Request.Method.POST, params, progressBar
        ).startReq(object : MyCallback {
            override fun onSuccess(result: JSONObject) {
                // data is read before success is checked, so a response without a data object
                // throws here even when success is false.
                val reqStatus: Boolean = result.getBoolean("success")
                val data: JSONObject = result.getJSONObject("data")
                if (reqStatus) {
                    // user_id and userLevel_id arrive as strings and are parsed with toInt(),
                    // which throws on non-numeric values. The phone number fills two parameters,
                    // and empty strings and 0 fill the fields this form does not collect.
                    userSession!!.createUserLoginSession(
                        jwtIdSet,
                        data.getString("user_id").toInt(),
                        userPhoneNoSet,
                        firstNameSet,
                        data.getString("userLevel_id").toInt(),
                        "",
                        userPhoneNoSet,
                        userTypeSet,
                        "",
                        0,
                        "",
                        "",
                        "",
                        ""
                    )
                    UserData.logedin = true
                    // The response can arrive after the fragment has been detached. This check
                    // keeps requireContext() and binding from throwing in that case.
                    if (isAdded && _binding != null)
                        msg.message(
                            requireContext(),
                            resources.getString(R.string.login_sucssessful_text),
                            binding.root
                        )
                    // Safe call, so an activity that is already gone is skipped rather than
                    // causing a crash.
                    activity?.finish()
                }
            }

            override fun onFailure(error: VolleyError) {
                // Failures are only printed, and the user stays on the form and can tap save
                // again.
                println("Failure: " + error.message)
            }

            override fun onFinish() {
            }
        })
    }
}
