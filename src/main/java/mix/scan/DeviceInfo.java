/*
 * Holds one discovered device's name, model, version, network address and port, exposing them only
 * through getters, and lets the value cross Android component boundaries as a Parcel. Equality and
 * hashing cover all five fields, so two reports of the same endpoint compare equal and a list can
 * reject repeats. toString renders the name, the version and the bare address. writeToParcel and
 * DeviceInfoCreator.createFromParcel must use the same field order.
 */
package mix.scan;

import android.os.Parcel;
import android.os.Parcelable;

import java.net.InetAddress;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo implements Parcelable {

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<DeviceInfo> CREATOR = new DeviceInfoCreator();

    private String name;
    private String model;
    private String version;
    private InetAddress ip;
    private int port;

    public DeviceInfo(String name, String model,
                      String version, InetAddress ip, int port) {
        this.name = name;
        this.model = model;
        this.version = version;
        this.ip = ip;
        this.port = port;
    }

    public final InetAddress getIp() {
        return this.ip;
    }

    public final String getModel() {
        return this.model;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPort() {
        return this.port;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    public final String getVersion() {
        return this.version;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeviceInfo)) {
            return false;
        } else {
            DeviceInfo info = (DeviceInfo) other;
            if (!Intrinsics.areEqual(this.name, info.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.model, info.model)) {
                return false;
            } else if (!Intrinsics.areEqual(this.version, info.version)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ip, info.ip)) {
                return false;
            } else {
                return this.port == info.port;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the five fields together with multiplier 31, so port 8000 adds 8000 to 31 times
        // the partial hash of the rest; name, model, version and ip are dereferenced with no null
        // check, so each must be non-null here.
        int hash = this.name.hashCode();
        return (((hash * 31 + this.model.hashCode()) * 31 + this.version.hashCode()) * 31 + this.ip.hashCode()) * 31 + this.port;
    }

    @Override
    public String toString() {

        final String name = this.name;
        final String version = this.version;
        final String ipAddress = this.ip.toString();
        Intrinsics.checkNotNullExpressionValue(ipAddress, "toString(...)");
        final String should_not_be_slash = ipAddress.substring(1);
        Intrinsics.checkNotNullExpressionValue(should_not_be_slash, "substring(...)");
        return name + " " + version + " " + should_not_be_slash;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Fields are written as name, model, version, ip, port; createFromParcel reads them in the
        // same order, so any change must be made in both places.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.name);
        out.writeString(this.model);
        out.writeString(this.version);
        // InetAddress is Serializable, so it travels through Java serialization rather than a
        // primitive write.
        out.writeSerializable(this.ip);
        out.writeInt(this.port);
    }

    public static final class DeviceInfoCreator implements Parcelable.Creator<DeviceInfo> {
        @Override
        public final DeviceInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            final String name = parcel.readString();
            final String model = parcel.readString();
            final String version = parcel.readString();
            final InetAddress ip = (InetAddress) parcel.readSerializable();
            final int port = parcel.readInt();
            return new DeviceInfo(name, model, version, ip, port);
        }

        @Override
        public final DeviceInfo[] newArray(int size) {
            return new DeviceInfo[size];
        }
    }
}
