package com.aldevan.freewificalling;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Launcher activity: hosts the DialerFragment keypad as its whole content.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the restored DialerFragment is already attached; adding another would
        // stack a second keypad.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new DialerFragment()).commit();
    }
}
