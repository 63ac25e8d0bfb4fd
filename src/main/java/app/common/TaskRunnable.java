/*
 * Runs one of many unrelated actions chosen by kind, casting target and arg to the types that
 * action needs, so callers can post a single Runnable type to executors, handlers or the UI
 * thread. The actions include running a SerialExecutor task and then scheduling its successor,
 * writing analytics rows to SQLite, updating checkout screens after payment errors or saved-card
 * removal, filling the UPI app grid, publishing an install ping once, and applying token refresh
 * results from a request batch. Any kind without its own case, including 3 and 20 to 22, runs the
 * default branch, which expects a callback list and a request batch.
 */
package app.common;

import android.animation.Animator;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.b2;
import androidx.gridlayout.widget.GridLayout;

import checkout.cards.SavedCardsSection;
import checkout.dialogs.UpiQrDialog;
import checkout.errors.ValidationError;
import checkout.payment.ActivityTask;
import checkout.payment.CheckoutCallback;
import checkout.payment.EventParams;
import checkout.payment.SavedCardCallback;
import app.checkout.paymentmodes.CardPaymentModeView;
import app.checkout.paymentmodes.PayLaterModeView;
import app.checkout.paymentmodes.UpiAppsPresenter;
import com.privitec.androidapp.activity.MultiActionClickListener;
import com.privitec.androidapp.activity.SplashNew;
import com.privitec.androidapp.utils.LocationCheck;
import com.cashfree.pg.core.api.CFCorePaymentGatewayService;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.card.vault.SavedCardsResponse;
import com.cashfree.pg.core.api.exception.CFException;
import com.cashfree.pg.core.api.persistence.CFPersistence;
import com.cashfree.pg.core.api.state.TxnState;
import com.cashfree.pg.core.api.utils.AnalyticsUtil;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.api.utils.CFUPIApp;
import com.cashfree.pg.core.api.utils.CFUPIUtil;
import com.cashfree.pg.core.api.utils.CFUtil;
import com.cashfree.pg.core.api.view.CFNetworkImageView;
import com.cashfree.pg.core.hidden.analytics.UserEvents;
import com.cashfree.pg.core.hidden.payment.handler.CFCardPaymentHandler;
import com.cashfree.pg.core.hidden.payment.handler.CFPayLaterPaymentHandler;
import com.cashfree.pg.core.hidden.payment.handler.CFUpiIntentPaymentHandler;
import com.cashfree.pg.core.hidden.payment.model.response.PaymentResponse;
import com.cashfree.pg.ui.R;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.cashfree.pg.ui.hidden.seamless.CFDropSeamlessActivity;
import com.google.android.gms.internal.measurement.w4_2;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import analytics.AnalyticsDatabase;
import analytics.AnalyticsEvent;
import analytics.PaymentEvent;
import appevents.EventPayloadBuilder;
import appevents.EventType;
import attribution.AttributionIds;
import crashguard.CrashShield;
import fbutil.Utility;
import graph.ApiRequest;
import graph.ApiRequestBatch;
import graph.ApiRequestCallback;
import graph.ApiResponse;
import graph.BatchCallback;
import graph.LoggingBehavior;
import graph.RequestFactory;
import graph.SdkException;
import graph.SdkState;
import graph.SessionToken;
import graph.SessionTokenManager;
import graph.TokenRefreshCallback;
import grid.GridCellParams;
import handlers.AsyncHandlers;
import imagecache.ImageCache;
import imagestore.CacheWriteTask;
import json.JsonNode;
import json.JsonParseException;
import seamless.SeamlessCallback;
import seamless.SeamlessTask;
import strictmode.Violation;
import text.TextChecks;
import tokenstore.TokenManagerHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runnable that performs one of several actions, chosen by {@code kind},
 * on a target object and an argument.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Picks the action in run; it must match the runtime types of target and arg, because every
     * case casts them unchecked and a mismatch throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object arg;

    /**
     * The parameter order (target, kind, arg) differs from the field order; SerialExecutor passes
     * itself as target with kind 0.
     */
    public TaskRunnable(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        Object arg = this.arg;
        Object target = this.target;
        switch (this.kind) {
            // Runs the wrapped task and then, in finally, asks the executor for the next queued
            // task, so a throwing task still advances the queue; its exception propagates after
            // that.
            case 0: {
                SerialExecutor executor = (SerialExecutor) target;
                Runnable runnable = (Runnable) arg;
                try {
                    runnable.run();
                } finally {
                    executor.scheduleNext();
                }
                return;
            }
            case 1:
                ((com.bumptech.glide.c_2) target).G((Typeface) arg);
                return;
            case 2: {
                androidx.fragment.app.h_2 transitionInfo = (androidx.fragment.app.i_2) target;
                b2 operation = (b2) arg;
                transitionInfo.a();
                // Level 2 is Log.VERBOSE, so the message string is only built when verbose logging
                // is enabled for this tag.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                }
                return;
            }
            case 4: {
                String fragmentName = (String) target;
                Violation violation = (Violation) arg;
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
                // Rethrowing after logging makes the violation fatal to the caller.
                throw violation;
            }
            case 5: {
                Context context = (Context) arg;
                // From API 28 the main-looper handler comes from AsyncHandlers; earlier versions
                // use a plain Handler on the main looper.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.create(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so the jitter is 0 to 999 ms and the task fires 5000
                // to 5999 ms after posting.
                int jitter = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new ContextTask(context, 1), jitter + 5000);
                return;
            }
            // Kinds 6 to 8 and 11 to 15 only forward target and arg to one static method each, so
            // their behaviour lives entirely in those methods.
            case 6:
                SplashNew.dismissProgress((SplashNew) target, (ProgressDialog) arg);
                return;
            case 7:
                LocationCheck.dismissProgress((LocationCheck) target, (ProgressDialog) arg);
                return;
            case 8:
                com.cashfree.pg.base.b_2.a((com.cashfree.pg.base.b_2) target, arg);
                return;
            case 9: {
                w4_2 eventStore = (w4_2) target;
                AnalyticsEvent event = (AnalyticsEvent) arg;
                // Events with an empty id are dropped and nothing is written.
                if (!TextChecks.isEmpty(event.id)) {
                    SQLiteDatabase writableDatabase = ((AnalyticsDatabase) eventStore.b).getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("_id", event.id);
                    values.put("name", event.name);
                    values.put("network_type", event.networkType);
                    values.put("free_ram", event.freeRam);
                    values.put("extra_params", event.extraParams);
                    values.put("timestamp", Long.valueOf(event.timestamp));
                    writableDatabase.insert("USER_EVENT", null, values);
                }
                return;
            }
            case 10: {
                w4_2 eventStore = (w4_2) target;
                PaymentEvent event = (PaymentEvent) arg;
                if (!TextChecks.isEmpty(event.id)) {
                    SQLiteDatabase writableDatabase = ((AnalyticsDatabase) eventStore.b).getWritableDatabase();
                    String[] selectionArgs = new String[1];
                    // The id is placed in the single selection argument and reused as the new
                    // row's _id.
                    String id = selectionArgs[0] = event.id;
                    Cursor cursor = writableDatabase.query("PAYMENT_EVENT", new String[]{"_id"}, "_id = ?", selectionArgs,
                            null, null, null);
                    // The cursor is used only for its row count and is closed before any insert.
                    int exists = cursor.getCount() > 0 ? 1 : 0;
                    cursor.close();
                    // only the first event with a given id is stored
                    if (exists == 0) {
                        ContentValues values = new ContentValues();
                        values.put("_id", id);
                        values.put("environment", event.environment);
                        values.put("sdk_version", event.sdkVersion);
                        values.put("release_version", event.releaseVersion);
                        values.put("source", event.source);
                        values.put("request_id", event.requestId);
                        values.put("contexts", event.contexts);
                        values.put("timestamp", Long.valueOf(event.timestamp));
                        writableDatabase.insert("PAYMENT_EVENT", null, values);
                    }
                }
                return;
            }
            case 11:
                CFUPIUtil.a((Context) target, (CFUPIUtil.UPIAppsCallback) arg);
                return;
            case 12:
                CFNetworkImageView.d((CFNetworkImageView) target, (byte[]) arg);
                return;
            case 13:
                CFCardPaymentHandler.a((CFCardPaymentHandler) target, (PaymentResponse) arg);
                return;
            case 14:
                CFPayLaterPaymentHandler.a((CFPayLaterPaymentHandler) target, (PaymentResponse) arg);
                return;
            case 15:
                CFUpiIntentPaymentHandler.a((CFUpiIntentPaymentHandler) target, (PaymentResponse) arg);
                return;
            case 16: {
                CashfreeNativeCheckoutActivity activity = (CashfreeNativeCheckoutActivity) target;
                SavedCardsResponse response = (SavedCardsResponse) arg;
                // The saved-cards section is built only once; a later response leaves an existing
                // section untouched.
                if (activity.l == null) {
                    activity.l = new SavedCardsSection(activity.d, response.getSavedCards(), activity, activity.n);
                }
                return;
            }
            case 17: {
                CheckoutCallback callback = (CheckoutCallback) target;
                String payload = (String) arg;
                CashfreeNativeCheckoutActivity activity = callback.activity;
                // ActivityTask kind 0 is posted to the UI thread first; the dialog work below runs
                // on the calling thread.
                activity.runOnUiThread(new ActivityTask(activity, 0));
                Dialog currentDialog = activity.t;
                // A dialog still showing is dismissed before the field is replaced, so at most one
                // QR dialog stays visible.
                if (currentDialog != null && currentDialog.isShowing()) {
                    activity.t.dismiss();
                }
                activity.t = new UpiQrDialog(activity, payload, activity.n, activity);
                // The new dialog is always stored, but it is shown only while the activity is
                // neither finishing nor destroyed.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.t.show();
                }
                return;
            }
            case 18: {
                CheckoutCallback callback = (CheckoutCallback) target;
                CFErrorResponse response = (CFErrorResponse) arg;
                CashfreeNativeCheckoutActivity activity = callback.activity;
                activity.runOnUiThread(new ActivityTask(activity, 0));
                // Field errors mark the matching input and log a processing error, cancellation
                // and headless failure only end the payment, and any other code is passed to the
                // activity.
                ValidationError code = ValidationError.getCode(response.getCode());
                UserEvents endEvent;
                EventParams endParams;
                switch (code) {
                    // This branch logs its own end event with parameter 4 and returns, so the
                    // shared logging after the switch is not reached.
                    case upi_id_invalid: {
                        UpiAppsPresenter upiView = activity.f;
                        if (upiView != null) {
                            TextInputLayout upiIdLayout = upiView.upiIdLayout;
                            upiIdLayout.setError("Please enter a valid upi id.");
                            upiIdLayout.setErrorEnabled(true);
                        }
                        AnalyticsUtil.addEvent(UserEvents.cfevent_payment_processing_error,
                                new EventParams(activity, response, 0));
                        AnalyticsUtil.addEvent(UserEvents.cfevent_payment_ended, new EventParams(activity, 4));
                        return;
                    }
                    case card_holder_name_invalid: {
                        CardPaymentModeView cardView = activity.j;
                        if (cardView != null) {
                            TextInputLayout cardNumberLayout = cardView.cardNumberLayout;
                            cardNumberLayout.setError("Enter a valid card number.");
                            cardNumberLayout.setErrorEnabled(true);
                        }
                        AnalyticsUtil.addEvent(UserEvents.cfevent_payment_processing_error,
                                new EventParams(activity, response, 1));
                        // The end event is logged after the switch, followed by clearing the
                        // stored transaction id.
                        endEvent = UserEvents.cfevent_payment_ended;
                        endParams = new EventParams(activity, 5);
                        break;
                    }
                    case card_number_invalid: {
                        CardPaymentModeView cardView = activity.j;
                        if (cardView != null) {
                            TextInputLayout cardHolderLayout = cardView.cardHolderLayout;
                            cardHolderLayout.setError("Enter valid card holder's name.");
                            cardHolderLayout.setErrorEnabled(true);
                        }
                        AnalyticsUtil.addEvent(UserEvents.cfevent_payment_processing_error,
                                new EventParams(activity, response, 2));
                        endEvent = UserEvents.cfevent_payment_ended;
                        endParams = new EventParams(activity, 6);
                        break;
                    }
                    case phone_ineligible: {
                        PayLaterModeView payLaterView = activity.i;
                        if (payLaterView != null) {
                            TextInputLayout phoneLayout = payLaterView.phoneLayout;
                            phoneLayout.setError("Phone number given not eligible for payment method");
                            phoneLayout.setErrorEnabled(true);
                        }
                        AnalyticsUtil.addEvent(UserEvents.cfevent_payment_processing_error,
                                new EventParams(activity, response, 3));
                        endEvent = UserEvents.cfevent_payment_ended;
                        endParams = new EventParams(activity, 7);
                        break;
                    }
                    // These codes end the payment with parameter 0 and clear the transaction id
                    // without passing the response to activity.p.
                    case payment_failed_headless:
                    case action_cancelled:
                        AnalyticsUtil.addEvent(UserEvents.cfevent_payment_ended, new EventParams(activity, 0));
                        CFPersistence.getInstance().clearTxnID();
                        return;
                    default:
                        AnalyticsUtil.addEvent(UserEvents.cfevent_payment_ended, new EventParams(activity, 1));
                        CFPersistence.getInstance().clearTxnID();
                        // Any other code is passed to activity.p after the end event is logged and
                        // the transaction id is cleared.
                        activity.p(response);
                        return;
                }
                AnalyticsUtil.addEvent(endEvent, endParams);
                CFPersistence.getInstance().clearTxnID();
                return;
            }
            case 19: {
                SavedCardCallback callback = (SavedCardCallback) target;
                String instrumentId = (String) arg;
                CashfreeNativeCheckoutActivity activity = callback.activity;
                activity.u.dismiss();
                SavedCardsSection section = activity.l;
                int removeIndex = -1;
                int index = 0;
                ArrayList cards;
                // Scans the whole list, so when several cards share the id the last match wins;
                // for example ids [a, b, a] with a give removeIndex 2.
                while (true) {
                    cards = section.savedCards;
                    if (index >= cards.size()) {
                        break;
                    }
                    if (Objects.equals(((SavedCardsResponse.SavedCards) cards.get(index)).getInstrumentID(), instrumentId)) {
                        removeIndex = index;
                    }
                    index++;
                }
                if (removeIndex > -1) {
                    cards.remove(removeIndex);
                    // Notifying the single removed position lets the adapter update just that row.
                    section.adapter.notifyItemRemoved(removeIndex);
                }
                // Visibility 8 is View.GONE; the section hides whenever the list ends up empty,
                // including when no card matched and it was already empty.
                if (cards.isEmpty()) {
                    section.container.setVisibility(8);
                }
                return;
            }
            case 23: {
                UpiAppsPresenter presenter = (UpiAppsPresenter) target;
                ArrayList apps = (ArrayList) arg;
                ArrayList appViews = presenter.appViews;
                appViews.clear();
                // Only the first six apps get a tile, e.g. nine apps give six tiles, but each
                // click listener still receives the full list.
                for (CFUPIApp app : (List<CFUPIApp>) apps.subList(0, Math.min(apps.size(), 6))) {
                    int layoutId = R.layout.cf_item_upi_option;
                    ViewGroup parent = (ViewGroup) presenter.parentView;
                    View view = presenter.inflater.inflate(layoutId, parent, false);
                    View appCard = (MaterialCardView) view.findViewById(R.id_2.cv_app);
                    appCard.setTag(app.getAppId());
                    appCard.setOnClickListener(new MultiActionClickListener(presenter, app, apps, 10));
                    ImageView iconView = (ImageView) view.findViewById(R.id_2.iv_cf_upi_app);
                    // Flag 2 is Base64.NO_WRAP; if the bytes do not decode to a bitmap, the icon
                    // is neither cached nor shown.
                    byte[] iconBytes = Base64.decode(app.getBase64Icon(), 2);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(iconBytes, 0, iconBytes.length);
                    if (bitmap != null) {
                        ImageCache cache = ImageCache.INSTANCE;
                        // Icons are cached under "upi:/" plus the app id with a time in seconds,
                        // and the write runs on the store's executor rather than on this thread.
                        String cacheKey = "upi:/" + app.getAppId();
                        w4_2 store = (w4_2) cache.store;
                        long timestamp = System.currentTimeMillis() / 1000L;
                        ((ExecutorService) store.c).execute(new CacheWriteTask(store, cacheKey, iconBytes, timestamp));
                        iconView.setImageBitmap(bitmap);
                    }
                    ((TextView) view.findViewById(R.id_2.tv_name)).setText(app.getDisplayName());
                    appViews.add(appCard);
                    GridCellParams params = new GridCellParams();
                    // -2 is WRAP_CONTENT for both height and width; topMargin is in pixels.
                    params.height = -2;
                    params.width = -2;
                    params.topMargin = 8;
                    params.applyDefaults();
                    params.columnSpec = GridLayout.l(Integer.MIN_VALUE, 1, GridLayout.L, 1.0F);
                    view.setLayoutParams(params);
                    presenter.appsGrid.addView(view);
                }
                return;
            }
            case 24: {
                // Starts the payment after posting a UI update; a CFException ends the payment
                // with its message, as a failure does in kind 25.
                CFDropSeamlessActivity activity = (CFDropSeamlessActivity) target;
                CFPayment payment = (CFPayment) arg;
                try {
                    activity.runOnUiThread(new SeamlessTask(activity, 1));
                    CFCorePaymentGatewayService.getInstance().doPayment(activity, payment);
                } catch (CFException e) {
                    e.printStackTrace();
                    activity.runOnUiThread(new SeamlessTask(activity, 0));
                    activity.j(CFUtil.getResponseFromError(CFUtil.getFailedResponse(e.getMessage())));
                }
                return;
            }
            case 25: {
                SeamlessCallback callback = (SeamlessCallback) target;
                CFErrorResponse response = (CFErrorResponse) arg;
                CFDropSeamlessActivity activity = callback.activity;
                // Posts SeamlessTask kind 0 to the UI thread, then hands the error response to
                // activity.j, as the failure path of kind 24 does.
                activity.runOnUiThread(new SeamlessTask(activity, 0));
                activity.j(response);
                return;
            }
            case 26: {
                SessionTokenManager manager = (SessionTokenManager) target;
                android.support.v4.media.c_2.A(arg);
                manager.refreshToken();
                return;
            }
            case 27: {
                Context context = (Context) target;
                String applicationId = (String) arg;
                SdkState state = SdkState.INSTANCE;
                // Publishing is skipped while CrashShield marks SdkState as crashing; any
                // Throwable other than an Exception is reported to it below.
                if (!CrashShield.isObjectCrashing(state)) {
                    try {
                        AttributionIds attributionIds = Utility.getAttributionIds(context);
                        SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking",
                                0);
                        String pingKey = "ping" + applicationId;
                        // A stored value of 0 means no install ping has been recorded yet for this
                        // application id.
                        long lastPing = sharedPreferences.getLong(pingKey, 0L);
                        JsonNode payload;
                        try {
                            // the payload builder does not declare its parse error
                            if (false) {
                                throw (JsonParseException) null;
                            }
                            payload = EventPayloadBuilder.buildRequestPayload(EventType.MOBILE_INSTALL_EVENT, attributionIds,
                                    Utility.getAnonymousId(context), SdkState.limitEventUsage(context), context);
                        } catch (JsonParseException e) {
                            throw new SdkException("An error occurred while publishing install.", e);
                        }
                        // For example, application id 123 gives the path 123/activities.
                        String path = String.format("%s/activities", Arrays.copyOf(new Object[]{applicationId}, 1));
                        ApiRequest request = RequestFactory.newPostRequest(null, path, payload, null);
                        // The && short-circuits, so the request is sent only when no ping is
                        // stored; the time is saved only after a response without error, so a
                        // failed attempt is tried again on a later run.
                        if (lastPing == 0L && request.executeAndWait().error == null) {
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putLong(pingKey, System.currentTimeMillis());
                            editor.apply();
                            Utility.log(LoggingBehavior.APP_EVENTS, "s4.w", "MOBILE_APP_INSTALL has been logged");
                        }
                    } catch (Exception e) {
                        // publishing the install is best effort
                    } catch (Throwable t) {
                        CrashShield.handleThrowable(state, t);
                    }
                }
                return;
            }
            default: {
                // Reached by every kind without its own case: target must be a list of callback
                // and response pairs and arg a request batch.
                ArrayList callbacks = (ArrayList) target;
                ApiRequestBatch requests = (ApiRequestBatch) arg;
                // Each request callback receives its paired response, in list order, before any
                // batch callback runs.
                for (Pair pair : (ArrayList<Pair>) callbacks) {
                    ApiRequestCallback callback = (ApiRequestCallback) pair.first;
                    Object response = pair.second;
                    callback.onCompleted((ApiResponse) response);
                }
                for (BatchCallback batchCallback : (ArrayList<BatchCallback>) requests.callbacks) {
                    // Each batch callback is cast to TokenRefreshCallback, so the batch must hold
                    // only that type.
                    TokenRefreshCallback refreshCallback = (TokenRefreshCallback) batchCallback;
                    SessionToken token = refreshCallback.token;
                    androidx.core.view.g_2 refreshResult = refreshCallback.refreshResult;
                    AtomicBoolean permissionsCallSucceeded = refreshCallback.permissionsCallSucceeded;
                    Set permissions = refreshCallback.permissions;
                    Set declinedPermissions = refreshCallback.declinedPermissions;
                    Set expiredPermissions = refreshCallback.expiredPermissions;
                    SessionTokenManager manager = refreshCallback.manager;
                    AtomicBoolean refreshInProgress = manager.refreshInProgress;
                    String newToken = (String) refreshResult.b;
                    int expiresAt = refreshResult.c;
                    Long dataAccessExpiration = (Long) refreshResult.e;
                    String graphDomain = (String) refreshResult.f;
                    // The finally clears refreshInProgress on every path, including the continue
                    // statements below, so a skipped refresh does not block the next one.
                    try {
                        TokenManagerHolder holder = SessionTokenManager.holder;
                        if (holder.getInstance().currentToken == null) {
                            continue;
                        }
                        SessionToken current = holder.getInstance().currentToken;
                        String currentUserId;
                        if (current == null) {
                            currentUserId = null;
                        } else {
                            currentUserId = current.userId;
                        }
                        // the refresh only applies to the token of the same user
                        if (!Objects.equals(currentUserId, token.userId)) {
                            continue;
                        }
                        // A new token is built only if the permissions call succeeded, a token
                        // string came back, or the expiry value is nonzero; otherwise the current
                        // token is kept.
                        if (permissionsCallSucceeded.get() || newToken != null || expiresAt != 0) {
                            Date expires = token.expires;
                            // A nonzero refreshResult.c is read as absolute seconds, e.g. 1000
                            // gives a Date of 1000000 ms; otherwise a nonzero refreshResult.d is
                            // seconds from now, e.g. 3600 gives one hour ahead; otherwise the old
                            // expiry stays.
                            if (refreshResult.c != 0) {
                                expires = new Date(refreshResult.c * 1000L);
                            } else if (refreshResult.d != 0) {
                                long time = new Date().getTime();
                                expires = new Date(refreshResult.d * 1000L + time);
                            }
                            SessionToken refreshed;
                            // Token string, data access expiry and graph domain fall back to the
                            // old token's values when the refresh left them null, and permission
                            // sets come from the refresh only if the permissions call succeeded.
                            // The refresh time is set to now, and data access expiry seconds are
                            // multiplied by 1000.
                            refreshed = new SessionToken(newToken = newToken == null ? token.token : newToken,
                                    token.applicationId, token.userId,
                                    permissionsCallSucceeded.get() ? permissions : token.permissions,
                                    permissionsCallSucceeded.get() ? declinedPermissions : token.declinedPermissions,
                                    expiredPermissions = !permissionsCallSucceeded.get() ? token.expiredPermissions : expiredPermissions,
                                    token.source, expires, new Date(),
                                    dataAccessExpiration != null ? new Date(dataAccessExpiration.longValue() * 1000L)
                                            : token.dataAccessExpiration,
                                    graphDomain = graphDomain == null ? token.graphDomain : graphDomain);
                            holder.getInstance().setCurrentToken(refreshed, true);
                        }
                    } finally {
                        refreshInProgress.set(false);
                    }
                }
                return;
            }
        }
    }
}
