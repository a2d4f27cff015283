/*
 * Shows a questionnaire in a RecyclerView, with one row per PickFundQuestion holding the question
 * text and three radio options. When an option is picked, its weightage is written back into that
 * question object, and the whole list then goes to the SelectedOptionCallBack. The list therefore
 * holds the answers, and each change is reported with every question's current state. Binding
 * rebuilds a row's checked option from the stored weightage, so answers outlive recycling and
 * scrolling.
 */
package obbemex.assetconnect.nit.data.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.List;

import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.data.models.Questionaire.PickFundQuestion;
import obbemex.assetconnect.nit.ui.Interface.SelectedOptionCallBack;

public class QuestionaireAdapter  extends RecyclerView.Adapter<QuestionaireAdapter.ViewHolder> {

    private final List<PickFundQuestion> mValues;

    private Context mContext;

    LayoutInflater mLayoutInflater;

    /**
     * Called after every option change with the full question list, not only the question that
     * changed.
     */
    SelectedOptionCallBack mSelectedOptionCallBack;

    public QuestionaireAdapter(Context mContext, List<PickFundQuestion> items, SelectedOptionCallBack mSelectedOptionCallBack)
    {
        mValues = items;
        this.mSelectedOptionCallBack = mSelectedOptionCallBack;
        this.mContext = mContext;
        mLayoutInflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.list_item_questionaire, parent, false);
        return new ViewHolder(view);
    }



    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.questionlbl.setText("Q : "+mValues.get(position).getQuestionDesc());
        // Each question must have at least three options: indexes 0 to 2 are read without a check,
        // and a shorter list throws here.
        holder.option1.setText(mValues.get(position).getQuestionOptions().get(0).getOptionDesc());
        holder.option2.setText(mValues.get(position).getQuestionOptions().get(1).getOptionDesc());
        holder.option3.setText(mValues.get(position).getQuestionOptions().get(2).getOptionDesc());
        // A recycled holder still shows the check of the question it showed before, so the check
        // is set from this question's stored weightage (none when unanswered) with no listener.
        holder.radioGroup1.setOnCheckedChangeListener(null);
        holder.radioGroup1.clearCheck();
        String selected = mValues.get(position).getSelectedValueWeightage();
        RadioButton[] options = {holder.option1, holder.option2, holder.option3};
        // An unanswered question has a null weightage, so the loop stops before its first pass and
        // no option stays checked. If two options share a weightage, the first one matching is
        // checked.
        for (int i = 0; i < options.length && selected != null; i++) {
            if (selected.equals(mValues.get(position).getQuestionOptions().get(i).getWeightage())) {
                holder.radioGroup1.check(options[i].getId());
                break;
            }
        }
        // The listener is attached only after the stored check is restored, so that restoring an
        // answer does not write it back or trigger the callback.
        holder.radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button is found within this row's group, so the lookup only sees the
                // three options of this question.
                View radioButton = holder.radioGroup1.findViewById(checkedId);

                // the option button's tag ("1".."3") selects which option's weightage applies
                String objectTag=radioButton.getTag().toString();
                // For example, tapping the button tagged "2" stores the weightage of the option at
                // index 1 into this question.
                if(objectTag.equals("1")){
                    mValues.get(position).setSelectedValueWeightage(mValues.get(position).getQuestionOptions().get(0).getWeightage());

                }
                if(objectTag.equals("2")){
                    mValues.get(position).setSelectedValueWeightage(mValues.get(position).getQuestionOptions().get(1).getWeightage());

                }
                if(objectTag.equals("3")){
                    mValues.get(position).setSelectedValueWeightage(mValues.get(position).getQuestionOptions().get(2).getWeightage());

                }
                // Runs after the weightage is stored, so the callback always sees the new answer.
                mSelectedOptionCallBack.sendSelectedWeightage(mValues);
            }
        });

    }


    @Override
    public int getItemCount() {
        return mValues.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder  {
        public final View mView;

        String mitem, selectedWeigtage;


        TextView questionlbl;
        RadioButton option1,option2,option3;
        RadioGroup radioGroup1;
        public ViewHolder(View view) {
            super(view);
            mView = view;
            questionlbl=view.findViewById(R.id.questionLbl);
            option1=view.findViewById(R.id.option1);
            option2=view.findViewById(R.id.option2);
            option3=view.findViewById(R.id.option3);
            radioGroup1=view.findViewById(R.id.radiogroup1);


        }


    }
}
