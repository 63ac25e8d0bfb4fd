/*
 * Builds a home screen by appending views, in order, to one LinearLayout from JSON strings cached
 * in UserSharedPreferences: a horizontal slider of ContestLink items, a three-slot featured game
 * card, and a three-column grid of all games. Taps on the card and grid store a favourite sport
 * and call MainActivity.selectTab, call selectrummytab, show an update dialog when the installed
 * version code is below the game's version, or start GamesUpcomingLeagueActivity. A local
 * broadcast receiver, registered only between onResume and onPause for the action "FragmentOne",
 * shows an info dialog for a non-empty "spinneroffertext" extra. onclickbutton refreshes wallet
 * balances into preferences through Retrofit.
 */
package com.privitec.androidapp.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.GamesUpcomingLeagueActivity;
import com.privitec.androidapp.activity.MainActivity;
import com.privitec.androidapp.activity.UpdateAppActivity;
import com.privitec.androidapp.adapter.AllGamesAdapter;
import com.privitec.androidapp.adapter.HorizontalAdapter;
import com.privitec.androidapp.modal.ContestLink;
import com.privitec.androidapp.modal.GameProfile;
import com.privitec.androidapp.modal.WalletInfoModal;
import com.privitec.androidapp.utils.CommunicationInterface;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.GeneralApiClient;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentOne extends Fragment implements ItemClickListener, CommunicationInterface {
    /**
     * Created in onCreateView and read by almost every other method, so none of them may run
     * before the view has been created.
     */
    private UserSharedPreferences userSharedPreferences;
    /**
     * Shared container: the slider, the featured card and the grid each append their own child
     * here, so the order of the addView calls fixes their order on screen.
     */
    private LinearLayout infate_layout;
    /**
     * Backing list of the grid; onClick indexes it with the adapter position, so it must stay the
     * same list that was handed to AllGamesAdapter.
     */
    private ArrayList<GameProfile> gameProfiles;
    /**
     * Rebuilt on every getwalletinfo call against the base url stored under the "master" key.
     */
    private GeneralApiClient api;
    /**
     * Created in onCreateView and registered only while the fragment is resumed.
     */
    private BroadcastReceiver broadcastReceiver;

    //Spinner offers dialogue
    private void infodialog1(String msg){
        // setCancelable(false) comes after setCanceledOnTouchOutside(true), so the back key does
        // not dismiss the dialog and the gotit button is the intended way to close it.
        final Dialog dialog1 = new Dialog(getActivity());
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setCanceledOnTouchOutside(true);
        dialog1.setCancelable(false);
        dialog1.setContentView(R.layout.infodialogue);
        TextView info = dialog1.findViewById(R.id.info);
        info.setText(msg);
        Button close = dialog1.findViewById(R.id.gotit);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing or showing a dialog on a finishing activity can throw a window error,
                // so both steps are guarded.
                if(!getActivity().isFinishing()) {
                    dialog1.dismiss();

                }
            }
        });
        if(!getActivity().isFinishing()) {
            dialog1.show();
        }
    }


    private void getwalletinfo(){
        // The base url is read again on each call, so a changed "master" url takes effect on the
        // next refresh.
        api = ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("master"));
        // Sends a JSON content type, a bearer login token, the device unique id and the app
        // version; argument order must match GeneralApiClient.getwalletinfo.
        Call<WalletInfoModal> callpan = api.getwalletinfo("application/json", "Bearer "+userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), Constants.appversion);
        callpan.enqueue(new Callback<WalletInfoModal>() {
            @Override
            public void onResponse(Call<WalletInfoModal> call, Response<WalletInfoModal> response) {

                // Only successful responses update storage; each value is turned into its string
                // form by concatenating "", e.g. 250 becomes "250".
                if (response.isSuccessful()){
                    userSharedPreferences.setAvailablecash(response.body().getAvailableamonut()+"");
                    userSharedPreferences.setAvailabletokens(response.body().getAvailabletoken()+"");
                }
            }

            // Failures are ignored, so the stored balances keep their previous values.
            @Override
            public void onFailure(Call<WalletInfoModal> call, Throwable t) {

            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated against the container without attaching it; the fragment manager attaches the
        // returned view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.all_games_fragment, container, false);
        // Must come before every preference read below and before any helper that reads
        // userSharedPreferences.
        userSharedPreferences = new UserSharedPreferences(getActivity());
        infate_layout = view.findViewById(R.id.infate_layout);
        // Reset on each view creation; replaced below when cached game JSON exists.
        gameProfiles = new ArrayList<>();
        // Built here but only receives broadcasts once onResume registers it.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    // An absent or empty extra is ignored, so an empty broadcast shows no dialog.
                    if(intent.getStringExtra("spinneroffertext")!=null && intent.getStringExtra("spinneroffertext").length()>0){
                        infodialog1(intent.getStringExtra("spinneroffertext"));
                    }

                }
            }
        };

        //Sliding image
        if (userSharedPreferences.getHomeslidingimages() != null && userSharedPreferences.getHomeslidingimages().length() > 0) {
            // Parse or layout errors here are caught and printed, so malformed slider JSON skips
            // the slider without stopping the rest of the screen.
            try {
                Gson gson = new Gson();
                ArrayList<ContestLink> someModelArrayList=new ArrayList<>();
                Type type1 = new TypeToken<List<ContestLink>>() {
                }.getType();
                someModelArrayList = gson.fromJson(userSharedPreferences.getHomeslidingimages(), type1);
                int i = 0;
                while (i < someModelArrayList.size()) {
                    i++;
                }
                // The slider is added only when the "imageurl" entry is set, non-empty and not
                // "notset", compared case-insensitively.
                if(userSharedPreferences.getUrl("imageurl")!=null && userSharedPreferences.getUrl("imageurl").length()>0 && !userSharedPreferences.getUrl("imageurl").equalsIgnoreCase("notset")){
                    inflate_Sliding_images(someModelArrayList);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }



        // Featured card data comes from a separate cached JSON string from the grid's, so the two
        // can list different games.
        if (userSharedPreferences.getFgamejson() != null && userSharedPreferences.getFgamejson().length() > 0) {
            Gson gson = new Gson();
            ArrayList<GameProfile> games = new ArrayList<>();
            Type type1 = new TypeToken<List<GameProfile>>() {
            }.getType();
            // The TypeToken keeps the element type, so Gson builds GameProfile objects instead of
            // generic maps.
            games = gson.fromJson(userSharedPreferences.getFgamejson(), type1);
            gamecard(games);

        }


        // The parsed list becomes the field gameProfiles, which both the grid adapter and onClick
        // then use.
        if (userSharedPreferences.getGamejson() != null && userSharedPreferences.getGamejson().length() > 0) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<GameProfile>>() {
            }.getType();
            gameProfiles = gson.fromJson(userSharedPreferences.getGamejson(), type);
            inflate_games_views(gameProfiles);

        }


        //proceed directly to fantasy page
        Intent intent = getActivity().getIntent();
        // A "type" extra of "fantasy" (any case) switches tabs at once; removing the extra stops
        // later onCreateView calls on the same activity intent from switching again.
        String type = intent.getStringExtra("type");
        if (type!=null && !type.isEmpty()) {
            if (type.equalsIgnoreCase("fantasy")) {
                ((MainActivity) getActivity()).selectTab();
                intent.removeExtra("type");
            }
        }

        return view;
    }

    private void ShowUpadateDailogue() {
        try {
            // Any exception while building or showing the dialog is swallowed, so a failure just
            // leaves no dialog.
            final Dialog dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.uppdate_app_dialogue);

            // gotit dismisses and opens UpdateAppActivity; cancelexit only dismisses.
            Button refer = dialog.findViewById(R.id.gotit);
            Button exit = dialog.findViewById(R.id.cancelexit);

            refer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!getActivity().isFinishing()) {
                        dialog.dismiss();
                        Intent intent=new Intent(getContext(), UpdateAppActivity.class);
                        startActivity(intent);

                    }
                }
            });
            exit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick (View v){
                        if (!getActivity().isFinishing()) {
                            dialog.dismiss();
                        }
                    }
                });

                // Shown only when the fragment is attached and its activity is not finishing.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    dialog.show();
                }
            }catch(Exception e){

            }

    }


        //Individual game card inflate
    private void gamecard(ArrayList<GameProfile> games){
        try {
            // An empty list adds nothing; slots two and three are filled only when the list has
            // more than one or two entries.
            if(games.size()>0){
                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View child = inflater.inflate(R.layout.game_card_new, (ViewGroup) getView(), false);
                ImageView gameicon1 = child.findViewById(R.id.game_icon);
                ImageView gameicon2 = child.findViewById(R.id.game_icon2);
                ImageView gameicon3 = child.findViewById(R.id.game_icon3);
                TextView gameTitle1 = child.findViewById(R.id.game_title);
                TextView gameTitle2 = child.findViewById(R.id.game_title2);
                TextView gameTitle3 = child.findViewById(R.id.game_title3);
                TextView joinedPlayer1 = child.findViewById(R.id.player_count);
                TextView joinedPlayer2 = child.findViewById(R.id.player_count2);
                TextView joinedPlayer3 = child.findViewById(R.id.player_count3);


                if (games.get(0) != null) {
                    // Icon url is the "imagesurl" base plus "/gameimages/" plus the image name,
                    // e.g. base "B" and image "c.png" give "B/gameimages/c.png".
                    String url1 = userSharedPreferences.getUrl("imagesurl") + "/gameimages/" + games.get(0).getImage();
                    if (games.get(0).getName() != null)
                        gameTitle1.setText(games.get(0).getName());
                    // Glide loads only for a non-empty image name on a live activity;
                    // Glide.with(this) ties the request to the fragment's lifecycle.
                    if(games.get(0).getImage()!=null && games.get(0).getImage().length() > 0 && getActivity()!=null && !getActivity().isFinishing()){
                        Glide.with(this).load(url1).into(gameicon1);}

                    // The won text is shown in the player_count view.
                    if(games.get(0).getWon()!=null && games.get(0).getWon().length() > 0){
                        joinedPlayer1.setText(games.get(0).getWon());}



                }

                if (games.size() > 1 && games.get(1) != null) {
                    String url2 = userSharedPreferences.getUrl("imagesurl") + "/gameimages/" + games.get(1).getImage();
                    if (games.get(1).getName().length() > 0)
                        gameTitle2.setText(games.get(1).getName());
                    if(games.get(1).getImage()!=null && games.get(1).getImage().length() > 0 && getActivity()!=null && !getActivity().isFinishing()){
                        Glide.with(this).load(url2).into(gameicon2);}

                    if(games.get(1).getWon()!=null && games.get(1).getWon().length() > 0){
                        joinedPlayer2.setText(games.get(1).getWon());}

                }

                if (games.size() > 2 && games.get(2) != null) {
                    String url3 = userSharedPreferences.getUrl("imagesurl") + "/gameimages/" + games.get(2).getImage();
                    if (games.get(2).getName().length() > 0)
                        gameTitle3.setText(games.get(2).getName());
                    if(games.get(2).getImage()!=null && games.get(2).getImage().length() > 0 && getActivity()!=null && !getActivity().isFinishing()){
                        Glide.with(this).load(url3).into(gameicon3);}

                    if(games.get(2).getWon()!=null && games.get(2).getWon().length() > 0){
                        joinedPlayer3.setText(games.get(2).getWon());}

                }

                // The card is added before its listeners are set; listeners only need the view
                // references held above.
                infate_layout.addView(child);

                //Adding Onclick Listeners
                if (games.get(0).getId().equalsIgnoreCase("1001")) {
                    gameicon1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onCricketCardClick(view);
                        }
                    });
                }

                if (games.get(1).getId().equalsIgnoreCase("1002")) {
                    gameicon2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onFootballCardClick(view);
                        }
                    });
                }

                if (games.get(1).getId().equalsIgnoreCase("1003")) {
                    gameicon2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onKabaddiCardClick(view);
                        }
                    });
                }

                if (games.get(2).getId().equalsIgnoreCase("22")) {
                    gameicon3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onRummyCardClick(view);
                        }
                    });
                }

            }


        }
        catch (Exception e) {
            // Any exception is printed and passed to Constants.logfirebaseerror; if it is thrown
            // after addView the card stays visible without its listeners.
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }



    }

    /**
     * Returns the installed versionCode, or -1 when the package lookup fails, which makes onClick
     * treat every game that has a version as needing an update.
     */
    private int getVersionInfo(){
        int versionCode = -1;
        String versionName = "";
        try {
            PackageInfo packageInfo = getActivity().getPackageManager()
                    .getPackageInfo(getActivity().getPackageName(), 0);
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }


    /**
     * The sport is stored before selectTab is called, as in onClick.
     */
    private void onCricketCardClick(View view){
        userSharedPreferences.setFavsport("CRICKET");
        ((MainActivity)getActivity()).selectTab();
    }

    private void onFootballCardClick(View view){

        userSharedPreferences.setFavsport("FOOTBALL");
        ((MainActivity)getActivity()).selectTab();
    }

    private void onKabaddiCardClick(View view){

        userSharedPreferences.setFavsport("KABADDI");
        ((MainActivity)getActivity()).selectTab();
    }

    /**
     * Unlike the other card handlers, this one leaves the stored favourite sport unchanged.
     */
    private void onRummyCardClick(View view){
        ((MainActivity)getActivity()).selectrummytab();
    }


    //Homepage Sliding images
    private void inflate_Sliding_images(ArrayList<ContestLink> homeslidermodels_all){
        // Slider: horizontal list with 20 px side padding and clipToPadding off, so items scroll
        // into the padding; its title view is hidden.
        try {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View child = inflater.inflate(R.layout.recycler_layout, (ViewGroup) getView(), false);
            RecyclerView _recycler = child.findViewById(R.id.recycler_infate);
            _recycler.setPadding(20, 0, 20,0);
            _recycler.setClipToPadding(false);
            HorizontalAdapter adapter = new HorizontalAdapter(homeslidermodels_all, getContext());
            _recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            _recycler.setAdapter(adapter);
            _recycler.setHasFixedSize(true);
            _recycler.setNestedScrollingEnabled(false);
            TextView etitle = child.findViewById(R.id.event_title);
            etitle.setVisibility(View.GONE);
            infate_layout.addView(child);
        }catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }

    }

    //All games inflate
    private void inflate_games_views(ArrayList<GameProfile> gameProfiles_all){
        // Grid: three columns under a bold "All Games" title with the help row hidden; the
        // fragment is the adapter's click listener, so taps arrive in onClick(int).
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View child = inflater.inflate(R.layout.recycler_layout, (ViewGroup) getView(), false);
        child.setPadding(20,20,20,0);

        TextView etitle = child.findViewById(R.id.event_title);
        LinearLayout help_layout = child.findViewById(R.id.event_help_lay);
        help_layout.setVisibility(View.GONE);
        etitle.setTextSize(15);
        etitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        etitle.setPadding(10, 0, 0, 10);
        etitle.setText("All Games");
        RecyclerView _recycler = child.findViewById(R.id.recycler_infate);
        _recycler.setPadding(0, 0, 0, 0);
        _recycler.setHasFixedSize(true);
        _recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        _recycler.setNestedScrollingEnabled(false);
        _recycler.setClipToPadding(false);
        AllGamesAdapter matchadapter = new AllGamesAdapter(gameProfiles_all, getContext());
        _recycler.setAdapter(matchadapter);
        matchadapter.setClickListener(this);
        matchadapter.notifyDataSetChanged();
        infate_layout.addView(child);

    }

    //Games adapter click listener
    @Override
    public void onClick(int position) {
        // A null id is ignored. The version check runs first, so with versionCode 40 and game
        // version 42 the update dialog shows whatever the id. Otherwise "1001", "1002" and "1003"
        // store CRICKET, FOOTBALL or KABADDI and call selectTab, "22" calls selectrummytab, and
        // any other id opens GamesUpcomingLeagueActivity with gameid, game_image_url and game_name
        // extras.
        if (gameProfiles.get(position).getId()!=null) {
            if(gameProfiles.get(position).getVersion()!=null && getVersionInfo()<gameProfiles.get(position).getVersion()) {
                ShowUpadateDailogue();
            } else {
                if (gameProfiles.get(position).getId().equalsIgnoreCase("1001") || gameProfiles.get(position).getId().equalsIgnoreCase("1002") || gameProfiles.get(position).getId().equalsIgnoreCase("1003")) {
                    if (gameProfiles.get(position).getId().equalsIgnoreCase("1001"))
                        userSharedPreferences.setFavsport("CRICKET");
                    else if (gameProfiles.get(position).getId().equalsIgnoreCase("1002"))
                        userSharedPreferences.setFavsport("FOOTBALL");
                    else if (gameProfiles.get(position).getId().equalsIgnoreCase("1003"))
                        userSharedPreferences.setFavsport("KABADDI");
                    ((MainActivity) getActivity()).selectTab();
                } else if (gameProfiles.get(position).getId().equalsIgnoreCase("22")) {
                    ((MainActivity) getActivity()).selectrummytab();
                } else {
                    Intent intent = new Intent(getContext(), GamesUpcomingLeagueActivity.class);
                    intent.putExtra("gameid", gameProfiles.get(position).getId());
                    intent.putExtra("game_image_url", gameProfiles.get(position).getImage());
                    intent.putExtra("game_name", gameProfiles.get(position).getName());
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered under the action "FragmentOne"; broadcasts sent while the fragment is paused
        // reach no receiver here.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver, new IntentFilter("FragmentOne"));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering the same instance registered in onResume keeps the register and unregister
        // calls paired.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceiver);
        super.onPause();
    }



    @Override
    public void onclickbutton(String msg) {
        getwalletinfo();
    }
}
