// Stand-in for the consent SDK's (UMP) internals under their renamed names: no consent form is ever
// loaded and nothing touches the network.
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.Map;

import info.DeviceInfo;
import screen.ScreenInfo;
import sdk.SdkInfo;

/**
 * A consent request: app id (a), advertising id (b), device (c), locale (d), under age (e), written
 * values (f), screen (g), app info (h), SDK (i) and debug flags (j).
 */
public final class zp {
    public String a;
    public String b;
    public DeviceInfo c;
    public String d;
    public boolean e;
    public Map f;
    public ScreenInfo g;
    public Object h;
    public SdkInfo i;
    public List j;
}
