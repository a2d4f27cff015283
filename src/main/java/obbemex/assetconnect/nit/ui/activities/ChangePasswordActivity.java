/*
 * Lets a user change their password. onCreate inflates the data-bound layout, attaches
 * ClickCallbacks for the submit action and reads the userId extra from the launching intent. On
 * submit, the three trimmed fields are checked on the device first. If all are filled and the new
 * and confirm entries match, sendRequest sends them through apiCall with the loader shown. The
 * reply's meta.code then chooses between a success dialog that closes the screen and an alert
 * showing meta.error.
 */
package obbemex.assetconnect.nit.ui.activities;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MenuItem;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.ResponseBody;

import retrofit2.Call;

import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.data.api.API;
import obbemex.assetconnect.nit.data.api.RestCallBack;
import obbemex.assetconnect.nit.databinding.ActivityChangePasswordBinding;
import obbemex.assetconnect.nit.util.HAlert;

public class ChangePasswordActivity extends BaseActivity {

    private ActivityChangePasswordBinding binding;
    private String userId = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ChangePasswordActivity.this,R.layout.activity_change_password);
        binding.setClickCallback(new ClickCallbacks());
        try {
            // A theme without an action bar makes getSupportActionBar() return null, so the NPE is
            // caught and the screen works without the up arrow.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (NullPointerException e){
            e.printStackTrace();
        }
        // A missing userId key leaves userId null, and onSubmitClick then does nothing at all.
        userId = getIntent().getExtras().getString("userId");


    }
    public class ClickCallbacks{

        public void onSubmitClick(){
            if(userId != null) {
                String getOldPassword = binding.editTextOldPassword.getText().toString();
                String getNewPassword = binding.editTextNewPassword.getText().toString();
                String getConfirmPassword = binding.editTextConfirmPassword.getText().toString();
                // Trimming before the length check makes whitespace-only input count as empty; for
                // example, "  " trims to "" and brings up "Please fill all fields". The trimmed
                // values are also what gets sent.
                getOldPassword = getOldPassword.trim();
                getNewPassword = getNewPassword.trim();
                getConfirmPassword = getConfirmPassword.trim();

                if(getOldPassword.length()>0 && getNewPassword.length()>0 && getConfirmPassword.length()>0){

                    // The match is tested after trimming, so "abc " and "abc" count as equal.
                    if(getNewPassword.equals(getConfirmPassword)){
                        sendRequest(userId,getOldPassword,getNewPassword);
                    }else {
                        HAlert.showToast(ChangePasswordActivity.this, "Passwords do not match");
                    }

                }else {
                    HAlert.showToast(ChangePasswordActivity.this, "Please fill all fields");
                }

            }

        }
    }

    private void sendRequest(String userId,String getOldPassword,String getNewPassword){
        apiCall(apiService.getPassword(API.getChangePassword(userId,getOldPassword,getNewPassword)), "changePassword", new RestCallBack() {
            @Override
            public void onRestResponse(String action, Call<ResponseBody> call, String responseBody, Throwable t) {

                // Every failure path of apiCall, offline included, gives a null body and a
                // non-null Throwable, so they all end in this same toast.
                if(responseBody != null && t == null){

                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(responseBody).getAsJsonObject();

                    // The code is compared as the string "200". If meta or code is missing, the
                    // lookup throws inside the callback; apiCall catches and prints that, so the
                    // user sees no message while the loader still closes.
                    if(jsonObject.get("meta").getAsJsonObject().get("code").getAsString().equals("200")){
                        HAlert.showAlertDialog(ChangePasswordActivity.this, getString(R.string.app_name), "Password changed successfully.", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                // The screen closes only after the user dismisses the success
                                // dialog.
                                finish();

                            }
                        });
                    }else {

                        HAlert.showAlertDialog(ChangePasswordActivity.this,getString(R.string.app_name), jsonObject.get("meta").getAsJsonObject().get("error").getAsString());

                    }


                }else {
                    HAlert.showToast(ChangePasswordActivity.this,"Error Occurred try again.");
                }

            }
        }, true);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id){
            // The action bar's up arrow acts the same as the Back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
