package com.privitec.androidapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.privitec.androidapp.StandIn;
import com.privitec.androidapp.activity.SplashNew;
import com.privitec.androidapp.notification.MyFirebaseMessagingService;
import com.privitec.androidapp.utils.AFApplication;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.privitec.stubserver.State;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** J7 posting: a data push becomes a tray notification that opens SplashNew with the payload; token refresh. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private State state;
    private NotificationManager manager;
    private MyFirebaseMessagingService service;

    @Before
    public void setUp() {
        state = StandIn.server().state();
        manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        service = Robolectric.setupService(MyFirebaseMessagingService.class);
        AFApplication.isinfrground = false; // a fresh process is in the background; earlier tests' screens may have set it
    }

    private void receive(String... keyValues) {
        Map<String, String> data = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) data.put(keyValues[i], keyValues[i + 1]);
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build());
    }

    @Test
    public void dataPushPostsANotificationThatOpensSplashWithThePayload() throws Exception {
        receive("title", "Match starts", "message", "Join before the deadline", "topic", "UpcomingLeagues",
                "channeltype", "Matches", "notificationid", "7");
        Notification n = shadowOf(manager).getNotification(7);
        assertNotNull("no notification posted under id 7", n);
        assertEquals("Match starts", shadowOf(n).getContentTitle().toString());
        assertNotNull("channel " + n.getChannelId() + " not registered", manager.getNotificationChannel(n.getChannelId()));
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(SplashNew.class.getName(), open.getComponent().getClassName());
        assertEquals("yes", open.getStringExtra("notofication"));
        assertEquals("UpcomingLeagues", new JSONObject(open.getStringExtra("json")).getString("topic"));
    }

    @Test
    public void foregroundOrTitlelessPushPostsNothing() {
        receive("message", "no title");
        AFApplication.isinfrground = true;
        receive("title", "Hi", "message", "in app");
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void newTokenReachesTheServerAndIsKept() throws Exception {
        State.User user = state.signIn("9000000011", "device");
        UserSharedPreferences prefs = new UserSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.setLogintoken(user.token);
        prefs.setUniqueid(user.uniqueId);
        service.onNewToken("fcm-token-1");
        for (int i = 0; i < 250 && !"fcm-token-1".equals(prefs.getNewfirebasetoken()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("fcm-token-1", prefs.getNewfirebasetoken());
        synchronized (state) {
            assertEquals("fcm-token-1", user.firebaseToken);
        }
    }
}
