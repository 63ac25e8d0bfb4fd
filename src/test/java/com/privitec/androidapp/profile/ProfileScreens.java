/*
 * Writes screenshots of the profile area's screens: it signs a user in against the StandIn server,
 * builds each listed activity in turn, lets it settle, then hands it to Launcher.show.
 * GraphicsMode NATIVE makes Robolectric draw views with real graphics, so the images have content.
 */
package com.privitec.androidapp.profile;

import android.app.Activity;
import android.content.Intent;

import com.privitec.androidapp.Launcher;
import com.privitec.androidapp.StandIn;
import com.privitec.androidapp.activity.ChangeActivity;
import com.privitec.androidapp.activity.ConversationActivity;
import com.privitec.androidapp.activity.HelpDeskActivity;
import com.privitec.androidapp.activity.LeaderboardNewActivity;
import com.privitec.androidapp.activity.PartnerWithUs;
import com.privitec.androidapp.activity.ProfileActivity;
import com.privitec.androidapp.activity.ReferandEarnNavigationActivity;
import com.privitec.androidapp.activity.SettingsActivity;
import com.privitec.androidapp.activity.ShowLevelActivity;
import com.privitec.androidapp.activity.TakeBreakActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Writes target/screens PNGs of this part's main screens against the stand-in. Not named *Test, so the suite
 * leaves it out; run it with: mvn -B -o test -Dtest=ProfileScreens -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileScreens {
    @Test
    public void screens() throws Exception {
        StandIn.server();
        Session.signIn("9100000399", "Screen User");
        Class<?>[] screens = {ProfileActivity.class, ShowLevelActivity.class, ReferandEarnNavigationActivity.class,
                PartnerWithUs.class, LeaderboardNewActivity.class, HelpDeskActivity.class, ConversationActivity.class,
                TakeBreakActivity.class, SettingsActivity.class, ChangeActivity.class};
        for (Class<?> screen : screens) {
            // asSubclass checks that each listed class is an Activity, which buildActivity's
            // generic signature needs.
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class),
                    new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
            // Each screen is settled with 1500 as its allowance before it is shown, so loaded data
            // can appear in the image.
            Launcher.settle(activity, 1500);
            Launcher.show(activity);
        }
    }
}
