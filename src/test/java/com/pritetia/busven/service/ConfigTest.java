/*
 * Stores a config on the backend through AuthService before launching MainActivity, then checks
 * the start-up dialog. With hasUpdates true, an AlertDialog shows the headline as its title and
 * the body as its message. With hasUpdates false, no dialog of any kind appears.
 */
package com.pritetia.busven.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.TextView;

import com.pritetia.busven.AppHarness;
import com.pritetia.busven.backend.authApi.model.Config;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The config message on each start. */
public class ConfigTest extends AppHarness {

    @Test
    public void configWithUpdatesShowsItsHeadlineAndBody() throws Exception {
        Config config = new Config();
        config.setHasUpdates(true);
        config.setHeadline("Ny version");
        config.setBody("Hent den nye version af appen.");
        AuthService.getInstance().setConfig(config).execute();

        launch();

        // The config arrives asynchronously, so the dialog is awaited rather than looked for right
        // after launch.
        await("the config dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Ny version", shadowOf(dialog).getTitle());
        assertEquals("Hent den nye version af appen.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void configWithoutUpdatesShowsNothing() throws Exception {
        Config config = new Config();
        config.setHasUpdates(false);
        AuthService.getInstance().setConfig(config).execute();

        launch();
        // App threads are ended and the looper idled before the check, so the absence of a dialog
        // is checked only after the config request has had its chance to finish.
        endAppThreads();
        idle();

        assertNull(ShadowDialog.getLatestDialog());
    }
}
