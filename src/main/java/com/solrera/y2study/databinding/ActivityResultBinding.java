package com.solrera.y2study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solrera.y2study.R;

/**
 * What view binding would generate from activity_result.xml: its root and a field per view that the
 * code reads.
 */
public final class ActivityResultBinding {
    private final View rootView;
    public final TextView tvResult;

    private ActivityResultBinding(View rootView) {
        this.rootView = rootView;
        tvResult = rootView.findViewById(R.id.tvResult);
    }

    public static ActivityResultBinding inflate(LayoutInflater inflater) {
        return new ActivityResultBinding(inflater.inflate(R.layout.activity_result, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
