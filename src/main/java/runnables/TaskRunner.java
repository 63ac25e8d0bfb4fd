/*
 * Runs one of many unrelated jobs from a single immutable Runnable that holds an integer kind and
 * three untyped argument slots, so one class can be posted to views, handlers or executors for
 * every job. run() switches on kind, and each private method casts first, second and third to the
 * types that job expects. The kind passed to the constructor must therefore match the argument
 * types, or the casts fail with ClassCastException when the runnable runs. The jobs cover emoji
 * font loading, fragment transition cleanup, SQLite writes and reads for exception reports and
 * cached images, checkout dialogs and layout, auth result completion, task chaining, performance
 * metric publishing, tooltip display and personalization logging. showBalloon posts a second
 * instance with kind 22, which run() routes through its default branch to positionArrow.
 */
package runnables;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.d1_2;
import androidx.core.view.r0_2;
import androidx.fragment.app.b2;
import androidx.fragment.app.r1_2;

import analytics.AnalyticsLogger;
import animation.RevealAction;
import auth.ExtrasResultHandler;
import auth.ParcelHeader;
import auth.TokenResultHandler;
import bindings.BalloonLayoutBinding;
import checkout.dialogs.CheckoutSheet;
import checkout.dialogs.UpiAppsDialog;
import checkout.payment.QuickCheckoutList;
import checks.ArgumentChecks;
import com.cashfree.pg.core.api.ui.CashfreeCoreNativeVerificationActivity;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.google.android.gms.internal.measurement.w4_2;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.perf.session.SessionManager;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.R;
import com.skydoves.balloon.vectortext.VectorTextView;

import compat.ObjectUtils;
import completion.CompletionSource;
import config.ConfigContainer;
import config.ConfigValues;
import config.Personalization;
import database.AnalyticsDatabase;
import deps.Provider;
import emoji.BackgroundLoader;
import emojiconfig.DefaultConfigFactory;
import emojiload.LoadCallback;
import events.EventTracker;
import events.TrackedEvent;
import exceptions.CrashReport;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.regex.Pattern;

import json.JsonNode;
import listeners.PersonalizationListener;
import logging.Logger;
import mathutil.MathUtils;
import metrics.GaugeMetric;
import metrics.MetricEnvelope;
import metrics.MetricEnvelopeBuilder;
import metrics.NetworkRequestMetric;
import metrics.ProcessState;
import metrics.TraceMetric;
import perflog.PerfLogger;
import sdk.RequestError;
import sdk.SdkException;
import sdk.ServiceException;
import sessions.SessionInfo;
import strings.StringUtils;
import taskutil.CompletionForwarder;
import taskutil.ExecutorHolder;
import tooltip.ArrowOrientation;
import tooltip.ArrowPositionRules;
import tooltip.BalloonAction;
import tooltip.BalloonAlign;
import tooltip.BalloonBuilder;
import tooltip.BalloonPlacement;
import tooltip.BalloonSwitchMaps;
import tooltip.OrientationCompanion;
import transport.MetricPublisher;
import tuples.ValuePair;
import views.ViewSupport;

/**
 * All four fields are final and set only in the constructor, so running the same instance again
 * repeats the same job with the same arguments.
 */
public final class TaskRunner implements Runnable {

    /**
     * Selects the job in run(). Kinds 0 to 12 and 15 to 21 have their own case; every other value,
     * including 13, 14 and 22, reaches positionArrow.
     */
    public final int kind;
    /**
     * The meaning of first, second and third depends on kind. For example, kind 4 expects a store,
     * a CrashReport and an optional Runnable, while kind 17 expects a publisher, a TraceMetric and
     * a ProcessState.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind comes last in the parameter list, while the three arguments keep the slot order that
     * the job methods read them in.
     */
    public TaskRunner(Object first, Object second, Object third, int kind) {
        this.kind  = kind;
        this.first = first;
        this.second  = second;
        this.third   = third;
    }

    /**
     * Builds the font configuration from the loader's context, hands the thread pool to its
     * metadata loader, then starts an asynchronous load whose callback reports to retryPolicy. Any
     * Throwable thrown along the way, including the missing-provider exception, is turned into a
     * failure report instead of escaping the runnable.
     */
    private void initEmojiCompat() {
        BackgroundLoader config = (BackgroundLoader) this.first;
        LoadCallback   retryPolicy       = (LoadCallback)           this.second;
        ThreadPoolExecutor fontRequestExecutor = (java.util.concurrent.ThreadPoolExecutor) this.third;

        // getClass() is called only for its side effect of throwing NullPointerException at once
        // if the loader slot is null.
        config.getClass();
        try {
            FontConfig fontProviderHelper = DefaultConfigFactory.create(config.context);
            // A null config means the device offers no font provider. The exception thrown here is
            // caught below and delivered through onFailed like any other failure.
            if (fontProviderHelper == null) {
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }

            FontMetadataLoader emojiCompatConfigImpl = (FontMetadataLoader) fontProviderHelper.metadataLoader;
            // The executor is assigned while holding the loader's own lock object, so other code
            // that synchronizes on that lock sees the new executor.
            synchronized (emojiCompatConfigImpl.lock) {
                emojiCompatConfigImpl.executor = fontRequestExecutor;
            }

            // The load must start only after the executor has been assigned above, because the
            // callback is given that same pool.
            fontProviderHelper.metadataLoader.load(new MetadataLoadCallback(retryPolicy, fontRequestExecutor));
        }
        catch (Throwable t) {
            // The callback is told first, and the pool is shut down afterwards so its threads do
            // not outlive a load that never started.
            retryPolicy.onFailed(t);
            fontRequestExecutor.shutdown();
        }
    }

    @Override
    public final void run() {
        // Each case returns at once after its job, so exactly one job runs per call.
        switch (this.kind) {
            case 0:
                initEmojiCompat();
                return;
            case 1:
                removeAwaitingOperation();
                return;
            case 2:
                applyEpicenter();
                return;
            case 3:
                endViewTransition();
                return;
            case 4:
                storeException();
                return;
            case 5:
                trackEvent();
                return;
            case 6:
                startVerification();
                return;
            case 7:
                loadCachedImage();
                return;
            case 8:
                showPaymentOptions();
                return;
            case 9:
                adjustBottomMargin();
                return;
            case 10:
                completeTokenRequest();
                return;
            case 11:
                completeExtrasRequest();
                return;
            case 12:
                runCallableTask();
                return;
            case 15:
                handleServiceIntent();
                return;
            case 16:
                initSession();
                return;
            case 17:
                publishTrace();
                return;
            case 18:
                publishNetworkRequest();
                return;
            case 19:
                publishGauge();
                return;
            case 20:
                logPersonalization();
                return;
            case 21:
                showBalloon();
                return;
            default:
                // arrow placement, posted by showBalloon() with kind 22
                positionArrow();
                return;
        }
    }

    /**
     * Removes the operation from the awaiting list and passes it to l_2.a only if the list still
     * contains it. A second run with the same list therefore finds it gone and does nothing. With
     * duplicates in the list, remove takes out only the first match.
     */
    private void removeAwaitingOperation() {

        // Get arguments
        List<b2> awaitingContainerChanges = (List<b2>) this.first;
        b2 operation = (b2) this.second;
        androidx.fragment.app.l_2 specialEffectsController = (androidx.fragment.app.l_2) this.third;
        // End of arguments

        ArgumentChecks.checkParameter(awaitingContainerChanges,         "$awaitingContainerChanges");
        ArgumentChecks.checkParameter(operation, "$operation");
        ArgumentChecks.checkParameter(specialEffectsController,   "this$0");

        if (awaitingContainerChanges.contains(operation)) {
            awaitingContainerChanges.remove(operation);
            androidx.fragment.app.l_2.a(operation);
        }
    }

    /**
     * impl is checked but not otherwise used; only the container view and the epicenter rectangle
     * go to the static r1_2.g.
     */
    private void applyEpicenter() {
        // Get arguments
        r1_2 impl          = (r1_2) this.first;
        View container     = (View) this.second;
        Rect lastInEpicenterRect = (Rect) this.third;
        // End of arguments

        ArgumentChecks.checkParameter(impl,    "$impl");
        ArgumentChecks.checkParameter(lastInEpicenterRect,    "$lastInEpicenterRect");

        r1_2.g(container, lastInEpicenterRect);
    }

    /**
     * Ends the pending view transition on the controller's ViewGroup, which lets that container
     * finish detaching the view. Only after that does it call a() on the animation info, so that
     * call sees the view already released.
     */
    private void endViewTransition() {
        // Get arguments
        androidx.fragment.app.l_2 specialEffectsController = (androidx.fragment.app.l_2) this.first;
        View       view       = (View) this.second;
        androidx.fragment.app.h_2 animationInfo = (androidx.fragment.app.g_2) this.third;
        // End of arguments

        ArgumentChecks.checkParameter(specialEffectsController, "this$0");
        ArgumentChecks.checkParameter(animationInfo,  "$animationInfo");

        // Field a of the controller is read as the container ViewGroup that owns the transitioning
        // view.
        ViewGroup viewGroup = specialEffectsController.a;
        viewGroup.endViewTransition(view);
        animationInfo.a();
    }

    /**
     * Writes one crash report as a row of USER_EXCEPTION through the store's database helper, and
     * then runs the optional onStored callback.
     */
    private void storeException() {
        // Get arguments
        w4_2 store = (w4_2) this.first;
        CrashReport report = (CrashReport) this.second;
        Runnable onStored = (Runnable) this.third;
        // End of arguments

        store.getClass();
        // A report with an empty id is skipped entirely: no row is written and onStored is not
        // run.
        if (!StringUtils.isEmpty(report.id)) {
            SQLiteDatabase writableDatabase = ((AnalyticsDatabase) store.b).getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("_id", report.id);
            values.put("exception_level", report.level);
            values.put("exception_culprit", report.culprit);
            // The timestamp is boxed to Long so ContentValues stores it as an integer column
            // value.
            values.put("timestamp", Long.valueOf(report.timestamp));
            values.put("exception_values", report.values);
            writableDatabase.insert("USER_EXCEPTION", null, values);
            // onStored may be null; it runs after insert returns. SQLiteDatabase.insert reports
            // failure by returning -1 rather than throwing, so the callback runs in that case as
            // well.
            if (onStored != null) {
                onStored.run();
            }
        }
    }

    /**
     * Appends a named event to the tracker's shared queue, which is kept bounded so it cannot grow
     * without limit.
     */
    private void trackEvent() {
        // Get arguments
        EventTracker tracker = (EventTracker) this.first;
        String name = (String) this.second;
        Map attributes = (Map) this.third;
        // End of arguments

        w4_2 queue = tracker.queue;
        // drop the oldest entry once more than 24 are queued
        if (((ArrayList) queue.b).size() > 24) {
            ((ArrayList) queue.b).remove(0);
        }
        // Because the trim runs before the add, the list holds at most 25 events afterwards. For
        // example, 25 queued events trim to 24, and the add brings the count back to 25.
        ArrayList events = (ArrayList) queue.b;
        TrackedEvent event = new TrackedEvent();
        event.name = name;
        if (attributes == null) {
            Collections.emptyMap();
        }
        events.add(event);
        if (((WeakReference) queue.c).get() != null && ((ArrayList) queue.b).size() > 0) {
            for (TrackedEvent pending : (ArrayList<TrackedEvent>) queue.b) {
                if (((WeakReference) queue.c).get() != null) {
                    android.support.v4.media.c_2.A(((WeakReference) queue.c).get());
                    String pendingName = pending.name;
                    throw null;
                }
            }
            ((ArrayList) queue.b).clear();
        }
    }

    /**
     * Hands the verification activity and two strings to its static k; the string order follows
     * the second and third slots.
     */
    private void startVerification() {
        CashfreeCoreNativeVerificationActivity.k((CashfreeCoreNativeVerificationActivity) this.first,
                (String) this.second, (String) this.third);
    }

    /**
     * Looks up a cached image blob by url in the IMAGES table and passes it to the callback, or
     * passes null when there is no match. On a hit, the row's accessed_timestamp is refreshed to
     * the current time.
     */
    private void loadCachedImage() {
        // Get arguments
        w4_2 store = (w4_2) this.first;
        // The url is bound as the single "?" argument, so quotes or other special characters in it
        // need no escaping.
        String[] selectionArgs = new String[1];
        String url = selectionArgs[0] = (String) this.second;
        com.cashfree.pg.base.c_2 callback = (com.cashfree.pg.base.c_2) this.third;
        // End of arguments

        Serializable image = null;
        SQLiteDatabase writableDatabase = ((AnalyticsDatabase) store.b).getWritableDatabase();
        Cursor cursor = writableDatabase.query("IMAGES", null, "url = ?", selectionArgs, null, null, null);
        try {
            // If several rows share the url, each iteration overwrites image, so the blob from the
            // last row returned is the one used.
            while (cursor.moveToNext()) {
                image = cursor.getBlob(cursor.getColumnIndexOrThrow("image"));
            }
        } catch (IllegalArgumentException e) {
            Logger.getInstance().log("CFAnalyticsDatabase", "Handled Gracefully, message: " + e.getMessage());
        } finally {
            cursor.close();
        }
        if (image != null) {
            // The time is stored in whole seconds: for example, 12,345 ms divides to 12.
            long accessedAt = System.currentTimeMillis() / 1000L;
            String[] updateArgs = {url};
            ContentValues values = new ContentValues();
            values.put("accessed_timestamp", Long.valueOf(accessedAt));
            writableDatabase.update("IMAGES", values, "url = ?", updateArgs);
            writableDatabase.close();
        }
        writableDatabase.close();
        // The callback runs after the database work on both hit and miss, receiving the byte array
        // or null.
        callback.a(image);
    }

    /**
     * Shows the UPI apps dialog only when the quick-checkout list is non-null and has at least one
     * item; otherwise it does nothing.
     */
    private void showPaymentOptions() {
        // Get arguments
        CashfreeNativeCheckoutActivity activity = (CashfreeNativeCheckoutActivity) this.first;
        QuickCheckoutList options = (QuickCheckoutList) this.second;
        OrderDetails orderDetails = (OrderDetails) this.third;
        // End of arguments

        int activityFlag = CashfreeNativeCheckoutActivity.Q;
        activity.getClass();
        if (options != null && options.items.size() > 0) {
            Dialog dialog = activity.r;
            // A dialog that is already showing is dismissed before the field is replaced, so two
            // dialogs are never stacked and the old one is not leaked.
            if (dialog != null && dialog.isShowing()) {
                activity.r.dismiss();
            }
            activity.r = new UpiAppsDialog(activity, options, orderDetails, activity.n, activity);
            // Showing a dialog for an activity that is finishing or destroyed fails because the
            // window is gone, so the new dialog is created and stored but shown only while the
            // activity is alive.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.r.show();
            }
        }
    }

    /**
     * Measures the bottom view with no size constraint and sets the coordinator's bottom margin to
     * that height, so the coordinator's content ends where the bottom view begins.
     */
    private void adjustBottomMargin() {
        // Get arguments
        View coordinator = (CoordinatorLayout) this.first;
        View bottomView = (View) this.second;
        View container = (FrameLayout) this.third;
        // End of arguments

        int sheetState = CheckoutSheet.state;
        // The coordinator's layout params must be MarginLayoutParams, or this cast throws.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) coordinator.getLayoutParams();
        // makeMeasureSpec(0, 0) has size 0 in UNSPECIFIED mode, so the view reports its natural
        // height. For example, a 56px bar gives a 56px margin.
        bottomView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        layoutParams.bottomMargin = bottomView.getMeasuredHeight();
        // Changing layoutParams alone does not relayout anything; requestLayout on the container
        // applies the new margin.
        container.requestLayout();
    }

    /**
     * Validates the returned bundle against the request, then completes the request with the
     * bundle and no error. If validation or completion throws SdkException, the request is
     * completed instead with a null bundle and that exception.
     */
    private void completeTokenRequest() {
        // Get arguments
        TokenResultHandler viewParcelable         = (TokenResultHandler) this.first;
        ParcelHeader request         = (ParcelHeader)   this.second;
        Bundle        values          = (Bundle)               this.third;
        // End of arguments

        ArgumentChecks.checkParameter(viewParcelable,        "this$0");
        ArgumentChecks.checkParameter(request,      "$request");
        ArgumentChecks.checkParameter(values, "$values");

        try {
            viewParcelable.validateBundle(values, request);
            viewParcelable.complete(request, values, null);
        } catch (SdkException e) {
            viewParcelable.complete(request, null, e);
        }
    }

    /**
     * Validates the extras, then reports success with them. ServiceException is caught before
     * SdkException, so its structured error keeps its type, message text and numeric code, which
     * becomes a string (for example 401 becomes "401"). Any other SdkException reports only its
     * message, with null type and code.
     */
    private void completeExtrasRequest() {
        // Get arguments
        ExtrasResultHandler     viewParcelable      = (ExtrasResultHandler)     this.first;
        ParcelHeader request      = (ParcelHeader) this.second;
        Bundle values       = (Bundle)             this.third;
        // End of arguments

        ArgumentChecks.checkParameter(viewParcelable,        "this$0");
        ArgumentChecks.checkParameter(request,      "$request");
        ArgumentChecks.checkParameter(values, "$extras");

        try {
            viewParcelable.validateBundle(values, request);
            viewParcelable.onSuccess(values, request);
        } catch (ServiceException e) {
            RequestError cause = e.error;
            viewParcelable.onFailure(request, cause.errorType, cause.getMessageText(), String.valueOf(cause.errorCode));
        } catch (SdkException e) {
            viewParcelable.onFailure(request, null, e.getMessage(), null);
        }
    }

    /**
     * Calls the callable to get a Task and passes the executor and a CompletionForwarder built
     * around tcs to that task's g. Any Exception from call(), or from a result that is not a Task,
     * fails tcs instead of propagating into the executor thread.
     */
    private void runCallableTask() {
        Callable futureCallable = (Callable) this.first;
        Executor executor       = (Executor) this.second;
        CompletionSource tcs               = (CompletionSource) this.third;

        ExecutorService defaultExecutor = ExecutorHolder.executor;
        try {
            ((Task) futureCallable.call()).g(executor, new CompletionForwarder(1, tcs));
        } catch (Exception e) {
            tcs.fail(e);
        }
    }

    /**
     * Handles the intent on the service, and then completes tcs with null.
     */
    private void handleServiceIntent() {
        EnhancedIntentService service = (EnhancedIntentService) this.first;
        Intent intent = (Intent) this.second;
        CompletionSource tcs = (CompletionSource) this.third;

        int serviceFlag = EnhancedIntentService.a;
        service.getClass();
        try {
            service.handleIntent(intent);
        } finally {
            tcs.complete(null);
        }
    }

    /**
     * Passes the session manager, context and session info unchanged to the static
     * SessionManager.c.
     */
    private void initSession() {
        SessionManager.c((SessionManager) this.first, (Context) this.second, (SessionInfo) this.third);
    }

    /**
     * Wraps the trace in a new metric envelope and publishes it together with the process state.
     * The network and gauge methods below follow the same steps and differ only in the setter
     * used, so changes to one should be kept in step with the others.
     */
    private void publishTrace() {
        // Get arguments
        MetricPublisher     eventPublisher      = (MetricPublisher)     this.first;
        TraceMetric  traceMetric        = (TraceMetric)  this.second;
        ProcessState processState = (ProcessState) this.third;
        // End of arguments

        PerfLogger logger = MetricPublisher.logger;
        eventPublisher.getClass();

        MetricEnvelopeBuilder builder = MetricEnvelope.newBuilder();
        // prepare() is called on the builder before the setter writes into builder.instance, the
        // same order used by all three publish methods.
        builder.prepare();
        MetricEnvelope.setTrace((MetricEnvelope) builder.instance, traceMetric);

        eventPublisher.publish(builder, processState);
    }

    /**
     * Same envelope steps as publishTrace, but the payload is a network request metric.
     */
    private void publishNetworkRequest() {
        // Get arguments
        MetricPublisher    eventPublisher   = (MetricPublisher)    this.first;
        NetworkRequestMetric  networkMetric         = (NetworkRequestMetric)  this.second;
        ProcessState processState   = (ProcessState) this.third;
        // End of arguments

        PerfLogger logger = MetricPublisher.logger;
        eventPublisher.getClass();

        MetricEnvelopeBuilder builder = MetricEnvelope.newBuilder();

        builder.prepare();
        MetricEnvelope.setNetworkRequest((MetricEnvelope) builder.instance, networkMetric);

        eventPublisher.publish(builder, processState);
    }

    /**
     * Same envelope steps as publishTrace, but the payload is a gauge metric.
     */
    private void publishGauge() {
        // Get arguments
        MetricPublisher      eventPublisher      = (MetricPublisher)      this.first;
        GaugeMetric gaugeMetric = (GaugeMetric) this.second;
        ProcessState   processState = (ProcessState)   this.third;
        // End of arguments

        PerfLogger logger = MetricPublisher.logger;
        eventPublisher.getClass();

        MetricEnvelopeBuilder builder = MetricEnvelope.newBuilder();

        builder.prepare();
        MetricEnvelope.setGauge((MetricEnvelope) builder.instance, gaugeMetric);
        eventPublisher.publish(builder, processState);
    }

    /**
     * Shows the tooltip popup next to the anchor: sizes the popup and arrow, schedules arrow
     * placement, picks animations, schedules the auto-dismiss action, computes the drop-down
     * offset from the placement, and finally shows the popup.
     */
    private void showBalloon() {
        // Get arguments
        Balloon    balloon = (Balloon) this.first;
        View view    = (View) this.second;
        BalloonPlacement direction = (BalloonPlacement) this.third;

        ArgumentChecks.checkParameter(balloon,    "this$0");
        ArgumentChecks.checkParameter(view,    "$mainAnchor");
        ArgumentChecks.checkParameter(direction, "$placement");

        Boolean semaphore = balloon.c(view);
        // When balloon.c(view) returns false, nothing is shown and no state changes.
        if (!semaphore) return;
        semaphore.booleanValue();

        BalloonBuilder builder = balloon.b;
        builder.getClass();

        balloon.f = true;
        long showDuration = builder.autoDismissDuration;
        // An autoDismissDuration of -1 leaves the balloon without a timed dismissal; any other
        // value is passed to e().
        if (showDuration != -1) {
            balloon.e(showDuration);
        }

        // prepare some shared views
        balloon.b.getClass();
        BalloonLayoutBinding qc = balloon.c;
        VectorTextView balloonText = qc.text;
        ArgumentChecks.checkValue(balloonText, "balloonText");
        View balloonCard  = qc.card;
        ArgumentChecks.checkValue(balloonCard, "balloonCard");
        balloon.k(balloonText, balloonCard);
        // The root is measured with both specs 0, meaning UNSPECIFIED, so the popup width and
        // height set next come from measured content.
        qc.root.measure(0, 0);

        // prepare PopupWindow and content sizes
        PopupWindow popupWindow2 = balloon.d;
        popupWindow2.setWidth(balloon.i());
        popupWindow2.setHeight(balloon.h());
        FrameLayout.LayoutParams textLp = new FrameLayout.LayoutParams(-1, -1);
        qc.text.setLayoutParams(textLp);

        int arrowSize = builder.arrowSize;
        FrameLayout.LayoutParams arrowLp = new FrameLayout.LayoutParams(arrowSize, arrowSize);
        ImageView arrowView = qc.arrow;
        arrowView.setLayoutParams(arrowLp);
        arrowView.setAlpha(builder.arrowAlpha);
        arrowView.setPadding(0, 0, 0, 0);

        int arrowColor = builder.arrowColor;
        // Integer.MIN_VALUE marks an unset arrow colour, in which case the arrow takes the
        // balloon's background colour so it looks joined to the card.
        if (arrowColor == Integer.MIN_VALUE) {
            arrowColor = builder.backgroundColor;
        }
        ObjectUtils.setImageTint(arrowView, ColorStateList.valueOf(arrowColor));
        // BOUNDS makes the arrow's outline, and so any shadow, follow the view's rectangle.
        arrowView.setOutlineProvider(ViewOutlineProvider.BOUNDS);

        // position arrow
        balloonCard.post(new TaskRunner(balloon, view, arrowView, 22));

        balloon.j();

        // animation styles
        PopupWindow popupWindow = balloon.e;
        int resAnimeId = builder.overlayAnimationStyle;
        int resDisposeId = builder.balloonAnimationStyle;

        // choose fade vs normal
        if (resAnimeId == Integer.MIN_VALUE) {
            // With no custom overlay style, the overlay animation enum selects the fade style in
            // case 1, and the normal style otherwise.
            switch (BalloonSwitchMaps.$SwitchMap$sd$a_2[builder.overlayAnimation.ordinal()]) {
                case 1:
                    popupWindow.setAnimationStyle(R.style.Balloon_Fade_Anim);
                    break;
                default:
                    popupWindow.setAnimationStyle(R.style.Balloon_Normal_Anim);
                    break;
            }
        } else {
            popupWindow.setAnimationStyle(resDisposeId);
        }

        // balloon body animation
        if (resDisposeId == Integer.MIN_VALUE) {
            // Without a custom body style, the animation enum selects a style. Case 2 instead
            // hides the content (4 is INVISIBLE) and posts a circular reveal lasting
            // circularDuration, using the dispose-only style for exit. Ordinals not listed leave
            // the style unchanged.
            switch (BalloonSwitchMaps.$SwitchMap$pd$o_2[builder.balloonAnimation.ordinal()]) {
                case 5:
                    popupWindow2.setAnimationStyle(R.style.Balloon_Normal_Anim);
                    break;
                case 3:
                    popupWindow2.setAnimationStyle(R.style.Balloon_Fade_Anim);
                    break;
                case 4:
                    popupWindow2.setAnimationStyle(R.style.Balloon_Overshoot_Anim);
                    break;
                case 1:
                    popupWindow2.setAnimationStyle(R.style.Balloon_Elastic_Anim);
                    break;
                case 2:
                    View cv = popupWindow2.getContentView();
                    ArgumentChecks.checkValue(cv, "getContentView(...)");
                    cv.setVisibility(4);
                    cv.post(new RevealAction(cv, builder.circularDuration));
                    popupWindow2.setAnimationStyle(R.style.Balloon_Normal_Dispose_Anim);
                    break;
            }
        } else {
            popupWindow2.setAnimationStyle(resDisposeId);
        }

        // Posted on the content view, so this balloon action runs only after the popup content has
        // been attached and laid out.
        BalloonAction autoDismiss = new BalloonAction(balloon, 0);
        qc.content.post(autoDismiss);

        // position calculation
        ValuePair location;
        // Case 1 uses the placement's offsets as given. Case 2 places the balloon beside the
        // anchor's edges. Case 3 places it around the anchor's centre point. Offsets follow
        // showAsDropDown, which measures from the anchor's bottom-left corner.
        switch (BalloonSwitchMaps.$SwitchMap$pd$x_2[direction.type.ordinal()]) {
            case 1:
                location = new ValuePair(direction.xOffset, direction.yOffset);
                break;
            case 2: {
                // rtlMultiplier scales every horizontal offset, so a value of -1 mirrors them.
                int rtlMul = builder.rtlMultiplier;
                BalloonAlign align = direction.align;
                int px1 = direction.xOffset;
                int py1 = direction.yOffset;
                int anchorW = direction.anchor.getMeasuredWidth();
                int anchorH = direction.anchor.getMeasuredHeight();
                int balloonW = balloon.i();
                int balloonH = balloon.h();
                int halfAnchorW = MathUtils.roundToInt(anchorW * 0.5f);
                int halfAnchorH = MathUtils.roundToInt(anchorH * 0.5f);
                int halfBalloonW = MathUtils.roundToInt(balloonW * 0.5f);
                int halfBalloonH = MathUtils.roundToInt(balloonH * 0.5f);
                Integer xOffset;

                switch (BalloonSwitchMaps.$SwitchMap$pd$n_2[align.ordinal()]) {
                    case 1:
                        // Example with a 100x40 anchor, an 80px-high balloon 200px wide, zero
                        // offsets and multiplier 1. x is 50 - 100 = -50, centring the balloon
                        // horizontally, and y is -(40 + 80) = -120, so the balloon's bottom meets
                        // the anchor's top.
                        xOffset = rtlMul * (halfAnchorW - halfBalloonW + px1);
                        location = new ValuePair(xOffset, -(anchorH + balloon.h()) + py1);
                        break;
                    case 2:
                        xOffset = rtlMul * (halfAnchorW - halfBalloonW + px1);
                        location = new ValuePair(xOffset, py1);
                        break;
                    case 3:
                        // With the same sizes, x is -200, so the balloon ends at the anchor's left
                        // edge. y is -(40 + 20) = -60, which puts the balloon's centre 20px above
                        // the anchor's bottom, level with the anchor's centre.
                        xOffset = rtlMul * (-balloon.i() + px1);
                        location = new ValuePair(xOffset, -(halfBalloonH + halfAnchorH) + py1);
                        break;
                    case 4:
                        xOffset = rtlMul * (anchorW + px1);
                        location = new ValuePair(xOffset, -(halfBalloonH + halfAnchorH) + py1);
                        break;
                    default:
                        throw new androidx.fragment.app.a0_2();
                }
                break;
            }
            case 3: {
                BalloonAlign align = direction.align;
                int ix = direction.xOffset;
                int iy = direction.yOffset;
                int w = direction.anchor.getMeasuredWidth();
                int h = direction.anchor.getMeasuredHeight();
                int bw = balloon.i();
                int bh = balloon.h();
                int whw = MathUtils.roundToInt(w * 0.5f);
                int wwh = MathUtils.roundToInt(h * 0.5f);
                int bww = MathUtils.roundToInt(bw * 0.5f);
                int bwh = MathUtils.roundToInt(bh * 0.5f);
                Integer xOffset;

                // Vertical offsets here start from the anchor's centre. With a 40px-high anchor
                // and an 80px balloon, case 2 gives y = -20, so the balloon's top sits at the
                // anchor's middle, and case 1 gives y = -100, so its bottom sits there.
                switch (BalloonSwitchMaps.$SwitchMap$pd$n_2[align.ordinal()]) {
                    case 1:
                        xOffset = builder.rtlMultiplier * (whw - bww + ix);
                        location = new ValuePair(xOffset, -(balloon.h() + wwh) + iy);
                        break;
                    case 2:
                        xOffset = builder.rtlMultiplier * (whw - bww + ix);
                        location = new ValuePair(xOffset, -wwh + iy);
                        break;
                    case 3:
                        xOffset = builder.rtlMultiplier * (whw - balloon.i() + ix);
                        location = new ValuePair(xOffset, -bwh - wwh + iy);
                        break;
                    case 4:
                        xOffset = builder.rtlMultiplier * (whw + ix);
                        location = new ValuePair(xOffset, -bwh - wwh + iy);
                        break;
                    default:
                        throw new androidx.fragment.app.a0_2();
                }
                break;
            }
            default:
                throw new androidx.fragment.app.a0_2();
        }

        // The pair holds boxed Integers, so they are unboxed through Number before the popup is
        // shown at those offsets.
        int xOff = ((Number) location.first).intValue();
        int yOff = ((Number) location.second).intValue();
        popupWindow2.showAsDropDown(view, xOff, yOff);
    }

    /**
     * Places and rotates the arrow against the card once layout is done. Unless the arrow rules
     * are ALIGN_FIXED, it first flips the arrow's orientation when the popup ended up on the other
     * side of the anchor than the arrow expects.
     */
    private void positionArrow() {
        // Get arguments
        Balloon balloon = (Balloon) this.first;
        View    anchor = (View) this.second;
        ImageView imageView = (ImageView) this.third;

        ArgumentChecks.checkParameter(balloon,  "this$0");
        ArgumentChecks.checkParameter(anchor,  "$anchor");
        ArgumentChecks.checkParameter(imageView, "$this_with");

        BalloonBuilder builder = balloon.b;
        if (builder.arrowPositionRules != ArrowPositionRules.ALIGN_FIXED) {
            Rect anchorRect = new Rect();
            anchor.getGlobalVisibleRect(anchorRect);
            int[] location = {0, 0};
            View contentView = balloon.d.getContentView();
            contentView.getLocationOnScreen(location);
            // Example: a TOP arrow whose content starts at y 300 above an anchor whose bottom is
            // at 500 cannot point at the anchor, so it flips to BOTTOM. The rules become
            // ALIGN_FIXED so a later placement does not flip it back.
            if (builder.arrowOrientation == ArrowOrientation.TOP && location[1] < anchorRect.bottom) {
                ArrowOrientation f = ArrowOrientation.BOTTOM;
                ArgumentChecks.checkParameter(f, "value");
                builder.arrowOrientation = f;
                builder.arrowPositionRules = ArrowPositionRules.ALIGN_FIXED;
            } else if (builder.arrowOrientation == ArrowOrientation.BOTTOM && location[1] > anchorRect.top) {
                ArrowOrientation f = ArrowOrientation.TOP;
                ArgumentChecks.checkParameter(f, "value");
                builder.arrowOrientation = f;
                builder.arrowPositionRules = ArrowPositionRules.ALIGN_FIXED;
            }
            // Horizontal flips use the same test on x against the anchor's right and left edges,
            // independently of the vertical check above.
            if (builder.arrowOrientation == ArrowOrientation.START && location[0] < anchorRect.right) {
                ArrowOrientation f = ArrowOrientation.END;
                ArgumentChecks.checkParameter(f, "value");
                builder.arrowOrientation = f;
                builder.arrowPositionRules = ArrowPositionRules.ALIGN_FIXED;
            } else if (builder.arrowOrientation == ArrowOrientation.END && location[0] > anchorRect.left) {
                ArrowOrientation f = ArrowOrientation.START;
                ArgumentChecks.checkParameter(f, "value");
                builder.arrowOrientation = f;
                builder.arrowPositionRules = ArrowPositionRules.ALIGN_FIXED;
            }
            balloon.j();
        }

        OrientationCompanion companion = ArrowOrientation.Companion;
        ArrowOrientation arrowOrientation = builder.arrowOrientation;
        companion.getClass();
        ArgumentChecks.checkParameter(arrowOrientation, "<this>");
        // For right-to-left layouts, START and END are swapped only in this local value; the
        // builder's stored orientation is not changed.
        if (builder.isRtlLayout) {
            switch (arrowOrientation) {
                case START: {
                    arrowOrientation = ArrowOrientation.END;
                    break;
                }
                case END: {
                    arrowOrientation = ArrowOrientation.START;
                    break;
                }
            }
        }

        BalloonLayoutBinding binding = balloon.c;
        switch (BalloonSwitchMaps.$SwitchMap$pd$c_2[arrowOrientation.ordinal()]) {
            // Case 1 turns the arrow 180 degrees and sets it just under the card's bottom edge.
            // The -1 overlaps the card by one pixel so no seam shows between them.
            case 1:
                imageView.setRotation(180.0F);
                imageView.setX(balloon.f(anchor));
                imageView.setY(binding.card.getY() + ((float) binding.card.getHeight()) - 1);
                WeakHashMap viewRegistry = d1_2.a;
                r0_2.s(imageView, 0.0F);
                if (Build.VERSION.SDK_INT >= 23) {
                    imageView.getX();
                    binding.card.getHeight();
                    balloon.b.getClass();
                    ViewSupport.updateOutline(imageView);
                }
                break;
            // Case 2 sets the arrow above the card's top, one arrowSize up plus one pixel of
            // overlap.
            case 2:
                imageView.setRotation(0.0F);
                imageView.setX(balloon.f(anchor));
                imageView.setY((binding.card.getY() - builder.arrowSize) + (float) 1);
                if (Build.VERSION.SDK_INT >= 23) {
                    imageView.getX();
                    balloon.b.getClass();
                    ViewSupport.updateOutline(imageView);
                }
                break;
            // Cases 3 and 4 set the arrow on the card's left or right side, rotated -90 or 90
            // degrees, again overlapping the card by one pixel.
            case 3:
                imageView.setRotation(-90.0F);
                imageView.setX((binding.card.getX() - builder.arrowSize) + (float) 1);
                imageView.setY(balloon.g(anchor));
                if (Build.VERSION.SDK_INT >= 23) {
                    imageView.getY();
                    balloon.b.getClass();
                    ViewSupport.updateOutline(imageView);
                }
                break;
            case 4:
                imageView.setRotation(90.0F);
                imageView.setX((binding.card.getX() + ((float) binding.card.getWidth())) - 1);
                imageView.setY(balloon.g(anchor));
                if (Build.VERSION.SDK_INT >= 23) {
                    binding.card.getWidth();
                    imageView.getY();
                    balloon.b.getClass();
                    ViewSupport.updateOutline(imageView);
                }
                break;
        }

        // 8 is GONE and 0 is VISIBLE, so a hidden arrow takes no space in the layout.
        imageView.setVisibility(!builder.isVisibleArrow ? 8 : 0);
    }

    /**
     * Logs a personalization assignment for one experiment key, at most once per distinct choice.
     * It needs an analytics instance, non-empty metadata and configs, and a non-empty choiceId for
     * that key; if any is missing, nothing is logged.
     */
    private void logPersonalization() {
        // Get arguments
        PersonalizationListener            effectiveSharedMap = (PersonalizationListener)         this.first;
        String                  experimentId       = (String)                  this.second;
        ConfigContainer bundleContent      = (ConfigContainer) this.third;
        // End of arguments

        Pattern valuePattern = ConfigValues.VALUE_PATTERN;
        Personalization expState = effectiveSharedMap.personalization;

        AnalyticsLogger appAnalytics = (AnalyticsLogger) ((Provider) expState.analyticsProvider).get();
        if (appAnalytics != null) {
            JsonNode metadata = bundleContent.personalizationMetadata;
            if (metadata.entries.size() >= 1) {
                JsonNode configs = bundleContent.configs;
                if (configs.entries.size() >= 1) {
                    JsonNode jsonNode = metadata.getObject(experimentId);
                    if (jsonNode != null) {
                        String s = jsonNode.getString("choiceId", "");
                        if (!s.isEmpty()) {
                            Map dexperimentToChoiceIdMap = (Map) expState.loggedChoices;
                            // The check and the put happen in one block synchronized on the shared
                            // map, so concurrent runs cannot both log the same choice. Example:
                            // choice "c1" is logged the first time and skipped on repeats, and a
                            // later change to "c2" is logged again.
                            synchronized (dexperimentToChoiceIdMap) {
                                if (s.equals(((Map) expState.loggedChoices).get(experimentId))) {
                                    return;
                                }
                                ((Map) expState.loggedChoices).put(experimentId, s);
                            }
                            Bundle arm_bundle = new Bundle();
                            arm_bundle.putString("arm_key", experimentId);
                            arm_bundle.putString("arm_value", configs.getString(experimentId, ""));
                            arm_bundle.putString("personalization_id", jsonNode.getString("personalizationId", ""));
                            int o = -1;
                            // A missing or non-integer armIndex leaves arm_index at -1.
                            try {
                                o = jsonNode.getInt("armIndex");
                            }
                            catch (Exception e) {
                            }
                            arm_bundle.putInt("arm_index", o);
                            arm_bundle.putString("group", jsonNode.getString("group", ""));
                            // Two events are sent for each new choice: the full assignment
                            // details, then the bare choice id under _fpid.
                            appAnalytics.logEvent("fp", "personalization_assignment", arm_bundle);
                            Bundle fpid_bundle = new Bundle();
                            fpid_bundle.putString("_fpid", s);
                            appAnalytics.logEvent("fp", "_fpc", fpid_bundle);
                        }
                    }
                }
            }
        }
    }
}
