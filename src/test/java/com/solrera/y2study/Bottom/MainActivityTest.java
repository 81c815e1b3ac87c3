/*
 * Serves two category documents plus one document nested under a category, starts MainActivity,
 * and checks that only the two categories are listed, in document-id order, and that tapping one
 * starts SubCategoryActivity with its uid and title.
 */
package com.solrera.y2study.Bottom;

import android.content.Intent;
import android.widget.ListView;

import com.solrera.y2study.Quiz.SubCategoryActivity;
import com.solrera.y2study.R;
import com.solrera.y2study.TestData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void listsCategoriesAndOpensTheTappedOne() throws Exception {
        TestData.serve("{'category/b': {'uid': 'b', 'categoryTitle': 'Geography'},"
                + " 'category/a': {'uid': 'a', 'categoryTitle': 'History'},"
                + " 'category/a/subCategory/s': {'uid': 's', 'subCategoryTitle': 'Not a category'}}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the queued Firestore completion so the list is filled before the assertions.
        shadowOf(getMainLooper()).idle();

        ListView list = activity.findViewById(R.id.lvCategory);
        // Two, not three: the nested subCategory document is not part of the category collection.
        assertEquals(2, list.getCount());
        // History comes first although "b" is written first, because results come back ordered by
        // document id.
        assertEquals("History", list.getItemAtPosition(0));
        assertEquals("Geography", list.getItemAtPosition(1));

        // Tapping position 1 must yield uid "b" with title "Geography", proving both lists stay
        // aligned.
        shadowOf(list).performItemClick(1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubCategoryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("b", intent.getStringExtra("uid"));
        assertEquals("Geography", intent.getStringExtra("title"));
    }
}
