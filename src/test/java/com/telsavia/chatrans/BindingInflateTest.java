package com.telsavia.chatrans;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;

/** Every binding class in databinding inflates its layout and finds all its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        String pkg = "com.telsavia.chatrans.databinding";
        File dir = new File("target/classes/" + pkg.replace('.', '/'));
        int count = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName(pkg + "." + name.replace(".class", ""));
            Method inflate = type.getMethod("inflate", LayoutInflater.class);
            ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater);
            assertNotNull(name, binding.getRoot());
            count++;
        }
        assertTrue("bindings found: " + count, count >= 49);
    }
}
