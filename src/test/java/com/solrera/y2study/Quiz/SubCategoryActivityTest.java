/*
 * Tests SubCategoryActivity for category "c". Every run goes through open(), which also checks
 * that the loading dialog was dismissed after the read. One test serves two subcategories of "c"
 * and one of another category, then checks the title, the two-column grid, the cell contents, and
 * the SetActivity intent. The other test makes the read fail and checks the toast.
 */
package com.solrera.y2study.Quiz;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrera.y2study.R;
import com.solrera.y2study.TestData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SubCategoryActivityTest {
    private SubCategoryActivity open() {
        Intent intent = new Intent().putExtra("uid", "c").putExtra("title", "History");
        SubCategoryActivity activity = Robolectric.buildActivity(SubCategoryActivity.class, intent).setup().get();
        // Delivers the read result before the dialog and the grid are examined.
        shadowOf(getMainLooper()).idle();
        // The loading dialog was shown, then closed once the read completed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(dialog).hasBeenDismissed());
        // Dismissed alone is not enough; the dialog must also no longer be showing.
        assertFalse(dialog.isShowing());
        return activity;
    }

    @Test
    public void listsSubcategoriesAndOpensSetsOfTheTappedOne() throws Exception {
        // The "x" document belongs to another category and must not appear.
        TestData.serve("{'category/c/subCategory/a': {'uid': 'a', 'subCategoryTitle': 'Ancient'},"
                + " 'category/c/subCategory/m': {'uid': 'm', 'subCategoryTitle': 'Modern'},"
                + " 'category/x/subCategory/o': {'uid': 'o', 'subCategoryTitle': 'Other'}}");
        SubCategoryActivity activity = open();
        assertEquals("History", activity.getSupportActionBar().getTitle());

        RecyclerView grid = activity.findViewById(R.id.rvSubCategory);
        // Subcategories are laid out in two columns.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Two items: only the subcategories under "c" are counted.
        assertEquals(2, grid.getAdapter().getItemCount());
        // Layout is needed before a view holder exists at position 1.
        grid.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder cell = grid.findViewHolderForAdapterPosition(1);
        assertEquals("Modern", ((TextView) cell.itemView.findViewById(R.id.tvSubCategory)).getText().toString());
        ImageView image = cell.itemView.findViewById(R.id.ivSubCategory);
        // The cell image comes from the sci_logo drawable.
        assertEquals(R.drawable.sci_logo, shadowOf(image.getDrawable()).getCreatedFromResId());

        cell.itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c", next.getStringExtra("uid1"));
        // The category id carries over as uid1, and the tapped subcategory's uid becomes uid2.
        assertEquals("m", next.getStringExtra("uid2"));
        assertEquals("Modern", next.getStringExtra("title"));
    }

    @Test
    public void failedReadClosesTheDialogAndSaysWhy() {
        // Clearing this property makes the read fail, since it is where the served data is looked
        // up.
        System.clearProperty("firestore.data");
        open();
        // The toast joins "Please try again", a newline and the exception's message.
        assertEquals("Please try again\nThe system property firestore.data is not set", ShadowToast.getTextOfLatestToast());
    }
}
