package com.pritetia.busven;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pritetia.busven.utils.LocalDB;

import org.junit.AfterClass;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Starts the app the way Android does, under Robolectric, against the two server stand-ins, and
 * prints what each screen shows. Not part of the test run:
 * mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
public class StartApp extends AppHarness {

    @Test
    public void start() throws Exception {
        Activity main = launch().get();
        await("registration", () -> LocalDB.getUser().getId() != null);
        print(main);
        Intent intro = shadowOf(main).getNextStartedActivity();
        if (intro != null) {
            Class<? extends Activity> screen = Class.forName(intro.getComponent().getClassName()).asSubclass(Activity.class);
            print(Robolectric.buildActivity(screen, intro).setup().get());
        }
    }

    @AfterClass
    public static void stopServers() {
        travel.stop();
        backend.stop();
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "");
    }

    /** Each visible view with its id and text, indented under its parent. */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = indent + view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID && view.getId() > 0x7f000000) {
            line += " #" + view.getResources().getResourceEntryName(view.getId());
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line += " \"" + ((TextView) view).getText() + "\"";
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
