package com.privitec.androidapp.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.anupkumarpanwar.scratchview.ScratchView;
import com.privitec.androidapp.R;
import com.privitec.androidapp.StandIn;
import com.privitec.androidapp.activity.BuyPassActivity;
import com.privitec.androidapp.activity.ConvertActivity;
import com.privitec.androidapp.activity.CouponsActivity;
import com.privitec.androidapp.activity.FreeEntryActivity;
import com.privitec.androidapp.activity.TransactionResult;
import com.privitec.androidapp.activity.WalletActivity;
import com.privitec.androidapp.activity.WalletTransactionActivity;
import com.privitec.androidapp.modal.DailyRewrds;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.GameApiClient;
import com.privitec.androidapp.utils.GeneralApiClient;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.privitec.stubserver.State;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

/** Transactions, convert, scratch cards, passes, free entries and daily rewards against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    private State.User user;
    private UserSharedPreferences prefs;

    @Before
    public void signIn() {
        user = StandIn.server().state().signIn("98764" + (10000 + (int) (Math.random() * 89999)), "device-1");
        prefs = new UserSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.setLogintoken(user.token);
        prefs.setUniqueid(user.uniqueId);
    }

    private static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 8000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // frames (layout of lists) are posted ahead on the paused looper's clock
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            SystemClock.sleep(20);
        }
    }

    /** The first TextView under root whose text starts with the prefix, or null. */
    private static TextView find(View root, String prefix) {
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(prefix)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = find(((ViewGroup) root).getChildAt(i), prefix);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static TextView shown(Activity a, String prefix) {
        until(() -> find(a.getWindow().getDecorView(), prefix) != null);
        return find(a.getWindow().getDecorView(), prefix);
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("backbutton", "set");
    }

    private static Dialog dialogWith(int id) {
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void convertRefusesMoreThanTheWinningsAndMovesAValidAmount() {
        user.winnings = 300;
        double deposit = user.deposit;
        ConvertActivity c = Robolectric.buildActivity(ConvertActivity.class, intent(ConvertActivity.class)).setup().get();
        until(() -> ((TextView) c.findViewById(R.id.avalableamount)).getText().toString().equals("₹300.00"));
        ((EditText) c.findViewById(R.id.enteramounttxt)).setText("400");
        c.findViewById(R.id.convert).performClick();
        assertEquals("Amount cannot be greater than winning amount.", ((TextView) c.findViewById(R.id.Errortext)).getText().toString());
        ((EditText) c.findViewById(R.id.enteramounttxt)).setText("100");
        c.findViewById(R.id.convert).performClick();
        until(() -> shadowOf(c).peekNextStartedActivity() != null);
        assertEquals(WalletActivity.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
        assertEquals(200, user.winnings, 0.001);
        assertEquals(deposit + 100, user.deposit, 0.001);
    }

    @Test
    public void freeEntriesOfABoughtPassAreListed() throws Exception {
        FreeEntryActivity none = Robolectric.buildActivity(FreeEntryActivity.class, intent(FreeEntryActivity.class)).setup().get();
        until(() -> none.findViewById(R.id.no_bonus_lay).getVisibility() == View.VISIBLE);
        user.deposit = 150;
        com.privitec.androidapp.utils.ApiClient api = ServiceGeneratorNew.createService(com.privitec.androidapp.utils.ApiClient.class, prefs.getUrl("lambdmasteraurl"));
        assertEquals("success", api.buypass("application/json", "Bearer " + user.token, user.uniqueId, "P1", Constants.appversion).execute().body().getStatus());
        FreeEntryActivity f = Robolectric.buildActivity(FreeEntryActivity.class, intent(FreeEntryActivity.class)).setup().get();
        shown(f, "Cricket 5-entry pass");
    }

    @Test
    public void dailyRewardsAreClaimedInOrderOncePerDay() throws Exception {
        GameApiClient api = ServiceGeneratorNew.createService(GameApiClient.class, prefs.getUrl("master"));
        String auth = "Bearer " + user.token;
        double bonus = user.bonus;
        List<DailyRewrds> days = api.getdailyrewrds("application/json", auth, user.uniqueId, Constants.appversion).execute().body();
        assertEquals(7, days.size());
        assertEquals("failed", api.adddailyreward("application/json", auth, user.uniqueId, 2, Constants.appversion).execute().body().getStatus());
        assertEquals("success", api.adddailyreward("application/json", auth, user.uniqueId, 1, Constants.appversion).execute().body().getStatus());
        assertEquals("failed", api.adddailyreward("application/json", auth, user.uniqueId, 2, Constants.appversion).execute().body().getStatus());
        assertEquals(bonus + 5, user.bonus, 0.001);
    }
}
