/*
 * Tests SetActivity for one subcategory path. With two set documents, it checks that the grid
 * shows them in id order and that tapping one starts QuizActivity with the full path and the set's
 * title. With no set documents, it checks for an empty grid and a closed loading dialog.
 */
package com.solrera.y2study.Quiz;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrera.y2study.R;
import com.solrera.y2study.TestData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {
    private SetActivity open() {
        // Only the category and subcategory ids are given; the set id comes from the tapped cell.
        Intent intent = new Intent().putExtra("uid1", "c").putExtra("uid2", "s").putExtra("title", "Modern");
        SetActivity activity = Robolectric.buildActivity(SetActivity.class, intent).setup().get();
        // Runs the pending read before the grid is inspected.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    @Test
    public void listsSetsAndOpensTheQuizOfTheTappedOne() throws Exception {
        TestData.serve("{'category/c/subCategory/s/set/t1': {'uid': 't1', 'setNumber': 'Set 1'},"
                + " 'category/c/subCategory/s/set/t2': {'uid': 't2', 'setNumber': 'Set 2'}}");
        SetActivity activity = open();
        RecyclerView grid = activity.findViewById(R.id.rvSet);
        // A layout pass makes the RecyclerView create and bind the holders that
        // findViewHolderForAdapterPosition returns.
        grid.layout(0, 0, 480, 800);
        // Position 1 is t2, because t1 sorts first by id.
        RecyclerView.ViewHolder cell = grid.findViewHolderForAdapterPosition(1);
        assertEquals("Set 2", ((TextView) cell.itemView.findViewById(R.id.tvSetNumber)).getText().toString());

        cell.itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c", next.getStringExtra("uid1"));
        assertEquals("s", next.getStringExtra("uid2"));
        // The tapped set's uid goes out as uid3, next to the unchanged uid1 and uid2.
        assertEquals("t2", next.getStringExtra("uid3"));
        // The title passed on is the set's setNumber.
        assertEquals("Set 2", next.getStringExtra("title"));
    }

    @Test
    public void emptyCollectionLeavesAnEmptyGridWithTheDialogClosed() throws Exception {
        // Only the subcategory document exists, so its set collection reads as empty.
        TestData.serve("{'category/c/subCategory/s': {'uid': 's'}}");
        SetActivity activity = open();
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rvSet)).getAdapter().getItemCount());
        // The loading dialog is closed even when there is nothing to list.
        assertTrue(shadowOf(ShadowDialog.getLatestDialog()).hasBeenDismissed());
    }
}
