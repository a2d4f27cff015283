/*
 * Runs the sign-in screen and serves as the IWebListener for its own login request. onLoginClick
 * validates both fields, encrypts the password and hands a JSON body to ApiConnection, which
 * reports back through success or error. success reads meta.code and either opens the dashboard
 * with the parsed LoginResponse or shows a message. onResume shows a registration message driven
 * by a shared-preferences flag. The other controls route to password recovery, registration or PIN
 * confirmation, new-user setup and the terms page.
 */
package obbemex.assetconnect.nit.ui.activities

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import com.google.gson.Gson

import kotlinx.android.synthetic.main.activity_login.*

import org.json.JSONException
import org.json.JSONObject

import obbemex.assetconnect.nit.R
import obbemex.assetconnect.nit.WebViewActivity
import obbemex.assetconnect.nit.data.api.ApiConnection
import obbemex.assetconnect.nit.data.api.IWebListener
import obbemex.assetconnect.nit.data.models.LoginResponse
import obbemex.assetconnect.nit.util.EnctyptionUtils
import obbemex.assetconnect.nit.util.HAlert

class LoginActivity : BaseActivity(), IWebListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        setTextSpans()
        setupViews()
    }

    private fun setupViews() {
        btnLogin.setOnClickListener { onLoginClick() }
        tvForgotPassword.setOnClickListener { onForgotPasswordClick() }
        btnSignup.setOnClickListener { onSignupClick() }
        tvTerms.setOnClickListener { onTermsClick() }
        nonExist.setOnClickListener{
            startActivity(Intent(this,NewUserActivity1::class.java))
        }
    }

    private fun setTextSpans() {

        var text: String

        text = getString(R.string.poweredByObbemexSystems)

        val spannable = SpannableStringBuilder(text)
        // The span covers exactly the 15 characters of "ACME TECHNOLOGY", so the string resource
        // must contain that phrase, otherwise indexOf returns -1.
        spannable.setSpan(StyleSpan(Typeface.BOLD), text.indexOf("ACME TECHNOLOGY"), text.indexOf("ACME TECHNOLOGY") + 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(UnderlineSpan(), text.indexOf("ACME TECHNOLOGY"), text.indexOf("ACME TECHNOLOGY") + 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        tvPoweredBy.text = spannable

        text = getString(R.string.termsAndConditions)

        val spannable2 = SpannableStringBuilder(text)
        spannable2.setSpan(UnderlineSpan(), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        tvTerms.text = spannable2
    }

    override fun onResume() {
        super.onResume()
        if (NewUserActivity1.TEST_MODE){
            etUsername.setText("DEMOUSER1")
            etPassword.setText("<password>")
        }

        val sharedPref = this.getSharedPreferences(getString(R.string.register_response), Context.MODE_PRIVATE)

        // The flag is cleared only inside the dialog's click listener, so the message reappears on
        // every resume until that listener runs.
        if (sharedPref.getBoolean(getString(R.string.user_created), false)) {
            HAlert.showAlertDialog(this, "Congratulations!", ""+getString(R.string.registration_success_msg), DialogInterface.OnClickListener { dialog, which ->
                with(sharedPref.edit()) {
                    putBoolean(getString(R.string.user_created), false)
                    apply()
                }
            })
        }
    }

    fun onForgotPasswordClick() {
            startActivity(Intent(this,ForgotPasswordActivity::class.java))

    }
    /**
     * These are overwritten on each login attempt with the encrypted user name and password.
     */
    var userEncoded: String = ""
    var passEncoded: String = ""
    
    fun onLoginClick() {
        log("inside onLoginClick")

        // The keyboard is hidden using the focused view's window token; with nothing focused there
        // is no token, so this step is skipped.
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        val userName = etUsername.text.toString()
        val password = etPassword.text.toString()

        if (userName.isNotEmpty()) {

            if (password.isNotEmpty()) {
                log("user and pass is not empty")

                try {
                    // Any exception from encryption or from building or starting the request is
                    // caught and logged, and the user sees no message.
                    userEncoded=EnctyptionUtils.encrypt(userName)
                    passEncoded= EnctyptionUtils.encrypt(password)
                    val json=JSONObject()
                    json.put("userId",userName)
                    json.put("password",passEncoded)


                    // This activity is passed both as context and as listener, so the reply
                    // arrives in success or error.
                    val apiConnection = ApiConnection(this, this, json, "login")
                    apiConnection.makeStringReq()
                }catch (e:Exception){
                    e.printStackTrace()
                    Log.d("test","exception: "+e.message)
                }

                log("calling api service")

            } else {
                etPassword.error = getString(R.string.enterPassword)
                HAlert.showToast(this, getString(R.string.enterPassword))
            }

        } else {
            etUsername.error = getString(R.string.enterUsername)
            HAlert.showToast(this, getString(R.string.enterUsername))
        }
    }

    override fun success(response: String?) {
        if (response != null) {

            try {

                val jObj = JSONObject(response)

                val jMeta=jObj.getJSONObject("meta")
                val code= jMeta.getString("code")

                // The code arrives as a string and is parsed to an int, so "402" becomes 402;
                // codes other than 200, 402 and 404 produce nothing visible.
                val statusCode = Integer.valueOf(code)


                if (statusCode == 200) {

                    val gson = Gson()
                    // Gson maps the whole reply onto LoginResponse, which goes to the dashboard as
                    // the "login" extra; finish removes this screen so back does not return to it.
                    val loginResponse = gson.fromJson(response, LoginResponse::class.java)
                    startActivity(Intent(this, DashboardActivity::class.java).putExtra("login", loginResponse))
                    finish()


                } else if (statusCode == 504) {

                } else if (statusCode == 402) {
                    Toast.makeText(this,"Wrong username or password.", Toast.LENGTH_SHORT).show()
                } else if (statusCode == 404) {
                    // This message is read from a top-level "error" field rather than from meta;
                    // if the field is missing, the JSONException is caught and nothing is shown.
                    Toast.makeText(this, jObj.getString("error"), Toast.LENGTH_SHORT).show()
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
    }

    override fun error(response: String?) {
        if (response != null) {
            // Error replies are only logged under the tag Login.
            Log.d("Login",response)
        }
    }

    fun onSignupClick() {
        val sharedPref = this.getSharedPreferences(getString(R.string.register_response), Context.MODE_PRIVATE)
        val registrationData = sharedPref.getString(getString(R.string.register_data), "")!!

        // Non-empty stored registration data leads to PIN confirmation instead of a fresh
        // registration form, and the empty default covers a missing entry.
        if (registrationData.isNotEmpty()) {
            //Open pin confirm activity
            startActivity(Intent(this, PinConfirmActivity::class.java))
        } else {
            //Open register activity
            startActivity(Intent(this, RegisterActivity::class.java))
        }
    }

    private fun log(message:String){
        Log.d("test",message)
    }

    fun onTermsClick() {
        startActivity(Intent(this, WebViewActivity::class.java))
    }
}
