/*
 * Shows SubCategoryModel entries as rows with a Glide-loaded image and a title, and a tap on a row
 * opens SetActivity. Every intent carries the uid1 given at construction, and the tapped
 * sub-category's uid and title are added to it. RecyclerView calls onCreateViewHolder to inflate
 * and bind a row, then onBindViewHolder to fill it for a position. getItemCount reads the list's
 * size when it is called.
 */
package com.solrera.y2study.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrera.y2study.Model.SubCategoryModel;
import com.solrera.y2study.Quiz.SetActivity;
import com.solrera.y2study.R;
import com.solrera.y2study.databinding.ItemSubCategoryBinding;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.CategoryVH> {

    Context context;
    ArrayList<SubCategoryModel> categoryList;
    /**
     * This id is passed unchanged into every SetActivity intent as "uid1".
     */
    String uid1;

    public SubCategoryAdapter(Context context, ArrayList<SubCategoryModel> categoryList,String uid1) {
        this.context = context;
        this.categoryList = categoryList;
        this.uid1=uid1;
    }

    @NonNull
    @Override
    public CategoryVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sub_category, parent, false);
        return new CategoryVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryVH holder, int position) {
        // The click listener captures this model, so a tap uses the sub-category most recently
        // bound to the holder.
        SubCategoryModel categoryModel = categoryList.get(position);

        // Glide loads the image asynchronously and shows sci_logo until it arrives; a new load
        // into the same recycled ImageView replaces the earlier request for that view.
        Glide.with(context).load(categoryModel.getSubCategoryImage()).placeholder(R.drawable.sci_logo).into(holder.binding.ivSubCategory);

        holder.binding.tvSubCategory.setText(categoryModel.getSubCategoryTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SetActivity.class);
                intent.putExtra("uid1",uid1);
                // The sub-category's own uid becomes "uid2", one level below the "uid1" it
                // inherits.
                intent.putExtra("uid2",categoryModel.getUid());
                // The title goes with the ids so that the next screen has the name to show.
                intent.putExtra("title",categoryModel.getSubCategoryTitle());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // If the list changes after construction, the adapter must be notified so this count and
        // the rows stay in step.
        return categoryList.size();
    }

    public class CategoryVH extends RecyclerView.ViewHolder {

        ItemSubCategoryBinding binding;

        public CategoryVH(@NonNull View itemView) {
            super(itemView);

            // Binds the views the layout inflated in onCreateViewHolder, so onBindViewHolder can
            // use them directly.
            binding = ItemSubCategoryBinding.bind(itemView);
        }
    }
}
