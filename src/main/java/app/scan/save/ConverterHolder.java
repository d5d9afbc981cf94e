/*
 * Only holds one YuvConverter in a final field and has no behaviour of its own.
 */
package app.scan.save;

import app.image.YuvConverter;

public class ConverterHolder {
    public final YuvConverter converter;

    public ConverterHolder(YuvConverter converter) {
        this.converter = converter;
    }
}
