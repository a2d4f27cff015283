/*
 * Confirms a pending registration by sending the folio number and secure pin typed here, together
 * with the CNIC, email and cell number that RegisterActivity saved. setupViews reads the saved
 * registration JSON from a private preferences file and parses it into registerResponse.
 * Submitting posts all five values to the "registeredUser" endpoint through ApiConnection, and the
 * listener branches on meta.code. A 200 clears the saved data, sets the user_created flag and
 * closes the screen. A 404 flagged as an expired pin clears the data once its alert is dismissed,
 * and "register again" clears it and reopens RegisterActivity.
 */
package obbemex.assetconnect.nit.ui.activities

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.AppCompatEditText
import android.support.v7.widget.AppCompatTextView
import android.util.Log

import com.google.gson.Gson

import org.json.JSONException
import org.json.JSONObject

import obbemex.assetconnect.nit.R
import obbemex.assetconnect.nit.data.api.ApiConnection
import obbemex.assetconnect.nit.data.api.IWebListener
import obbemex.assetconnect.nit.data.models.RegisterResponse
import obbemex.assetconnect.nit.util.HAlert

class PinConfirmActivity : BaseActivity() {

    private var sharedPref: SharedPreferences? = null

    private var registerResponse: RegisterResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pin_confirm)
        try {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        setupViews()
    }

    private fun setupViews() {
        // sharedPref has to be assigned here, before any click can happen, because the listener
        // and onRegisterAgainClick dereference it with !!.
        sharedPref = this.getSharedPreferences(getString(R.string.register_response), Context.MODE_PRIVATE)

        // The empty-string default stands for "nothing saved", and in that case registerResponse
        // stays null.
        var regResponseData = sharedPref!!.getString(getString(R.string.register_data), "")
        if (regResponseData!!.isNotEmpty()) {
            registerResponse = Gson().fromJson(regResponseData, RegisterResponse::class.java)
        }

        findViewById<AppCompatTextView>(R.id.tvRegisterAgain).setOnClickListener { onRegisterAgainClick() }
        findViewById<AppCompatButton>(R.id.btnRegister).setOnClickListener { onSubmitClick() }

    }


    /**
     * The body repeats the four fields RegisterActivity sends and adds securePinCode.
     */
    private fun validateUserPin(accountNo: String, cnic: String, email: String, cell: String, pinCode: String) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("folioNumber", accountNo)
            jsonObject.put("cnic", cnic)
            jsonObject.put("registeredEmail", email)
            jsonObject.put("registeredCellNo", cell)
            jsonObject.put("securePinCode", pinCode)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val apiConnection = ApiConnection(object : IWebListener {
            override fun success(response: String) {
                log("inside response != null && t == null")
                val resp = Gson().fromJson(response, RegisterResponse::class.java)
                // A 404 whose isSecurePinExpire is anything but "1", including null, only shows
                // the server error and leaves the saved registration in place for another try.
                if (resp.meta.code == "404" && resp.response.isSecurePinExpire != "1") {
                    log("inside if")
                    HAlert.showAlertDialog(this@PinConfirmActivity, getString(R.string.app_name), resp.meta.error)
                } else if (resp.meta.code == "404" && resp.response.isSecurePinExpire == "1") {
                    // Expired pin: drop the stored registration so the user has to register again
                    log("inside else if")
                    HAlert.showAlertDialog(this@PinConfirmActivity, getString(R.string.app_name), resp.meta.error + " Please register again.", DialogInterface.OnClickListener { _, _ ->
                        val ed = sharedPref!!.edit()
                        ed.putString(getString(R.string.register_data), "")
                        ed.apply()
                        finish()
                    })
                } else if (resp.meta.code == "200") {
                    log("inside else")
                    // Blanking register_data makes the next setupViews treat the registration as
                    // absent, and user_created records that the account now exists.
                    val ed = sharedPref!!.edit()
                    ed.putString(getString(R.string.register_data), "")
                    ed.putBoolean(getString(R.string.user_created), true)
                    ed.apply()
                    finish()
                } else {
                    // Any other code is a failure: the registration is kept for another try
                    HAlert.showAlertDialog(this@PinConfirmActivity, getString(R.string.app_name), resp.meta.error)
                }
            }

            override fun error(response: String) {
                Log.d("asd", "Asd")
                HAlert.showToast(this@PinConfirmActivity, "Error Occurred try again.")
            }

        }, this, jsonObject, "registeredUser")
        // The request is asynchronous, so the results arrive later through the listener above.
        apiConnection.makeStringReq()

    }

    fun onSubmitClick() {
        val accountNum = findViewById<AppCompatEditText>(R.id.etAccountNum).text.toString()
        val pinCode = findViewById<AppCompatEditText>(R.id.etPinCode).text.toString()

        if (accountNum.isNotEmpty() && pinCode.isNotEmpty()) {
            // With no saved registration, the submit sends nothing and shows no message.
            if (registerResponse != null) {
                val cnic = registerResponse!!.response.cnic
                val email = registerResponse!!.response.registeredEmail
                val cell = registerResponse!!.response.registeredCellNo

                validateUserPin(accountNum, cnic, email, cell, pinCode)
            }
        } else
            HAlert.showToast(this, "Please fill all fields")

    }

    private fun onRegisterAgainClick() {
        // The saved data is blanked first, so the registration screen starts from nothing and its
        // next success writes fresh data.
        val ed = sharedPref!!.edit()
        ed.putString(getString(R.string.register_data), "")
        ed.apply()
        startActivity(Intent(this, RegisterActivity::class.java))
        finish()
    }

    internal fun log(msg: String) {
        Log.d("test2", msg)
    }

}
