package com.solrera.y2study.databinding;

import android.view.View;
import android.widget.TextView;

import com.solrera.y2study.R;

/**
 * What view binding would generate from item_set.xml: a field per view that the code reads.
 */
public final class ItemSetBinding {
    public final TextView tvSetNumber;

    private ItemSetBinding(View rootView) {
        tvSetNumber = rootView.findViewById(R.id.tvSetNumber);
    }

    public static ItemSetBinding bind(View rootView) {
        return new ItemSetBinding(rootView);
    }
}
