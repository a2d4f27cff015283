/*
 * Runs the second step of a new-user signup. It reads the first step's answers from the intent
 * extras and fills the spinners from string resources, fixed lists and the registration data held
 * in NewUserActivity1.newUserRegDataResponse. Picking a country fetches its cities and picking a
 * city fetches its sectors. Each successful reply is kept in a field so that spinner positions can
 * later be turned back into codes, which means a country must be chosen before a city and a city
 * before a sector. One button requests a PIN by email, submit validates the form and posts every
 * field at once, and a successful signup returns to LoginActivity with the back stack cleared.
 */
package obbemex.assetconnect.nit.ui.activities

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.AppCompatSpinner
import android.support.v7.widget.AppCompatTextView
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import kotlinx.android.synthetic.main.activity_new_user2.*

import org.json.JSONException
import org.json.JSONObject

import obbemex.assetconnect.nit.R
import obbemex.assetconnect.nit.data.api.ApiConnection
import obbemex.assetconnect.nit.data.api.IWebListener
import obbemex.assetconnect.nit.data.models.CityData
import obbemex.assetconnect.nit.data.models.CityDataResponse
import obbemex.assetconnect.nit.data.models.CitySectorData
import obbemex.assetconnect.nit.data.models.CitySectorResponse
import obbemex.assetconnect.nit.data.models.NewUserRegDataCountry
import obbemex.assetconnect.nit.data.models.NewUserRegDataReligion
import obbemex.assetconnect.nit.data.models.UserPinCodeResponse
import obbemex.assetconnect.nit.util.HAlert

/**
 * Talks to the server through ApiConnection; every request reports back through an IWebListener
 * whose success or error callback updates this screen.
 */
class NewUserActivity2 : BaseActivity() {
    /**
     * The first entry of each list is a placeholder row, so a selected position of 0 means nothing
     * was chosen; dropDownsSelected rejects that.
     */
    var arrayMarital: ArrayList<String> = arrayListOf("Marital Status", "Single", "Married")
    var arrayFiler: ArrayList<String> = arrayListOf("Filer/Non filer", "Non Filer", "Filer")
    /**
     * Holds the last successful city reply and stays null until one arrives; city spinner position
     * p maps to response[p - 1] because of the placeholder row.
     */
    var cityDataResponse: CityDataResponse? = null
    /**
     * Holds the last successful sector reply, which the submit handler reads by the sector spinner
     * position directly.
     */
    var citySectorDataResponse: CitySectorResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_user2)


        // The screen cannot start without extras; the !! throws if the intent carries none.
        val bundle = intent.extras!!

        // Any of these may be null if a key is missing; the !! checks at submit and at PIN
        // generation throw in that case.
        val title = bundle.getString("title")
        val incomeSource = bundle.getString("incomeSource")
        val incomeBracket = bundle.getString("incomeBracket")
        val occupation = bundle.getString("occupation")
        val fullName = bundle.getString("fullName")
        val fatherOrHusbandName = bundle.getString("fatherOrHusbandName")
        val cnic = bundle.getString("cnic")
        val cnicIsueDate = bundle.getString("cnicIsueDate")
        val cnicExpiryDate = bundle.getString("cnicExpiryDate")
        val passport = bundle.getString("passport")
        val ntn = bundle.getString("ntn")
        val address = bundle.getString("address")

        val genderArray = resources.getStringArray(R.array.gender)
        val religionArray = resources.getStringArray(R.array.religion)

        val religionAdapter = ArrayAdapter(this, R.layout.item_spinner_signup, religionArray)
        val spinnerReligion: AppCompatSpinner = findViewById(R.id.spReligion)
        spinnerReligion.adapter = religionAdapter

        // The country list gets a placeholder first, so position 3 maps to countries[2]; the
        // static response from the first step must already be loaded or the !! throws.
        val countryArray = getCountryArray(NewUserActivity1.newUserRegDataResponse!!.response.countries)

        val countryAdapter = ArrayAdapter(this, R.layout.item_spinner_signup, countryArray)
        val spinnerCountry: AppCompatSpinner = findViewById(R.id.spCountry)
        spinnerCountry.adapter = countryAdapter

        val genderAdapter = ArrayAdapter(this, R.layout.item_spinner_signup, genderArray)
        val spinnerGender: AppCompatSpinner = findViewById(R.id.spGender)
        spinnerGender.adapter = genderAdapter

        val maritalAdapter = ArrayAdapter(this, R.layout.item_spinner_signup, arrayMarital)
        val spinnerMarital: AppCompatSpinner = findViewById(R.id.spMarital)
        spinnerMarital.adapter = maritalAdapter

        val filerAdapter = ArrayAdapter(this, R.layout.item_spinner_signup, arrayFiler)
        val spinnerFiler: AppCompatSpinner = findViewById(R.id.spFiler)
        spinnerFiler.adapter = filerAdapter

        // The title picks a default gender: "Mr" and any unknown title select position 0, "Mrs"
        // and "Ms" select position 1, and the spinner stays enabled in every case so the user can
        // change it.
        when (title) {
            "Mr" -> {
                findViewById<AppCompatSpinner>(R.id.spGender).setSelection(0)
                findViewById<AppCompatSpinner>(R.id.spGender).isEnabled = true
            }
            "Mrs", "Ms" -> {
                findViewById<AppCompatSpinner>(R.id.spGender).setSelection(1)
                findViewById<AppCompatSpinner>(R.id.spGender).isEnabled = true
            }
            else -> {
                findViewById<AppCompatSpinner>(R.id.spGender).setSelection(0)
                findViewById<AppCompatSpinner>(R.id.spGender).isEnabled = true
            }
        }

        findViewById<AppCompatSpinner>(R.id.spCountry).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>, selectedItemView: View, position: Int, id: Long) {
                // Position 0 is the placeholder, including the callback Android makes for the
                // initial selection; choosing it sends no request and leaves the previous city
                // list in place.
                if (position != 0) {
                    getCityData(NewUserActivity1.newUserRegDataResponse!!.response.countries[position - 1].countryCode)
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>) {

            }
        }

        findViewById<AppCompatSpinner>(R.id.spCity).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>, selectedItemView: View, position: Int, id: Long) {
                if (position != 0) {
                    // Uses the same minus-one mapping as the country spinner, because getCityArray
                    // also puts a placeholder first.
                    getCitySector(cityDataResponse!!.response[position - 1].cityCode)
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>) {

            }
        }

        // Only cell and email are checked here; address and cnic come from the extras and must be
        // present or the !! throws.
        findViewById<AppCompatButton>(R.id.btnGeneratePin).setOnClickListener {
            if (etCell.text!!.isNotEmpty() && etEmail.text!!.isNotEmpty())
                getUserPin(address!!, etCell.text.toString(), cnic!!, etEmail.text.toString(), "")
        else
            HAlert.showToast(this, "Please Enter Required Data")

        }

        findViewById<AppCompatButton>(R.id.btnSubmit).setOnClickListener {
            // The checks run left to right, so the alert dialogs in dropDownsSelected appear only
            // once all text fields are filled; otherwise a toast is shown.
            if (etCell.text!!.isNotEmpty() && etEmail.text!!.isNotEmpty() && tvDOB.text.isNotEmpty() && etPinCOde.text!!.isNotEmpty() && dropDownsSelected()) {
                // The sector spinner has no placeholder row, so its position maps directly onto the response list
                val sectorCode = if (spSector.selectedItem != null) citySectorDataResponse!!.response[spSector.selectedItemPosition].sectorCode else ""

                // The displayed labels "Male" and "Female" become "M" and "F"; any other label is
                // sent as displayed.
                var gender = spGender.selectedItem.toString()
                when (gender) {
                    "Male" -> gender = "M"
                    "Female" -> gender = "F"
                }

                // Country and city subtract one for their placeholder rows, religion uses its
                // position as is, and marital status and filer send the displayed text rather than
                // a code.
                getUserRegister(title!!, fatherOrHusbandName!!, cnicIsueDate!!, cnicExpiryDate!!, address!!, NewUserActivity1.newUserRegDataResponse!!.response.countries[spCountry.selectedItemPosition - 1].countryCode, etPhone.text.toString(), etCell.text.toString(), etEmail.text.toString(), gender, occupation!!,
                        incomeSource!!, fullName!!, cnic!!, passport!!, ntn!!, cityDataResponse!!.response[spCity.selectedItemPosition - 1].cityCode,
                        etOtherCity.text.toString(), sectorCode, etFax.text.toString(), tvDOB.text.toString(), spMarital.selectedItem.toString(), incomeBracket!!, NewUserActivity1.newUserRegDataResponse!!.response.religions[spReligion.selectedItemPosition].religionCode, spFiler.selectedItem.toString(), etPinCOde.text.toString(), "3")
            } else
                HAlert.showToast(this@NewUserActivity2, "Please Enter Required Data")
        }

        findViewById<AppCompatTextView>(R.id.tvDOB).setOnClickListener {
            onDOBClick()
        }

    }

    /**
     * Checks the drop-downs in a fixed order and shows an alert only for the first one that fails;
     * gender, religion and sector are not checked here.
     */
    private fun dropDownsSelected(): Boolean {
        if (spCountry.selectedItemPosition == 0) {
            HAlert.showAlertDialog(this, "Error", "Please select your country")
            return false
        } else if (spCity.selectedItemPosition == 0) {
            HAlert.showAlertDialog(this, "Error", "Please select your city")
            return false
        } else if (spCity.selectedItem == "other" && TextUtils.isEmpty(etOtherCity.text)) {
            HAlert.showAlertDialog(this, "Error", "Please enter your city name in Other field or select it from the drop down")
            return false
        } else if (spMarital.selectedItemPosition == 0) {
            HAlert.showAlertDialog(this, "Error", "Please select your martial status")
            return false
        } else if (spFiler.selectedItemPosition == 0) {
            HAlert.showAlertDialog(this, "Error", "Please select filer/non-filer")
            return false
        }

        return true
    }

    /**
     * Sends {"countryCode": code} under the request tag "CityData"; if put fails, the exception is
     * only printed and the request still goes out.
     */
    private fun getCityData(countryCode: String) {
        val params = JSONObject()
        try {
            params.put("countryCode", countryCode)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        ApiConnection(object : IWebListener {
            override fun success(response: String) {

                val reply = Gson().fromJson(response, CityDataResponse::class.java)
                // The status code is compared as a string, so the reply must carry "200" as text.
                // Only a successful reply replaces the cities that the city spinner shows.
                if (reply.meta.code == "200") {
                    cityDataResponse = reply
                    // Setting a new adapter replaces the city list with the fetched cities behind
                    // a placeholder, so an earlier country's cities are no longer offered.
                    val adapter = ArrayAdapter(this@NewUserActivity2, R.layout.item_spinner_signup, getCityArray(cityDataResponse!!.response))
                    findViewById<AppCompatSpinner>(R.id.spCity).adapter = adapter
                } else {
                    // A failed reply leaves cityDataResponse and the current city list unchanged
                    // and shows the server's error text.
                    HAlert.showAlertDialog(this@NewUserActivity2, getString(R.string.app_name), reply.meta.error)
                }

            }

            // Transport errors only show a toast; the error text passed in is not shown.
            override fun error(response: String) {
                Log.d("asd", "Asd")
                HAlert.showToast(this@NewUserActivity2, "Error Occurred try again.")
            }
        }, this, params, "CityData").makeStringReq()

    }

    /**
     * Follows the same request, parse and replace pattern as getCityData, keyed by cityCode under
     * the tag "CitySectorData".
     */
    private fun getCitySector(cityCode: String) {
        val params = JSONObject()
        try {
            params.put("cityCode", cityCode)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        ApiConnection(object : IWebListener {
            override fun success(response: String) {

                val reply = Gson().fromJson(response, CitySectorResponse::class.java)
                // Only a successful reply replaces the sectors that the sector spinner shows.
                if (reply.meta.code == "200") {
                    citySectorDataResponse = reply
                    val adapter = ArrayAdapter(this@NewUserActivity2, R.layout.item_spinner_signup, getCitySectorArray(citySectorDataResponse!!.response))
                    // Each city whose sectors load replaces the sector list, so a sector from an
                    // earlier city is not offered for it.
                    findViewById<AppCompatSpinner>(R.id.spSector).adapter = adapter
                } else {
                    HAlert.showAlertDialog(this@NewUserActivity2, getString(R.string.app_name), reply.meta.error)
                }

            }

            override fun error(response: String) {
                Log.d("asd", "Asd")
                HAlert.showToast(this@NewUserActivity2, "Error Occurred try again.")
            }
        }, this, params, "CitySectorData").makeStringReq()

    }

    /**
     * Success only reports that a PIN was emailed; the PIN the user types into etPinCOde is what
     * the submit handler later sends.
     */
    private fun getUserPin(address: String, cell: String, cnic: String, email: String, pinCodeConfigId: String) {
        val params = JSONObject()
        try {
            params.put("address", address)
            params.put("cell", cell)
            params.put("cnic", cnic)
            params.put("email", email)
            // The body always carries "3" here.
            params.put("pinCodeConfigId", "3")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        ApiConnection(object : IWebListener {
            override fun success(response: String) {

                val userPinCodeResponse = Gson().fromJson(response, UserPinCodeResponse::class.java)
                if (userPinCodeResponse.meta.code == "200") {
                    HAlert.showAlertDialog(this@NewUserActivity2, getString(R.string.app_name), "Pincode has been sent to your email address")
                } else {
                    HAlert.showAlertDialog(this@NewUserActivity2, getString(R.string.app_name), userPinCodeResponse.meta.error)
                }

            }

            override fun error(response: String) {
                Log.d("asd", "Asd")
                HAlert.showToast(this@NewUserActivity2, "Error Occurred try again.")
            }
        }, this, params, "newUserPinGenration").makeStringReq()

    }

    /**
     * Builds one JSON body from the submitted values, one key per field, and posts it under the
     * tag "newUserRegister"; the reply is parsed as UserPinCodeResponse, and only its meta code
     * and error are read.
     */
    private fun getUserRegister(title: String, fatherOrHusbandName: String, cnicIsueDate: String, cnicExpiryDate: String, address: String, country: String, phone: String, cell: String, email: String, gender: String, occupation: String, incomeSource: String, name: String, cnic: String, passport: String, ntn: String, city: String, otherCity: String, sector: String, fax: String, birthDate: String, maritalStatus: String, incomeBracket: String, religion: String, filerNonFiler: String, pinCode: String, pinCodeExpiryConfigID: String) {
        val params = JSONObject()
        try {
            params.put("title", title)
            params.put("fatherOrHusbandName", fatherOrHusbandName)
            params.put("cnicIsueDate", cnicIsueDate)
            params.put("cnicExpiryDate", cnicExpiryDate)
            params.put("address", address)
            params.put("country", country)
            params.put("phone", phone)
            params.put("cell", cell)
            params.put("email", email)
            params.put("gender", gender)
            params.put("occupation", occupation)
            params.put("incomeSource", incomeSource)
            params.put("name", name)
            params.put("cnic", cnic)
            params.put("passport", passport)
            params.put("ntn", ntn)
            params.put("city", city)
            params.put("otherCity", otherCity)
            params.put("sector", sector)
            params.put("fax", fax)
            params.put("birthDate", birthDate)
            params.put("maritalStatus", maritalStatus)
            params.put("incomeBracket", incomeBracket)
            params.put("religion", religion)
            params.put("filerNonFiler", filerNonFiler)
            params.put("pinCode", pinCode)
            params.put("pinCodeExpiryConfigID", "3")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        ApiConnection(object : IWebListener {
            override fun success(response: String) {

                val userPinCodeResponse = Gson().fromJson(response, UserPinCodeResponse::class.java)
                if (userPinCodeResponse.meta.code == "200") {
                    // Success goes through this class's own showAlertDialog rather than HAlert, so
                    // pressing OK leads on to the login screen.
                    showAlertDialog(this@NewUserActivity2, getString(R.string.app_name), "Signup Successful")
                } else {
                    HAlert.showAlertDialog(this@NewUserActivity2, getString(R.string.app_name), userPinCodeResponse.meta.error)
                }

            }

            override fun error(response: String) {
                Log.d("asd", "Asd")
                HAlert.showToast(this@NewUserActivity2, "Error Occurred try again.")
            }
        }, this, params, "newUserRegister").makeStringReq()

    }

    /**
     * The dialog cannot be cancelled, so OK is the only way out. CLEAR_TASK together with NEW_TASK
     * starts LoginActivity in a fresh task, so Back cannot return to the signup screens, and
     * finish() also ends this activity.
     */
    fun showAlertDialog(context: Activity, title: String, message: String) {

        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setCancelable(false)
        builder.setMessage(message)
        builder.setPositiveButton("OK") { dialog, _ ->
            dialog.dismiss()
            startActivity(Intent(this@NewUserActivity2, LoginActivity::class.java).apply {
                this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })

            finish()
        }
        builder.show()

    }

    private fun onDOBClick() {
        // Locale.US keeps the digits and separators fixed whatever the device locale is.
        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        val c = Calendar.getInstance()
        val mYear = c.get(Calendar.YEAR)
        val mMonth = c.get(Calendar.MONTH)
        val mDay = c.get(Calendar.DAY_OF_MONTH)
        // The picker opens on today's date, using Calendar's zero-based months as DatePickerDialog
        // expects.
        val datePickerDialog = DatePickerDialog(this,
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->

                    val calendar = Calendar.getInstance()
                    // monthOfYear is zero-based: picking 5 March 2001 arrives as (2001, 2, 5) and
                    // is formatted as "05/03/2001"; the time of day is left as now but is not
                    // formatted.
                    calendar.set(year, monthOfYear, dayOfMonth)
                    findViewById<AppCompatTextView>(R.id.tvDOB).text = sdf.format(calendar.time)

                }, mYear, mMonth, mDay)
        datePickerDialog.show()
    }

    /**
     * Puts the religion placeholder from resources first, then each religion name in list order,
     * so position p names reg[p - 1].
     */
    private fun getReligionsArray(reg: List<NewUserRegDataReligion>): ArrayList<String> {
        val sArray = ArrayList<String>()
        sArray.add(resources.getString(R.string.religion))
        for (i in reg.indices) {
            sArray.add(reg[i].religionName)
        }
        return sArray
    }

    /**
     * Country names follow a placeholder row in list order, which gives the position-minus-one
     * mapping used by the country listener and at submit.
     */
    private fun getCountryArray(reg: List<NewUserRegDataCountry>): ArrayList<String> {
        val sArray = ArrayList<String>()
        sArray.add(resources.getString(R.string.country))
        for (i in reg.indices) {
            sArray.add(reg[i].countryName)
        }
        return sArray
    }

    /**
     * City names follow a placeholder row, matching the minus-one lookups into cityDataResponse.
     */
    private fun getCityArray(reg: List<CityData>): ArrayList<String> {
        val sArray = ArrayList<String>()
        sArray.add(resources.getString(R.string.city))
        for (i in reg.indices) {
            sArray.add(reg[i].cityName)
        }
        return sArray
    }

    /**
     * No placeholder row is added, so sector position p names reg[p] directly, as the submit
     * handler assumes.
     */
    private fun getCitySectorArray(reg: List<CitySectorData>): ArrayList<String> {
        val sArray = ArrayList<String>()
        for (i in reg.indices) {
            sArray.add(reg[i].sectorName)
        }
        return sArray
    }

}
