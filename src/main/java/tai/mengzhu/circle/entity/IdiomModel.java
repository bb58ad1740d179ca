/*
 * Holds an int id and five strings (title, pronounce, pinyin, summary and audio) and implements
 * Parcelable, so instances can be written to and rebuilt from an Android Parcel. writeToParcel and
 * the Parcel constructor must handle the six fields in the same order, because a Parcel is read
 * back positionally. CREATOR is the static hook the Parcelable contract uses to rebuild single
 * instances and arrays. String fields start null, but a round trip through a Parcel turns any null
 * string into an empty one.
 */
package tai.mengzhu.circle.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IdiomModel implements Parcelable {
    /**
     * Must stay a public static field named CREATOR for Android to find it; the null argument only
     * selects the constructor overload that takes a DefaultConstructorMarker.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    private int idiomId;
    private String title;
    private String pronounce;
    private String pinyin;
    private String summary;
    private String audio;

    public IdiomModel() {
    }

    public final String getAudio() {
        return this.audio;
    }

    public final int getIdiomId() {
        return this.idiomId;
    }

    public final String getPinyin() {
        return this.pinyin;
    }

    public final String getPronounce() {
        return this.pronounce;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setAudio(String audio) {
        this.audio = audio;
    }

    public final void setIdiomId(int idiomId) {
        this.idiomId = idiomId;
    }

    public final void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public final void setPronounce(String pronounce) {
        this.pronounce = pronounce;
    }

    public final void setSummary(String summary) {
        this.summary = summary;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Writes the int first and then the five strings; adding or reordering a field here needs
        // the same change in IdiomModel(Parcel), or every later field reads shifted data.
        parcel.writeInt(this.idiomId);
        parcel.writeString(this.title);
        parcel.writeString(this.pronounce);
        parcel.writeString(this.pinyin);
        parcel.writeString(this.summary);
        parcel.writeString(this.audio);
    }

    public IdiomModel(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.idiomId = parcel.readInt();
        String title = parcel.readString();
        // A null string written by writeToParcel comes back as an empty string, so an audio that
        // was null before the trip is "" after it.
        this.title = title == null ? "" : title;
        String pronounce = parcel.readString();
        this.pronounce = pronounce == null ? "" : pronounce;
        String pinyin = parcel.readString();
        this.pinyin = pinyin == null ? "" : pinyin;
        String summary = parcel.readString();
        this.summary = summary == null ? "" : summary;
        String audio = parcel.readString();
        this.audio = audio == null ? "" : audio;
    }

    public static final class CREATOR implements Parcelable.Creator<IdiomModel> {
        private CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public IdiomModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new IdiomModel(parcel);
        }

        @Override
        public IdiomModel[] newArray(int size) {
            // Returns an array of nulls of the requested length, as the Creator contract expects.
            return new IdiomModel[size];
        }
    }
}
