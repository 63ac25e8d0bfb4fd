package com.privitec.androidapp.activity;

import com.cashfree.pg.core.api.utils.CFUPIApp;
import com.cashfree.pg.core.api.utils.CFUPIUtil;

import java.util.ArrayList;

/** Receives the installed UPI apps from CFUPIUtil and hands them to CashFreeActivity. */
public final class CashFreeAppsCallback implements CFUPIUtil.UPIAppsCallback {

    private final CashFreeActivity activity;

    public CashFreeAppsCallback(CashFreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUPIAppsFetched(ArrayList<CFUPIApp> upiApps) {
        CashFreeActivity.onUpiAppsLoaded(activity, upiApps);
    }
}
