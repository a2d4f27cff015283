/*
 * Shows a list of fund-picking questions fetched from the server, collects the user's answers and
 * posts them to get a recommended fund. onCreate sets up the toolbar, the list and a confirmation
 * dialog, then calls sendRequest, whose reply fills the list through a QuestionaireAdapter. Each
 * selection in the adapter reports the full question list back, and that list is serialized into
 * selectedAnswers. The submit button sends that array through callSelectedFundsRequest. A 200
 * reply shows the dialog and stores fundDetailUrl in mFundUrl, which the confirm button hands to
 * LinksActivity.
 */
package obbemex.assetconnect.nit.ui.activities;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.data.adapter.QuestionaireAdapter;
import obbemex.assetconnect.nit.data.api.API;
import obbemex.assetconnect.nit.data.api.RestCallBack;
import obbemex.assetconnect.nit.data.models.Questionaire.PickFundQuestion;
import obbemex.assetconnect.nit.data.models.Questionaire.Questionaire;
import obbemex.assetconnect.nit.databinding.ActivityQuestionaireBinding;
import obbemex.assetconnect.nit.ui.Interface.SelectedOptionCallBack;
import obbemex.assetconnect.nit.util.DividerItemDecoration;
import obbemex.assetconnect.nit.util.HAlert;

public class QuestionaireActivity extends BaseActivity {


    Questionaire questionaire;
    QuestionaireAdapter questionaireAdapter;
    ActivityQuestionaireBinding questionaireBinding;

    Dialog mDialog;
    Button confirmbtn, cancelBtn;
    String selectedWeightage;

    /**
     * Every question with its current selection state, as Gson serialized it from the adapter's
     * list; stays null until the adapter reports its first selection.
     */
    JSONArray selectedAnswers;

    /**
     * Set only by a successful submit reply and read by the dialog's confirm button; if parsing
     * that reply fails, it keeps its earlier value, which is null before the first good reply.
     */
    String mFundUrl;

    /**
     * The last list the adapter passed back; selectedAnswers is built from it.
     */
    List<PickFundQuestion> pickFundQuestions;
    CheckBox checkbox;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and sets it as the content view; the list and the submit button are
        // reached through the generated binding fields.
        questionaireBinding = DataBindingUtil.setContentView(this, R.layout.activity_questionaire);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("PICK YOUR FUNDS");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        questionaireBinding.commentslist.setLayoutManager(new LinearLayoutManager(this));
        questionaireBinding.commentslist.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(QuestionaireActivity.this, R.drawable.bg_list_divider)));
        questionaireBinding.commentslist.setHasFixedSize(true);

        // The question request is sent once per creation; the list stays empty until its reply
        // arrives.
        sendRequest();

        questionaireBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callSelectedFundsRequest();
            }
        });

        // The dialog is built once and reused for every successful submit. It uses a full-screen
        // theme with a translucent background, so it covers the screen as an overlay.
        mDialog = new Dialog(QuestionaireActivity.this, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        mDialog.getWindow().setBackgroundDrawableResource(R.color.translucent_black);
        mDialog.setContentView(R.layout.custom_alert_dialog);
        confirmbtn = mDialog.findViewById(R.id.confirmBtn);
        cancelBtn = mDialog.findViewById(R.id.cancelBtn);
        confirmbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL goes under the key "Url" with a fixed title. The dialog is dismissed
                // before the new screen starts, so it is not still showing when the user comes
                // back.
                Intent intent = new Intent(QuestionaireActivity.this, LinksActivity.class);
                intent.putExtra("Url", mFundUrl);
                mDialog.dismiss();
                intent.putExtra("title", "Fund Detail");
                startActivity(intent);
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });


    }

    private void callSelectedFundsRequest() {
        // Sends whatever selectedAnswers holds at the moment of the tap. It is null if no option
        // has been selected yet, and then nothing is sent.
        if (selectedAnswers == null) {
            HAlert.showToast(QuestionaireActivity.this, "Please answer the questions.");
            return;
        }
        apiCall(apiService.getSelectedFund(API.getSelectedFunds(selectedAnswers)), "getExpectedFund", new RestCallBack() {
            @Override
            public void onRestResponse(String tag, Call<ResponseBody> call, String response, Throwable t) {


                // A reply counts only when it has a body and no error; anything else is ignored
                // without a message to the user.
                if (response != null && t == null) {

                    JsonObject jsonObj = new JsonParser().parse(response).getAsJsonObject();
                    // The status is read as text from meta.code; any value other than "200" is
                    // ignored silently.
                    String status = jsonObj.get("meta").getAsJsonObject().get("code").getAsString();

                    if (status.equals("200")) {

                        // The dialog is shown before the URL is parsed; mFundUrl is assigned right
                        // after, in the same callback.
                        mDialog.show();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            jsonObject.getJSONObject("response").getString("fundDescription");
                            mFundUrl = jsonObject.getJSONObject("response").getString("fundDetailUrl");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        }, true);
    }

    private void sendRequest() {

        apiCall(apiService.getPickFundQuestions(API.getPickFundQuestions()), "pickFundQuestions", new RestCallBack() {
            @Override
            public void onRestResponse(String tag, Call<ResponseBody> call, String response, Throwable t) {


                if (response != null && t == null) {

                    JsonObject jsonObj = new JsonParser().parse(response).getAsJsonObject();
                    String status = jsonObj.get("meta").getAsJsonObject().get("code").getAsString();

                    if (status.equals("200")) {

                        Gson gson = new Gson();
                        // Gson maps the whole body; the questions are then read from its response
                        // part.
                        questionaire = gson.fromJson(response, Questionaire.class);

                        // The adapter hands back the whole question list on each selection, so
                        // selectedAnswers is rebuilt from scratch every time rather than patched.
                        questionaireAdapter = new QuestionaireAdapter(QuestionaireActivity.this, questionaire.getResponse().getPickFundQuestions(), new SelectedOptionCallBack() {
                            @Override
                            public void sendSelectedWeightage(List<PickFundQuestion> pickFundQuestions) {

                                QuestionaireActivity.this.pickFundQuestions = pickFundQuestions;

                                Gson gson = new Gson();
                                // The TypeToken gives Gson the generic list type. The resulting
                                // JSON text is parsed again into an org.json JSONArray, the type
                                // that API.getSelectedFunds is called with.
                                String answersJson = gson.toJson(QuestionaireActivity.this.pickFundQuestions, new TypeToken<ArrayList<PickFundQuestion>>() {
                                }.getType());

                                try {
                                    // If this parse fails, selectedAnswers keeps its previous
                                    // array.
                                    selectedAnswers = new JSONArray(answersJson);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        // Each successful reply installs a fresh adapter in place of any earlier
                        // one.
                        questionaireBinding.commentslist.setAdapter(questionaireAdapter);
                    }

                }
            }
        }, true);
    }


}
