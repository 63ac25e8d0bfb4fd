/*
 * Routes a touch outside a Balloon popup to one of several static handlers on five different
 * screens, chosen by the actionId fixed at construction. The popup given here is handed on with
 * the touched view and the event, so each handler acts on the popup this listener was built for.
 */
package com.privitec.androidapp.activity;

public final class BalloonTouchListener implements com.skydoves.balloon.OnBalloonOutsideTouchListener {

    /**
     * 0 to 2 reach the cash league screen, 3 and 4 the live league screen, 5 and 6 the result
     * screen, and 7 the tourney detail screen; any other value, whether negative or above 7, falls
     * to the wallet handler.
     */
    public final int actionId;
    public final com.skydoves.balloon.Balloon popup;

    public BalloonTouchListener(
            com.skydoves.balloon.Balloon popup, int actionId) {
        this.actionId = actionId;
        this.popup = popup;
    }

    @Override
    public final void onBalloonOutsideTouch(android.view.View v, android.view.MotionEvent event) {
        switch (actionId) {
            case 0:
                CashSingleLeagueActivity.onBalloonOutsideTouch0(popup, v, event);
                break;
            case 1:
                CashSingleLeagueActivity.onBalloonOutsideTouch1(popup, v, event);
                break;
            case 2:
                CashSingleLeagueActivity.onBalloonOutsideTouch2(popup, v, event);
                break;
            case 3:
                LiveSingleLeagueActivity.onBalloonOutsideTouch0(popup, v, event);
                break;
            case 4:
                LiveSingleLeagueActivity.onBalloonOutsideTouch1(popup, v, event);
                break;
            case 5:
                ResultCashSingleLeagueActivity.onBalloonOutsideTouch0(popup, v, event);
                break;
            case 6:
                ResultCashSingleLeagueActivity.onBalloonOutsideTouch1(popup, v, event);
                break;
            case 7:
                Rummy_Tourney_detail.onBalloonOutsideTouch(popup, v, event);
                break;
            default:
                WalletActivity.onBalloonOutsideTouch(popup, v, event);
                break;
        }
    }
}
