/*
 * Lets a component release its resources; MlKitDetector closes its ML Kit scanner here.
 */
package app.barcode2;

public
interface Stoppable {
    void stop();
}
