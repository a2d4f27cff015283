/*
 * Lets a user request a password reset by entering a user ID and a CNIC. Once both fields are
 * filled, it sends them through the inherited apiCall and reads the JSON reply. A meta.code of 200
 * shows a confirmation dialog that closes the screen when pressed. Any other code shows the
 * server's meta.error text, and a missing response or a transport error shows a toast instead.
 */
package obbemex.assetconnect.nit.ui.activities

import android.content.DialogInterface
import android.os.Bundle

import com.google.gson.JsonParser

import kotlinx.android.synthetic.main.activity_forgot_password.*

import okhttp3.ResponseBody

import retrofit2.Call

import obbemex.assetconnect.nit.R
import obbemex.assetconnect.nit.data.api.API
import obbemex.assetconnect.nit.data.api.RestCallBack
import obbemex.assetconnect.nit.util.HAlert

class ForgotPasswordActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password)

        // The up arrow is optional: without an action bar the NullPointerException is caught and
        // the screen still works.
        try {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        setupViews()
    }

    private fun setupViews() {
        btnSubmit.setOnClickListener { onSubmitClick() }
    }

    private fun sendRequest(userID: String, cnic: String) {

        apiCall(apiService.getPassword(API.getForgotPassword(userID, cnic)),"changePassword", object : RestCallBack {
            override fun onRestResponse(tag: String?, call: Call<ResponseBody>?, response: String?, error: Throwable?) {
                if (response == null || error != null) {
                    HAlert.showToast(this@ForgotPasswordActivity, "Error Occurred try again.")
                } else {
                    val parser = JsonParser()
                    val element = parser.parse(response)

                    val jObject = element.asJsonObject
                    val metaElement = jObject.get("meta")
                    val codeElement = metaElement.asJsonObject.get("code")

                    // The code is compared as text, so both "200" and the number 200 match, since
                    // Gson's asString renders a numeric primitive as its digits.
                    if(codeElement.asString=="200"){
                        HAlert.showAlertDialog(this@ForgotPasswordActivity, getString(R.string.app_name), "Visit your registered email ID to proceed.", DialogInterface.OnClickListener{ dialog, which ->
                            dialog.dismiss()
                            finish()
                        })
                    }else{
                        val metaElement = jObject.get("meta")
                        val errorElement = metaElement.asJsonObject.get("error")
                        HAlert.showAlertDialog(this@ForgotPasswordActivity, getString(R.string.app_name), errorElement.asString)
                    }


                }
            }
        }, true)
    }

    fun onSubmitClick() {
        val userID = etUserId.text.toString()
        val cnic = etCnic.text.toString()

        if(userID.isNotEmpty() && cnic.isNotEmpty()){
            // The user ID is upper-cased before sending, so "demo1" goes out as "DEMO1", while the
            // CNIC is sent unchanged.
            sendRequest(userID.toUpperCase(),cnic)
        }else{
            HAlert.showToast(this@ForgotPasswordActivity, "Please fill all fields")
        }
    }
}
