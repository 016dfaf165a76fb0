/*
 * Checks how PlaceSearchAdapter fills each row's two text views from a map of KEY_ fields. It also
 * checks that a row's click reports the position the view was last bound to, even when the view is
 * reused.
 */
package com.brarenia.ChineseMin.adapters;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brarenia.ChineseMin.AppTestBase;
import com.brarenia.ChineseMin.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlaceSearchAdapterTest extends AppTestBase {

    /**
     * State is fixed at "Punjab", so only the google flag, description and city vary between the
     * cases.
     */
    private static HashMap<String, String> place(String google, String description, String city) {
        HashMap<String, String> row = new HashMap<>();
        row.put("KEY_google", google);
        row.put("KEY_description", description);
        row.put("KEY_city", city);
        row.put("KEY_state", "Punjab");
        return row;
    }

    @Test
    public void rowsShowPlaceAndCityStateByTheirRulesAndReportTheirOwnPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<HashMap<String, String>> rows = new ArrayList<>();
        rows.add(place("Yes", "Mall Road", "Lahore"));
        rows.add(place("No", "Mall Road", "Lahore"));
        rows.add(place("No", "Mall Road", ""));
        PlaceSearchAdapter adapter = new PlaceSearchAdapter(rows, activity, activity);
        // For a "Yes" google row, the city is shown as the place and the state stands alone. For a
        // "No" row, the description is shown with "city,state". When the city is empty, only the
        // state is shown.
        String[][] expected = {{"Lahore", "Punjab"}, {"Mall Road", "Lahore,Punjab"}, {"Mall Road", "Punjab"}};
        for (int i = 0; i < expected.length; i++) {
            View row = adapter.getView(i, null, new FrameLayout(activity));
            assertEquals(expected[i][0], ((TextView) row.findViewById(R.id.tv_place)).getText().toString());
            assertEquals(expected[i][1], ((TextView) row.findViewById(R.id.tv_city_state)).getText().toString());
        }
        int[] tapped = {-1};
        adapter.setOnRowClickListener(position -> tapped[0] = position);
        // The view made for row 0 is passed back as convertView for row 2. The tap must therefore
        // report 2, the position of the latest getView call.
        View recycled = adapter.getView(0, null, new FrameLayout(activity));
        adapter.getView(2, recycled, new FrameLayout(activity)).findViewById(R.id.img_press).performClick();
        assertEquals(2, tapped[0]);
    }
}
