/*
 * Opens Next with a "key" extra, then checks that the text is shown, that a TemplateView is
 * present, that the zoom controls change the text size, and that up navigation finishes the
 * activity.
 */
package com.solrera.y2study;

import android.content.Intent;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.google.android.ads.nativetemplates.TemplateView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NextTest {
    @Test
    public void showsTheTextZoomsItAndGoesBack() {
        Intent intent = new Intent().putExtra("key", "Rivers of Bengal");
        Next activity = Robolectric.buildActivity(Next.class, intent).setup().get();
        TextView text = activity.findViewById(R.id.nextTxtid);
        assertEquals("Rivers of Bengal", text.getText().toString());
        assertTrue(activity.findViewById(R.id.template) instanceof TemplateView);

        ZoomControls zoom = activity.findViewById(R.id.zoom);
        // One press of child 1 must leave 19sp, and one press of child 0 afterwards must bring it
        // back to 16sp.
        zoom.getChildAt(1).performClick();
        // The 0.01 delta absorbs float rounding in the sp-to-pixel conversion.
        assertEquals(sp(activity, 19), text.getTextSize(), 0.01);
        zoom.getChildAt(0).performClick();
        assertEquals(sp(activity, 16), text.getTextSize(), 0.01);

        activity.onSupportNavigateUp();
        assertTrue(activity.isFinishing());
    }

    /**
     * getTextSize reports pixels, so expected sp values are converted with the same display
     * metrics.
     */
    private static float sp(Next activity, float size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, activity.getResources().getDisplayMetrics());
    }
}
