/*
 * Launches the landing activity under Robolectric with native graphics on a fixed 360x640dp xhdpi
 * screen. It then runs two seconds of queued main-looper work, prints every visible non-empty text
 * in the window's view tree and renders the decor view into a PNG. It inherits the portal server
 * start and per-test reset from PortalTestBase, so the portal address is set before the activity
 * starts.
 */
package obbemex.assetconnect.nit;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import obbemex.assetconnect.nit.ui.activities.HomeActivity;

/**
 * The start (README): starts the portal stand-in (PortalTestBase), launches the launcher activity
 * in its host, Robolectric, prints the texts on screen and writes target/landing-screen.png. Not
 * part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LandingScreenStart extends PortalTestBase {

    @Test
    public void start() throws Exception {
        System.out.println("Portal stand-in: " + portal.url());
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        // The main looper is paused under Robolectric, so advancing it two seconds runs posted and
        // delayed work and lets views filled in after creation show in both the text dump and the
        // image.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        View root = activity.getWindow().getDecorView();
        printTexts(root);

        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and the target folder must
        // already exist or opening the stream throws FileNotFoundException.
        File png = new File("target/landing-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A view that is INVISIBLE or GONE is skipped with its whole subtree, so its children are
        // never printed even if they are themselves visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        // The walk is depth-first, with each parent printed before its children in child index
        // order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
