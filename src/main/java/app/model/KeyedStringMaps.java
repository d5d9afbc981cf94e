/*
 * Holds three integer-keyed string maps plus a title and subtitle, with a lookup that returns a
 * key-value pair from a given map.
 */
package app.model;

import android.annotation.SuppressLint;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("UseSparseArrays")
public class KeyedStringMaps {

  public final Map<Integer, String> firstById = new HashMap<>();
  public final Map<Integer, String> secondById = new HashMap<>();
  public final Map<Integer, String> thirdById = new HashMap<>();

  public String subtitle;
  public String title;

  public final Map.Entry<Integer, String> lookupEntry(int id, Map<Integer, String> base) {

    // Returns null when the key is absent; a key mapped to null yields an entry with a null value.
    return base.containsKey(id)
            ? new AbstractMap.SimpleImmutableEntry<>(id, base.get(id))
            : null;
  }
}
