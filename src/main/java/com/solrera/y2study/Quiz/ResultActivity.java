/*
 * Shows the quiz score as correct/total from the extras QuizActivity sends, plus a reattempt
 * button that shows an interstitial ad and then returns to MainActivity.
 */
package com.solrera.y2study.Quiz;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.solrera.y2study.Bottom.MainActivity;
import com.solrera.y2study.R;
import com.solrera.y2study.ads.Admob;
import com.solrera.y2study.ads.OnDismiss;
import com.solrera.y2study.databinding.ActivityResultBinding;

public class ResultActivity extends AppCompatActivity {
    ActivityResultBinding binding;
    AppCompatButton btnReAttemt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().setTitle("General knowledge PYQ Quiz");
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.water)));
        btnReAttemt = findViewById(R.id.btnReAttemt);
        // Missing extras default to 0, so opening this screen without them shows 0/0.
        int correctAnswerCount = getIntent().getIntExtra("correctAnswer",0);

        // Retrieve the total number of questions from the intent
        int totalQuestionCount = getIntent().getIntExtra("totalAnswers",0);

        // For example, 7 correct out of 10 questions shows 7/10.
        binding.tvResult.setText(String.format("%d/%d",correctAnswerCount,totalQuestionCount));
        btnReAttemt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // MainActivity starts and this screen finishes only when Admob calls onDismiss, so
              // the navigation depends on that callback being made.
              new Admob(new OnDismiss() {
                  @Override
                  public void onDismiss() {
                      startActivity(new Intent(ResultActivity.this,MainActivity.class));
                      finish();
                  }
              }).showInterstitial(ResultActivity.this,true);


            }
        });
    }

}
