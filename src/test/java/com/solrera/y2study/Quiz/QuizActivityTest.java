/*
 * Drives QuizActivity against a two-question set "t" and a set "e" with no quiz documents. Covers
 * scoring right and wrong picks, the 15-second timeout, the empty set, sharing, and the
 * leave-confirmation dialog. Questions may show in either order, so helpers derive the right
 * answer from the question on screen. Options are found by their text rather than their position.
 */
package com.solrera.y2study.Quiz;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.solrera.y2study.R;
import com.solrera.y2study.TestData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {
    /**
     * The four option views, in o1 to o4 order.
     */
    private static final int[] OPTIONS = {R.id.tvo1, R.id.tvo2, R.id.tvo3, R.id.tvo4};
    private ActivityController<QuizActivity> controller;
    private QuizActivity activity;

    @Before
    public void serve() throws Exception {
        // Gives every data source empty media info, so the shadow player can load the sound
        // resources.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        // Set "e" is a plain document with no quiz documents beneath it, which is what the
        // empty-set test opens.
        TestData.serve("{'category/c/subCategory/s/set/t/quiz/q1': {'question': 'Capital of India?',"
                + " 'o1': 'Kolkata', 'o2': 'Delhi', 'o3': 'Mumbai', 'o4': 'Chennai', 'answer': 'Delhi'},"
                + " 'category/c/subCategory/s/set/t/quiz/q2': {'question': 'Capital of Bengal?',"
                + " 'o1': 'Kolkata', 'o2': 'Delhi', 'o3': 'Mumbai', 'o4': 'Chennai', 'answer': 'Kolkata'},"
                + " 'category/c/subCategory/s/set/e': {'uid': 'e'}}");
    }

    private void open(String setId) {
        // uid1, uid2 and uid3 name the category, subcategory and set whose quiz documents are
        // read.
        Intent intent = new Intent().putExtra("uid1", "c").putExtra("uid2", "s").putExtra("uid3", setId).putExtra("title", "Set 1");
        controller = Robolectric.buildActivity(QuizActivity.class, intent).setup();
        activity = controller.get();
        shadowOf(getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Throws AssertionError when no option shows that text.
     */
    private TextView option(String text) {
        for (int id : OPTIONS) {
            if (text(id).equals(text)) {
                return activity.findViewById(id);
            }
        }
        throw new AssertionError("no option " + text);
    }

    /**
     * For example, "Capital of Bengal?" yields Kolkata.
     */
    private String answer() {
        return text(R.id.tvQuestion).equals("Capital of India?") ? "Delhi" : "Kolkata";
    }

    private String wrong() {
        // Mumbai is wrong for the India question and Delhi is wrong for the Bengal one.
        return answer().equals("Delhi") ? "Mumbai" : "Delhi";
    }

    /**
     * The resource the background was built from tells the unselected, right and wrong states
     * apart.
     */
    private static int drawable(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /**
     * After any pick, all four options are locked, Next is unlocked, and the player holds the
     * given sound.
     */
    private void assertPicked(int sound) {
        for (int id : OPTIONS) {
            assertFalse(activity.findViewById(id).isEnabled());
        }
        assertTrue(activity.findViewById(R.id.btnNextQuestion).isEnabled());
        assertEquals(sound, shadowOf(activity.mediaPlayer).getSourceResId());
    }

    @Test
    public void quizScoresEachPickAndEndsWithTheResult() {
        open("t");
        assertEquals("Set 1", activity.getSupportActionBar().getTitle());
        assertEquals("1/2", text(R.id.tvQuestionCounter));
        // Allows one second either way, since the countdown may already have ticked.
        assertEquals(15, Integer.parseInt(text(R.id.tvTimer)), 1);
        assertEquals("Kolkata", text(R.id.tvo1));
        assertEquals("Chennai", text(R.id.tvo4));
        assertFalse(activity.findViewById(R.id.btnNextQuestion).isEnabled());

        TextView right = option(answer());
        right.performClick();
        assertEquals(R.drawable.option_right, drawable(right));
        assertPicked(R.raw.right);
        // One second later the player has been released, reaching END.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mediaPlayer).getState());

        String first = text(R.id.tvQuestion);
        activity.findViewById(R.id.btnNextQuestion).performClick();
        assertEquals("2/2", text(R.id.tvQuestionCounter));
        assertFalse(first.equals(text(R.id.tvQuestion)));
        // Moving on resets the backgrounds and reopens the options.
        assertEquals(R.drawable.option_unselected, drawable(right));
        assertTrue(right.isEnabled());
        assertFalse(activity.findViewById(R.id.btnNextQuestion).isEnabled());

        TextView wrong = option(wrong());
        wrong.performClick();
        assertEquals(R.drawable.option_wrong, drawable(wrong));
        // A wrong pick also marks the right option and shows tvCorrectAnswer.
        assertEquals(R.drawable.option_right, drawable(option(answer())));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvCorrectAnswer).getVisibility());
        assertPicked(R.raw.gameover);

        activity.findViewById(R.id.btnNextQuestion).performClick();
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        // One right pick of two questions gives a correctAnswer of 1 and a totalAnswers of 2.
        assertEquals(1, result.getIntExtra("correctAnswer", -1));
        assertEquals(2, result.getIntExtra("totalAnswers", -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void timeoutLocksTheOptionsAndRevealsTheAnswerWithoutScoring() {
        open("t");
        // After 9 of the 15 seconds the timer reads about 6 and the options are still open; after
        // 6 more, time is up.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(6, Integer.parseInt(text(R.id.tvTimer)), 1);
        assertTrue(activity.findViewById(R.id.tvo1).isEnabled());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        for (int id : OPTIONS) {
            assertFalse(activity.findViewById(id).isEnabled());
        }
        assertEquals(R.drawable.option_right, drawable(option(answer())));
        assertTrue(activity.findViewById(R.id.btnNextQuestion).isEnabled());
        // A timeout scores nothing, so correctAnswer stays 0.
        assertEquals(0, activity.correctAnswer);
    }

    @Test
    public void emptySetSaysSoAndKeepsNextLocked() {
        open("e");
        assertEquals("No quiz documents found.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.findViewById(R.id.btnNextQuestion).isEnabled());
    }

    @Test
    public void shareOffersThePromotionalText() {
        open("t");
        activity.findViewById(R.id.btnShareQuestion).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // Checks only the start and end of the shared text.
        assertTrue(text.startsWith("Daily Current Affairs & GK App:\n"));
        assertTrue(text.endsWith("\nhttps://play.google.com/store/apps/details?id=com.y2study.current_affairs_bengali"));
    }

    @Test
    public void backAndUpAskBeforeLeaving() {
        open("t");
        activity.onSupportNavigateUp();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Up and back both raise this dialog; the negative button keeps the quiz running.
        assertEquals("Are you wants to Finish  Quiz ?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // Once the activity is destroyed, letting a full countdown pass must not unlock Next.
        controller.pause().stop().destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertFalse(activity.findViewById(R.id.btnNextQuestion).isEnabled());
    }
}
