package com.privitec.androidapp.activity;

/**
 * Captain / vice-captain and save for a new kabaddi team (KabaddiPlayerFragmentView's create route). The screen,
 * its layout (kabaddi_selected_player) and the save (kabaddicreatefanatsyteam) are KabaddiClonePreviewActivity's.
 */
public class KabaddiSelectedPlayerActivity extends KabaddiClonePreviewActivity {
}
