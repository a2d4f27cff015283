package obbemex.assetconnect.nit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import obbemex.assetconnect.nit.data.models.LoginResponse;
import obbemex.assetconnect.nit.ui.activities.DashboardActivity;
import obbemex.assetconnect.nit.util.EnctyptionUtils;
import portal.PortalServer;

/**
 * Runs the app under Robolectric against the portal stand-in, which the app reaches through the
 * "assetconnect.host" setting. Each test starts from the data file's state, logged out.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PortalTestBase {

    protected static PortalServer portal;

    @BeforeClass
    public static void startPortal() throws Exception {
        portal = new PortalServer().start();
        System.setProperty("assetconnect.host", portal.url());
    }

    @AfterClass
    public static void stopPortal() {
        portal.stop();
        System.clearProperty("assetconnect.host");
    }

    @Before
    public void resetPortal() throws Exception {
        portal.reset();
        DashboardActivity.loginResponse = null;
        // FileProvider keeps the folders of the first app it served; each test's app has its own.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Logs in at the portal as LoginActivity does and returns the reply it would hand on. */
    protected static LoginResponse portalLogin(String userId, String password) throws Exception {
        JSONObject json = new JSONObject();
        json.put("userId", userId);
        json.put("password", EnctyptionUtils.encrypt(password));
        Request request = new Request.Builder().url(portal.url() + "login")
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString())).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), LoginResponse.class);
        }
    }

    /** Opens the dashboard as a successful login does (with the "login" extra), or logged out (null). */
    protected static DashboardActivity dashboard(LoginResponse login) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class);
        if (login != null) {
            intent.putExtra("login", login);
        }
        return Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
    }

    /** Chooses a drawer item of the dashboard. */
    protected static void select(DashboardActivity dashboard, int itemId) {
        NavigationView navigationView = dashboard.findViewById(R.id.nav_view);
        dashboard.onNavigationItemSelected(navigationView.getMenu().findItem(itemId));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for a shown dialog whose message contains the text, and returns it. */
    protected static Dialog waitForDialog(String text) {
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && messageOf(dialog).contains(text);
        });
        return ShadowDialog.getLatestDialog();
    }

    protected static String messageOf(Dialog dialog) {
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    /** Presses a dialog's button (e.g. DialogInterface.BUTTON_POSITIVE) and runs what it posts. */
    protected static void press(Dialog dialog, int whichButton) {
        ((AlertDialog) dialog).getButton(whichButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the activity starts another one, and returns its intent. */
    protected static Intent waitForStarted(Activity activity) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }
}
