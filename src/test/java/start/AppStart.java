/*
 * Drives the app screen by screen against the local backend on port 8089, with a screen counter n
 * that numbers both the printed report and the screenshot file. start builds each started intent
 * into an activity, drains the main looper, hands the activity to show and then reads the next
 * recorded start. When nothing was started, it consumes queued tap texts until one starts an
 * activity or the queue empties. show uses texts to list what is visible, and start uses find to
 * locate the view to tap; both walk the view tree depth-first.
 */
package start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: plays the host's part under Robolectric. It runs the backend replacement, sends the
 * manifest's launcher intent, follows the activities that start, prints each screen reached (its
 * activity and visible texts) and saves a screenshot under target/screens/. Where a screen starts
 * nothing, it taps the view showing the next text of -Dtap (comma-separated), as a user would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Stopped in the finally block, so port 8089 is released even when a launch or tap throws.
        BackendServer server = BackendServer.start(8089);
        try {
            android.app.Application app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // One queue shared by all screens: each entry is removed when tried, whether or not it
            // matches anything.
            List<String> taps = new ArrayList<>(Arrays.asList(System.getProperty("tap", "").split(",")));
            // At most 10 screens; the loop also ends when a screen starts nothing and the tap
            // queue is empty.
            for (int n = 1; intent != null && n <= 10; n++) {
                // asSubclass throws ClassCastException if the component named by the intent is not
                // an Activity.
                Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                // setup runs create, start, resume and visible, so the decor view has its size
                // before show draws it.
                Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
                // Runs main-looper tasks that are already due, so activity starts they make are
                // recorded before getNextStartedActivity is read.
                shadowOf(Looper.getMainLooper()).idle();
                show(n, activity);
                intent = shadowOf(app).getNextStartedActivity();
                while (intent == null && !taps.isEmpty()) {
                    View v = find(activity.getWindow().getDecorView(), taps.remove(0).trim());
                    // A text not found on this screen is dropped, not kept for later screens.
                    if (v == null) continue;
                    // The cast holds because find only returns TextViews.
                    System.out.println("  tap: " + ((TextView) v).getText());
                    v.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    intent = shadowOf(app).getNextStartedActivity();
                }
            }
        } finally {
            server.stop();
        }
    }

    private static void show(int n, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The "(finished)" mark flags an activity that called finish during its own setup.
        System.out.println("screen " + n + ": " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
        List<String> texts = new ArrayList<>();
        texts(root, texts);
        System.out.println("  texts: " + texts);
        // Bitmap.createBitmap throws on a zero width or height, so a view that was never laid out
        // gets no screenshot.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // For example, screen 3 of a class named X is saved as 3-X.png; a rerun overwrites it.
            File file = new File("target/screens/" + n + "-" + activity.getClass().getSimpleName() + ".png");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  screenshot: " + file);
        }
    }

    /**
     * A view that is not shown is pruned with its whole subtree; texts are collected in
     * depth-first child order, and empty ones are left out.
     */
    private static void texts(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static View find(View view, String text) {
        // The whole text must match exactly; the first match in depth-first order wins.
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
