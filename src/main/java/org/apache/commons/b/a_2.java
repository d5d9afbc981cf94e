package org.apache.commons.b;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Transformer;

import java.util.Collection;

/**
 * The obfuscated name of org.apache.commons.collections4.CollectionUtils: {@code a(collection)} is
 * isEmpty, {@code a(collection, transformer)} collect.
 */
public final class a_2 {

    private a_2() {
    }

    public static boolean a(Collection<?> collection) {
        return CollectionUtils.isEmpty(collection);
    }

    public static <I, O> Collection<O> a(Iterable<I> input, Transformer<? super I, ? extends O> transformer) {
        return CollectionUtils.collect(input, transformer);
    }
}
