package e.g.b.b;

import com.google.common.collect.ImmutableMap;

/**
 * The obfuscated name of Guava's ImmutableMap. Its nested {@code a_2} stands for
 * ImmutableMap.Builder, which this wraps: {@code a} is put and {@code build} builds the map.
 */
public final class k_2 {

    private k_2() {
    }

    public static final class a_2<K, V> {

        public final ImmutableMap.Builder<K, V> builder;

        /**
         * ImmutableMap.builderWithExpectedSize: room for expectedSize entries up front.
         */
        public a_2(int expectedSize) {
            builder = ImmutableMap.builderWithExpectedSize(expectedSize);
        }

        public a_2<K, V> a(K key, V value) {
            builder.put(key, value);
            return this;
        }

        public ImmutableMap<K, V> build() {
            return builder.build();
        }
    }
}
