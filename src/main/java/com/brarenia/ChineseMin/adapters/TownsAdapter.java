/*
 * Lists towns by name; a tap anywhere on a row passes that town to CheckOutActivity.dialogDismiss,
 * so the adapter must be built with a CheckOutActivity as its context.
 */
package com.brarenia.ChineseMin.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.ChineseMin.R;
import com.brarenia.ChineseMin.activities.CheckOutActivity;
import com.brarenia.ChineseMin.models.townsResponse.Datum;

import java.util.List;

public class TownsAdapter extends RecyclerView.Adapter<TownsAdapter.MyViewHolder> {
    Context context;
    /**
     * Held by reference; the rows and the count follow this list.
     */
    List<Datum> townsList;

    public TownsAdapter(Context context,  List<Datum> townsData) {
        this.context = context;
        this.townsList = townsData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.town_single_item, parent, false);

        return new MyViewHolder(itemView);

    }

    @SuppressLint({"NewApi", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        holder.townName.setText(townsList.get(position).getTownName());

        // The whole row is clickable; the town is picked with the position captured at bind time
        // and handed to the activity, which is cast from the stored context on each click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CheckOutActivity)context).dialogDismiss(townsList.get(position));
            }
        });



    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return townsList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView townName;

        public MyViewHolder(View itemView) {
            super(itemView);
            townName = itemView.findViewById(R.id.town_name);

        }
    }




}
