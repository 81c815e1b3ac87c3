/*
 * Opens the main screen in Robolectric, checks that the first options-menu item reads "Terms and
 * Condition", and selects it. It then starts TmcActivity with the intent that selection produced,
 * checks that its WebView loaded the bundled policy page, and checks that the asset has content.
 */
package com.solrera.y2study;

import android.content.Intent;
import android.webkit.WebView;

import com.solrera.y2study.Bottom.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

import java.io.InputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TmcActivityTest {
    @Test
    public void menuOpensTheBundledPolicyPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RoboMenu menu = new RoboMenu(main);
        // The menu is filled by hand so the test can read and select its items.
        main.onCreateOptionsMenu(menu);
        assertEquals("Terms and Condition", menu.getItem(0).getTitle());
        main.onOptionsItemSelected(menu.getItem(0));
        Intent intent = shadowOf(main).getNextStartedActivity();

        // The shadow only records the intent, so the test builds the activity itself from that
        // intent.
        TmcActivity activity = Robolectric.buildActivity(TmcActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.tmcwebview);
        assertEquals("file:///android_asset/policy.html", shadowOf(webView).getLastLoadedUrl());
        try (InputStream policy = activity.getAssets().open("policy.html")) {
            // read() returns -1 on an empty asset, so a positive first byte shows the file has
            // content.
            assertTrue(policy.read() > 0);
        }
    }
}
