/*
 * Holds the connection and power options read from the shared preferences file "X18Settings", with
 * defaults for missing keys. powerMode stays null until loadSettings runs, and MixService calls it
 * in onCreate before anything reads it.
 */
package com.pelvenix.mxmix.core.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.InetAddress;

public class MixSettings {
    private Context context;
    public InetAddress address;
    public boolean detectConnectionLosses = true;
    public int mixAccess = 0;
    public int networkLockId = -1;
    public PowerMode powerMode;
    public boolean skipConsoleSync = false;

    public enum PowerMode {
        ScreenOn,
        ScreenLow,
        ScreenOffCPUOn,
        Off
    }

    public MixSettings(Context context2) {
        this.context = context2;
    }

    /**
     * Returns an empty string when no address is set.
     */
    public String getIpAddress() {
        if (this.address == null) {
            return "";
        }
        String f = this.address.getHostAddress();
        return f;
    }

    public void loadSettings() {
        SharedPreferences sh = this.context.getSharedPreferences("X18Settings", 0);
        setIpAddress(sh.getString("IP", "192.168.1.1"));
        // The stored int is the enum's ordinal, so the default 1 gives ScreenLow and 3 gives Off.
        this.powerMode = PowerMode.values()[sh.getInt("Powermode", 1)];
        this.skipConsoleSync = sh.getBoolean("SkipConsoleSync", false);
        this.detectConnectionLosses = sh.getBoolean("DetectConnectionLosses", true);
        this.mixAccess = sh.getInt("MixAccess", 0);
        this.networkLockId = sh.getInt("networkLockID", -1);
    }

    /**
     * Blank input clears the address and returns false. Other text is resolved by
     * InetAddress.getByName; if that throws, or ip is null, the previous address is kept and false
     * is returned.
     */
    public boolean setIpAddress(String ip) {
        try {
            if (ip.trim().equals("")) {
                this.address = null;
                return false;
            }
            this.address = InetAddress.getByName(ip);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
