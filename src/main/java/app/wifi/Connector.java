/*
 * Single-method contract for bringing the device onto the network a NetworkSpec describes.
 */
package app.wifi;

public interface Connector {
    void connect(NetworkSpec spec);
}
