/*
 * Lists the category titles read from the Firestore "category" collection and opens
 * SubCategoryActivity for the tapped one, passing its uid and title. The completion callback fills
 * uidList and titleList together, one entry per document, so a list position names the same
 * category in both. The adapter is built on titleList itself, so the callback refills that same
 * list and then notifies the adapter instead of swapping in a new list. The options menu holds one
 * entry, and selecting a menu item opens TmcActivity.
 */
package com.solrera.y2study.Bottom;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.solrera.y2study.Quiz.SubCategoryActivity;
import com.solrera.y2study.R;
import com.solrera.y2study.TmcActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

/**
 * The launcher. Lists the categories by title; tapping one opens SubCategoryActivity for it.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Runs parallel to titleList: entry i of both comes from the same document, which the click
     * handler relies on.
     */
    ArrayList<String> uidList = new ArrayList<>();
    ArrayList<String> titleList = new ArrayList<>();
    ArrayAdapter<String> categoryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.water)));
        ListView lvCategory = findViewById(R.id.lvCategory);
        // ArrayAdapter keeps a reference to titleList, so later changes to that list show up after
        // notifyDataSetChanged.
        categoryAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titleList);
        lvCategory.setAdapter(categoryAdapter);
        lvCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // SubCategoryActivity reads the category id from "uid".
                Intent intent = new Intent(MainActivity.this, SubCategoryActivity.class);
                // The clicked position indexes both lists; they line up only because the callback
                // adds to them in the same loop.
                intent.putExtra("uid", uidList.get(position));
                intent.putExtra("title", titleList.get(position));
                startActivity(intent);
            }
        });

        // Reads category. Each document holds uid and categoryTitle.
        FirebaseFirestore.getInstance().collection("category").get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            // Emptied first so the lists hold exactly this result, with no rows
                            // left from before.
                            uidList.clear();
                            titleList.clear();
                            for (DocumentSnapshot snapshot : task.getResult()) {
                                // getString gives null when a document lacks the field, and that
                                // null is stored as the entry.
                                uidList.add(snapshot.getString("uid"));
                                titleList.add(snapshot.getString("categoryTitle"));
                            }
                            // Called once after the loop, so the list view is refreshed with all
                            // rows at once.
                            categoryAdapter.notifyDataSetChanged();
                        } else {
                            // The empty-string prefix turns a null message into the text "null"
                            // instead of passing null to the toast.
                            Toast.makeText(MainActivity.this, "" + task.getException().getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item gets a title but no id, so onOptionsItemSelected cannot tell items apart and
        // does not try.
        menu.add("Terms and Condition");
        return true;
    }

    /**
     * The only menu item opens the terms page.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        startActivity(new Intent(this, TmcActivity.class));
        return true;
    }
}
