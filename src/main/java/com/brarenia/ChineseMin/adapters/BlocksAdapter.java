package com.brarenia.ChineseMin.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.ChineseMin.R;
import com.brarenia.ChineseMin.activities.CheckOutActivity;
import com.brarenia.ChineseMin.models.blocksModel.Datum;

import java.util.List;

/**
 * Lists a town's blocks inside a dialog in CheckOutActivity, on the same row layout as
 * TownsAdapter; the context must be that activity, or the cast throws.
 */
public class BlocksAdapter extends RecyclerView.Adapter<BlocksAdapter.MyViewHolder> {
    Context context;
    List<Datum> blocksList;

    /**
     * Keeps the given list as it is; it must not be null, as getItemCount reads its size.
     */
    public BlocksAdapter(Context context, List<Datum> blocksData) {
        this.context = context;
        this.blocksList = blocksData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Reuses the towns row layout, so the block name goes into its town_name view.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.town_single_item, parent, false);

        return new MyViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        holder.blockName.setText(blocksList.get(position).getBlockName());

        // Tapping a block passes it back to the activity, which stores its coordinates and closes
        // the dialog.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CheckOutActivity) context).blockDialogDismiss(blocksList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return blocksList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView blockName;

        public MyViewHolder(View itemView) {
            super(itemView);
            // town_name is the text view of the shared town_single_item row.
            blockName = itemView.findViewById(R.id.town_name);
        }
    }
}
