/*
 * Drives the app's launch in a Robolectric sandbox and captures each screen it reaches. The static
 * run resolves the manifest's launcher activity and starts it, then starts the activity that one
 * launched. It then taps the first child of the ad container and the positive button of the newest
 * alert dialog, idling the main looper after each step so posted work runs first. Every capture
 * goes through show, which prints the visible view tree via dump and name, draws the view into an
 * ARGB bitmap and writes a PNG into the given folder. The order matters: the dialog is looked up
 * only after the ad tap, and the last capture reuses the first activity.
 */
package com.elvaria.common.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.elvaria.common.R;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The app's start in Robolectric (run by {@link RunInRobolectric}; surefire doesn't match the name):
 * the launcher activity from the manifest, the splash ad it opens, a tap on the ad, the launch dialog
 * and its "Continue". Each screen's view tree is printed and drawn to a PNG (native graphics) in the
 * folder of the system property app.screens (default target/app-run).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppSession {

    /**
     * JUnit entry point; a relative folder such as the default resolves against the working
     * directory of the JVM.
     */
    @Test
    public void run() throws Exception {
        run(new File(System.getProperty("app.screens", "target/app-run")));
    }

    /** Runs the session inside a Robolectric sandbox; returns the PNG files written. */
    public static List<File> run(File dir) throws Exception {
        // Files are added in capture order (splash, dialog, reward), and AppStartTest reads index
        // 0 as the splash image.
        List<File> pngs = new ArrayList<>();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity details = start(launch);
        // getNextStartedActivity returns the intent the launcher activity fired during setup; if
        // it fired none, the null reaches start and fails on getComponent.
        Activity splash = start(shadowOf(details).getNextStartedActivity());
        // Runs the tasks posted to the main looper so the splash view tree is complete before it
        // is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        pngs.add(show("splash ad", splash, dir, "1-splash.png"));

        // Expects the container to be a ViewGroup with at least one child, otherwise the cast or
        // the click throws and the session fails.
        View ad = splash.findViewById(R.id.adContainer);
        ((ViewGroup) ad).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("[app] tapped the ad; splash finishing: " + splash.isFinishing());
        // getLatestDialog gives the most recently shown dialog, which the ad tap is expected to
        // have opened.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        pngs.add(show("launch dialog", dialog.getWindow().getDecorView(), dir, "2-launch-dialog.png"));

        // The positive button runs the dialog's continue action; idling afterwards lets its
        // effects reach the first activity before that activity is drawn.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pngs.add(show("reward ad", details, dir, "3-reward.png"));
        return pngs;
    }

    /**
     * Needs an explicit component in the intent, since the class is loaded by its name; setup
     * drives the activity through create, start and resume so it has a laid-out window.
     */
    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("[app] started " + type.getName() + " on SDK " + android.os.Build.VERSION.SDK_INT);
        return activity;
    }

    private static File show(String what, Activity activity, File dir, String name) throws Exception {
        return show(what, activity.getWindow().getDecorView(), dir, name);
    }

    /**
     * The bitmap takes the view's laid-out size, so a view measured as 0 wide or high makes
     * createBitmap throw; an existing file of the same name is overwritten.
     */
    private static File show(String what, View window, File dir, String name) throws Exception {
        System.out.println("[app] on screen: " + what);
        dump(window, "  ");
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        dir.mkdirs();
        File out = new File(dir, name).getAbsoluteFile();
        try (OutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("[app] wrote " + out + " (" + window.getWidth() + "x" + window.getHeight() + ")");
        return out;
    }

    /**
     * Skips invisible or gone views together with their subtrees; each level of depth adds two
     * spaces of indent.
     */
    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = v.getId() == View.NO_ID ? "" : " #" + name(v);
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println("[app] " + indent + v.getClass().getSimpleName() + id + text
                + " " + v.getWidth() + "x" + v.getHeight());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }

    /**
     * Generated or unknown ids have no resource entry, and the lookup's RuntimeException falls
     * back to the id in hex, so dumping never fails on a view's id.
     */
    private static String name(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return Integer.toHexString(v.getId());
        }
    }
}
