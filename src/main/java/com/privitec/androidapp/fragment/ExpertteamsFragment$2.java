package com.privitec.androidapp.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.modal.TeamsModal;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for getserieslist; it fills the team list, works out whether more teams can be
 * added, and styles the optional note banner from server-supplied fields.
 */
class ExpertteamsFragment$2 implements Callback<TeamsModal> {

    final ExpertteamsFragment owner;

    /**
     * Static bridge used by the note's click lambda; it forwards to the private handler, which
     * passes the ids that were captured when the response arrived.
     */
    public static void onNoteClick(ExpertteamsFragment$2 callback, NoteModal notemodal, String s, String s1, View view) {
        callback.dispatchNoteClick(notemodal, s, s1, view);
    }

    public ExpertteamsFragment$2(ExpertteamsFragment fragment) {
        super();
        this.owner = fragment;
    }

    private void dispatchNoteClick(NoteModal notemodal, String s, String s1, View
            it) {
        String img_type = notemodal.getImg_type();
        ExpertteamsFragment.dispatchHorizontalClick(this.owner, img_type, s, s1);
    }

    @Override
    public void onFailure(Call<TeamsModal> call, Throwable t) {
        // On failure only the spinner is hidden; the list, the empty-state layout and the note all
        // keep the visibility they had.
        this.owner.progressBar.setVisibility(8);
    }

    @Override
    public void onResponse(Call<TeamsModal> call, Response<TeamsModal> response) {

        // A null body, a null list or an empty list all lead to the empty-state branch.
        if(response.body()!=null && response.body().getMyTeamsModal()!=null && response.body().getMyTeamsModal().size()>0) {

            ExpertteamsFragment.getMyteams(this.owner).addAll(response.body().getMyTeamsModal());


            RecyclerView.Adapter listadapter;

            // The adapter is picked with the same sport test that onCreateView used; if the stored
            // sport has changed in the meantime, the field picked here may be null and the notify
            // call would throw.
            if (ExpertteamsFragment.getUserSharedPreferences(this.owner).getFavsport() != null && ExpertteamsFragment.getUserSharedPreferences(this.owner).getFavsport().equalsIgnoreCase("CRICKET")) {
                listadapter = ExpertteamsFragment.getAdapter(this.owner);
                listadapter.notifyDataSetChanged();
            }else if (ExpertteamsFragment.getUserSharedPreferences(this.owner).getFavsport() != null && ExpertteamsFragment.getUserSharedPreferences(this.owner).getFavsport().equalsIgnoreCase("FOOTBALL")) {
                listadapter = ExpertteamsFragment.getFootballadapter(this.owner);
                listadapter.notifyDataSetChanged();
            }else if (ExpertteamsFragment.getUserSharedPreferences(this.owner).getFavsport() != null && ExpertteamsFragment.getUserSharedPreferences(this.owner).getFavsport().equalsIgnoreCase("KABADDI")) {
                listadapter = ExpertteamsFragment.getKabaddiadapter(this.owner);
                listadapter.notifyDataSetChanged();
            }
            // 0 is View.VISIBLE and 8 is View.GONE.
            ExpertteamsFragment.getMainlay(this.owner).setVisibility(0);
            ExpertteamsFragment.getMyteamslistrecycleview(this.owner).setVisibility(0);

        }else{
            ExpertteamsFragment.getMyteamslistrecycleview(this.owner).setVisibility(8);
            ExpertteamsFragment.getNo_teams_lay(this.owner).setVisibility(0);
        }

        // The add-team button's visibility is only changed when the server sends a non-zero
        // maxteams; for example, with maxteams 20 and 20 teams returned it is hidden, and with 19
        // it is shown. A null list also hides it.
        if (response.body() != null && response.body().getMaxteams() != null && response.body().getMaxteams() != 0) {
            this.owner.maxmatchteams = response.body().getMaxteams();
            if (response.body().getMyTeamsModal() != null && response.body().getMyTeamsModal().size() < this.owner.maxmatchteams) {
                ExpertteamsFragment.getAddteam(this.owner).setVisibility(0);
            } else {
                ExpertteamsFragment.getAddteam(this.owner).setVisibility(8);
            }
        } else {
            this.owner.maxmatchteams = 20;
        }

        // Any failure while building the note, such as a bad colour, malformed style JSON, too few
        // padding parts or a non-numeric value, hides the note. Style properties that were applied
        // before the failure stay on the view.
        try {
            // If the body is null, this line throws, and the catch block hides the note.
            if (response.body().getNote() != null) {
                final NoteModal notemodal = response.body().getNote();
                if (notemodal.getN() != null && notemodal.getN().length() > 0) {
                    JsonObject json;
                    GradientDrawable shape;

                    // The gradient background and text colour are applied only when all three
                    // colours are present, and each must be in a form Color.parseColor accepts.
                    if (notemodal.getSc() != null && notemodal.getSc().length() > 0 && notemodal.getEc() != null && notemodal.getEc().length() > 0 && notemodal.getTc() != null && notemodal.getTc().length() > 0) {
                        shape = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor(notemodal.getSc()), Color.parseColor(notemodal.getEc())});
                        shape.setCornerRadius(0.0F);
                        this.owner.matchnotetext.setBackground(shape);
                        this.owner.matchnotetext.setTextColor(Color.parseColor(notemodal.getTc()));
                    }

                    if (notemodal.getA() != null) {
                        if (notemodal.getA().equalsIgnoreCase("left")) {
                            this.owner.matchnotetext.setGravity(Gravity.LEFT);
                        } else if (notemodal.getA().equalsIgnoreCase("center")) {
                            this.owner.matchnotetext.setGravity(Gravity.CENTER);
                        } else if (notemodal.getA().equalsIgnoreCase("right")) {
                            this.owner.matchnotetext.setGravity(Gravity.RIGHT);
                        }
                    }

                    if (notemodal.getStyle() != null && notemodal.getStyle().length() > 0) {
                        json = JsonParser.parseString(notemodal.getStyle()).getAsJsonObject();
                        // "p" is padding written as "left,top,right,bottom" in pixels; the split
                        // needs four parts or the indexing throws. An empty part keeps its
                        // default: for example, "20,,20," gives padding 20,5,20,5.
                        if (json.get("p") != null && json.get("p").getAsString().length() > 0) {
                            int pl = 15;
                            int pt = 5;
                            int pr = 15;
                            int pb = 5;
                            String[] p = json.get("p").getAsString().split(",", -1);
                            if (p[0] != null && p[0].length() > 0) {
                                pl = Integer.parseInt(p[0]);
                            }

                            if (p[1] != null && p[1].length() > 0) {
                                pt = Integer.parseInt(p[1]);
                            }

                            if (p[2] != null && p[2].length() > 0) {
                                pr = Integer.parseInt(p[2]);
                            }

                            if (p[3] != null && p[3].length() > 0) {
                                pb = Integer.parseInt(p[3]);
                            }
                            this.owner.matchnotetext.setPadding(pl, pt, pr, pb);
                        }else {
                            this.owner.matchnotetext.setPadding(15, 5, 15, 5);
                        }
                        if (json.get("m") != null && json.get("m").getAsString().length() > 0) {
                            int ml = 0;
                            int mt = 0;
                            int mr = 0;
                            int mb = 0;
                            // "m" is margins in the same four-part form, with a default of 0 for
                            // each; the replacement LayoutParams also forces full width and
                            // wrap-content height.
                            String[] m = json.get("m").getAsString().split(",", -1);
                            if (m[0] != null && m[0].length() > 0) {
                                ml = Integer.parseInt(m[0]);
                            }

                            if (m[1] != null && m[1].length() > 0) {
                                mt = Integer.parseInt(m[1]);
                            }

                            if (m[2] != null && m[2].length() > 0) {
                                mr = Integer.parseInt(m[2]);
                            }

                            if (m[3] != null && m[3].length() > 0) {
                                mb = Integer.parseInt(m[3]);
                            }

                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.setMargins(ml, mt, mr, mb);
                            this.owner.matchnotetext.setLayoutParams(params);
                        }else{
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.setMargins(0, 0, 0, 0);
                            this.owner.matchnotetext.setLayoutParams(params);
                        }

                        // The single-line setting from "sl" is always overwritten by the "mq"
                        // setting two lines below, so "sl" has no lasting effect.
                        this.owner.matchnotetext.setSingleLine(json.get("sl") != null && json.get("sl").getAsString().equalsIgnoreCase("y"));
                        this.owner.matchnotetext.setTextSize((json.get("ts") != null && json.get("ts").getAsString().length() > 0) ? Float.parseFloat(json.get("ts").getAsString()) : 12.0f);
                        this.owner.matchnotetext.setSingleLine(json.get("mq") != null && json.get("mq").getAsString().equalsIgnoreCase("y"));
                        // Setting the view selected is what starts marquee scrolling on a
                        // single-line TextView, so "mq" drives both calls.
                        this.owner.matchnotetext.setSelected(json.get("mq") != null && json.get("mq").getAsString().equalsIgnoreCase("y"));
                        this.owner.matchnotetext.setTypeface(null, (json.get("b") != null && json.get("b").getAsString().equalsIgnoreCase("y")) ? Typeface.BOLD : 0);
                        // Any non-empty "anim" value starts an endless fade between 30% and full
                        // opacity, with each pass lasting 3 seconds.
                        if (json.get("anim") != null && json.get("anim").getAsString().length() > 0) {
                            Animation animation = new AlphaAnimation(0.3F, 1.0F);
                            animation.setDuration(3L * 1000L);
                            animation.setStartOffset(20L);
                            animation.setRepeatMode(Animation.REVERSE);
                            animation.setRepeatCount(Animation.INFINITE);
                            this.owner.matchnotetext.startAnimation(animation);
                        }
                    } else {
                        this.owner.matchnotetext.setPadding(15, 5, 15, 5);
                        this.owner.matchnotetext.setSingleLine(false);
                        this.owner.matchnotetext.setTextSize(12.0F);
                        this.owner.matchnotetext.setSelected(false);
                        this.owner.matchnotetext.setTypeface(null, 0);
                    }

                    String matchid;
                    String contestid;
                    if (notemodal.getImg_type() != null && notemodal.getImg_type().length() > 0) {
                        this.owner.matchnotetext.setClickable(true);
                        // A missing id is passed on as "", which the click router treats the same
                        // as an unusable id.
                        matchid = "";
                        contestid = "";
                        if (notemodal.getMatch_id() != null && notemodal.getMatch_id().length() > 0) {
                            matchid = notemodal.getMatch_id();
                        }

                        if (notemodal.getContestid() != null && notemodal.getContestid().length() > 0) {
                            contestid = notemodal.getContestid();
                        }

                        // Copied into effectively final locals so the lambda can capture them.
                        String finalMatchid = matchid;
                        String finalContestid = contestid;
                        this.owner.matchnotetext.setOnClickListener(view -> onNoteClick(this, notemodal, finalMatchid, finalContestid, view));
                    } else {
                        this.owner.matchnotetext.setClickable(false);
                    }

                    this.owner.matchnotetext.setText(notemodal.getN());
                    this.owner.matchnotetext.setVisibility(0);
                } else {
                    this.owner.matchnotetext.setText("");
                    this.owner.matchnotetext.setVisibility(8);
                }
            } else {
                this.owner.matchnotetext.setText("");
                this.owner.matchnotetext.setVisibility(8);
            }
        } catch (Exception e) {
            this.owner.matchnotetext.setText("");
            this.owner.matchnotetext.setVisibility(8);
        }

        // The spinner is hidden only at the very end, after the list and note have been updated,
        // including when the note failed.
        this.owner.progressBar.setVisibility(8);
    }
}
