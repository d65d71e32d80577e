/*
 * Robolectric tests that start the app the way the launcher does, tap keypad buttons looked up by
 * resource-id name, and read the number shown in tv_number. Each test gets a fresh activity from
 * openApp, so typed digits never carry over between tests.
 */
package com.aldevan.freewificalling;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DialerFragmentTest {

    Activity activity;

    /** Starts the app as the launcher does: the package's launch intent, then its activity. */
    @Before
    public void openApp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The activity class comes from the manifest's launch intent, so the tests follow
        // whichever activity is declared as launcher.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        activity = Robolectric.buildActivity(launcher, launch).setup().get();
    }

    private void tap(String id) {
        // Ids are resolved by name at runtime, so a misspelled id fails only when the test runs.
        activity.findViewById(activity.getResources()
                .getIdentifier(id, "id", activity.getPackageName())).performClick();
    }

    private String number() {
        return ((TextView) activity.findViewById(R.id.tv_number)).getText().toString();
    }

    @Test
    public void opensOnEmptyKeypad() {
        assertEquals("", number());
    }

    @Test
    public void digitKeysAppendTheirDigit() {
        for (int i = 9; i >= 0; i--)
            tap("iv_num_" + i);
        assertEquals("9876543210", number());
    }

    @Test
    public void symbolKeysAppendStarAndHash() {
        tap("iv_num_1");
        // Per the assertion below, key 10 appends "*" and key 11 appends "#".
        tap("iv_num_10");
        tap("iv_num_11");
        assertEquals("1*#", number());
    }

    @Test
    public void deleteDropsLastCharacterAndIgnoresEmptyNumber() {
        // Deleting on an empty number must leave it empty.
        tap("iv_delete");
        assertEquals("", number());
        tap("iv_num_4");
        tap("iv_num_11");
        tap("iv_delete");
        assertEquals("4", number());
    }
}
