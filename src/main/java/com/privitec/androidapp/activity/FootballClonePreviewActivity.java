package com.privitec.androidapp.activity;

/**
 * Captain / vice-captain and save for a cloned football team (FootballPlayerFragmentView's clone route): a clone is
 * saved as a new team, which is FootballSelectedPlayerActivity's job (same extras, footballcreatefanatsyteam).
 */
public class FootballClonePreviewActivity extends FootballSelectedPlayerActivity {
}
