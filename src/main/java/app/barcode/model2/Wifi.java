package app.barcode.model2;

import app.barcode.content.WifiEncryptionType;

/**
 * Legacy row of the wifi table. encryptionType is null for a stored code with no type.
 */
public class Wifi {

    public long id;

    public String ssid;

    public String password;

    public WifiEncryptionType encryptionType;
}
