/*
 * A single Parcelable.Creator class serves many parcelable types. The int fixed at construction
 * selects, in both createFromParcel and newArray, which type is rebuilt from a Parcel and which
 * element type a new array gets. Each case reads values in one fixed order, so a case must stay in
 * step with whatever wrote that parcel, and both switches must keep the same numbering. Some cases
 * hand the whole parcel to the target type's constructor, while others read the fields inline. Any
 * selector above 28 falls through to the PassActionClickListener branch.
 */
package android.support.v4.media;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.fragment.app.BackStackRecordState;
import androidx.fragment.app.FragmentManagerState;
import androidx.fragment.app.c_2;
import androidx.fragment.app.d1_2;
import androidx.fragment.app.u0_2;
import androidx.recyclerview.widget.r1_2;
import androidx.recyclerview.widget.s1_2;
import androidx.recyclerview.widget.y_2;
import androidx.versionedparcelable.ParcelImpl;

import checks.ArgumentChecks;

import java.util.ArrayList;

import holders.BooleanHolder;
import holders.IntHolder;

import parcel.ParcelBlob;
import parcel.ParcelIdentity;
import parcel.ParcelSignature;
import parcel.ParcelSource;
import parcel.ParcelTokenInfo;
import parcel.PassActionClickListener;

import records.ParcelHolder;

import results.IntentSenderRequest;
import results.ParcelRecord;

import values.IntValue;

public final class k_2 implements Parcelable.Creator {

    /**
     * Selector set once in the constructor; it picks the branch in both switches, so one instance
     * only ever produces one type and arrays of that type.
     */
    public final int a;

    public k_2(final int a) {
        this.a = a;
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        switch (this.a) {
            case 0:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 1:
                // The SDK level is read up front because the media URI can fall back to the
                // platform getter only from API 23 onward.
                final int sdk_INT = Build.VERSION.SDK_INT;
                // Parsing is delegated to the platform MediaDescription creator; a null result
                // yields null rather than an empty compat object.
                final Object fromParcel = MediaDescription.CREATOR.createFromParcel(parcel);
                if (fromParcel == null) {
                    return null;
                }
                // The n_2 instance is used as a scratch holder: slots a to f take media id, title,
                // subtitle, description, icon bitmap and icon URI, h the extras and g the media
                // URI, and all are cast back when the compat object is built.
                final n_2 builder = new n_2();
                final MediaDescription mediaDescription = (MediaDescription) fromParcel;
                builder.a = mediaDescription.getMediaId();
                builder.b = mediaDescription.getTitle();
                builder.c = mediaDescription.getSubtitle();
                builder.d = mediaDescription.getDescription();
                builder.e = mediaDescription.getIconBitmap();
                builder.f = mediaDescription.getIconUri();
                final Bundle extras = mediaDescription.getExtras();
                Uri uri;
                if (extras == null) {
                    uri = null;
                }
                else {
                    com.bumptech.glide.d_2.g(extras);
                    // A media URI stored inside the extras under this key is recovered first, so
                    // it can take precedence over the platform field.
                    uri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                }
                Bundle bundle = extras;
                if (uri != null) {
                    // A bundle holding only the media URI and the null flag stands for no extras
                    if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
                        bundle = null;
                    }
                    else {
                        // When the extras carry other entries as well, the two private keys are
                        // removed from that same bundle in place, so callers see only their own
                        // extras.
                        extras.remove("android.support.v4.media.description.MEDIA_URI");
                        extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                    }
                }
                builder.h = bundle;
                // A URI found in the extras wins; otherwise from API 23 the platform's media URI
                // is used, and below that g stays null.
                if (uri != null) {
                    builder.g = uri;
                }
                else if (sdk_INT >= 23) {
                    builder.g = mediaDescription.getMediaUri();
                }
                final MediaDescriptionCompat i = new MediaDescriptionCompat((String) builder.a, (CharSequence) builder.b, (CharSequence) builder.c, (CharSequence) builder.d, (Bitmap) builder.e, (Uri) builder.f, (Bundle) builder.h, (Uri) builder.g);
                // The parsed platform object is kept on the result in field i alongside the copied
                // values.
                i.i = fromParcel;
                return i;
            case 2:
                return new MediaMetadataCompat(parcel);
            case 3:
                // An int and then a float are read, in that order, as the two constructor
                // arguments.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 4:
                return new MediaSessionCompat$QueueItem(parcel);
            case 5: {
                final MediaSessionCompat$ResultReceiverWrapper mediaSessionCompat$ResultReceiverWrapper = new MediaSessionCompat$ResultReceiverWrapper();
                mediaSessionCompat$ResultReceiverWrapper.a = ResultReceiver.CREATOR.createFromParcel(parcel);
                return mediaSessionCompat$ResultReceiverWrapper;
            }
            case 6:
                // The nested Parcelable is read with a null class loader, and null is passed as
                // the second constructor argument.
                return new MediaSessionCompat$Token(parcel.readParcelable(null), null);
            case 7: {
                final ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo();
                // Five ints are read into a, c, d, e and b in that order, which is not
                // alphabetical; reordering these lines would shift every value into the wrong
                // field.
                parcelableVolumeInfo.a = parcel.readInt();
                parcelableVolumeInfo.c = parcel.readInt();
                parcelableVolumeInfo.d = parcel.readInt();
                parcelableVolumeInfo.e = parcel.readInt();
                parcelableVolumeInfo.b = parcel.readInt();
                return parcelableVolumeInfo;
            }
            case 8:
                return new PlaybackStateCompat(parcel);
            case 9:
                return new ParcelHolder(parcel);
            case 10:
                return new ParcelRecord(parcel);
            case 11: {
                ArgumentChecks.checkNotNull(parcel, "inParcel");
                // The IntentSender is loaded with its own class loader and passed through
                // checkNotNull before use; the Intent read after it gets no such check, and the
                // two trailing ints follow.
                final Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                ArgumentChecks.checkNotNull(parcelable);
                return new IntentSenderRequest((IntentSender) parcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            }
            case 12: {
                final IntHolder intHolder = new IntHolder();
                intHolder.value = parcel.readInt();
                return intHolder;
            }
            case 13: {
                // The parcel goes to the constructor first and value is then set from one more
                // byte, where any nonzero byte means true.
                final BooleanHolder booleanHolder = new BooleanHolder(parcel);
                booleanHolder.value = (parcel.readByte() != 0);
                return booleanHolder;
            }
            case 14: {
                // Same pattern as the case above, but value comes from an int read after
                // construction.
                final IntValue intValue = new IntValue(parcel);
                intValue.value = parcel.readInt();
                return intValue;
            }
            case 15:
                return new BackStackRecordState(parcel);
            case 16:
                return new c_2(parcel);
            case 17: {
                final u0_2 u0 = new u0_2();
                // A string is read before an int; swapping the two reads would misparse the data.
                u0.a = parcel.readString();
                u0.b = parcel.readInt();
                return u0;
            }
            case 18: {
                final FragmentManagerState fragmentManagerState = new FragmentManagerState();
                // e, f and g get defaults before any read; all three are then overwritten by
                // values read from the parcel.
                fragmentManagerState.e = null;
                fragmentManagerState.f = new ArrayList<>();
                fragmentManagerState.g = new ArrayList<>();
                // Read order is two string lists, a typed array, an int, a string, a string list
                // and two typed lists; each must match the order in which they were written.
                fragmentManagerState.a = parcel.createStringArrayList();
                fragmentManagerState.b = parcel.createStringArrayList();
                fragmentManagerState.c = parcel.createTypedArray(BackStackRecordState.CREATOR);
                fragmentManagerState.d = parcel.readInt();
                fragmentManagerState.e = parcel.readString();
                fragmentManagerState.f = parcel.createStringArrayList();
                fragmentManagerState.g = parcel.createTypedArrayList(c_2.CREATOR);
                fragmentManagerState.h = parcel.createTypedArrayList(u0_2.CREATOR);
                return fragmentManagerState;
            }
            case 19:
                return new d1_2(parcel);
            case 20: {
                final y_2 y = new y_2();
                y.a = parcel.readInt();
                y.b = parcel.readInt();
                // Booleans are stored as ints and only exactly 1 counts as true, so a stored 2
                // reads as false.
                y.c = (parcel.readInt() == 1);
                return y;
            }
            case 21: {
                final r1_2 r1 = new r1_2();
                r1.a = parcel.readInt();
                r1.b = parcel.readInt();
                r1.d = (parcel.readInt() == 1);
                // A length prefix precedes the array: a count of 3 allocates int[3] and reads
                // three ints, while 0 or a negative count reads nothing and leaves c as the
                // constructor set it.
                final int int1 = parcel.readInt();
                if (int1 > 0) {
                    parcel.readIntArray(r1.c = new int[int1]);
                }
                return r1;
            }
            case 22: {
                final s1_2 s1 = new s1_2();
                s1.a = parcel.readInt();
                s1.b = parcel.readInt();
                // Two length-prefixed arrays follow, with c holding the count for d and e the
                // count for f; each array is skipped when its count is not positive.
                if ((s1.c = parcel.readInt()) > 0) {
                    parcel.readIntArray(s1.d = new int[s1.c]);
                }
                if ((s1.e = parcel.readInt()) > 0) {
                    parcel.readIntArray(s1.f = new int[s1.e]);
                }
                // Three int-encoded booleans come after both arrays, with 1 alone meaning true.
                s1.h = (parcel.readInt() == 1);
                s1.i = (parcel.readInt() == 1);
                s1.j = (parcel.readInt() == 1);
                // The final item is a generic list resolved with r1_2's class loader, so its
                // elements can be r1_2 instances.
                s1.g = parcel.readArrayList(r1_2.class.getClassLoader());
                return s1;
            }
            case 23:
                return new ParcelImpl(parcel);
            case 24: {
                // Cases 24 to 27 and the default share one pattern: the parcel is checked under
                // the name source and then handed whole to the type's constructor.
                ArgumentChecks.checkNotNull(parcel, "source");
                return new ParcelBlob(parcel);
            }
            case 25: {
                ArgumentChecks.checkNotNull(parcel, "source");
                return new ParcelIdentity(parcel);
            }
            case 26: {
                ArgumentChecks.checkNotNull(parcel, "source");
                return new ParcelSignature(parcel);
            }
            case 27: {
                ArgumentChecks.checkNotNull(parcel, "source");
                return new ParcelSource(parcel);
            }
            case 28: {
                ArgumentChecks.checkNotNull(parcel, "parcel");
                // Three ints and four strings are read in this order; the last three constructor
                // arguments are fixed at null, null and false rather than read.
                return new ParcelTokenInfo(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), null, null, false);
            }
            // Every selector outside 0 to 28, negatives included, lands here.
            default: {
                ArgumentChecks.checkNotNull(parcel, "source");
                return new PassActionClickListener(parcel);
            }
        }
    }

    @Override
    public final Object[] newArray(final int n) {
        switch (this.a) {
            case 0:
                return new MediaBrowserCompat$MediaItem[n];
            case 1:
                return new MediaDescriptionCompat[n];
            case 2:
                return new MediaMetadataCompat[n];
            case 3:
                return new RatingCompat[n];
            case 4:
                return new MediaSessionCompat$QueueItem[n];
            case 5:
                return new MediaSessionCompat$ResultReceiverWrapper[n];
            case 6:
                return new MediaSessionCompat$Token[n];
            case 7:
                return new ParcelableVolumeInfo[n];
            case 8:
                return new PlaybackStateCompat[n];
            case 9:
                return new ParcelHolder[n];
            case 10:
                return new ParcelRecord[n];
            case 11:
                return new IntentSenderRequest[n];
            case 12:
                return new IntHolder[n];
            case 13:
                return new BooleanHolder[n];
            case 14:
                return new IntValue[n];
            case 15:
                return new BackStackRecordState[n];
            case 16:
                return new c_2[n];
            case 17:
                return new u0_2[n];
            case 18:
                return new FragmentManagerState[n];
            case 19:
                return new d1_2[n];
            case 20:
                return new y_2[n];
            case 21:
                return new r1_2[n];
            case 22:
                return new s1_2[n];
            case 23:
                return new ParcelImpl[n];
            case 24:
                return new ParcelBlob[n];
            case 25:
                return new ParcelIdentity[n];
            case 26:
                return new ParcelSignature[n];
            case 27:
                return new ParcelSource[n];
            case 28:
                return new ParcelTokenInfo[n];
            default:
                return new PassActionClickListener[n];
        }
    }
}
