/*
 * Checks under Robolectric that the app's compiled resources and theme load: the login layout
 * inflates through a context themed with AppTheme, and its phoneno view is an EditText.
 */
package com.privitec.androidapp;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {
    @Test
    public void inflatesTheLoginScreenFromTheAaptResources() {
        // The theme wrapper lets theme attributes in the layout resolve.
        View root = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
                .inflate(R.layout.activity_login_new, null);
        assertTrue(root.findViewById(R.id.phoneno) instanceof EditText);
    }
}
