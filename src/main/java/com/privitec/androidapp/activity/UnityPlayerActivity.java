/*
 * Runs the Unity player as this activity's whole screen and links it to the native app. onCreate
 * adjusts the launch intent, builds the player, reads the table context extras (mainpanelid,
 * tableid, rummytype) and stores the process id. onNewIntent refreshes that context, adds stored
 * tournament lists to the intent and sends the context to Unity as JSON. The remaining public
 * methods take plain arguments and open other activities, write shared preferences, schedule
 * tournament reminders or log events. Lifecycle, input, focus and permission calls are forwarded
 * to the one player instance, with pause and resume split between onPause/onResume and
 * onStop/onStart by multi-window mode.
 */
package com.privitec.androidapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import com.privitec.androidapp.utils.CalendarEventUtil;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.NotificationScheduler;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.firebase.messaging.FirebaseMessaging;
import com.unity3d.player.IUnityPermissionRequestSupport;
import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.IUnityPlayerSupport;
import com.unity3d.player.MultiWindowSupport;
import com.unity3d.player.PermissionRequest;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerForActivityOrService;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

public class UnityPlayerActivity extends Activity implements IUnityPlayerLifecycleEvents, IUnityPermissionRequestSupport, IUnityPlayerSupport
{

    /**
     * Created in onCreate and used by every lifecycle, input and permission method below, so none
     * of them can work before onCreate has run.
     */
    protected UnityPlayerForActivityOrService mUnityPlayer;

    private UserSharedPreferences userSharedPreferences;
    private CalendarEventUtil calendarEventUtil;

    /**
     * Filled from the launch intent in onCreate, replaced only by non-empty extras in onNewIntent,
     * and sent to Unity from there; any of them may be null when the extra is absent.
     */
    private String mainpanelid, tableid, rummytype;

    // Setup activity layout
    @Override public void onCreate(Bundle savedInstanceState)
    {
        System.out.println("unityplayeractivity log --------- 52");
        // Window features must be requested before setContentView, which happens further down.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        super.onCreate(savedInstanceState);

        userSharedPreferences  = new UserSharedPreferences(this);

        // The possibly rewritten "unity" extra is written back onto the intent before the player
        // is constructed, so the player is built from the updated intent; "arguments" is set to an
        // empty string.
        String cmdLine = updateUnityCommandLineArguments(getIntent().getStringExtra("unity"));
        getIntent().putExtra("unity", cmdLine);
        getIntent().putExtra("arguments","");

        // The activity is passed both as context and as lifecycle listener, which is how
        // onUnityPlayerUnloaded and onUnityPlayerQuitted get called back here.
        mUnityPlayer = new UnityPlayerForActivityOrService(this, this);
        setContentView(mUnityPlayer.getFrameLayout());
        mUnityPlayer.getFrameLayout().requestFocus();

        mainpanelid = getIntent().getStringExtra("mainpanelid");
        tableid = getIntent().getStringExtra("tableid");
        rummytype = getIntent().getStringExtra("rummytype");

        try {
            // The stored pid is written again in onGameFinish; a failure is printed and reported
            // through Constants.logfirebaseerror without stopping onCreate.
            userSharedPreferences.setUnityPID(Integer.parseInt(""+android.os.Process.myPid()));
        }
        catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }

    }

    public String getToken()
    {
        System.out.println("mission data from unity token");
        // Prefixes the stored login token, so a token "abc" comes back as "Bearer abc".
        return "Bearer "+userSharedPreferences.getLogintoken();
    }


    public String getUniqueid()
    {
        System.out.println("mission data from unity uniqueid");
        return userSharedPreferences.getUniqueId();
    }


    public void withdrawtournament(String tourneyid)
    {
        try {
            // Any exception is logged and swallowed, so the caller never sees a failure.
            Constants.unsubscribefromtopic(tourneyid);
        }
        catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }

    /**
     * The three setters store the string unchanged; the notify and waitlist values are read back
     * in onNewIntent and attached to the intent handed to Unity.
     */
    public void setjoinedusers(String userids)
    {
        userSharedPreferences.setjoinedmtourney(userids);
    }

    public void setnotifiedusers(String userids)
    {
        userSharedPreferences.setNotifymetourney(userids);
    }

    public void setwlusers(String userids)
    {
        userSharedPreferences.setJoinedtourneywaitlist(userids);
    }

    public void finishgame(Activity activity)
    {
        System.out.println("unityplayeractivity log --------- 22");
        // The activity argument is not used; leaving goes through the normal back-press handling.
        onBackPressed();
    }

    public void onGameFinish(String mainpanelid, String tableid, String gametype, String gamemode, String gamenumber, String noofplayers, String userids, int gameplayid, String gamestartts, String wlorjo, String endreason, String firebase, String firebaseval)
    {
        System.out.println("unityplayeractivity log --------- 21");
        System.out.println("mypid 1 : "+android.os.Process.myPid());
        userSharedPreferences.setUnityPID(Integer.parseInt(""+android.os.Process.myPid()));

        // MainActivity gets the pid as text in "mypid" and "updatewallet" set to "yes"; this
        // activity is not finished here.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("mypid", ""+android.os.Process.myPid());
        intent.putExtra("updatewallet", "yes");
        startActivity(intent);
    }


    public void setTournamentNotification(String gameId, String time, String text, String title)
    {
        System.out.println("unityplayeractivity log --------- 68");
        try {
            // Subscribes to the shared topic, keeps the calendar helper in the field so
            // onRequestPermissionsResult can forward the answer, asks for calendar permission,
            // then schedules the local notification; an exception is only printed and skips the
            // steps after it.
            FirebaseMessaging.getInstance().subscribeToTopic("RummyTournament");
            calendarEventUtil = new CalendarEventUtil(this, gameId, time, text, title);
            calendarEventUtil.checkAndRequestCalendarPermission();
            NotificationScheduler.setTournamentNotification(this, gameId, time, text, title);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            // The helper is null until setTournamentNotification has run, so before that results
            // go only to the super call.
            if(calendarEventUtil!=null) {
                calendarEventUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }

    public void openPass(String tableid, String gametype)
    {
        Intent intent = new Intent(this, BuyPassActivity.class);
        intent.putExtra("tableid", tableid);
        intent.putExtra("gametype", gametype);
        // "passfrom" set to "unity" marks where the purchase screen was opened from.
        intent.putExtra("passfrom", "unity");
        startActivity(intent);
    }


    public void lpknowmore(String data)
    {
        System.out.println("unityplayeractivity log --------- 98");
        System.out.println("message from unity 4 : "+data);
        // The data argument is only printed; ShowLevelActivity always receives a fixed int
        // "amount" of 100.
        Intent intent = new Intent(this, ShowLevelActivity.class);
        intent.putExtra("amount", 100);
        startActivity(intent);
    }


    public void chatsupport(String data)
    {
        System.out.println("unityplayeractivity log --------- 99");
        System.out.println("message from unity 3 : "+data);
        Intent intent = new Intent(this, ConversationActivity.class);
        intent.putExtra("amount", 100);
        startActivity(intent);
    }

    public void showpayment(String mainpanelid, String tableid)
    {
        System.out.println("unityplayeractivity log --------- 20");
        System.out.println("data from unity : mainpanelid : "+mainpanelid+" tableid : "+tableid);
        Intent intent = new Intent(this, AddCashWalletActivity.class);
        intent.putExtra("mainpanelid", mainpanelid);
        intent.putExtra("tableid", tableid);
        // "from" set to "unity" marks the origin, as openPass does with "passfrom".
        intent.putExtra("from", "unity");
        startActivity(intent);
    }

    @Override public void onNewIntent(Intent intent)
    {

        System.out.println("unityplayeractivity log --------- 5");
        // Only non-null, non-empty extras replace the stored values, so an intent with tableid ""
        // keeps the previous tableid.
        if (intent.getStringExtra("mainpanelid")!=null && !intent.getStringExtra("mainpanelid").isEmpty())
            mainpanelid = intent.getStringExtra("mainpanelid");

        if (intent.getStringExtra("tableid")!=null && !intent.getStringExtra("tableid").isEmpty())
            tableid = intent.getStringExtra("tableid");

        if (intent.getStringExtra("rummytype")!=null && !intent.getStringExtra("rummytype").isEmpty())
            rummytype = intent.getStringExtra("rummytype");

        // The three stored tournament lists are attached before the intent reaches Unity.
        intent.putExtra("trn_notify_list", userSharedPreferences.getNotifymetourney());
        intent.putExtra("joinedtrn", userSharedPreferences.getJoinedtourney());
        intent.putExtra("wltrn", userSharedPreferences.getJoinedtourneywaitlist());

        // Keep the latest intent and hand it to Unity
        setIntent(intent);
        mUnityPlayer.newIntent(intent);

        // The "StartFromAndroid" handler reads one object with the three keys.
        JsonObject data = new JsonObject();
        UserSharedPreferences userSharedPreferences = new UserSharedPreferences(UnityPlayerActivity.this);

        System.out.println("unityplayeractivity log : mainpanelid : "+mainpanelid+" tableid : "+tableid);
        try {
            // Gson stores a null value as JSON null, so a missing field is still present in the
            // message.
            data.addProperty("mainpanelid", mainpanelid);
            data.addProperty("tableid", tableid);
            data.addProperty("rummytype", rummytype);
        }
        catch (JsonParseException e) {
            e.printStackTrace();
        }
        // Calls the method StartFromAndroid on the object MenuManager with text such as
        // {"mainpanelid":"3","tableid":"7","rummytype":"pool"}.
        UnityPlayer.UnitySendMessage("MenuManager", "StartFromAndroid", data.toString());
    }

    public void unityAndroidFirebase(String logevent, float amount)
    {
        System.out.println("unityplayeractivity log --------- 66");
        // All three overloads forward to Constants.logEvents; this one passes the event name
        // twice, as name and as last argument.
        Constants.logEvents(this, logevent, amount, logevent);
    }

    public void unityAndroidFirebase(String logevent, String type, float amount, int level)
    {
        System.out.println("unityplayeractivity log --------- 67");
        Constants.logEvents(this, logevent, amount, level, type);
    }

    public void unityAndroidFirebase(String logevent, String from, String identifier)
    {
        System.out.println("unityplayeractivity log --------- 65");
        // The "from" argument is not passed on; only the event name and identifier are logged.
        Constants.logEvents(this, logevent, identifier);
    }


    // When Unity player unloaded move task to background
    @Override public void onUnityPlayerUnloaded()
    {
        System.out.println("unityplayeractivity log --------- 54");
        // Sends the whole task to the background instead of finishing the activity.
        moveTaskToBack(true);
    }

    // Callback before Unity player process is going to be killed
    @Override public void onUnityPlayerQuitted()
    {
        System.out.println("unityplayeractivity log --------- 55");
        // Ends this process outright once the player reports it has quit.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override public void onDestroy ()
    {
        System.out.println("unityplayeractivity log --------- 56");
        // The player is destroyed before the activity's own teardown.
        mUnityPlayer.destroy();
        super.onDestroy();
    }

    // Pause Unity
    @Override public void onPause()
    {
        System.out.println("unityplayeractivity log --------- 59");
        super.onPause();
        // The mode is saved first so onResume can check for a change; in multi-window mode the
        // player keeps running here and onStop pauses it instead.
        MultiWindowSupport.saveMultiWindowMode(this);
        if (MultiWindowSupport.isInMultiWindowMode(this)) return;
        mUnityPlayer.pause();
    }

    // Resume Unity
    @Override public void onResume()
    {
        System.out.println("unityplayeractivity log --------- 60");
        super.onResume();

        // In multi-window mode the player is resumed here only when isMultiWindowModeChangedToTrue
        // reports true; otherwise onStart handles it.
        if (MultiWindowSupport.isInMultiWindowMode(this) && !MultiWindowSupport.isMultiWindowModeChangedToTrue(this)) return;
            mUnityPlayer.resume();

    }

    @Override public void onStart()
    {
        System.out.println("unityplayeractivity log --------- 58");
        super.onStart();
        // Outside multi-window mode onResume resumes the player, so this only acts in multi-window
        // mode.
        if (!MultiWindowSupport.isInMultiWindowMode(this)) return;
        mUnityPlayer.resume();
    }

    @Override public void onStop()
    {
        System.out.println("unityplayeractivity log --------- 57");
        super.onStop();
        // Mirrors onStart: pausing here only in multi-window mode, since onPause skips it there.
        if (!MultiWindowSupport.isInMultiWindowMode(this)) return;
        mUnityPlayer.pause();
    }

    @Override public void onConfigurationChanged(android.content.res.Configuration newConfig)
    {
        System.out.println("unityplayeractivity log --------- 61");
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    // Notify Unity of the focus change.
    @Override public void onWindowFocusChanged(boolean hasFocus)
    {
        System.out.println("unityplayeractivity log --------- 62");
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override public boolean dispatchKeyEvent(KeyEvent event)
    {
        System.out.println("unityplayeractivity log --------- 63");
        // ACTION_MULTIPLE events, such as a string of characters delivered at once, go straight to
        // the player; all others use normal dispatch, which reaches onKeyDown and onKeyUp below.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    // Pass any events not handled by (unfocused) views straight to UnityPlayer
    @Override public boolean onKeyUp(int keyCode, KeyEvent event)     { return mUnityPlayer.getFrameLayout().onKeyUp(keyCode, event); }
    @Override public boolean onKeyDown(int keyCode, KeyEvent event)   { return mUnityPlayer.getFrameLayout().onKeyDown(keyCode, event); }
    @Override public boolean onTouchEvent(MotionEvent event)          { return mUnityPlayer.getFrameLayout().onTouchEvent(event); }
    @Override public boolean onGenericMotionEvent(MotionEvent event)  { return mUnityPlayer.getFrameLayout().onGenericMotionEvent(event); }

    @Override public void requestPermissions(PermissionRequest mPermissionRequest)
    {
        System.out.println("unityplayeractivity log --------- 64");
        // Permission requests are queued on the player, which handles the dialog and the answer
        // itself.
        mUnityPlayer.addPermissionRequest(mPermissionRequest);
    }

    @Override public UnityPlayerForActivityOrService getUnityPlayerConnection()
    {
        System.out.println("unityplayeractivity log --------- 53");
        // Returns the instance built in onCreate; it is null before onCreate has run.
        return mUnityPlayer;
    }

    public String updateUnityCommandLineArguments(String cmdLine)
    {
        System.out.println("unityplayeractivity log --------- 51");
        // Returns the input unchanged, so null stays null; onCreate calls it before the player
        // exists, making it the place to rewrite the command line.
        return cmdLine;
    }

}
