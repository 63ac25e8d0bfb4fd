package com.privitec.androidapp.activity;

/**
 * A game's "How To Play" page: the same web page screen as FaqActivity, opened with the page key
 * "howtoplay" + game id in the extra weburl and the title in pagename.
 */
public class HowtoplayActivity extends FaqActivity {
}
