/*
 * Lists the quiz sets of one subcategory in a two-column grid. onCreate takes the category id,
 * subcategory id and title from the intent, shows a loading dialog and queries Firestore. The
 * completion listener refills setList and tells SetAdapter to redraw. The adapter holds the same
 * list object and also receives both ids, so the list must be changed in place rather than
 * replaced.
 */
package com.solrera.y2study.Quiz;

import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.solrera.y2study.Adapter.SetAdapter;
import com.solrera.y2study.Model.SetModel;
import com.solrera.y2study.R;
import com.solrera.y2study.databinding.ActivitySetBinding;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

public class SetActivity extends AppCompatActivity {
    SetAdapter setAdapter;
    ArrayList<SetModel> setList =new ArrayList<>();
    ActivitySetBinding binding;
    /**
     * Kept in a field so that onDestroy can close it if the screen goes away before the query
     * ends.
     */
    private ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivitySetBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        // catId and subId must be present in the intent; the query path below and the adapter are
        // both built from them.
        String catId = getIntent().getStringExtra("uid1");
        String subId=getIntent().getStringExtra("uid2");
        String catTitle = getIntent().getStringExtra("title");

        // Stays up until the query finishes, whether it succeeds or fails, or the screen is
        // destroyed. An outside touch does not close it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Loading...");
        progressDialog.setMessage("Please wait while loading Sets");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        getSupportActionBar().setTitle(catTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left_back_direction_icon);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.water)));
        // Created over the still-empty list, so the grid shows nothing until the query fills it.
        setAdapter = new SetAdapter(this,setList,catId,subId);
        binding.rvSet.setAdapter(setAdapter);
        binding.rvSet.setLayoutManager(new GridLayoutManager(this,2));
        // Reads category/{catId}/subCategory/{subId}/set. Each document becomes one SetModel.
        FirebaseFirestore.getInstance().collection("category")
                .document(catId)
                .collection("subCategory")
                .document(subId)
                .collection("set")
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {

                        // Both branches dismiss the dialog, so it closes whatever the outcome.
                        if (task.isSuccessful()){
                            progressDialog.dismiss();
                            // Clearing first keeps setList equal to exactly this result.
                            setList.clear();
                            for (DocumentSnapshot snapshot : task.getResult()){
                                SetModel model = snapshot.toObject(SetModel.class);
                                setList.add(model);
                            }
                            // setList was changed in place, so this call is what makes the adapter
                            // redraw the grid.
                            setAdapter.notifyDataSetChanged();
                        }else {
                            progressDialog.dismiss();
                            // The empty-string prefix turns an exception without a message into
                            // the text "null".
                            Toast.makeText(SetActivity.this, ""+task.getException().getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * The toolbar's up arrow behaves like the back button.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        // A query still loading must not leak the dialog's window.
        progressDialog.dismiss();
        super.onDestroy();
    }
}
