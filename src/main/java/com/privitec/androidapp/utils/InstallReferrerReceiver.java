/*
 * Handles a broadcast by splitting its referrer extra on '&' and '=' into URL-decoded key-value
 * pairs and logging them; the map lives only inside onReceive.
 */
package com.privitec.androidapp.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.net.URLDecoder;
import java.util.HashMap;

public class InstallReferrerReceiver extends BroadcastReceiver {

    private static final String TAG = "InstallReferrerReceiver";

    private UserSharedPreferences userSharedPreferences;

    @Override
    public void onReceive(Context context, Intent intent) {
        userSharedPreferences=new UserSharedPreferences(context);
        HashMap<String,String> referrer_params = new HashMap<>();
        try {
            if (intent.hasExtra("referrer")) {
                String referrer_url_s = intent.getStringExtra("referrer");
                String[] params = referrer_url_s.split("&");
                for (String param : params) {
                    // Each pair splits on every '=', so "a=b=c" keeps only "b". A pair such as
                    // "a=" with no value throws inside the loop, so nothing gets logged.
                    String[] key_value = param.split("=");
                    referrer_params.put(URLDecoder.decode(key_value[0]), URLDecoder.decode(key_value[1]));
                }
                Log.d("installref", "" + referrer_params);
            }
        }catch (Exception e){
            // malformed referrer strings are ignored
        }
    }
}
