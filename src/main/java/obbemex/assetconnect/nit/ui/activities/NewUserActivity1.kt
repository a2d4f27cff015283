/*
 * Collects the first page of a new user's sign-up: title, names, CNIC with issue and expiry dates,
 * optional passport, NTN and address, plus income bracket, income source and occupation chosen
 * from lists the server returns. onCreate fills the title spinner, wires the Next button and both
 * date labels, then requests the "NewUserRegData" lists. The success callback stores the parsed
 * response in the companion field and fills the three server spinners, each with a prompt row
 * first. Next validates the form, maps each spinner choice back to its server id and starts
 * NewUserActivity2 with every value as an extra.
 */
package obbemex.assetconnect.nit.ui.activities

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ArrayAdapter
import android.widget.Toast
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.android.synthetic.main.activity_new_user1.*
import org.json.JSONObject
import obbemex.assetconnect.nit.R
import obbemex.assetconnect.nit.data.api.ApiConnection
import obbemex.assetconnect.nit.data.api.IWebListener
import obbemex.assetconnect.nit.data.models.NewUserRegDataBrackets
import obbemex.assetconnect.nit.data.models.NewUserRegDataOccupation
import obbemex.assetconnect.nit.data.models.NewUserRegDataResponse
import obbemex.assetconnect.nit.data.models.NewUserRegDataSources
import obbemex.assetconnect.nit.util.HAlert

class NewUserActivity1: BaseActivity() {

    /**
     * Companion members belong to the class, not to an instance. newUserRegDataResponse stays null
     * until a response has been parsed, and the Next handler reads it to turn spinner positions
     * into ids.
     */
    companion object {
        /**
         * When true, row 1 of each spinner is preselected and sample text is filled in so the form
         * can pass validation without typing.
         */
        val TEST_MODE = false
        var newUserRegDataResponse: NewUserRegDataResponse? = null
    }

    /**
     * Formats picked dates as two-digit day and month and four-digit year. The formatted text is
     * what the next screen receives, not the Calendar.
     */
    private val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)

    /**
     * Index 0 is a placeholder, which is why allDropDownsSelected rejects title position 0.
     */
    private var arrayTitle = arrayListOf("Title", "Dr", "Mr", "Mrs", "Ms")
    /**
     * startDate and endDate hold the last picked issue and expiry days and stay null until a pick;
     * checkDate compares them.
     */
    private var startDate: Calendar? = null
    private var endDate: Calendar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_user1)

        val titleAdapter = ArrayAdapter(this, R.layout.item_spinner_signup, arrayTitle)

        spTitle.adapter = titleAdapter

        if (TEST_MODE) {
            spTitle.setSelection(1)
        }

        btnNext.setOnClickListener {
            // The text checks come first and short-circuit, so the CNIC and spinner dialogs appear
            // only once every required text field is filled; otherwise the toast is shown.
            // Passport, NTN and address are not checked.
            if (etFullName.text!!.isNotEmpty() && etFatherName.text!!.isNotEmpty() && etCNIC.text!!.isNotEmpty() && tvIssueDate.text.isNotEmpty() && tvExpiryDate.text.isNotEmpty() && allDropDownsSelected()) {

                val intent = Intent(this, NewUserActivity2::class.java)
                intent.putExtra("title", spTitle.selectedItem.toString())
                // Each server spinner has its prompt at row 0, so position p maps to list index p
                // - 1. For example, position 3 gives incomeBrackets[2]. allDropDownsSelected has
                // already required p >= 1, so the index is never -1.
                intent.putExtra(
                    "incomeBracket",
                    newUserRegDataResponse!!.response.incomeBrackets[spIncomeBracket.selectedItemPosition - 1].incomeBracketId
                )
                intent.putExtra(
                    "incomeSource",
                    newUserRegDataResponse!!.response.incomeSources[spSourceIncome.selectedItemPosition - 1].incomeSourceId
                )
                intent.putExtra(
                    "occupation",
                    newUserRegDataResponse!!.response.occupations[spOccupation.selectedItemPosition - 1].occupoationCode
                )

                intent.putExtra("fullName", etFullName.text.toString())
                intent.putExtra("fatherOrHusbandName", etFatherName.text.toString())
                intent.putExtra("cnic", etCNIC.text.toString())
                // Extra keys are used exactly as spelled here, so a reader of this intent must use
                // the same spelling.
                intent.putExtra("cnicIsueDate", tvIssueDate.text.toString())
                intent.putExtra("cnicExpiryDate", tvExpiryDate.text.toString())
                intent.putExtra("passport", etPassportNo.text.toString())
                intent.putExtra("ntn", etNTN.text.toString())
                intent.putExtra("address", etAddress.text.toString())
                startActivity(intent)
            } else {
                HAlert.showToast(this, "Please Enter Required Data")
            }
        }

        tvIssueDate.setOnClickListener {
            onIssueDateClick()
        }

        tvExpiryDate.setOnClickListener {
            onExpiryDateClick()
        }
        // Until the response arrives, the three server spinners have no adapter, so validation
        // blocks Next.
        newUserRegData()

        // These server-spinner selections run before their adapters exist, and the success
        // callback repeats them once the adapters are set.
        if (TEST_MODE) {
            spTitle.setSelection(1)
            spIncomeBracket.setSelection(1)
            etFullName.setText("Sample")
            etFatherName.setText("Sample")
            etCNIC.setText("85202-6791678-8")
            spSourceIncome.setSelection(1)
            spOccupation.setSelection(1)
        }
    }


    /**
     * Sends an empty JSON body under the name "NewUserRegData". Success parses the JSON with Gson
     * and fills the spinners only when meta.code equals the string "200"; any other code shows
     * meta.error in a dialog.
     */
    private fun newUserRegData() {
        val params = JSONObject()
        val apiConnection =
            ApiConnection(object : IWebListener {
                override fun success(response: String) {
                    newUserRegDataResponse =
                        Gson().fromJson(response, NewUserRegDataResponse::class.java)
                    // The code is compared as text, so a numeric or differently formatted code
                    // counts as failure.
                    if (newUserRegDataResponse!!.meta.code == "200") {
                        val bracketsArray =
                            getBracketsArray(newUserRegDataResponse!!.response.incomeBrackets)
                        val bracketsAdapter = ArrayAdapter(
                            this@NewUserActivity1,
                            R.layout.item_spinner_signup,
                            bracketsArray
                        )
                        spIncomeBracket.adapter = bracketsAdapter

                        val incomeSourcesArray =
                            getIncomeArray(newUserRegDataResponse!!.response.incomeSources)
                        val incomeSourceAdapter = ArrayAdapter(
                            this@NewUserActivity1,
                            R.layout.item_spinner_signup,
                            incomeSourcesArray
                        )
                        spSourceIncome.adapter = incomeSourceAdapter

                        val occupationArray =
                            getOccupationsArray(newUserRegDataResponse!!.response.occupations)
                        val occupationAdapter = ArrayAdapter(
                            this@NewUserActivity1,
                            R.layout.item_spinner_signup,
                            occupationArray
                        )
                        spOccupation.adapter = occupationAdapter

                        if (TEST_MODE) {
                            spIncomeBracket.setSelection(1)
                            spSourceIncome.setSelection(1)
                            spOccupation.setSelection(1)
                        }



                    } else {
                        // The non-200 response is still stored in the companion field, but the
                        // spinners get no adapters, so Next stays blocked.
                        HAlert.showAlertDialog(
                            this@NewUserActivity1,
                            getString(R.string.app_name),
                            newUserRegDataResponse!!.meta.error
                        )
                    }
                }

                override fun error(response: String) {
                    // A failed request shows a toast, and the three spinners keep no adapter.
                    Log.d("asd", "Asd")
                    HAlert.showToast(this@NewUserActivity1, "Error Occurred try again.")
                }

            }, this, params, "NewUserRegData")
        apiConnection.makeStringReq()
    }

    /**
     * Names are appended in the server list's order, so row i + 1 always shows list item i; the
     * Next handler's position - 1 lookup relies on this.
     */
    private fun getBracketsArray(brackets: List<NewUserRegDataBrackets>): ArrayList<String> {
        val tempArray = ArrayList<String>()
        // Row 0 is always this prompt, and the server items follow from position 1, so
        // allDropDownsSelected treats position 0 as nothing chosen (and -1, a list never loaded).
        tempArray.add(resources.getString(R.string.incomeBracketSignUp))

        for (x in brackets.indices) {
            tempArray.add((brackets[x].incomeBracketName))
        }

        return tempArray
    }

    private fun getIncomeArray(sources: List<NewUserRegDataSources>): ArrayList<String> {
        val tempArray = ArrayList<String>()
        // Uses the same prompt-first layout as getBracketsArray, so row 0 counts as no selection.
        tempArray.add(resources.getString(R.string.sourceIncome))

        for (source in sources) {
            tempArray.add(source.incomeSourceName)
        }

        return tempArray
    }

    private fun getOccupationsArray(occupations: List<NewUserRegDataOccupation>): ArrayList<String> {
        val tempArray = ArrayList<String>()
        // Uses the same prompt-first layout as the other two lists.
        tempArray.add(resources.getString(R.string.occupation))

        for (occupation in occupations) {
            tempArray.add(occupation.occupoationName)
        }

        return tempArray
    }

    /**
     * Opens a picker preset to today. The chosen day goes into a fresh Calendar, which keeps the
     * current time of day, and the label is set only if checkDate accepts it against the current
     * expiry.
     */
    fun onIssueDateClick() {
        val c = Calendar.getInstance()
        val mYear = c.get(Calendar.YEAR)
        val mMonth = c.get(Calendar.MONTH)
        val mDay = c.get(Calendar.DAY_OF_MONTH)
        val dpd = DatePickerDialog(
            this,
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                startDate = Calendar.getInstance()
                // monthOfYear is zero-based, as Calendar.set expects, so no adjustment is needed.
                startDate!!.set(year, monthOfYear, dayOfMonth)
                if (checkDate(startDate, endDate)) {
                    tvIssueDate.text = dateFormat.format(startDate!!.time)
                } else {
                    // Clearing the label makes Next's non-empty check fail until a valid issue
                    // date is picked.
                    tvIssueDate.text = ""
                    HAlert.showToast(
                        this,
                        "Start Date cannot be greater than End Date.",
                        Toast.LENGTH_LONG
                    )
                }
            }, mYear, mMonth, mDay
        )
        dpd.show()
    }


    /**
     * Mirrors onIssueDateClick for the expiry date, checking the new endDate against the stored
     * startDate.
     */
    fun onExpiryDateClick() {
        val c = Calendar.getInstance()
        val mYear = c.get(Calendar.YEAR)
        val mMonth = c.get(Calendar.MONTH)
        val mDay = c.get(Calendar.DAY_OF_MONTH)
        val dpd = DatePickerDialog(
            this,
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                endDate = Calendar.getInstance()
                endDate!!.set(year, monthOfYear, dayOfMonth)
                if (checkDate(startDate, endDate)) {
                    tvExpiryDate.text = dateFormat.format(endDate!!.time)
                } else {
                    tvExpiryDate.text = ""
                    HAlert.showToast(
                        this,
                        "Expiry Date cannot be less than Issue Date.",
                        Toast.LENGTH_LONG
                    )
                }
            }, mYear, mMonth, mDay
        )
        dpd.show()
    }

    /**
     * Method checks if start date selected is smaller or equal to end date. (even allows if the start date and end date are equal)
     *
     * @param startDate
     * @param endDate
     * @return start date can be after end date in case any or all are empty and null
     */
    private fun checkDate(startDate: Calendar?, endDate: Calendar?): Boolean {

        // If either date is still unpicked there is nothing to compare, so the first pick is
        // always accepted.
        if (startDate != null && endDate != null) {

            val firstDate = startDate.time
            val secondDate = endDate.time
            // The same-day test comes first because both calendars carry the time of day they were
            // picked. If expiry is picked first and the same day is later chosen as issue, the
            // issue time is later, so after() alone would reject equal days.
            if (startDate.get(Calendar.YEAR) == endDate.get(Calendar.YEAR) && startDate.get(Calendar.DAY_OF_YEAR) == endDate.get(
                    Calendar.DAY_OF_YEAR
                )
            ) {
                return true
            }
            // Different days fall through here, and true is returned only when expiry is a later
            // day.
            if (secondDate.after(firstDate)) {
                return true
            } else {
                return false
            }
        }
        return true
    }

    /**
     * Runs its checks in order and shows one dialog for the first failure only. Title uses == 0
     * because its adapter is always set, while the server spinners use <= 0 to also catch a
     * missing adapter.
     */
    private fun allDropDownsSelected(): Boolean {
        if (!isCnicValid(etCNIC.text.toString())) {
            HAlert.showAlertDialog(this, "Error", "Entered CNIC is not valid")
            return false
        } else if (spTitle.selectedItemPosition == 0) {
            HAlert.showAlertDialog(this, "Error", "Please select title")
            return false
        } else if (spIncomeBracket.selectedItemPosition <= 0) {
            HAlert.showAlertDialog(this, "Error", "Please select an income range")
            return false
        } else if (spSourceIncome.selectedItemPosition <= 0) {
            HAlert.showAlertDialog(this, "Error", "Please select source of income")
            return false
        } else if (spOccupation.selectedItemPosition <= 0) {
            HAlert.showAlertDialog(this, "Error", "Please select occupation")
            return false
        }
        return true
    }

    /**
     * Accepts the form 5 digits, dash, 7 digits, dash, 1 digit, which gives the length of 15 and
     * dashes at indexes 5 and 13.
     */
    private fun isCnicValid(cnic: String): Boolean {
        // Check if cnic length is equals to 15
        if (cnic.length != 15) {
            return false
        }

        // Check if '-' is not at correct places
        if (cnic[5] != '-' || cnic[13] != '-') {
            return false
        }

        // Check if cnic entered contains any characters other than digit
        cnic.replace("-", "").forEach {
            if (!it.isDigit()) {
                return false
            }
        }

        return true
    }
}
