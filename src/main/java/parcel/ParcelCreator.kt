/*
 * Rebuilds objects from an Android Parcel, with a single integer kind, fixed at construction,
 * choosing both the type created and the matching array type. Kinds 0 to 13 and 24 read values one
 * after another in a fixed order, or hand the parcel to a constructor that reads itself. Kinds 14
 * to 28, and every other kind, read a tagged-field layout through ParcelFieldReader: a header
 * gives the end position, then each field carries an id that selects the variable it fills. The
 * reads must match, in order and format, whatever wrote the parcel, and newArray must choose the
 * same type as createFromParcel for each kind.
 */
package parcel

import android.accounts.Account
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.auth.api.credentials.IdToken
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.SignInAccount
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import fields.ParcelFieldReader
import flex.FlexChildParams
import flex.FlexOrderRecord
import holders.BinderHolder
import holders.IntentHolder
import maps.ParcelMapReader
import records.ColorRecord
import records.FlagRecord
import records.ParcelEntry
import records.ParcelGroup
import records.ParcelHeader
import records.ParcelItem
import records.ParcelRecord
import records.ParcelStatus
import records.SizeRecord
import records.TextRecord
import records.TimedRecord
import requests.ItemsHolder
import requests.ParcelRequest
import requests.StatusHolder
import resolution.ResolutionHolder
import signin.ResultHolder
import util.copy

/** Creates one of several parcelable types, selected by [kind]. */
@Suppress("UNCHECKED_CAST", "MagicNumber")
class ParcelCreator(val kind: Int) : Parcelable.Creator<Any> {
    /**
     * The kind chosen at construction picks one branch for every call. Any kind outside 0 to 28,
     * including negative values, falls to the final branch and yields a ParcelRequest. Each branch
     * consumes bytes from the parcel's current position, so a branch that reads one value too many
     * or too few leaves later reads misaligned.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        // The parcel is handed to the constructor, which does its own reading; the same holds for
        // the other branches that only pass the parcel.
        0 -> ParcelBackedResult(parcel)
        1 -> ParcelRecord(parcel)
        // Reads happen in a fixed order: three strings (id, label, text), then two longs (start,
        // end). Swapping any two reads would assign values to the wrong properties without any
        // error.
        2 -> TextRecord().apply {
            id = parcel.readString()
            label = parcel.readString()
            text = parcel.readString()
            startTime = parcel.readLong()
            endTime = parcel.readLong()
        }
        3 -> TimedRecord(parcel)
        4 -> ColorRecord(parcel)
        5 -> SizeRecord(parcel)
        6 -> FlagRecord(parcel)
        // The group@ label lets the nested apply below refer to the ParcelGroup being built; a
        // plain this there would mean the ParcelItem.
        7 -> ParcelGroup().apply group@{
            // Index starts at -1 and is replaced by the parcel value only after the items array
            // has been read.
            index = -1
            val items = parcel.readParcelableArray(ParcelItem::class.java.classLoader)
            // A null array becomes an empty one, and mapNotNull drops null entries and entries
            // that are not ParcelItem. The result can therefore be shorter than what was written;
            // for example, three written entries with one null give two items. Each kept item gets
            // this group as its parent.
            val resolved = (items ?: emptyArray<Parcelable>()).mapNotNull {
                (it as? ParcelItem)?.apply { parent = this@group }
            }
            this.items = resolved.toTypedArray()
            index = parcel.readInt()
            // The header is read after the index, and the two maps follow it in order. The first
            // map goes to attributes and the second to extras; a null map stays null, because copy
            // is only called on a non-null result.
            header = parcel.readParcelable<ParcelHeader>(ParcelHeader::class.java.classLoader)
            attributes = ParcelMapReader.readMap(parcel)?.copy()
            extras = ParcelMapReader.readMap(parcel)?.copy()
        }
        8 -> ParcelHeader(parcel)
        9 -> ParcelStatus(parcel)
        10 -> ParcelEntry(parcel)
        // Defaults are assigned to the nine lettered fields first, and then all nine are read from
        // the parcel in the same order. After them come a byte turned into a boolean (any nonzero
        // byte is true), the four margins (bottom, left, right, top), and finally height and
        // width.
        11 -> com.google.android.flexbox.a_2(0, 0).apply {
            a = 1
            b = 0.0f
            c = 1.0f
            d = -1
            e = -1.0f
            f = -1
            g = -1
            h = 16777215
            i = 16777215
            a = parcel.readInt()
            b = parcel.readFloat()
            c = parcel.readFloat()
            d = parcel.readInt()
            e = parcel.readFloat()
            f = parcel.readInt()
            g = parcel.readInt()
            h = parcel.readInt()
            i = parcel.readInt()
            j = parcel.readByte().toInt() != 0
            bottomMargin = parcel.readInt()
            leftMargin = parcel.readInt()
            rightMargin = parcel.readInt()
            topMargin = parcel.readInt()
            height = parcel.readInt()
            width = parcel.readInt()
        }
        // The constructor's width and height are replaced by the last two reads. The order is
        // flexGrow, flexShrink, alignSelf, flexBasisPercent, min width and height, max width and
        // height, the wrapBefore byte (nonzero means true), then the margins bottom, left, right,
        // top.
        12 -> FlexChildParams(-2, -2).apply {
            flexGrow = 0.0f
            flexShrink = 1.0f
            alignSelf = -1
            flexBasisPercent = -1.0f
            maxWidth = 16777215
            maxHeight = 16777215
            flexGrow = parcel.readFloat()
            flexShrink = parcel.readFloat()
            alignSelf = parcel.readInt()
            flexBasisPercent = parcel.readFloat()
            minWidth = parcel.readInt()
            minHeight = parcel.readInt()
            maxWidth = parcel.readInt()
            maxHeight = parcel.readInt()
            wrapBefore = parcel.readByte().toInt() != 0
            bottomMargin = parcel.readInt()
            leftMargin = parcel.readInt()
            rightMargin = parcel.readInt()
            topMargin = parcel.readInt()
            height = parcel.readInt()
            width = parcel.readInt()
        }
        // Position is read first and offset second, both as ints.
        13 -> FlexOrderRecord().apply {
            position = parcel.readInt()
            offset = parcel.readInt()
        }
        14 -> run {
            // readHeader returns the position where this object's fields end, and the loop below
            // reads fields until the data position reaches that end.
            val parcelEnd = ParcelFieldReader.readHeader(parcel)
            var id: String? = null
            var phone: String? = null
            var profilePicture: Uri? = null
            var accountTypes: ArrayList<IdToken?>? = null
            var name: String? = null
            var familyName: String? = null
            var givenName: String? = null
            var displayName: String? = null
            // Each reader call must move the data position forward, or the loop never reaches
            // parcelEnd.
            while (parcel.dataPosition() < parcelEnd) {
                // Each field starts with one int. Converting it with toChar keeps only its low 16
                // bits, and those bits are the field id matched below. The full int is still
                // passed on, so the reader can get the field's size from it.
                val parcelField = parcel.readInt()
                // Ids 7, 8 and any id above 10 go to skipField, so unrecognised fields do not stop
                // the loop. Ids that never appear leave their variables at null.
                when (parcelField.toChar()) {
                    1.toChar() -> id = ParcelFieldReader.readString(parcel, parcelField)
                    2.toChar() -> phone = ParcelFieldReader.readString(parcel, parcelField)
                    3.toChar() -> profilePicture = ParcelFieldReader.readParcelable<Uri>(parcel, parcelField, Uri.CREATOR)
                    4.toChar() -> accountTypes = ParcelFieldReader.readTypedList(parcel, parcelField, IdToken.CREATOR)
                    5.toChar() -> name = ParcelFieldReader.readString(parcel, parcelField)
                    6.toChar() -> familyName = ParcelFieldReader.readString(parcel, parcelField)
                    9.toChar() -> givenName = ParcelFieldReader.readString(parcel, parcelField)
                    10.toChar() -> displayName = ParcelFieldReader.readString(parcel, parcelField)
                    else -> ParcelFieldReader.skipField(parcel, parcelField)
                }
            }
            // finishHeader is given the same end position that readHeader returned, after all
            // fields have been consumed.
            ParcelFieldReader.finishHeader(parcel, parcelEnd)
            // Constructor arguments follow field ids 1 to 6, then 9 and 10, each variable passed
            // in the order it was declared.
            Credential(id, phone, profilePicture, accountTypes, name, familyName, givenName, displayName)
        }
        15 -> run {
            // The picker config uses id 1000 alongside ids 1 to 4; absent booleans stay false and
            // absent ints stay 0.
            val parcelEnd = ParcelFieldReader.readHeader(parcel)
            var a: Boolean = false
            var b: Boolean = false
            var c: Boolean = false
            var d: Int = 0
            var e: Int = 0
            while (parcel.dataPosition() < parcelEnd) {
                val parcelField = parcel.readInt()
                when (parcelField.toChar()) {
                    1.toChar() -> a = ParcelFieldReader.readBoolean(parcel, parcelField)
                    2.toChar() -> b = ParcelFieldReader.readBoolean(parcel, parcelField)
                    3.toChar() -> c = ParcelFieldReader.readBoolean(parcel, parcelField)
                    4.toChar() -> e = ParcelFieldReader.readInt(parcel, parcelField)
                    // Id 1000 fills d, which the constructor takes first. For example, a parcel
                    // holding only ids 1000 and 4 sets d and e, while a, b and c stay false.
                    1000.toChar() -> d = ParcelFieldReader.readInt(parcel, parcelField)
                    else -> ParcelFieldReader.skipField(parcel, parcelField)
                }
            }
            ParcelFieldReader.finishHeader(parcel, parcelEnd)
            CredentialPickerConfig(d, e, a, b, c)
        }
        16 -> run {
            // A hint request can hold a nested picker config, three booleans, a string array, two
            // strings and an int under id 1000. The constructor takes the id-1000 value first, as
            // h.
            val parcelEnd = ParcelFieldReader.readHeader(parcel)
            var a: CredentialPickerConfig? = null
            var b: Boolean = false
            var c: Boolean = false
            var d: Array<out String?>? = null
            var e: Boolean = false
            var f: String? = null
            var g: String? = null
            var h: Int = 0
            while (parcel.dataPosition() < parcelEnd) {
                val parcelField = parcel.readInt()
                when (parcelField.toChar()) {
                    1000.toChar() -> h = ParcelFieldReader.readInt(parcel, parcelField)
                    // The nested config is read through the CredentialPickerConfig creator, and
                    // that creator may run kind 15's own tagged-field loop inside this one.
                    1.toChar() -> a = ParcelFieldReader.readParcelable<CredentialPickerConfig>(parcel, parcelField, CredentialPickerConfig.CREATOR)
                    2.toChar() -> b = ParcelFieldReader.readBoolean(parcel, parcelField)
                    3.toChar() -> c = ParcelFieldReader.readBoolean(parcel, parcelField)
                    4.toChar() -> {
                        // readSize gives the byte length of this field's content. The start
                        // position is saved so the parser can jump to the end of the field
                        // whatever createStringArray consumed.
                        val subSize = ParcelFieldReader.readSize(parcel, parcelField)
                        val parcelPos = parcel.dataPosition()
                        // A size of 0 gives null without reading anything. Then the parser moves
                        // by parcelPos plus 0, so the position does not change.
                        d = if (subSize == 0) null else parcel.createStringArray()
                        // This jump lands exactly at the end of the field, even if the array bytes
                        // were read differently, so the next field header is read from the right
                        // place.
                        parcel.setDataPosition(parcelPos + subSize)
                    }
                    5.toChar() -> e = ParcelFieldReader.readBoolean(parcel, parcelField)
                    6.toChar() -> f = ParcelFieldReader.readString(parcel, parcelField)
                    7.toChar() -> g = ParcelFieldReader.readString(parcel, parcelField)
                    else -> ParcelFieldReader.skipField(parcel, parcelField)
                }
            }
            ParcelFieldReader.finishHeader(parcel, parcelEnd)
            HintRequest(h, a, b, c, d, e, f, g)
        }
        17 -> run {
            // Two string fields, ids 1 and 2, map straight to the IdToken arguments; a missing
            // field gives null.
            val parcelEnd = ParcelFieldReader.readHeader(parcel)
            var a: String? = null
            var b: String? = null
            while (parcel.dataPosition() < parcelEnd) {
                val parcelField = parcel.readInt()
                when (parcelField.toChar()) {
                    1.toChar() -> a = ParcelFieldReader.readString(parcel, parcelField)
                    2.toChar() -> b = ParcelFieldReader.readString(parcel, parcelField)
                    else -> ParcelFieldReader.skipField(parcel, parcelField)
                }
            }
            ParcelFieldReader.finishHeader(parcel, parcelEnd)
            IdToken(a, b)
        }
        18 -> run {
            // Two ints and a Bundle, ids 1 to 3. An absent bundle gives null and absent ints give
            // 0.
            val parcelEnd = ParcelFieldReader.readHeader(parcel)
            var a: Int = 0
            var b: Int = 0
            var c: Bundle? = null
            while (parcel.dataPosition() < parcelEnd) {
                val parcelField = parcel.readInt()
                when (parcelField.toChar()) {
                    1.toChar() -> a = ParcelFieldReader.readInt(parcel, parcelField)
                    2.toChar() -> b = ParcelFieldReader.readInt(parcel, parcelField)
                    3.toChar() -> c = ParcelFieldReader.readBundle(parcel, parcelField)
                    else -> ParcelFieldReader.skipField(parcel, parcelField)
                }
            }
            ParcelFieldReader.finishHeader(parcel, parcelEnd)
            ResultHolder(a, b, c)
        }
        19 -> run {
            // Only ids 2 and 5 are read; ids 1, 3 and 4, like any others, are skipped. The options
            // object is built by its own creator, which is kind 21's loop.
            val parcelEnd = ParcelFieldReader.readHeader(parcel)
            var a: String? = null
            var b: GoogleSignInOptions? = null
            while (parcel.dataPosition() < parcelEnd) {
                val parcelField = parcel.readInt()
                when (parcelField.toChar()) {
                    2.toChar() -> a = ParcelFieldReader.readString(parcel, parcelField)
                    5.toChar() -> b = ParcelFieldReader.readParcelable<GoogleSignInOptions>(parcel, parcelField, GoogleSignInOptions.CREATOR)
                    else -> ParcelFieldReader.skipField(parcel, parcelField)
                }
            }
            ParcelFieldReader.finishHeader(parcel, parcelEnd)
            SignInConfiguration(a, b)
        }
        20 -> run {
            // The twelve variables follow ids 1 to 12 in order and reach the constructor in that
            // same order. Field 8 is the only long, and field 10 is a typed list of Scope built by
            // the Scope creator.
            val parcelEnd = ParcelFieldReader.readHeader(parcel)
            var a: Int = 0
            var b: String? = null
            var c: String? = null
            var d: String? = null
            var e: String? = null
            var f: Uri? = null
            var g: String? = null
            var h: Long = 0L
            var i: String? = null
            var j: ArrayList<Scope?>? = null
            var k: String? = null
            var l: String? = null
            while (parcel.dataPosition() < parcelEnd) {
                val parcelField = parcel.readInt()
                when (parcelField.toChar()) {
                    1.toChar() -> a = ParcelFieldReader.readInt(parcel, parcelField)
                    2.toChar() -> b = ParcelFieldReader.readString(parcel, parcelField)
                    3.toChar() -> c = ParcelFieldReader.readString(parcel, parcelField)
                    4.toChar() -> d = ParcelFieldReader.readString(parcel, parcelField)
                    5.toChar() -> e = ParcelFieldReader.readString(parcel, parcelField)
                    6.toChar() -> f = ParcelFieldReader.readParcelable<Uri>(parcel, parcelField, Uri.CREATOR)
                    7.toChar() -> g = ParcelFieldReader.readString(parcel, parcelField)
                    8.toChar() -> h = ParcelFieldReader.readLong(parcel, parcelField)
                    9.toChar() -> i = ParcelFieldReader.readString(parcel, parcelField)
                    10.toChar() -> j = ParcelFieldReader.readTypedList(parcel, parcelField, Scope.CREATOR)
                    11.toChar() -> k = ParcelFieldReader.readString(parcel, parcelField)
                    12.toChar() -> l = ParcelFieldReader.readString(parcel, parcelField)
                    else -> ParcelFieldReader.skipField(parcel, parcelField)
                }
            }
            ParcelFieldReader.finishHeader(parcel, parcelEnd)
            GoogleSignInAccount(a, b, c, d, e, f, g, h, i, j, k, l)
        }
        21 -> run {
            // Field 9's list of ResultHolder goes through GoogleSignInOptions.F before it reaches
            // the constructor. The other nine values are passed as read; the three booleans stay
            // false if absent.
            val parcelEnd = ParcelFieldReader.readHeader(parcel)
            var a: Int = 0
            var b: ArrayList<Scope?>? = null
            var c: Account? = null
            var d: Boolean = false
            var e: Boolean = false
            var f: Boolean = false
            var g: String? = null
            var h: String? = null
            var i: ArrayList<ResultHolder?>? = null
            var j: String? = null
            while (parcel.dataPosition() < parcelEnd) {
                val parcelField = parcel.readInt()
                when (parcelField.toChar()) {
                    1.toChar() -> a = ParcelFieldReader.readInt(parcel, parcelField)
                    2.toChar() -> b = ParcelFieldReader.readTypedList(parcel, parcelField, Scope.CREATOR)
                    3.toChar() -> c = ParcelFieldReader.readParcelable<Account>(parcel, parcelField, Account.CREATOR)
                    4.toChar() -> d = ParcelFieldReader.readBoolean(parcel, parcelField)
                    5.toChar() -> e = ParcelFieldReader.readBoolean(parcel, parcelField)
                    6.toChar() -> f = ParcelFieldReader.readBoolean(parcel, parcelField)
                    7.toChar() -> g = ParcelFieldReader.readString(parcel, parcelField)
                    8.toChar() -> h = ParcelFieldReader.readString(parcel, parcelField)
                    9.toChar() -> i = ParcelFieldReader.readTypedList(parcel, parcelField, ResultHolder.CREATOR)
                    10.toChar() -> j = ParcelFieldReader.readString(parcel, parcelField)
                    else -> ParcelFieldReader.skipField(parcel, parcelField)
                }
            }
            ParcelFieldReader.finishHeader(parcel, parcelEnd)
            GoogleSignInOptions(a, b, c, d, e, f, g, h, GoogleSignInOptions.F(i), j)
        }
        22 -> run {
            // The two strings start as empty strings rather than null, so they keep that value
            // when field 4 or 8 is absent. Field 7 holds a nested account read by kind 20's
            // creator.
            val parcelEnd = ParcelFieldReader.readHeader(parcel)
            var a: String? = ""
            var b: GoogleSignInAccount? = null
            var c: String? = ""
            while (parcel.dataPosition() < parcelEnd) {
                val parcelField = parcel.readInt()
                when (parcelField.toChar()) {
                    4.toChar() -> a = ParcelFieldReader.readString(parcel, parcelField)
                    7.toChar() -> b = ParcelFieldReader.readParcelable<GoogleSignInAccount>(parcel, parcelField, GoogleSignInAccount.CREATOR)
                    8.toChar() -> c = ParcelFieldReader.readString(parcel, parcelField)
                    else -> ParcelFieldReader.skipField(parcel, parcelField)
                }
            }
            ParcelFieldReader.finishHeader(parcel, parcelEnd)
            SignInAccount(a, b, c)
        }
        23 -> run {
            // Only id 1 is kept, as an Intent; without it the holder gets null.
            val parcelEnd = ParcelFieldReader.readHeader(parcel)
            var a: Intent? = null
            while (parcel.dataPosition() < parcelEnd) {
                val parcelField = parcel.readInt()
                when (parcelField.toChar()) {
                    1.toChar() -> a = ParcelFieldReader.readParcelable<Intent>(parcel, parcelField, Intent.CREATOR)
                    else -> ParcelFieldReader.skipField(parcel, parcelField)
                }
            }
            ParcelFieldReader.finishHeader(parcel, parcelEnd)
            IntentHolder(a)
        }
        // A binder is read directly at the current position, with no field header or end marker,
        // so this kind uses the plain sequential layout.
        24 -> parcel.run { BinderHolder(readStrongBinder()) }
        25 -> run {
            // Id 1 is an int and id 2 a string, passed to Scope in that order.
            val parcelEnd = ParcelFieldReader.readHeader(parcel)
            var a: Int = 0
            var b: String? = null
            while (parcel.dataPosition() < parcelEnd) {
                val parcelField = parcel.readInt()
                when (parcelField.toChar()) {
                    1.toChar() -> a = ParcelFieldReader.readInt(parcel, parcelField)
                    2.toChar() -> b = ParcelFieldReader.readString(parcel, parcelField)
                    else -> ParcelFieldReader.skipField(parcel, parcelField)
                }
            }
            ParcelFieldReader.finishHeader(parcel, parcelEnd)
            Scope(a, b)
        }
        26 -> run {
            // Status takes an int, a string, a PendingIntent and a ResolutionHolder from ids 1 to
            // 4. Each parcelable is built by its own creator, and any that is absent is null.
            val parcelEnd = ParcelFieldReader.readHeader(parcel)
            var a: Int = 0
            var b: String? = null
            var c: PendingIntent? = null
            var d: ResolutionHolder? = null
            while (parcel.dataPosition() < parcelEnd) {
                val parcelField = parcel.readInt()
                when (parcelField.toChar()) {
                    1.toChar() -> a = ParcelFieldReader.readInt(parcel, parcelField)
                    2.toChar() -> b = ParcelFieldReader.readString(parcel, parcelField)
                    3.toChar() -> c = ParcelFieldReader.readParcelable<PendingIntent>(parcel, parcelField, PendingIntent.CREATOR)
                    4.toChar() -> d = ParcelFieldReader.readParcelable<ResolutionHolder>(parcel, parcelField, ResolutionHolder.CREATOR)
                    else -> ParcelFieldReader.skipField(parcel, parcelField)
                }
            }
            ParcelFieldReader.finishHeader(parcel, parcelEnd)
            Status(a, b, c, d)
        }
        27 -> run {
            // Same layout as the Scope branch, ids 1 and 2 as an int and a string, but the result
            // is a StatusHolder.
            val parcelEnd = ParcelFieldReader.readHeader(parcel)
            var a: Int = 0
            var b: String? = null
            while (parcel.dataPosition() < parcelEnd) {
                val parcelField = parcel.readInt()
                when (parcelField.toChar()) {
                    1.toChar() -> a = ParcelFieldReader.readInt(parcel, parcelField)
                    2.toChar() -> b = ParcelFieldReader.readString(parcel, parcelField)
                    else -> ParcelFieldReader.skipField(parcel, parcelField)
                }
            }
            ParcelFieldReader.finishHeader(parcel, parcelEnd)
            StatusHolder(a, b)
        }
        28 -> run {
            // Id 1 fills b and id 2 fills a, but the constructor takes the list first. For
            // example, field 1 = 3 and a field 2 list of two requests give ItemsHolder(list of
            // two, 3).
            val parcelEnd = ParcelFieldReader.readHeader(parcel)
            var a: ArrayList<ParcelRequest?>? = null
            var b: Int = 0
            while (parcel.dataPosition() < parcelEnd) {
                val parcelField = parcel.readInt()
                when (parcelField.toChar()) {
                    1.toChar() -> b = ParcelFieldReader.readInt(parcel, parcelField)
                    // Each list element is built by ParcelRequest.CREATOR, which runs this same
                    // creator's final branch once for each element.
                    2.toChar() -> a = ParcelFieldReader.readTypedList(parcel, parcelField, ParcelRequest.CREATOR)
                    else -> ParcelFieldReader.skipField(parcel, parcelField)
                }
            }
            ParcelFieldReader.finishHeader(parcel, parcelEnd)
            ItemsHolder(a, b)
        }
        else -> run {
            // This branch serves every kind not matched above. All fields default to 0 or null
            // except i, which stays -1 when field 9 is missing.
            val parcelEnd = ParcelFieldReader.readHeader(parcel)
            var a: Int = 0
            var b: Int = 0
            var c: Int = 0
            var d: Long = 0L
            var e: Long = 0L
            var f: String? = null
            var g: String? = null
            var h: Int = 0
            var i: Int = -1
            // Fields 4 and 5 are longs; the rest are ints except the two strings at ids 6 and 7.
            // Nine variables go to ParcelRequest in id order.
            while (parcel.dataPosition() < parcelEnd) {
                val parcelField = parcel.readInt()
                when (parcelField.toChar()) {
                    1.toChar() -> a = ParcelFieldReader.readInt(parcel, parcelField)
                    2.toChar() -> b = ParcelFieldReader.readInt(parcel, parcelField)
                    3.toChar() -> c = ParcelFieldReader.readInt(parcel, parcelField)
                    4.toChar() -> d = ParcelFieldReader.readLong(parcel, parcelField)
                    5.toChar() -> e = ParcelFieldReader.readLong(parcel, parcelField)
                    6.toChar() -> f = ParcelFieldReader.readString(parcel, parcelField)
                    7.toChar() -> g = ParcelFieldReader.readString(parcel, parcelField)
                    8.toChar() -> h = ParcelFieldReader.readInt(parcel, parcelField)
                    9.toChar() -> i = ParcelFieldReader.readInt(parcel, parcelField)
                    else -> ParcelFieldReader.skipField(parcel, parcelField)
                }
            }
            ParcelFieldReader.finishHeader(parcel, parcelEnd)
            ParcelRequest(a, b, c, d, e, f, g, h, i)
        }
    }

    /**
     * The array type must agree with the type createFromParcel returns for the same kind,
     * including the final branch for unlisted kinds. JVM arrays remember their element class, so
     * storing a differently typed object would throw ArrayStoreException even though the cast to
     * Array<Any?> succeeds. That cast is unchecked, which is why UNCHECKED_CAST is suppressed on
     * the class. Every slot starts null, with size slots; for example, size 4 gives four nulls.
     */
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<ParcelBackedResult>(size)
        1 -> arrayOfNulls<ParcelRecord>(size)
        2 -> arrayOfNulls<TextRecord>(size)
        3 -> arrayOfNulls<TimedRecord>(size)
        4 -> arrayOfNulls<ColorRecord>(size)
        5 -> arrayOfNulls<SizeRecord>(size)
        6 -> arrayOfNulls<FlagRecord>(size)
        7 -> arrayOfNulls<ParcelGroup>(size)
        8 -> arrayOfNulls<ParcelHeader>(size)
        9 -> arrayOfNulls<ParcelStatus>(size)
        10 -> arrayOfNulls<ParcelEntry>(size)
        11 -> arrayOfNulls<com.google.android.flexbox.a_2>(size)
        12 -> arrayOfNulls<FlexChildParams>(size)
        13 -> arrayOfNulls<FlexOrderRecord>(size)
        14 -> arrayOfNulls<Credential>(size)
        15 -> arrayOfNulls<CredentialPickerConfig>(size)
        16 -> arrayOfNulls<HintRequest>(size)
        17 -> arrayOfNulls<IdToken>(size)
        18 -> arrayOfNulls<ResultHolder>(size)
        19 -> arrayOfNulls<SignInConfiguration>(size)
        20 -> arrayOfNulls<GoogleSignInAccount>(size)
        21 -> arrayOfNulls<GoogleSignInOptions>(size)
        22 -> arrayOfNulls<SignInAccount>(size)
        23 -> arrayOfNulls<IntentHolder>(size)
        24 -> arrayOfNulls<BinderHolder>(size)
        25 -> arrayOfNulls<Scope>(size)
        26 -> arrayOfNulls<Status>(size)
        27 -> arrayOfNulls<StatusHolder>(size)
        28 -> arrayOfNulls<ItemsHolder>(size)
        else -> arrayOfNulls<ParcelRequest>(size)
    } as Array<Any?>
}
