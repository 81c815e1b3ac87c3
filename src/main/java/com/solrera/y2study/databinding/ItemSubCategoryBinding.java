package com.solrera.y2study.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrera.y2study.R;

/**
 * What view binding would generate from item_sub_category.xml: a field per view that the code
 * reads.
 */
public final class ItemSubCategoryBinding {
    public final ImageView ivSubCategory;
    public final TextView tvSubCategory;

    private ItemSubCategoryBinding(View rootView) {
        ivSubCategory = rootView.findViewById(R.id.ivSubCategory);
        tvSubCategory = rootView.findViewById(R.id.tvSubCategory);
    }

    public static ItemSubCategoryBinding bind(View rootView) {
        return new ItemSubCategoryBinding(rootView);
    }
}
