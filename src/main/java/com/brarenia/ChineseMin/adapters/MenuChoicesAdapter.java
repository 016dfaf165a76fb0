/*
 * Builds one row per choice group for a dish: the group's name, a requirement label, and a
 * RadioGroup refilled on every bind with a button per choice, each followed by a right-aligned
 * price line. The context given to the constructor must be a DishDetail activity, because binding
 * and clicks cast it to ask whether a choice is already held and to reach its price text. A click
 * on a choice that is not held adds its price to the static DishDetail.total, shows the new total
 * and appends a Choice to the static DishDetail.choicesList. Selections therefore live in state
 * owned by DishDetail, not by this adapter.
 */
package com.brarenia.ChineseMin.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.ChineseMin.R;
import com.brarenia.ChineseMin.activities.DishDetail;
import com.brarenia.ChineseMin.models.addMenu.Choice;
import com.brarenia.ChineseMin.models.menuChoices.Choice__1;
import com.brarenia.ChineseMin.models.menuChoices.MenuChoiceGroup;
import com.brarenia.ChineseMin.utils.Constants;

import java.util.List;

public class MenuChoicesAdapter extends RecyclerView.Adapter<MenuChoicesAdapter.MyViewHolder> {
    /**
     * Cast to DishDetail in every bind and click, so any other Context fails with
     * ClassCastException when a row is bound.
     */
    Context context;
    /**
     * Held by reference; each entry's getChoiceGroup supplies the name, the min and max counts and
     * the choice list that onBindViewHolder reads.
     */
    List<MenuChoiceGroup> data;

    public MenuChoicesAdapter(Context context, List<MenuChoiceGroup> data) {
        this.context = context;
        this.data = data;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated against the parent without attaching it, so the RecyclerView adds the row
        // itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_choice_layout, parent, false);

        return new MyViewHolder(itemView);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.chNameTextView.setText(data.get(position).getChoiceGroup().getName());
        // A group with a maximum of one shows "1 Required"; any other group with a minimum of zero
        // shows "Optional"; any other group shows its minimum as required.
        if (data.get(position).getChoiceGroup().getMaxChoices() == 1) {
            holder.tvMinRequired.setText(data.get(position).getChoiceGroup().getMaxChoices() + " Required");
        } else if (data.get(position).getChoiceGroup().getMinChoices() == 0) {
            holder.tvMinRequired.setText("Optional");
        } else {
            holder.tvMinRequired.setText(data.get(position).getChoiceGroup().getMinChoices() + " Required");
        }
        // Final so that the click handlers built below can look a choice up by the button's id.
        final List<Choice__1> choices = data.get(position).getChoiceGroup().getChoices();
        // The group is emptied before each bind adds its buttons, so a recycled row shows only
        // this group's, each checked when DishDetail holds it.
        holder.mRgAllButtons.clearCheck();
        holder.mRgAllButtons.removeAllViews();
        holder.mRgAllButtons.setOrientation(RadioGroup.VERTICAL);
        holder.mRgAllButtons.setPadding(4, 12, 4, 12);
        // Optional groups allowing several picks use checkboxes, all others radio buttons
        if (data.get(position).getChoiceGroup().getMinChoices() == 0 && data.get(position).getChoiceGroup().getMaxChoices() > 1) {
            // This checkbox branch runs for min 0 and max 3, labelled Optional; min 0 and max 1
            // gets radio buttons labelled 1 Required, and min 2 and max 3 gets radio buttons
            // labelled 2 Required.
            for (int i = 0; i < choices.size(); i++) {
                final CheckBox checkBox = new CheckBox(context);
                // The view id is the index in choices, and the click handler reads it back to find
                // its choice; changing the id would point clicks at the wrong entry.
                checkBox.setId(i);
                checkBox.setText(choices.get(i).getName());
                // Mode 2 is passed to haveOrNot both here and in the click handler, so the checked
                // state on bind and the add-or-remove decision use the same test.
                checkBox.setChecked(((DishDetail) context).haveOrNot(choices.get(i).getId(), choices.get(i).getChoiceGroupId(), 2));
                ViewGroup.LayoutParams linearParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView textView = new TextView(context);
                // Prices arrive as strings and are shown as given; the click handler parses them,
                // so a price that is not a number throws NumberFormatException only when tapped.
                textView.setText("+ " + Constants.currency + choices.get(i).getPrice());
                textView.setLayoutParams(linearParams);
                textView.setGravity(Gravity.RIGHT);
                // Each choice adds two children, the button and then its price line, so the group
                // holds twice as many views as there are choices.
                holder.mRgAllButtons.addView(checkBox);
                holder.mRgAllButtons.addView(textView);
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on a choice already held hands its id to DishDetail.removeChoice;
                        // otherwise the choice is added in the branch below.
                        if (((DishDetail) context).haveOrNot(choices.get(checkBox.getId()).getId(), choices.get(checkBox.getId()).getChoiceGroupId(), 2)) {
                            ((DishDetail) context).removeChoice(choices.get(checkBox.getId()).getId());
                            Log.e("Tamsin","You already have this.");
                        } else {
                            // Example: a total of 10.0 and a price of "2.5" give 12.5, displayed
                            // after the currency symbol as 12.50 because %.2f keeps two decimals.
                            DishDetail.total = DishDetail.total + Double.parseDouble(choices.get(checkBox.getId()).getPrice());
                            ((DishDetail) context).dishPriceTextView.setText(Constants.currency + String.format("%.2f", DishDetail.total));
                            // Converts the menu model's Choice__1 into the order model's Choice,
                            // turning its string price into a Double, before appending it to the
                            // shared list.
                            Choice choice = new Choice();
                            choice.setChoiceId(choices.get(checkBox.getId()).getId());
                            choice.setChoiceName(choices.get(checkBox.getId()).getName());
                            choice.setPrice(Double.valueOf(choices.get(checkBox.getId()).getPrice()));
                            choice.setChoiceGroupId(choices.get(checkBox.getId()).getChoiceGroupId());
                            DishDetail.choicesList.add(choice);
                            Toast.makeText(context, "Add Into The List.", Toast.LENGTH_SHORT).show();
                        }

                    }
                });

            }
        } else {
            for (int i = 0; i < choices.size(); i++) {

                final RadioButton rdbtn = new RadioButton(context);
                rdbtn.setId(i);
                rdbtn.setText(choices.get(i).getName());
                rdbtn.setChecked(((DishDetail) context).haveOrNot(choices.get(i).getId(), choices.get(i).getChoiceGroupId(), 2));
                rdbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Radio taps ask haveOrNot with mode 1 rather than 2; a positive answer
                        // only logs, so a choice already held is not added or charged a second
                        // time.
                        if (((DishDetail) context).haveOrNot(choices.get(rdbtn.getId()).getId(), choices.get(rdbtn.getId()).getChoiceGroupId(), 1)) {
                            Log.e("Tamsin","You already have this.");
                        } else {
                            DishDetail.total = DishDetail.total + Double.parseDouble(choices.get(rdbtn.getId()).getPrice());
                            ((DishDetail) context).dishPriceTextView.setText(Constants.currency + String.format("%.2f", DishDetail.total));
                            Choice choice = new Choice();
                            choice.setChoiceId(choices.get(rdbtn.getId()).getId());
                            choice.setChoiceName(choices.get(rdbtn.getId()).getName());
                            choice.setPrice(Double.valueOf(choices.get(rdbtn.getId()).getPrice()));
                            choice.setChoiceGroupId(choices.get(rdbtn.getId()).getChoiceGroupId());
                            DishDetail.choicesList.add(choice);
                            Toast.makeText(context, "Add Into The List.", Toast.LENGTH_SHORT).show();
                        }
                    }

                });

                ViewGroup.LayoutParams linearParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView textView = new TextView(context);
                textView.setText("+ " + Constants.currency + choices.get(i).getPrice());
                textView.setLayoutParams(linearParams);
                textView.setGravity(Gravity.RIGHT);
                holder.mRgAllButtons.addView(rdbtn);
                holder.mRgAllButtons.addView(textView);

            }
            // Only radio-button rows set the holder's vertical manager on the nested RecyclerView.
            holder.recyclerView.setLayoutManager(holder.llManager);

        }


    }


    @Override
    public int getItemCount() {
        // One row per group; an empty list shows nothing.
        return data.size();
    }

    /**
     * Finds the row's views once when inflated; the LinearLayoutManager is built per holder from
     * the adapter's context and reused across binds.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvMinRequired;
        TextView chNameTextView;
        RadioGroup mRgAllButtons;
        RecyclerView recyclerView;
        LinearLayoutManager llManager;


        public MyViewHolder(View itemView) {
            super(itemView);
            tvMinRequired = itemView.findViewById(R.id.tvMinRequired);
            chNameTextView = itemView.findViewById(R.id.choiceName);
            mRgAllButtons = itemView.findViewById(R.id.mRgAllButtons);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            llManager = new LinearLayoutManager(context);
            llManager.setOrientation(RecyclerView.VERTICAL);

        }
    }
}
