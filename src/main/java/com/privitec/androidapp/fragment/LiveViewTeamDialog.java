/*
 * Shows the players of one team in one match in a full-screen dialog, with each player's points
 * and a team total at the bottom. The match and team ids arrive in the fragment arguments.
 * onCreateView looks up every slot view and then calls getteamplayers, which sends an
 * authenticated request. On a successful response it passes the list through bindPlayers to
 * binddata5. binddata5 walks the list once and puts each player into the next free slot of its
 * type group (BAT, BOWL, ALR or WK, eleven slots each), shows that slot and adds the player's
 * points to teamtotalpoints. Tapping a filled slot calls showplayerstats, which opens a second
 * dialog for that player.
 */
package com.privitec.androidapp.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.ViewTeamsModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A DialogFragment from the platform android.app package, so it is shown through
 * android.app.FragmentManager, as showplayerstats also does for the stats dialog. All of its state
 * lives in instance fields: the view references set in onCreateView, the two ids read in onCreate,
 * and the point sum that binddata5 adds to and then prints.
 */
public class LiveViewTeamDialog extends DialogFragment {
    /**
     * Two row containers per slot, for 44 slots in four groups of eleven, named by a type prefix
     * and a number word. binddata5 sets the visibility and the click listener of the lay container
     * of each pair, and making it VISIBLE is the step that shows a slot. Each field is assigned in
     * onCreateView from the view id with the same name, so a field and its id have to be renamed
     * together.
     */
    LinearLayout batonelay,batonecvclay,
            battwolay,battwocvclay,
            batthreelay,batthreecvclay,
            batfourlay,batfourcvclay,
            batfivelay,batfivecvclay,
            batsixlay,batsixcvclay,
            batsevenlay,batsevencvclay,
            bateightlay,bateightcvclay,
            batninelay,batninecvclay,
            battenlay,battencvclay,
            batelevenlay,batelevencvclay,
            blronelay,blronecvclay,
            blrtwolay,blrtwocvclay,
            blrthreelay,blrthreecvclay,
            blrfourlay,blrfourcvclay,
            blrfivelay,blrfivecvclay,
            blrsixlay,blrsixcvclay,
            blrsevenlay,blrsevencvclay,
            blreightlay,blreightcvclay,
            blrninelay,blrninecvclay,
            blrtenlay,blrtencvclay,
            blrelevenlay,blrelevencvclay,
            wkonelay,wkonecvclay,
            wktwolay,wktwocvclay,
            wkthreelay,wkthreecvclay,
            wkfourlay,wkfourcvclay,
            wkfivelay,wkfivecvclay,
            wksixlay,wksixcvclay,
            wksevenlay,wksevencvclay,
            wkeightlay,wkeightcvclay,
            wkninelay,wkninecvclay,
            wktenlay,wktencvclay,
            wkelevenlay,wkelevencvclay,
        alrtwolay,alrtwocvclay,
    alrthreelay,alrthreecvclay,
    alrfourlay,alrfourcvclay,
    alrfivelay,alrfivecvclay,alronelay,alronecvclay,alrsixlay,alrsixcvclay,
    alrsevenlay,alrsevencvclay,
    alreightlay,alreightcvclay,
    alrninelay,alrninecvclay,
    alrtenlay,alrtencvclay,
    alrelevenlay,alrelevencvclay;
    /**
     * Per-slot player images, which binddata5 sets to playerteamone or playerteamtwo from the
     * player's teamtype. closeground is the one image that is not a slot: tapping it dismisses the
     * dialog.
     */
    ImageView batoneimage,battwoimage,batthreeimage,batfourimage,batfiveimage,batsiximage,
            batsevenimage,bateightimage,batnineimage,battenimage,batelevenimage,
            blroneimage,blrtwoimage,blrthreeimage,blrfourimage,blrfiveimage,blrsiximage,
            blrsevenimage,blreightimage,blrnineimage,blrtenimage,blrelevenimage,
            wkoneimage,wktwoimage,wkthreeimage,wkfourimage,wkfiveimage,wksiximage,wksevenimage,
            wkeightimage,wknineimage,wktenimage,wkelevenimage,
            alroneimage,alrtwoimage,alrthreeimage,alrfourimage,alrfiveimage,alrsiximage,
            alrsevenimage,alreightimage,alrnineimage,alrtenimage,alrelevenimage,
            closeground;
    /**
     * Per-slot text views. name holds the player name over a team-coloured background, cvc holds
     * the C or VC badge, and credits holds the player's points followed by POINTS. totalpoints is
     * the single footer, written once after binddata5 has visited every player.
     */
    TextView batonename,battwoname,batthreename,batfourname,batfivename,batsixname,
            batsevenname,bateightname,batninename,battenname,batelevenname,
            blronename,blrtwoname,blrthreename,blrfourname,blrfivename,blrsixname,
            blrsevenname,blreightname,blrninename,blrtenname,blrelevenname,
            wkonename,wktwoname,wkthreename,wkfourname,wkfivename,
            wksixname,wksevenname,wkeightname,wkninename,wktenname,wkelevenname,
            alronename,alrtwoname,alrthreename,alrfourname,alrfivename,alrsixname,
            alrsevenname,alreightname,alrninename,alrtenname,alrelevenname,
            totalpoints,
            batonecvc,battwocvc,batthreecvc,batfourcvc,batfivecvc,batsixcvc,
            batsevencvc,bateightcvc,batninecvc,battencvc,batelevencvc,
            blronecvc,blrtwocvc,blrthreecvc,blrfourcvc,blrfivecvc,blrsixcvc,
            blrsevencvc,blreightcvc,blrninecvc,blrtencvc,blrelevencvc,
            wkonecvc,wktwocvc,wkthreecvc,wkfourcvc,wkfivecvc,wksixcvc,
            wksevencvc,wkeightcvc,wkninecvc,wktencvc,wkelevencvc,
            alronecvc,alrtwocvc,alrthreecvc,alrfourcvc,alrfivecvc,alrsixcvc,
            alrsevencvc,alreightcvc,alrninecvc,alrtencvc,alrelevencvc,
            batonecredits,battwocredits,batthreecredits,batfourcredits,batfivecredits,batsixcredits,
            batsevencredits,bateightcredits,batninecredits,battencredits,batelevencredits,
            blronecredits,blrtwocredits,blrthreecredits,blrfourcredits,blrfivecredits,blrsixcredits,
            blrsevencredits,blreightcredits,blrninecredits,blrtencredits,blrelevencredits,
            wkonecredits,wktwocredits,wkthreecredits,wkfourcredits,wkfivecredits,wksixcredits,
            wksevencredits,wkeightcredits,wkninecredits,wktencredits,wkelevencredits,
            alronecredits,alrtwocredits,alrthreecredits,alrfourcredits,alrfivecredits,alrsixcredits,
            alrsevencredits,alreightcredits,alrninecredits,alrtencredits,alrelevencredits;
    /**
     * Both are read from the arguments in onCreate and sent with the request. matchid is also
     * forwarded to the player stats dialog. teamid only takes part in the request.
     */
    String matchid,teamid;
    /**
     * Created in onCreate from the activity. getteamplayers reads the base URL and the login token
     * from it, and the lifecycle order (onCreate before onCreateView) ensures it exists by then.
     */
    private UserSharedPreferences userSharedPreferences;

    /**
     * Running sum of the non-null player totals seen by binddata5, starting at 0.0. binddata5 adds
     * each total to it and writes the result into totalpoints after the loop.
     */
    Double teamtotalpoints=0.0;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the DialogAnimation window animation style on the dialog's window. onStart assigns
        // the same style again right after resizing the window.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created in onCreateDialog, which is why it is
        // called here and not in onCreateView. Calling it later would leave MY_DIALOG unapplied.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MY_DIALOG);
        // The caller must supply an arguments bundle with matchid and teamid strings. getString
        // returns null for an absent key. If there is no bundle at all, the next line throws
        // before any view is built.
        Bundle bundle=getArguments();
        matchid=bundle.getString("matchid");
        teamid=bundle.getString("teamid");
        // Built with the activity as context. It only becomes useful in getteamplayers, where it
        // supplies the URL and the token.
        userSharedPreferences=new UserSharedPreferences(getActivity());

    }

    /**
     * Inflates the layout, looks up every slot view and the close image, wires the close tap, and
     * then starts the network request that fills the slots.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment attaches the returned view to the
        // dialog window itself.
        View view=inflater.inflate(R.layout.grondpopup,container,false);
        // Each slot has six views: the lay and cvclay containers, the cvc badge, the image, the
        // name and the credits text. The lookups are grouped by type but not kept in slot order.
        // What matters is that all of them finish before getteamplayers is called at the end of
        // this method, because the response callback writes into these fields. This first run
        // binds WK slots one to five.
        wkonelay=view.findViewById(R.id.wkonelay);
        wkonecvc=view.findViewById(R.id.wkonecvc);
        wkonecvclay=view.findViewById(R.id.wkonecvclay);
        wkoneimage=view.findViewById(R.id.wkoneimage);
        wkonename=view.findViewById(R.id.wkonename);
        wkonecredits=view.findViewById(R.id.wkonecredits);

        wktwolay=view.findViewById(R.id.wktwolay);
        wktwocvc=view.findViewById(R.id.wktwocvc);
        wktwocvclay=view.findViewById(R.id.wktwocvclay);
        wktwoimage=view.findViewById(R.id.wktwoimage);
        wktwoname=view.findViewById(R.id.wktwoname);
        wktwocredits=view.findViewById(R.id.wktwocredits);
        wkthreelay=view.findViewById(R.id.wkthreelay);
        wkthreecvc=view.findViewById(R.id.wkthreecvc);
        wkthreecvclay=view.findViewById(R.id.wkthreecvclay);
        wkthreeimage=view.findViewById(R.id.wkthreeimage);
        wkthreename=view.findViewById(R.id.wkthreename);
        wkthreecredits=view.findViewById(R.id.wkthreecredits);
        wkfourlay=view.findViewById(R.id.wkfourlay);
        wkfourcvc=view.findViewById(R.id.wkfourcvc);
        wkfourcvclay=view.findViewById(R.id.wkfourcvclay);
        wkfourimage=view.findViewById(R.id.wkfourimage);
        wkfourname=view.findViewById(R.id.wkfourname);
        wkfourcredits=view.findViewById(R.id.wkfourcredits);
        wkfivelay=view.findViewById(R.id.wkfivelay);
        wkfivecvc=view.findViewById(R.id.wkfivecvc);
        wkfivecvclay=view.findViewById(R.id.wkfivecvclay);
        wkfiveimage=view.findViewById(R.id.wkfiveimage);
        wkfivename=view.findViewById(R.id.wkfivename);
        wkfivecredits=view.findViewById(R.id.wkfivecredits);
        // BAT slots one to six. BAT slots seven to eleven are looked up further down.
        batonelay=view.findViewById(R.id.batonelay);
        batonecvc=view.findViewById(R.id.batonecvc);
        batonecvclay=view.findViewById(R.id.batonecvclay);
        batoneimage=view.findViewById(R.id.batoneimage);
        batonename=view.findViewById(R.id.batonename);
        batonecredits=view.findViewById(R.id.batonecredits);

        battwolay=view.findViewById(R.id.battwolay);
        battwocvc=view.findViewById(R.id.battwocvc);
        battwocvclay=view.findViewById(R.id.battwocvclay);
        battwoimage=view.findViewById(R.id.battwoimage);
        battwoname=view.findViewById(R.id.battwoname);
        battwocredits=view.findViewById(R.id.battwocredits);
        batthreelay=view.findViewById(R.id.batthreelay);
        batthreecvc=view.findViewById(R.id.batthreecvc);
        batthreecvclay=view.findViewById(R.id.batthreecvclay);
        batthreeimage=view.findViewById(R.id.batthreeimage);
        batthreename=view.findViewById(R.id.batthreename);
        batthreecredits=view.findViewById(R.id.batthreecredits);
        batfourlay=view.findViewById(R.id.batfourlay);
        batfourcvc=view.findViewById(R.id.batfourcvc);
        batfourcvclay=view.findViewById(R.id.batfourcvclay);
        batfourimage=view.findViewById(R.id.batfourimage);
        batfourname=view.findViewById(R.id.batfourname);
        batfourcredits=view.findViewById(R.id.batfourcredits);
        batfivelay=view.findViewById(R.id.batfivelay);
        batfivecvc=view.findViewById(R.id.batfivecvc);
        batfivecvclay=view.findViewById(R.id.batfivecvclay);
        batfiveimage=view.findViewById(R.id.batfiveimage);
        batfivename=view.findViewById(R.id.batfivename);
        batfivecredits=view.findViewById(R.id.batfivecredits);
        batsixlay=view.findViewById(R.id.batsixlay);
        batsixcvc=view.findViewById(R.id.batsixcvc);
        batsixcvclay=view.findViewById(R.id.batsixcvclay);
        batsiximage=view.findViewById(R.id.batsiximage);
        batsixname=view.findViewById(R.id.batsixname);
        batsixcredits=view.findViewById(R.id.batsixcredits);
        // ALR slots one to five. The other six ALR slots follow after the second WK block.
        alronelay=view.findViewById(R.id.alronelay);
        alronecvc=view.findViewById(R.id.alronecvc);
        alronecvclay=view.findViewById(R.id.alronecvclay);
        alroneimage=view.findViewById(R.id.alroneimage);
        alronename=view.findViewById(R.id.alronename);
        alronecredits=view.findViewById(R.id.alronecredits);

        alrtwolay=view.findViewById(R.id.alrtwolay);
        alrtwocvc=view.findViewById(R.id.alrtwocvc);
        alrtwocvclay=view.findViewById(R.id.alrtwocvclay);
        alrtwoimage=view.findViewById(R.id.alrtwoimage);
        alrtwoname=view.findViewById(R.id.alrtwoname);
        alrtwocredits=view.findViewById(R.id.alrtwocredits);
        alrthreelay=view.findViewById(R.id.alrthreelay);
        alrthreecvc=view.findViewById(R.id.alrthreecvc);
        alrthreecvclay=view.findViewById(R.id.alrthreecvclay);
        alrthreeimage=view.findViewById(R.id.alrthreeimage);
        alrthreename=view.findViewById(R.id.alrthreename);
        alrthreecredits=view.findViewById(R.id.alrthreecredits);
        alrfourlay=view.findViewById(R.id.alrfourlay);
        alrfourcvc=view.findViewById(R.id.alrfourcvc);
        alrfourcvclay=view.findViewById(R.id.alrfourcvclay);
        alrfourimage=view.findViewById(R.id.alrfourimage);
        alrfourname=view.findViewById(R.id.alrfourname);
        alrfourcredits=view.findViewById(R.id.alrfourcredits);
        alrfivelay=view.findViewById(R.id.alrfivelay);
        alrfivecvc=view.findViewById(R.id.alrfivecvc);
        alrfivecvclay=view.findViewById(R.id.alrfivecvclay);
        alrfiveimage=view.findViewById(R.id.alrfiveimage);
        alrfivename=view.findViewById(R.id.alrfivename);
        alrfivecredits=view.findViewById(R.id.alrfivecredits);

        // BOWL slots one to six, using the blr prefix that binddata5 also uses.
        blronelay=view.findViewById(R.id.blronelay);
        blronecvc=view.findViewById(R.id.blronecvc);
        blronecvclay=view.findViewById(R.id.blronecvclay);
        blroneimage=view.findViewById(R.id.blroneimage);
        blronename=view.findViewById(R.id.blronename);
        blronecredits=view.findViewById(R.id.blronecredits);

        blrtwolay=view.findViewById(R.id.blrtwolay);
        blrtwocvc=view.findViewById(R.id.blrtwocvc);
        blrtwocvclay=view.findViewById(R.id.blrtwocvclay);
        blrtwoimage=view.findViewById(R.id.blrtwoimage);
        blrtwoname=view.findViewById(R.id.blrtwoname);
        blrtwocredits=view.findViewById(R.id.blrtwocredits);
        blrthreelay=view.findViewById(R.id.blrthreelay);
        blrthreecvc=view.findViewById(R.id.blrthreecvc);
        blrthreecvclay=view.findViewById(R.id.blrthreecvclay);
        blrthreeimage=view.findViewById(R.id.blrthreeimage);
        blrthreename=view.findViewById(R.id.blrthreename);
        blrthreecredits=view.findViewById(R.id.blrthreecredits);
        blrfourlay=view.findViewById(R.id.blrfourlay);
        blrfourcvc=view.findViewById(R.id.blrfourcvc);
        blrfourcvclay=view.findViewById(R.id.blrfourcvclay);
        blrfourimage=view.findViewById(R.id.blrfourimage);
        blrfourname=view.findViewById(R.id.blrfourname);
        blrfourcredits=view.findViewById(R.id.blrfourcredits);
        blrfivelay=view.findViewById(R.id.blrfivelay);
        blrfivecvc=view.findViewById(R.id.blrfivecvc);
        blrfivecvclay=view.findViewById(R.id.blrfivecvclay);
        blrfiveimage=view.findViewById(R.id.blrfiveimage);
        blrfivename=view.findViewById(R.id.blrfivename);
        blrfivecredits=view.findViewById(R.id.blrfivecredits);
        blrsixlay=view.findViewById(R.id.blrsixlay);
        blrsixcvc=view.findViewById(R.id.blrsixcvc);
        blrsixcvclay=view.findViewById(R.id.blrsixcvclay);
        blrsiximage=view.findViewById(R.id.blrsiximage);
        blrsixname=view.findViewById(R.id.blrsixname);
        blrsixcredits=view.findViewById(R.id.blrsixcredits);
        // WK slots six to eleven, which complete the WK group begun at the top of this method.
        wksixlay=view.findViewById(R.id.wksixlay);
        wksixcvc=view.findViewById(R.id.wksixcvc);
        wksixcvclay=view.findViewById(R.id.wksixcvclay);
        wksiximage=view.findViewById(R.id.wksiximage);
        wksixname=view.findViewById(R.id.wksixname);
        wksixcredits=view.findViewById(R.id.wksixcredits);
        wksevenlay=view.findViewById(R.id.wksevenlay);
        wksevencvc=view.findViewById(R.id.wksevencvc);
        wksevencvclay=view.findViewById(R.id.wksevencvclay);
        wksevenimage=view.findViewById(R.id.wksevenimage);
        wksevenname=view.findViewById(R.id.wksevenname);
        wksevencredits=view.findViewById(R.id.wksevencredits);
        wkeightlay=view.findViewById(R.id.wkeightlay);
        wkeightcvc=view.findViewById(R.id.wkeightcvc);
        wkeightcvclay=view.findViewById(R.id.wkeightcvclay);
        wkeightimage=view.findViewById(R.id.wkeightimage);
        wkeightname=view.findViewById(R.id.wkeightname);
        wkeightcredits=view.findViewById(R.id.wkeightcredits);
        wkninelay=view.findViewById(R.id.wkninelay);
        wkninecvc=view.findViewById(R.id.wkninecvc);
        wkninecvclay=view.findViewById(R.id.wkninecvclay);
        wknineimage=view.findViewById(R.id.wknineimage);
        wkninename=view.findViewById(R.id.wkninename);
        wkninecredits=view.findViewById(R.id.wkninecredits);
        wktenlay=view.findViewById(R.id.wktenlay);
        wktencvc=view.findViewById(R.id.wktencvc);
        wktencvclay=view.findViewById(R.id.wktencvclay);
        wktenimage=view.findViewById(R.id.wktenimage);
        wktenname=view.findViewById(R.id.wktenname);
        wktencredits=view.findViewById(R.id.wktencredits);
        wkelevenlay=view.findViewById(R.id.wkelevenlay);
        wkelevencvc=view.findViewById(R.id.wkelevencvc);
        wkelevencvclay=view.findViewById(R.id.wkelevencvclay);
        wkelevenimage=view.findViewById(R.id.wkelevenimage);
        wkelevenname=view.findViewById(R.id.wkelevenname);
        wkelevencredits=view.findViewById(R.id.wkelevencredits);
        // BAT slots seven to eleven, which complete the BAT group.
        batsevenlay=view.findViewById(R.id.batsevenlay);
        batsevencvc=view.findViewById(R.id.batsevencvc);
        batsevencvclay=view.findViewById(R.id.batsevencvclay);
        batsevenimage=view.findViewById(R.id.batsevenimage);
        batsevenname=view.findViewById(R.id.batsevenname);
        batsevencredits=view.findViewById(R.id.batsevencredits);
        bateightlay=view.findViewById(R.id.bateightlay);
        bateightcvc=view.findViewById(R.id.bateightcvc);
        bateightcvclay=view.findViewById(R.id.bateightcvclay);
        bateightimage=view.findViewById(R.id.bateightimage);
        bateightname=view.findViewById(R.id.bateightname);
        bateightcredits=view.findViewById(R.id.bateightcredits);
        batninelay=view.findViewById(R.id.batninelay);
        batninecvc=view.findViewById(R.id.batninecvc);
        batninecvclay=view.findViewById(R.id.batninecvclay);
        batnineimage=view.findViewById(R.id.batnineimage);
        batninename=view.findViewById(R.id.batninename);
        batninecredits=view.findViewById(R.id.batninecredits);
        battenlay=view.findViewById(R.id.battenlay);
        battencvc=view.findViewById(R.id.battencvc);
        battencvclay=view.findViewById(R.id.battencvclay);
        battenimage=view.findViewById(R.id.battenimage);
        battenname=view.findViewById(R.id.battenname);
        battencredits=view.findViewById(R.id.battencredits);
        batelevenlay=view.findViewById(R.id.batelevenlay);
        batelevencvc=view.findViewById(R.id.batelevencvc);
        batelevencvclay=view.findViewById(R.id.batelevencvclay);
        batelevenimage=view.findViewById(R.id.batelevenimage);
        batelevenname=view.findViewById(R.id.batelevenname);
        batelevencredits=view.findViewById(R.id.batelevencredits);
        // ALR slots six to eleven.
        alrsixlay=view.findViewById(R.id.alrsixlay);
        alrsixcvc=view.findViewById(R.id.alrsixcvc);
        alrsixcvclay=view.findViewById(R.id.alrsixcvclay);
        alrsiximage=view.findViewById(R.id.alrsiximage);
        alrsixname=view.findViewById(R.id.alrsixname);
        alrsixcredits=view.findViewById(R.id.alrsixcredits);
        alrsevenlay=view.findViewById(R.id.alrsevenlay);
        alrsevencvc=view.findViewById(R.id.alrsevencvc);
        alrsevencvclay=view.findViewById(R.id.alrsevencvclay);
        alrsevenimage=view.findViewById(R.id.alrsevenimage);
        alrsevenname=view.findViewById(R.id.alrsevenname);
        alrsevencredits=view.findViewById(R.id.alrsevencredits);
        alreightlay=view.findViewById(R.id.alreightlay);
        alreightcvc=view.findViewById(R.id.alreightcvc);
        alreightcvclay=view.findViewById(R.id.alreightcvclay);
        alreightimage=view.findViewById(R.id.alreightimage);
        alreightname=view.findViewById(R.id.alreightname);
        alreightcredits=view.findViewById(R.id.alreightcredits);
        alrninelay=view.findViewById(R.id.alrninelay);
        alrninecvc=view.findViewById(R.id.alrninecvc);
        alrninecvclay=view.findViewById(R.id.alrninecvclay);
        alrnineimage=view.findViewById(R.id.alrnineimage);
        alrninename=view.findViewById(R.id.alrninename);
        alrninecredits=view.findViewById(R.id.alrninecredits);
        alrtenlay=view.findViewById(R.id.alrtenlay);
        alrtencvc=view.findViewById(R.id.alrtencvc);
        alrtencvclay=view.findViewById(R.id.alrtencvclay);
        alrtenimage=view.findViewById(R.id.alrtenimage);
        alrtenname=view.findViewById(R.id.alrtenname);
        alrtencredits=view.findViewById(R.id.alrtencredits);
        alrelevenlay=view.findViewById(R.id.alrelevenlay);
        alrelevencvc=view.findViewById(R.id.alrelevencvc);
        alrelevencvclay=view.findViewById(R.id.alrelevencvclay);
        alrelevenimage=view.findViewById(R.id.alrelevenimage);
        alrelevenname=view.findViewById(R.id.alrelevenname);
        alrelevencredits=view.findViewById(R.id.alrelevencredits);
        // BOWL slots seven to eleven. After this block all 44 slots, six views each, are bound.
        blrsevenlay=view.findViewById(R.id.blrsevenlay);
        blrsevencvc=view.findViewById(R.id.blrsevencvc);
        blrsevencvclay=view.findViewById(R.id.blrsevencvclay);
        blrsevenimage=view.findViewById(R.id.blrsevenimage);
        blrsevenname=view.findViewById(R.id.blrsevenname);
        blrsevencredits=view.findViewById(R.id.blrsevencredits);
        blreightlay=view.findViewById(R.id.blreightlay);
        blreightcvc=view.findViewById(R.id.blreightcvc);
        blreightcvclay=view.findViewById(R.id.blreightcvclay);
        blreightimage=view.findViewById(R.id.blreightimage);
        blreightname=view.findViewById(R.id.blreightname);
        blreightcredits=view.findViewById(R.id.blreightcredits);
        blrninelay=view.findViewById(R.id.blrninelay);
        blrninecvc=view.findViewById(R.id.blrninecvc);
        blrninecvclay=view.findViewById(R.id.blrninecvclay);
        blrnineimage=view.findViewById(R.id.blrnineimage);
        blrninename=view.findViewById(R.id.blrninename);
        blrninecredits=view.findViewById(R.id.blrninecredits);
        blrtenlay=view.findViewById(R.id.blrtenlay);
        blrtencvc=view.findViewById(R.id.blrtencvc);
        blrtencvclay=view.findViewById(R.id.blrtencvclay);
        blrtenimage=view.findViewById(R.id.blrtenimage);
        blrtenname=view.findViewById(R.id.blrtenname);
        blrtencredits=view.findViewById(R.id.blrtencredits);
        blrelevenlay=view.findViewById(R.id.blrelevenlay);
        blrelevencvc=view.findViewById(R.id.blrelevencvc);
        blrelevencvclay=view.findViewById(R.id.blrelevencvclay);
        blrelevenimage=view.findViewById(R.id.blrelevenimage);
        blrelevenname=view.findViewById(R.id.blrelevenname);
        blrelevencredits=view.findViewById(R.id.blrelevencredits);
        // The footer that binddata5 writes the team sum into once its loop has ended.
        totalpoints=view.findViewById(R.id.totalpoints);


        // The close image is wired before the request starts, so the tap handler is in place as
        // soon as the view is returned.
        closeground=view.findViewById(R.id.closeground);
        closeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() removes this dialog fragment. A stats dialog opened from it is a
                // separate fragment and is not dismissed here.
                dismiss();
            }
        });
        // Started last, after every field above has been assigned, because its callback fills
        // these views. It uses the ids read in onCreate, so what appears depends only on the
        // arguments the dialog was created with.
        getteamplayers(matchid,teamid);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() can be null when the fragment is used as a plain embedded fragment rather
        // than shown as a dialog, hence the check before touching the window.
        Dialog dialog = getDialog();
        if (dialog != null)
        {
            // MATCH_PARENT on both sides makes the dialog window fill the screen. Doing this in
            // onStart, after the dialog window exists, is what lets the size take effect over the
            // theme's default.
            int width = WindowManager.LayoutParams.MATCH_PARENT;
            int height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            // Repeats the animation style set in onActivityCreated, on the same window attributes.
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
    }

    /**
     * Fetches the team's players for the match and binds them into the slots. The work happens in
     * a background call, so this method returns at once and the views are filled later by the
     * callback.
     */
    private void getteamplayers(String matchid, String teamid) {
        // The busy screen goes up before the request. Both callbacks below take it down again,
        // whether or not the response could be used.
        ProgressDialogHandler.showBusyScreen(getActivity());
        // Builds an ApiClient for the base URL that userSharedPreferences returns for the key
        // master.
        ApiClient apiInterface = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("master"));
        // Sends a JSON content type, an authorization value made of Bearer, one space and the
        // stored login token, then the two ids and Constants.appversion. For a token abc the value
        // reads "Bearer abc".
        Call<List<ViewTeamsModal>> call = apiInterface.getlivefantasyteam("application/json", "Bearer " + userSharedPreferences.getLogintoken()
                , matchid, teamid, Constants.appversion);
        // The call is enqueued only when getlivefantasyteam returned one.
        if (call != null) {
            // enqueue runs the request off the main thread. Retrofit on Android delivers these
            // callbacks on the main thread, which is what lets them set views directly.
            call.enqueue(new Callback<List<ViewTeamsModal>>() {
                @Override
                public void onResponse(Call<List<ViewTeamsModal>> call, Response<List<ViewTeamsModal>> response) {
                    // isSuccessful is true only for HTTP status codes 200 to 299. For any other
                    // status nothing is bound and the slots keep their layout state.
                    if (response.isSuccessful()) {
                        // body() is the decoded list. A successful response with no body gives
                        // null here, and binddata5 then ends in its catch block when it tries to
                        // copy it.
                        List<ViewTeamsModal> list = response.body();

                        // Binding goes through the static bindPlayers with this dialog instance,
                        // which only forwards to binddata5.
                        bindPlayers(LiveViewTeamDialog.this, list);
                    }
                    // Hidden only after binding returns, so the busy screen stays up until every
                    // slot has been filled or binding has stopped on an exception.
                    ProgressDialogHandler.hideBusyScreen();
                }

                @Override
                public void onFailure(Call<List<ViewTeamsModal>> call, Throwable t) {
                    // Network errors and failures to decode the body arrive here. Only the busy
                    // screen is cleared, and the dialog stays open with no slot filled.
                    ProgressDialogHandler.hideBusyScreen();
                }
            });
        }
    }

    /**
     * Static entry point that hands the list to the given dialog's binddata5 and adds no logic of
     * its own. The dialog argument must not be null.
     */
    public static void bindPlayers(LiveViewTeamDialog checkTeamDialog,List<ViewTeamsModal> list) {
     checkTeamDialog.binddata5(list);

    }
    /**
     * Puts each player of the response into a slot and shows the team sum. Four counters, one per
     * type, each start at 1 and give the slot number for the next player of that type. All the
     * work is inside one try, so an exception from any player stops the loop, skips the footer
     * text and is logged by the catch at the end. Slots filled before the failure stay filled.
     */
    private void binddata5(List<ViewTeamsModal> response) {
        try {


        // The loop walks a copy of the response rather than the list returned by the call. Copying
        // a null response makes addAll throw, which goes straight to the catch.
        List<ViewTeamsModal> list=new ArrayList<>();
        list.addAll(response);
        // bati, blri, alri and keep are the next free slot numbers of the BAT, BOWL, ALR and WK
        // groups. Each one only grows and never wraps, so a twelfth player of one type matches no
        // slot test and is not shown, though its points still go into the sum.
        int bati=1,blri=1,alri=1,keep=1;
        // The iterator is raw, so each element is cast back to ViewTeamsModal below.
        Iterator i=list.iterator();
        while(i.hasNext())
        {
            // dakmodel is a new local on every pass. That lets each click listener created below
            // keep the player it was made for, instead of seeing the last player of the loop.
            ViewTeamsModal dakmodel=(ViewTeamsModal)i.next();
            // A null total is skipped rather than added. Example: totals of 40.5, null and 12.0
            // take teamtotalpoints from 0.0 to 52.5.
            if(dakmodel.getTotalpoints()!=null){
                teamtotalpoints=teamtotalpoints+dakmodel.getTotalpoints();
            }

            // equalsIgnoreCase makes bat and Bat match as well. The four type tests are exclusive
            // and tried in the order BAT, BOWL, ALR, WK. A type that matches none of them gets no
            // slot and moves no counter. A null player type throws here and ends binding through
            // the catch.
            if(dakmodel.getPlayertype().equalsIgnoreCase("BAT"))
            {
                // Takes the first BAT player in response order. Trace: for types BAT, WK, BAT, the
                // first element lands here, the WK one goes to WK slot one, and the third takes
                // BAT slot two, because only BAT players move bati.
                if(bati==1)
                {
                    // The points text is the total concatenated with POINTS, so 23.5 shows as 23.5
                    // POINTS and 10.0 as 10.0 POINTS.
                    batonename.setText(dakmodel.getPlayername());
                    batonecredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    // Only a teamtype of team1, in any letter case, selects the team-one image and
                    // name background. Every other value, including team2, falls to the team-two
                    // drawables.
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                        batoneimage.setImageResource(R.drawable.playerteamone);
                        batonename.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        batoneimage.setImageResource(R.drawable.playerteamtwo);
                        batonename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    // The badge text and background are set only when a flag is true. Nothing here
                    // hides the badge, so a player with neither flag leaves it at whatever
                    // visibility the layout gives it.
                    if(dakmodel.getIscaptain())
                    {
                        batonecvc.setText("C");
                        batonecvc.setBackgroundResource(R.drawable.captainground);
                        batonecvc.setVisibility(View.VISIBLE);
                    }
                    // This test runs after the captain test. A player flagged both ways therefore
                    // ends with VC text on vicecaptainground, because the second assignment
                    // overwrites the first.
                    if(dakmodel.getIsvicecaptain())
                    {
                        batonecvc.setText("VC");
                        batonecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        batonecvc.setVisibility(View.VISIBLE);
                    }
                    // Making the lay container visible is the step that shows the slot. Slots that
                    // no player reaches are not touched anywhere in this method.
                    batonelay.setVisibility(View.VISIBLE);
                    // setOnClickListener replaces any earlier listener on this row, so the row
                    // opens stats for the player last bound to it.
                    batonelay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // getPlayerid is read when the row is tapped, not when it is bound,
                            // from the dakmodel captured for this slot.
                            showplayerstats(dakmodel.getPlayerid());
                        }
                    });
                }
                else   if(bati==2)
                {
                    // Takes the second BAT player. With response types BOWL, BAT, ALR, BAT, the
                    // fourth element fills this slot: the BOWL and ALR entries advance only their
                    // own counters, and the first BAT entry has already moved bati from 1 to 2.
                    battwoname.setText(dakmodel.getPlayername());
                    battwocredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                        battwoimage.setImageResource(R.drawable.playerteamone);
                        battwoname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        battwoimage.setImageResource(R.drawable.playerteamtwo);
                        battwoname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(dakmodel.getIscaptain())
                    {
                        battwocvc.setText("C");
                        battwocvc.setBackgroundResource(R.drawable.captainground);
                        battwocvc.setVisibility(View.VISIBLE);
                    }
                    if(dakmodel.getIsvicecaptain())
                    {
                        battwocvc.setText("VC");
                        battwocvc.setBackgroundResource(R.drawable.vicecaptainground);
                        battwocvc.setVisibility(View.VISIBLE);
                    }
                    battwolay.setVisibility(View.VISIBLE);
                    battwolay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(dakmodel.getPlayerid());

                        }
                    });
                }
                else   if(bati==3)
                {
                    // Takes the third BAT player, wherever it sits in the response. If BAT players
                    // are at positions 1, 5 and 9, position 9 fills this slot. The team, badge and
                    // click steps are those of slot one, written against the batthree views.
                    batthreename.setText(dakmodel.getPlayername());
                    batthreecredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                        batthreeimage.setImageResource(R.drawable.playerteamone);
                        batthreename.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        batthreeimage.setImageResource(R.drawable.playerteamtwo);
                        batthreename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(dakmodel.getIscaptain())
                    {
                        batthreecvc.setText("C");
                        batthreecvc.setBackgroundResource(R.drawable.captainground);
                        batthreecvc.setVisibility(View.VISIBLE);
                    }
                    if(dakmodel.getIsvicecaptain())
                    {
                        batthreecvc.setText("VC");
                        batthreecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        batthreecvc.setVisibility(View.VISIBLE);
                    }
                    batthreelay.setVisibility(View.VISIBLE);
                    batthreelay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(dakmodel.getPlayerid());
                        }
                    });
                }
                else   if(bati==4)
                {
                    // Fourth BAT slot. As in every slot, a captain flag alone gives C on
                    // captainground, a vice-captain flag alone gives VC on vicecaptainground, and
                    // both flags give VC.
                    batfourname.setText(dakmodel.getPlayername());
                    batfourcredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                        batfourimage.setImageResource(R.drawable.playerteamone);
                        batfourname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        batfourimage.setImageResource(R.drawable.playerteamtwo);
                        batfourname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(dakmodel.getIscaptain())
                    {
                        batfourcvc.setText("C");
                        batfourcvc.setBackgroundResource(R.drawable.captainground);
                        batfourcvc.setVisibility(View.VISIBLE);
                    }
                    if(dakmodel.getIsvicecaptain())
                    {
                        batfourcvc.setText("VC");
                        batfourcvc.setBackgroundResource(R.drawable.vicecaptainground);
                        batfourcvc.setVisibility(View.VISIBLE);
                    }
                    batfourlay.setVisibility(View.VISIBLE);
                    batfourlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(dakmodel.getPlayerid());
                        }
                    });
                }

                else     if(bati==5)
                {
                    // From slot five on in the BAT group, the image is first set to playerteamone
                    // here. The team branch below always sets it again, so the image shown still
                    // depends only on teamtype.
                    batfiveimage.setImageResource(R.drawable.playerteamone);
                    batfivename.setText(dakmodel.getPlayername());
                    batfivecredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                        batfiveimage.setImageResource(R.drawable.playerteamone);
                        batfivename.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        batfiveimage.setImageResource(R.drawable.playerteamtwo);
                        batfivename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(dakmodel.getIscaptain())
                    {
                        batfivecvc.setText("C");
                        batfivecvc.setBackgroundResource(R.drawable.captainground);
                        batfivecvc.setVisibility(View.VISIBLE);
                    }
                    if(dakmodel.getIsvicecaptain())
                    {
                        batfivecvc.setText("VC");
                        batfivecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        batfivecvc.setVisibility(View.VISIBLE);
                    }
                    batfivelay.setVisibility(View.VISIBLE);
                    batfivelay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(dakmodel.getPlayerid());
                        }
                    });
                }
                else   if(bati==6)
                {
                    // Sixth BAT slot, reached when bati is 6 after five BAT players. Its click
                    // listener opens stats with the matchid from the arguments and this player's
                    // id.
                    batsiximage.setImageResource(R.drawable.playerteamone);
                    batsixname.setText(dakmodel.getPlayername());
                    batsixcredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                        batsiximage.setImageResource(R.drawable.playerteamone);
                        batsixname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        batsiximage.setImageResource(R.drawable.playerteamtwo);
                        batsixname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(dakmodel.getIscaptain())
                    {
                        batsixcvc.setText("C");
                        batsixcvc.setBackgroundResource(R.drawable.captainground);
                        batsixcvc.setVisibility(View.VISIBLE);
                    }
                    if(dakmodel.getIsvicecaptain())
                    {
                        batsixcvc.setText("VC");
                        batsixcvc.setBackgroundResource(R.drawable.vicecaptainground);
                        batsixcvc.setVisibility(View.VISIBLE);
                    }
                    batsixlay.setVisibility(View.VISIBLE);
                    batsixlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(dakmodel.getPlayerid());
                        }
                    });
                }
                else   if(bati==7)
                {
                    // Seventh BAT slot, whose views come from the second BAT block in
                    // onCreateView. If that block did not bind a view, the null field makes this
                    // line throw into the catch and the remaining players are left unplaced.
                    batsevenimage.setImageResource(R.drawable.playerteamone);
                    batsevenname.setText(dakmodel.getPlayername());
                    batsevencredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                        batsevenimage.setImageResource(R.drawable.playerteamone);
                        batsevenname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        batsevenimage.setImageResource(R.drawable.playerteamtwo);
                        batsevenname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(dakmodel.getIscaptain())
                    {
                        batsevencvc.setText("C");
                        batsevencvc.setBackgroundResource(R.drawable.captainground);
                        batsevencvc.setVisibility(View.VISIBLE);
                    }
                    if(dakmodel.getIsvicecaptain())
                    {
                        batsevencvc.setText("VC");
                        batsevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                        batsevencvc.setVisibility(View.VISIBLE);
                    }
                    batsevenlay.setVisibility(View.VISIBLE);
                    batsevenlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(dakmodel.getPlayerid());
                        }
                    });
                }
                else   if(bati==8)
                {
                    // Eighth BAT slot. Its points text and the footer sum are set separately: the
                    // text prints the player's total as it is, while the sum only takes it when it
                    // is not null.
                    bateightimage.setImageResource(R.drawable.playerteamone);
                    bateightname.setText(dakmodel.getPlayername());
                    bateightcredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                        bateightimage.setImageResource(R.drawable.playerteamone);
                        bateightname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        bateightimage.setImageResource(R.drawable.playerteamtwo);
                        bateightname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(dakmodel.getIscaptain())
                    {
                        bateightcvc.setText("C");
                        bateightcvc.setBackgroundResource(R.drawable.captainground);
                        bateightcvc.setVisibility(View.VISIBLE);
                    }
                    if(dakmodel.getIsvicecaptain())
                    {
                        bateightcvc.setText("VC");
                        bateightcvc.setBackgroundResource(R.drawable.vicecaptainground);
                        bateightcvc.setVisibility(View.VISIBLE);
                    }
                    bateightlay.setVisibility(View.VISIBLE);
                    bateightlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(dakmodel.getPlayerid());
                        }
                    });
                }
                else   if(bati==9)
                {
                    // Ninth BAT slot. With eleven slots per type, the group has room for two more
                    // BAT players after this one.
                    batnineimage.setImageResource(R.drawable.playerteamone);
                    batninename.setText(dakmodel.getPlayername());
                    batninecredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                        batnineimage.setImageResource(R.drawable.playerteamone);
                        batninename.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        batnineimage.setImageResource(R.drawable.playerteamtwo);
                        batninename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(dakmodel.getIscaptain())
                    {
                        batninecvc.setText("C");
                        batninecvc.setBackgroundResource(R.drawable.captainground);
                        batninecvc.setVisibility(View.VISIBLE);
                    }
                    if(dakmodel.getIsvicecaptain())
                    {
                        batninecvc.setText("VC");
                        batninecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        batninecvc.setVisibility(View.VISIBLE);
                    }
                    batninelay.setVisibility(View.VISIBLE);
                    batninelay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(dakmodel.getPlayerid());
                        }
                    });
                }
                else   if(bati==10)
                {
                    // Tenth BAT slot, reached after nine BAT players have been placed in response
                    // order.
                    battenimage.setImageResource(R.drawable.playerteamone);
                    battenname.setText(dakmodel.getPlayername());
                    battencredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                        battenimage.setImageResource(R.drawable.playerteamone);
                        battenname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        battenimage.setImageResource(R.drawable.playerteamtwo);
                        battenname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(dakmodel.getIscaptain())
                    {
                        battencvc.setText("C");
                        battencvc.setBackgroundResource(R.drawable.captainground);
                        battencvc.setVisibility(View.VISIBLE);
                    }
                    if(dakmodel.getIsvicecaptain())
                    {
                        battencvc.setText("VC");
                        battencvc.setBackgroundResource(R.drawable.vicecaptainground);
                        battencvc.setVisibility(View.VISIBLE);
                    }
                    battenlay.setVisibility(View.VISIBLE);
                    battenlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(dakmodel.getPlayerid());
                        }
                    });
                }
                else   if(bati==11)
                {
                     // Last BAT slot. The full group holds eleven BAT players, which together with
                     // the other three groups gives 44 positions on screen.
                     batelevenimage.setImageResource(R.drawable.playerteamone);
                     batelevenname.setText(dakmodel.getPlayername());
                    batelevencredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                        batelevenimage.setImageResource(R.drawable.playerteamone);
                        batelevenname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        batelevenimage.setImageResource(R.drawable.playerteamtwo);
                        batelevenname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(dakmodel.getIscaptain())
                    {
                        batelevencvc.setText("C");
                        batelevencvc.setBackgroundResource(R.drawable.captainground);
                        batelevencvc.setVisibility(View.VISIBLE);
                    }
                    if(dakmodel.getIsvicecaptain())
                    {
                        batelevencvc.setText("VC");
                        batelevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                        batelevencvc.setVisibility(View.VISIBLE);
                    }
                    batelevenlay.setVisibility(View.VISIBLE);
                    batelevenlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(dakmodel.getPlayerid());
                        }
                    });
                }
                // bati moves after the slot chain, so it counts every BAT player, placed or not,
                // and the next BAT entry targets the following slot.
                bati++;
            }
            else if(dakmodel.getPlayertype().equalsIgnoreCase("BOWL"))
            {
                // The BOWL group mirrors BAT slot for slot, using blri and the blr views. The type
                // string must equal BOWL, ignoring case.
                if(blri==1)
                {
                    // First BOWL player. A response of BAT, BAT, BOWL puts its third element here,
                    // since the earlier BAT entries never touch blri.
                    blronename.setText(dakmodel.getPlayername());
                    blronecredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                        blroneimage.setImageResource(R.drawable.playerteamone);
                        blronename.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        blroneimage.setImageResource(R.drawable.playerteamtwo);
                        blronename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(dakmodel.getIscaptain())
                    {
                        blronecvc.setText("C");
                        blronecvc.setBackgroundResource(R.drawable.captainground);
                        blronecvc.setVisibility(View.VISIBLE);
                    }
                    if(dakmodel.getIsvicecaptain())
                    {
                        blronecvc.setText("VC");
                        blronecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        blronecvc.setVisibility(View.VISIBLE);
                    }
                    blronelay.setVisibility(View.VISIBLE);
                    blronelay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(dakmodel.getPlayerid());
                        }
                    });
                }
                else   if(blri==2)
                {
                    // Second BOWL slot. For a total of 31.0 the credits text reads 31.0 POINTS,
                    // and the footer sum grows by 31.0.
                    blrtwoname.setText(dakmodel.getPlayername());
                    blrtwocredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                       blrtwoimage.setImageResource(R.drawable.playerteamone);
                        blrtwoname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        blrtwoimage.setImageResource(R.drawable.playerteamtwo);
                        blrtwoname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(dakmodel.getIscaptain())
                    {
                        blrtwocvc.setText("C");
                        blrtwocvc.setBackgroundResource(R.drawable.captainground);
                        blrtwocvc.setVisibility(View.VISIBLE);
                    }
                    if(dakmodel.getIsvicecaptain())
                    {
                        blrtwocvc.setText("VC");
                        blrtwocvc.setBackgroundResource(R.drawable.vicecaptainground);
                        blrtwocvc.setVisibility(View.VISIBLE);
                    }
                    blrtwolay.setVisibility(View.VISIBLE);
                    blrtwolay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(dakmodel.getPlayerid());
                        }
                    });
                }
                else   if(blri==3)
                {
                    // Third BOWL slot. The name background is teamoneground for a team1 player and
                    // teamtwoground for any other teamtype value.
                    blrthreename.setText(dakmodel.getPlayername());
                    blrthreecredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                        blrthreeimage.setImageResource(R.drawable.playerteamone);
                        blrthreename.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        blrthreeimage.setImageResource(R.drawable.playerteamtwo);
                        blrthreename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(dakmodel.getIscaptain())
                    {
                        blrthreecvc.setText("C");
                        blrthreecvc.setBackgroundResource(R.drawable.captainground);
                        blrthreecvc.setVisibility(View.VISIBLE);
                    }
                    if(dakmodel.getIsvicecaptain())
                    {
                        blrthreecvc.setText("VC");
                        blrthreecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        blrthreecvc.setVisibility(View.VISIBLE);
                    }
                    blrthreelay.setVisibility(View.VISIBLE);
                    blrthreelay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(dakmodel.getPlayerid());
                        }
                    });
                }
                else   if(blri==4)
                {
                    // Fourth BOWL slot. A row gets its click listener only when it is filled, so
                    // an unfilled slot has no listener set by this method.
                    blrfourname.setText(dakmodel.getPlayername());
                    blrfourcredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                        blrfourimage.setImageResource(R.drawable.playerteamone);
                        blrfourname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        blrfourimage.setImageResource(R.drawable.playerteamtwo);
                        blrfourname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(dakmodel.getIscaptain())
                    {
                        blrfourcvc.setText("C");
                        blrfourcvc.setBackgroundResource(R.drawable.captainground);
                        blrfourcvc.setVisibility(View.VISIBLE);
                    }
                    if(dakmodel.getIsvicecaptain())
                    {
                        blrfourcvc.setText("VC");
                        blrfourcvc.setBackgroundResource(R.drawable.vicecaptainground);
                        blrfourcvc.setVisibility(View.VISIBLE);
                    }
                    blrfourlay.setVisibility(View.VISIBLE);
                    blrfourlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(dakmodel.getPlayerid());
                        }
                    });
                }

                else     if(blri==5)
                {
                    // As in the BAT group, BOWL slots five to eleven set playerteamone before the
                    // team branch, which replaces it for team-two players.
                    blrfiveimage.setImageResource(R.drawable.playerteamone);
                    blrfivename.setText(dakmodel.getPlayername());
                    blrfivecredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                        blrfiveimage.setImageResource(R.drawable.playerteamone);
                        blrfivename.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        blrfiveimage.setImageResource(R.drawable.playerteamtwo);
                        blrfivename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(dakmodel.getIscaptain())
                    {
                        blrfivecvc.setText("C");
                        blrfivecvc.setBackgroundResource(R.drawable.captainground);
                        blrfivecvc.setVisibility(View.VISIBLE);
                    }
                    if(dakmodel.getIsvicecaptain())
                    {
                        blrfivecvc.setText("VC");
                        blrfivecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        blrfivecvc.setVisibility(View.VISIBLE);
                    }
                    blrfivelay.setVisibility(View.VISIBLE);
                    blrfivelay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(dakmodel.getPlayerid());
                        }
                    });
                }
                else   if(blri==6)
                {
                    // Sixth BOWL slot, filled once five BOWL players have been placed, however
                    // many other types came between them.
                    blrsiximage.setImageResource(R.drawable.playerteamone);
                    blrsixname.setText(dakmodel.getPlayername());
                    blrsixcredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                        blrsiximage.setImageResource(R.drawable.playerteamone);
                        blrsixname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        blrsiximage.setImageResource(R.drawable.playerteamtwo);
                        blrsixname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(dakmodel.getIscaptain())
                    {
                        blrsixcvc.setText("C");
                        blrsixcvc.setBackgroundResource(R.drawable.captainground);
                        blrsixcvc.setVisibility(View.VISIBLE);
                    }
                    if(dakmodel.getIsvicecaptain())
                    {
                        blrsixcvc.setText("VC");
                        blrsixcvc.setBackgroundResource(R.drawable.vicecaptainground);
                        blrsixcvc.setVisibility(View.VISIBLE);
                    }
                    blrsixlay.setVisibility(View.VISIBLE);
                    blrsixlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(dakmodel.getPlayerid());
                        }
                    });
                }
                else   if(blri==7)
                {
                    // Seventh BOWL slot, one of the views looked up in the last block of
                    // onCreateView.
                    blrsevenimage.setImageResource(R.drawable.playerteamone);
                    blrsevenname.setText(dakmodel.getPlayername());
                    blrsevencredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                        blrsevenimage.setImageResource(R.drawable.playerteamone);
                        blrsevenname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        blrsevenimage.setImageResource(R.drawable.playerteamtwo);
                        blrsevenname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(dakmodel.getIscaptain())
                    {
                        blrsevencvc.setText("C");
                        blrsevencvc.setBackgroundResource(R.drawable.captainground);
                        blrsevencvc.setVisibility(View.VISIBLE);
                    }
                    if(dakmodel.getIsvicecaptain())
                    {
                        blrsevencvc.setText("VC");
                        blrsevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                        blrsevencvc.setVisibility(View.VISIBLE);
                    }
                    blrsevenlay.setVisibility(View.VISIBLE);
                    blrsevenlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(dakmodel.getPlayerid());
                        }
                    });
                }
                else   if(blri==8)
                {
                    // Eighth BOWL slot. Badge example: captain true and vice-captain false shows
                    // C, captain false and vice-captain true shows VC.
                    blreightimage.setImageResource(R.drawable.playerteamone);
                    blreightname.setText(dakmodel.getPlayername());
                    blreightcredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                        blreightimage.setImageResource(R.drawable.playerteamone);
                        blreightname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        blreightimage.setImageResource(R.drawable.playerteamtwo);
                        blreightname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(dakmodel.getIscaptain())
                    {
                        blreightcvc.setText("C");
                        blreightcvc.setBackgroundResource(R.drawable.captainground);
                        blreightcvc.setVisibility(View.VISIBLE);
                    }
                    if(dakmodel.getIsvicecaptain())
                    {
                        blreightcvc.setText("VC");
                        blreightcvc.setBackgroundResource(R.drawable.vicecaptainground);
                        blreightcvc.setVisibility(View.VISIBLE);
                    }
                    blreightlay.setVisibility(View.VISIBLE);
                    blreightlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(dakmodel.getPlayerid());
                        }
                    });
                }
                else   if(blri==9)
                {
                    // Ninth BOWL slot. Ninth means nine BOWL entries so far, not the ninth element
                    // of the response.
                    blrnineimage.setImageResource(R.drawable.playerteamone);
                    blrninename.setText(dakmodel.getPlayername());
                    blrninecredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                        blrnineimage.setImageResource(R.drawable.playerteamone);
                        blrninename.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        blrnineimage.setImageResource(R.drawable.playerteamtwo);
                        blrninename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(dakmodel.getIscaptain())
                    {
                        blrninecvc.setText("C");
                        blrninecvc.setBackgroundResource(R.drawable.captainground);
                        blrninecvc.setVisibility(View.VISIBLE);
                    }
                    if(dakmodel.getIsvicecaptain())
                    {
                        blrninecvc.setText("VC");
                        blrninecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        blrninecvc.setVisibility(View.VISIBLE);
                    }
                    blrninelay.setVisibility(View.VISIBLE);
                    blrninelay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(dakmodel.getPlayerid());
                        }
                    });
                }
                else   if(blri==10)
                {
                    // Tenth BOWL slot. A tap opens a ViewCricketPLayerStat dialog for this player
                    // on top of the current one.
                    blrtenimage.setImageResource(R.drawable.playerteamone);
                    blrtenname.setText(dakmodel.getPlayername());
                    blrtencredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                        blrtenimage.setImageResource(R.drawable.playerteamone);
                        blrtenname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        blrtenimage.setImageResource(R.drawable.playerteamtwo);
                        blrtenname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(dakmodel.getIscaptain())
                    {
                        blrtencvc.setText("C");
                        blrtencvc.setBackgroundResource(R.drawable.captainground);
                        blrtencvc.setVisibility(View.VISIBLE);
                    }
                    if(dakmodel.getIsvicecaptain())
                    {
                        blrtencvc.setText("VC");
                        blrtencvc.setBackgroundResource(R.drawable.vicecaptainground);
                        blrtencvc.setVisibility(View.VISIBLE);
                    }
                    blrtenlay.setVisibility(View.VISIBLE);
                    blrtenlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(dakmodel.getPlayerid());
                        }
                    });
                }
                else   if(blri==11)
                {
                    // Eleventh and last BOWL slot. Once blri passes 11, later BOWL players match
                    // none of these tests.
                    blrelevenimage.setImageResource(R.drawable.playerteamone);
                    blrelevenname.setText(dakmodel.getPlayername());
                    blrelevencredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                        blrelevenimage.setImageResource(R.drawable.playerteamone);
                        blrelevenname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        blrelevenimage.setImageResource(R.drawable.playerteamtwo);
                        blrelevenname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(dakmodel.getIscaptain())
                    {
                        blrelevencvc.setText("C");
                        blrelevencvc.setBackgroundResource(R.drawable.captainground);
                        blrelevencvc.setVisibility(View.VISIBLE);
                    }
                    if(dakmodel.getIsvicecaptain())
                    {
                        blrelevencvc.setText("VC");
                        blrelevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                        blrelevencvc.setVisibility(View.VISIBLE);
                    }
                    blrelevenlay.setVisibility(View.VISIBLE);
                    blrelevenlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(dakmodel.getPlayerid());
                        }
                    });
                }
                // blri advances for every BOWL player, so it always equals the number of BOWL
                // entries seen so far plus one.
                blri++   ;
            }
            else   if(dakmodel.getPlayertype().equalsIgnoreCase("ALR"))
            {
                // ALR players use alri and the alr views. Unlike the BAT and BOWL groups, no ALR
                // slot sets a default image before the team branch. The result is the same,
                // because the branch always sets one.
                if(alri==1)
                {
                    // First ALR player. A response of BAT, ALR, BOWL, ALR puts the second element
                    // here and the fourth into ALR slot two.
                    alronename.setText(dakmodel.getPlayername());
                    alronecredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                        alroneimage.setImageResource(R.drawable.playerteamone);
                        alronename.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        alroneimage.setImageResource(R.drawable.playerteamtwo);
                        alronename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(dakmodel.getIscaptain())
                    {
                        alronecvc.setText("C");
                        alronecvc.setBackgroundResource(R.drawable.captainground);
                        alronecvc.setVisibility(View.VISIBLE);
                    }
                    if(dakmodel.getIsvicecaptain())
                    {
                        alronecvc.setText("VC");
                        alronecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        alronecvc.setVisibility(View.VISIBLE);
                    }
                    alronelay.setVisibility(View.VISIBLE);
                    alronelay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(dakmodel.getPlayerid());
                        }
                    });
                }
                else   if(alri==2)
                {
                    // Second ALR slot. The points text and the footer sum use the same total, so a
                    // player with 7.5 shows 7.5 POINTS and adds exactly 7.5.
                    alrtwoname.setText(dakmodel.getPlayername());
                    alrtwocredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                        alrtwoimage.setImageResource(R.drawable.playerteamone);
                        alrtwoname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        alrtwoimage.setImageResource(R.drawable.playerteamtwo);
                        alrtwoname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(dakmodel.getIscaptain())
                    {
                        alrtwocvc.setText("C");
                        alrtwocvc.setBackgroundResource(R.drawable.captainground);
                        alrtwocvc.setVisibility(View.VISIBLE);
                    }
                    if(dakmodel.getIsvicecaptain())
                    {
                        alrtwocvc.setText("VC");
                        alrtwocvc.setBackgroundResource(R.drawable.vicecaptainground);
                        alrtwocvc.setVisibility(View.VISIBLE);
                    }
                    alrtwolay.setVisibility(View.VISIBLE);
                    alrtwolay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(dakmodel.getPlayerid());
                        }
                    });
                }
                else   if(alri==3)
                {
                    // Third ALR slot. teamtype is compared ignoring case, so TEAM1 also counts as
                    // team one.
                    alrthreename.setText(dakmodel.getPlayername());
                    alrthreecredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                        alrthreeimage.setImageResource(R.drawable.playerteamone);
                        alrthreename.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        alrthreeimage.setImageResource(R.drawable.playerteamtwo);
                        alrthreename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(dakmodel.getIscaptain())
                    {
                        alrthreecvc.setText("C");
                        alrthreecvc.setBackgroundResource(R.drawable.captainground);
                        alrthreecvc.setVisibility(View.VISIBLE);
                    }
                    if(dakmodel.getIsvicecaptain())
                    {
                        alrthreecvc.setText("VC");
                        alrthreecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        alrthreecvc.setVisibility(View.VISIBLE);
                    }
                    alrthreelay.setVisibility(View.VISIBLE);
                    alrthreelay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(dakmodel.getPlayerid());
                        }
                    });
                }
                else   if(alri==4)
                {
                    // Fourth ALR slot, filled once three ALR players have been placed.
                    alrfourname.setText(dakmodel.getPlayername());
                    alrfourcredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                        alrfourimage.setImageResource(R.drawable.playerteamone);
                        alrfourname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        alrfourimage.setImageResource(R.drawable.playerteamtwo);
                        alrfourname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(dakmodel.getIscaptain())
                    {
                        alrfourcvc.setText("C");
                        alrfourcvc.setBackgroundResource(R.drawable.captainground);
                        alrfourcvc.setVisibility(View.VISIBLE);
                    }
                    if(dakmodel.getIsvicecaptain())
                    {
                        alrfourcvc.setText("VC");
                        alrfourcvc.setBackgroundResource(R.drawable.vicecaptainground);
                        alrfourcvc.setVisibility(View.VISIBLE);
                    }
                    alrfourlay.setVisibility(View.VISIBLE);
                    alrfourlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(dakmodel.getPlayerid());
                        }
                    });
                }

                else     if(alri==5)
                {
                    // Fifth ALR slot. From here on the steps are those of the first four ALR
                    // slots, with no extra default image.
                    alrfivename.setText(dakmodel.getPlayername());
                    alrfivecredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                        alrfiveimage.setImageResource(R.drawable.playerteamone);
                        alrfivename.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        alrfiveimage.setImageResource(R.drawable.playerteamtwo);
                        alrfivename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(dakmodel.getIscaptain())
                    {
                        alrfivecvc.setText("C");
                        alrfivecvc.setBackgroundResource(R.drawable.captainground);
                        alrfivecvc.setVisibility(View.VISIBLE);
                    }
                    if(dakmodel.getIsvicecaptain())
                    {
                        alrfivecvc.setText("VC");
                        alrfivecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        alrfivecvc.setVisibility(View.VISIBLE);
                    }
                    alrfivelay.setVisibility(View.VISIBLE);
                    alrfivelay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(dakmodel.getPlayerid());
                        }
                    });
                }
                else   if(alri==6)
                {
                    // Sixth ALR slot. Like every row, its tap target is the alrsixlay container,
                    // not the image or the name.
                    alrsixname.setText(dakmodel.getPlayername());
                    alrsixcredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                        alrsiximage.setImageResource(R.drawable.playerteamone);
                        alrsixname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        alrsiximage.setImageResource(R.drawable.playerteamtwo);
                        alrsixname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(dakmodel.getIscaptain())
                    {
                        alrsixcvc.setText("C");
                        alrsixcvc.setBackgroundResource(R.drawable.captainground);
                        alrsixcvc.setVisibility(View.VISIBLE);
                    }
                    if(dakmodel.getIsvicecaptain())
                    {
                        alrsixcvc.setText("VC");
                        alrsixcvc.setBackgroundResource(R.drawable.vicecaptainground);
                        alrsixcvc.setVisibility(View.VISIBLE);
                    }
                    alrsixlay.setVisibility(View.VISIBLE);
                    alrsixlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(dakmodel.getPlayerid());
                        }
                    });
                }
                else   if(alri==7)
                {
                    // Seventh ALR slot. Its views are bound in the ALR block of onCreateView that
                    // follows the BAT slots seven to eleven.
                    alrsevenname.setText(dakmodel.getPlayername());
                    alrsevencredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                        alrsevenimage.setImageResource(R.drawable.playerteamone);
                        alrsevenname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        alrsevenimage.setImageResource(R.drawable.playerteamtwo);
                        alrsevenname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(dakmodel.getIscaptain())
                    {
                        alrsevencvc.setText("C");
                        alrsevencvc.setBackgroundResource(R.drawable.captainground);
                        alrsevencvc.setVisibility(View.VISIBLE);
                    }
                    if(dakmodel.getIsvicecaptain())
                    {
                        alrsevencvc.setText("VC");
                        alrsevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                        alrsevencvc.setVisibility(View.VISIBLE);
                    }
                    alrsevenlay.setVisibility(View.VISIBLE);
                    alrsevenlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(dakmodel.getPlayerid());
                        }
                    });
                }
                else   if(alri==8)
                {
                    // Eighth ALR slot. A player with neither flag leaves alreightcvc as the layout
                    // left it.
                    alreightname.setText(dakmodel.getPlayername());
                    alreightcredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                        alreightimage.setImageResource(R.drawable.playerteamone);
                        alreightname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        alreightimage.setImageResource(R.drawable.playerteamtwo);
                        alreightname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(dakmodel.getIscaptain())
                    {
                        alreightcvc.setText("C");
                        alreightcvc.setBackgroundResource(R.drawable.captainground);
                        alreightcvc.setVisibility(View.VISIBLE);
                    }
                    if(dakmodel.getIsvicecaptain())
                    {
                        alreightcvc.setText("VC");
                        alreightcvc.setBackgroundResource(R.drawable.vicecaptainground);
                        alreightcvc.setVisibility(View.VISIBLE);
                    }
                    alreightlay.setVisibility(View.VISIBLE);
                    alreightlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(dakmodel.getPlayerid());
                        }
                    });
                }
                else   if(alri==9)
                {
                    // Ninth ALR slot, reached when alri is 9.
                    alrninename.setText(dakmodel.getPlayername());
                    alrninecredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                        alrnineimage.setImageResource(R.drawable.playerteamone);
                        alrninename.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        alrnineimage.setImageResource(R.drawable.playerteamtwo);
                        alrninename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(dakmodel.getIscaptain())
                    {
                        alrninecvc.setText("C");
                        alrninecvc.setBackgroundResource(R.drawable.captainground);
                        alrninecvc.setVisibility(View.VISIBLE);
                    }
                    if(dakmodel.getIsvicecaptain())
                    {
                        alrninecvc.setText("VC");
                        alrninecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        alrninecvc.setVisibility(View.VISIBLE);
                    }
                    alrninelay.setVisibility(View.VISIBLE);
                    alrninelay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(dakmodel.getPlayerid());
                        }
                    });
                }
                else   if(alri==10)
                {
                    // Tenth ALR slot. Its click listener captures this pass's dakmodel, so it
                    // still opens the right player after the loop has moved on.
                    alrtenname.setText(dakmodel.getPlayername());
                    alrtencredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                        alrtenimage.setImageResource(R.drawable.playerteamone);
                        alrtenname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        alrtenimage.setImageResource(R.drawable.playerteamtwo);
                        alrtenname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(dakmodel.getIscaptain())
                    {
                        alrtencvc.setText("C");
                        alrtencvc.setBackgroundResource(R.drawable.captainground);
                        alrtencvc.setVisibility(View.VISIBLE);
                    }
                    if(dakmodel.getIsvicecaptain())
                    {
                        alrtencvc.setText("VC");
                        alrtencvc.setBackgroundResource(R.drawable.vicecaptainground);
                        alrtencvc.setVisibility(View.VISIBLE);
                    }
                    alrtenlay.setVisibility(View.VISIBLE);
                    alrtenlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(dakmodel.getPlayerid());
                        }
                    });
                }
                else   if(alri==11)
                {
                    // Eleventh ALR slot. After it alri becomes 12, and further ALR players stay
                    // off screen while still counting toward the sum.
                    alrelevenname.setText(dakmodel.getPlayername());
                    alrelevencredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                        alrelevenimage.setImageResource(R.drawable.playerteamone);
                        alrelevenname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        alrelevenimage.setImageResource(R.drawable.playerteamtwo);
                        alrelevenname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(dakmodel.getIscaptain())
                    {
                        alrelevencvc.setText("C");
                        alrelevencvc.setBackgroundResource(R.drawable.captainground);
                        alrelevencvc.setVisibility(View.VISIBLE);
                    }
                    if(dakmodel.getIsvicecaptain())
                    {
                        alrelevencvc.setText("VC");
                        alrelevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                        alrelevencvc.setVisibility(View.VISIBLE);
                    }
                    alrelevenlay.setVisibility(View.VISIBLE);
                    alrelevenlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(dakmodel.getPlayerid());
                        }
                    });
                }
                // alri advances once per ALR player, including any beyond the eleventh slot.
                alri++;
            }
            else   if(dakmodel.getPlayertype().equalsIgnoreCase("WK"))
            {
                // WK players use keep as their slot counter and the wk views. As in the ALR group,
                // no slot here sets a default image before the team branch.
                if(keep==1)
                {
                    // First WK player. For a response of WK, BAT, WK, the first and third elements
                    // take WK slots one and two.
                    wkonename.setText(dakmodel.getPlayername());
                    wkonecredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                        wkoneimage.setImageResource(R.drawable.playerteamone);
                        wkonename.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        wkoneimage.setImageResource(R.drawable.playerteamtwo);
                        wkonename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(dakmodel.getIscaptain())
                    {
                        wkonecvc.setText("C");
                        wkonecvc.setBackgroundResource(R.drawable.captainground);
                        wkonecvc.setVisibility(View.VISIBLE);
                    }
                    if(dakmodel.getIsvicecaptain())
                    {
                        wkonecvc.setText("VC");
                        wkonecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        wkonecvc.setVisibility(View.VISIBLE);
                    }
                    wkonelay.setVisibility(View.VISIBLE);
                    wkonelay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(dakmodel.getPlayerid());
                        }
                    });
                }
                else   if(keep==2)
                {
                    // Second WK slot, written to wktwo views bound near the top of onCreateView.
                    wktwoname.setText(dakmodel.getPlayername());
                    wktwocredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                        wktwoimage.setImageResource(R.drawable.playerteamone);
                        wktwoname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        wktwoimage.setImageResource(R.drawable.playerteamtwo);
                        wktwoname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(dakmodel.getIscaptain())
                    {
                        wktwocvc.setText("C");
                        wktwocvc.setBackgroundResource(R.drawable.captainground);
                        wktwocvc.setVisibility(View.VISIBLE);
                    }
                    if(dakmodel.getIsvicecaptain())
                    {
                        wktwocvc.setText("VC");
                        wktwocvc.setBackgroundResource(R.drawable.vicecaptainground);
                        wktwocvc.setVisibility(View.VISIBLE);
                    }
                    wktwolay.setVisibility(View.VISIBLE);
                    wktwolay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(dakmodel.getPlayerid());
                        }
                    });
                }
                else   if(keep==3)
                {
                    // Third WK slot. A WK entry whose teamtype is empty or anything but team1 gets
                    // the team-two image and background.
                    wkthreename.setText(dakmodel.getPlayername());
                    wkthreecredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                        wkthreeimage.setImageResource(R.drawable.playerteamone);
                        wkthreename.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        wkthreeimage.setImageResource(R.drawable.playerteamtwo);
                        wkthreename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(dakmodel.getIscaptain())
                    {
                        wkthreecvc.setText("C");
                        wkthreecvc.setBackgroundResource(R.drawable.captainground);
                        wkthreecvc.setVisibility(View.VISIBLE);
                    }
                    if(dakmodel.getIsvicecaptain())
                    {
                        wkthreecvc.setText("VC");
                        wkthreecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        wkthreecvc.setVisibility(View.VISIBLE);
                    }
                    wkthreelay.setVisibility(View.VISIBLE);
                    wkthreelay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(dakmodel.getPlayerid());
                        }
                    });
                }
                else   if(keep==4)
                {
                    // Fourth WK slot, filled once three WK players have been placed.
                    wkfourname.setText(dakmodel.getPlayername());
                    wkfourcredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                        wkfourimage.setImageResource(R.drawable.playerteamone);
                        wkfourname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        wkfourimage.setImageResource(R.drawable.playerteamtwo);
                        wkfourname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(dakmodel.getIscaptain())
                    {
                        wkfourcvc.setText("C");
                        wkfourcvc.setBackgroundResource(R.drawable.captainground);
                        wkfourcvc.setVisibility(View.VISIBLE);
                    }
                    if(dakmodel.getIsvicecaptain())
                    {
                        wkfourcvc.setText("VC");
                        wkfourcvc.setBackgroundResource(R.drawable.vicecaptainground);
                        wkfourcvc.setVisibility(View.VISIBLE);
                    }
                    wkfourlay.setVisibility(View.VISIBLE);
                    wkfourlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(dakmodel.getPlayerid());
                        }
                    });
                }

                else     if(keep==5)
                {
                    // Fifth WK slot. This is the last WK slot bound in the first block of
                    // onCreateView.
                    wkfivename.setText(dakmodel.getPlayername());
                    wkfivecredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                        wkfiveimage.setImageResource(R.drawable.playerteamone);
                        wkfivename.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        wkfiveimage.setImageResource(R.drawable.playerteamtwo);
                        wkfivename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(dakmodel.getIscaptain())
                    {
                        wkfivecvc.setText("C");
                        wkfivecvc.setBackgroundResource(R.drawable.captainground);
                        wkfivecvc.setVisibility(View.VISIBLE);
                    }
                    if(dakmodel.getIsvicecaptain())
                    {
                        wkfivecvc.setText("VC");
                        wkfivecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        wkfivecvc.setVisibility(View.VISIBLE);
                    }
                    wkfivelay.setVisibility(View.VISIBLE);
                    wkfivelay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(dakmodel.getPlayerid());
                        }
                    });
                }
                else   if(keep==6)
                {
                    // Sixth WK slot, the first of the WK views bound in the later WK block of
                    // onCreateView.
                    wksixname.setText(dakmodel.getPlayername());
                    wksixcredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                        wksiximage.setImageResource(R.drawable.playerteamone);
                        wksixname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        wksiximage.setImageResource(R.drawable.playerteamtwo);
                        wksixname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(dakmodel.getIscaptain())
                    {
                        wksixcvc.setText("C");
                        wksixcvc.setBackgroundResource(R.drawable.captainground);
                        wksixcvc.setVisibility(View.VISIBLE);
                    }
                    if(dakmodel.getIsvicecaptain())
                    {
                        wksixcvc.setText("VC");
                        wksixcvc.setBackgroundResource(R.drawable.vicecaptainground);
                        wksixcvc.setVisibility(View.VISIBLE);
                    }
                    wksixlay.setVisibility(View.VISIBLE);
                    wksixlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(dakmodel.getPlayerid());
                        }
                    });
                }
                else   if(keep==7)
                {
                    // Seventh WK slot. The badge and row steps match those of WK slot one.
                    wksevenname.setText(dakmodel.getPlayername());
                    wksevencredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                        wksevenimage.setImageResource(R.drawable.playerteamone);
                        wksevenname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        wksevenimage.setImageResource(R.drawable.playerteamtwo);
                        wksevenname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(dakmodel.getIscaptain())
                    {
                        wksevencvc.setText("C");
                        wksevencvc.setBackgroundResource(R.drawable.captainground);
                        wksevencvc.setVisibility(View.VISIBLE);
                    }
                    if(dakmodel.getIsvicecaptain())
                    {
                        wksevencvc.setText("VC");
                        wksevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                        wksevencvc.setVisibility(View.VISIBLE);
                    }
                    wksevenlay.setVisibility(View.VISIBLE);
                    wksevenlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(dakmodel.getPlayerid());
                        }
                    });
                }
                else   if(keep==8)
                {
                    // Eighth WK slot. If both flags are set, wkeightcvc ends as VC on
                    // vicecaptainground.
                    wkeightname.setText(dakmodel.getPlayername());
                    wkeightcredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                        wkeightimage.setImageResource(R.drawable.playerteamone);
                        wkeightname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        wkeightimage.setImageResource(R.drawable.playerteamtwo);
                        wkeightname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(dakmodel.getIscaptain())
                    {
                        wkeightcvc.setText("C");
                        wkeightcvc.setBackgroundResource(R.drawable.captainground);
                        wkeightcvc.setVisibility(View.VISIBLE);
                    }
                    if(dakmodel.getIsvicecaptain())
                    {
                        wkeightcvc.setText("VC");
                        wkeightcvc.setBackgroundResource(R.drawable.vicecaptainground);
                        wkeightcvc.setVisibility(View.VISIBLE);
                    }
                    wkeightlay.setVisibility(View.VISIBLE);
                    wkeightlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(dakmodel.getPlayerid());
                        }
                    });
                }
                else   if(keep==9)
                {
                    // Ninth WK slot, reached when keep is 9.
                    wkninename.setText(dakmodel.getPlayername());
                    wkninecredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                        wknineimage.setImageResource(R.drawable.playerteamone);
                        wkninename.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        wknineimage.setImageResource(R.drawable.playerteamtwo);
                        wkninename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(dakmodel.getIscaptain())
                    {
                        wkninecvc.setText("C");
                        wkninecvc.setBackgroundResource(R.drawable.captainground);
                        wkninecvc.setVisibility(View.VISIBLE);
                    }
                    if(dakmodel.getIsvicecaptain())
                    {
                        wkninecvc.setText("VC");
                        wkninecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        wkninecvc.setVisibility(View.VISIBLE);
                    }
                    wkninelay.setVisibility(View.VISIBLE);
                    wkninelay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(dakmodel.getPlayerid());
                        }
                    });
                }
                else   if(keep==10)
                {
                    // Tenth WK slot. Tapping it passes this player's id and the dialog's matchid
                    // to showplayerstats.
                    wktenname.setText(dakmodel.getPlayername());
                    wktencredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                        wktenimage.setImageResource(R.drawable.playerteamone);
                        wktenname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        wktenimage.setImageResource(R.drawable.playerteamtwo);
                        wktenname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(dakmodel.getIscaptain())
                    {
                        wktencvc.setText("C");
                        wktencvc.setBackgroundResource(R.drawable.captainground);
                        wktencvc.setVisibility(View.VISIBLE);
                    }
                    if(dakmodel.getIsvicecaptain())
                    {
                        wktencvc.setText("VC");
                        wktencvc.setBackgroundResource(R.drawable.vicecaptainground);
                        wktencvc.setVisibility(View.VISIBLE);
                    }
                    wktenlay.setVisibility(View.VISIBLE);
                    wktenlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(dakmodel.getPlayerid());
                        }
                    });
                }
                else   if(keep==11)
                {
                    // Eleventh and last WK slot. A twelfth WK entry reaches none of these tests.
                    wkelevenname.setText(dakmodel.getPlayername());
                    wkelevencredits.setText(dakmodel.getTotalpoints()+" POINTS");
                    if(dakmodel.getTeamtype().equalsIgnoreCase("team1")){
                        wkelevenimage.setImageResource(R.drawable.playerteamone);
                        wkelevenname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else{
                        wkelevenimage.setImageResource(R.drawable.playerteamtwo);
                        wkelevenname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(dakmodel.getIscaptain())
                    {
                        wkelevencvc.setText("C");
                        wkelevencvc.setBackgroundResource(R.drawable.captainground);
                        wkelevencvc.setVisibility(View.VISIBLE);
                    }
                    if(dakmodel.getIsvicecaptain())
                    {
                        wkelevencvc.setText("VC");
                        wkelevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                        wkelevencvc.setVisibility(View.VISIBLE);
                    }
                    wkelevenlay.setVisibility(View.VISIBLE);
                    wkelevenlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(dakmodel.getPlayerid());
                        }
                    });
                }
                // keep advances after each WK player, so slot numbers follow the order of WK
                // entries in the response.
                keep++;
            }



        }
            // Written once, after every player has been visited. The sum is concatenated as text,
            // so 52.5 shows as POINTS : 52.5 and 60 shows as POINTS : 60.0. If the loop stopped on
            // an exception, this line is skipped.
            totalpoints.setText("POINTS : "+teamtotalpoints);


    }catch(Exception e)
    {
            // Any exception from the loop ends up here, such as a null body, a null player type or
            // a null view. It is printed and passed to Constants.logfirebaseerror, and slots
            // filled before the failure stay as they are.
            e.printStackTrace();
        Constants.logfirebaseerror(e);
    }
    }

    /**
     * Opens the stats dialog for one player on top of this one, passing this dialog's matchid
     * together with the tapped player's id.
     */
    public void showplayerstats(String playerid)
    {
        try {
            // Uses the activity's platform FragmentManager, which matches the
            // android.app.DialogFragment base of this dialog. getActivity() is null once the
            // fragment is detached, and the catch below absorbs the resulting exception.
            FragmentTransaction fragmentManager = getActivity().getFragmentManager().beginTransaction();
            // A new dialog is built on each tap, so tapping two rows in turn creates two separate
            // stats dialogs.
            ViewCricketPLayerStat playerStateFragment=new ViewCricketPLayerStat();
            Bundle bundle=new Bundle();
            // The bundle carries the keys matchid and playerid, each as a string.
            bundle.putString("matchid",matchid);
            bundle.putString("playerid",playerid);
            playerStateFragment.setArguments(bundle);
            // show commits the given transaction with the tag txn_tag. Any exception is caught and
            // ignored, so a failed open leaves only this dialog on screen.
            playerStateFragment.show(fragmentManager, "txn_tag");
        }catch(Exception e)
        {

        }


    }


}
