/*
 * Builds one list row per choice group of a dish, each holding a generated set of option buttons
 * with their prices. Optional groups that allow more than one pick get check boxes; all other
 * groups get radio buttons, and the first option is picked by default. Picks are written straight
 * into DishDetail's static total and choicesList. The hosting DishDetail activity is asked through
 * haveOrNot which options it already holds, so the adapter must be built with a DishDetail
 * context. Button ids are the option indices, which the click handlers use to find their option
 * again.
 */
package com.brarenia.ChineseMin.adapters;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.ChineseMin.R;
import com.brarenia.ChineseMin.activities.DishDetail;
import com.brarenia.ChineseMin.models.menuChoices.Choice;
import com.brarenia.ChineseMin.models.menuChoices.ChoiceGroup;
import com.brarenia.ChineseMin.utils.Constants;

import java.util.List;

public class ChoicesAdapter extends RecyclerView.Adapter<ChoicesAdapter.MyViewHolder> {

    /**
     * Choice groups shown, one per row, kept exactly as passed to the constructor.
     */
    List<ChoiceGroup> data;
    /**
     * Must be a DishDetail activity: binding and the click handlers cast it, and any other context
     * throws ClassCastException.
     */
    Context context;

    public ChoicesAdapter(Context context, List<ChoiceGroup> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ChoicesAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate
                (R.layout.custom_choice_layout,
                        viewGroup,
                        false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {
        myViewHolder.chNameTextView.setText(data.get(i).getName());
        // Label rules are checked in order. A maximum of 1 always reads "1 Required", even when
        // the minimum is 0. Otherwise a minimum of 0 reads "Optional", and any other minimum is
        // shown as is, so min 2 with max 3 gives "2 Required".
        if (data.get(i).getMaxChoices() == 1) {
            myViewHolder.tvMinRequired.setText((data.get(i).getMaxChoices()) + " Required");
        } else if (data.get(i).getMinChoices() == 0) {
            myViewHolder.tvMinRequired.setText("Optional");
        } else {
            myViewHolder.tvMinRequired.setText(data.get(i).getMinChoices() + " Required");
        }

        final List<Choice> choices = data.get(i).getChoices();
        // A recycled or rebound row starts empty; each option shows whether DishDetail holds it.
        myViewHolder.mRgAllButtons.clearCheck();
        myViewHolder.mRgAllButtons.removeAllViews();
        // RadioGroup is a LinearLayout, so vertical orientation stacks each button directly above
        // its price label.
        myViewHolder.mRgAllButtons.setOrientation(LinearLayout.VERTICAL);
        myViewHolder.mRgAllButtons.setPadding(4, 12, 4, 12);
        // optional multi-select groups use check boxes, the rest use radio buttons
        if (data.get(i).getMinChoices() == 0 && data.get(i).getMaxChoices() > 1) {
            for (int j = 0; j < choices.size(); j++) {
                final CheckBox cb = new CheckBox(context);
                // The id equals the option's index, which lets the click handler map the box back
                // into choices. Ids only need to be unique inside this row's group.
                cb.setId(j);
                cb.setText(choices.get(j).getName());
                cb.setChecked(((DishDetail) context).haveOrNot(choices.get(j).getId(), choices.get(j).getChoiceGroupId(), 2));
                // Full width, so the right gravity pushes the price text to the right edge of the
                // row.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                TextView view = new TextView(context);
                view.setText("+ " + Constants.currency + choices.get(j).getPrice());
                view.setLayoutParams(params);
                view.setGravity(Gravity.RIGHT);
                myViewHolder.mRgAllButtons.addView(cb);
                myViewHolder.mRgAllButtons.addView(view);
                cb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Mode 2 is the same query used for the checked state. A held option is
                        // handed to removeChoice, and an unheld one is priced and appended.
                        if (((DishDetail) context).haveOrNot(choices.get(cb.getId()).getId(), choices.get(cb.getId()).getChoiceGroupId(), 2)) {
                            ((DishDetail) context).removeChoice(choices.get(cb.getId()).getId());
                            Log.e("Devon", "You already have this.");
                        } else {


                            // Prices arrive as strings, so a value that is not a number throws
                            // NumberFormatException here. For example, a total of 8.50 plus "1.25"
                            // gives 9.75, shown with two decimals.
                            DishDetail.total = DishDetail.total + Double.parseDouble(choices.get(cb.getId()).getPrice());
                            ((DishDetail) context).dishPriceTextView.setText(Constants.currency + String.format("%.2f", DishDetail.total));
                            // Converts the menu option into the order model type that DishDetail
                            // keeps in choicesList.
                            com.brarenia.ChineseMin.models.addMenu.Choice choice = new com.brarenia.ChineseMin.models.addMenu.Choice();
                            choice.setChoiceId(choices.get(cb.getId()).getId());
                            choice.setChoiceName(choices.get(cb.getId()).getName());
                            choice.setPrice(Double.valueOf(choices.get(cb.getId()).getPrice()));
                            choice.setChoiceGroupId(choices.get(cb.getId()).getChoiceGroupId());
                            DishDetail.choicesList.add(choice);
                        }

                    }
                });
            }

        } else {
            // ORs the mode 2 query over every option in the group. An empty group leaves it false.
            boolean held = false;
            for (int j = 0; j < choices.size(); j++) {
                held |= ((DishDetail) context).haveOrNot(choices.get(j).getId(), choices.get(j).getChoiceGroupId(), 2);
            }
            for (int j = 0; j < choices.size(); j++) {
                final RadioButton rdBtn = new RadioButton(context);
                rdBtn.setId(j);
                rdBtn.setText(choices.get(j).getName());
                rdBtn.setChecked(((DishDetail) context).haveOrNot(choices.get(j).getId(), choices.get(j).getChoiceGroupId(), 2));

                rdBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This check passes mode 1 rather than 2. A true answer only logs, and a
                        // false one adds the option's price and record.
                        if (((DishDetail) context).haveOrNot(choices.get(rdBtn.getId()).getId(), choices.get(rdBtn.getId()).getChoiceGroupId(), 1)) {
                            Log.e("Devon", "You already have this.");
                        } else {

                            DishDetail.total = DishDetail.total + Double.parseDouble(choices.get(rdBtn.getId()).getPrice());
                            ((DishDetail) context).dishPriceTextView.setText(Constants.currency + String.format("%.2f", DishDetail.total));
                            com.brarenia.ChineseMin.models.addMenu.Choice choice = new com.brarenia.ChineseMin.models.addMenu.Choice();
                            choice.setChoiceId(choices.get(rdBtn.getId()).getId());
                            choice.setChoiceName(choices.get(rdBtn.getId()).getName());
                            choice.setPrice(Double.valueOf(choices.get(rdBtn.getId()).getPrice()));
                            choice.setChoiceGroupId(choices.get(rdBtn.getId()).getChoiceGroupId());
                            DishDetail.choicesList.add(choice);
                        }
                    }
                });
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView view = new TextView(context);
                view.setText("+ " + Constants.currency + choices.get(j).getPrice());
                view.setLayoutParams(params);
                view.setGravity(Gravity.RIGHT);
                myViewHolder.mRgAllButtons.addView(rdBtn);
                myViewHolder.mRgAllButtons.addView(view);
                // the first option is selected by default and added to the total, unless the
                // group already holds a pick from an earlier bind
                if (j == 0 && !held) {
                    // Id 0 is the first button because ids equal indices. The button was added
                    // just above, so the group can find it to check it.
                    myViewHolder.mRgAllButtons.check(0);
                    // An empty choices list skips it entirely.
                    DishDetail.total = DishDetail.total + Double.parseDouble(choices.get(0).getPrice());
                    ((DishDetail) context).dishPriceTextView.setText(Constants.currency + String.format("%.2f", DishDetail.total));
                    com.brarenia.ChineseMin.models.addMenu.Choice choice = new com.brarenia.ChineseMin.models.addMenu.Choice();
                    choice.setChoiceId(choices.get(0).getId());
                    choice.setChoiceName(choices.get(0).getName());
                    choice.setPrice(Double.valueOf(choices.get(0).getPrice()));
                    choice.setChoiceGroupId(choices.get(0).getChoiceGroupId());
                    DishDetail.choicesList.add(choice);
                }
            }
            // Only radio-button groups attach the vertical layout manager to the row's nested
            // list.
            myViewHolder.recyclerView.setLayoutManager(myViewHolder.llManager);
        }

    }

    @Override
    public int getItemCount() {
        // One row per choice group.
        return data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        RadioGroup mRgAllButtons;
        RecyclerView recyclerView;
        LinearLayoutManager llManager;
        TextView chNameTextView, tvMinRequired;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvMinRequired = itemView.findViewById(R.id.tvMinRequired);
            chNameTextView = itemView.findViewById(R.id.choiceName);
            mRgAllButtons = itemView.findViewById(R.id.mRgAllButtons);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            // Each holder gets its own manager, because a layout manager can serve only one
            // RecyclerView.
            llManager = new LinearLayoutManager(context);
            llManager.setOrientation(RecyclerView.VERTICAL);
        }
    }
}
