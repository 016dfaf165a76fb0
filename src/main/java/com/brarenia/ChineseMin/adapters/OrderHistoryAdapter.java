/*
 * Lists the orders in one OrderHistory response, one row per entry of getData(), showing the daily
 * order number, the total after a PKR prefix, the date part of the order timestamp and the status
 * text. The detail button opens OrderDetailActivity with the whole order under the extra
 * "orderData". The track button is shown only for status id 6. It writes the order id and delivery
 * coordinates into static Constants fields and then starts TrackOrder, so those fields are set
 * before that activity starts. dateTimeFormat turns an API timestamp into a local display string.
 */
package com.brarenia.ChineseMin.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.ChineseMin.R;
import com.brarenia.ChineseMin.activities.OrderDetailActivity;
import com.brarenia.ChineseMin.activities.TrackOrder;
import com.brarenia.ChineseMin.models.orderHistory.OrderHistory;
import com.brarenia.ChineseMin.utils.Constants;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class OrderHistoryAdapter extends RecyclerView.Adapter<OrderHistoryAdapter.MyViewHolder> {
    Context context;
    OrderHistory orderHistory;

    public OrderHistoryAdapter(Context context, OrderHistory orderHistory) {
        this.context = context;
        this.orderHistory = orderHistory;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates with the adapter's context rather than the parent's, without attaching to the
        // parent.
        View itemView = LayoutInflater.from(context).inflate(R.layout.history_single_item, parent, false);

        return new MyViewHolder(itemView);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        holder.orderNo.setText("Order No: " + orderHistory.getData().get(position).getDailyOrderId().toString());
        holder.price.setText("PKR " + orderHistory.getData().get(position).getTotal().toString());
        // Keeps the text before the first 'T', the date part of the timestamp; a value with no 'T'
        // makes indexOf return -1 and substring throw StringIndexOutOfBoundsException.
        holder.orderDate.setText(orderHistory.getData().get(position).getOrderDate().substring(0, orderHistory.getData().get(position).getOrderDate().indexOf('T')));
        holder.orderStatus.setText(orderHistory.getData().get(position).getStatus());
        // Only a status 6 order shows the track button; a recycled row of another order hides it.
        if (orderHistory.getData().get(position).getStatusId() == 6) {
            holder.trackOrderBtn.setVisibility(View.VISIBLE);
            holder.trackOrderBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The order id and coordinates are copied into static Constants just before
                    // the activity starts; a latitude or longitude that is not a number throws
                    // NumberFormatException and nothing is launched.
                    Constants.orderId = orderHistory.getData().get(position).getId().toString();
                    Constants.deliveryLatitude = Double.parseDouble(orderHistory.getData().get(position).getDeliveryDetails().getLatitude());
                    Constants.deliveryLongitude = Double.parseDouble(orderHistory.getData().get(position).getDeliveryDetails().getLongitude());
                    context.startActivity(new Intent(context, TrackOrder.class));
                }
            });
        } else {
            holder.trackOrderBtn.setVisibility(View.GONE);
        }
        holder.detailOrderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // putExtra with an object compiles only for Serializable or Parcelable types, so
                // the order entry travels to OrderDetailActivity as one of these.
                context.startActivity(new Intent(context, OrderDetailActivity.class).putExtra("orderData", orderHistory.getData().get(position)));
            }
        });

    }

    @Override
    public int getItemCount() {
        return orderHistory.getData().size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView orderNo;
        TextView price;
        TextView orderDate;
        TextView orderStatus;
        Button detailOrderBtn;
        Button trackOrderBtn;


        public MyViewHolder(View itemView) {
            super(itemView);
            orderNo = itemView.findViewById(R.id.order_no);
            price = itemView.findViewById(R.id.price);
            orderDate = itemView.findViewById(R.id.order_date);
            orderStatus = itemView.findViewById(R.id.order_status);
            detailOrderBtn = itemView.findViewById(R.id.detail_order_button);
            trackOrderBtn = itemView.findViewById(R.id.track_order_button);

        }
    }

    /**
     * Parses with milliseconds and an ISO offset (XXX), so the offset written in the text fixes
     * the instant, then formats it as dd-MMM-yyyy h:mm a in the device's default zone. Null
     * returns an empty string, and text that fails to parse prints its stack trace and also
     * returns an empty string.
     */
    public String dateTimeFormat(String dateTime) {
        if (dateTime == null) {
            return "";
        }
        String formattedDateTime = "";
        DateFormat api_sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
        api_sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {

            Date bookingDateTime = api_sdf.parse(dateTime);
            DateFormat date_sdf = new SimpleDateFormat("dd-MMM-yyyy h:mm a");
            date_sdf.setTimeZone(TimeZone.getDefault());
            formattedDateTime = date_sdf.format(bookingDateTime);


        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDateTime;
    }


}
