/*
 * Shows the bundled policy.html page in a WebView, with a titled action bar whose up arrow works
 * like back.
 */
package com.solrera.y2study;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class TmcActivity extends AppCompatActivity {
WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tmc);
        webView=findViewById(R.id.tmcwebview);
        webView.loadUrl("file:///android_asset/policy.html");
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccess(true);
        getSupportActionBar().setTitle("Temrs and Condition");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left_back_direction_icon);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.water)));

    }
    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow behaves like the back button, and returning true reports that the
        // navigation was handled.
        onBackPressed();
        return true;
    }
}
