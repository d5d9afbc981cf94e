/*
 * Empty final class with no members, state or behaviour.
 */
package app.network;

public final class NetworkHelper {
}
