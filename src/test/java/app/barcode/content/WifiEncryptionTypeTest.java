/*
 * Robolectric tests of WifiEncryptionType: which types need a password, how two of them are named
 * on screen, and that every type survives the round trip through an int.
 */
package app.barcode.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WifiEncryptionTypeTest {

    @Test
    public void openNetworksNeedNoPasswordAndShowAsOpen() {
        // getDisplayName takes a context, and the test application supplies it.
        Context context = RuntimeEnvironment.getApplication();

        // Of the three types checked, only OPEN needs no password.
        assertFalse(WifiEncryptionType.OPEN.isPasswordProtected());
        assertTrue(WifiEncryptionType.WEP.isPasswordProtected());
        assertTrue(WifiEncryptionType.WPA.isPasswordProtected());
        assertEquals("Open", WifiEncryptionType.OPEN.getDisplayName(context));
        assertEquals("WPA", WifiEncryptionType.WPA.getDisplayName(context));
    }

    @Test
    public void storedValueReadsBackAsTheSameType() {
        // Every constant is converted with toInt and back, so two types sharing an int, or one
        // missing from toWifiEncryptionType, would fail here.
        for (WifiEncryptionType type : WifiEncryptionType.values()) {
            assertEquals(type, WifiEncryptionType.toWifiEncryptionType(WifiEncryptionType.toInt(type)));
        }
    }
}
