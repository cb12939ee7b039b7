/*
 * Checks that each layout the data-binding mapper knows inflates, under the app theme, into a
 * binding class named after the layout. It walks every field of R.layout and skips layouts the
 * mapper does not know. It also pins how many such layouts there are.
 */
package com.talnetra.lms;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Every layout the app's mapper names inflates through DataBindingUtil into its own BindingImpl. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {
    @Test
    public void everyMappedLayoutInflatesIntoItsBindingImpl() throws Exception {
        // The inflater gets the app theme so that layouts which use theme attributes can resolve
        // them while inflating.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int mapped = 0;
        for (Field f : R.layout.class.getFields()) {
            String name = f.getName();
            // The mapper answers 0 for a layout tag it does not know, so plain layouts with no
            // data binding are skipped and never counted.
            if (mapper.getLayoutId("layout/" + name + "_0") == 0) continue;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, f.getInt(null), null, false);
            StringBuilder impl = new StringBuilder();
            // Builds the expected class name from the layout name: "activity_main" splits into
            // "activity" and "main", which become "ActivityMain", and then
            // "ActivityMainBindingImpl".
            for (String part : name.split("_")) impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            assertEquals(name, impl + "BindingImpl", binding.getClass().getSimpleName());
            mapped++;
        }
        // Adding or removing a data-binding layout changes this total, so the count must be
        // updated along with it.
        assertEquals(122, mapped);
    }
}
