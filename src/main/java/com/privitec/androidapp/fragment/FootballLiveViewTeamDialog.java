/*
 * Shows one user's fantasy team for a live football match as a full-screen dialog drawn over a
 * pitch layout. onCreate reads the match and team ids from the fragment arguments. onCreateView
 * looks up every slot view into four holder objects and starts an asynchronous request, whose
 * success callback hands the returned player list to binddata5. binddata5 walks the list once and
 * sends each player, by its type string, to the next free slot of one holder, where it fills the
 * name, points, team colours and captain badge. It also sums the points into a running total shown
 * in the footer. The ids, the holders, the footer view and the total are fields shared between the
 * lifecycle methods and the network callback.
 */
package com.privitec.androidapp.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.ViewTeamsModal;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.FootballApiClient;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Built on the framework DialogFragment, whose lifecycle drives the whole flow. onCreate stores
 * the ids and preferences, onCreateView looks up the views and fires the request, onStart sizes
 * the window, and the network callback later fills the slots. Every view field is assigned in
 * onCreateView before the request is enqueued, so the callback can write through them.
 */
public class FootballLiveViewTeamDialog extends DialogFragment{

    /**
     * Close control found in onCreateView. Its click listener calls dismiss, which removes the
     * dialog.
     */
    ImageView closeground;
    /**
     * Both values are copied from the argument bundle in onCreate and sent unchanged as request
     * parameters. Bundle.getString returns null for a key the caller did not put, and that null is
     * then passed to the API call as it is.
     */
    String matchid,teamid;
    /**
     * Running sum of the non-null points of every player handled by binddata5, printed into
     * totalpoints after the loop. It starts at 0.00 for each new dialog instance and is only ever
     * added to, so players on 40.0, 25.5 and 10.0 leave it at 75.5.
     */
    Double teamtotalpoints = 0.00;

    /**
     * Holder for the slots that binddata5 fills with players whose type equals GK, ignoring case.
     * A fresh instance is made on every view creation.
     */
    FootballLiveViewTeamDialog.wklay wklay;
    /**
     * Holder for DEF players. Slot n receives the n-th DEF entry in response order, counted by bat
     * in binddata5.
     */
    FootballLiveViewTeamDialog.batlay batlay;
    /**
     * Holder for FWD players, whose slots are chosen by the alr counter in binddata5.
     */
    FootballLiveViewTeamDialog.alrlay alrlay;
    /**
     * Holder for MID players, whose slots are chosen by the bwl counter in binddata5.
     */
    FootballLiveViewTeamDialog.blrlay blrlay;

    /**
     * Footer text view, written once after the binding loop. If binddata5 stops on an exception
     * before that point, the view keeps whatever text the layout gives it.
     */
    TextView totalpoints;

    /**
     * Built in onCreate and read in getteamplayers for the base URL and the login token. This
     * depends on onCreate running before onCreateView, which the fragment lifecycle ensures.
     */
    private UserSharedPreferences userSharedPreferences;

    /**
     * The framework recreates fragments through a public no-argument constructor after
     * configuration changes or process death, so inputs have to arrive through setArguments rather
     * than through constructor parameters; onCreate reads them back from there.
     */
    public FootballLiveViewTeamDialog(){

    }

    /**
     * Runs after onCreateView has returned. At that point a fragment shown as a dialog has its
     * dialog and window, so the animation style can be written into the window attributes. onStart
     * writes the same value again.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // after onCreateView was called...
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

    }

    /**
     * Reads the inputs before any view exists. Everything set here must be in place before
     * onCreateView starts the request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle affects the dialog only when it is called before the dialog is created, which
        // is why it sits in onCreate. STYLE_NORMAL is combined with the MY_DIALOG theme resource.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MY_DIALOG);

        // getArguments returns null when no bundle was set, so the dialog has to be created with a
        // bundle holding the matchid and teamid strings. A bundle that lacks one of the keys gives
        // null for that id.
        matchid = getArguments().getString("matchid");
        teamid = getArguments().getString("teamid");

        // getActivity is non-null here because onCreate runs only while the fragment is attached.
        // The helper is read later for the stored URL and token.
        userSharedPreferences = new UserSharedPreferences(getActivity());
    }

    /**
     * Inflates the pitch layout, looks up every slot view into the four holders, wires the close
     * control and starts loading the team. The view is returned before any data arrives, so the
     * slots are filled only once the callback runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment machinery places the returned view into the
        // dialog itself.
        View view = inflater.inflate(R.layout.football_ground_popup, container, false);

        // New holders are made on every view creation, so no holder points at views of an earlier
        // layout.
        wklay = new FootballLiveViewTeamDialog.wklay();
        batlay = new FootballLiveViewTeamDialog.batlay();
        alrlay = new FootballLiveViewTeamDialog.alrlay();
        blrlay = new FootballLiveViewTeamDialog.blrlay();

        // findViewById is generic, so each assignment takes the type of its field. If the layout
        // id names a view of another class, the assignment throws ClassCastException. An id absent
        // from this layout yields null, which fails only when binddata5 writes to that view,
        // inside its catch.
        wklay.wkonelay =  view.findViewById(R.id.wkonelay);
        wklay.wkonecvc =  view.findViewById(R.id.wkonecvc);
        wklay.wkonecvclay =  view.findViewById(R.id.wkonecvclay);
        wklay.wkoneimage =  view.findViewById(R.id.wkoneimage);
        wklay.wkonename =  view.findViewById(R.id.wkonename);
        wklay.wkonecredits =  view.findViewById(R.id.wkonecredits);

        // Every slot uses the same six lookups: container, badge text, badge container, image,
        // name, and the view that later shows the points. Slot names carry the slot number in
        // words.
        wklay.wktwolay =  view.findViewById(R.id.wktwolay);
        wklay.wktwocvc =  view.findViewById(R.id.wktwocvc);
        wklay.wktwocvclay =  view.findViewById(R.id.wktwocvclay);
        wklay.wktwoimage =  view.findViewById(R.id.wktwoimage);
        wklay.wktwoname =  view.findViewById(R.id.wktwoname);
        wklay.wktwocredits =  view.findViewById(R.id.wktwocredits);

        wklay.wkthreelay =  view.findViewById(R.id.wkthreelay);
        wklay.wkthreecvc =  view.findViewById(R.id.wkthreecvc);
        wklay.wkthreecvclay =  view.findViewById(R.id.wkthreecvclay);
        wklay.wkthreeimage =  view.findViewById(R.id.wkthreeimage);
        wklay.wkthreename =  view.findViewById(R.id.wkthreename);
        wklay.wkthreecredits =  view.findViewById(R.id.wkthreecredits);

        wklay.wkfourlay =  view.findViewById(R.id.wkfourlay);
        wklay.wkfourcvc =  view.findViewById(R.id.wkfourcvc);
        wklay.wkfourcvclay =  view.findViewById(R.id.wkfourcvclay);
        wklay.wkfourimage =  view.findViewById(R.id.wkfourimage);
        wklay.wkfourname =  view.findViewById(R.id.wkfourname);
        wklay.wkfourcredits =  view.findViewById(R.id.wkfourcredits);

        wklay.wkfivelay =  view.findViewById(R.id.wkfivelay);
        wklay.wkfivecvc =  view.findViewById(R.id.wkfivecvc);
        wklay.wkfivecvclay =  view.findViewById(R.id.wkfivecvclay);
        wklay.wkfiveimage =  view.findViewById(R.id.wkfiveimage);
        wklay.wkfivename =  view.findViewById(R.id.wkfivename);
        wklay.wkfivecredits =  view.findViewById(R.id.wkfivecredits);

        // DEF slots one to six; seven to eleven are looked up further down. The order of the
        // lookups has no effect, because each call searches the same inflated tree on its own.
        batlay.batonelay =  view.findViewById(R.id.batonelay);
        batlay.batonecvc =  view.findViewById(R.id.batonecvc);
        batlay.batonecvclay =  view.findViewById(R.id.batonecvclay);
        batlay.batoneimage =  view.findViewById(R.id.batoneimage);
        batlay.batonename =  view.findViewById(R.id.batonename);
        batlay.batonecredits =  view.findViewById(R.id.batonecredits);

        batlay.battwolay =  view.findViewById(R.id.battwolay);
        batlay.battwocvc =  view.findViewById(R.id.battwocvc);
        batlay.battwocvclay =  view.findViewById(R.id.battwocvclay);
        batlay.battwoimage =  view.findViewById(R.id.battwoimage);
        batlay.battwoname =  view.findViewById(R.id.battwoname);
        batlay.battwocredits =  view.findViewById(R.id.battwocredits);

        batlay.batthreelay =  view.findViewById(R.id.batthreelay);
        batlay.batthreecvc =  view.findViewById(R.id.batthreecvc);
        batlay.batthreecvclay =  view.findViewById(R.id.batthreecvclay);
        batlay.batthreeimage =  view.findViewById(R.id.batthreeimage);
        batlay.batthreename =  view.findViewById(R.id.batthreename);
        batlay.batthreecredits =  view.findViewById(R.id.batthreecredits);

        batlay.batfourlay =  view.findViewById(R.id.batfourlay);
        batlay.batfourcvc =  view.findViewById(R.id.batfourcvc);
        batlay.batfourcvclay =  view.findViewById(R.id.batfourcvclay);
        batlay.batfourimage =  view.findViewById(R.id.batfourimage);
        batlay.batfourname =  view.findViewById(R.id.batfourname);
        batlay.batfourcredits =  view.findViewById(R.id.batfourcredits);

        batlay.batfivelay =  view.findViewById(R.id.batfivelay);
        batlay.batfivecvc =  view.findViewById(R.id.batfivecvc);
        batlay.batfivecvclay =  view.findViewById(R.id.batfivecvclay);
        batlay.batfiveimage =  view.findViewById(R.id.batfiveimage);
        batlay.batfivename =  view.findViewById(R.id.batfivename);
        batlay.batfivecredits =  view.findViewById(R.id.batfivecredits);

        batlay.batsixlay =  view.findViewById(R.id.batsixlay);
        batlay.batsixcvc =  view.findViewById(R.id.batsixcvc);
        batlay.batsixcvclay =  view.findViewById(R.id.batsixcvclay);
        batlay.batsiximage =  view.findViewById(R.id.batsiximage);
        batlay.batsixname =  view.findViewById(R.id.batsixname);
        batlay.batsixcredits =  view.findViewById(R.id.batsixcredits);

        // FWD slots one to five, with six to eleven looked up in a later group.
        alrlay.alronelay =  view.findViewById(R.id.alronelay);
        alrlay.alronecvc =  view.findViewById(R.id.alronecvc);
        alrlay.alronecvclay =  view.findViewById(R.id.alronecvclay);
        alrlay.alroneimage =  view.findViewById(R.id.alroneimage);
        alrlay.alronename =  view.findViewById(R.id.alronename);
        alrlay.alronecredits =  view.findViewById(R.id.alronecredits);

        alrlay.alrtwolay =  view.findViewById(R.id.alrtwolay);
        alrlay.alrtwocvc =  view.findViewById(R.id.alrtwocvc);
        alrlay.alrtwocvclay =  view.findViewById(R.id.alrtwocvclay);
        alrlay.alrtwoimage =  view.findViewById(R.id.alrtwoimage);
        alrlay.alrtwoname =  view.findViewById(R.id.alrtwoname);
        alrlay.alrtwocredits =  view.findViewById(R.id.alrtwocredits);

        alrlay.alrthreelay =  view.findViewById(R.id.alrthreelay);
        alrlay.alrthreecvc =  view.findViewById(R.id.alrthreecvc);
        alrlay.alrthreecvclay =  view.findViewById(R.id.alrthreecvclay);
        alrlay.alrthreeimage =  view.findViewById(R.id.alrthreeimage);
        alrlay.alrthreename =  view.findViewById(R.id.alrthreename);
        alrlay.alrthreecredits =  view.findViewById(R.id.alrthreecredits);

        alrlay.alrfourlay =  view.findViewById(R.id.alrfourlay);
        alrlay.alrfourcvc =  view.findViewById(R.id.alrfourcvc);
        alrlay.alrfourcvclay =  view.findViewById(R.id.alrfourcvclay);
        alrlay.alrfourimage =  view.findViewById(R.id.alrfourimage);
        alrlay.alrfourname =  view.findViewById(R.id.alrfourname);
        alrlay.alrfourcredits =  view.findViewById(R.id.alrfourcredits);

        alrlay.alrfivelay =  view.findViewById(R.id.alrfivelay);
        alrlay.alrfivecvc =  view.findViewById(R.id.alrfivecvc);
        alrlay.alrfivecvclay =  view.findViewById(R.id.alrfivecvclay);
        alrlay.alrfiveimage =  view.findViewById(R.id.alrfiveimage);
        alrlay.alrfivename =  view.findViewById(R.id.alrfivename);
        alrlay.alrfivecredits =  view.findViewById(R.id.alrfivecredits);

        // MID slots one to six, completed later by slots seven to eleven.
        blrlay.blronelay =  view.findViewById(R.id.blronelay);
        blrlay.blronecvc =  view.findViewById(R.id.blronecvc);
        blrlay.blronecvclay =  view.findViewById(R.id.blronecvclay);
        blrlay.blroneimage =  view.findViewById(R.id.blroneimage);
        blrlay.blronename =  view.findViewById(R.id.blronename);
        blrlay.blronecredits =  view.findViewById(R.id.blronecredits);

        blrlay.blrtwolay =  view.findViewById(R.id.blrtwolay);
        blrlay.blrtwocvc =  view.findViewById(R.id.blrtwocvc);
        blrlay.blrtwocvclay =  view.findViewById(R.id.blrtwocvclay);
        blrlay.blrtwoimage =  view.findViewById(R.id.blrtwoimage);
        blrlay.blrtwoname =  view.findViewById(R.id.blrtwoname);
        blrlay.blrtwocredits =  view.findViewById(R.id.blrtwocredits);

        blrlay.blrthreelay =  view.findViewById(R.id.blrthreelay);
        blrlay.blrthreecvc =  view.findViewById(R.id.blrthreecvc);
        blrlay.blrthreecvclay =  view.findViewById(R.id.blrthreecvclay);
        blrlay.blrthreeimage =  view.findViewById(R.id.blrthreeimage);
        blrlay.blrthreename =  view.findViewById(R.id.blrthreename);
        blrlay.blrthreecredits =  view.findViewById(R.id.blrthreecredits);

        blrlay.blrfourlay =  view.findViewById(R.id.blrfourlay);
        blrlay.blrfourcvc =  view.findViewById(R.id.blrfourcvc);
        blrlay.blrfourcvclay =  view.findViewById(R.id.blrfourcvclay);
        blrlay.blrfourimage =  view.findViewById(R.id.blrfourimage);
        blrlay.blrfourname =  view.findViewById(R.id.blrfourname);
        blrlay.blrfourcredits =  view.findViewById(R.id.blrfourcredits);

        blrlay.blrfivelay =  view.findViewById(R.id.blrfivelay);
        blrlay.blrfivecvc =  view.findViewById(R.id.blrfivecvc);
        blrlay.blrfivecvclay =  view.findViewById(R.id.blrfivecvclay);
        blrlay.blrfiveimage =  view.findViewById(R.id.blrfiveimage);
        blrlay.blrfivename =  view.findViewById(R.id.blrfivename);
        blrlay.blrfivecredits =  view.findViewById(R.id.blrfivecredits);

        blrlay.blrsixlay =  view.findViewById(R.id.blrsixlay);
        blrlay.blrsixcvc =  view.findViewById(R.id.blrsixcvc);
        blrlay.blrsixcvclay =  view.findViewById(R.id.blrsixcvclay);
        blrlay.blrsiximage =  view.findViewById(R.id.blrsiximage);
        blrlay.blrsixname =  view.findViewById(R.id.blrsixname);
        blrlay.blrsixcredits =  view.findViewById(R.id.blrsixcredits);

        // GK slots six to eleven complete the wklay holder, whose first five slots were found at
        // the top of this method.
        wklay.wksixlay =  view.findViewById(R.id.wksixlay);
        wklay.wksixcvc =  view.findViewById(R.id.wksixcvc);
        wklay.wksixcvclay =  view.findViewById(R.id.wksixcvclay);
        wklay.wksiximage =  view.findViewById(R.id.wksiximage);
        wklay.wksixname =  view.findViewById(R.id.wksixname);
        wklay.wksixcredits =  view.findViewById(R.id.wksixcredits);

        wklay.wksevenlay =  view.findViewById(R.id.wksevenlay);
        wklay.wksevencvc =  view.findViewById(R.id.wksevencvc);
        wklay.wksevencvclay =  view.findViewById(R.id.wksevencvclay);
        wklay.wksevenimage =  view.findViewById(R.id.wksevenimage);
        wklay.wksevenname =  view.findViewById(R.id.wksevenname);
        wklay.wksevencredits =  view.findViewById(R.id.wksevencredits);

        wklay.wkeightlay =  view.findViewById(R.id.wkeightlay);
        wklay.wkeightcvc =  view.findViewById(R.id.wkeightcvc);
        wklay.wkeightcvclay =  view.findViewById(R.id.wkeightcvclay);
        wklay.wkeightimage =  view.findViewById(R.id.wkeightimage);
        wklay.wkeightname =  view.findViewById(R.id.wkeightname);
        wklay.wkeightcredits =  view.findViewById(R.id.wkeightcredits);

        wklay.wkninelay =  view.findViewById(R.id.wkninelay);
        wklay.wkninecvc =  view.findViewById(R.id.wkninecvc);
        wklay.wkninecvclay =  view.findViewById(R.id.wkninecvclay);
        wklay.wknineimage =  view.findViewById(R.id.wknineimage);
        wklay.wkninename =  view.findViewById(R.id.wkninename);
        wklay.wkninecredits =  view.findViewById(R.id.wkninecredits);

        wklay.wktenlay =  view.findViewById(R.id.wktenlay);
        wklay.wktencvc =  view.findViewById(R.id.wktencvc);
        wklay.wktencvclay =  view.findViewById(R.id.wktencvclay);
        wklay.wktenimage =  view.findViewById(R.id.wktenimage);
        wklay.wktenname =  view.findViewById(R.id.wktenname);
        wklay.wktencredits =  view.findViewById(R.id.wktencredits);

        wklay.wkelevenlay =  view.findViewById(R.id.wkelevenlay);
        wklay.wkelevencvc =  view.findViewById(R.id.wkelevencvc);
        wklay.wkelevencvclay =  view.findViewById(R.id.wkelevencvclay);
        wklay.wkelevenimage =  view.findViewById(R.id.wkelevenimage);
        wklay.wkelevenname =  view.findViewById(R.id.wkelevenname);
        wklay.wkelevencredits =  view.findViewById(R.id.wkelevencredits);

        // Remaining DEF slots, seven to eleven, which give batlay its full eleven.
        batlay.batsevenlay =  view.findViewById(R.id.batsevenlay);
        batlay.batsevencvc =  view.findViewById(R.id.batsevencvc);
        batlay.batsevencvclay =  view.findViewById(R.id.batsevencvclay);
        batlay.batsevenimage =  view.findViewById(R.id.batsevenimage);
        batlay.batsevenname =  view.findViewById(R.id.batsevenname);
        batlay.batsevencredits =  view.findViewById(R.id.batsevencredits);

        batlay.bateightlay =  view.findViewById(R.id.bateightlay);
        batlay.bateightcvc =  view.findViewById(R.id.bateightcvc);
        batlay.bateightcvclay =  view.findViewById(R.id.bateightcvclay);
        batlay.bateightimage =  view.findViewById(R.id.bateightimage);
        batlay.bateightname =  view.findViewById(R.id.bateightname);
        batlay.bateightcredits =  view.findViewById(R.id.bateightcredits);

        batlay.batninelay =  view.findViewById(R.id.batninelay);
        batlay.batninecvc =  view.findViewById(R.id.batninecvc);
        batlay.batninecvclay =  view.findViewById(R.id.batninecvclay);
        batlay.batnineimage =  view.findViewById(R.id.batnineimage);
        batlay.batninename =  view.findViewById(R.id.batninename);
        batlay.batninecredits =  view.findViewById(R.id.batninecredits);

        batlay.battenlay =  view.findViewById(R.id.battenlay);
        batlay.battencvc =  view.findViewById(R.id.battencvc);
        batlay.battencvclay =  view.findViewById(R.id.battencvclay);
        batlay.battenimage =  view.findViewById(R.id.battenimage);
        batlay.battenname =  view.findViewById(R.id.battenname);
        batlay.battencredits =  view.findViewById(R.id.battencredits);

        batlay.batelevenlay =  view.findViewById(R.id.batelevenlay);
        batlay.batelevencvc =  view.findViewById(R.id.batelevencvc);
        batlay.batelevencvclay =  view.findViewById(R.id.batelevencvclay);
        batlay.batelevenimage =  view.findViewById(R.id.batelevenimage);
        batlay.batelevenname =  view.findViewById(R.id.batelevenname);
        batlay.batelevencredits =  view.findViewById(R.id.batelevencredits);

        // Remaining FWD slots, six to eleven.
        alrlay.alrsixlay =  view.findViewById(R.id.alrsixlay);
        alrlay.alrsixcvc =  view.findViewById(R.id.alrsixcvc);
        alrlay.alrsixcvclay =  view.findViewById(R.id.alrsixcvclay);
        alrlay.alrsiximage =  view.findViewById(R.id.alrsiximage);
        alrlay.alrsixname =  view.findViewById(R.id.alrsixname);
        alrlay.alrsixcredits =  view.findViewById(R.id.alrsixcredits);

        alrlay.alrsevenlay =  view.findViewById(R.id.alrsevenlay);
        alrlay.alrsevencvc =  view.findViewById(R.id.alrsevencvc);
        alrlay.alrsevencvclay =  view.findViewById(R.id.alrsevencvclay);
        alrlay.alrsevenimage =  view.findViewById(R.id.alrsevenimage);
        alrlay.alrsevenname =  view.findViewById(R.id.alrsevenname);
        alrlay.alrsevencredits =  view.findViewById(R.id.alrsevencredits);

        alrlay.alreightlay =  view.findViewById(R.id.alreightlay);
        alrlay.alreightcvc =  view.findViewById(R.id.alreightcvc);
        alrlay.alreightcvclay =  view.findViewById(R.id.alreightcvclay);
        alrlay.alreightimage =  view.findViewById(R.id.alreightimage);
        alrlay.alreightname =  view.findViewById(R.id.alreightname);
        alrlay.alreightcredits =  view.findViewById(R.id.alreightcredits);

        alrlay.alrninelay =  view.findViewById(R.id.alrninelay);
        alrlay.alrninecvc =  view.findViewById(R.id.alrninecvc);
        alrlay.alrninecvclay =  view.findViewById(R.id.alrninecvclay);
        alrlay.alrnineimage =  view.findViewById(R.id.alrnineimage);
        alrlay.alrninename =  view.findViewById(R.id.alrninename);
        alrlay.alrninecredits =  view.findViewById(R.id.alrninecredits);

        alrlay.alrtenlay =  view.findViewById(R.id.alrtenlay);
        alrlay.alrtencvc =  view.findViewById(R.id.alrtencvc);
        alrlay.alrtencvclay =  view.findViewById(R.id.alrtencvclay);
        alrlay.alrtenimage =  view.findViewById(R.id.alrtenimage);
        alrlay.alrtenname =  view.findViewById(R.id.alrtenname);
        alrlay.alrtencredits =  view.findViewById(R.id.alrtencredits);

        alrlay.alrelevenlay =  view.findViewById(R.id.alrelevenlay);
        alrlay.alrelevencvc =  view.findViewById(R.id.alrelevencvc);
        alrlay.alrelevencvclay =  view.findViewById(R.id.alrelevencvclay);
        alrlay.alrelevenimage =  view.findViewById(R.id.alrelevenimage);
        alrlay.alrelevenname =  view.findViewById(R.id.alrelevenname);
        alrlay.alrelevencredits =  view.findViewById(R.id.alrelevencredits);

        // Remaining MID slots, seven to eleven. After this group all four holders have all eleven
        // slots assigned.
        blrlay.blrsevenlay =  view.findViewById(R.id.blrsevenlay);
        blrlay.blrsevencvc =  view.findViewById(R.id.blrsevencvc);
        blrlay.blrsevencvclay =  view.findViewById(R.id.blrsevencvclay);
        blrlay.blrsevenimage =  view.findViewById(R.id.blrsevenimage);
        blrlay.blrsevenname =  view.findViewById(R.id.blrsevenname);
        blrlay.blrsevencredits =  view.findViewById(R.id.blrsevencredits);

        blrlay.blreightlay =  view.findViewById(R.id.blreightlay);
        blrlay.blreightcvc =  view.findViewById(R.id.blreightcvc);
        blrlay.blreightcvclay =  view.findViewById(R.id.blreightcvclay);
        blrlay.blreightimage =  view.findViewById(R.id.blreightimage);
        blrlay.blreightname =  view.findViewById(R.id.blreightname);
        blrlay.blreightcredits =  view.findViewById(R.id.blreightcredits);

        blrlay.blrninelay =  view.findViewById(R.id.blrninelay);
        blrlay.blrninecvc =  view.findViewById(R.id.blrninecvc);
        blrlay.blrninecvclay =  view.findViewById(R.id.blrninecvclay);
        blrlay.blrnineimage =  view.findViewById(R.id.blrnineimage);
        blrlay.blrninename =  view.findViewById(R.id.blrninename);
        blrlay.blrninecredits =  view.findViewById(R.id.blrninecredits);

        blrlay.blrtenlay =  view.findViewById(R.id.blrtenlay);
        blrlay.blrtencvc =  view.findViewById(R.id.blrtencvc);
        blrlay.blrtencvclay =  view.findViewById(R.id.blrtencvclay);
        blrlay.blrtenimage =  view.findViewById(R.id.blrtenimage);
        blrlay.blrtenname =  view.findViewById(R.id.blrtenname);
        blrlay.blrtencredits =  view.findViewById(R.id.blrtencredits);

        blrlay.blrelevenlay =  view.findViewById(R.id.blrelevenlay);
        blrlay.blrelevencvc =  view.findViewById(R.id.blrelevencvc);
        blrlay.blrelevencvclay =  view.findViewById(R.id.blrelevencvclay);
        blrlay.blrelevenimage =  view.findViewById(R.id.blrelevenimage);
        blrlay.blrelevenname =  view.findViewById(R.id.blrelevenname);
        blrlay.blrelevencredits =  view.findViewById(R.id.blrelevencredits);

        // Lookup without a cast, relying on the generic return type. The footer text is filled by
        // binddata5 once the response arrives.
        totalpoints =  view.findViewById(R.id.totalpoints);
        closeground = (ImageView) view.findViewById(R.id.closeground);
        // The anonymous listener keeps a reference to this fragment, and a click dismisses the
        // dialog.
        closeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Started only after all lookups, since binddata5 writes through every holder field and
        // through the footer. The method parameters shadow the fields of the same names and
        // receive the same values.
        getteamplayers(matchid,teamid);

        // Returned while the request is still pending. Until binddata5 runs, every slot shows as
        // the layout defines it.
        return view;
    }

    /**
     * Runs each time the dialog becomes visible, after its window exists, so the size set here
     * replaces the theme's default width and height.
     */
    @Override
    public void onStart()
    {
        super.onStart();
        // getDialog returns null when the fragment is added as an ordinary embedded fragment
        // rather than shown as a dialog, hence the check below.
        Dialog dialog = getDialog();
        if (dialog!=null)
        {
            // MATCH_PARENT in both directions makes the dialog cover the whole screen. This needs
            // the dialog window, which exists by onStart but not yet in onCreate.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Same animation style as in onActivityCreated, written again every time onStart runs.
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
    }

    /**
     * Starts one asynchronous request for the players of the given team in the given match and
     * sends the result to binddata5. It returns at once; the busy screen stays up until one of the
     * two callbacks hides it.
     */
    private void getteamplayers(String matchid, String teamid){

        // Shown before the request is built, so progress is visible for the whole round trip. Both
        // onFailure and onResponse hide it.
        ProgressDialogHandler.showBusyScreen(getActivity());
        // A new client for each call, pointed at the base URL stored under the master key in the
        // shared preferences wrapper.
        FootballApiClient footballApiClient = ServiceGeneratorNew.createService(FootballApiClient.class, userSharedPreferences.getUrl("master"));
        // Bearer authorization value: the literal prefix with one space, then the stored login
        // token, so a token t becomes "Bearer t".
        String id = "Bearer " + userSharedPreferences.getLogintoken();
        // Passes a JSON content type string, the authorization value, both ids and the app version
        // constant from Constants, in the order the interface method takes them.
        Call<List<ViewTeamsModal>> call = footballApiClient.getfootballlivefantasyteam("application/json",id, matchid,teamid, Constants.appversion);

        // Enqueues only when the client returned a call object.
        if (call != null) {
            // enqueue sends the request on a background thread, and Retrofit on Android delivers
            // both callbacks on the main thread. binddata5 relies on that, because it changes
            // views.
            call.enqueue(new Callback<List<ViewTeamsModal>>() {

                // Network errors and failures to convert the body end here. Nothing is bound, the
                // slots stay as the layout defines them, and only the busy screen is removed.
                @Override
                public void onFailure(Call<List<ViewTeamsModal>> call, Throwable t) {
                    ProgressDialogHandler.hideBusyScreen();
                }

                // Every HTTP reply reaches onResponse, including error status codes. isSuccessful
                // limits binding to codes 200 to 299.
                @Override
                public void onResponse(Call<List<ViewTeamsModal>> call, Response<List<ViewTeamsModal>> response) {
                    // On a 404 or 500 the body is not read and no player is shown. The busy screen
                    // is hidden by the next statement whatever the status.
                    if (response.isSuccessful()) binddata5(response.body());
                    ProgressDialogHandler.hideBusyScreen();
                }


            });
        }
    }

    /**
     * Fills the pitch from the response list in one pass. Each player goes by its type string to
     * one of four holders, and a per-type counter picks the slot, so the third FWD in list order
     * lands in slot three of alrlay whatever its index in the whole list. Points are summed into
     * teamtotalpoints, and the sum is printed after the loop.
     */
    private void binddata5(List<ViewTeamsModal> list) {
        // Any exception inside, such as a null element or a null type string, ends the pass at
        // that player. Slots filled before it stay filled, and the footer is not written.
        try{
            // The loop runs over this copy rather than over the response list. A null list makes
            // addAll throw, and the catch block handles that before any slot is touched.
            List<ViewTeamsModal> blist = new ArrayList<>();
            blist.addAll(list);

            // next free slot on the ground for each position
            int bat = 1 , bwl = 1, alr = 1 , wk = 1;
            // Each counter advances only when a player of its type is handled, so a list ordered
            // GK, DEF, DEF, MID puts the two DEF entries in slots one and two and the MID in slot
            // one of its own holder. A twelfth player of one type moves its counter to 13, matches
            // no branch and is not drawn, though its points still count.
            for(ViewTeamsModal team: blist) {
                // Players with null points add nothing to the sum. Their slot text below still
                // concatenates the null reference and shows null POINTS.
                if(team.getTotalpoints()!=null){
                    // Unboxes both values, adds them and boxes the result. With a sum of 20.0 and
                    // a player on 7.5, the field becomes 27.5.
                    Double total = teamtotalpoints + team.getTotalpoints();
                    teamtotalpoints = total;
                }
                // Type matching ignores case, so def and DEF both land here. A type other than
                // DEF, MID, FWD or GK matches no branch, fills no slot and moves no counter, but
                // its points are already in the sum above.
                if (team.getPlayertype().equalsIgnoreCase("DEF")){
                    // First DEF entry of the list. The else-if chain on the counter picks at most
                    // one slot for each player.
                    if (bat==1){
                        // Name first, then the points string. Double concatenation prints a value
                        // of 12.0 as 12.0 POINTS.
                        batlay.batonename.setText(team.getPlayername());
                        batlay.batonecredits.setText(team.getTotalpoints()+" POINTS");
                        // Only a teamtype equal to team1, in any case, gets the first-team image
                        // and name background. team2 or any other non-null string gets the
                        // second-team drawables, so exactly one styling is applied whenever
                        // teamtype is non-null.
                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            batlay.batoneimage.setImageResource(R.drawable.playerteamone);
                            batlay.batonename.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            batlay.batoneimage.setImageResource(R.drawable.playerteamtwo);
                            batlay.batonename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        // Captain badge. When the same player carries both flags, the vice-captain
                        // block runs second, so its text and background are what remain. With
                        // neither flag set, the badge's visibility is not touched here.
                        if(team.getIscaptain()){
                            batlay.batonecvc.setText("C");
                            batlay.batonecvc.setBackgroundResource(R.drawable.captainground);
                            batlay.batonecvc.setVisibility(View.VISIBLE);
                        }
                        // Writes the same badge view that the captain check uses; this slot has no
                        // separate view for it.
                        if(team.getIsvicecaptain()){
                            batlay.batonecvc.setText("VC");
                            batlay.batonecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            batlay.batonecvc.setVisibility(View.VISIBLE);
                        }

                        // Making the container visible is what shows the slot. Slots no player
                        // reaches keep their layout visibility.
                        batlay.batonelay.setVisibility(View.VISIBLE);
                        // The anonymous listener captures team, which is effectively final for
                        // each pass of the enhanced for loop, so each slot reports its own
                        // player's id rather than the last one seen.
                        batlay.batonelay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showplayerstats(team.getPlayerid());
                            }
                        });
                    }
                    else if (bat==2)
                    {
                        // Second DEF entry. The DEF counter ignores other types, so in GK, DEF,
                        // MID, DEF the element at index 3 arrives here.
                        batlay.battwoname.setText(team.getPlayername());
                        batlay.battwocredits.setText(team.getTotalpoints()+" POINTS");

                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            batlay.battwoimage.setImageResource(R.drawable.playerteamone);
                            batlay.battwoname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            batlay.battwoimage.setImageResource(R.drawable.playerteamtwo);
                            batlay.battwoname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(team.getIscaptain()){
                            batlay.battwocvc.setText("C");
                            batlay.battwocvc.setBackgroundResource(R.drawable.captainground);
                            batlay.battwocvc.setVisibility(View.VISIBLE);
                        }
                        if(team.getIsvicecaptain()){
                            batlay.battwocvc.setText("VC");
                            batlay.battwocvc.setBackgroundResource(R.drawable.vicecaptainground);
                            batlay.battwocvc.setVisibility(View.VISIBLE);
                        }

                        batlay.battwolay.setVisibility(View.VISIBLE);
                        batlay.battwolay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showplayerstats(team.getPlayerid());
                            }
                        });
                    }
                    else if (bat==3)
                    {
                        // Third DEF entry. The steps match the slots above; only the slot-three
                        // views change.
                        batlay.batthreename.setText(team.getPlayername());
                        batlay.batthreecredits.setText(team.getTotalpoints()+" POINTS");

                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            batlay.batthreeimage.setImageResource(R.drawable.playerteamone);
                        batlay.batthreename.setBackgroundResource(R.drawable.teamoneground);
                    }
                        else {
                            batlay.batthreeimage.setImageResource(R.drawable.playerteamtwo);
                        batlay.batthreename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                        if(team.getIscaptain()){
                            batlay.batthreecvc.setText("C");
                            batlay.batthreecvc.setBackgroundResource(R.drawable.captainground);
                            batlay.batthreecvc.setVisibility(View.VISIBLE);
                        }
                        if(team.getIsvicecaptain()){
                            batlay.batthreecvc.setText("VC");
                            batlay.batthreecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            batlay.batthreecvc.setVisibility(View.VISIBLE);
                        }

                        batlay.batthreelay.setVisibility(View.VISIBLE);
                        batlay.batthreelay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showplayerstats(team.getPlayerid());
                        }
                    });
                    }
                    else if (bat==4)
                    {
                        // Fourth DEF entry. The slot blocks share no code, so a field added to one
                        // block has to be added to each of the eleven blocks of all four holders.
                        batlay.batfourname.setText(team.getPlayername());
                        batlay.batfourcredits.setText(team.getTotalpoints()+" POINTS");

                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            batlay.batfourimage.setImageResource(R.drawable.playerteamone);
                            batlay.batfourname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            batlay.batfourimage.setImageResource(R.drawable.playerteamtwo);
                            batlay.batfourname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(team.getIscaptain()){
                            batlay.batfourcvc.setText("C");
                            batlay.batfourcvc.setBackgroundResource(R.drawable.captainground);
                            batlay.batfourcvc.setVisibility(View.VISIBLE);
                        }
                        if(team.getIsvicecaptain()){
                            batlay.batfourcvc.setText("VC");
                            batlay.batfourcvc.setBackgroundResource(R.drawable.vicecaptainground);
                            batlay.batfourcvc.setVisibility(View.VISIBLE);
                        }

                        batlay.batfourlay.setVisibility(View.VISIBLE);
                        batlay.batfourlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showplayerstats(team.getPlayerid());
                            }
                        });
                    }
                    else if (bat==5)
                    {
                        // Fifth DEF entry. This first image call is replaced by the team1 test
                        // below, which sets the image again in both outcomes, so the final image
                        // follows the team type.
                        batlay.batfiveimage.setImageResource(R.drawable.playerteamone);
                        batlay.batfivename.setText(team.getPlayername());
                        batlay.batfivecredits.setText(team.getTotalpoints()+" POINTS");

                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            batlay.batfiveimage.setImageResource(R.drawable.playerteamone);
                            batlay.batfivename.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            batlay.batfiveimage.setImageResource(R.drawable.playerteamtwo);
                            batlay.batfivename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(team.getIscaptain()){
                            batlay.batfivecvc.setText("C");
                            batlay.batfivecvc.setBackgroundResource(R.drawable.captainground);
                            batlay.batfivecvc.setVisibility(View.VISIBLE);
                        }
                        if(team.getIsvicecaptain()){
                            batlay.batfivecvc.setText("VC");
                            batlay.batfivecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            batlay.batfivecvc.setVisibility(View.VISIBLE);
                        }

                        batlay.batfivelay.setVisibility(View.VISIBLE);
                        batlay.batfivelay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showplayerstats(team.getPlayerid());
                            }
                        });
                    }
                    else if (bat==6)
                    {
                        // Sixth DEF entry, reached once five DEF players have been placed. As in
                        // slot five, the team test decides the final image.
                        batlay.batsiximage.setImageResource(R.drawable.playerteamone);
                        batlay.batsixname.setText(team.getPlayername());
                        batlay.batsixcredits.setText(team.getTotalpoints()+" POINTS");

                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            batlay.batsiximage.setImageResource(R.drawable.playerteamone);
                            batlay.batsixname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            batlay.batsiximage.setImageResource(R.drawable.playerteamtwo);
                            batlay.batsixname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(team.getIscaptain()){
                            batlay.batsixcvc.setText("C");
                            batlay.batsixcvc.setBackgroundResource(R.drawable.captainground);
                            batlay.batsixcvc.setVisibility(View.VISIBLE);
                        }
                        if(team.getIsvicecaptain()){
                            batlay.batsixcvc.setText("VC");
                            batlay.batsixcvc.setBackgroundResource(R.drawable.vicecaptainground);
                            batlay.batsixcvc.setVisibility(View.VISIBLE);
                        }

                        batlay.batsixlay.setVisibility(View.VISIBLE);
                        batlay.batsixlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showplayerstats(team.getPlayerid());
                            }
                        });
                    }
                    else if (bat==7)
                    {
                        // Seventh DEF entry, whose views were found in the second DEF lookup group
                        // of onCreateView.
                        batlay.batsevenimage.setImageResource(R.drawable.playerteamone);
                        batlay.batsevenname.setText(team.getPlayername());
                        batlay.batsevencredits.setText(team.getTotalpoints()+" POINTS");

                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            batlay.batsevenimage.setImageResource(R.drawable.playerteamone);
                            batlay.batsevenname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            batlay.batsevenimage.setImageResource(R.drawable.playerteamtwo);
                            batlay.batsevenname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(team.getIscaptain()){
                            batlay.batsevencvc.setText("C");
                            batlay.batsevencvc.setBackgroundResource(R.drawable.captainground);
                            batlay.batsevencvc.setVisibility(View.VISIBLE);
                        }
                        if(team.getIsvicecaptain()){
                            batlay.batsevencvc.setText("VC");
                            batlay.batsevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                            batlay.batsevencvc.setVisibility(View.VISIBLE);
                        }

                        batlay.batsevenlay.setVisibility(View.VISIBLE);
                        batlay.batsevenlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showplayerstats(team.getPlayerid());
                            }
                        });
                    }
                    else if (bat==8)
                    {
                        // Eighth DEF entry. As in every slot, the credits view gets the points
                        // string.
                        batlay.bateightimage.setImageResource(R.drawable.playerteamone);
                        batlay.bateightname.setText(team.getPlayername());
                        batlay.bateightcredits.setText(team.getTotalpoints()+" POINTS");

                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            batlay.bateightimage.setImageResource(R.drawable.playerteamone);
                            batlay.bateightname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            batlay.bateightimage.setImageResource(R.drawable.playerteamtwo);
                            batlay.bateightname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(team.getIscaptain()){
                            batlay.bateightcvc.setText("C");
                            batlay.bateightcvc.setBackgroundResource(R.drawable.captainground);
                            batlay.bateightcvc.setVisibility(View.VISIBLE);
                        }
                        if(team.getIsvicecaptain()){
                            batlay.bateightcvc.setText("VC");
                            batlay.bateightcvc.setBackgroundResource(R.drawable.vicecaptainground);
                            batlay.bateightcvc.setVisibility(View.VISIBLE);
                        }

                        batlay.bateightlay.setVisibility(View.VISIBLE);
                        batlay.bateightlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showplayerstats(team.getPlayerid());
                            }
                        });
                    }
                    else if (bat==9)
                    {
                        // Ninth DEF entry. The counter reads 9 here and becomes 10 at the
                        // increment after the chain.
                        batlay.batnineimage.setImageResource(R.drawable.playerteamone);
                        batlay.batninename.setText(team.getPlayername());
                        batlay.batninecredits.setText(team.getTotalpoints()+" POINTS");

                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            batlay.batnineimage.setImageResource(R.drawable.playerteamone);
                            batlay.batninename.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            batlay.batnineimage.setImageResource(R.drawable.playerteamtwo);
                            batlay.batninename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(team.getIscaptain()){
                            batlay.batninecvc.setText("C");
                            batlay.batninecvc.setBackgroundResource(R.drawable.captainground);
                            batlay.batninecvc.setVisibility(View.VISIBLE);
                        }
                        if(team.getIsvicecaptain()){
                            batlay.batninecvc.setText("VC");
                            batlay.batninecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            batlay.batninecvc.setVisibility(View.VISIBLE);
                        }

                        batlay.batninelay.setVisibility(View.VISIBLE);
                        batlay.batninelay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showplayerstats(team.getPlayerid());
                            }
                        });
                    }
                    else if (bat==10)
                    {
                        // Tenth DEF entry. One more DEF entry can still be drawn; a twelfth is
                        // skipped.
                        batlay.battenimage.setImageResource(R.drawable.playerteamone);
                        batlay.battenname.setText(team.getPlayername());
                        batlay.battencredits.setText(team.getTotalpoints()+" POINTS");

                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            batlay.battenimage.setImageResource(R.drawable.playerteamone);
                            batlay.battenname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            batlay.battenimage.setImageResource(R.drawable.playerteamtwo);
                            batlay.battenname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(team.getIscaptain()){
                            batlay.battencvc.setText("C");
                            batlay.battencvc.setBackgroundResource(R.drawable.captainground);
                            batlay.battencvc.setVisibility(View.VISIBLE);
                        }
                        if(team.getIsvicecaptain()){
                            batlay.battencvc.setText("VC");
                            batlay.battencvc.setBackgroundResource(R.drawable.vicecaptainground);
                            batlay.battencvc.setVisibility(View.VISIBLE);
                        }

                        batlay.battenlay.setVisibility(View.VISIBLE);
                        batlay.battenlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showplayerstats(team.getPlayerid());
                            }
                        });
                    }
                    else if (bat==11)
                    {
                        // Eleventh and last DEF slot. No branch exists for counter values above
                        // 11.
                        batlay.batelevenimage.setImageResource(R.drawable.playerteamone);
                        batlay.batelevenname.setText(team.getPlayername());
                        batlay.batelevencredits.setText(team.getTotalpoints()+" POINTS");

                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            batlay.batelevenimage.setImageResource(R.drawable.playerteamone);
                            batlay.batelevenname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            batlay.batelevenimage.setImageResource(R.drawable.playerteamtwo);
                            batlay.batelevenname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(team.getIscaptain()){
                            batlay.batelevencvc.setText("C");
                            batlay.batelevencvc.setBackgroundResource(R.drawable.captainground);
                            batlay.batelevencvc.setVisibility(View.VISIBLE);
                        }
                        if(team.getIsvicecaptain()){
                            batlay.batelevencvc.setText("VC");
                            batlay.batelevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                            batlay.batelevencvc.setVisibility(View.VISIBLE);
                        }

                        batlay.batelevenlay.setVisibility(View.VISIBLE);
                        batlay.batelevenlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showplayerstats(team.getPlayerid());
                            }
                        });
                    }

                    // Advances after the chain whatever slot was chosen, including values above 11
                    // that filled nothing.
                    bat++;
                }

                else if (team.getPlayertype().equalsIgnoreCase("MID")){
                    // MID players go to blrlay through the bwl counter, which is separate from the
                    // DEF counter. A list of three DEF followed by one MID puts that MID in slot
                    // one.
                    if (bwl==1){
                        // MID slot one takes the same steps as the DEF slots: name, points string,
                        // team styling, badge, visibility and click.
                        blrlay.blronename.setText(team.getPlayername());
                        blrlay.blronecredits.setText(team.getTotalpoints()+" POINTS");

                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            blrlay.blroneimage.setImageResource(R.drawable.playerteamone);
                            blrlay.blronename.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            blrlay.blroneimage.setImageResource(R.drawable.playerteamtwo);
                            blrlay.blronename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(team.getIscaptain()){
                            blrlay.blronecvc.setText("C");
                            blrlay.blronecvc.setBackgroundResource(R.drawable.captainground);
                            blrlay.blronecvc.setVisibility(View.VISIBLE);
                        }
                        if(team.getIsvicecaptain()){
                            blrlay.blronecvc.setText("VC");
                            blrlay.blronecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            blrlay.blronecvc.setVisibility(View.VISIBLE);
                        }

                        blrlay.blronelay.setVisibility(View.VISIBLE);
                        blrlay.blronelay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showplayerstats(team.getPlayerid());
                            }
                        });
                    }
                    else if (bwl==2)
                    {
                        // Second MID entry. bwl reaches 2 only after one MID player has been
                        // placed, whatever other types came in between.
                        blrlay.blrtwoname.setText(team.getPlayername());
                        blrlay.blrtwocredits.setText(team.getTotalpoints()+" POINTS");

                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            blrlay.blrtwoimage.setImageResource(R.drawable.playerteamone);
                            blrlay.blrtwoname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            blrlay.blrtwoimage.setImageResource(R.drawable.playerteamtwo);
                            blrlay.blrtwoname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(team.getIscaptain()){
                            blrlay.blrtwocvc.setText("C");
                            blrlay.blrtwocvc.setBackgroundResource(R.drawable.captainground);
                            blrlay.blrtwocvc.setVisibility(View.VISIBLE);
                        }
                        if(team.getIsvicecaptain()){
                            blrlay.blrtwocvc.setText("VC");
                            blrlay.blrtwocvc.setBackgroundResource(R.drawable.vicecaptainground);
                            blrlay.blrtwocvc.setVisibility(View.VISIBLE);
                        }

                        blrlay.blrtwolay.setVisibility(View.VISIBLE);
                        blrlay.blrtwolay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showplayerstats(team.getPlayerid());
                            }
                        });
                    }
                    else if (bwl==3)
                    {
                        // Third MID entry. In the order MID, FWD, MID, GK, MID the element at
                        // index 4 arrives here.
                        blrlay.blrthreename.setText(team.getPlayername());
                        blrlay.blrthreecredits.setText(team.getTotalpoints()+" POINTS");

                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            blrlay.blrthreeimage.setImageResource(R.drawable.playerteamone);
                            blrlay.blrthreename.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            blrlay.blrthreeimage.setImageResource(R.drawable.playerteamtwo);
                            blrlay.blrthreename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(team.getIscaptain()){
                            blrlay.blrthreecvc.setText("C");
                            blrlay.blrthreecvc.setBackgroundResource(R.drawable.captainground);
                            blrlay.blrthreecvc.setVisibility(View.VISIBLE);
                        }
                        if(team.getIsvicecaptain()){
                            blrlay.blrthreecvc.setText("VC");
                            blrlay.blrthreecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            blrlay.blrthreecvc.setVisibility(View.VISIBLE);
                        }

                        blrlay.blrthreelay.setVisibility(View.VISIBLE);
                        blrlay.blrthreelay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showplayerstats(team.getPlayerid());
                            }
                        });
                    }
                    else if (bwl==4)
                    {
                        // Fourth MID entry. The badge and click handling match the first MID slot.
                        blrlay.blrfourname.setText(team.getPlayername());
                        blrlay.blrfourcredits.setText(team.getTotalpoints()+" POINTS");

                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            blrlay.blrfourimage.setImageResource(R.drawable.playerteamone);
                            blrlay.blrfourname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            blrlay.blrfourimage.setImageResource(R.drawable.playerteamtwo);
                            blrlay.blrfourname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(team.getIscaptain()){
                            blrlay.blrfourcvc.setText("C");
                            blrlay.blrfourcvc.setBackgroundResource(R.drawable.captainground);
                            blrlay.blrfourcvc.setVisibility(View.VISIBLE);
                        }
                        if(team.getIsvicecaptain()){
                            blrlay.blrfourcvc.setText("VC");
                            blrlay.blrfourcvc.setBackgroundResource(R.drawable.vicecaptainground);
                            blrlay.blrfourcvc.setVisibility(View.VISIBLE);
                        }

                        blrlay.blrfourlay.setVisibility(View.VISIBLE);
                        blrlay.blrfourlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showplayerstats(team.getPlayerid());
                            }
                        });
                    }
                    else if (bwl==5)
                    {
                        // Fifth MID entry. The opening image call is overridden by the team test,
                        // as in the later DEF slots.
                        blrlay.blrfiveimage.setImageResource(R.drawable.playerteamone);
                        blrlay.blrfivename.setText(team.getPlayername());
                        blrlay.blrfivecredits.setText(team.getTotalpoints()+" POINTS");

                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            blrlay.blrfiveimage.setImageResource(R.drawable.playerteamone);
                            blrlay.blrfivename.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            blrlay.blrfiveimage.setImageResource(R.drawable.playerteamtwo);
                            blrlay.blrfivename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(team.getIscaptain()){
                            blrlay.blrfivecvc.setText("C");
                            blrlay.blrfivecvc.setBackgroundResource(R.drawable.captainground);
                            blrlay.blrfivecvc.setVisibility(View.VISIBLE);
                        }
                        if(team.getIsvicecaptain()){
                            blrlay.blrfivecvc.setText("VC");
                            blrlay.blrfivecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            blrlay.blrfivecvc.setVisibility(View.VISIBLE);
                        }

                        blrlay.blrfivelay.setVisibility(View.VISIBLE);
                        blrlay.blrfivelay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showplayerstats(team.getPlayerid());
                            }
                        });
                    }
                    else if (bwl==6)
                    {
                        // Sixth MID entry, the last one whose views came from the first MID lookup
                        // group.
                        blrlay.blrsiximage.setImageResource(R.drawable.playerteamone);
                        blrlay.blrsixname.setText(team.getPlayername());
                        blrlay.blrsixcredits.setText(team.getTotalpoints()+" POINTS");

                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            blrlay.blrsiximage.setImageResource(R.drawable.playerteamone);
                            blrlay.blrsixname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            blrlay.blrsiximage.setImageResource(R.drawable.playerteamtwo);
                            blrlay.blrsixname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(team.getIscaptain()){
                            blrlay.blrsixcvc.setText("C");
                            blrlay.blrsixcvc.setBackgroundResource(R.drawable.captainground);
                            blrlay.blrsixcvc.setVisibility(View.VISIBLE);
                        }
                        if(team.getIsvicecaptain()){
                            blrlay.blrsixcvc.setText("VC");
                            blrlay.blrsixcvc.setBackgroundResource(R.drawable.vicecaptainground);
                            blrlay.blrsixcvc.setVisibility(View.VISIBLE);
                        }

                        blrlay.blrsixlay.setVisibility(View.VISIBLE);
                        blrlay.blrsixlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showplayerstats(team.getPlayerid());
                            }
                        });
                    }
                    else if (bwl==7)
                    {
                        // Seventh MID entry, whose views were found in the last lookup group of
                        // onCreateView.
                        blrlay.blrsevenimage.setImageResource(R.drawable.playerteamone);
                        blrlay.blrsevenname.setText(team.getPlayername());
                        blrlay.blrsevencredits.setText(team.getTotalpoints()+" POINTS");

                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            blrlay.blrsevenimage.setImageResource(R.drawable.playerteamone);
                            blrlay.blrsevenname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            blrlay.blrsevenimage.setImageResource(R.drawable.playerteamtwo);
                            blrlay.blrsevenname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(team.getIscaptain()){
                            blrlay.blrsevencvc.setText("C");
                            blrlay.blrsevencvc.setBackgroundResource(R.drawable.captainground);
                            blrlay.blrsevencvc.setVisibility(View.VISIBLE);
                        }
                        if(team.getIsvicecaptain()){
                            blrlay.blrsevencvc.setText("VC");
                            blrlay.blrsevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                            blrlay.blrsevencvc.setVisibility(View.VISIBLE);
                        }

                        blrlay.blrsevenlay.setVisibility(View.VISIBLE);
                        blrlay.blrsevenlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showplayerstats(team.getPlayerid());
                            }
                        });
                    }
                    else if (bwl==8)
                    {
                        // Eighth MID entry. The same player id is used in this slot's listener as
                        // in its name text.
                        blrlay.blreightimage.setImageResource(R.drawable.playerteamone);
                        blrlay.blreightname.setText(team.getPlayername());
                        blrlay.blreightcredits.setText(team.getTotalpoints()+" POINTS");

                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            blrlay.blreightimage.setImageResource(R.drawable.playerteamone);
                            blrlay.blreightname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            blrlay.blreightimage.setImageResource(R.drawable.playerteamtwo);
                            blrlay.blreightname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(team.getIscaptain()){
                            blrlay.blreightcvc.setText("C");
                            blrlay.blreightcvc.setBackgroundResource(R.drawable.captainground);
                            blrlay.blreightcvc.setVisibility(View.VISIBLE);
                        }
                        if(team.getIsvicecaptain()){
                            blrlay.blreightcvc.setText("VC");
                            blrlay.blreightcvc.setBackgroundResource(R.drawable.vicecaptainground);
                            blrlay.blreightcvc.setVisibility(View.VISIBLE);
                        }

                        blrlay.blreightlay.setVisibility(View.VISIBLE);
                        blrlay.blreightlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showplayerstats(team.getPlayerid());
                            }
                        });
                    }
                    else if (bwl==9)
                    {
                        // Ninth MID entry. bwl is 9 here and becomes 10 after the chain.
                        blrlay.blrnineimage.setImageResource(R.drawable.playerteamone);
                        blrlay.blrninename.setText(team.getPlayername());
                        blrlay.blrninecredits.setText(team.getTotalpoints()+" POINTS");

                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            blrlay.blrnineimage.setImageResource(R.drawable.playerteamone);
                            blrlay.blrninename.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            blrlay.blrnineimage.setImageResource(R.drawable.playerteamtwo);
                            blrlay.blrninename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(team.getIscaptain()){
                            blrlay.blrninecvc.setText("C");
                            blrlay.blrninecvc.setBackgroundResource(R.drawable.captainground);
                            blrlay.blrninecvc.setVisibility(View.VISIBLE);
                        }
                        if(team.getIsvicecaptain()){
                            blrlay.blrninecvc.setText("VC");
                            blrlay.blrninecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            blrlay.blrninecvc.setVisibility(View.VISIBLE);
                        }

                        blrlay.blrninelay.setVisibility(View.VISIBLE);
                        blrlay.blrninelay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showplayerstats(team.getPlayerid());
                            }
                        });
                    }
                    else if (bwl==10)
                    {
                        // Tenth MID entry. One more MID slot follows.
                        blrlay.blrtenimage.setImageResource(R.drawable.playerteamone);
                        blrlay.blrtenname.setText(team.getPlayername());
                        blrlay.blrtencredits.setText(team.getTotalpoints()+" POINTS");

                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            blrlay.blrtenimage.setImageResource(R.drawable.playerteamone);
                            blrlay.blrtenname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            blrlay.blrtenimage.setImageResource(R.drawable.playerteamtwo);
                            blrlay.blrtenname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(team.getIscaptain()){
                            blrlay.blrtencvc.setText("C");
                            blrlay.blrtencvc.setBackgroundResource(R.drawable.captainground);
                            blrlay.blrtencvc.setVisibility(View.VISIBLE);
                        }
                        if(team.getIsvicecaptain()){
                            blrlay.blrtencvc.setText("VC");
                            blrlay.blrtencvc.setBackgroundResource(R.drawable.vicecaptainground);
                            blrlay.blrtencvc.setVisibility(View.VISIBLE);
                        }

                        blrlay.blrtenlay.setVisibility(View.VISIBLE);
                        blrlay.blrtenlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showplayerstats(team.getPlayerid());
                            }
                        });
                    }
                    else if (bwl==11)
                    {
                        // Eleventh and last MID slot. Further MID entries reach no branch.
                        blrlay.blrelevenimage.setImageResource(R.drawable.playerteamone);
                        blrlay.blrelevenname.setText(team.getPlayername());
                        blrlay.blrelevencredits.setText(team.getTotalpoints()+" POINTS");

                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            blrlay.blrelevenimage.setImageResource(R.drawable.playerteamone);
                            blrlay.blrelevenname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            blrlay.blrelevenimage.setImageResource(R.drawable.playerteamtwo);
                            blrlay.blrelevenname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(team.getIscaptain()){
                            blrlay.blrelevencvc.setText("C");
                            blrlay.blrelevencvc.setBackgroundResource(R.drawable.captainground);
                            blrlay.blrelevencvc.setVisibility(View.VISIBLE);
                        }
                        if(team.getIsvicecaptain()){
                            blrlay.blrelevencvc.setText("VC");
                            blrlay.blrelevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                            blrlay.blrelevencvc.setVisibility(View.VISIBLE);
                        }

                        blrlay.blrelevenlay.setVisibility(View.VISIBLE);
                        blrlay.blrelevenlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showplayerstats(team.getPlayerid());
                            }
                        });
                    }
                    // MID counter moves on. Values past 11 come only from a list with more than
                    // eleven MID entries, and those extra players appear only in the total.
                    bwl++;
                }

                else if (team.getPlayertype().equalsIgnoreCase("FWD")){
                    // FWD players fill alrlay through the alr counter. Unlike the higher DEF and
                    // MID slots, no FWD slot sets the image before the team test.
                    if (alr==1){
                        alrlay.alronename.setText(team.getPlayername());
                        alrlay.alronecredits.setText(team.getTotalpoints()+" POINTS");

                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            alrlay.alroneimage.setImageResource(R.drawable.playerteamone);
                            alrlay.alronename.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            alrlay.alroneimage.setImageResource(R.drawable.playerteamtwo);
                            alrlay.alronename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(team.getIscaptain()){
                            alrlay.alronecvc.setText("C");
                            alrlay.alronecvc.setBackgroundResource(R.drawable.captainground);
                            alrlay.alronecvc.setVisibility(View.VISIBLE);
                        }
                        if(team.getIsvicecaptain()){
                            alrlay.alronecvc.setText("VC");
                            alrlay.alronecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            alrlay.alronecvc.setVisibility(View.VISIBLE);
                        }

                        alrlay.alronelay.setVisibility(View.VISIBLE);
                        alrlay.alronelay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showplayerstats(team.getPlayerid());
                            }
                        });
                    }
                    else if (alr==2)
                    {
                        // Second FWD entry. In the order FWD, DEF, FWD the element at index 2
                        // arrives here, while the DEF counter stands at 2.
                        alrlay.alrtwoname.setText(team.getPlayername());
                        alrlay.alrtwocredits.setText(team.getTotalpoints()+" POINTS");

                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            alrlay.alrtwoimage.setImageResource(R.drawable.playerteamone);
                            alrlay.alrtwoname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            alrlay.alrtwoimage.setImageResource(R.drawable.playerteamtwo);
                            alrlay.alrtwoname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(team.getIscaptain()){
                            alrlay.alrtwocvc.setText("C");
                            alrlay.alrtwocvc.setBackgroundResource(R.drawable.captainground);
                            alrlay.alrtwocvc.setVisibility(View.VISIBLE);
                        }
                        if(team.getIsvicecaptain()){
                            alrlay.alrtwocvc.setText("VC");
                            alrlay.alrtwocvc.setBackgroundResource(R.drawable.vicecaptainground);
                            alrlay.alrtwocvc.setVisibility(View.VISIBLE);
                        }

                        alrlay.alrtwolay.setVisibility(View.VISIBLE);
                        alrlay.alrtwolay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showplayerstats(team.getPlayerid());
                            }
                        });
                    }
                    else if (alr==3)
                    {
                        // Third FWD entry.
                        alrlay.alrthreename.setText(team.getPlayername());
                        alrlay.alrthreecredits.setText(team.getTotalpoints()+" POINTS");

                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            alrlay.alrthreeimage.setImageResource(R.drawable.playerteamone);
                            alrlay.alrthreename.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            alrlay.alrthreeimage.setImageResource(R.drawable.playerteamtwo);
                            alrlay.alrthreename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(team.getIscaptain()){
                            alrlay.alrthreecvc.setText("C");
                            alrlay.alrthreecvc.setBackgroundResource(R.drawable.captainground);
                            alrlay.alrthreecvc.setVisibility(View.VISIBLE);
                        }
                        if(team.getIsvicecaptain()){
                            alrlay.alrthreecvc.setText("VC");
                            alrlay.alrthreecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            alrlay.alrthreecvc.setVisibility(View.VISIBLE);
                        }

                        alrlay.alrthreelay.setVisibility(View.VISIBLE);
                        alrlay.alrthreelay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showplayerstats(team.getPlayerid());
                            }
                        });
                    }
                    else if (alr==4)
                    {
                        // Fourth FWD entry. The team test picks the image and the name background
                        // together, so the two always match.
                        alrlay.alrfourname.setText(team.getPlayername());
                        alrlay.alrfourcredits.setText(team.getTotalpoints()+" POINTS");

                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            alrlay.alrfourimage.setImageResource(R.drawable.playerteamone);
                            alrlay.alrfourname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            alrlay.alrfourimage.setImageResource(R.drawable.playerteamtwo);
                            alrlay.alrfourname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(team.getIscaptain()){
                            alrlay.alrfourcvc.setText("C");
                            alrlay.alrfourcvc.setBackgroundResource(R.drawable.captainground);
                            alrlay.alrfourcvc.setVisibility(View.VISIBLE);
                        }
                        if(team.getIsvicecaptain()){
                            alrlay.alrfourcvc.setText("VC");
                            alrlay.alrfourcvc.setBackgroundResource(R.drawable.vicecaptainground);
                            alrlay.alrfourcvc.setVisibility(View.VISIBLE);
                        }

                        alrlay.alrfourlay.setVisibility(View.VISIBLE);
                        alrlay.alrfourlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showplayerstats(team.getPlayerid());
                            }
                        });
                    }
                    else if (alr==5)
                    {
                        // Fifth FWD entry, the last one whose views came from the first FWD lookup
                        // group.
                        alrlay.alrfivename.setText(team.getPlayername());
                        alrlay.alrfivecredits.setText(team.getTotalpoints()+" POINTS");

                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            alrlay.alrfiveimage.setImageResource(R.drawable.playerteamone);
                            alrlay.alrfivename.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            alrlay.alrfiveimage.setImageResource(R.drawable.playerteamtwo);
                            alrlay.alrfivename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(team.getIscaptain()){
                            alrlay.alrfivecvc.setText("C");
                            alrlay.alrfivecvc.setBackgroundResource(R.drawable.captainground);
                            alrlay.alrfivecvc.setVisibility(View.VISIBLE);
                        }
                        if(team.getIsvicecaptain()){
                            alrlay.alrfivecvc.setText("VC");
                            alrlay.alrfivecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            alrlay.alrfivecvc.setVisibility(View.VISIBLE);
                        }

                        alrlay.alrfivelay.setVisibility(View.VISIBLE);
                        alrlay.alrfivelay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showplayerstats(team.getPlayerid());
                            }
                        });
                    }
                    else if (alr==6)
                    {
                        // Sixth FWD entry, found in the second FWD lookup group.
                        alrlay.alrsixname.setText(team.getPlayername());
                        alrlay.alrsixcredits.setText(team.getTotalpoints()+" POINTS");

                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            alrlay.alrsiximage.setImageResource(R.drawable.playerteamone);
                            alrlay.alrsixname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            alrlay.alrsiximage.setImageResource(R.drawable.playerteamtwo);
                            alrlay.alrsixname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(team.getIscaptain()){
                            alrlay.alrsixcvc.setText("C");
                            alrlay.alrsixcvc.setBackgroundResource(R.drawable.captainground);
                            alrlay.alrsixcvc.setVisibility(View.VISIBLE);
                        }
                        if(team.getIsvicecaptain()){
                            alrlay.alrsixcvc.setText("VC");
                            alrlay.alrsixcvc.setBackgroundResource(R.drawable.vicecaptainground);
                            alrlay.alrsixcvc.setVisibility(View.VISIBLE);
                        }

                        alrlay.alrsixlay.setVisibility(View.VISIBLE);
                        alrlay.alrsixlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showplayerstats(team.getPlayerid());
                            }
                        });
                    }
                    else if (alr==7)
                    {
                        // Seventh FWD entry.
                        alrlay.alrsevenname.setText(team.getPlayername());
                        alrlay.alrsevencredits.setText(team.getTotalpoints()+" POINTS");

                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            alrlay.alrsevenimage.setImageResource(R.drawable.playerteamone);
                            alrlay.alrsevenname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            alrlay.alrsevenimage.setImageResource(R.drawable.playerteamtwo);
                            alrlay.alrsevenname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(team.getIscaptain()){
                            alrlay.alrsevencvc.setText("C");
                            alrlay.alrsevencvc.setBackgroundResource(R.drawable.captainground);
                            alrlay.alrsevencvc.setVisibility(View.VISIBLE);
                        }
                        if(team.getIsvicecaptain()){
                            alrlay.alrsevencvc.setText("VC");
                            alrlay.alrsevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                            alrlay.alrsevencvc.setVisibility(View.VISIBLE);
                        }

                        alrlay.alrsevenlay.setVisibility(View.VISIBLE);
                        alrlay.alrsevenlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showplayerstats(team.getPlayerid());
                            }
                        });
                    }
                    else if (alr==8)
                    {
                        // Eighth FWD entry. The captain and vice-captain checks still both run,
                        // with the vice-captain one last.
                        alrlay.alreightname.setText(team.getPlayername());
                        alrlay.alreightcredits.setText(team.getTotalpoints()+" POINTS");

                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            alrlay.alreightimage.setImageResource(R.drawable.playerteamone);
                            alrlay.alreightname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            alrlay.alreightimage.setImageResource(R.drawable.playerteamtwo);
                            alrlay.alreightname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(team.getIscaptain()){
                            alrlay.alreightcvc.setText("C");
                            alrlay.alreightcvc.setBackgroundResource(R.drawable.captainground);
                            alrlay.alreightcvc.setVisibility(View.VISIBLE);
                        }
                        if(team.getIsvicecaptain()){
                            alrlay.alreightcvc.setText("VC");
                            alrlay.alreightcvc.setBackgroundResource(R.drawable.vicecaptainground);
                            alrlay.alreightcvc.setVisibility(View.VISIBLE);
                        }

                        alrlay.alreightlay.setVisibility(View.VISIBLE);
                        alrlay.alreightlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showplayerstats(team.getPlayerid());
                            }
                        });
                    }
                    else if (alr==9)
                    {
                        // Ninth FWD entry.
                        alrlay.alrninename.setText(team.getPlayername());
                        alrlay.alrninecredits.setText(team.getTotalpoints()+" POINTS");

                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            alrlay.alrnineimage.setImageResource(R.drawable.playerteamone);
                            alrlay.alrninename.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            alrlay.alrnineimage.setImageResource(R.drawable.playerteamtwo);
                            alrlay.alrninename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(team.getIscaptain()){
                            alrlay.alrninecvc.setText("C");
                            alrlay.alrninecvc.setBackgroundResource(R.drawable.captainground);
                            alrlay.alrninecvc.setVisibility(View.VISIBLE);
                        }
                        if(team.getIsvicecaptain()){
                            alrlay.alrninecvc.setText("VC");
                            alrlay.alrninecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            alrlay.alrninecvc.setVisibility(View.VISIBLE);
                        }

                        alrlay.alrninelay.setVisibility(View.VISIBLE);
                        alrlay.alrninelay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showplayerstats(team.getPlayerid());
                            }
                        });
                    }
                    else if (alr==10)
                    {
                        // Tenth FWD entry.
                        alrlay.alrtenname.setText(team.getPlayername());
                        alrlay.alrtencredits.setText(team.getTotalpoints()+" POINTS");

                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            alrlay.alrtenimage.setImageResource(R.drawable.playerteamone);
                            alrlay.alrtenname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            alrlay.alrtenimage.setImageResource(R.drawable.playerteamtwo);
                            alrlay.alrtenname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(team.getIscaptain()){
                            alrlay.alrtencvc.setText("C");
                            alrlay.alrtencvc.setBackgroundResource(R.drawable.captainground);
                            alrlay.alrtencvc.setVisibility(View.VISIBLE);
                        }
                        if(team.getIsvicecaptain()){
                            alrlay.alrtencvc.setText("VC");
                            alrlay.alrtencvc.setBackgroundResource(R.drawable.vicecaptainground);
                            alrlay.alrtencvc.setVisibility(View.VISIBLE);
                        }

                        alrlay.alrtenlay.setVisibility(View.VISIBLE);
                        alrlay.alrtenlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showplayerstats(team.getPlayerid());
                            }
                        });
                    }
                    else if (alr==11)
                    {
                        // Eleventh and last FWD slot. Any further FWD entry matches no branch.
                        alrlay.alrelevenname.setText(team.getPlayername());
                        alrlay.alrelevencredits.setText(team.getTotalpoints()+" POINTS");

                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            alrlay.alrelevenimage.setImageResource(R.drawable.playerteamone);
                            alrlay.alrelevenname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            alrlay.alrelevenimage.setImageResource(R.drawable.playerteamtwo);
                            alrlay.alrelevenname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(team.getIscaptain()){
                            alrlay.alrelevencvc.setText("C");
                            alrlay.alrelevencvc.setBackgroundResource(R.drawable.captainground);
                            alrlay.alrelevencvc.setVisibility(View.VISIBLE);
                        }
                        if(team.getIsvicecaptain()){
                            alrlay.alrelevencvc.setText("VC");
                            alrlay.alrelevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                            alrlay.alrelevencvc.setVisibility(View.VISIBLE);
                        }

                        alrlay.alrelevenlay.setVisibility(View.VISIBLE);
                        alrlay.alrelevenlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showplayerstats(team.getPlayerid());
                            }
                        });
                    }
                    // FWD counter advances for every FWD player, drawn or not.
                    alr++;
                }
                else if (team.getPlayertype().equalsIgnoreCase("GK"))
                {
                    // GK entries fill wklay. onCreateView looks up eleven GK slots, each used only
                    // when that many GK entries arrive.
                    if (wk==1){
                        wklay.wkonename.setText(team.getPlayername());
                        wklay.wkonecredits.setText(team.getTotalpoints()+" POINTS");

                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            wklay.wkoneimage.setImageResource(R.drawable.playerteamone);
                            wklay.wkonename.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            wklay.wkoneimage.setImageResource(R.drawable.playerteamtwo);
                            wklay.wkonename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(team.getIscaptain()){
                            wklay.wkonecvc.setText("C");
                            wklay.wkonecvc.setBackgroundResource(R.drawable.captainground);
                            wklay.wkonecvc.setVisibility(View.VISIBLE);
                        }
                        if(team.getIsvicecaptain()){
                            wklay.wkonecvc.setText("VC");
                            wklay.wkonecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            wklay.wkonecvc.setVisibility(View.VISIBLE);
                        }

                        // Visibility and click are set last in every slot, after the texts and
                        // images are in place.
                        wklay.wkonelay.setVisibility(View.VISIBLE);
                        wklay.wkonelay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showplayerstats(team.getPlayerid());
                            }
                        });
                    }
                    else if (wk==2)
                    {
                        // Second GK entry. The GK counter is separate from the others, so a GK at
                        // index 10 of the list can still land here.
                        wklay.wktwoname.setText(team.getPlayername());
                        wklay.wktwocredits.setText(team.getTotalpoints()+" POINTS");

                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            wklay.wktwoimage.setImageResource(R.drawable.playerteamone);
                            wklay.wktwoname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            wklay.wktwoimage.setImageResource(R.drawable.playerteamtwo);
                            wklay.wktwoname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(team.getIscaptain()){
                            wklay.wktwocvc.setText("C");
                            wklay.wktwocvc.setBackgroundResource(R.drawable.captainground);
                            wklay.wktwocvc.setVisibility(View.VISIBLE);
                        }
                        if(team.getIsvicecaptain()){
                            wklay.wktwocvc.setText("VC");
                            wklay.wktwocvc.setBackgroundResource(R.drawable.vicecaptainground);
                            wklay.wktwocvc.setVisibility(View.VISIBLE);
                        }

                        wklay.wktwolay.setVisibility(View.VISIBLE);
                        wklay.wktwolay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showplayerstats(team.getPlayerid());
                            }
                        });
                    }
                    else if (wk==3)
                    {
                        // Third GK entry.
                        wklay.wkthreename.setText(team.getPlayername());
                        wklay.wkthreecredits.setText(team.getTotalpoints()+" POINTS");

                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            wklay.wkthreeimage.setImageResource(R.drawable.playerteamone);
                            wklay.wkthreename.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            wklay.wkthreeimage.setImageResource(R.drawable.playerteamtwo);
                            wklay.wkthreename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(team.getIscaptain()){
                            wklay.wkthreecvc.setText("C");
                            wklay.wkthreecvc.setBackgroundResource(R.drawable.captainground);
                            wklay.wkthreecvc.setVisibility(View.VISIBLE);
                        }
                        if(team.getIsvicecaptain()){
                            wklay.wkthreecvc.setText("VC");
                            wklay.wkthreecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            wklay.wkthreecvc.setVisibility(View.VISIBLE);
                        }

                        wklay.wkthreelay.setVisibility(View.VISIBLE);
                        wklay.wkthreelay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showplayerstats(team.getPlayerid());
                            }
                        });
                    }
                    else if (wk==4)
                    {
                        // Fourth GK entry.
                        wklay.wkfourname.setText(team.getPlayername());
                        wklay.wkfourcredits.setText(team.getTotalpoints()+" POINTS");

                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            wklay.wkfourimage.setImageResource(R.drawable.playerteamone);
                            wklay.wkfourname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            wklay.wkfourimage.setImageResource(R.drawable.playerteamtwo);
                            wklay.wkfourname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(team.getIscaptain()){
                            wklay.wkfourcvc.setText("C");
                            wklay.wkfourcvc.setBackgroundResource(R.drawable.captainground);
                            wklay.wkfourcvc.setVisibility(View.VISIBLE);
                        }
                        if(team.getIsvicecaptain()){
                            wklay.wkfourcvc.setText("VC");
                            wklay.wkfourcvc.setBackgroundResource(R.drawable.vicecaptainground);
                            wklay.wkfourcvc.setVisibility(View.VISIBLE);
                        }

                        wklay.wkfourlay.setVisibility(View.VISIBLE);
                        wklay.wkfourlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showplayerstats(team.getPlayerid());
                            }
                        });
                    }
                    else if (wk==5)
                    {
                        // Fifth GK entry, the last one from the first GK lookup group.
                        wklay.wkfivename.setText(team.getPlayername());
                        wklay.wkfivecredits.setText(team.getTotalpoints()+" POINTS");

                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            wklay.wkfiveimage.setImageResource(R.drawable.playerteamone);
                            wklay.wkfivename.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            wklay.wkfiveimage.setImageResource(R.drawable.playerteamtwo);
                            wklay.wkfivename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(team.getIscaptain()){
                            wklay.wkfivecvc.setText("C");
                            wklay.wkfivecvc.setBackgroundResource(R.drawable.captainground);
                            wklay.wkfivecvc.setVisibility(View.VISIBLE);
                        }
                        if(team.getIsvicecaptain()){
                            wklay.wkfivecvc.setText("VC");
                            wklay.wkfivecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            wklay.wkfivecvc.setVisibility(View.VISIBLE);
                        }

                        wklay.wkfivelay.setVisibility(View.VISIBLE);
                        wklay.wkfivelay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showplayerstats(team.getPlayerid());
                            }
                        });
                    }
                    else if (wk==6)
                    {
                        // Sixth GK entry, whose views were found after all MID slots one to six.
                        wklay.wksixname.setText(team.getPlayername());
                        wklay.wksixcredits.setText(team.getTotalpoints()+" POINTS");

                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            wklay.wksiximage.setImageResource(R.drawable.playerteamone);
                            wklay.wksixname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            wklay.wksiximage.setImageResource(R.drawable.playerteamtwo);
                            wklay.wksixname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(team.getIscaptain()){
                            wklay.wksixcvc.setText("C");
                            wklay.wksixcvc.setBackgroundResource(R.drawable.captainground);
                            wklay.wksixcvc.setVisibility(View.VISIBLE);
                        }
                        if(team.getIsvicecaptain()){
                            wklay.wksixcvc.setText("VC");
                            wklay.wksixcvc.setBackgroundResource(R.drawable.vicecaptainground);
                            wklay.wksixcvc.setVisibility(View.VISIBLE);
                        }

                        wklay.wksixlay.setVisibility(View.VISIBLE);
                        wklay.wksixlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showplayerstats(team.getPlayerid());
                            }
                        });
                    }
                    else if (wk==7)
                    {
                        // Seventh GK entry.
                        wklay.wksevenname.setText(team.getPlayername());
                        wklay.wksevencredits.setText(team.getTotalpoints()+" POINTS");

                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            wklay.wksevenimage.setImageResource(R.drawable.playerteamone);
                            wklay.wksevenname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            wklay.wksevenimage.setImageResource(R.drawable.playerteamtwo);
                            wklay.wksevenname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(team.getIscaptain()){
                            wklay.wksevencvc.setText("C");
                            wklay.wksevencvc.setBackgroundResource(R.drawable.captainground);
                            wklay.wksevencvc.setVisibility(View.VISIBLE);
                        }
                        if(team.getIsvicecaptain()){
                            wklay.wksevencvc.setText("VC");
                            wklay.wksevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                            wklay.wksevencvc.setVisibility(View.VISIBLE);
                        }

                        wklay.wksevenlay.setVisibility(View.VISIBLE);
                        wklay.wksevenlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showplayerstats(team.getPlayerid());
                            }
                        });
                    }
                    else if (wk==8)
                    {
                        // Eighth GK entry.
                        wklay.wkeightname.setText(team.getPlayername());
                        wklay.wkeightcredits.setText(team.getTotalpoints()+" POINTS");

                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            wklay.wkeightimage.setImageResource(R.drawable.playerteamone);
                            wklay.wkeightname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            wklay.wkeightimage.setImageResource(R.drawable.playerteamtwo);
                            wklay.wkeightname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(team.getIscaptain()){
                            wklay.wkeightcvc.setText("C");
                            wklay.wkeightcvc.setBackgroundResource(R.drawable.captainground);
                            wklay.wkeightcvc.setVisibility(View.VISIBLE);
                        }
                        if(team.getIsvicecaptain()){
                            wklay.wkeightcvc.setText("VC");
                            wklay.wkeightcvc.setBackgroundResource(R.drawable.vicecaptainground);
                            wklay.wkeightcvc.setVisibility(View.VISIBLE);
                        }

                        wklay.wkeightlay.setVisibility(View.VISIBLE);
                        wklay.wkeightlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showplayerstats(team.getPlayerid());
                            }
                        });
                    }
                    else if (wk==9)
                    {
                        // Ninth GK entry.
                        wklay.wkninename.setText(team.getPlayername());
                        wklay.wkninecredits.setText(team.getTotalpoints()+" POINTS");

                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            wklay.wknineimage.setImageResource(R.drawable.playerteamone);
                            wklay.wkninename.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            wklay.wknineimage.setImageResource(R.drawable.playerteamtwo);
                            wklay.wkninename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(team.getIscaptain()){
                            wklay.wkninecvc.setText("C");
                            wklay.wkninecvc.setBackgroundResource(R.drawable.captainground);
                            wklay.wkninecvc.setVisibility(View.VISIBLE);
                        }
                        if(team.getIsvicecaptain()){
                            wklay.wkninecvc.setText("VC");
                            wklay.wkninecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            wklay.wkninecvc.setVisibility(View.VISIBLE);
                        }

                        wklay.wkninelay.setVisibility(View.VISIBLE);
                        wklay.wkninelay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showplayerstats(team.getPlayerid());
                            }
                        });
                    }
                    else if (wk==10)
                    {
                        // Tenth GK entry.
                        wklay.wktenname.setText(team.getPlayername());
                        wklay.wktencredits.setText(team.getTotalpoints()+" POINTS");

                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            wklay.wktenimage.setImageResource(R.drawable.playerteamone);
                            wklay.wktenname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            wklay.wktenimage.setImageResource(R.drawable.playerteamtwo);
                            wklay.wktenname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(team.getIscaptain()){
                            wklay.wktencvc.setText("C");
                            wklay.wktencvc.setBackgroundResource(R.drawable.captainground);
                            wklay.wktencvc.setVisibility(View.VISIBLE);
                        }
                        if(team.getIsvicecaptain()){
                            wklay.wktencvc.setText("VC");
                            wklay.wktencvc.setBackgroundResource(R.drawable.vicecaptainground);
                            wklay.wktencvc.setVisibility(View.VISIBLE);
                        }

                        wklay.wktenlay.setVisibility(View.VISIBLE);
                        wklay.wktenlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showplayerstats(team.getPlayerid());
                            }
                        });
                    }
                    else if (wk==11)
                    {
                        // Eleventh and last GK slot. A twelfth GK is not drawn.
                        wklay.wkelevenname.setText(team.getPlayername());
                        wklay.wkelevencredits.setText(team.getTotalpoints()+" POINTS");

                        if(team.getTeamtype().equalsIgnoreCase("team1")){
                            wklay.wkelevenimage.setImageResource(R.drawable.playerteamone);
                            wklay.wkelevenname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            wklay.wkelevenimage.setImageResource(R.drawable.playerteamtwo);
                            wklay.wkelevenname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(team.getIscaptain()){
                            wklay.wkelevencvc.setText("C");
                            wklay.wkelevencvc.setBackgroundResource(R.drawable.captainground);
                            wklay.wkelevencvc.setVisibility(View.VISIBLE);
                        }
                        if(team.getIsvicecaptain()){
                            wklay.wkelevencvc.setText("VC");
                            wklay.wkelevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                            wklay.wkelevencvc.setVisibility(View.VISIBLE);
                        }

                        wklay.wkelevenlay.setVisibility(View.VISIBLE);
                        wklay.wkelevenlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showplayerstats(team.getPlayerid());
                            }
                        });
                    }
                    // Last of the four counters; each one tracks only its own type.
                    wk++;
                }
            }

            // Written once after the loop with Double formatting: players on 45.5, 30.0 and 12.0
            // give POINTS : 87.5, and an empty first response gives POINTS : 0.0. The empty catch
            // below keeps any exception from leaving binddata5.
            totalpoints.setText("POINTS : "+teamtotalpoints);

        }
        catch (Exception e){}
    }

    /**
     * Entry point for a tap on any filled slot. The listener bound in binddata5 passes that slot's
     * player id as the response gave it.
     */
    public void showplayerstats(String playerid){
    }

    /**
     * Non-static inner holder for the GK slot views. It only stores references and is filled field
     * by field in onCreateView.
     */
    class wklay{
        /**
         * Slot containers one to eleven. binddata5 makes a container visible and gives it a click
         * listener when a player fills it.
         */
        LinearLayout wkonelay, wktwolay, wkthreelay, wkfourlay, wkfivelay, wksixlay, wksevenlay, wkeightlay, wkninelay, wktenlay, wkelevenlay;
        /**
         * Three text views per slot: badge, name and points. The points view is the one named
         * credits.
         */
        TextView wkonecvc, wkonename, wkonecredits, wktwocvc, wktwoname, wktwocredits, wkthreecvc, wkthreename, wkthreecredits, wkfourcvc, wkfourname
                , wkfourcredits, wkfivecvc, wkfivename, wkfivecredits, wksixcvc, wksixname
                , wksixcredits, wksevencvc, wksevenname, wksevencredits, wkeightcvc, wkeightname, wkeightcredits, wkninecvc, wkninename
                , wkninecredits, wktencvc, wktenname, wktencredits, wkelevencvc, wkelevenname, wkelevencredits;
        /**
         * Player image for each slot, set to the first- or second-team drawable.
         */
        ImageView wkoneimage, wktwoimage, wkthreeimage, wkfourimage, wkfiveimage, wksiximage, wksevenimage, wkeightimage, wknineimage, wktenimage, wkelevenimage;
        /**
         * Badge containers for each slot, looked up in onCreateView.
         */
        LinearLayout wkonecvclay, wktwocvclay, wkthreecvclay, wkfourcvclay, wkfivecvclay, wksixcvclay, wksevencvclay, wkeightcvclay, wkninecvclay, wktencvclay, wkelevencvclay;
    }

    /**
     * Holder for the DEF slot views, laid out like wklay with eleven slots of six views each.
     */
    class batlay{
        /**
         * DEF slot containers. Slot n becomes visible when the n-th DEF entry is bound.
         */
        LinearLayout batonelay, battwolay, batthreelay, batfourlay, batfivelay, batsixlay, batsevenlay, bateightlay, batninelay, battenlay, batelevenlay;
        /**
         * Badge, name and points text views of the DEF slots.
         */
        TextView batonecvc, batonename, batonecredits, battwocvc, battwoname, battwocredits, batthreecvc, batthreename, batthreecredits, batfourcvc, batfourname
                , batfourcredits, batfivecvc, batfivename, batfivecredits, batsixcvc, batsixname
                , batsixcredits, batsevencvc, batsevenname, batsevencredits, bateightcvc, bateightname, bateightcredits, batninecvc, batninename
                , batninecredits, battencvc, battenname, battencredits, batelevencvc, batelevenname, batelevencredits;
        /**
         * DEF player images. In slots five to eleven the image is set twice, with the team test
         * deciding the final one.
         */
        ImageView batoneimage, battwoimage, batthreeimage, batfourimage, batfiveimage, batsiximage, batsevenimage, bateightimage, batnineimage, battenimage, batelevenimage;
        LinearLayout batonecvclay, battwocvclay, batthreecvclay, batfourcvclay, batfivecvclay, batsixcvclay, batsevencvclay, bateightcvclay, batninecvclay, battencvclay, batelevencvclay;

    }

    /**
     * Holder for the FWD slot views, with the same per-slot shape as the other holders.
     */
    class alrlay{
        /**
         * FWD slot containers, shown when the alr counter reaches their number.
         */
        LinearLayout alronelay, alrtwolay, alrthreelay, alrfourlay, alrfivelay, alrsixlay, alrsevenlay, alreightlay, alrninelay, alrtenlay, alrelevenlay;
        TextView alronecvc, alronename, alronecredits, alrtwocvc, alrtwoname, alrtwocredits, alrthreecvc, alrthreename, alrthreecredits, alrfourcvc, alrfourname
                , alrfourcredits, alrfivecvc, alrfivename, alrfivecredits, alrsixcvc, alrsixname
                , alrsixcredits, alrsevencvc, alrsevenname, alrsevencredits, alreightcvc, alreightname, alreightcredits, alrninecvc, alrninename
                , alrninecredits, alrtencvc, alrtenname, alrtencredits, alrelevencvc, alrelevenname, alrelevencredits;
        ImageView alroneimage, alrtwoimage, alrthreeimage, alrfourimage, alrfiveimage, alrsiximage, alrsevenimage, alreightimage, alrnineimage, alrtenimage, alrelevenimage;
        LinearLayout alronecvclay, alrtwocvclay, alrthreecvclay, alrfourcvclay, alrfivecvclay, alrsixcvclay, alrsevencvclay, alreightcvclay, alrninecvclay, alrtencvclay, alrelevencvclay;
    }

    /**
     * Holder for the MID slot views, filled through the bwl counter.
     */
    class blrlay{
        /**
         * MID slot containers, shown when the bwl counter reaches their number.
         */
        LinearLayout blronelay, blrtwolay, blrthreelay, blrfourlay, blrfivelay, blrsixlay, blrsevenlay, blreightlay, blrninelay, blrtenlay, blrelevenlay;
        TextView blronecvc, blronename, blronecredits, blrtwocvc, blrtwoname, blrtwocredits, blrthreecvc, blrthreename, blrthreecredits, blrfourcvc, blrfourname
                , blrfourcredits, blrfivecvc, blrfivename, blrfivecredits, blrsixcvc, blrsixname
                , blrsixcredits, blrsevencvc, blrsevenname, blrsevencredits, blreightcvc, blreightname, blreightcredits, blrninecvc, blrninename
                , blrninecredits, blrtencvc, blrtenname, blrtencredits, blrelevencvc, blrelevenname, blrelevencredits;
        ImageView blroneimage, blrtwoimage, blrthreeimage, blrfourimage, blrfiveimage, blrsiximage, blrsevenimage, blreightimage, blrnineimage, blrtenimage, blrelevenimage;
        LinearLayout blronecvclay, blrtwocvclay, blrthreecvclay, blrfourcvclay, blrfivecvclay, blrsixcvclay, blrsevencvclay, blreightcvclay, blrninecvclay, blrtencvclay, blrelevencvclay;
    }
}
