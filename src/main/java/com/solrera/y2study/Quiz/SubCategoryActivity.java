/*
 * Lists the subcategories of one category in a two-column grid. onCreate shows a loading dialog,
 * reads the category id and title from the intent, and queries category/{uid}/subCategory in
 * Firestore. The completion listener refills subcategoryList and tells SubCategoryAdapter, which
 * shares that list and the category id, to redraw. The extra key read here is "uid", unlike the
 * "uid1" and "uid2" keys that SetActivity reads.
 */
package com.solrera.y2study.Quiz;

import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.solrera.y2study.Adapter.SubCategoryAdapter;
import com.solrera.y2study.Model.SubCategoryModel;
import com.solrera.y2study.R;
import com.solrera.y2study.databinding.ActivitySubCategoryBinding;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

public class SubCategoryActivity extends AppCompatActivity {
    SubCategoryAdapter subCategoryAdapter;
    ArrayList<SubCategoryModel>subcategoryList =new ArrayList<>();
    ActivitySubCategoryBinding binding;
    /**
     * Kept in a field so that onDestroy can close it if the screen goes away before the query
     * ends.
     */
    ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivitySubCategoryBinding.inflate(getLayoutInflater());
        // Shown until the subcategory query completes either way, or the screen is destroyed. An
        // outside touch does not close it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Loading...");
        progressDialog.setMessage("Please Wait While Loading SubCategory");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        // catId must be present in the intent; both the query path and the adapter use it.
        String catId = getIntent().getStringExtra("uid");
        String catTitle = getIntent().getStringExtra("title");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left_back_direction_icon);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.water)));
        getSupportActionBar().setTitle(catTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setContentView(binding.getRoot());
        // Starts over the empty list; items appear once the query fills it.
        subCategoryAdapter =new SubCategoryAdapter(this,subcategoryList,catId);
        binding.rvSubCategory.setAdapter(subCategoryAdapter);
        binding.rvSubCategory.setLayoutManager(new GridLayoutManager(this,2));

        FirebaseFirestore.getInstance().collection("category")
                .document(catId)
                .collection("subCategory").get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        // Either branch dismisses the dialog, so it never outlives the query
                        // result.
                        if (task.isSuccessful()){
                            progressDialog.dismiss();
                            // Clearing first keeps subcategoryList equal to exactly this result,
                            // with one entry per document.
                            subcategoryList.clear();
                            for (DocumentSnapshot snapshot : task.getResult())
                            {

                                SubCategoryModel model=snapshot.toObject(SubCategoryModel.class);
                                subcategoryList.add(model);

                            }
                            // subcategoryList was changed in place, so the adapter must be told to
                            // redraw.
                            subCategoryAdapter.notifyDataSetChanged();
                        }else {
                            progressDialog.dismiss();
                            // "Please try again" appears on its own line above the exception's
                            // localized message.
                            Toast.makeText(SubCategoryActivity.this, "Please try again\n"+task.getException().getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });


    }

    /**
     * Routes the toolbar's up arrow to the back handling.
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
