/*
 * Collects a folio number, CNIC, email and phone number and posts them to the "registeredUser"
 * endpoint through ApiConnection. A 200 reply that carries a non-empty securePinCode is saved as
 * raw JSON under register_data in the register_response preferences file. Once the user dismisses
 * the alert, the flow moves on to PinConfirmActivity, which reads that data back. Every other
 * reply shows an alert and keeps the user on this form without saving anything.
 */
package obbemex.assetconnect.nit.ui.activities

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.AppCompatEditText
import android.util.Log
import android.view.MenuItem

import com.google.gson.Gson

import org.json.JSONException
import org.json.JSONObject

import obbemex.assetconnect.nit.R
import obbemex.assetconnect.nit.data.api.ApiConnection
import obbemex.assetconnect.nit.data.api.IWebListener
import obbemex.assetconnect.nit.data.models.RegisterResponse
import obbemex.assetconnect.nit.util.HAlert

class RegisterActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)
        try {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        setupViews()
    }

    private fun setupViews() {
        findViewById<AppCompatButton>(R.id.btnSubmit).setOnClickListener { onRegisterClick() }
    }

    /**
     * The keys must match what PinConfirmActivity sends later, because the server receives the
     * same four values again with the pin.
     */
    private fun registerUser(accountNo: String, cnic: String, email: String, cell: String) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("folioNumber", accountNo)
            jsonObject.put("cnic", cnic)
            jsonObject.put("registeredEmail", email)
            jsonObject.put("registeredCellNo", cell)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val apiConnection = ApiConnection(object : IWebListener {
            override fun success(response: String) {
                val resp = Gson().fromJson(response, RegisterResponse::class.java)
                // The null check guards the !! that follows. A 200 with a null or "" pin falls
                // through to the next branch, so nothing is saved.
                if (resp.meta.code == "200" && resp.response.securePinCode != null && resp.response.securePinCode!!.isNotEmpty()) {
                    // Keep the raw response so the pin confirmation screen can read it back
                    getSharedPreferences(getString(R.string.register_response), Context.MODE_PRIVATE).edit().putString(getString(R.string.register_data), response).apply()
                    // Navigation waits for the alert's button, and finish removes this form from
                    // the back stack.
                    HAlert.showAlertDialog(this@RegisterActivity, getString(R.string.app_name), getString(R.string.email_sent_msg), DialogInterface.OnClickListener { _, _ ->
                        startActivity(Intent(this@RegisterActivity, PinConfirmActivity::class.java))
                        finish()
                    })
                } else if (resp.meta.code == "200") {
                    HAlert.showAlertDialog(this@RegisterActivity, getString(R.string.app_name), "Secure Pin Code not found.")
                } else {
                    // Any non-200 code shows the server's meta.error as it is.
                    HAlert.showAlertDialog(this@RegisterActivity, getString(R.string.app_name), resp.meta.error)
                }
            }

            // A failed request only shows a toast and leaves the preferences untouched.
            override fun error(response: String) {
                Log.d("asd", "Asd")
                HAlert.showToast(this@RegisterActivity, "Error Occurred try again.")
            }

        }, this, jsonObject, "registeredUser")
        apiConnection.makeStringReq()
    }

    /**
     * This only delegates to the base class and adds no menu handling of its own.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    fun onRegisterClick() {
        val accountNum = findViewById<AppCompatEditText>(R.id.etAccountNum).text.toString()
        val cnicNum = findViewById<AppCompatEditText>(R.id.etCnic).text.toString()
        val email = findViewById<AppCompatEditText>(R.id.etEmail).text.toString()
        val phone = findViewById<AppCompatEditText>(R.id.etPhone).text.toString()

        // isNotEmpty does not trim, so a field holding just a space passes this check, and no
        // format checks are made on CNIC, email or phone.
        if (accountNum.isNotEmpty() && cnicNum.isNotEmpty() && email.isNotEmpty() && phone.isNotEmpty()) {
            registerUser(accountNum, cnicNum, email, phone)
        } else
            HAlert.showToast(this, "Please fill all fields")

    }

}
