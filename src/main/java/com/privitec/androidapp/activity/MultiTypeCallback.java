/*
 * One class implements many unrelated callback interfaces and uses a single integer, kind, to pick
 * the behaviour inside each method. accept logs the outcome of cache, impression-store and fetch
 * operations, and c returns component instances built by registrars. d reacts to an on/off flag by
 * setting flags, scheduling work or collecting report files, and onActivityResult routes to one of
 * three activities. Kind 6 in d registers three new instances of this class with kinds 24, 25 and
 * 26 through h5.u_2.a, so later calls on those instances re-enter d and reach
 * enableCrashReporting, the error-report collector and the default scheduling branch. Callers must
 * choose a kind that means something to the interface through which the instance is used.
 */
package com.privitec.androidapp.activity;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.privitec.androidapp.fragment.IndexedRunnable;
import com.cashfree.pg.core.api.utils.AnalyticsUtil;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import h5.o_2;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The same kind value means different things in each method: kind 6 logs a rate-limit result in
 * accept, returns TransportRegistrar.c in c, and registers further callbacks in d.
 */
public final class MultiTypeCallback implements g.b_2, a8.f_2, a8.e_2, com.cashfree.pg.base.c_2, o_2, y5.g_2, h6.k_2, la.f_2, ve.b_2 {

    /**
     * Fixed at construction; each interface method switches on it independently, and a value with
     * no matching case falls to that method's default branch.
     */
    public final int kind;

    public MultiTypeCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Does nothing unless enabled is true. Under a lock on l5.a_2.b it installs a new l5.a_2 as
     * the default uncaught-exception handler, wrapping the handler that was there before. If
     * l5.a_2.c is already set, it logs a warning and does not install a second one. Then, if
     * h5.u_2.b returns true for CrashShield, it gathers qualifying report files into one batch
     * request and sets m5.a_2.b.
     */
    private static void enableCrashReporting(boolean enabled) {
        if (enabled) {
            synchronized (l5.a_2.b) {
                s4.w_2 sdk = s4.w_2.a;
                if (s4.t0_2.c()) {
                    ah.m_2.g0();
                }
                if (l5.a_2.c != null) {
                    Log.w("l5.a", "Already enabled!");
                } else {
                    // The previous handler is read before it is replaced so that it can be passed
                    // to the new one. Assigning l5.a_2.c inside the call makes the static field
                    // hold the installed instance, which is what the null check above tests on
                    // later calls.
                    Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                    Thread.setDefaultUncaughtExceptionHandler(l5.a_2.c = new l5.a_2(previousHandler));
                }
            }
            h5.u_2 featureManager = h5.u_2.a;
            if (h5.u_2.b(h5.r_2.CrashShield)) {
                w4.i_2.a = true;
                if (s4.t0_2.c() && !h5.p0_2.y()) {
                    File reportDir = c5.h_2.o();
                    File[] files;
                    // A missing directory and a null result from listFiles both become an empty
                    // array, so the loop below simply runs zero times.
                    if (reportDir == null || (files = reportDir.listFiles(new h5.n0_2(2))) == null) {
                        files = new File[0];
                    }
                    ArrayList list = new ArrayList<>();
                    for (File file : files) {
                        j5.d_2 report = z4.l_2.h(file);
                        // Only reports that pass the a() check are sent. Each one becomes a
                        // request to the path built from s4.w_2.b() plus /instruments (for example
                        // 123/instruments when b() returns 123), carrying the report text under
                        // the key crash_shield.
                        if (report.a()) {
                            kh.c_2 params = new kh.c_2();
                            // A kh.b_2 raised while filling params drops only that report; the
                            // loop carries on with the next file.
                            try {
                                if (false) {
                                    throw (kh.b_2) null;
                                }
                                params.u(report.toString(), "crash_shield");
                                String graphVersion = s4.f0_2.j;
                                String path = String.format("%s/instruments", Arrays.copyOf(new Object[]{s4.w_2.b()}, 1));
                                ie.f0_2.k(path, "java.lang.String.format(format, *args)");
                                list.add(s4.l_2.w(null, path, params, new s4.d_2(report, 3)));
                            } catch (kh.b_2 exception) {
                            }
                        }
                    }
                    // Nothing is sent when no report qualified. Otherwise all requests go into one
                    // s4.i0_2 batch, which is passed to h5.p0_2.G and then executed on the
                    // executor from s4.w_2.c().
                    if (!list.isEmpty()) {
                        s4.i0_2 batch = new s4.i0_2(list);
                        String graphVersion = s4.f0_2.j;
                        h5.p0_2.G(batch);
                        new s4.g0_2(batch).executeOnExecutor(s4.w_2.c(), new Void[0]);
                    }
                }
                // Set whenever the CrashShield check passes, even when no files were read or the
                // s4.t0_2 and h5.p0_2.y conditions skipped the upload.
                m5.a_2.b = true;
            }
            h5.u_2 threadCheckManager = h5.u_2.a;
            h5.u_2.b(h5.r_2.ThreadCheck);
        }
    }

    /**
     * Ignores kind; the argument must be a Boolean, and any other Serializable fails the cast.
     */
    @Override
    public void a(Serializable serializable) {
        AnalyticsUtil.a((Boolean) serializable);
    }

    @Override
    public void accept(Object obj) {
        // Kinds 0 and 1 receive a Throwable but log only a fixed message. Kinds 4, 5, 7, 9 and the
        // default log the throwable's message. Kinds 2, 6 and 8 log the value itself, and kind 3
        // casts the response but logs a fixed line.
        switch (kind) {
            case 0:
                Throwable impressionError = (Throwable) obj;
                Log.e("FIAM.Headless", "Impression store write failure");
                return;
            case 1:
                Throwable rateLimiterError = (Throwable) obj;
                Log.e("FIAM.Headless", "Rate limiter client write failure");
                return;
            case 2:
                String triggeredId = (String) obj;
                f7.h_2.i("Event Triggered: " + triggeredId);
                return;
            case 3:
                fd.o_2 response = (fd.o_2) obj;
                f7.h_2.i("Fetched from cache");
                return;
            case 4:
                f7.h_2.o("Cache read error: " + ((Throwable) obj).getMessage());
                return;
            case 5:
                f7.h_2.o("Impressions store read fail: " + ((Throwable) obj).getMessage());
                return;
            case 6:
                Boolean bool = (Boolean) obj;
                f7.h_2.n("App foreground rate limited ? : " + bool);
                return;
            case 7:
                f7.h_2.o("Cache write error: " + ((Throwable) obj).getMessage());
                return;
            case 8:
                fd.o_2 response2 = (fd.o_2) obj;
                // Locale.US keeps the count in ASCII digits whatever the device locale; a response
                // whose A() list holds 3 entries logs Successfully fetched 3 messages from
                // backend.
                f7.h_2.n(String.format(Locale.US, "Successfully fetched %d messages from backend", Integer.valueOf(response2.A().size())));
                return;
            case 9:
                f7.h_2.o("Service fetch error: " + ((Throwable) obj).getMessage());
                return;
            // Reached by kind 10 and by any unlisted value, all of which must pass a Throwable.
            default:
                f7.h_2.o("Impression store read fail: " + ((Throwable) obj).getMessage());
        }
    }

    /**
     * Ignores kind. The join keeps only transport contexts with at least one event row, and
     * DISTINCT collapses a context with several events into a single row. The cursor is turned
     * into a List by h6.m_2.V using h6.f_2(3).
     */
    @Override
    public Object apply(Object obj) {
        SQLiteDatabase it = (SQLiteDatabase) obj;
        y5.c_2 encoding = h6.m_2.f;
        return (List) h6.m_2.V(it.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new h6.f_2(3));
    }

    /**
     * Failures reported here are ignored for every kind.
     */
    @Override
    public void b(Exception exception) {
    }

    /**
     * Returns a component for the given container. Kinds 1 to 3 read the ExecutorsRegistrar fields
     * a, c and b in that order, and kind 18 or any value not listed falls to
     * FirebaseSessionsRegistrar.a.
     */
    @Override
    public Object c(n2.t_2 container) {
        switch (kind) {
            case 0:
                return AbtRegistrar.a(container);
            case 1:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 3:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 4:
                la.p_2 lazyExecutor = ExecutorsRegistrar.a;
                return ma.m_2.INSTANCE;
            case 5:
                return TransportRegistrar.b(container);
            case 6:
                return TransportRegistrar.c(container);
            case 7:
                return TransportRegistrar.a(container);
            case 8:
                return FirebaseDynamicLinkRegistrar.a(container);
            case 9:
                return FirebaseInstallationsRegistrar.a(container);
            case 10:
                return FirebaseMessagingRegistrar.a(container);
            case 11:
                return FirebasePerfRegistrar.a(container);
            case 12:
                // Kind 12 builds an xc.b_2 from every xc.a_2 instance the container holds plus one
                // shared xc.c_2. The field is read once without a lock and again inside the lock
                // on xc.c_2.class, so two threads that both see null do not each create their own
                // instance; only the first to enter the lock assigns it.
                Set versions = container.l(xc.a_2.class);
                xc.c_2 registrar = xc.c_2.b;
                if (registrar == null) {
                    synchronized (xc.c_2.class) {
                        registrar = xc.c_2.b;
                        if (registrar == null) {
                            registrar = new xc.c_2(0);
                            xc.c_2.b = registrar;
                        }
                    }
                }
                return new xc.b_2(versions, registrar);
            case 13:
                return FirebaseSessionsRegistrar.e(container);
            case 14:
                return FirebaseSessionsRegistrar.b(container);
            case 15:
                return FirebaseSessionsRegistrar.d(container);
            case 16:
                return FirebaseSessionsRegistrar.f(container);
            case 17:
                return FirebaseSessionsRegistrar.c(container);
            default:
                return FirebaseSessionsRegistrar.a(container);
        }
    }

    /**
     * Every branch except kind 23 acts only when enabled is true and leaves state untouched when
     * it is false; kind 23 writes both true and false.
     */
    @Override
    public void d(boolean enabled) {
        switch (kind) {
            case 6: {
                s4.w_2 sdk = s4.w_2.a;
                h5.u_2 crashReportState;
                h5.r_2 crashReport;
                if (enabled && s4.t0_2.c()) {
                    crashReportState = h5.u_2.a;
                    crashReport = h5.r_2.CrashReport;
                    // Registers callbacks of kinds 24, 25 and 26 so that h5.u_2.a can later call d
                    // on them. Those calls land in enableCrashReporting, the error-report branch
                    // and the default scheduling branch respectively.
                    MultiTypeCallback crashReportCallback = new MultiTypeCallback(24);
                    h5.u_2.a(crashReportCallback, crashReport);

                    h5.r_2 errorReport = h5.r_2.ErrorReport;
                    MultiTypeCallback errorReportCallback = new MultiTypeCallback(25);
                    h5.u_2.a(errorReportCallback, errorReport);

                    h5.r_2 anrReport = h5.r_2.AnrReport;
                    MultiTypeCallback anrReportCallback = new MultiTypeCallback(26);
                    h5.u_2.a(anrReportCallback, anrReport);
                }
                return;
            }
            case 7: {
                s4.w_2 sdk = s4.w_2.a;
                // The recurring pattern below skips the work when m5.a_2.b returns true for the
                // class, and it passes any Throwable to m5.a_2.a with that class instead of
                // letting it escape d.
                if (enabled && !m5.a_2.b(t4.n_2.class)) {
                    try {
                        t4.m_2 settingsCallback = new t4.m_2();
                        // The t4.m_2 callback is added to h5.z_2.e before h5.z_2.d() is called, so
                        // it is already in that collection when d() runs.
                        h5.z_2.e.add(settingsCallback);
                        h5.z_2.d();
                    } catch (Throwable error) {
                        m5.a_2.a(t4.n_2.class, error);
                    }
                }
                return;
            }
            case 8:
                // Kinds 8, 9 and 10 only ever set their s4.w_2 flag to true; a false call leaves
                // the flag unchanged.
                if (enabled) {
                    s4.w_2.l = true;
                } else {
                    s4.w_2 sdk = s4.w_2.a;
                }
                return;
            case 9:
                if (enabled) {
                    s4.w_2.m = true;
                } else {
                    s4.w_2 sdk = s4.w_2.a;
                }
                return;
            case 10:
                if (enabled) {
                    s4.w_2.n = true;
                } else {
                    s4.w_2 sdk = s4.w_2.a;
                }
                return;
            case 12:
                if (enabled && !m5.a_2.b(u4.a_2.class)) {
                    try {
                        try {
                            // An exception from execute itself, such as a rejected task, is caught
                            // by the inner handler and dropped; only an Error reaches the outer
                            // handler, which reports it against u4.a_2.
                            s4.w_2.c().execute(new IndexedRunnable(5));
                        } catch (Exception exception) {
                            s4.w_2 sdk = s4.w_2.a;
                        }
                    } catch (Throwable error) {
                        m5.a_2.a(u4.a_2.class, error);
                    }
                }
                return;
            case 13:
                if (enabled) {
                    try {
                        if (false) {
                            throw (kh.b_2) null;
                        }
                        v4.e_2 settingsCallback = new v4.e_2(0);
                        // Builds a GET request to /cloudbridge_settings, joined with s4.w_2.b() by
                        // ie.f0_2.I, with v4.e_2(0) as its callback. The request is logged before
                        // request.d() is called, and a kh.b_2 from this block is logged instead of
                        // thrown.
                        s4.f0_2 request = new s4.f0_2(null, ie.f0_2.I("/cloudbridge_settings", s4.w_2.b()), null, s4.k0_2.GET, settingsCallback);
                        ah.m_2 logger = h5.e0_2.d;
                        ah.m_2.Z(s4.l0_2.APP_EVENTS, "v4.f", " \n\nCreating Graph Request: \n=============\n%s\n\n ", request);
                        request.d();
                    } catch (kh.b_2 exception) {
                        ah.m_2 logger = h5.e0_2.d;
                        ah.m_2.Z(s4.l0_2.APP_EVENTS, "v4.f", " \n\nGraph Request Exception: \n=============\n%s\n\n ", p5.b_2.n(exception));
                    }
                }
                return;
            case 14:
                if (enabled) {
                    e5.b_2 instance = e5.b_2.a;
                    if (!m5.a_2.b(e5.b_2.class)) {
                        try {
                            // The flag is set before b() is called, so it is already true while
                            // b() runs and stays true even if b() throws; kinds 16 and 18 follow
                            // the same order.
                            e5.b_2.b = true;
                            e5.b_2.a.b();
                        } catch (Throwable error) {
                            m5.a_2.a(e5.b_2.class, error);
                        }
                    }
                }
                return;
            case 15:
                if (enabled) {
                    c5.g_2 instance = c5.g_2.a;
                    if (!m5.a_2.b(c5.g_2.class)) {
                        try {
                            h5.p0_2.M(new IndexedRunnable(11));
                        } catch (Throwable error) {
                            m5.a_2.a(c5.g_2.class, error);
                        }
                    }
                }
                return;
            case 16:
                if (enabled) {
                    y4.b_2 instance = y4.b_2.a;
                    if (!m5.a_2.b(y4.b_2.class)) {
                        try {
                            y4.b_2.b = true;
                            y4.b_2.a.a();
                        } catch (Throwable error) {
                            m5.a_2.a(y4.b_2.class, error);
                        }
                    }
                }
                return;
            case 17:
                if (enabled) {
                    z4.j_2 instance = z4.j_2.a;
                    if (!m5.a_2.b(z4.j_2.class)) {
                        try {
                            // Kind 17 uses an AtomicBoolean rather than a plain field, and it too
                            // is set before z4.j_2.a() runs.
                            z4.j_2.b.set(true);
                            z4.j_2.a();
                        } catch (Throwable error) {
                            m5.a_2.a(z4.j_2.class, error);
                        }
                    }
                }
                return;
            case 18:
                if (enabled) {
                    a5.e_2 instance = a5.e_2.a;
                    if (!m5.a_2.b(a5.e_2.class)) {
                        try {
                            a5.e_2.b = true;
                            a5.e_2.a.a();
                        } catch (Throwable error) {
                            m5.a_2.a(a5.e_2.class, error);
                        }
                    }
                }
                return;
            case 19:
                if (enabled && !m5.a_2.b(a5.c_2.class)) {
                    try {
                        a5.c_2 instance = a5.c_2.a;
                        // The inner guard checks the instance while the outer one checks the
                        // class. A failure while reading settings is reported against the instance
                        // only, and execution continues to the check below.
                        if (!m5.a_2.b(instance)) {
                            try {
                                h5.z_2 settingsManager = h5.z_2.a;
                                h5.x_2 appSettings = h5.z_2.h(s4.w_2.b(), false);
                                if (appSettings != null) {
                                    a5.c_2.c = appSettings.n;
                                }
                            } catch (Throwable error) {
                                m5.a_2.a(instance, error);
                            }
                        }
                        // b follows the current value of a5.c_2.c, which an earlier call may have
                        // set. When settings now come back null but c is already non-null, b still
                        // becomes true.
                        if (a5.c_2.c != null) {
                            a5.c_2.b = true;
                        }
                    } catch (Throwable error) {
                        m5.a_2.a(a5.c_2.class, error);
                    }
                }
                return;
            case 20:
                if (enabled) {
                    a5.a_2 classInstance = a5.a_2.a;
                    if (!m5.a_2.b(a5.a_2.class)) {
                        try {
                            a5.a_2 instance = a5.a_2.a;
                            if (!m5.a_2.b(instance)) {
                                try {
                                    h5.z_2 settingsManager = h5.z_2.a;
                                    h5.x_2 appSettings = h5.z_2.h(s4.w_2.b(), false);
                                    if (appSettings != null) {
                                        // Only a non-null set from h5.p0_2.f replaces a5.a_2.c; a
                                        // null result keeps any earlier set.
                                        HashSet<String> values = h5.p0_2.f(appSettings.o);
                                        if (values != null) {
                                            a5.a_2.c = values;
                                        }
                                    }
                                } catch (Throwable error) {
                                    m5.a_2.a(instance, error);
                                }
                            }
                            HashSet<String> hashSet = a5.a_2.c;
                            // An empty set leaves a5.a_2.b as it was instead of writing false; a
                            // set with two entries, for example, turns it on.
                            if (hashSet != null && !hashSet.isEmpty()) {
                                a5.a_2.b = true;
                            }
                        } catch (Throwable error) {
                            m5.a_2.a(a5.a_2.class, error);
                        }
                    }
                }
                return;
            case 21:
                if (enabled) {
                    a5.f_2 instance = a5.f_2.a;
                    if (!m5.a_2.b(a5.f_2.class)) {
                        try {
                            a5.f_2.a.a();
                            if (!a5.f_2.c.isEmpty()) {
                                a5.f_2.b = true;
                            }
                        } catch (Throwable error) {
                            m5.a_2.a(a5.f_2.class, error);
                        }
                    }
                }
                return;
            case 22:
                if (enabled) {
                    a5.g_2 instance = a5.g_2.a;
                    if (!m5.a_2.b(a5.g_2.class)) {
                        try {
                            a5.g_2.a.a();
                            HashSet hashSet2 = a5.g_2.c;
                            // The flag is written false only when both c and d are null or empty,
                            // and the early return skips the assignment below. For example, c
                            // empty with one entry in d still gives true.
                            if (hashSet2 == null || hashSet2.isEmpty()) {
                                HashMap hashMap = a5.g_2.d;
                                if (hashMap == null || hashMap.isEmpty()) {
                                    a5.g_2.b = false;
                                    return;
                                }
                            }
                            a5.g_2.b = true;
                        } catch (Throwable error) {
                            m5.a_2.a(a5.g_2.class, error);
                        }
                    }
                }
                return;
            case 23: {
                String tag = b5.c_2.a;
                if (enabled) {
                    w4.d_2 instance = w4.d_2.a;
                    if (!m5.a_2.b(w4.d_2.class)) {
                        try {
                            // Kind 23 copies enabled into the AtomicBoolean w4.d_2.f: true here,
                            // false in the path below, each behind the same m5.a_2 guard.
                            w4.d_2.f.set(true);
                        } catch (Throwable error) {
                            m5.a_2.a(w4.d_2.class, error);
                        }
                    }
                    return;
                }
                w4.d_2 instance = w4.d_2.a;
                if (!m5.a_2.b(w4.d_2.class)) {
                    try {
                        w4.d_2.f.set(false);
                    } catch (Throwable error) {
                        m5.a_2.a(w4.d_2.class, error);
                    }
                }
                return;
            }
            case 24:
                enableCrashReporting(enabled);
                return;
            case 25:
                if (enabled) {
                    s4.w_2 sdk = s4.w_2.a;
                    // Kind 25 collects report files that match the h5.n0_2(4) filter and keeps
                    // those whose JSON yields both an error message and a timestamp. It sorts them
                    // with n0.a_2(5) and passes at most 1000 of them, as an array under
                    // error_reports, to c5.h_2.F.
                    if (s4.t0_2.c() && !h5.p0_2.y()) {
                        File reportDir = c5.h_2.o();
                        File[] listFiles;
                        if (reportDir == null) {
                            listFiles = new File[0];
                        } else {
                            listFiles = reportDir.listFiles(new h5.n0_2(4));
                            ie.f0_2.k(listFiles, "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }");
                        }
                        ArrayList arrayList = new ArrayList();
                        for (File file : listFiles) {
                            ie.f0_2.l(file, "file");
                            n5.a_2 report = new n5.a_2();
                            String name = file.getName();
                            ie.f0_2.k(name, "file.name");
                            report.a = name;
                            kh.c_2 json = c5.h_2.B(name);
                            if (json != null) {
                                // A missing or unreadable timestamp falls back to 0 instead of
                                // discarding the report, so for a parsed file only the error
                                // message decides whether it is kept.
                                long timestamp = 0L;
                                try {
                                    timestamp = json.g("timestamp");
                                } catch (Exception exception) {
                                }
                                report.c = timestamp;
                                report.b = json.s("error_message", null);
                            }
                            if (report.b != null && report.c != null) {
                                arrayList.add(report);
                            }
                        }
                        n0.a_2 comparator = new n0.a_2(5);
                        // Sorting is skipped for zero or one entry, where the order cannot change.
                        if (arrayList.size() > 1) {
                            Collections.sort(arrayList, comparator);
                        }
                        kh.a_2 array = new kh.a_2();
                        // The cap applies only to the array. With 1500 reports, the first 1000
                        // after sorting are copied in, while the full 1500-entry list is still
                        // passed to the s4.d_2 callback.
                        for (int i = 0; i < arrayList.size() && i < 1000; i++) {
                            array.k(arrayList.get(i));
                        }
                        c5.h_2.F("error_reports", array, new s4.d_2(arrayList, 4));
                    }
                }
                return;
            // Reached by kind 26 and by any other kind without a case here. Under a lock on
            // k5.c_2.class, getAndSet lets only the first enabled call do the work; every later
            // call sees true and skips it.
            default:
                if (enabled) {
                    AtomicBoolean started = k5.c_2.a;
                    Class<k5.c_2> watcherClass = k5.c_2.class;
                    synchronized (watcherClass) {
                        if (!m5.a_2.b(watcherClass)) {
                            try {
                                // The flag is claimed before the work is done, so if scheduling
                                // fails it stays true and no later call retries.
                                if (!k5.c_2.a.getAndSet(true)) {
                                    s4.w_2 sdk = s4.w_2.a;
                                    if (s4.t0_2.c()) {
                                        k5.c_2.a();
                                    }
                                    int watcherSetting = k5.a_2.a;
                                    if (!m5.a_2.b(k5.a_2.class)) {
                                        try {
                                            // Runs k5.a_2.d at once and then again 500 ms after
                                            // each run finishes, on the k5.a_2.b executor.
                                            k5.a_2.b.scheduleWithFixedDelay(k5.a_2.d, 0L, 500, TimeUnit.MILLISECONDS);
                                        } catch (Throwable error) {
                                            m5.a_2.a(k5.a_2.class, error);
                                        }
                                    }
                                }
                            } catch (Throwable error) {
                                m5.a_2.a(watcherClass, error);
                            }
                        }
                    }
                }
        }
    }

    /**
     * Kind 0 goes to ConversationActivity and kind 3 to VerifyBankDetailActivity; every other
     * kind, including 1 and 2, goes to VerifyPanDetailActivity.
     */
    @Override
    public void onActivityResult(Object obj) {
        switch (kind) {
            case 0:
                g.a_2 result = (g.a_2) obj;
                ConversationActivity.handleActivityResult(result);
                return;
            case 3:
                g.a_2 bankResult = (g.a_2) obj;
                VerifyBankDetailActivity.onPickResult(bankResult);
                return;
            default:
                g.a_2 panResult = (g.a_2) obj;
                VerifyPanDetailActivity.invokeOnActivityResult(panResult);
        }
    }

    /**
     * Ignores kind; every instance passes the failure to SplashNew.logDynamicLinkFailure.
     */
    @Override
    public void onFailure(Exception exception) {
        SplashNew.logDynamicLinkFailure(exception);
    }

    /**
     * Ignores kind; the result must be a t7.h_2 and is always passed to
     * MainActivity.ignoreLocationSettingsResult.
     */
    @Override
    public void onSuccess(Object obj) {
        MainActivity.ignoreLocationSettingsResult((t7.h_2) obj);
    }
}
