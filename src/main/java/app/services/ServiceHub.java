/*
 * Gives four untyped slots a different meaning for each constructor, and each group of methods
 * casts them to the types it needs. The groups are: action-mode callbacks routed through cached
 * wrappers, image fetching on an executor with results forwarded to a caller's callback, a serial
 * task chain, a Bundle persisted as JSON in SharedPreferences, report records built with
 * required-field checks, a depth-first dependency sort, and a statement evaluation loop. A method
 * only works on an instance built by the matching constructor, because a slot of another type
 * makes its cast throw ClassCastException. The static instance holds the image-fetching
 * configuration set up by initialize.
 */
package app.services;

import actionmode.ActionModeCallback;
import actionmode.ActionModeHandle;
import actionmode.ActionModeWrapper;

import adapters.CallbackAdapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import async.BalloonDismissListener;
import async.ListenableTask;

import cachetasks.ResponseTask;

import collection.ArrayMap;
import collection.ArraySet;
import collection.SimpleArrayMap;

import com.bumptech.glide.g_2;
import com.cashfree.pg.network.i_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.la_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.internal.measurement.q_2;
import com.google.android.gms.internal.measurement.tb_2;
import com.google.android.gms.internal.measurement.w4_2;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.u_2;

import analytics.NetworkConnectivityCheck;

import core.AppHandle;
import core.TaskHelpers;

import instanceid.TokenEntry;
import instanceid.TokenResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import json.JsonFormatException;
import json.JsonList;
import json.JsonNode;

import logging.Logger;

import menu.MenuItemWrapper;
import menu.MenuKey;
import menu.MenuWrapper;

import metrics.AppHost;
import metrics.ConfigKeys;

import pool.ObjectPool;

import prefetch.Prefetcher;

import report.OsInfo;
import report.ProcessInfo;

import runnables.RequestRunnable;

import steps.TaskFollowUp;

import storage.TokenStore;

import support.SupportMenuItem;

/** Multi-purpose holder; each constructor gives the four slots their own meaning. */
public final class ServiceHub implements ActionModeCallback, i_2, BalloonDismissListener {
  /**
   * Assigned only by initialize, and replaced on every call.
   */
  public static ServiceHub instance;

  /**
   * The four slots change meaning by constructor: target is an Executor for task chaining, the
   * fetch service for images, the preference key for bundle storage, and the process name or
   * platform code for the report builders.
   */
  public Object target;
  public Object wrapper;
  public Object installation;
  public Object internalCache;

  /**
   * Ids 9 and 10 leave every slot null. Id 4 and id 6 build their own sets. Any other id gets the
   * default set, whose ArrayMap in wrapper is the node-to-dependencies map that visitDependency
   * reads.
   */
  public ServiceHub(int id) {
    switch (id) {
      case 4:
        this.target = new SimpleArrayMap();
        this.wrapper = new SparseArray<>();
        this.installation = new ArraySet();
        this.internalCache = new SimpleArrayMap();
        break;
      case 6:
        ProtoContext context = new ProtoContext(20);
        this.target = context;
        // The runtime is built over the context created just above, and wrapper is taken from the
        // runtime, so these assignments must run in this order.
        u_2 runtime = new u_2(null, context);
        this.installation = runtime;
        this.wrapper = runtime.m();
        // internalCache must be assigned before the "require" registration, because that value
        // wraps it.
        this.internalCache = new g_2(2);
        ((u_2) installation).p("require", new tb_2((g_2) internalCache));
        ((g_2) internalCache).a.put("internal.platform", m1_2.a);
        ((u_2) installation).p("runtime.counter", new com.google.android.gms.internal.measurement.g_2(0.0));
        break;
      case 9:
      case 10:
        break;
      default:
        this.target = new ObjectPool(10, 1);
        this.wrapper = new ArrayMap();
        this.installation = new ArrayList<>();
        this.internalCache = new HashSet<>();
        break;
    }
  }

  /**
   * Image configuration: target is the fetch service over the context and executor, wrapper the
   * prefetcher, installation the connectivity check, and internalCache an ImageCache that receives
   * this hub.
   */
  public ServiceHub(Context context, NetworkConnectivityCheck connectivityCheck, ExecutorService service) {
    this.target = new w4_2(context, service);
    this.wrapper = new Prefetcher(26);
    this.installation = connectivityCheck;
    int firstSize = 2048;
    // The cache size is free heap in KiB divided by 16, with a floor of 2048; for example, 64 MiB
    // free gives 65536 / 16 = 4096, while 16 MiB free gives 1024, which is raised to 2048.
    int maxSize = (int) (Runtime.getRuntime().freeMemory() / 1024) / 16;
    firstSize = Math.max(maxSize, firstSize);
    // The chosen size is logged only when the logger level is below 3.
    if (Logger.getInstance().level < 3) {
      Log.v("ImageCachingService", String.valueOf(firstSize));
    }
    this.internalCache = new ImageCache(this, firstSize);
  }

  /**
   * Bundle-storage configuration: internalCache supplies preferences, config and log, target is
   * the preference key and must be non-empty, and wrapper is the empty fallback Bundle.
   * installation stays null, which loadBundle reads as not yet loaded.
   */
  public ServiceHub(AppHost host, String key) {
    this.internalCache = host;
    TaskHelpers.requireNonEmpty(key);
    this.target = key;
    this.wrapper = new Bundle();
  }

  /**
   * Used where each slot is passed in directly; storeToken, for instance, expects the instance-id
   * object, the sender id and the subtype in the first three slots.
   */
  public ServiceHub(Object target, String wrapper, Object installation, Object internalCache) {
    this.target = target;
    this.wrapper = wrapper;
    this.installation = installation;
    this.internalCache = internalCache;
  }

  public ServiceHub() {
  }

  /**
   * Synchronized so concurrent calls cannot interleave their assignments of instance.
   */
  public static synchronized void initialize(Context context, NetworkConnectivityCheck connectivityCheck, ExecutorService service) {
    instance = new ServiceHub(context, connectivityCheck, service);
  }

  @Override
  public final ListenableTask storeToken(Object result) {
    // Receives the token as the task result, writes it to the token store, and returns an already
    // completed task that carries the same token.
    FirebaseInstanceId firebaseInstanceId = (FirebaseInstanceId) target;
    String senderId = (String) wrapper;
    String subtype = (String) installation;
    String token = (String) result;
    TokenStore store = FirebaseInstanceId.j;
    AppHandle app = firebaseInstanceId.b;
    app.ensureActive();
    // The default app name yields an empty prefix, while other apps use their key, so their tokens
    // land under different preference keys.
    String prefix = "[DEFAULT]".equals(app.name) ? "" : app.getKey();
    String appVersion = firebaseInstanceId.c.a();
    // The encode and the synchronous commit run under the store's lock, so writers sharing the
    // store do not interleave.
    synchronized (store) {
      String entry = TokenEntry.encode(System.currentTimeMillis(), token, appVersion);
      // When encoding yields null, nothing is written, but a completed result is still returned.
      if (entry != null) {
        SharedPreferences.Editor editor = ((SharedPreferences) store.prefs).edit();
        editor.putString(TokenStore.createKey(prefix, senderId, subtype), entry);
        editor.commit();
      }
    }
    return TaskHelpers.completedTask(new TokenResult(token));
  }

  public final ProcessInfo buildProcessInfo() {
    // Each null slot appends a space and its field name; a null pid and importance give "Missing
    // required properties: pid importance".
    String missing = "";
    if (((String) target) == null) {
      missing += " processName";
    }
    if (((Integer) wrapper) == null) {
      missing += " pid";
    }
    if (((Integer) installation) == null) {
      missing += " importance";
    }
    if (((Boolean) internalCache) == null) {
      missing += " defaultProcess";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new ProcessInfo(((String) target), ((Integer) wrapper), ((Integer) installation), ((Boolean) internalCache));
  }

  public final OsInfo buildOsInfo() {
    // Works the same way as buildProcessInfo, with the slots read as platform, version, build
    // version and jailbroken flag.
    String missing = "";
    if (((Integer) target) == null) {
      missing += " platform";
    }
    if (((String) wrapper) == null) {
      missing += " version";
    }
    if (((String) installation) == null) {
      missing += " buildVersion";
    }
    if (((Boolean) internalCache) == null) {
      missing += " jailbroken";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new OsInfo(((Integer) target), ((String) wrapper), ((String) installation), ((Boolean) internalCache));
  }

  /** Depth-first topological sort step; {@code visiting} holds the nodes on the current path. */
  public final void visitDependency(Object node, ArrayList sorted, HashSet visiting) {
    // A node already in sorted returns at once, so a dependency shared by several nodes is
    // appended only once.
    if (sorted.contains(node)) {
      return;
    }
    // Meeting a node that is still on the current path means a cycle; with a→b and b→a, visiting a
    // reaches b, then a again, and throws.
    if (visiting.contains(node)) {
      throw new RuntimeException("This graph contains cyclic dependencies");
    }
    visiting.add(node);
    // Nodes with no entry in the map count as leaves.
    ArrayList dependencies = (ArrayList) ((ArrayMap) wrapper).getOrDefault(node, null);
    if (dependencies != null) {
      int count = dependencies.size();
      for (int i = 0; i < count; i++) {
        visitDependency(dependencies.get(i), sorted, visiting);
      }
    }
    // Taking the node off the path before appending it lets a diamond, where a reaches c through
    // both b and d, pass without a false cycle.
    visiting.remove(node);
    // Appending after the dependencies gives post-order; if a depends on b and c, sorted receives
    // b, c, a.
    sorted.add(node);
  }

  public final ActionModeWrapper obtainActionModeWrapper(ActionModeHandle mode) {
    // Matches by reference to the handle, so every callback for the same mode receives the same
    // wrapper. A new wrapper is created and kept in installation only when none matches.
    for (int i = 0, count = ((ArrayList) installation).size(); i < count; ++i) {
      ActionModeWrapper wrapper = (ActionModeWrapper) ((ArrayList) installation).get(i);
      if (wrapper != null && wrapper.wrapped == mode) {
        return wrapper;
      }
    }
    ActionModeWrapper wrapper = new ActionModeWrapper((Context) this.wrapper, mode);
    ((ArrayList) installation).add(wrapper);
    return wrapper;
  }

  /**
   * Wraps the caller's callback in an ImageCallback together with the prefetcher, service, URL and
   * installation, then submits the request to the service's executor, so the fetch runs off the
   * calling thread.
   */
  public final void getImage(String url, Callback callback) {
    Prefetcher prefetcher = (Prefetcher) wrapper;
    com.cashfree.pg.network.e_2 request = (com.cashfree.pg.network.e_2) installation;
    w4_2 service = (w4_2) target;
    ImageCallback imageCallback = new ImageCallback(prefetcher, callback, service, url, request);
    ((ExecutorService) service.c).execute(new RequestRunnable(service, url, imageCallback, 7));
  }

  public final Menu setMenu(MenuKey key) {
    // Caches one MenuWrapper per key in internalCache, built with wrapper as its Context, so
    // repeated callbacks for a key share it.
    Menu menu = (Menu) ((ArrayMap) internalCache).getOrDefault(key, null);
    if (menu == null) {
      menu = new MenuWrapper((Context) wrapper, key);
      ((ArrayMap) internalCache).put(key, menu);
    }
    return menu;
  }

  @Override
  public final boolean onCreateActionMode(ActionModeHandle mode, MenuKey menu) {
    // Each action-mode callback turns the handle and menu key into platform objects through the
    // two caches, then delegates to the platform callback in target and returns its answer
    // unchanged.
    return ((ActionMode.Callback) target).onCreateActionMode(obtainActionModeWrapper(mode), setMenu(menu));
  }

  @Override
  public final boolean onPrepareActionMode(ActionModeHandle mode, MenuKey menu) {
    return ((ActionMode.Callback) target).onPrepareActionMode(obtainActionModeWrapper(mode), setMenu(menu));
  }

  @Override
  public final boolean onActionItemClicked(ActionModeHandle mode, MenuItem item) {
    // The clicked item gets a fresh wrapper on each call; items are not cached the way modes and
    // menus are.
    return ((ActionMode.Callback) target).onActionItemClicked(obtainActionModeWrapper(mode), new MenuItemWrapper((Context) wrapper, (SupportMenuItem) item));
  }

  @Override
  public final void onDestroyActionMode(ActionModeHandle mode) {
    ((ActionMode.Callback) target).onDestroyActionMode(obtainActionModeWrapper(mode));
  }

  @Override
  public final void onError(byte[] error) {
    // In the callback configuration, internalCache holds the caller's Callback. The error bytes
    // are ignored, and with a null callback the failure is dropped.
    Callback callback = (Callback) internalCache;
    if (callback != null) {
      callback.onImageFetchFailure();
    }
  }

  @Override
  public final void onErrorAfterRetry() {
    // Running out of retries reports the same failure as a plain error.
    Callback callback = (Callback) internalCache;
    if (callback != null) {
      callback.onImageFetchFailure();
    }
  }

  /**
   * Start and finish need no action here; only outcomes reach the callback.
   */
  @Override
  public final void onFinish() {}

  @Override
  public final void onNetworkNotConnected() {
    // A missing network is reported as an ordinary fetch failure.
    Callback callback = (Callback) internalCache;
    if (callback != null) {
      callback.onImageFetchFailure();
    }
  }

  @Override
  public final void onRequestCancelled() {
    // Cancellation is also reported as a failure rather than being passed on silently.
    Callback callback = (Callback) internalCache;
    if (callback != null) {
      callback.onImageFetchFailure();
    }
  }

  @Override
  public final void onResponse(byte[] bytes) {
    w4_2 service = (w4_2) target;
    // The timestamp is in whole seconds; 1700000000123 ms becomes 1700000000.
    long timestamp = System.currentTimeMillis() / 1000;
    ((ExecutorService) service.c).execute(new ResponseTask(service, (String) installation, bytes, timestamp));
    ((ExecutorService) service.c).execute(new androidx.activity.d_2(service, 13));
    // Success is reported at once, without waiting for the two queued tasks. Those tasks use
    // installation as the URL string.
    Callback callback = (Callback) internalCache;
    if (callback != null) {
      callback.onImageFetchSuccess(bytes);
    }
  }

  @Override
  public final void onStart() {}

  /** Chains the callable after the previously scheduled task so tasks run one after another. */
  public final ListenableTask scheduleTask(Callable callable) {
    // The lock on installation guards reading and replacing wrapper, which is the tail of the
    // chain. The new task continues from the current tail on the executor in target.
    synchronized (installation) {
      ListenableTask task = ((Task) wrapper).g((Executor) target, new CallbackAdapter(this, callable, 14));
      // The tail becomes a follow-up of the new task, so the next callable waits for it. The task
      // itself is returned, so callers see the callable's own outcome.
      wrapper = task.g((Executor) target, new TaskFollowUp(this, 28));
      return task;
    }
  }

  public final ListenableTask scheduleTaskWithFallback(Callable callable) {
    // Same tail bookkeeping as scheduleTask, but the callable is attached to the tail through h
    // instead of g.
    synchronized (installation) {
      ListenableTask task = ((Task) wrapper).h((Executor) target, new CallbackAdapter(this, callable, 14));
      wrapper = task.g((Executor) target, new TaskFollowUp(this, 28));
      return task;
    }
  }

  /** Restores the bundle stored as a JSON list of name ("n"), type ("t") and value ("v") entries. */
  public final Bundle loadBundle() {
    // Loads lazily: once installation is set, later calls return it without reading preferences
    // again.
    if (installation == null) {
      String str = ((AppHost) internalCache).getPreferences().getString((String) target, null);
      if (str != null) {
        try {
          Bundle bundle = new Bundle();
          JsonList list = new JsonList(str);
          // Each entry is read on its own. A malformed entry or a bad number is logged, and only
          // that entry is dropped.
          for (int i = 0; i < list.values.size(); i++) {
            try {
              JsonNode node = list.getObject(i);
              String str2 = node.getString("n");
              String error = node.getString("t");
              byte val = -1;
              // Dispatch is on hashCode and then equals; for example "ia" hashes to 105 × 31 + 97
              // = 3352. Unknown codes keep val at -1 and fall to the logging branch.
              switch (error.hashCode()) {
                case 115:
                  if (error.equals("s")) {
                    val = 0;
                  }
                  break;
                case 100:
                  if (error.equals("d")) {
                    val = 1;
                  }
                  break;
                case 108:
                  if (error.equals("l")) {
                    val = 2;
                  }
                  break;
                case 3352:
                  if (error.equals("ia")) {
                    val = 3;
                  }
                  break;
                case 3445:
                  if (error.equals("la")) {
                    val = 4;
                  }
                  break;
              }

              if (val == 0) {
                bundle.putString(str2, node.getString("v"));
              } else if (val == 1) {
                bundle.putDouble(str2, Double.parseDouble(node.getString("v")));
              } else if (val == 2) {
                bundle.putLong(str2, Long.parseLong(node.getString("v")));
              } else if (val == 3) {
                // Arrays are restored only when the array config flag is on; otherwise these
                // entries are skipped without a log.
                la_2.a();
                if (((AppHost) internalCache).getConfig().isEnabled(null, ConfigKeys.BUNDLE_ARRAYS)) {
                  // saveBundle stores arrays as Arrays.toString text, such as "[1, 2, 3]", which
                  // parses here as a JSON list.
                  JsonList bVal = new JsonList(node.getString("v"));
                  int[] bList = new int[bVal.values.size()];
                  for (int j = 0; j < bList.length; j++) {
                    int intVal = 0;
                    try {
                      // An element that cannot be read as an int is stored as 0 instead of
                      // dropping the array.
                      intVal = bVal.getInt(j);
                    } catch (Exception e) {
                    }
                    bList[j] = intVal;
                  }
                  bundle.putIntArray(str2, bList);
                }
              } else if (val == 4) {
                la_2.a();
                if (((AppHost) internalCache).getConfig().isEnabled(null, ConfigKeys.BUNDLE_ARRAYS)) {
                  JsonList fList = new JsonList(node.getString("v"));
                  long[] longArray = new long[fList.values.size()];
                  for (int k = 0; k < longArray.length; k++) {
                    long elem = 0;
                    try {
                      Object jsonValue = fList.get(k);
                      // A Number uses longValue, and anything else goes through getDouble with
                      // truncation, so 7.9 becomes 7; a failure leaves 0.
                      elem = jsonValue instanceof Number ? ((Number) jsonValue).longValue() : (long) fList.getDouble(k);
                    } catch (Exception e) {
                    }
                    longArray[k] = elem;
                  }
                  bundle.putLongArray(str2, longArray);
                }
              } else {
                ((AppHost) internalCache).getLog().error.logValue(error, "Unrecognized persisted bundle type. Type");
              }
            } catch (JsonFormatException | NumberFormatException e) {
              ((AppHost) internalCache).getLog().error.log("Error reading value from SharedPreferences. Value dropped");
            }
          }
          // Set only after the whole list is processed. A malformed outer list leaves installation
          // null and falls through to the default.
          installation = bundle;
        } catch (JsonFormatException e) {
          ((AppHost) internalCache).getLog().error.log("Error loading bundle from SharedPreferences. Values will be lost");
        }
      }
      // Covers both no stored string and a failed outer parse, returning the empty Bundle from
      // wrapper.
      if (installation == null) {
        installation = (Bundle) wrapper;
      }
    }
    return (Bundle) installation;
  }

  public final com.google.android.gms.internal.measurement.n_2 evaluateStatements(u_2 runtime, j4_2... statementArr) {
    // An empty statement array returns n_2.z unchanged. Otherwise the last statement's value is
    // returned, passed first through the context's invoke when it is a q_2 or o_2 instance.
    com.google.android.gms.internal.measurement.n_2 undefined = com.google.android.gms.internal.measurement.n_2.z;
    for (j4_2 evaluate : statementArr) {
      undefined = m4_2.o(evaluate);
      m4_2.w((u_2) installation);
      if ((undefined instanceof q_2) || (undefined instanceof com.google.android.gms.internal.measurement.o_2)) {
        undefined = ((ProtoContext) target).invoke(runtime, undefined);
      }
    }
    return undefined;
  }

  public final void saveBundle(Bundle b) {
    // A null argument is treated as an empty Bundle.
    if (b == null) {
      b = new Bundle();
    }
    SharedPreferences.Editor edit = ((AppHost) internalCache).getPreferences().edit();
    // An empty bundle removes the key instead of writing an empty list.
    if (b.size() == 0) {
      edit.remove((String) target);
    } else {
      String str = (String) target;
      JsonList map = new JsonList();
      // Each non-null value becomes an entry with the name under "n", the text under "v" and a
      // type code under "t". Null values are skipped.
      for (String next : b.keySet()) {
        Object value = b.get(next);
        if (value != null) {
          try {
            JsonNode jSONObject = new JsonNode();
            jSONObject.put(next, "n");
            la_2.a();
            // With the array flag on, int[] and long[] are accepted too; any other type, such as
            // Integer or Boolean, is logged and skipped.
            if (((AppHost) internalCache).getConfig().isEnabled(null, ConfigKeys.BUNDLE_ARRAYS)) {
              if (value instanceof String) {
                jSONObject.put(String.valueOf(value), "v");
                jSONObject.put("s", "t");
                map.add(jSONObject);
              } else if (value instanceof Long) {
                jSONObject.put(String.valueOf(value), "v");
                jSONObject.put("l", "t");
                map.add(jSONObject);
              } else if (value instanceof int[]) {
                jSONObject.put(Arrays.toString((int[]) value), "v");
                jSONObject.put("ia", "t");
                map.add(jSONObject);
              } else if (value instanceof long[]) {
                jSONObject.put(Arrays.toString((long[]) value), "v");
                jSONObject.put("la", "t");
                map.add(jSONObject);
              } else if (value instanceof Double) {
                jSONObject.put(String.valueOf(value), "v");
                jSONObject.put("d", "t");
                map.add(jSONObject);
              } else {
                ((AppHost) internalCache).getLog().error.logValue(value.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
              }
            } else {
              // With the flag off, only String, Long and Double are stored; "v" is filled before
              // the type check, but entries of other types are not added.
              jSONObject.put(String.valueOf(value), "v");
              if (value instanceof String) {
                jSONObject.put("s", "t");
                map.add(jSONObject);
              } else if (value instanceof Long) {
                jSONObject.put("l", "t");
                map.add(jSONObject);
              } else if (value instanceof Double) {
                jSONObject.put("d", "t");
                map.add(jSONObject);
              } else {
                ((AppHost) internalCache).getLog().error.logValue(value.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
              }
            }
          } catch (JsonFormatException e) {
            ((AppHost) internalCache).getLog().error.logValue(e, "Cannot serialize bundle value to SharedPreferences");
          }
        }
      }
      // The whole list replaces the previous stored value, so keys absent from b disappear.
      edit.putString(str, map.toString());
    }
    // apply writes asynchronously, and installation is updated right away so loadBundle returns b
    // without rereading preferences.
    edit.apply();
    this.installation = b;
  }
}
