/*
 * Holds one schedule-exam entry with its display, link and flag fields, and turns it into an
 * Android Parcel and back. A Parcel carries no field names, so writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order. CREATOR is the static field
 * Android looks up to rebuild instances.
 */
package br.com.telvetra.network.models.firebase

import android.os.Parcel
import android.os.Parcelable

class FirebaseScheduleExam(
        var icon: String = "",
        var title: String = "",
        var url: String = "",
        var tag: String = "",
        var order: Int = 0,
        var enabled: Boolean = false,
        var hasPhone: Boolean = false,
        var openWebView: Boolean? = false,
        var requestToken: Boolean? = false,
        var minVersionAndroid: String? = null,
        var openWebViewNewVersion: Boolean? = null,
        var requestTokenNewVersion: Boolean? = null
) : Parcelable {

    // Nullable booleans are written as a presence flag followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeString(tag)
        parcel.writeInt(order)
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeInt(if (hasPhone) 1 else 0)
        // Each nullable flag is written as a presence int followed by the value int (1 for true, 0
        // for false). A null writes only the 0 presence int, so it takes one int, while a set
        // value takes two.
        if (openWebView != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (openWebView!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (requestToken != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (requestToken!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // This string sits between the two pairs of flags, so the reader must read it at exactly
        // this position.
        parcel.writeString(minVersionAndroid)
        if (openWebViewNewVersion != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (openWebViewNewVersion!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (requestTokenNewVersion != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (requestTokenNewVersion!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FirebaseScheduleExam> {
        override fun createFromParcel(parcel: Parcel): FirebaseScheduleExam {
            // The arguments follow constructor order and match the writing sequence. The four
            // string reads are forced non-null, so a null there throws. For each nullable flag the
            // presence int is read first, and the value int only when it is nonzero. For example,
            // the ints 1,0 give false, and a lone 0 gives null.
            return FirebaseScheduleExam(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<FirebaseScheduleExam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FirebaseScheduleExam> = Creator()
    }

}
