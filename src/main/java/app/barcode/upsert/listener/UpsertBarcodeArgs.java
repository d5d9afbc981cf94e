/*
 * Holds the upsert screen's arguments in a string-keyed map with five possible keys: barcodeId,
 * barcodeFormatType, barcodeFormatValueType, generateInitialText and barcodeFormatValueId. The
 * builder seeds the two keys it takes as parameters, and callers such as BarcodeFormatConsumer put
 * optional keys straight into its map. toBundle turns the map into a Bundle and fills defaults for
 * the three optional numeric keys. The getters, equals, hashCode and toString all read the same
 * map.
 */
package app.barcode.upsert.listener;

import android.os.Bundle;

import java.util.HashMap;

@SuppressWarnings("unused")
public class UpsertBarcodeArgs {
  /**
   * The keys present here decide what toBundle writes. A numeric getter called on an absent key
   * unboxes null and throws NullPointerException.
   */
  public final HashMap values = new HashMap();
  @SuppressWarnings("unchecked")
  public UpsertBarcodeArgs() {
  }

  public static class UpsertBarcodeArgsBuilder {
    /**
     * The constructor seeds barcodeFormatType and generateInitialText here; any optional key is
     * added by putting it into this map directly.
     */
    public final HashMap values = new HashMap();
    @SuppressWarnings("unchecked")
    public UpsertBarcodeArgsBuilder(int barcodeFormatType,
        String generateInitialText) {
      values.put("barcodeFormatType", barcodeFormatType);
      values.put("generateInitialText", generateInitialText);
    }
  }

  public long getBarcodeId() {
    // The stored entry must be a Long; an Integer under this key would throw ClassCastException
    // when unboxed.
    return (long) values.get("barcodeId");
  }

  public int getBarcodeFormatType() {
    return (int) values.get("barcodeFormatType");
  }

  public int getBarcodeFormatValueType() {
    return (int) values.get("barcodeFormatValueType");
  }

  @SuppressWarnings("unchecked")
  public String getGenerateInitialText() {
    return (String) values.get("generateInitialText");
  }

  public long getBarcodeFormatValueId() {
    return (long) values.get("barcodeFormatValueId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    // Example: a map holding only barcodeFormatType 3 and generateInitialText "abc" yields
    // barcodeId 0, barcodeFormatType 3, barcodeFormatValueType -1, generateInitialText "abc" and
    // barcodeFormatValueId -1.
    Bundle __result = new Bundle();
    if (values.containsKey("barcodeId")) {
      long barcodeId = (long) values.get("barcodeId");
      __result.putLong("barcodeId", barcodeId);
    } else {
      __result.putLong("barcodeId", 0L);
    }
    // No default is written for this key: if barcodeFormatType is absent, it is left out of the
    // Bundle entirely, and generateInitialText is handled the same way.
    if (values.containsKey("barcodeFormatType")) {
      int barcodeFormatType = (int) values.get("barcodeFormatType");
      __result.putInt("barcodeFormatType", barcodeFormatType);
    }
    if (values.containsKey("barcodeFormatValueType")) {
      int barcodeFormatValueType = (int) values.get("barcodeFormatValueType");
      __result.putInt("barcodeFormatValueType", barcodeFormatValueType);
    } else {
      __result.putInt("barcodeFormatValueType", -1);
    }
    if (values.containsKey("generateInitialText")) {
      String generateInitialText = (String) values.get("generateInitialText");
      __result.putString("generateInitialText", generateInitialText);
    }
    if (values.containsKey("barcodeFormatValueId")) {
      long barcodeFormatValueId = (long) values.get("barcodeFormatValueId");
      __result.putLong("barcodeFormatValueId", barcodeFormatValueId);
    } else {
      // The int literal -1 widens to long, so this entry is stored as a long like barcodeId.
      __result.putLong("barcodeFormatValueId", -1);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    UpsertBarcodeArgs that = (UpsertBarcodeArgs) object;
    // Each key is compared in two steps: first whether it is present on both sides, then its value
    // through the getter.
    if (values.containsKey("barcodeId") != that.values.containsKey("barcodeId")) {
      return false;
    }
    if (getBarcodeId() != that.getBarcodeId()) {
      return false;
    }
    if (values.containsKey("barcodeFormatType") != that.values.containsKey("barcodeFormatType")) {
      return false;
    }
    if (getBarcodeFormatType() != that.getBarcodeFormatType()) {
      return false;
    }
    if (values.containsKey("barcodeFormatValueType") != that.values.containsKey("barcodeFormatValueType")) {
      return false;
    }
    if (getBarcodeFormatValueType() != that.getBarcodeFormatValueType()) {
      return false;
    }
    if (values.containsKey("generateInitialText") != that.values.containsKey("generateInitialText")) {
      return false;
    }
    // generateInitialText is compared with equals, and two null values count as equal.
    if (getGenerateInitialText() != null ? !getGenerateInitialText().equals(that.getGenerateInitialText()) : that.getGenerateInitialText() != null) {
      return false;
    }
    if (values.containsKey("barcodeFormatValueId") != that.values.containsKey("barcodeFormatValueId")) {
      return false;
    }
    if (getBarcodeFormatValueId() != that.getBarcodeFormatValueId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Each long is folded into an int by XORing its high and low 32 bits, the same mix
    // Long.hashCode uses; fields are then combined with the usual multiplier 31.
    result = 31 * result + (int)(getBarcodeId() ^ (getBarcodeId() >>> 32));
    result = 31 * result + getBarcodeFormatType();
    result = 31 * result + getBarcodeFormatValueType();
    result = 31 * result + (getGenerateInitialText() != null ? getGenerateInitialText().hashCode() : 0);
    result = 31 * result + (int)(getBarcodeFormatValueId() ^ (getBarcodeFormatValueId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "UpsertBarcodeActivityArgs{"
        + "barcodeId=" + getBarcodeId()
        + ", barcodeFormatType=" + getBarcodeFormatType()
        + ", barcodeFormatValueType=" + getBarcodeFormatValueType()
        + ", generateInitialText=" + getGenerateInitialText()
        + ", barcodeFormatValueId=" + getBarcodeFormatValueId()
        + "}";
  }

  /**
   * putAll copies every entry of argumentsMap, so later puts to argumentsMap do not reach this
   * instance, although the values themselves are shared.
   */
  public UpsertBarcodeArgs(HashMap argumentsMap) {
    this.values.putAll(argumentsMap);
  }
}
