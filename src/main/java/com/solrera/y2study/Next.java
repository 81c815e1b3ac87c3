/*
 * Shows the text passed in the "key" intent extra in a TextView, and places a native ad in a
 * TemplateView through Admob.showNative. Zoom controls switch the font size between 19 and 16, and
 * the action bar's up arrow acts as the back button.
 */
package com.solrera.y2study;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.appcompat.app.AppCompatActivity;

import com.solrera.y2study.ads.Admob;
import com.google.android.ads.nativetemplates.TemplateView;

public class Next extends AppCompatActivity {
    TextView textView;
    ZoomControls zoomControls;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or the lookups below would return null.
        setContentView(R.layout.activity_next);
        getSupportActionBar().setTitle("WBP GK & Quiz ");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left_back_direction_icon);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.water)));




        TemplateView template = findViewById(R.id.template);
        Admob.showNative(template,this);


        textView=findViewById(R.id.nextTxtid);
        // If the extra is missing, mTitle is null and the TextView shows no text.
        String mTitle = getIntent().getStringExtra("key");

        textView.setText(mTitle);
        zoomControls=findViewById(R.id.zoom);
        zoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setTextSize with a bare number uses sp units; zoom-in also makes the text
                // scroll, and a later zoom-out keeps the scrolling.
                textView.setTextSize(19);
                textView.setMovementMethod(new ScrollingMovementMethod());
            }
        });

        zoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the size changes here, so the scrolling set by zoom-in stays in place.
                textView.setTextSize(16);

            }
        });

    }


    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow closes this screen the same way as the system back button; returning true
        // marks the navigation as handled.
        onBackPressed();
        return true;
    }
}
