/*
 * Receives Firebase Cloud Messaging callbacks and turns data payloads into system notifications
 * that open SplashNew. onMessageReceived first cancels every notification this app has posted,
 * logs any notification payload, and then parses the data map into JSON for handleDataMessage.
 * handleDataMessage reads title, message and optional display settings, with a default for each
 * setting. It posts a notification only when AFApplication.isinfrground is false: a text-style one
 * through sendNotification, or a picture-style one through createNotification when an image URL is
 * present. Separately, onNewToken sends a refreshed token to the backend and stores it in
 * UserSharedPreferences only after a successful response.
 */
package com.privitec.androidapp.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.SplashNew;
import com.privitec.androidapp.modal.SuccessResponse;
import com.privitec.androidapp.utils.AFApplication;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.Foreground;
import com.privitec.androidapp.utils.GeneralApiClient;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    RemoteViews contentViewBig, contentViewSmall;

    /**
     * Assigned in sendRegistrationToServer and read later from the Retrofit callback, so it must
     * stay set until that response arrives.
     */
    UserSharedPreferences userSharedPreferences;

    @Override
    public void onMessageReceived(RemoteMessage message) {

        try {
            contentViewBig = new RemoteViews(getPackageName(), R.layout.custom_notification);
            contentViewSmall = new RemoteViews(getPackageName(), R.layout.custom_notification_small);
            try {
                NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                // Clearing this app's notifications before handling the message means a newly
                // posted notification never sits beside older ones. A failure here is logged and
                // does not stop the message from being handled.
                notificationManager.cancelAll();
            } catch (Exception e) {
                e.printStackTrace();
                Constants.logfirebaseerror(e);
            }


            // FCM calls onMessageReceived with a notification payload only while the app is in the
            // foreground. In the background the system tray shows that payload itself, so only the
            // body is logged here.
            if (message.getNotification() != null) {

                Log.e(TAG, "From: Recieved Notification 2 :  Notification Body: " + message.getNotification().getBody());

                handleNotification(message.getNotification().getBody());

            }

            try {
                // Runs before handleDataMessage, which calls Foreground.get() in its logging.
                Foreground.init(getApplication());
            } catch (Exception e) {
                e.printStackTrace();
                Constants.logfirebaseerror(e);
            }

            if (message.getData().size() > 0) {

                Log.e(TAG, "From: Recieved Notification 3 :  Data Payload1: " + message.getData());

                try {
                    // The data map becomes a JSONObject whose values are all strings. This lets
                    // handleDataMessage read fields with getString and pass the whole payload on
                    // as text.
                    JSONObject json = new JSONObject(message.getData());
                    handleDataMessage(json);
                } catch (Exception e) {
                    e.printStackTrace();
                    Constants.logfirebaseerror(e);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }

    }

    private void handleNotification(String message) {
        try {
            // Only logs. No notification is built for a notification payload in either state.
            if (AFApplication.isinfrground) {

                Log.e(TAG, "From: Recieved Notification 5 : Type Notification : foreground" + message);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }

    }

    private void handleDataMessage(JSONObject json) {
        try {

            Log.e(TAG, "From: Recieved Notification 6 : push json: " + json.toString());
            // getString throws JSONException when title or message is missing. The catch at the
            // end then only prints the stack trace, so no notification is posted and nothing is
            // reported through Constants.logfirebaseerror.
            String title = json.getString("title");
            String message = json.getString("message");

            String imageUrl = "";

            // Each optional field below follows the same rule: a missing or empty value keeps the
            // default given on the line before it.
            if (json.has("imageurl")) {

                if (json.getString("imageurl") != null && json.getString("imageurl").length() > 0) {
                    imageUrl = json.getString("imageurl");
                }
            }

            String topic = "";

            if (json.has("topic")) {
                if (json.getString("topic") != null && json.getString("topic").length() > 0) {
                    topic = json.getString("topic");
                }
            }

            String channel = "General";

            if (json.has("channeltype")) {
                if (json.getString("channeltype") != null && json.getString("channeltype").length() > 0) {
                    channel = json.getString("channeltype");
                }
            }

            String sound="yes";
            if(json.has("sound")){
                if (json.getString("sound") != null && json.getString("sound").length() > 0) {
                    sound = json.getString("sound");
                }
            }

            String vibrate="yes";
            if(json.has("vibrate")){
                if (json.getString("vibrate") != null && json.getString("vibrate").length() > 0) {
                    vibrate = json.getString("vibrate");
                }
            }

            String priority="max";
            if(json.has("priority")){
                if (json.getString("priority") != null && json.getString("priority").length() > 0) {
                    priority = json.getString("priority");
                }
            }

            // The notification id becomes the tag passed to notify, so two pushes with the same id
            // replace each other in the tray.
            String id="0";
            int intid=0;
            if(json.has("notificationid")){
                if (json.getString("notificationid") != null && json.getString("notificationid").length() > 0) {
                    id = json.getString("notificationid");
                    Log.e(TAG, "From: Recieved Notification 99 : notificationid: " + id);
                }
            }

            try{
                // For example, "42" gives 42. A non-numeric value such as "abc" or an out-of-range
                // number falls back to 0, the same as when the field is missing.
                intid=Integer.parseInt(id);
                Log.e(TAG, "From: Recieved Notification 98 : intid: " + intid);
            }catch (Exception e){
                intid=0;
                Log.e(TAG, "From: Recieved Notification 97 : intid: " + intid);
            }

            Log.e(TAG, "From: Recieved Notification 7 : notificationtitle: " + title);
            Log.e(TAG, "From: Recieved Notification 8 : notificationmessage: " + message);
            Log.e(TAG, "From: Recieved Notification 9 : notificationtopic: " + topic + " is isForeground : " + Foreground.get().isForeground());

            // While the app is in the foreground the message is only logged. A notification is
            // shown only when this flag is false.
            if (AFApplication.isinfrground) {
                Log.e(TAG, "From: Recieved Notification 11 : notificationtitle1111111: foreground " + title);
            } else {
                Log.e(TAG, "From: Recieved Notification 12 : notificationtitle222222: " + title);

                Intent resultIntent = new Intent(getApplicationContext(), SplashNew.class);
                // SplashNew receives the full payload as text under "json" and a "notofication"
                // marker set to "yes", which is spelled that way on both the sending and reading
                // side.
                resultIntent.putExtra("json", json.toString());
                resultIntent.putExtra("notofication", "yes");

                // An empty imageUrl, meaning the field was absent or blank, selects the plain text
                // layout. Any other value goes to the picture path, which downloads the image.
                if (TextUtils.isEmpty(imageUrl)) {
                    Log.e(TAG, "title3333333: " + title);
                    showNotificationMessage(getApplicationContext(), title, message, resultIntent,channel,sound,vibrate,priority,intid);
                } else {
                    Log.e(TAG, "title4444444444: " + title);
                    showNotificationMessageWithBigImage(getApplicationContext(), title, message,resultIntent, imageUrl,channel,sound,vibrate,priority,intid);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }

    }

    private void sendRegistrationToServer(String token) {
        try{

            userSharedPreferences = new UserSharedPreferences(this);

            // The token is sent only when both a unique id and a login token are stored. Otherwise
            // the call is skipped without retry.
            if(userSharedPreferences.getUniqueId()!=null && userSharedPreferences.getLogintoken()!=null) {

                GeneralApiClient generalApiClient = ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("master"));
                Call<SuccessResponse> call = generalApiClient.updatefirebasetoken("application/json", "Bearer " + userSharedPreferences.getLogintoken(), token, userSharedPreferences.getUniqueId(), Constants.appversion);
                call.enqueue(new Callback<SuccessResponse>() {
                    @Override
                    public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                        if (response.isSuccessful()) {

                            // Both the new and old token slots are written only after a successful
                            // response. A failed request leaves both unchanged, and onFailure does
                            // nothing.
                            userSharedPreferences.setNewfirebasetoken(token);
                            userSharedPreferences.setOldfirbasetoken(token);
                        }
                    }

                    @Override
                    public void onFailure(Call<SuccessResponse> call, Throwable t) {
                    }
                });
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    private void showNotificationMessage(Context context, String title, String message, Intent intent,String channeltype,String sound,String vibrate,String priority,int id) {
        try {
            // setFlags replaces any flags already on the intent. Together with
            // FLAG_ACTIVITY_CLEAR_TASK, it makes SplashNew start as the root of a fresh task. The
            // callee then adds FLAG_ACTIVITY_CLEAR_TOP.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            sendNotification(title,message,intent,channeltype,sound,vibrate,priority,id);
        } catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }

    private void showNotificationMessageWithBigImage(Context context, String title, String message, Intent intent, String imageUrl,String channeltype,String sound,String vibrate,String priority,int id) {
        try {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            createNotification(title, message, intent, imageUrl,channeltype,sound,vibrate,priority,id);
        } catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }

    public int generaterandomnumber(){
        // Casting milliseconds to int keeps only the low 32 bits, so the result can be negative.
        // Two calls in the same millisecond return the same value.
        return (int) System.currentTimeMillis();
    }

    private void sendNotification(String title, String msgtext,Intent intent,String channeltype,String sound,String vibrate, String priority, int id)
    {
        try{

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // A different request code on each call makes each PendingIntent distinct. Without it,
            // an existing matching PendingIntent would be reused with its old "json" extra,
            // because no update flag is passed.
            int requestCode = generaterandomnumber();

            PendingIntent contentIntent = PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_MUTABLE);

            // Matching ignores case. The payload default "General" maps to CHANNEL_1_ID, while an
            // unlisted value such as "News" keeps the literal id "General".
            String notificationChannelId = "General";
            if(channeltype.equalsIgnoreCase("General")){
                notificationChannelId = getString(R.string.CHANNEL_1_ID);
            }else if(channeltype.equalsIgnoreCase("Important")){
                notificationChannelId = getString(R.string.CHANNEL_2_ID);
            }else if(channeltype.equalsIgnoreCase("Matches And Games")){
                notificationChannelId = getString(R.string.CHANNEL_3_ID);
            }else if(channeltype.equalsIgnoreCase("Matches")){
                notificationChannelId = getString(R.string.CHANNEL_4_ID);
            }else if(channeltype.equalsIgnoreCase("Games")){
                notificationChannelId = getString(R.string.CHANNEL_5_ID);
            }else if(channeltype.equalsIgnoreCase("Rummy")){
                notificationChannelId = getString(R.string.CHANNEL_6_ID);
            }else if(channeltype.equalsIgnoreCase("Promotion")){
                notificationChannelId = getString(R.string.CHANNEL_7_ID);
            }else if(channeltype.equalsIgnoreCase("Offers")){
                notificationChannelId = getString(R.string.CHANNEL_8_ID);
            }else if(channeltype.equalsIgnoreCase("Silent")){
                notificationChannelId = getString(R.string.CHANNEL_9_ID);
            }

            // Falls back from the notification tone to the ringtone and then to the alarm sound.
            // soundUri can still be null if none of these is set.
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            if (soundUri == null) {
                soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                if (soundUri == null) {
                    soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
                }
            }

            NotificationCompat.Builder notificationBuilderNola= new NotificationCompat.Builder(this, notificationChannelId);
            // A small icon is required for the builder to produce a notification that the system
            // will post.
            notificationBuilderNola.setSmallIcon(R.mipmap.shield1);

            notificationBuilderNola.setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE);
            notificationBuilderNola.setContentTitle(title);
            notificationBuilderNola.setContentText(msgtext);

            notificationBuilderNola.setLargeIcon(BitmapFactory.decodeResource(getResources(),R.mipmap.notificationicon));
            notificationBuilderNola.setAutoCancel(true);
            notificationBuilderNola.setContentIntent(contentIntent);
            notificationBuilderNola.setStyle(new NotificationCompat.BigTextStyle().bigText(msgtext));

            // On Android 8.0 and later, sound, vibration and priority come from the channel's
            // settings, so the per-notification values below apply only on older releases.
            if(sound.equalsIgnoreCase("yes")){
                notificationBuilderNola.setSound(soundUri);
            }

            // A priority string not listed here, such as "urgent", leaves the builder's default
            // priority in place.
            if (priority.equalsIgnoreCase("max")) {
                notificationBuilderNola.setPriority(Notification.PRIORITY_MAX);
            }else if (priority.equalsIgnoreCase("default")) {
                notificationBuilderNola.setPriority(Notification.PRIORITY_DEFAULT);
            }else if (priority.equalsIgnoreCase("high")) {
                notificationBuilderNola.setPriority(Notification.PRIORITY_HIGH);
            }else if (priority.equalsIgnoreCase("low")) {
                notificationBuilderNola.setPriority(Notification.PRIORITY_LOW);
            }else if (priority.equalsIgnoreCase("min")) {
                notificationBuilderNola.setPriority(Notification.PRIORITY_MIN);
            }

            if(vibrate.equalsIgnoreCase("yes")){
                // Pattern in milliseconds: wait 100, vibrate 200, pause 300.
                notificationBuilderNola.setVibrate(new long[]{100, 200, 300});
            }

            // Red light, 2 seconds on and 2 seconds off (sets FLAG_SHOW_LIGHTS).
            notificationBuilderNola.setLights(Color.RED, 2000, 2000);

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Posting with an id already in the tray replaces that notification. Every payload
            // without a valid notificationid shares id 0.
            notificationManager.notify(id,  notificationBuilderNola.build());
        }catch(Exception e){
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }

    private void createNotification(String title, String msgtext,Intent resultIntent, String imageUrl,String channeltype,String sound,String vibrate,String priority,int id) {
        try {
            // Mirrors sendNotification's intent and channel handling, but adds a downloaded
            // picture and leaves out the light and large-resource-icon settings.
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            int requestCode = generaterandomnumber();

            PendingIntent resultPendingIntent = PendingIntent.getActivity(this, requestCode, resultIntent, PendingIntent.FLAG_MUTABLE);

            String notificationChannelId = "General";
            if(channeltype.equalsIgnoreCase("General")){
                notificationChannelId = getString(R.string.CHANNEL_1_ID);
            }else if(channeltype.equalsIgnoreCase("Important")){
                notificationChannelId = getString(R.string.CHANNEL_2_ID);
            }else if(channeltype.equalsIgnoreCase("Matches And Games")){
                notificationChannelId = getString(R.string.CHANNEL_3_ID);
            }else if(channeltype.equalsIgnoreCase("Matches")){
                notificationChannelId = getString(R.string.CHANNEL_4_ID);
            }else if(channeltype.equalsIgnoreCase("Games")){
                notificationChannelId = getString(R.string.CHANNEL_5_ID);
            }else if(channeltype.equalsIgnoreCase("Rummy")){
                notificationChannelId = getString(R.string.CHANNEL_6_ID);
            }else if(channeltype.equalsIgnoreCase("Promotion")){
                notificationChannelId = getString(R.string.CHANNEL_7_ID);
            }else if(channeltype.equalsIgnoreCase("Offers")){
                notificationChannelId = getString(R.string.CHANNEL_8_ID);
            }else if(channeltype.equalsIgnoreCase("Silent")){
                notificationChannelId = getString(R.string.CHANNEL_9_ID);
            }

            // Unlike sendNotification, there is no fallback here if no default notification tone
            // is set.
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            NotificationCompat.Builder notificationBuilderNola= new NotificationCompat.Builder(this, notificationChannelId);
            notificationBuilderNola.setSmallIcon(R.mipmap.shield1);

            notificationBuilderNola.setContentTitle(title);
            notificationBuilderNola.setContentText(msgtext);

            // The default sound is set whatever the sound field says, so the sound check below
            // sets the same URI again.
            notificationBuilderNola.setSound(soundUri);
            notificationBuilderNola.setAutoCancel(true);
            notificationBuilderNola.setContentIntent(resultPendingIntent);
            notificationBuilderNola.setStyle(new NotificationCompat.BigTextStyle().bigText(msgtext));

            if(sound.equalsIgnoreCase("yes")){
                notificationBuilderNola.setSound(soundUri);
            }

            if (priority.equalsIgnoreCase("max")) {
                notificationBuilderNola.setPriority(Notification.PRIORITY_MAX);
            }else if (priority.equalsIgnoreCase("default")) {
                notificationBuilderNola.setPriority(Notification.PRIORITY_DEFAULT);
            }else if (priority.equalsIgnoreCase("high")) {
                notificationBuilderNola.setPriority(Notification.PRIORITY_HIGH);
            }else if (priority.equalsIgnoreCase("low")) {
                notificationBuilderNola.setPriority(Notification.PRIORITY_LOW);
            }else if (priority.equalsIgnoreCase("min")) {
                notificationBuilderNola.setPriority(Notification.PRIORITY_MIN);
            }

            if(vibrate.equalsIgnoreCase("yes")){
                notificationBuilderNola.setVibrate(new long[]{100, 200, 300});
            }

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // imageUrl is never null here because handleDataMessage starts it as an empty string.
            // The BigPictureStyle set below replaces the BigTextStyle set earlier, since the
            // builder keeps only the last style.
            if (imageUrl != null) {
                // The download runs in the same call, before notify, so a slow image host delays
                // the notification. If the download fails, the bitmap is null.
                Bitmap bitmap = getBitmapfromUrl(imageUrl);
                notificationBuilderNola.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null));
                notificationBuilderNola.setLargeIcon(bitmap);
            }
            notificationManager.notify(id, notificationBuilderNola.build());

        } catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }

    /**
     * Opens a connection to the URL and decodes the response body as an image. It returns null if
     * any step throws, and BitmapFactory also returns null for data it cannot decode.
     */
    public Bitmap getBitmapfromUrl(String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            return BitmapFactory.decodeStream(input);

        } catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
            return null;
        }
    }

    @Override
    public void onNewToken(String token) {
        try{
            sendRegistrationToServer(token);
        }catch(Exception e){
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }
}
