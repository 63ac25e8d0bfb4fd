/*
 * Runs a countdown for a Rummy_Tourney_detail screen held in this$0, showing the remaining time on
 * each tick. On finish it clears both registration labels and makes the join button unclickable
 * with the reg_closed text. When reset is true it then returns the datum to
 * calculatetimediffrence. Otherwise, for an already joined tournament, it turns the button into
 * ENTER, which opens the game through redirectToRummyGame.
 */
package com.privitec.androidapp.activity;

import android.os.CountDownTimer;
import android.view.View;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.Datum;

class Rummy_Tourney_detail$9 extends CountDownTimer {
    final Rummy_Tourney_detail this$0;

    public Rummy_Tourney_detail$9(Rummy_Tourney_detail tourneyDetail,
            long millisInFuture,
            long countDownInterval, Boolean reset, Datum datum)
    {
        super(millisInFuture, countDownInterval);
        this.this$0 = tourneyDetail;
        this.reset = reset;
        this.datum = datum;
    }

    @Override
    public void onTick(long millisUntilFinished){
        // Each tick writes the remaining time, formatted by the owner's formatTimeValue, into
        // registrationsendtime.
        String time = Rummy_Tourney_detail.formatTimeValue(this$0,millisUntilFinished);
        this$0.registrationsendtime.setText(time);
    }

    @Override
    public void onFinish(){
        this$0.registrationsendtxt.setText("");
        this$0.registrationsendtime.setText("");
        this$0.joinbtn.setClickable(false);
        this$0.joinbtn.setText(R.string.reg_closed);
        System.out.println("Rummy_TOurney_Detail onfininsh : "+String.valueOf(reset));
        // reset must not be null, since it is unboxed here; when it is true, the datum goes back
        // to calculatetimediffrence with false as the second argument.
        if(reset) {
            System.out.println("Rummy_TOurney_Detail  : "+String.valueOf(reset));
            this$0.calculatetimediffrence(datum,false);
        }
        else {
            System.out.println("Rummy_TOurney_Detail Allready Joined : "+datum.getAlreadyjoined());
            // getAlreadyjoined must not be null here. Only a joined tournament gets an active
            // ENTER button; otherwise the button stays unclickable with the reg_closed text.
            if(datum.getAlreadyjoined().equalsIgnoreCase("yes")){
                this$0.joinbtn.setText("ENTER");
                this$0.joinbtn.setClickable(true);
                // Join button opens the game on the first tap.
                this$0.joinbtn.setOnClickListener(view -> handleEnterClick(view));
            }

            // A non-empty name7 replaces the default "Tournament Started" label.
            if(datum.getName7() != null && !datum.getName7().isEmpty()) {
                this$0.registrationsendtxt.setText(datum.getName7());
            } else {
                this$0.registrationsendtxt.setText("Tournament Started");
            }

        }
    }
    void handleEnterClick(View view)
    {
        Rummy_Tourney_detail.redirectToRummyGame(this$0);
    }

    // the first tap only swaps in the listener that opens the game
    void rearmJoinButton(View view)
    {
        this$0.joinbtn.setOnClickListener(clickedView -> handleEnterClick(clickedView));
    }
    final Boolean reset;
    final Datum datum;
}
