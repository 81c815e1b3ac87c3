package com.solrera.y2study.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solrera.y2study.R;

/**
 * What view binding would generate from activity_sub_category.xml: its root and a field per view
 * that the code reads.
 */
public final class ActivitySubCategoryBinding {
    private final View rootView;
    public final RecyclerView rvSubCategory;

    private ActivitySubCategoryBinding(View rootView) {
        this.rootView = rootView;
        rvSubCategory = rootView.findViewById(R.id.rvSubCategory);
    }

    public static ActivitySubCategoryBinding inflate(LayoutInflater inflater) {
        return new ActivitySubCategoryBinding(inflater.inflate(R.layout.activity_sub_category, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
