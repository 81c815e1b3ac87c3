/*
 * Runs a timed, shuffled multiple-choice quiz over the quiz documents of one set and hands the
 * score to ResultActivity. onCreate reads the category, subcategory and set ids from the intent,
 * loads that set's quiz collection from Firestore, shuffles it and shows the first question. Each
 * question gets a 15-second countdown. Either a tap on an option (onClick, then checkAnswer) or
 * the countdown running out locks the four options and enables Next. The methods share index,
 * correctAnswer, quizList and countDownTimer, and restartTimer must run before setNextQuestion,
 * which restarts countDownTimer.
 */
package com.solrera.y2study.Quiz;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.solrera.y2study.Model.QuizModel;
import com.solrera.y2study.R;
import com.solrera.y2study.ads.Admob;
import com.solrera.y2study.databinding.ActivityQuizBinding;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Collections;

public class QuizActivity extends AppCompatActivity {
    ActivityQuizBinding binding;
    CountDownTimer countDownTimer;
    /**
     * Questions in shuffled order; it stays empty until the Firestore result arrives.
     */
    ArrayList<QuizModel>quizList =new ArrayList<>();
    /**
     * Position of the shown question in quizList; only the Next handler advances it.
     */
    int index=0;
    /**
     * Most recent sound player; every player created here releases itself when its playback
     * completes.
     */
    MediaPlayer mediaPlayer;
    private FirebaseAnalytics mFirebaseAnalytics;
    Button btnShareQuestion;
    private TextView correctAnswerTextview;
    /**
     * Score passed to ResultActivity as the correctAnswer extra.
     */
    int correctAnswer=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuizBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
 
        mFirebaseAnalytics=FirebaseAnalytics.getInstance(this);
        correctAnswerTextview = findViewById(R.id.tvCorrectAnswer);
        // Hidden at start; showCorrectAnswer makes it visible when the right option is revealed.
        correctAnswerTextview.setVisibility(View.INVISIBLE);
        // Next stays disabled until the current question is answered or times out, so index cannot
        // move past a question still in play.
        binding.btnNextQuestion.setEnabled(false);
        // Ids of the category, subcategory and set whose quiz collection is read below; title goes
        // to the toolbar.
        String catId = getIntent().getStringExtra("uid1");
        String subId = getIntent().getStringExtra("uid2");
        String setId = getIntent().getStringExtra("uid3");
        String title = getIntent().getStringExtra("title");
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left_back_direction_icon);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.water)));
        Admob.showNative(findViewById(R.id.template),this);
        // Reads category/{catId}/subCategory/{subId}/set/{setId}/quiz, so all three ids must be
        // present in the intent.
        FirebaseFirestore.getInstance().collection("category").document(catId)
                .collection("subCategory")
                .document(subId)
                .collection("set")
                .document(setId)
                .collection("quiz")
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            // Clearing first keeps quizList equal to exactly this result.
                            quizList.clear();
                            if (!task.getResult().isEmpty()) {
                                // Creates countDownTimer before setNextQuestion calls start on it;
                                // that second start begins the 15 seconds again from the top.
                                restartTimer();
                                for (DocumentSnapshot snapshot : task.getResult()) {
                                    // Each document becomes a QuizModel, which is read later
                                    // through getQuestion, getO1 to getO4 and getAnswer.
                                    QuizModel model = snapshot.toObject(QuizModel.class);
                                    quizList.add(model);
                                }
                                // Shuffle the quizList data
                                Collections.shuffle(quizList);
                                // Set the next question after setting up the data
                                setNextQuestion();
                            } else {
                                // Handle the case where no documents are found
                                Toast.makeText(QuizActivity.this, "No quiz documents found.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // The empty-string prefix turns an exception without a message into
                            // the text "null".
                            Toast.makeText(QuizActivity.this, ""+task.getException().getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        binding.btnNextQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tick sound plays on every Next tap, and the player frees itself once the sound
                // completes.
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tick);
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                mediaPlayer.start();
                // More questions remain while index is below the last position: with 10 questions,
                // index 8 advances to 9, and a tap at index 9 ends the quiz.
                if (index < quizList.size()-1){
                    // By now the previous timer was either cancelled by an answer or had finished,
                    // so a fresh one replaces it before the next question appears.
                    restartTimer();

                    index++;
                    setNextQuestion();
                    binding.tvo1.setBackground(getResources().getDrawable(R.drawable.option_unselected));
                    binding.tvo2.setBackground(getResources().getDrawable(R.drawable.option_unselected));
                    binding.tvo3.setBackground(getResources().getDrawable(R.drawable.option_unselected));
                    binding.tvo4.setBackground(getResources().getDrawable(R.drawable.option_unselected));
                } else {
                    countDownTimer.cancel();
                    Toast.makeText(QuizActivity.this, "Quiz Finished", Toast.LENGTH_SHORT).show();
                    // Quiz complete, navigate to ResultActivity
                    Intent intent = new Intent(QuizActivity.this, ResultActivity.class);
                    // ResultActivity shows these two extras as correct/total, e.g. 7 and 10
                    // display 7/10.
                    intent.putExtra("correctAnswer", correctAnswer);
                    intent.putExtra("totalAnswers", quizList.size()); // Pass total questions count
                    startActivity(intent);
                    // Finishing drops the quiz from the back stack, so going back from the result
                    // does not return to it.
                    finish(); // Finish QuizActivity
                }
            }
        });
        binding.btnShareQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a plain-text message ending in a Play Store link, which is offered
                // through the system share chooser.
                String shareContent =
                        "Daily Current Affairs & GK App:\n\u09aa\u09cd\u09b0\u09a4\u09bf\u09a6\u09bf\u09a8 \u0995\u09be\u09b0\u09c7\u09a8\u09cd\u099f \u098f\u09ab\u09cd\u09af\u09be\u09df\u09be\u09b0\u09cd\u09b8 & ChapterWise PYQ Quiz \u09a6\u09c7\u0993\u09df\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u098f\u0996\u09c1\u09a8\u09bf \u0985\u09cd\u09af\u09be\u09aa\u09cd\u09b2\u09bf\u0995\u09c7\u09b6\u09be\u09a8 \u099f\u09bf \u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1\u098a \u0995\u09b0\u09c1\u09a8\nhttps://play.google.com/store/apps/details?id="
                                + "com.y2study."
                                + "current_affairs_bengali";

                // create an intent with a Action_send action
                Intent intent = new Intent(Intent.ACTION_SEND);
                // text/plain lets any app that accepts plain text appear in the chooser.
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "your subject here");
                intent.putExtra(Intent.EXTRA_TEXT, shareContent);

                // call the start activity with Intent.createChooser and a string
                startActivity(Intent.createChooser(intent, "share using"));
            }
        });
    }

    private void restartTimer()
    {
      // Runs for 15 000 ms with a tick every 1 000 ms; the new timer replaces the field's previous
      // reference.
      countDownTimer=new CountDownTimer(15000,1000) {
          @Override
          public void onTick(long millisUntilFinished) {
              // Integer division shows whole seconds left, e.g. 14 600 ms displays 14.
              binding.tvTimer.setText(String.valueOf(millisUntilFinished/1000));
          }
          @Override
          public void onFinish() {
             // Time ran out, so the options are locked and no late tap is scored; Next becomes the
             // only way forward.
             binding.tvo1.setEnabled(false);
              binding.tvo2.setEnabled(false);
              binding.tvo3.setEnabled(false);
              binding.tvo4.setEnabled(false);
              binding.btnNextQuestion.setEnabled(true);
              // Reveals the right option so that an unanswered question still shows its answer.
              showCorrectAnswer();

              // Hide the correct answer label after a second
                     Handler handler = new Handler();
              // After 1 000 ms the label hides again, while the right option keeps its mark until
              // setNextQuestion resets it.
              handler.postDelayed(new Runnable() {
                  @Override
                  public void run() {
                      correctAnswerTextview.setVisibility(View.INVISIBLE);
                  }
              }, 1000);

          }
      }.start();
    }
    /**
     * Shows quizList[index]: resets the four options to unselected and enabled, disables Next,
     * restarts countDownTimer from 15 seconds, and slides in the question and options.
     * countDownTimer must already exist, so restartTimer has to run first.
     */
    private void  setNextQuestion()
    {
        binding.tvo1.setBackground(getResources().getDrawable(R.drawable.option_unselected));
        binding.tvo2.setBackground(getResources().getDrawable(R.drawable.option_unselected));
        binding.tvo3.setBackground(getResources().getDrawable(R.drawable.option_unselected));
        binding.tvo4.setBackground(getResources().getDrawable(R.drawable.option_unselected));
        binding.btnNextQuestion.setEnabled(false);
        if (countDownTimer !=null)
        {
            countDownTimer.cancel();
        }
        // Calling start on a running or stopped timer begins the full 15 seconds again.
        countDownTimer.start();
        binding.tvo1.setEnabled(true);
        binding.tvo2.setEnabled(true);
        binding.tvo3.setEnabled(true);
        binding.tvo4.setEnabled(true);
        // Guards the get below; the counter shows index + 1, e.g. index 0 of 10 displays 1/10.
        if (index < quizList.size()) {
            binding.tvQuestionCounter.setText(String.format("%d/%d", (index + 1), quizList.size()));

            QuizModel model = quizList.get(index);
            binding.tvQuestion.setText(model.getQuestion());
            Animation slideRight = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
            binding.tvQuestion.startAnimation(slideRight);
           
            animateView(binding.tvo1);
            animateView(binding.tvo2);
            animateView(binding.tvo3);
            animateView(binding.tvo4);
            binding.tvo1.setText(model.getO1());
            binding.tvo2.setText(model.getO2());
            binding.tvo3.setText(model.getO3());
            binding.tvo4.setText(model.getO4());
        }
    }
  
    /**
     * Loads a separate slide-in animation for each call, so the views do not share one Animation
     * object.
     */
    private void animateView(View view) {
        Animation slideRight = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
        view.startAnimation(slideRight);
    }

    /**
     * The toolbar's up arrow goes through onBackPressed, so it asks for confirmation as well.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Handles a tap on any of the four option views; for other ids only the tick sound plays.
     */
    public void onClick(View v) {
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tick);
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer.start();
        switch (v.getId()) {
            case R.id.tvo1:
            case R.id.tvo2:
            case R.id.tvo3:
            case R.id.tvo4:
                // Guards quizList.get in checkAnswer. When the list is empty, before the quiz
                // loads or when the set has no quiz documents, a tap only shows a toast.
                if (!quizList.isEmpty() && index >= 0 && index < quizList.size()) {
                    if (countDownTimer != null) {
                        // Stops the countdown so that onFinish cannot also reveal and lock this
                        // question later.
                        countDownTimer.cancel();
                    }
                    TextView selected = (TextView) v;
                    checkAnswer(selected);
                    // Locking all options after one tap means each question is scored at most
                    // once.
                    binding.tvo1.setEnabled(false);
                    binding.tvo2.setEnabled(false);
                    binding.tvo3.setEnabled(false);
                    binding.tvo4.setEnabled(false);
                    binding.btnNextQuestion.setEnabled(true);


                } else {
                    Toast.makeText(this, "No question Available", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Scores the tapped option by an exact, case-sensitive text comparison with the model's
     * answer, so the stored answer must match one option string exactly. A match adds one point
     * and marks that option right. Otherwise the right option is revealed and the tapped one is
     * marked wrong. Each branch plays its own sound.
     */
    private void checkAnswer(TextView selected){
        QuizModel model= quizList.get(index);
        if (selected.getText().toString().equals(model.getAnswer())){
            correctAnswer++;
            selected.setBackground(getResources().getDrawable(R.drawable.option_right));
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.right);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mediaPlayer.start();

        }else {
            showCorrectAnswer();
            selected.setBackground(getResources().getDrawable(R.drawable.option_wrong));
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.gameover);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mediaPlayer.start();
        }
    }

    /**
     * Compares the answer text with options 1 to 4 in order and marks only the first match. If
     * none match, no option changes but the label still appears.
     */
    private void showCorrectAnswer(){
        QuizModel model=quizList.get(index);
        correctAnswerTextview.setVisibility(View.VISIBLE);
        if (model.getAnswer().equals(binding.tvo1.getText().toString())){
            binding.tvo1.setBackground(getResources().getDrawable(R.drawable.option_right));
        }else  if (model.getAnswer().equals(binding.tvo2.getText().toString()))
        {
            binding.tvo2.setBackground(getResources().getDrawable(R.drawable.option_right));

        }else  if (model.getAnswer().equals(binding.tvo3.getText().toString()))
        {
            binding.tvo3.setBackground(getResources().getDrawable(R.drawable.option_right));
        }else  if (model.getAnswer().equals(binding.tvo4.getText().toString()))
        {
            binding.tvo4.setBackground(getResources().getDrawable(R.drawable.option_right));
        }

    }

    /**
     * Asks before leaving; only Yes reaches the default back handling, which closes the quiz
     * without opening a result.
     */
    @Override
    public void onBackPressed() {
        // Create an AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you wants to Finish  Quiz ?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Call super.onBackPressed() to exit the activity
                        QuizActivity.super.onBackPressed();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // User clicked No, dismiss the dialog
                        dialog.cancel();
                    }
                });            // Create the AlertDialog object

        AlertDialog alertDialog = builder.create();
        // Show the AlertDialog
        alertDialog.show();
    }

    @Override
    protected void onDestroy() {
        // A countdown left running would keep the closed quiz alive and change its views later.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

}
