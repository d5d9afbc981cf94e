/*
 * Unchecked error whose message names the SSID, for example ssid=Home not found.
 */
package app.wifi;

public class NotFoundException extends RuntimeException {

    public NotFoundException(String ssid) {
        super("ssid=" + ssid + " not found.");
    }
}
