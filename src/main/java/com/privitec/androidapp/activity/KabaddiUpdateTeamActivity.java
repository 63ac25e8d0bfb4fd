package com.privitec.androidapp.activity;

import com.privitec.androidapp.modal.SuccessResponse;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.KabaddiApiClient;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;

import retrofit2.Call;

/**
 * Captain / vice-captain and save for an edited kabaddi team (KabaddiPlayerFragmentView's edit route): the
 * KabaddiClonePreviewActivity screen, saving over the team given by the "teamid" extra.
 */
public class KabaddiUpdateTeamActivity extends KabaddiClonePreviewActivity {

    /**
     * Only the request changes. The clone's arguments go to kabaddiupdateteam with teamid, so the
     * save replaces that team.
     */
    @Override
    protected Call<SuccessResponse> saveCall(String au, String uniqueid, String playerids, String captain, String vicecaptain, String matchid, String teamid) {
        // The base URL is stored in preferences under the key "kabaddiupdateteam".
        KabaddiApiClient api = ServiceGeneratorNew.createService(KabaddiApiClient.class, new UserSharedPreferences(this).getUrl("kabaddiupdateteam"));
        return api.kabaddiupdateteam("application/json", au, uniqueid, playerids, captain, vicecaptain, matchid, teamid, Constants.appversion);
    }
}
