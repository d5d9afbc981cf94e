/*
 * Empty abstract base type that declares no fields or methods of its own.
 */
package app.barcode.dao;

public abstract class BaseV2Dao {
}
