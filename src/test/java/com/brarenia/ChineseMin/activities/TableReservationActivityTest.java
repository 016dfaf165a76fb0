/*
 * Drives the table reservation screen end to end under Robolectric. fill types the form fields,
 * picks the dinner slot, sets the date and both times through the pickers the layouts open, then
 * taps submit. One test checks the JSON body that the server object inherited from AppTestBase
 * records for a good booking. The other checks that a blank or zero seat count is flagged on the
 * seat field and that no request reaches the server.
 */
package com.brarenia.ChineseMin.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;

import com.brarenia.ChineseMin.AppTestBase;
import com.brarenia.ChineseMin.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class TableReservationActivityTest extends AppTestBase {

    /**
     * Each call builds a fresh activity. Each picker is read back with
     * ShadowDialog.getLatestDialog right after the click that opens it, so the clicks must stay in
     * this order. Calling onClick with BUTTON_POSITIVE plays the user pressing OK.
     */
    private TableReservationActivity fill(String seats) {
        TableReservationActivity activity = Robolectric.buildActivity(TableReservationActivity.class).setup().get();
        activity.<android.widget.EditText>findViewById(R.id.name).setText("Ali Khan");
        activity.<android.widget.EditText>findViewById(R.id.email).setText("ali@example.com");
        activity.<android.widget.EditText>findViewById(R.id.contact_number).setText("03001234567");
        activity.<android.widget.EditText>findViewById(R.id.number_seat).setText(seats);
        activity.findViewById(R.id.dinner).performClick();
        activity.findViewById(R.id.reservation_date_layout).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 0 is January, which is why the good test
        // expects "2030-01-15".
        date.updateDate(2030, 0, 15);
        date.onClick(date, DialogInterface.BUTTON_POSITIVE);
        // Each pair is a layout to tap and the 24-hour hour to pick. With minute 30, the hours 19
        // and 21 are expected back as "7:30 PM" and "9:30 PM".
        int[][] times = {{R.id.from_time_layout, 19}, {R.id.to_time_layout, 21}};
        for (int[] time : times) {
            activity.findViewById(time[0]).performClick();
            TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateTime(time[1], 30);
            picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
        }
        activity.findViewById(R.id.submit).performClick();
        return activity;
    }

    @Test
    public void goodReservationReachesServer() {
        // The id is kept as a string because it is compared with the sent "userId" read through
        // getAsString.
        String userId = String.valueOf(logIn("Ali", "Khan", "ali@example.com").getData().getId());
        TableReservationActivity activity = fill("4");
        // Submission does not finish synchronously. The test waits for the activity to finish
        // before it reads the toast and the first stored reservation.
        waitUntil("the reservation", activity::isFinishing);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        JsonObject sent = server.reservations().get(0);
        assertEquals(4, sent.get("numberOfSeats").getAsInt());
        assertEquals("2030-01-15", sent.get("reservationDate").getAsString());
        assertEquals("dinner", sent.get("timeSlot").getAsString());
        assertEquals("7:30 PM", sent.get("fromTime").getAsString());
        assertEquals("9:30 PM", sent.get("toTime").getAsString());
        assertEquals(userId, sent.get("userId").getAsString());
        assertEquals(1, sent.get("branchId").getAsInt());
    }

    @Test
    public void noSeatsIsRefusedOnTheField() {
        logIn("Ali", "Khan", "ali@example.com");
        // Both counts must be refused on the seat field itself. The email field, filled by fill,
        // must carry no error.
        for (String seats : new String[]{"", "0"}) {
            TableReservationActivity activity = fill(seats);
            assertNotNull(activity.<android.widget.EditText>findViewById(R.id.number_seat).getError());
            assertNull(activity.<android.widget.EditText>findViewById(R.id.email).getError());
        }
        // Neither try may have reached the server.
        assertTrue(server.reservations().isEmpty());
    }
}
