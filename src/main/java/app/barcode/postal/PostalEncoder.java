/*
 * Turns a digit string into alternating Anchor elements: a start guard, eight widths per digit
 * taken from digitPatterns, and an end guard, with each width stored as baseScale. Check digits
 * are appended as characters, computed from a weighted mod 10 or mod 11 sum read right to left,
 * and subclasses combine the two. The static loopFlag is read by encode, writeBars and both check
 * methods, and addModulo10CheckDigit raises it when BarcodeEncoder.counter is nonzero.
 */
package app.barcode.postal;

import app.data.ArrayHelper;
import app.barcode.BarcodeEncoder;
import app.layout.block.Anchor;
import app.layout.block.Symbol;
import app.helper.AppHelpers;

public class PostalEncoder extends BarcodeEncoder {

  public static int loopFlag;
  public static int[] startGuard = { 2, 1 };
  public static int[] endGuard = { 1, 2, 1 };
  public static int[][] digitPatterns =
      {
          { 1, 2, 1, 2, 1, 2, 1, 2 },
          { 1, 2, 1, 2, 1, 2, 2, 1 },
          { 1, 2, 1, 2, 2, 1, 1, 2 },
          { 1, 2, 1, 2, 2, 1, 2, 1 },
          { 1, 2, 2, 1, 1, 2, 1, 2 },
          { 1, 2, 2, 1, 1, 2, 2, 1 },
          { 1, 2, 2, 1, 2, 1, 1, 2 },
          { 1, 2, 2, 1, 2, 1, 2, 1 },
          { 2, 1, 1, 2, 1, 2, 1, 2 },
          { 2, 1, 1, 2, 1, 2, 2, 1 }};

  public PostalEncoder()
  {
    type = 31;
    moduleSize = 3f;
    fillMode = 1;
    orientMode = 1;
    defaultOrientation = 1;
    flipMode = 1;
    sizeMode = 2;
    defaultSize = 0;
  }

  @Override
  public boolean isDigit(int c)
  {
    return (c >= '0' && c <= '9');
  }

  @Override
  public final int[] normalize(int[] value)
  {
    return ArrayHelper.normalizeInput(value);
  }

  @Override
  public Symbol[] createResults(int[] data, boolean hasCheckDigit)
  {
    // addCheckDigit is applied only when hasCheckDigit is set; subclasses override it to chain the
    // check methods.
    data = hasCheckDigit ? addCheckDigit(data) : data;

    Symbol[] resultArray = new Symbol[1];
    resultArray[0] = new Symbol();
    resultArray[0].text = AppHelpers.intsToString(data);
    resultArray[0].format = defaultFormat;
    return resultArray;
  }

  @Override
  public int[] addCheckDigit(int[] value)
  {
    return addModulo10CheckDigit(value);
  }

  @Override
  public int[] getPayload(ArrayHelper helper)
  {
    return helper.toCodes(true);
  }

  @Override
  public final Anchor[] encode(int[] data)
  {
    int loopFlag = PostalEncoder.loopFlag;
    // Each digit takes eight elements, plus two start and three end widths, e.g. three digits need
    // 24 + 2 + 3 = 29 anchors.
    int entries = data.length * 8 + startGuard.length + endGuard.length;
    Anchor[] anchors = new Anchor[entries];
    for(int i =0; i<anchors.length; i++)
    {
      anchors[i] = new Anchor();
      if(loopFlag != 0)
        break;
    }

    int offset = 0;

    offset = writeBars(anchors, offset, startGuard);
    for(int i=0; i < data.length; i++)
    {
      // data holds characters, so '0' is subtracted; a non-digit writes no elements.
      int d = data[i] - '0';
      if(d >=0 && d <= 9)
      {
        offset = writeBars(anchors, offset, digitPatterns[d]);
      }
      if(loopFlag != 0)
        break;
    }
    writeBars(anchors, offset, endGuard);

    return anchors;
  }

  /**
   * Even positions in widths get anchorType 0 and odd ones 1, so each pattern alternates starting
   * with type 0; returns the offset after the last element.
   */
  public final int writeBars(Anchor[] anchors, int offset, int[] widths)
  {
    int loopFlag = PostalEncoder.loopFlag;
    for(int i=0;i<widths.length; i++)
    {
      if(i%2 == 0)
      {
        anchors[offset].anchorType = 0;
        if(loopFlag != 0)
          anchors[offset].anchorType = 1;
      }
      else
      {
        anchors[offset].anchorType = 1;
      }
      anchors[offset].baseScale = widths[i];
      anchors[offset].active = false;
      offset++;
      if(loopFlag != 0)
        break;
    }

    return offset;
  }

  public int[] addModulo10CheckDigit(int[] value)
  {
    int loopFlag = PostalEncoder.loopFlag;
    int checkSum = 0;
    for(int i=0; i < value.length; i++)
    {
      int d = value[value.length - 1 - i];
      // From the rightmost digit the weights run 2, 1, 2, 1; a doubled digit above 9 adds its
      // digit sum, which d % 10 + 1 gives for 10–18. For "1234" the sum is 8 + 3 + 4 + 1 = 16, so
      // the check digit is 4.
      int multiplyer = i % 2 == 0 ? 2 : 1;
      if (d >= '0' && d <= '9')
      {
        d = d - '0';
        d *= multiplyer;
        checkSum += d > 9 ? (d % 10) + 1 : d;
      }
      if(loopFlag != 0)
        break;
    }
    // The outer % 10 turns a sum already divisible by 10 into 0 rather than 10.
    int checkDigit = (10 - checkSum % 10) % 10;

    // Copy and append value to new array
    int[] result = new int[value.length + 1];
    // The result is a new array one longer than value, holding the input followed by the check
    // digit as a character.
    result[value.length] = checkDigit + '0';
    System.arraycopy(value, 0, result, 0, value.length);
    if(BarcodeEncoder.counter != 0)
      PostalEncoder.loopFlag = loopFlag + 1;
    return result;
  }

  public int[] addModulo11CheckDigit(int[] value)
  {
    int loopFlag = PostalEncoder.loopFlag;
    int checkSum = 0;
    int multiplyer = 2;
    for (int i = 0; i < value.length; i++)
    {
      // Weights 2 to 7 repeat from the rightmost digit, and a non-digit still uses up a weight;
      // for "1234" the sum is 8 + 9 + 8 + 5 = 30, 30 % 11 = 8, so the check digit is 3.
      int d = value[value.length - 1 - i];
      if(d >= '0' && d <= '9')
      {
        d = d - '0';
        checkSum += d * multiplyer;
      }
      multiplyer++;
      if (multiplyer > 7)
        multiplyer = 2;
      if(loopFlag != 0)
      {
        BarcodeEncoder.counter++;
        break;
      }
    }
    int checkDigit = (11 - checkSum % 11) % 11;

    // Copy and append value to new array
    int[] result = new int[value.length + 1];
    result[value.length] = checkDigit + '0';
    System.arraycopy(value, 0, result, 0, value.length);
    return result;
  }
}
