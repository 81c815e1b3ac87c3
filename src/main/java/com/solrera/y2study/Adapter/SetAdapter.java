/*
 * Shows a list of SetModel entries as rows labelled with their set number, and a tap on a row
 * opens QuizActivity. The two ids given to the constructor are passed unchanged into every
 * launched intent, and the tapped set's own uid and set number are added to them. The list is held
 * by reference, so the item count and each bind read whatever it holds at that moment.
 */
package com.solrera.y2study.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrera.y2study.Model.SetModel;
import com.solrera.y2study.Quiz.QuizActivity;
import com.solrera.y2study.R;
import com.solrera.y2study.databinding.ItemSetBinding;

import java.util.ArrayList;

public class SetAdapter extends RecyclerView.Adapter<SetAdapter.SetVH> {

    Context context;
    ArrayList<SetModel> setList;
    /**
     * These ids are never changed here; every quiz intent carries them as "uid1" and "uid2".
     */
    String uid1,uid2;

    public SetAdapter(Context context, ArrayList<SetModel> setList, String uid1,String uid2) {
        this.context = context;
        this.setList = setList;
        this.uid1=uid1;
        this.uid2=uid2;
    }

    @NonNull
    @Override
    public SetVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_set, parent, false);
        return new SetVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SetVH holder, int position) {
        // The listener captures this model, so a click sends the ids of whatever set was last
        // bound to this holder.
        SetModel setModel = setList.get(position);
        holder.binding.tvSetNumber.setText(setModel.getSetNumber());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, QuizActivity.class);
                intent.putExtra("uid1",uid1);
                intent.putExtra("uid2",uid2);
                // The tapped set's own uid goes under "uid3", so the receiver gets all three ids
                // together.
                intent.putExtra("uid3",setModel.getUid());
                intent.putExtra("title",setModel.getSetNumber());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count is read live from the list, so anyone changing the list must notify the
        // adapter afterwards.
        return setList.size();
    }

    public class SetVH extends RecyclerView.ViewHolder {
        ItemSetBinding binding;
        public SetVH(@NonNull View itemView) {
            super(itemView);

            // The binding is made once per holder, so onBindViewHolder can reach tvSetNumber
            // without looking up views again.
            binding = ItemSetBinding.bind(itemView);
        }
    }
}
