/*
 * Collects a new user's details, checks them on the main thread, and posts them as a multipart
 * form to the server's register endpoint on a background thread. onCreate localizes the labels
 * through a Resources object and wires up the sex spinner, the date picker, the policy link and
 * the submit button. The submit handler validates the input and then starts the Thread built by
 * noProfilePhotoReg. That thread calls registerNewAccountActionToServer and returns to the UI
 * through runOnUiThread. The selected sex lives in the companion field sexIDSelect, which is
 * shared by the spinner listener, the submit handler and onDestroy.
 */
package com.webapp.homelady.ui.account

import android.app.DatePickerDialog
import android.content.Intent
import android.database.sqlite.SQLiteException
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.io.readText
import kotlin.UninitializedPropertyAccessException
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class RegistrationActivity : AppCompatActivity() {
    /**
     * Shared by every branch below that reports a problem, always anchored to binding.root.
     */
    private val message = com.webapp.homelady.Message()
    /**
     * Inflated first in onCreate; every lateinit view field below is read from it, so none may be
     * touched before that assignment.
     */
    private lateinit var binding: com.webapp.homelady.databinding.RegisterActivityBinding
    private lateinit var toolBar: MaterialToolbar
    private lateinit var firstNameInput: TextInputEditText
    private lateinit var lastNameInput: TextInputEditText
    private lateinit var emailInput: TextInputEditText
    private lateinit var passwordInput: TextInputEditText
    private lateinit var confirmPasswordInput: TextInputEditText
    private lateinit var phoneNoInput: TextInputEditText
    private lateinit var berthDateInput: TextInputEditText
    private lateinit var progressBar: ProgressBar
    private lateinit var submitRegisterButton: Button
    private lateinit var acceptPolice: CheckBox
    private lateinit var readPoliceButton: TextView
    /**
     * Starts at the moment the activity is created and then holds the last picked birth date, so
     * reopening the picker starts from that date.
     */
    private val myCalendar: Calendar = Calendar.getInstance()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = com.webapp.homelady.databinding.RegisterActivityBinding.inflate(layoutInflater)
        // Reuses the Resources held by MainActivity; if reading it throws
        // UninitializedPropertyAccessException, a localized Resources is built for
        // UserData.current_lang instead. The !! throws NullPointerException if setLocale returns
        // null.
        @Suppress("NAME_SHADOWING") val langContaxet = try {
            com.webapp.homelady.MainActivity.langContaxet
        } catch (e: UninitializedPropertyAccessException) {
            com.webapp.homelady.ChangeLangBase().setLocale(this, com.webapp.homelady.UserData.current_lang)?.resources!!
        }

        setContentView(binding.root)

        WindowCompat.setDecorFitsSystemWindows(window, true)
        // Only the code "ar" gives right-to-left; any other language code lays out left-to-right.
        window?.decorView?.layoutDirection =
            if (com.webapp.homelady.UserData.current_lang == "ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR

        toolBar = binding.toolbarRegister
        toolBar.title = langContaxet.getString(com.webapp.homelady.R.string.registration_text)
        setSupportActionBar(toolBar)
        // The action bar exists after setSupportActionBar. Home and up are hidden, and
        // closeActivityButton is the way out.
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        supportActionBar!!.setDisplayShowHomeEnabled(false)

        binding.closeActivityButton.setOnClickListener {
            finish()
        }

        binding.appNameTextWelcome.text = langContaxet.getString(com.webapp.homelady.R.string.logo_text_name)
        binding.textInputLayoutFirstName.hint = langContaxet.getString(com.webapp.homelady.R.string.first_name_Text)
        binding.textInputLayoutLastName.hint = langContaxet.getString(com.webapp.homelady.R.string.last_name_Text)
        binding.textInputLayoutUserEmail.hint = langContaxet.getString(com.webapp.homelady.R.string.email_adress_text)
        binding.textInputLayoutpass.hint = langContaxet.getString(com.webapp.homelady.R.string.password_text)
        binding.textInputLayoutpassConfarm.hint = langContaxet.getString(com.webapp.homelady.R.string.confirm_password_text)
        binding.textInputLayoutPhoneNumber.hint = langContaxet.getString(com.webapp.homelady.R.string.phone_number_text)
        binding.textInputLayoutBerthDate.hint = langContaxet.getString(com.webapp.homelady.R.string.birth_date_text)
        binding.sexText.text = langContaxet.getString(com.webapp.homelady.R.string.sex_text)

        // Sex Spinner
        val spinnerSex: Spinner = binding.spinnerSex
        // Order matters: index 0 is male and index 1 is female, and onItemSelected maps those
        // positions to ids.
        val ss: Array<String?> = arrayOf<String?>(
            langContaxet.getString(com.webapp.homelady.R.string.male_text),
            langContaxet.getString(com.webapp.homelady.R.string.female_text)
        )
        spinnerSex.setAdapter(
            ArrayAdapter<Any?>(
                this,
                android.R.layout.simple_spinner_dropdown_item,
                ss
            )
        )
        spinnerSex.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
                // Position 1 stores 2 and any other position stores 1. For example, picking the
                // second entry makes the submit handler send "2" through textSexSet.toString().
                sexIDSelect = if (position == 1) 2 else 1
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {}
        })

        progressBar = binding.progressBar2
        firstNameInput = binding.textFirstName
        lastNameInput = binding.textLastName
        emailInput = binding.textUserEmail
        passwordInput = binding.textpass
        confirmPasswordInput = binding.textpassConfarm
        phoneNoInput = binding.textPhoneNum

        // monthOfYear is zero-based like Calendar.MONTH, so the three values pass straight into
        // myCalendar before updateLabel writes the text.
        val listener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            myCalendar.set(Calendar.YEAR, year)
            myCalendar.set(Calendar.MONTH, monthOfYear)
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            updateLabel()
        }

        berthDateInput = binding.textBerthDate
        berthDateInput.setOnClickListener {
            // The dialog opens on myCalendar's fields: today on first use, then the last picked
            // date.
            DatePickerDialog(this@RegistrationActivity,
                listener,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show()
        }

        readPoliceButton = binding.readPoliceHeref
        readPoliceButton.text = langContaxet.getString(com.webapp.homelady.R.string.read_our_policy_text)
        readPoliceButton.setOnClickListener {
            // The explicit package and class name pin the target component for this intent.
            startActivity(
                Intent(this@RegistrationActivity, com.webapp.homelady.ui.PoliciesActivity::class.java)
                    .setClassName("com.webapp.homelady","com.webapp.homelady.ui.PoliciesActivity"))
        }

        acceptPolice = binding.checkBox
        acceptPolice.text = langContaxet.getString(com.webapp.homelady.R.string.accept_polices_text)

        // Submit Button
        submitRegisterButton = binding.buttonRegister
        submitRegisterButton.text = langContaxet.getString(com.webapp.homelady.R.string.register_text)
        // Checks run in a fixed order: policy checkbox, then empty fields, then password match.
        // Only when all three pass is the progress bar shown and the network thread started.
        submitRegisterButton.setOnClickListener {
            val textFirstNameSet: String = firstNameInput.text.toString()
            val textLastNameSet: String = lastNameInput.text.toString()
            val textUserPasswordSet: String = passwordInput.text.toString()
            val textUserConConPasswordSet: String = confirmPasswordInput.text.toString()
            val textUserEmailSet: String = emailInput.text.toString()
            val textSexSet: Int? = sexIDSelect
            val textBerthDateSet = berthDateInput.text.toString()
            val textPhoneNoSet: String = phoneNoInput.text.toString()
            if( acceptPolice.isChecked ) {
                // Only exactly empty text counts as missing, so whitespace-only input passes.
                // textSexSet == 0 catches the value written by onDestroy.
                if (textFirstNameSet == "" || textLastNameSet == "" || textUserPasswordSet == "" || textUserConConPasswordSet == "" || textUserEmailSet == "" || textSexSet == 0 ||
                    textBerthDateSet == "" || textPhoneNoSet == "") {
                    progressBar.visibility = View.GONE
                    // The click handler already runs on the main thread, so runOnUiThread runs
                    // this block right away.
                    runOnUiThread {
                        message.message(
                                this@RegistrationActivity,
                                langContaxet.getString(com.webapp.homelady.R.string.please_enter_all_required_fields),
                                binding.root
                        )
                    }
                } else {
                    if (textUserPasswordSet == textUserConConPasswordSet) {
                        progressBar.visibility = View.VISIBLE
                        // start() runs the request off the main thread, and the click handler
                        // returns at once.
                        noProfilePhotoReg(
                                textFirstNameSet,
                                textLastNameSet,
                                textUserEmailSet,
                                textUserPasswordSet,
                                textSexSet.toString(),
                                textBerthDateSet,
                                textPhoneNoSet,
                        ).start()
                    } else {
                        progressBar.visibility = View.GONE
                        runOnUiThread {
                            message.message(
                                this@RegistrationActivity,
                                langContaxet.getString(com.webapp.homelady.R.string.not_compile_password),
                                binding.root
                            )
                        }
                    }
                }
            } else {
                progressBar.visibility = View.GONE
                runOnUiThread {
                    message.message(
                            this@RegistrationActivity,
                            langContaxet.getString(com.webapp.homelady.R.string.please_accpet_our_policy_text),
                            binding.root
                    )
                }
            }
        }
    }

    /**
     * Returns an unstarted Thread, which the caller must start. When the reply carries success
     * true, the thread opens the success screen. When success is false, it shows the server's
     * failureMessage. A non-2xx status or an Exception other than NullPointerException shows a
     * fixed error text.
     */
    private fun noProfilePhotoReg(
            textFirstNameSet: String,
            textLastNameSet: String,
            textUserEmailSet: String,
            textUserPasswordSet: String,
            textSexSet: String,
            textBerthDateSet: String,
            textPhoneNoSet: String,
    ): Thread {
        return Thread {
            try {
                val response = registerNewAccountActionToServer(
                    textFirstNameSet,
                    textLastNameSet,
                    textUserEmailSet,
                    textUserPasswordSet,
                    textSexSet,
                    textBerthDateSet,
                    textPhoneNoSet,
                )
                // isSuccessful is true only for HTTP status codes 200 to 299.
                if (response.isSuccessful) {
                    // The body is read here on the worker thread that made the call, before
                    // switching to the main thread.
                    val jsonData = response.body!!.charStream().readText()
                    runOnUiThread {
                        try {
                            // A malformed body, or one without a "success" key, throws
                            // JSONException, which is caught below and printed.
                            val respondData = JSONObject(jsonData)
                            if (respondData.getBoolean("success")) {
                                progressBar.visibility = View.GONE
                                val intent =
                                    Intent(
                                        this@RegistrationActivity,
                                        com.webapp.homelady.ui.account.RegistrationSuccessfulActivity::class.java
                                    ).setClassName(
                                        "com.webapp.homelady",
                                        "com.webapp.homelady.ui.account.RegistrationSuccessfulActivity"
                                    )
                                // The next screen gets the open type "register", the email as
                                // username, and the password just entered.
                                intent.putExtra("openType", "register")
                                intent.putExtra("username", textUserEmailSet)
                                intent.putExtra("password", textUserPasswordSet)
                                startActivity(intent)
                                // Finishing removes this form from the back stack, so Back from
                                // the success screen does not return here.
                                finish()
                            } else {
                                // getString throws JSONException if the reply has no
                                // "failureMessage" key.
                                val failureMessage = respondData.getString("failureMessage")
                                progressBar.visibility = View.GONE
                                message.message(this@RegistrationActivity, failureMessage, binding.root)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        } catch (e: SQLiteException) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    runOnUiThread {
                        progressBar.visibility = View.GONE
                        message.message(
                                this@RegistrationActivity,
                                "لم يتم التسجيل بشكل صحيح الرجاء المحاولة مرة اخرى",
                                binding.root
                        )
                    }
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
                runOnUiThread {
                    progressBar.visibility = View.GONE
                    message.message(
                            this@RegistrationActivity,
                            "لم يتم التسجيل بشكل صحيح الرجاء المحاولة مرة اخرى",
                            binding.root
                    )
                }
            }
        }
    }

    /**
     * Blocking call that returns the raw OkHttp Response. It is called only from the thread built
     * by noProfilePhotoReg, because Android forbids network calls on the main thread.
     */
    private fun registerNewAccountActionToServer(
            firstName: String,
            lastName: String,
            userEmail: String,
            password: String,
            sex: String,
            berthData: String,
            phoneNo: String,
    ): Response {
        val client: OkHttpClient = com.webapp.homelady.ApiClient.getClient()
        // FORM type sends multipart/form-data. The part names are the keys the register endpoint
        // receives, with each value passed as plain text.
        val requestBody: RequestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("user_first_name", firstName)
            .addFormDataPart("user_last_name", lastName)
            .addFormDataPart("user_email", userEmail)
            .addFormDataPart("user_password", password)
            .addFormDataPart("user_sex", sex)
            .addFormDataPart("phone_no", phoneNo)
            .addFormDataPart("user_birth_date", berthData)
            .build()
        val request: Request = Request.Builder().url(com.webapp.homelady.UserData.appUrl + "register").method("POST", requestBody).build()
        // execute() blocks until the response headers arrive; the caller reads the body.
        return client.newCall(request).execute()
    }

    private fun updateLabel() {
        val myFormat = "dd/MM/yyyy"
        // Locale.US keeps the digits Western even when the UI is Arabic. For example, 5 March 1990
        // becomes "05/03/1990", and this text is what gets sent as user_birth_date.
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        berthDateInput.setText(sdf.format(myCalendar.time))
    }

    companion object {
        /**
         * Companion state shared by all instances: 1 means male, 2 means female, and 0 makes the
         * submit check report missing fields.
         */
        var sexIDSelect : Int = 1
    }

    override fun onDestroy() {
        super.onDestroy()
        // After destruction the value stays 0 until a spinner listener writes 1 or 2 again.
        sexIDSelect = 0
    }
}
