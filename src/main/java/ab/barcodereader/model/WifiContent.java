package ab.barcodereader.model;

import java.io.Serializable;

/**
 * The network a Wi-Fi barcode holds. The security type is 1 (none), 2 (WPA) or 3 (WEP).
 */
public class WifiContent implements Serializable {

    private String ssid = "";
    private String password = "";
    private int securityType = 2;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getSecurityType() {
        return securityType;
    }

    public void setSecurityType(int securityType) {
        this.securityType = securityType;
    }
}
