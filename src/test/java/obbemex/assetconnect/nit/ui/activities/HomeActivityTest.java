/*
 * Starts the landing activity alone, without the portal server. It checks that its five buttons
 * and labels are visible and that the login button starts LoginActivity.
 */
package obbemex.assetconnect.nit.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import obbemex.assetconnect.nit.R;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void landingShowsItsButtonsAndLoginOpensLoginActivity() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);

        for (int id : new int[]{R.id.jsinvestmentBtn, R.id.buttonLogin, R.id.marketLbl, R.id.fundsLbl, R.id.newsLbl}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }

        activity.findViewById(R.id.buttonLogin).performClick();
        // The started intent is read at once, so the login button must start the next activity
        // synchronously.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
