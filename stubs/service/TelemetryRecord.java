// Stand-in for the Play services client library's TelemetryData: a parcelable record of a config
// version and a list of entries.
package service;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class TelemetryRecord implements Parcelable {
    public final int configVersion;
    public final List<String> entries;

    public TelemetryRecord(int configVersion, List<String> entries) {
        this.configVersion = configVersion;
        this.entries = entries;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Written as a plain int and string list, not in TelemetryData's SafeParcelable layout,
        // whose entries are MethodInvocation records.
        out.writeInt(configVersion);
        out.writeStringList(entries);
    }

    public static final Creator<TelemetryRecord> CREATOR = new Creator<TelemetryRecord>() {
        @Override
        public TelemetryRecord createFromParcel(Parcel in) {
            int configVersion = in.readInt();
            List<String> entries = new ArrayList<>();
            in.readStringList(entries);
            return new TelemetryRecord(configVersion, entries);
        }

        @Override
        public TelemetryRecord[] newArray(int size) {
            return new TelemetryRecord[size];
        }
    };
}
