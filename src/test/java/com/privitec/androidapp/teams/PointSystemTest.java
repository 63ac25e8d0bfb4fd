/*
 * Hosts the point-system fragment in a bare activity and checks its tab strips and one expandable
 * section, with no server calls. A recursive walk collects every TabLayout in the window, and each
 * strip's tab titles are joined into one string, so the sport strip and the cricket-format strip
 * can be compared as plain text.
 */
package com.privitec.androidapp.teams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;
import com.privitec.androidapp.R;
import com.privitec.androidapp.Tap;
import com.privitec.androidapp.fragment.PointSystemTabFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The point system shows a tab per sport, and cricket a tab per format (static tables, no API). */
@RunWith(RobolectricTestRunner.class)
public class PointSystemTest {

    /**
     * Walks the tree depth first and adds a view before its children, so an enclosing TabLayout
     * comes ahead of any nested one in the list.
     */
    private static void tabLayouts(View view, List<TabLayout> out) {
        if (view instanceof TabLayout) out.add((TabLayout) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) tabLayouts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void showsEachSportAndCricketFormat() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PointSystemTabFragment()).commitNow();
        // commitNow attaches the fragment, and draining the main looper then runs the posted work
        // that fills the tab pages.
        shadowOf(Looper.getMainLooper()).idle();
        List<TabLayout> tabs = new ArrayList<>();
        tabLayouts(host.getWindow().getDecorView(), tabs);
        List<String> titles = new ArrayList<>();
        for (TabLayout t : tabs) {
            StringBuilder sb = new StringBuilder();
            // Each title is followed by a bar, so tabs A, B and C give "A|B|C|".
            for (int i = 0; i < t.getTabCount(); i++) sb.append(t.getTabAt(i).getText()).append('|');
            titles.add(sb.toString());
        }
        assertTrue(titles.toString(), titles.get(0).startsWith("Cricket|Kabaddi|Football|"));
        // Exactly two strips are expected: the sports row and the formats row of the cricket page.
        assertEquals(titles.toString(), 2, tabs.size());
        assertEquals("T20|ODI|Test|T10|", titles.get(1));
        // a section of the shown format opens its rules
        Tap.tap(host.findViewById(R.id.bat_pts_lay));
        assertTrue(host.findViewById(R.id.bat_pts_details_lay).isShown());
    }
}
