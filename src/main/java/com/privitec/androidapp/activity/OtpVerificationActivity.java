/*
 * Empty activity; all behavior is inherited from AppCompatActivity.
 */
package com.privitec.androidapp.activity;

import androidx.appcompat.app.AppCompatActivity;

public class OtpVerificationActivity extends AppCompatActivity {

}
