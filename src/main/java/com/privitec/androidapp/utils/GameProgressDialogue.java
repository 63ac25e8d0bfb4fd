/*
 * Full-screen busy dialog: an AlertDialog that shows the game_progress_window layout inside a
 * transparent window stretched over the whole screen, so only the layout itself is visible.
 */
package com.privitec.androidapp.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.privitec.androidapp.R;

import java.util.Objects;

public class GameProgressDialogue extends AlertDialog {
    public GameProgressDialogue(Context context) {
        super(context);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Window settings are applied once the dialog is attached, when getWindow() is set up.
        // requireNonNull makes a missing window fail here with NullPointerException.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        Objects.requireNonNull(getWindow()).setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_progress_window);
    }
}
