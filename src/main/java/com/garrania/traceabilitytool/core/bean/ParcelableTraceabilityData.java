/*
 * Wraps a TraceabilityData so it can pass through an Android Parcel. The parcel holds dbId as a
 * long, then eight strings, and a new TraceabilityData is rebuilt from them in the same order.
 * Only these nine fields cross the parcel: step, videoUrls and firstFrameUrls are not written. An
 * unparcelled copy therefore has step 0 and null for both URL fields.
 */
package com.garrania.traceabilitytool.core.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableTraceabilityData implements Parcelable {
    /**
     * The wrapped record. Both constructors set it, and writeToParcel reads every field from it.
     */
    TraceabilityData data;

    /**
     * Android reads a Parcelable back through this static CREATOR field. createFromParcel
     * delegates to the Parcel constructor, so the read order lives in one place.
     */
    public static final Parcelable.Creator<ParcelableTraceabilityData> CREATOR
            = new Parcelable.Creator<ParcelableTraceabilityData>() {
        @Override
        public ParcelableTraceabilityData createFromParcel(Parcel in) {
            return new ParcelableTraceabilityData(in);
        }

        @Override
        public ParcelableTraceabilityData[] newArray(int size) {
            return new ParcelableTraceabilityData[size];
        }
    };

    public ParcelableTraceabilityData(Parcel in) {
        // Reads the fields in the same order writeToParcel writes them
        data = new TraceabilityData();
        // readLong returns a primitive, so the restored dbId is always non-null even though the
        // field is a boxed Long.
        data.setDbId(in.readLong());
        data.setId(in.readString());
        data.setPon(in.readString());
        data.setTime_g(in.readString());
        data.setHash_v(in.readString());
        data.setHash_p(in.readString());
        data.setStor(in.readString());
        data.setCheck(in.readString());
        data.setAur(in.readString());
    }

    /**
     * Stores the given instance itself without copying it, so later setter calls on that object
     * show up in what gets written.
     */
    public ParcelableTraceabilityData(TraceabilityData data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // getDbId returns a Long that is unboxed for writeLong, so both data and its dbId must be
        // non-null when this runs. Adding a field means adding a matching read at the same
        // position in the Parcel constructor.
        dest.writeLong(data.getDbId());
        dest.writeString(data.getId());
        dest.writeString(data.getPon());
        dest.writeString(data.getTime_g());
        dest.writeString(data.getHash_v());
        dest.writeString(data.getHash_p());
        dest.writeString(data.getStor());
        dest.writeString(data.getCheck());
        dest.writeString(data.getAur());
    }
}
