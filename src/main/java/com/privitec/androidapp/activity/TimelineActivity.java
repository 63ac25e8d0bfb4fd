/*
 * Shows the invite screen, which shares the user's referral message through WhatsApp, the default
 * SMS app or a system chooser, and opens the contact-invite screen once contacts access is
 * available. onCreate binds the views and attaches one click handler to each option. Each share
 * handler first copies the stored referral code into Constants, then builds the message text and
 * launches an intent. The contact path runs requestContactPermission, which either opens
 * InviteContactsActivity at once or asks for READ_CONTACTS. onRequestPermissionsResult then
 * completes that path when the grant arrives.
 */
package com.privitec.androidapp.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.privitec.androidapp.R;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.UserSharedPreferences;

public class TimelineActivity extends AppCompatActivity {

    ImageView act_back, whatsappshare, othershare, smsshare;
    UserSharedPreferences userSharedPreferences;
    LinearLayout invitecontacts;

    /**
     * Takes the activity because the check needs that activity's PackageManager, which the static
     * context cannot reach on its own.
     */
    public static boolean isWhatsappInstalled(TimelineActivity activity) {
        return activity.whatsappInstalledOrNot("com.whatsapp");
    }


    /**
     * The answer to the contacts request comes back with this code, and onRequestPermissionsResult
     * acts only when it matches.
     */
    public static final int PERMISSIONS_REQUEST_READ_CONTACTS = 1;

    private void getContacts(){
        Intent it = new Intent(this, InviteContactsActivity.class);
        startActivity(it);
    }

    /**
     * Returns null when no default SMS app is set, and the SMS handler launches nothing in that
     * case.
     */
    public static String getDefaultSmsAppPackageName(Context context) {
        return Telephony.Sms.getDefaultSmsPackage(context);
    }

    /**
     * The argument is used as a package name. getPackageInfo throws NameNotFoundException when no
     * such package is installed, so presence is decided solely by whether that exception occurs.
     */
    private boolean whatsappInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_timeline);
        userSharedPreferences = new UserSharedPreferences(this);
        act_back = (ImageView) findViewById(R.id.act_back);
        whatsappshare = (ImageView) findViewById(R.id.whatsappshare);
        othershare = (ImageView) findViewById(R.id.othershare);
        invitecontacts = (LinearLayout) findViewById(R.id.invitecontacts);
        smsshare = (ImageView) findViewById(R.id.smsshare);


        act_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        //invite using contacts
        invitecontacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestContactPermission();
            }
        });

        whatsappshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // When WhatsApp is absent the if skips everything and no message appears. The
                    // catch only covers startActivity failing after the check has passed.
                    boolean isWhatsappInstalled = isWhatsappInstalled(TimelineActivity.this);
                    if (isWhatsappInstalled) {

                        // The static referral code is refreshed from preferences before the
                        // message text is built, so each share uses the currently stored value.
                        Constants.referalcode=userSharedPreferences.getReferralcode();
                        Intent sendIntent = new Intent("android.intent.action.SEND");
                        sendIntent.setType("text/plain");
                        // Binding the intent to the WhatsApp package sends it straight there, with
                        // no app chooser.
                        sendIntent.setPackage("com.whatsapp");
                        sendIntent.putExtra(Intent.EXTRA_TEXT,Constants.getreferalstring(TimelineActivity.this));
                        startActivity(sendIntent);
                    }
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplication(),"Whatsapp have not been installed.",Toast.LENGTH_SHORT).show();
                }

            }

        });

        smsshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    Constants.referalcode=userSharedPreferences.getReferralcode();
                    String textmessage=Constants.getreferalstring(TimelineActivity.this);
                    // The lookup is done with the application context. A null result means no
                    // default SMS app, so the share is silently skipped.
                    String smsApp = getDefaultSmsAppPackageName(getApplication());
                    if(smsApp!=null){
                        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                        smsIntent.putExtra("sms_body", textmessage);
                        // ACTION_VIEW with this MIME type opens whichever messaging app handles
                        // it, with the text pre-filled through the sms_body extra.
                        smsIntent.setType("vnd.android-dir/mms-sms");
                        startActivity(smsIntent);
                    }
                }catch (Exception e){
                }
            }
        });

        othershare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constants.referalcode=userSharedPreferences.getReferralcode();
                Intent sendIntent = new Intent("android.intent.action.SEND");
                sendIntent.setType("text/plain");
                String subject = "";
                String body = Constants.getreferalstring(TimelineActivity.this);

                // Opens the chosen target as its own document in the recents list instead of
                // stacking it on this task.
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                sendIntent.putExtra(Intent.EXTRA_TEXT, body);

                // Wrapping the intent in a chooser shows the app list on every share, even if the
                // user has set a default handler for text sharing.
                startActivity(Intent.createChooser(sendIntent, "Share link!"));
            }
        });
    }

    public void requestContactPermission() {
        // Below Android M, permissions are granted at install time, so the invite screen opens
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (    ContextCompat.checkSelfPermission( this, Manifest.permission.READ_CONTACTS )
                    != PackageManager.PERMISSION_GRANTED) {
                // Should we show an explanation?
                if ( ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.READ_CONTACTS)) {
                    // Show an explanation to the user *asynchronously* -- don't block
                    // this thread waiting for the user's response! After the user
                    // sees the explanation, try again to request the permission.
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                    alertBuilder.setTitle("Read contacts access needed");
                    alertBuilder.setPositiveButton(android.R.string.ok, null);
                    alertBuilder.setMessage("Please enable access to contacts.");
                    // The dismiss listener runs however the dialog closes, whether by OK (whose
                    // listener is null), back or an outside tap. The permission request therefore
                    // always follows the explanation.
                    alertBuilder
                            .setOnDismissListener(
                                    new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(
                                                DialogInterface interface1) {
                                            ActivityCompat.requestPermissions(TimelineActivity.this,
                                                    new String[]{
                                                            Manifest
                                                                    .permission
                                                                    .READ_CONTACTS
                                                    }, PERMISSIONS_REQUEST_READ_CONTACTS);
                                        }
                                    });
                    alertBuilder.show();
                } else {
                    // No explanation needed, we can request the permission.
                    ActivityCompat.requestPermissions(this,
                            new String[]{
                                    Manifest.permission.READ_CONTACTS
                            },
                            PERMISSIONS_REQUEST_READ_CONTACTS);
                }
            } else {
                // Access already granted, continue
                getContacts();
            }
        } else {
            getContacts();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is empty when the request interaction is cancelled, hence the length check.
        // A denial does nothing, and the user must tap invite again to be asked anew.
        if (requestCode == PERMISSIONS_REQUEST_READ_CONTACTS
                && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getContacts();
        }
    }

}
