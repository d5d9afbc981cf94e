/*
 * Groups the print callback type; PrintCallback declares no methods of its own.
 */
package app.print.barcode;

public
interface PrintContract {
    interface PrintCallback {
    }
}
