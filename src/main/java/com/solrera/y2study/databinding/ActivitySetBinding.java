package com.solrera.y2study.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solrera.y2study.R;

/**
 * What view binding would generate from activity_set.xml: its root and a field per view that the
 * code reads.
 */
public final class ActivitySetBinding {
    private final View rootView;
    public final RecyclerView rvSet;

    private ActivitySetBinding(View rootView) {
        this.rootView = rootView;
        rvSet = rootView.findViewById(R.id.rvSet);
    }

    public static ActivitySetBinding inflate(LayoutInflater inflater) {
        return new ActivitySetBinding(inflater.inflate(R.layout.activity_set, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
