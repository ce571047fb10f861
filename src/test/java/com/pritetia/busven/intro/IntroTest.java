/*
 * Follows the first-run intro. Launching MainActivity on a first run starts IntroActivity, whose
 * ViewPager has three slides; the enter button on the last slide asks for fine location. A denied
 * result shows a toast and keeps the intro open. A granted result finishes the intro and sets the
 * user's showMap flag, which MainActivity consumes on resume by showing the map fragment and
 * clearing the flag. Each page change is followed by idling the main looper, so that slide changes
 * and the indicator's alpha settle.
 */
package com.pritetia.busven.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.pritetia.busven.AppHarness;
import com.pritetia.busven.MainActivity;
import com.pritetia.busven.R;
import com.pritetia.busven.utils.LocalDB;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The intro on the first run. */
public class IntroTest extends AppHarness {

    /**
     * Passed as the permissions array to onRequestPermissionsResult, and compared with the
     * permission the enter button requested.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION};

    @Test
    public void firstRunShowsThreeSlidesAndTheIndicatorFadesOnTheLast() throws Exception {
        MainActivity main = launch().get();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), started.getComponent().getClassName());

        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, started).setup().get();
        ViewPager pager = intro.findViewById(R.id.vp_intro);
        View indicator = intro.findViewById(R.id.indic_intro);
        assertEquals(3, pager.getAdapter().getCount());
        String[] headers = {"Afgange nær dig", "Dine favoritter", "Kom i gang"};
        for (int page = 0; page < 3; page++) {
            pager.setCurrentItem(page, false);
            // A second of looper time lets the page change and any fade finish before the slide's
            // texts are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(texts(pager).contains(headers[page]));
        }
        // After the loop the pager is on the last slide, where the indicator is fully faded. Going
        // back to slide 1 restores full opacity.
        assertEquals(0f, indicator.getAlpha(), 0.01f);
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1f, indicator.getAlpha(), 0.01f);
    }

    @Test
    public void termsLinkOpensAViewIntent() {
        IntroActivity intro = lastSlide().get();
        intro.findViewById(R.id.tv_terms).performClick();

        Intent intent = shadowOf(intro).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http", intent.getData().getScheme());
    }

    @Test
    public void enterWithPermissionDeniedShowsToastAndStays() {
        IntroActivity intro = lastSlide().get();
        intro.findViewById(R.id.btn_enter_app).performClick();
        // The click requests fine location. The answer is then delivered by hand with request code
        // 0.
        assertTrue(shadowOf(intro).getLastRequestedPermission().requestedPermissions[0].equals(LOCATION[0]));

        intro.onRequestPermissionsResult(0, LOCATION, new int[]{PackageManager.PERMISSION_DENIED});

        assertEquals("You need to accepts GPS signal", ShadowToast.getTextOfLatestToast());
        assertFalse(intro.isFinishing());
        assertFalse(LocalDB.getUser().isShowMap());
    }

    @Test
    public void enterWithPermissionGrantedFinishesAndTheMapOpensOnReturn() throws Exception {
        ActivityController<MainActivity> main = launch();
        // MainActivity is paused first so that it can be resumed after the intro ends, the way a
        // return from the intro would resume it.
        main.pause();
        ActivityController<IntroActivity> controller = lastSlide();
        IntroActivity intro = controller.get();
        intro.findViewById(R.id.btn_enter_app).performClick();
        // The permission is granted before the result is delivered, so later permission checks
        // find it held.
        grantLocation();
        intro.onRequestPermissionsResult(0, LOCATION, new int[]{PackageManager.PERMISSION_GRANTED});

        assertTrue(intro.isFinishing());
        assertTrue(LocalDB.getUser().isShowMap());
        // The first-run flag is checked after the intro has been paused, stopped and destroyed.
        controller.pause().stop().destroy();
        assertFalse(LocalDB.getUser().isFirstRun());

        main.resume();
        idle();
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.container_fragment_map).getVisibility());
        assertTrue(main.get().getSupportFragmentManager().findFragmentById(R.id.container_fragment_map).isAdded());
        // Resuming consumed the flag: the map fragment is added and visible, and showMap is false
        // again.
        assertFalse(LocalDB.getUser().isShowMap());
    }

    private ActivityController<IntroActivity> lastSlide() {
        ActivityController<IntroActivity> controller = Robolectric.buildActivity(IntroActivity.class).setup();
        ((ViewPager) controller.get().findViewById(R.id.vp_intro)).setCurrentItem(2, false);
        idle();
        return controller;
    }
}
