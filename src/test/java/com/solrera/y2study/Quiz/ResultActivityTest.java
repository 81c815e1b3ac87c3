/*
 * Starts ResultActivity with 2 correct answers out of 3, checks the score text, and checks that
 * re-attempting opens MainActivity and finishes.
 */
package com.solrera.y2study.Quiz;

import android.content.Intent;
import android.widget.TextView;

import com.solrera.y2study.Bottom.MainActivity;
import com.solrera.y2study.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {
    @Test
    public void showsTheScoreAndReAttemptReturnsToTheStart() {
        Intent intent = new Intent().putExtra("correctAnswer", 2).putExtra("totalAnswers", 3);
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        // The score reads as correct/total, so 2 and 3 give "2/3".
        assertEquals("2/3", ((TextView) activity.findViewById(R.id.tvResult)).getText().toString());

        // The re-attempt button must start MainActivity and finish this activity.
        activity.findViewById(R.id.btnReAttemt).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
