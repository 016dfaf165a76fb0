package com.brarenia.ChineseMin;

import static org.junit.Assert.assertTrue;

import com.google.android.gms.maps.SupportMapFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * This test uses the plain runner, not AppTestBase, because the map screen needs no server,
 * session or cart.
 */
@RunWith(RobolectricTestRunner.class)
public class MapsGoogleActivityTest {

    /** Without Play services the map never gets ready, but the screen opens with its map part. */
    @Test
    public void opensWithItsMap() {
        MapsGoogleActivity activity = Robolectric.buildActivity(MapsGoogleActivity.class).setup().get();
        // The check is only that the fragment exists. Without Play services no map callback ever
        // comes.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.map) instanceof SupportMapFragment);
    }
}
