/*
 * Serves many unrelated roles, chosen by the constructor that fills the two slots: a cross-process
 * file lock, crash-report dispatch, routing of analytics events, storing the installation record
 * as JSON, building key data and primitives for a key manager, reading a hex keyset from
 * preferences, and forwarding window insets. Each method casts the slots to the types it expects,
 * so it only works on a holder built by the matching constructor and otherwise fails with
 * ClassCastException. Only dispatch reads type. getPlatformInfo and getInstallationFile compute a
 * slot on their first call and reuse it afterwards.
 */
package app.core2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.n0_2;

import ba.KeyData;
import ba.KeyMaterialType;

import com.google.android.gms.internal.measurement.y5_2;
import com.google.android.gms.tasks.Task;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import kh.JsonNode;
import kh.JsonParseException;

import java.io.ByteArrayOutputStream;
import java.io.CharConversionException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

// Holds two slots whose meaning depends on {@code type}.
public final class TaggedHolder implements OnApplyWindowInsetsListener, i9.InstanceProvider, n9.ValueProvider, ia.AnalyticsEventListener, a8.TaskContinuation, a8.SuccessHandler {
    public Object primary;
    public Object secondary;
    public int type;
    public TaggedHolder() {
        this(10, (Object) null);
    }
    /**
     * Opens the lock file in the app's files directory, creating it if needed, and blocks in
     * lock() until it holds an exclusive lock. It returns a holder with the channel in primary and
     * the lock in secondary, which is the layout releaseLock expects. On an IOException, an Error
     * or an overlapping lock it logs, releases whatever it obtained and returns null, so callers
     * must handle null.
     */
    public static TaggedHolder acquireLock(Context context) {
        FileLock fileLock = null;
        FileChannel channel = null;
        try {
            File lockFile = new File(context.getFilesDir(), "generatefid.lock");
            RandomAccessFile file = new RandomAccessFile(lockFile, "rw");
            channel = file.getChannel();
            fileLock = channel.lock();
            return new TaggedHolder(channel, 28, fileLock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
        }
        // Reached only on the failure path. Errors while releasing or closing are ignored so that
        // null is still returned.
        if (fileLock != null) {
            try {
                fileLock.release();
            } catch (IOException e) {
            }
        }
        if (channel != null) {
            try {
                channel.close();
            } catch (IOException e) {
            }
        }
        return null;
    }
    /**
     * Copies the value under key str in the source bundle to key str2 in the target, but only if
     * it is non-empty. For example, medium "email" becomes utm_medium "email", while a null or
     * empty value leaves the target unchanged.
     */
    public static void copyStringExtra(String str, String str2, Bundle bundle, Bundle bundle2) {
        String string = bundle.getString(str);
        if (!TextUtils.isEmpty(string)) {
            bundle2.putString(str2, string);
        }
    }
    @Override
    public final Object createProvider() {
        h9.ContextProvider contextProvider = (h9.ContextProvider) this.primary;
        Context context = contextProvider.a.b;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        h9.ClientConfig config = (h9.ClientConfig) ((i9.InstanceProvider) this.secondary).createProvider();
        return new h9.ContextClient(context, config);
    }
    @Override
    public final a8.ResultTask dispatch(Object obj) {
        // Type 15 treats obj as app settings and returns the result of TaskUtils.x(null), whether
        // or not the settings were present. Every other type treats obj as a Boolean flag and
        // queues a new callback holder of type 5 through the controller's e.
        switch (this.type){
            case 15: {
                a8.ResultTask result;
                cache.AppSettings settings = (cache.AppSettings) obj;
                // With null settings it only logs a warning; nothing is sent and the method still
                // returns a task.
                if (settings == null) {
                    Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", (Throwable) null);
                } else {
                    // Reaches the controller through a chain: secondary is a callback holder, its
                    // c field is a TaggedHolder, and that holder's secondary is the controller.
                    ta.ReportController controller = (ta.ReportController) ((TaggedHolder) ((o1.CallbackHolder) this.secondary).c).secondary;
                    ta.ReportController.b(controller);
                    controller.l.u(null, (Executor) this.primary);
                    controller.p.d(null);
                }
                result = ea.TaskUtils.x(null);
                return result;
            }
            default: {
                // Here secondary must be the controller itself, unlike the type-15 path.
                return ((ta.ReportController) this.secondary).e.n(new o1.CallbackHolder(this, 5, (Boolean) obj));
            }
        }
    }
    @Override
    public final Object createContextInfo() {
        Object context = ((n9.CachedProvider) this.primary).f();
        n9.InfoSource source = (n9.InfoSource) ((n9.CachedProvider) this.secondary).f();
        return new l9.ContextInfo((Context) context, source);
    }
    @Override
    public final void onAnalyticsEvent(int i, Bundle bundle) {
        String format = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", new Object[]{Integer.valueOf(i), bundle});
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", format, (Throwable) null);
        }
        String string = bundle.getString("name");
        if (string != null) {
            Bundle bundle2 = bundle.getBundle("params");
            if (bundle2 == null) {
                bundle2 = new Bundle();
            }
            // Params whose "_o" is "clx" go to the handler in primary and all others to secondary.
            // For example, {_o: "clx"} goes to primary. A null handler drops the event.
            ra.EventHandler handler = (ra.EventHandler) ("clx".equals(bundle2.getString("_o")) ? this.primary : this.secondary);
            if (handler != null) {
                handler.a(bundle2, string);
            }
        }
    }
    public final void createMarkerFile() {
        // Creates an empty file named by primary in the store's directory c; createNewFile leaves
        // an existing file untouched. An IO failure is logged, not thrown.
        try {
            xa.FileStore store = (xa.FileStore) this.secondary;
            String name = (String) this.primary;
            new File((File) store.c, name).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + ((String) this.primary), e);
        }
    }
    public final Boolean handleBackKey(KeyEvent keyEvent) {
        // Returns a three-way result. It returns null, meaning not handled, for anything other
        // than key code 4 (back) with action 1 (up). It returns FALSE when no click listener is
        // set. Otherwise it clicks the listener with the view group in primary and returns TRUE.
        if (keyEvent == null || keyEvent.getKeyCode() != 4 || keyEvent.getAction() != 1) {
            return null;
        } else if (this.secondary == null) {
            return Boolean.FALSE;
        } else {
            ((View.OnClickListener) this.secondary).onClick((ViewGroup) this.primary);
            return Boolean.TRUE;
        }
    }
    public final ca.DevelopmentPlatform getPlatformInfo() {
        // Computed on the first call and stored in secondary, so the resource and asset lookups
        // run only once per holder.
        if (((ca.DevelopmentPlatform) this.secondary) == null) {
            ca.DevelopmentPlatform platform = new ca.DevelopmentPlatform();
            // Gives the platform record a back-reference to this holder.
            platform.c = this;
            // A returned id of 0 is treated as "resource absent", so the code falls through to the
            // asset check.
            int unityVersionId = ta.ResourceUtils.d((Context) this.primary, "com.google.firebase.crashlytics.unity_version", "string");
            if (unityVersionId != 0) {
                platform.a = "Unity";
                platform.b = ((Context) this.primary).getResources().getString(unityVersionId);
                String str = "Unity Editor version is: " + ((String) platform.b);
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", str, (Throwable) null);
                }
            } else {
                AssetManager assets = ((Context) this.primary).getAssets();
                if (assets != null) {
                    try {
                        // Only whether the asset exists matters. The stream is closed at once, and
                        // a missing asset throws IOException, which leaves both fields null.
                        InputStream open = assets.open("flutter_assets/NOTICES.Z");
                        if (open != null) {
                            open.close();
                        }
                        platform.a = "Flutter";
                        platform.b = null;
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", "Development platform is: Flutter", (Throwable) null);
                        }
                    } catch (IOException e) {
                        platform.a = null;
                        platform.b = null;
                    }
                } else {
                    platform.a = null;
                    platform.b = null;
                }
            }
            this.secondary = platform;
        }
        return (ca.DevelopmentPlatform) this.secondary;
    }
    @Override
    public final Object callTask(Task task) {
        try {
            return ((Callable) this.primary).call();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }
    /**
     * Writes the entry's fields under fixed JSON keys to a temp file in the files directory, then
     * renames that file onto the installation file, so the file is replaced in one step rather
     * than written in place. Any JSON or IO failure, including a failed rename, is swallowed, and
     * the previous file stays.
     */
    public final void saveInstallation(fc.InstallationEntry entry) {
        try {
            JsonNode jsonNode = new JsonNode();
            jsonNode.u(entry.a, "Fid");
            // Stores the status as its enum ordinal, and readInstallation maps it back with
            // values()[status]. Reordering the enum therefore changes what stored files mean.
            jsonNode.t(entry.b.ordinal(), "Status");
            jsonNode.u(entry.c, "AuthToken");
            jsonNode.u(entry.d, "RefreshToken");
            jsonNode.w("TokenCreationEpochInSecs", entry.f);
            jsonNode.w("ExpiresInSecs", entry.e);
            jsonNode.u(entry.g, "FisError");
            ea.AppInstance app = (ea.AppInstance) this.secondary;
            app.a();
            File createTempFile = File.createTempFile("PersistedInstallation", "tmp", app.a.getFilesDir());
            FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
            fileOutputStream.write(jsonNode.toString().getBytes("UTF-8"));
            fileOutputStream.close();
            if (!createTempFile.renameTo(getInstallationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JsonParseException | IOException e) {
        }
    }
    /**
     * Parses the serialized format with the manager's factory spec, runs p and then f on the
     * parsed format to get the key message, and serializes that key into a buffer of exactly its
     * reported size. It then packs the type URL, the key bytes and the material type into a
     * KeyData. A protobuf parse failure is rethrown as GeneralSecurityException.
     */
    public final KeyData buildKeyData(com.google.crypto.tink.shaded.protobuf.k_2 serializedFormat) throws GeneralSecurityException {
        try {
            v9.KeyFactorySpec spec = ((n.InternalKeyManager) this.primary).v();
            y5_2 helper = new y5_2(spec, 19);
            com.google.crypto.tink.shaded.protobuf.b0_2 keyFormat = ((o0.KeyFactoryImpl) spec).n(serializedFormat);
            ((o0.KeyFactoryImpl) helper.b).p(keyFormat);
            com.google.crypto.tink.shaded.protobuf.b0_2 key = ((o0.KeyFactoryImpl) helper.b).f(keyFormat);
            com.google.crypto.tink.shaded.protobuf.y_2 builder = KeyData.v();
            String typeUrl = ((n.InternalKeyManager) this.primary).q();
            // c() is called before every write to builder.b, as it is again before the value and
            // material-type writes.
            builder.c();
            KeyData.o((KeyData) builder.b, typeUrl);
            com.google.crypto.tink.shaded.protobuf.j_2 keyValue;
            try {
                int size = key.a();
                // The two-int constructor delegates to the one-int constructor: secondary becomes
                // a byte array of that size and primary an encoder over it.
                TaggedHolder output = new TaggedHolder(size, 0);
                key.e((com.google.crypto.tink.shaded.protobuf.m_2) output.primary);
                com.google.crypto.tink.shaded.protobuf.m_2 encoder = (com.google.crypto.tink.shaded.protobuf.m_2) output.primary;
                // A nonzero gap between encoder fields c and d means the key did not fill the
                // buffer exactly, which is rejected.
                if (encoder.c - encoder.d != 0) {
                    throw new IllegalStateException("Did not write as much data as expected.");
                }
                keyValue = new com.google.crypto.tink.shaded.protobuf.j_2((byte[]) output.secondary);
            } catch (IOException e) {
                throw new RuntimeException(key.c("ByteString"), e);
            }
            builder.c();
            KeyData.p((KeyData) builder.b, keyValue);
            KeyMaterialType materialType = ((n.InternalKeyManager) this.primary).w();
            builder.c();
            KeyData.q((KeyData) builder.b, materialType);
            return (KeyData) builder.a();
        } catch (InvalidProtocolBufferException e2) {
            throw new GeneralSecurityException("Unexpected proto", e2);
        }
    }
    public final Object createPrimitive(com.google.crypto.tink.shaded.protobuf.b_2 proto) throws GeneralSecurityException {
        // Void is accepted by the key-manager constructor but can never yield a primitive.
        // Otherwise the proto goes through C first, then s builds the primitive for the class in
        // secondary.
        if (!Void.class.equals((Class) this.secondary)) {
            ((n.InternalKeyManager) this.primary).C(proto);
            return ((n.InternalKeyManager) this.primary).s(proto, (Class) this.secondary);
        }
        throw new GeneralSecurityException("Cannot create a primitive for Void");
    }
    public final Object parsePrimitive(com.google.crypto.tink.shaded.protobuf.k_2 serialized) throws GeneralSecurityException {
        // Parses with x and delegates to createPrimitive. A parse error is wrapped with the class
        // name from the manager's a field.
        try {
            return createPrimitive(((n.InternalKeyManager) this.primary).x(serialized));
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Failures parsing proto of type " + ((Class) ((n.InternalKeyManager) this.primary).a).getName(), e);
        }
    }
    public final void releaseLock() {
        // Expects the layout from acquireLock. The lock is released before the channel closes, and
        // an IO failure is only logged.
        try {
            ((FileLock) this.secondary).release();
            ((FileChannel) this.primary).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }
    /**
     * Type 9 serialization buffer: secondary holds a byte array of length i and primary an encoder
     * writing into it. A negative i throws NegativeArraySizeException.
     */
    public TaggedHolder(int i) {
        this.type = 9;
        byte[] buffer = new byte[i];
        this.secondary = buffer;
        this.primary = new com.google.crypto.tink.shaded.protobuf.m_2(buffer, i);
    }
    /**
     * The second int is ignored; it only selects this overload.
     */
    public TaggedHolder(int i, int i2) {
        this(i);
    }
    /**
     * Sets only the type; both slots stay null.
     */
    public TaggedHolder(int i, g0.ConstructorTag tag) {
        this.type = i;
    }
    /**
     * Type 29 keeps the app only in secondary, leaving primary null for getInstallationFile to
     * fill later. Every other type stores app.a in secondary and the app in primary, after calling
     * app.a().
     */
    public TaggedHolder(ea.AppInstance app, int i) {
        this.type = i;
        if (i != 29) {
            app.a();
            this.secondary = app.a;
            this.primary = app;
            return;
        }
        this.secondary = app;
    }
    /**
     * obj is never used. Types 6, 10 and 18 set up slots here; any other type leaves both slots
     * null.
     */
    public TaggedHolder(int i, Object obj) {
        this.type = i;
        switch (i) {
            case 6:
                this.primary = null;
                this.secondary = null;
                // Type 6 needs API level 23 or higher. It loads the Android keystore into
                // secondary, and a load failure is wrapped in IllegalStateException.
                if (Build.VERSION.SDK_INT < 23) {
                    throw new IllegalStateException("need Android Keystore on Android M or newer");
                } else {
                    try {
                        this.secondary = KeyStore.getInstance("AndroidKeyStore");
                        ((KeyStore) this.secondary).load((KeyStore.LoadStoreParameter) null);
                        return;
                    } catch (GeneralSecurityException | IOException e) {
                        throw new IllegalStateException(e);
                    }
                }
            case 10:
                // Type 10, which the no-argument constructor uses, gets a fresh Object in primary.
                this.primary = new Object();
                return;
            case 18:
                // Type 18 holds two independent counters, both starting at 0.
                this.primary = new AtomicInteger();
                this.secondary = new AtomicInteger();
                return;
            default:
                return;
        }
    }
    /**
     * obj is ignored. This gives type 22 with both slots null.
     */
    public TaggedHolder(Object obj) {
        this(22, (Object) null);
    }
    /**
     * The argument order is swapped compared with the (Object, int, Object) constructor: the first
     * object goes to secondary and the second to primary.
     */
    public TaggedHolder(Object obj, Object obj2, int i) {
        this.type = i;
        this.primary = obj2;
        this.secondary = obj;
    }
    public TaggedHolder(Object obj, int i, Object obj2) {
        this.type = i;
        this.primary = obj;
        this.secondary = obj2;
    }
    /**
     * Accepts only primitive classes that are keys of the manager's map b, plus Void, which
     * createPrimitive later rejects.
     */
    public TaggedHolder(n.InternalKeyManager keyManager, Class<?> cls) {
        this.type = 5;
        if (!((Map) keyManager.b).keySet().contains(cls) && !Void.class.equals(cls)) {
            throw new IllegalArgumentException(String.format("Given internalKeyMananger %s does not support primitive class %s", new Object[]{keyManager.toString(), cls.getName()}));
        }
        this.primary = keyManager;
        this.secondary = cls;
    }
    /**
     * Copies campaign fields from the nested "scionData" then "_cmp" bundles into a new bundle
     * under utm_ keys. For example, _cmp {source: "news"} gives {utm_source: "news"}. If any level
     * is missing, secondary is an empty bundle.
     */
    public TaggedHolder(eb.RemoteMessageData messageData) {
        this.type = 20;
        this.primary = messageData;
        Bundle bundle = new Bundle();
        if (messageData.E() != null) {
            Bundle bundle2 = messageData.E().getBundle("scionData");
            if (bundle2 != null) {
                Bundle bundle3 = bundle2.getBundle("_cmp");
                if (bundle3 != null) {
                    copyStringExtra("medium", "utm_medium", bundle3, bundle);
                    copyStringExtra("source", "utm_source", bundle3, bundle);
                    copyStringExtra("campaign", "utm_campaign", bundle3, bundle);
                }
            }
        }
        this.secondary = bundle;
    }
    /**
     * Type 13 leaves secondary null so that getPlatformInfo computes it on demand.
     */
    public TaggedHolder(Context context) {
        this.type = 13;
        this.primary = context;
        this.secondary = null;
    }
    /**
     * Always uses the application context, and str is stored in secondary as the preference key. A
     * null str2 selects the default preferences; otherwise it selects the private file named str2.
     */
    public TaggedHolder(int i, Context context, String str, String str2) {
        this.type = i;
        Context applicationContext;
        // Types other than 8 store the SharedPreferences themselves, which readKeysetBytes
        // requires.
        if (i != 8) {
            this.secondary = str;
            applicationContext = context.getApplicationContext();
            if (str2 == null) {
                this.primary = PreferenceManager.getDefaultSharedPreferences(applicationContext);
                return;
            } else {
                this.primary = applicationContext.getSharedPreferences(str2, 0);
                return;
            }
        } else {
            this.secondary = str;
            applicationContext = context.getApplicationContext();
            // Type 8 stores an Editor in primary instead of the preferences.
            this.primary = (str2 == null ? PreferenceManager.getDefaultSharedPreferences(applicationContext) : applicationContext.getSharedPreferences(str2, 0)).edit();
        }
    }
    public final cc.Request buildRequest() {
        return new cc.Request((String) this.primary, (cc.RequestDetail) this.secondary);
    }
    public final cc.ImageData buildImageData() {
        // A null or empty image URL is rejected; the bitmap may be null.
        if (!TextUtils.isEmpty((String) this.primary)) {
            return new cc.ImageData((String) this.primary, (Bitmap) this.secondary);
        }
        throw new IllegalArgumentException("ImageData model must have an imageUrl");
    }
    /**
     * Lazy setup with a double check: the lock is taken only while primary is null. The file name
     * embeds app.d(), so if d() returns "x" the file is "PersistedInstallation.x.json".
     */
    public final File getInstallationFile() {
        if (((File) this.primary) == null) {
            synchronized (this) {
                if (((File) this.primary) == null) {
                    ea.AppInstance app = (ea.AppInstance) this.secondary;
                    app.a();
                    this.primary = new File(app.a.getFilesDir(), "PersistedInstallation." + ((ea.AppInstance) this.secondary).d() + ".json");
                }
            }
        }
        return (File) this.primary;
    }
    /**
     * Reads the file in 16384-byte chunks and parses it. Any IO or parse failure, including a
     * missing file, yields empty JSON, so the defaults apply: status ATTEMPT_MIGRATION, both times
     * 0 and every string null.
     */
    public final fc.InstallationEntry readInstallation() {
        JsonNode jsonNode;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        try (FileInputStream fileInputStream = new FileInputStream(getInstallationFile())) {
            while (true) {
                int read = fileInputStream.read(buffer, 0, 16384);
                if (read < 0) {
                    jsonNode = new JsonNode(byteArrayOutputStream.toString());
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
        } catch (IOException | JsonParseException e) {
            jsonNode = new JsonNode();
        }
        String fid = jsonNode.s("Fid", (String) null);
        int status = fc.InstallationStatus.ATTEMPT_MIGRATION.ordinal();
        // Each numeric field is read on its own, so one missing or malformed value keeps its
        // default without losing the others.
        try {
            status = jsonNode.d("Status");
        } catch (Exception e) {
        }
        String authToken = jsonNode.s("AuthToken", (String) null);
        String refreshToken = jsonNode.s("RefreshToken", (String) null);
        long tokenCreation = 0;
        try {
            tokenCreation = jsonNode.g("TokenCreationEpochInSecs");
        } catch (Exception e) {
        }
        long expiresIn = 0;
        try {
            expiresIn = jsonNode.g("ExpiresInSecs");
        } catch (Exception e) {
        }
        String fisError = jsonNode.s("FisError", (String) null);
        // static read, which initializes the entry class
        int entryDefault = fc.InstallationEntry.h;
        n2.EntryBuilder builder = new n2.EntryBuilder(9);
        // The builder's defaults are set first and then overwritten by the values read from the
        // file.
        builder.f = 0L;
        builder.m(fc.InstallationStatus.ATTEMPT_MIGRATION);
        builder.e = 0L;
        builder.a = fid;
        // Maps the stored ordinal back to a status, which is the reverse of saveInstallation.
        builder.m(fc.InstallationStatus.values()[status]);
        builder.c = authToken;
        builder.d = refreshToken;
        builder.f = tokenCreation;
        builder.e = expiresIn;
        builder.g = fisError;
        return builder.h();
    }
    /**
     * Reads the string under the key in secondary from the preferences in primary and decodes it
     * as hex. An absent value throws FileNotFoundException. A non-string value
     * (ClassCastException) or bad hex (IllegalArgumentException) becomes CharConversionException.
     */
    public final byte[] readKeysetBytes() throws CharConversionException, FileNotFoundException {
        try {
            String string = ((SharedPreferences) this.primary).getString((String) this.secondary, (String) null);
            if (string != null) {
                return v4.Hex.a(string);
            }
            throw new FileNotFoundException(String.format("can't read keyset; the pref value %s does not exist", new Object[]{(String) this.secondary}));
        } catch (ClassCastException e) {
            throw new CharConversionException(String.format("can't read keyset; the pref value %s is not a valid hex string", new Object[]{(String) this.secondary}));
        } catch (IllegalArgumentException e2) {
            throw new CharConversionException(String.format("can't read keyset; the pref value %s is not a valid hex string", new Object[]{(String) this.secondary}));
        }
    }
    /**
     * The cast to T is erased at runtime, so a checked throwable leaves without being declared.
     * The method never returns normally; the return type only lets callers write "throw
     * sneakyThrow(th)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsetsCompat) {
        InsetsApplier applier = (InsetsApplier) this.primary;
        n0_2 padding = (n0_2) this.secondary;
        n0_2 paddingCopy = new n0_2();
        paddingCopy.a = padding.a;
        paddingCopy.b = padding.b;
        paddingCopy.c = padding.c;
        paddingCopy.d = padding.d;
        return applier.apply(v, windowInsetsCompat, paddingCopy);
    }
}
