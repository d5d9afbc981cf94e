/*
 * Wi-Fi network description: a fixed SSID plus a settable password and security kind.
 */
package app.wifi;

public class NetworkSpec {
    public String password;
    public Security security;
    public final String ssid;

    public enum Security {
        OPEN,
        WEP,
        WPA
    }

    public NetworkSpec(String ssid) {
        this.ssid = ssid;
    }
}
