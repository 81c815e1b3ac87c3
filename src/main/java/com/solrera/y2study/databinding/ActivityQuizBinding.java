/*
 * Inflates activity_quiz and looks up each view the quiz screen uses once, exposing them as final
 * fields. The private constructor means inflate is the only way to get an instance.
 */
package com.solrera.y2study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solrera.y2study.R;

/**
 * What view binding would generate from activity_quiz.xml: its root and a field per view that the
 * code reads.
 */
public final class ActivityQuizBinding {
    private final View rootView;
    public final TextView tvTimer;
    public final TextView tvQuestionCounter;
    public final TextView tvQuestion;
    public final TextView tvo1;
    public final TextView tvo2;
    public final TextView tvo3;
    public final TextView tvo4;
    public final Button btnNextQuestion;
    public final Button btnShareQuestion;

    private ActivityQuizBinding(View rootView) {
        this.rootView = rootView;
        // findViewById returns null when the layout has no view with that id, so a renamed id
        // leaves its field null instead of failing here.
        tvTimer = rootView.findViewById(R.id.tvTimer);
        tvQuestionCounter = rootView.findViewById(R.id.tvQuestionCounter);
        tvQuestion = rootView.findViewById(R.id.tvQuestion);
        tvo1 = rootView.findViewById(R.id.tvo1);
        tvo2 = rootView.findViewById(R.id.tvo2);
        tvo3 = rootView.findViewById(R.id.tvo3);
        tvo4 = rootView.findViewById(R.id.tvo4);
        btnNextQuestion = rootView.findViewById(R.id.btnNextQuestion);
        btnShareQuestion = rootView.findViewById(R.id.btnShareQuestion);
    }

    public static ActivityQuizBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the view is not attached to anything; the caller
        // must hand getRoot() to setContentView.
        return new ActivityQuizBinding(inflater.inflate(R.layout.activity_quiz, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
