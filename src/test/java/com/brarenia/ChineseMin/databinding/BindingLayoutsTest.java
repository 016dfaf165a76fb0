package com.brarenia.ChineseMin.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;

/** Every binding class inflates its own layout, so each bound view is there with its type. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // This is the build output, so it must exist first; if the folder is missing, list gives
        // null and the sort throws. A new layout changes the count of 36.
        String[] names = new File("target/classes/com/brarenia/ChineseMin/databinding").list(
                (dir, name) -> name.endsWith("Binding.class"));
        Arrays.sort(names);
        assertEquals(36, names.length);
        for (String name : names) {
            // A fresh activity each, since a <fragment> id may be added to an activity only once.
            LayoutInflater inflater = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getLayoutInflater();
            Class<?> type = Class.forName(getClass().getPackage().getName() + "." + name.replace(".class", ""));
            // Each generated binding has a static inflate taking only a LayoutInflater, called
            // here through reflection.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(name, binding.getRoot());
        }
    }
}
