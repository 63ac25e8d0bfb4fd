/*
 * Holds eight untyped slots, a through h, with no meaning of their own. The static method fills
 * them from the app's own package info and its arguments, while the description creator in k_2
 * reuses an instance as a scratch holder.
 */
package android.support.v4.media;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;

import app.core2.TaggedHolder;

import sources.SourceInfo;

public final class n_2 {

    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;

    public static n_2 a(final Context context, final SourceInfo sourceInfo, final String description, final String iconUri, final ArrayList list, final TaggedHolder taggedHolder) throws PackageManager.NameNotFoundException {
        final String packageName = context.getPackageName();
        final String value = sourceInfo.getValue();
        // Looks up the calling app's own package; NameNotFoundException from the package manager
        // propagates to the caller.
        final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        String s;
        // From API 28 the long version code is used so values beyond int range survive; older
        // levels read the int field.
        if (Build.VERSION.SDK_INT >= 28) {
            s = Long.toString(packageInfo.getLongVersionCode());
        }
        else {
            s = Integer.toString(packageInfo.versionCode);
        }
        final String versionName = packageInfo.versionName;
        String s2;
        // A null versionName is replaced by "0.0", so slot g is never null.
        if ((s2 = versionName) == null) {
            s2 = "0.0";
        }
        final n_2 descriptionBuilder = new n_2();
        // Slots end up as a description, b iconUri, c the list, d the source value, e package
        // name, f version code, g version name and h the tagged holder.
        descriptionBuilder.a = description;
        descriptionBuilder.b = iconUri;
        descriptionBuilder.c = list;
        descriptionBuilder.d = value;
        descriptionBuilder.e = packageName;
        descriptionBuilder.f = s;
        descriptionBuilder.g = s2;
        descriptionBuilder.h = taggedHolder;
        return descriptionBuilder;
    }
}
