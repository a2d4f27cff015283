/*
 * Checks the fund-picking questionnaire. Its adapter is set some time after creation, so the test
 * waits for it and then lays out the RecyclerView by hand at a chosen height. It clicks one option
 * per row, submits and handles the fund dialog. The tests hit each score band and check that
 * confirming starts LinksActivity with that fund's page while cancelling starts nothing. One test
 * shrinks the list to a single visible row to check that a reused row shows its own question's
 * answer.
 */
package obbemex.assetconnect.nit.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import obbemex.assetconnect.nit.PortalTestBase;
import obbemex.assetconnect.nit.R;

/** Fund picking: four questions whose options weigh 1 to 3; 4-6 Money Market, 7-9 Income, 10-12 Growth Fund. */
public class QuestionaireActivityTest extends PortalTestBase {

    /**
     * Maps the 1-based option number, minus one, to its radio button id.
     */
    private static final int[] OPTIONS = {R.id.option1, R.id.option2, R.id.option3};

    /**
     * Set by open or directly by a test; row, layOut and submit all rely on both fields.
     */
    private QuestionaireActivity activity;
    private RecyclerView list;

    private void open() {
        activity = Robolectric.setupActivity(QuestionaireActivity.class);
        list = activity.findViewById(R.id.commentslist);
        waitFor(() -> list.getAdapter() != null);
        // room for every question
        layOut(20000);
    }

    /**
     * Robolectric gives the list no real screen layout, so measure and layout are called directly
     * at 1080 px wide and the given exact height. Rows exist only for positions that fit in that
     * height.
     */
    private void layOut(int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
    }

    private View row(int question) {
        // findViewHolderForAdapterPosition gives null for a position with no laid-out row, so the
        // question must be on screen after the last layOut.
        return list.findViewHolderForAdapterPosition(question).itemView;
    }

    /** Chooses an option (1 to 3) of each question, submits and returns the fund dialog. */
    private Dialog submit(int... options) {
        for (int question = 0; question < options.length; question++) {
            // Each submit clicks all four rows again, so answers left from an earlier submission
            // are overwritten.
            row(question).findViewById(OPTIONS[options[question] - 1]).performClick();
        }
        activity.findViewById(R.id.submit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void answersPickAFundWhoseDetailOpens() {
        open();
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Q : How old are you?", ((TextView) row(0).findViewById(R.id.questionLbl)).getText().toString());
        assertEquals("35 to 55", ((TextView) row(0).findViewById(R.id.option2)).getText().toString());

        // Worked sum: 2 + 2 + 3 + 2 = 9 falls in the 7-9 band, Income, so the link asks for
        // fund=IF.
        Dialog dialog = submit(2, 2, 3, 2);
        dialog.findViewById(R.id.confirmBtn).performClick();
        Intent links = waitForStarted(activity);
        assertEquals(LinksActivity.class.getName(), links.getComponent().getClassName());
        assertEquals("https://funds.example/portal/funds.aspx?fund=IF", links.getStringExtra("Url"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aRecycledRowShowsTheAnswerOfItsOwnQuestion() {
        activity = Robolectric.setupActivity(QuestionaireActivity.class);
        list = activity.findViewById(R.id.commentslist);
        waitFor(() -> list.getAdapter() != null);
        // room for one question, and rows that leave the screen are reused at once
        list.setItemViewCacheSize(0);
        layOut(150);
        row(0).findViewById(R.id.option3).performClick();
        for (int question = 1; question < 4; question++) {
            list.scrollToPosition(question);
            layOut(150);
            // Every later question must show no checked option, so the option 3 picked on question
            // 0 does not follow its reused view.
            assertEquals(View.NO_ID, ((RadioGroup) row(question).findViewById(R.id.radiogroup1)).getCheckedRadioButtonId());
        }
        list.scrollToPosition(0);
        layOut(150);
        // Scrolled back, question 0 is bound again and shows its own answer, option 3.
        assertEquals(R.id.option3, ((RadioGroup) row(0).findViewById(R.id.radiogroup1)).getCheckedRadioButtonId());
    }

    @Test
    public void otherSumsPickOtherFundsAndCancelCloses() {
        open();
        // 1 + 1 + 2 + 1 = 5 falls in the 4-6 band; cancelling closes the dialog and starts
        // nothing.
        Dialog dialog = submit(1, 1, 2, 1);
        dialog.findViewById(R.id.cancelBtn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // 3 + 3 + 3 + 2 = 11 falls in the 10-12 band, Growth, so the link asks for fund=GF.
        submit(3, 3, 3, 2).findViewById(R.id.confirmBtn).performClick();
        assertEquals("https://funds.example/portal/funds.aspx?fund=GF", waitForStarted(activity).getStringExtra("Url"));

        // 1 + 1 + 1 + 1 = 4, the lowest possible sum, gives Money Market, fund=MMF.
        submit(1, 1, 1, 1).findViewById(R.id.confirmBtn).performClick();
        assertEquals("https://funds.example/portal/funds.aspx?fund=MMF", waitForStarted(activity).getStringExtra("Url"));
    }
}
