/*
 * Drives the splash ad screen, the launch dialog and the reward ad under Robolectric, checking the
 * splash callback's recorded calls, the ad container's children and whether activities finish.
 * splash starts BidSplashActivity through its companion start, builds the activity from the
 * recorded intent and idles the main looper so the ad has loaded. listenerOf reaches the
 * activity's ad listener by reflection, so tests can fire ad events directly. The last two tests
 * follow DramaDetailsActivity into the launch dialog and reward ad.
 */
package com.elvaria.common.drama.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import com.elvaria.common.R;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import unnamed.AdEventListener;
import unnamed.AdManagerCallbacks;
import unnamed.AdWorker;

/** The splash ad screen, the launch dialog and the reward ad, as the app's start runs them. */
@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {

    /** Writes down what the splash tells its callback. */
    private static final class Told implements AdManagerCallbacks.AdCallback {
        /**
         * Calls in order, each with the ecpm it got, so "show 0" means onShow(0).
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void onShow(Integer ecpm) {
            calls.add("show " + ecpm);
        }

        @Override
        public void onClose() {
            calls.add("close");
        }

        @Override
        public void onAdEnd(Integer ecpm) {
            calls.add("end " + ecpm);
        }
    }

    private static void idle() {
        // Runs the main looper's posted tasks, so ad load results and dialogs arrive before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** BidSplashActivity.start, then the screen it opens, with its ad loaded. */
    private static BidSplashActivity splash(String adPosition, Told told) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // start only records the intent on the plain source activity, so the test builds the
        // started screen itself.
        BidSplashActivity.Companion.start(from, adPosition, told);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(BidSplashActivity.class.getName(), started.getComponent().getClassName());
        BidSplashActivity activity = Robolectric.buildActivity(BidSplashActivity.class, started).setup().get();
        idle();
        return activity;
    }

    private static ViewGroup container(Activity activity) {
        return activity.findViewById(R.id.adContainer);
    }

    /**
     * Depends on the private field names mAdWorker and listener; renaming either makes
     * getDeclaredField throw.
     */
    private static AdEventListener listenerOf(BidSplashActivity activity) throws Exception {
        Field worker = BidSplashActivity.class.getDeclaredField("mAdWorker");
        worker.setAccessible(true);
        Field listener = AdWorker.class.getDeclaredField("listener");
        listener.setAccessible(true);
        return (AdEventListener) listener.get(worker.get(activity));
    }

    @Test
    public void splashShowsTheAdAndClosesWhenItIsTapped() {
        Told told = new Told();
        BidSplashActivity activity = splash("7", told);
        // One child after setup: the loaded ad view, shown before any click.
        assertEquals(1, container(activity).getChildCount());
        assertEquals(List.of("show 0"), told.calls);
        assertFalse(activity.isFinishing());

        // A click on the ad view ends the ad: the callback gets end, the view goes and the
        // activity finishes.
        container(activity).getChildAt(0).performClick();
        assertEquals(List.of("show 0", "end 0"), told.calls);
        assertEquals(0, container(activity).getChildCount());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void splashTellsTheCallbackOnceOnEveryWayOut() throws Exception {
        // Each of the three end events is tried first in turn, each on a fresh splash.
        List<Consumer<AdEventListener>> ends = List.of(
                AdEventListener::onAdFinish, AdEventListener::onAdClosed, AdEventListener::onSkippedVideo);
        for (Consumer<AdEventListener> end : ends) {
            Told told = new Told();
            BidSplashActivity activity = splash("7", told);
            AdEventListener listener = listenerOf(activity);
            // One way out, then two more end events: the callback must still record a single end.
            end.accept(listener);
            listener.onAdFinish();
            listener.onSkippedVideo();
            assertEquals(List.of("show 0", "end 0"), told.calls);
            assertTrue(activity.isFinishing());
        }
        // Failures after the show report close instead of end and empty the container.
        List<Consumer<AdEventListener>> failures = List.of(
                l -> l.onAdError(null), AdEventListener::onAdTimeout, l -> l.onAdFailed("no fill"));
        for (Consumer<AdEventListener> failure : failures) {
            Told told = new Told();
            BidSplashActivity activity = splash("7", told);
            failure.accept(listenerOf(activity));
            assertEquals(List.of("show 0", "close"), told.calls);
            assertEquals(0, container(activity).getChildCount());
            assertTrue(activity.isFinishing());
        }
        // an empty ad position fails to load: no ad, the callback is told to close
        Told told = new Told();
        BidSplashActivity activity = splash("", told);
        assertEquals(List.of("close"), told.calls);
        assertEquals(0, container(activity).getChildCount());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void splashEndLeadsToTheLaunchDialogAndItsRewardAd() {
        // Setting up DramaDetailsActivity starts the splash, and the test builds the splash from
        // that intent.
        DramaDetailsActivity details = Robolectric.buildActivity(DramaDetailsActivity.class).setup().get();
        Intent started = shadowOf(details).getNextStartedActivity();
        BidSplashActivity splash = Robolectric.buildActivity(BidSplashActivity.class, started).setup().get();
        idle();
        assertNull("no dialog while the splash ad shows", ShadowAlertDialog.getLatestAlertDialog());

        container(splash).getChildAt(0).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Accepting the dialog puts the reward ad into the details content; idle lets it load.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        ViewGroup content = details.findViewById(android.R.id.content);
        assertEquals("reward ad shown", "Ad", ((TextView) content.getChildAt(0)).getText().toString());
        // Clicking the reward ad closes it and removes its view, leaving DramaDetailsActivity
        // running.
        content.getChildAt(0).performClick();
        assertEquals("reward ad gone when closed", 0, content.getChildCount());
        assertFalse(details.isFinishing());
    }

    @Test
    public void launchDialogShowsNoRewardAdWhileFreeUsesRemainAndExitFinishes() {
        DramaDetailsActivity details = Robolectric.buildActivity(DramaDetailsActivity.class).setup().get();
        // An auto reward of true adds nothing to the content, so no reward ad is shown.
        new AutoRewardListener(1, details).onAutoReward(true);
        idle();
        assertEquals(0, ((ViewGroup) details.findViewById(android.R.id.content)).getChildCount());

        // onShow opens no dialog; only onAdEnd does, and the dialog's negative button finishes the
        // activity.
        new LaunchDialogCallback(details).onShow(5);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        new LaunchDialogCallback(details).onAdEnd(5);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(details.isFinishing());
    }
}
