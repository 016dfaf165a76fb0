/*
 * Lists the dishes of one past order with name, price, quantity and the user's rating. The user
 * can rate each dish either in a rating dialog or by touching the row's rating bar. Both paths
 * build a SetRateDish from the stored user id, the order detail's id and the star count, and pass
 * it to the hosting OrderDetailActivity's doRating. Missing text fields fall back to fixed labels.
 * Any exception during bind is logged, so a bad row is left partly bound instead of crashing the
 * list.
 */
package com.brarenia.ChineseMin.adapters;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.ChineseMin.R;
import com.brarenia.ChineseMin.activities.OrderDetailActivity;
import com.brarenia.ChineseMin.activities.RateUs;
import com.brarenia.ChineseMin.models.orderHistory.OrderDetail;
import com.brarenia.ChineseMin.models.setRateDish.SetRateDish;
import com.brarenia.ChineseMin.utils.MysharedPreferences;

import guy4444.smartrate.SmartRate;

import java.util.List;

public class HistoryOrderDetailAdapter extends RecyclerView.Adapter<HistoryOrderDetailAdapter.MyViewHolder> {

    List<OrderDetail> orderDetailList;
    Context context;
    /**
     * Shared by every row and replaced with a new object on each rating.
     */
    SetRateDish setRateDish;

    public HistoryOrderDetailAdapter(Context context, List<OrderDetail> orderDetail) {
        this.context = context;
        // The list is kept as passed in, so ratings written into its items below change the
        // caller's objects.
        orderDetailList = orderDetail;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.order_detail_single_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // binding the data from our list of order details to the item.
        try {
            // A null field shows a fixed label instead; for example, a null quantity reads
            // "Quantity".
            holder.dishName.setText(orderDetailList.get(position).getMenuName() != null ?
                    orderDetailList.get(position).getMenuName():"Dish Name");
            holder.price.setText(orderDetailList.get(position).getPrice() != null ?
                    orderDetailList.get(position).getPrice().toString():"Price");
            holder.quantity.setText(orderDetailList.get(position).getQuantity() != null ?
                    orderDetailList.get(position).getQuantity().toString():"Quantity");

            // getRating() has no null check, unlike the text fields above. A null value throws,
            // and the catch below handles it. The listener of the row's earlier binding goes first,
            // so setting this row's rating sends nothing for that row's dish.
            holder.ratingBar.setOnRatingBarChangeListener(null);
            holder.ratingBar.setRating(orderDetailList.get(position).getRating().getUserRating());

            holder.rateNowText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The context must be an Activity here and an OrderDetailActivity in the
                    // callback, or these casts throw.
                    RateUs.Rate((Activity) context, context.getResources()
                            .getColor(R.color.colorPrimary),-1, new SmartRate.CallBack_UserRating() {
                        @Override
                        public void userRating(int rating) {

                            setRateDish = new SetRateDish();
                            // The bar's listener is already set by now, and this programmatic
                            // change reaches it with fromUser false, so the listener sends
                            // nothing.
                            holder.ratingBar.setRating(rating);
                            setRateDish.setUserId(MysharedPreferences.getInstance(context).getUserId());
                            // The id sent as the dish id is the order detail's own id.
                            setRateDish.setDishId(orderDetailList.get(position).getId().toString());
                            setRateDish.setRating(rating);
                            // Stored in the model so that a later rebind of this row shows the new
                            // rating.
                            orderDetailList.get(position).getRating().setUserRating(rating);

                            ((OrderDetailActivity) context).doRating(setRateDish);

                            // Reports only the number of stars picked, not the outcome of
                            // doRating.
                            Toast.makeText(context, "Rating: " + rating + " Stars", Toast.LENGTH_LONG).show();
                        }
                    });
                }
            });


            holder.ratingBar.setRating(orderDetailList.get(position).getRating().getUserRating());
            // This fires for programmatic setRating calls as well as user ones; only the user's own
            // change is sent, as the dialog callback sends its rating itself.
            holder.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    if (!fromUser) {
                        return;
                    }
                    setRateDish = new SetRateDish();
                    holder.ratingBar.setRating(rating);
                    setRateDish.setUserId(MysharedPreferences.getInstance(context).getUserId());
                    setRateDish.setDishId(orderDetailList.get(position).getId().toString());
                    // The cast drops any fraction, so a touch that lands on 3.5 stars sends 3.
                    setRateDish.setRating((int)rating);

                    ((OrderDetailActivity) context).doRating(setRateDish);
                }
            });

        } catch (Exception e) {
            Log.e("error", e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        // this method returns
        // the number of items in the list
        return orderDetailList.size();
    }

    // View Holder Class to handle Recycler View.
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView dishName, price, quantity, rateNowText;
        RatingBar ratingBar;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            dishName = itemView.findViewById(R.id.dish_name);
            price = itemView.findViewById(R.id.price);
            quantity = itemView.findViewById(R.id.quantity);
            rateNowText = itemView.findViewById(R.id.rate_now_text);
            ratingBar = itemView.findViewById(R.id.myRatingBar);

        }
    }
}
