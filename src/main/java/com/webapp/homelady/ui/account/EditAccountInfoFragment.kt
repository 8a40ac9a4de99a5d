/*
 * Shows an editable profile form for the logged-in user, filled from UserSessionManager details,
 * and sends the edits to the server. onCreateView picks localized Resources and the layout
 * direction. onViewCreated then reads the session fields, labels the views through res and wires
 * the buttons. Save hands the form to startEditUserData, which posts it with Volley. A success
 * reply is written back into the session and the activity is finished, so res must be set in
 * onCreateView before any later step reads it with !!.
 */
package com.webapp.homelady.ui.account

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.android.volley.Request
import com.android.volley.VolleyError
import com.webapp.homelady.ChangeLangBase
import com.webapp.homelady.MainActivity
import com.webapp.homelady.Message
import com.webapp.homelady.MyCallback
import com.webapp.homelady.R
import com.webapp.homelady.ResponseManger
import com.webapp.homelady.UserData
import com.webapp.homelady.UserSessionManager
import com.webapp.homelady.VolleyRequest
import com.webapp.homelady.databinding.UserAccountInfoEditActivityBinding
import java.util.HashMap
import kotlin.UninitializedPropertyAccessException
import org.json.JSONException
import org.json.JSONObject

class EditAccountInfoFragment : Fragment() {
    private var _binding: UserAccountInfoEditActivityBinding? = null
    /**
     * Non-null view of _binding; reading it before onCreateView assigns _binding throws.
     */
    private val binding get() = _binding!!
    private var userSession: UserSessionManager? = null
    private val resManager = ResponseManger()
    private val msg = Message()
    /**
     * Localized Resources used for every label; it stays null until onCreateView runs.
     */
    private var res: Resources? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Uses MainActivity.langContaxet when it is set; if reading it throws
        // UninitializedPropertyAccessException, Resources come from a context localized to
        // UserData.current_lang instead.
        res = try {
            MainActivity.langContaxet
        } catch (exc: UninitializedPropertyAccessException) {
            val getLang: ChangeLangBase = ChangeLangBase()
            getLang.setLocale(requireContext(), UserData.current_lang)?.resources
        }
        // Change Layout Direction
        requireActivity().window?.decorView?.layoutDirection =
            if(UserData.current_lang=="ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        _binding = UserAccountInfoEditActivityBinding.inflate(inflater, container,false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userSession = UserSessionManager(requireContext())
        val checkLogin: Boolean = userSession!!.checkLogin()

        // The form is filled and wired only when checkLogin() returns false; otherwise
        // resManager.showResponseStatus is called and no listeners are attached.
        if (!checkLogin) {
            val firstNameGet : String = userSession!!.getUserDetails()["user_first_name"].toString()
            val lastNameGet : String = userSession!!.getUserDetails()["user_last_name"].toString()
            val emailGet : String = userSession!!.getUserDetails()["user_email"].toString()
            val phoneNoGet : String = userSession!!.getUserDetails()["user_phone_no"].toString()
            // Sex is kept as a numeric string, with 1 matching male as the save path maps it; a
            // null value leaves getSexInt null.
            val getSex: String? = userSession!!.getUserDetails()["user_sex"] as String?
            val getSexInt: Int? = getSex?.toInt()
            val getBerth : String = userSession!!.getUserDetails()["user_berth_date"].toString()

            binding.toolbarEditProfile.title =
                res!!.getString(R.string.edit_profile_user_text)
            binding.textInputLayoutFirstName.hint =
                res!!.getString(R.string.first_name_Text)
            binding.textInputLayoutLastName.hint =
                res!!.getString(R.string.last_name_Text)
            binding.textInputLayoutUserEmail.hint =
                res!!.getString(R.string.email_adress_text)
            binding.textInputLayoutPhoneNumber.hint =
                res!!.getString(R.string.phone_number_text)
            binding.sexulText.text =
                res!!.getString(R.string.sex_text)
            val spinner : Spinner = binding.spinner
            // The stored sex goes first so the spinner's default selection matches it: 1 gives
            // [male, female], and any other value or null gives [female, male]. Saving without
            // touching the spinner with a stored 2 therefore sends 2 again.
            val spinnerItem: Array<String> =
                if (getSexInt==1) arrayOf(res!!.getString(R.string.male_text),res!!.getString(R.string.female_text))
                else arrayOf(res!!.getString(R.string.female_text),res!!.getString(R.string.male_text))
            spinner.adapter= ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, spinnerItem)

            binding.textInputLayoutBerthDate.hint =
                res!!.getString(R.string.birth_date_text)
            binding.buttonSave.text =
                res!!.getString(R.string.save_text)

            binding.closeActivityButton.setOnClickListener{
                requireActivity().finish()
            }
            binding.textFirstName.setText(firstNameGet)
            binding.textLastName.setText(lastNameGet)
            binding.textUserEmail.setText(emailGet)
            binding.textUserEmail.isEnabled = false
            binding.textPhoneNum.setText(phoneNoGet)
            binding.textBerthDate.setText(getBerth)
            binding.buttonSave.setOnClickListener{
                val firstNameSet : String = binding.textFirstName.text.toString()
                val lastNameSet : String = binding.textLastName.text.toString()
                val userEmailSet : String = binding.textUserEmail.text.toString()
                val userPhoneNoSet : String = binding.textPhoneNum.text.toString()
                val userBerthDataSet : String = binding.textBerthDate.text.toString()
                val userSexSet : String = spinner.selectedItem.toString()
                // Only first name, email and phone are required; last name and birth date may be
                // blank, and an empty required field makes the click do nothing.
                if (firstNameSet!=""&&userEmailSet!=""&&userPhoneNoSet!="")
                {startEditUserData(firstNameSet,lastNameSet,userEmailSet,userPhoneNoSet,userBerthDataSet,userSexSet)}
            }

        }else{
            resManager.showResponseStatus(false,requireContext(),
                requireActivity() as AppCompatActivity,false)
        }
    }

    private fun startEditUserData(firstNameSet: String, lastNameSet: String, userEmailSet: String,
        userPhoneNoSet: String, userBerthDataSet: String, userSexSet: String) {
        // Turns the selected spinner text back into a code by comparing it with the localized male
        // string: male gives 1, anything else gives 2. This relies on res holding the same locale
        // that built the spinner items.
        val userSexSetting: Int = if(userSexSet== res!!.getString(R.string.male_text)) 1 else 2
        // Values handed to VolleyRequest under the server's key names; the token and device id
        // come from the global UserData, not from the form.
        val data: HashMap<String, String> = HashMap()
        data["user_first_name"] = firstNameSet
        data["user_last_name"] = lastNameSet
        data["user_birth_date"] = userBerthDataSet
        data["user_sex"] = userSexSetting.toString()
        data["phone_no"] = userPhoneNoSet
        data["fire_base_token"] = UserData.fireBaseToken
        data["divice_id"] = UserData.deviceID
        val url = UserData.appUrl + "registerfromApi"
        // binding.root and binding.jopPb are passed to VolleyRequest along with the POST url and
        // the data; startReq below sends it with the callback.
        val volleyRequest = VolleyRequest(requireContext(), binding.root, url, Request.Method.POST,
            data, binding.jopPb)
        val callback: MyCallback = object : MyCallback {
            override fun onSuccess(result: JSONObject) {
                try {
                    // A reply with success false does nothing; only true updates the local session
                    // through editData, using the same values that were sent.
                    if (result.getBoolean("success")) {
                        // Save data in the local session
                        userSession!!.editData(firstNameSet,lastNameSet,userSexSetting,userPhoneNoSet,userBerthDataSet)

                        // The reply can arrive after the fragment has left its activity, when
                        // requireContext and requireActivity would throw, so the message and
                        // finish run only while activity is non-null.
                        if(activity!=null) {
                            msg.message(requireContext(),"Update Date successful",binding.root)
                            requireActivity().finish()
                        }
                    }
                } catch (e: JSONException) {
                    // A missing or non-boolean success field lands here, and the session is left
                    // unchanged.
                    if(activity!=null) {
                        msg.message(requireContext(),"Some thing went error, Please try again",binding.root)
                    }
                }
            }

            override fun onFailure(error: VolleyError) {
                // Network errors are only printed to standard output; the user sees no message.
                println("Failure: ${error.message}")
            }
            override fun onFinish() {

            }

        }
        volleyRequest.startReq(callback)
    }

}
