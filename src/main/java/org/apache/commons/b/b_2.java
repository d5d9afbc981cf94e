package org.apache.commons.b;

import org.apache.commons.collections4.Transformer;

/**
 * The obfuscated name of org.apache.commons.collections4.Transformer: implementers write
 * {@code a}, which transform calls.
 */
public interface b_2<I, O> extends Transformer<I, O> {

    O a(I input);

    @Override
    default O transform(I input) {
        return a(input);
    }
}
