/*
 * Shows discovered mixer devices in a RecyclerView, one row per DeviceInfo in the list passed to
 * the constructor. onCreateViewHolder inflates the device_item layout, and DeviceViewHolder looks
 * up its five child views once. onBindViewHolder hands each recycled holder to bind, which fills
 * in the name, model, a picture chosen from the model string, the IP address and the firmware
 * version for that position. A tap reports only the row's position to the OnDeviceClickListener,
 * so the caller must map it back to the same list.
 */
package app.mixer.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvenix.mxmix.R;

import java.util.List;

import mix.scan.DeviceInfo;

import kotlin.text.StringsKt;

/**
 * @noinspection ALL
 */
public final class DeviceListAdapter extends RecyclerView.Adapter {

    private final OnDeviceClickListener listener;
    private final Context context;
    /**
     * Held by reference, not copied: getItemCount and every bind read it directly, so changes to
     * it only show up after the usual RecyclerView notify calls.
     */
    private final List devices;

    public DeviceListAdapter(Context context, List devices, OnDeviceClickListener listener) {
        this.context = context;
        this.devices = devices;
        this.listener = listener;
    }

    /**
     * Fills one row from the device at this position; every call sets all five views, so a
     * recycled row never keeps values from its previous device.
     */
    public void bind( DeviceViewHolder holder, int position) {
        holder.getNameText().setText(((DeviceInfo) devices.get(position)).getName());
        holder.getTypeText().setText(((DeviceInfo) devices.get(position)).getModel());
        // The picture is chosen by case-insensitive substring tests on the model, taken in order,
        // and the first match wins, so a longer name must be tested before any shorter name it
        // contains. For example, "X32Core" also contains "x32c" and "x32", so it reaches x32_core
        // only because that test comes first; "X32C" fails "x32core" and lands on x32_compact.
        if (StringsKt.contains(((DeviceInfo) devices.get(position)).getModel(), "xr12", true)) {
            holder.getDeviceImage().setImageResource(R.drawable.xr12);
        } else if (StringsKt.contains(((DeviceInfo) devices.get(position)).getModel(), "xr16", true)) {
            holder.getDeviceImage().setImageResource(R.drawable.ic_xr16);
        } else if (StringsKt.contains(((DeviceInfo) devices.get(position)).getModel(), "xr18", true)) {
            holder.getDeviceImage().setImageResource(R.drawable.ic_xr18);
        } else if (StringsKt.contains(((DeviceInfo) devices.get(position)).getModel(), "x18", true)) {
            holder.getDeviceImage().setImageResource(R.drawable.ic_x18);
        } else if (StringsKt.contains(((DeviceInfo) devices.get(position)).getModel(), "mr12", true)) {
            holder.getDeviceImage().setImageResource(R.drawable.ic_mr12);
        } else if (StringsKt.contains(((DeviceInfo) devices.get(position)).getModel(), "mr18", true)) {
            holder.getDeviceImage().setImageResource(R.drawable.ic_mr18);
        } else if (StringsKt.contains(((DeviceInfo) devices.get(position)).getModel(), "x32r", true)) {
            holder.getDeviceImage().setImageResource(R.drawable.x32_rack);
        } else if (StringsKt.contains(((DeviceInfo) devices.get(position)).getModel(), "x32p", true)) {
            holder.getDeviceImage().setImageResource(R.drawable.x32_producer);
        } else if (StringsKt.contains(((DeviceInfo) devices.get(position)).getModel(), "x32core", true)) {
            holder.getDeviceImage().setImageResource(R.drawable.x32_core);
        } else if (StringsKt.contains(((DeviceInfo) devices.get(position)).getModel(), "x32c", true)) {
            holder.getDeviceImage().setImageResource(R.drawable.x32_compact);
        } else if (StringsKt.contains(((DeviceInfo) devices.get(position)).getModel(), "x32", true)) {
            holder.getDeviceImage().setImageResource(R.drawable.x32);
        } else if (StringsKt.contains(((DeviceInfo) devices.get(position)).getModel(), "m32c", true)) {
            holder.getDeviceImage().setImageResource(R.drawable.m32c);
        } else if (StringsKt.contains(((DeviceInfo) devices.get(position)).getModel(), "m32rlive", true)) {
            // "m32rlive" contains "m32r", so it is tested first; a model such as "M32RLive" gets
            // m32r_live rather than m32r.
            holder.getDeviceImage().setImageResource(R.drawable.m32r_live);
        } else if (StringsKt.contains(((DeviceInfo) devices.get(position)).getModel(), "m32r", true)) {
            holder.getDeviceImage().setImageResource(R.drawable.m32r);
        } else if (!StringsKt.contains(((DeviceInfo) devices.get(position)).getModel(), "m32live", true) && !StringsKt.contains(((DeviceInfo) devices.get(position)).getModel(), "m32l", true)) {
            holder.getDeviceImage().setImageResource(R.drawable.x32);
        } else {
            holder.getDeviceImage().setImageResource(R.drawable.m32live);
        }
        TextView ipView = holder.getIpText();
        // the bare address text; toString() would prefix it with "hostname/" or "/"
        String trimmedIp = ((DeviceInfo) devices.get(position)).getIp().getHostAddress();
        ipView.setText(trimmedIp);

        // The version follows the model with a leading dash; for example, version 4.06 is shown as
        // "- V 4.06".
        String version = "- V " + ((DeviceInfo) devices.get(position)).getVersion();
        holder.getVersionText().setText(version);
        // The handler keeps the position this row had at bind time, not the holder's current
        // adapter position.
        holder.itemView.setOnClickListener((view) -> handleItemClick(this, position, view));
    }

    @Override
    public DeviceViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's size params are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.device_item, parent, false);
        return new DeviceViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        this.bind((DeviceViewHolder) holder, position);
    }

    /**
     * Caches the row's child views once per inflated layout so that bind doesn't repeat
     * findViewById; an id missing from device_item leaves its field null.
     */
    public final class DeviceViewHolder extends RecyclerView.ViewHolder {

        private final ImageView deviceImage;
        private final TextView nameText;
        private final TextView typeText;
        private final TextView ipText;
        private final TextView versionText;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            View imageView = itemView.findViewById(R.id.iv_deviceImage);
            this.deviceImage = (ImageView) imageView;
            View nameView = itemView.findViewById(R.id.tv_deviceName);
            this.nameText = (TextView) nameView;
            View typeView = itemView.findViewById(R.id.tv_deviceType);
            this.typeText = (TextView) typeView;
            View ipView = itemView.findViewById(R.id.tv_deviceIP);
            this.ipText = (TextView) ipView;
            View versionView = itemView.findViewById(R.id.tv_version);
            this.versionText = (TextView) versionView;
        }

        public final ImageView getDeviceImage() {
            return deviceImage;
        }

        public final TextView getIpText() {
            return ipText;
        }

        public final TextView getNameText() {
            return nameText;
        }

        public final TextView getTypeText() {
            return typeText;
        }

        public final TextView getVersionText() {
            return versionText;
        }
    }

    /**
     * Receives only the tapped row's position, not the DeviceInfo.
     */
    public interface OnDeviceClickListener {
        void onItemClick(int position);
    }

    /**
     * Forwards the position to the listener given to the constructor; no selection state is kept
     * in this adapter.
     */
    private static final void handleItemClick( DeviceListAdapter adapter, int position, View view) {
        adapter.listener.onItemClick(position);
    }
}
