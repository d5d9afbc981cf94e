/*
 * Turns a symbol array into a packed bit stream of segments, each made of a 4-bit mode indicator,
 * a character count and the data. encode takes the codes and the CodewordSource from the
 * ArrayHelper. With pass 0 it walks the input, and countAlphaRun, countNumericRun and the scans
 * inside encode set the shared mode field to pick the next segment. With pass 1 to 4 it writes
 * every symbol in one mode. Either path ends with a 4-bit zero terminator, and toBytes then reads
 * the BitWriter out as bytes.
 */
package app.barcode.compaction;

import app.data.ArrayHelper;
import app.layout.data.CodewordEntry;
import app.layout.data.CodewordSource;
import app.codec.ArithmeticCoder;
import app.helper.AppHelpers;

public class TextEncoder
{
  /**
   * Every segment appends to this one stream, and nothing in this class resets it between encode
   * calls.
   */
  public BitWriter writer;
  /**
   * Mode of the next segment in pass 0: 1 encodeAscii, 2 encodeLookup, 3 encodeNumeric, 4
   * encodeKanji; the run counters overwrite it as a side effect.
   */
  public int mode;

  public int[] symbols;
  public CodewordSource model;

  /**
   * 0 segments the input automatically; 1 to 4 force one mode for the whole input, using the same
   * numbering as mode.
   */
  public int pass = 0;
  /**
   * Chooses the count-field widths in codewordLength; outside 1 to 40 every width is 0, so counts
   * take no bits.
   */
  public int version = 1;

  public TextEncoder()
  {
    writer = new BitWriter();
    writer.wordIndex = 0;
    writer.bitIndex = 31;
    this.symbols = null;
    model = null;
    mode = 1;
  }

  public void encode(ArrayHelper helper)
  {
    // Kept in fields because writeHeader and encodeLookup read them; model entry start + i pairs
    // with symbols[start + i].
    symbols = helper.toCodes(true);
    model = helper.sink;

    if(pass == 0)
    {

      int start = 0;
      int length = symbols.length;
      int doScan = ControlFlag.value;
      boolean isSwedish = helper.options.structured;
      
      writeHeader();
      if(helper.options.structured)
      {
        writer.writeBits(5, 4);
      }

      // Each pass starts in mode 1; a zero-length run only changes mode, and the while loop
      // retries from the same start in the new mode.
      this.mode = 1;
      int blockLength;
      while(start<length)
      {
        switch (mode)
        {
          case 1:
            // countAlphaRun also stores the mode that ended the run, so after this segment the
            // loop continues in that mode.
            blockLength = countAlphaRun(symbols, start, length);
            if(blockLength <= 0)
              break;
            encodeAscii(symbols, start, blockLength, isSwedish);
            if(doScan == 0)
              break;
            // falls through
          case 2:
          {
            int scanFlag = ControlFlag.value;
            // Extends a byte segment until a symbol fails isBinaryChar (mode 4), or opens more
            // than 6 digits (mode 3), or opens more than 6 alphanumeric symbols (mode 1).
            int i = start;
            while(i < length)
            {
              if(!CharClassifier.isBinaryChar(symbols[i]))
              {
                mode = 4;
                if(scanFlag == 0)
                  break;
              }
              // The run counters called in these tests also write mode, so each explicit
              // assignment has to come after the call it depends on.
              boolean numeric = AppHelpers.isNumeric(symbols[i]);
              if(numeric && countNumericRun(symbols, i, length) > 6)
              {
                mode = 3;
                if(scanFlag == 0)
                  break;
              }
              if((!numeric || scanFlag != 0) && AlphanumericTable.isAlphanumeric(symbols[i])
                  && countAlphaRun(symbols, i, length) > 6)
              {
                mode = 1;
                if(scanFlag == 0)
                  break;
              }
              i++;
              if(scanFlag != 0)
                break;
            }
            blockLength = i - start;
            if(blockLength <= 0)
              break;
            encodeLookup(symbols, start, blockLength, isSwedish);
            if(doScan == 0)
              break;
          }
          // falls through
          case 3:
            blockLength = countNumericRun(symbols, start, length);
            if(blockLength <= 0)
              break;
            encodeNumeric(symbols, start, blockLength);
            if(doScan == 0)
              break;
            // falls through
          case 4:
          {
            int scanFlag = ControlFlag.value;
            int i = start;
            // Extends a segment over symbols in 0x8140–0x9FFC or 0xE040–0xEBBF; the first other
            // symbol switches to mode 1 if it is alphanumeric, otherwise to 2.
            while(i < length)
            {
              int c = symbols[i];
              if(!((c >= 0x8140 && c <= 0x9FFC)
                  || (c >= 0xE040 && c <= 0xEBBF)))
              {
                if(AlphanumericTable.isAlphanumeric(symbols[i]))
                {
                  mode = 1;
                  if(scanFlag == 0)
                    break;
                }
                mode = 2;
                if(scanFlag == 0)
                  break;
              }
              i++;
              if(scanFlag != 0)
                break;
            }
            blockLength  = i - start;
            if(blockLength > 0)
            {
              this.encodeKanji(symbols, start, blockLength);
            }
            break;
          }
          default:
            blockLength = 0;
            break;
        }
        start += blockLength;
        if(doScan != 0)
          break;
      }

      writer.writeBits(0, 4);
      // With ControlFlag.value zero, pass 0 returns here, and the code below serves only passes 1
      // to 4.
      if(ControlFlag.value == 0)
        return;
    }

    int [] remainingSymbols = symbols;
    int count = remainingSymbols.length;

    int doScan = ControlFlag.value;
    boolean isSwedish = helper.options.structured;
    writeHeader();
    if(helper.options.structured)
    {
      writer.writeBits(5, 4);
    }

    // A forced pass puts every symbol into one segment, so the input has to suit that mode, for
    // example only digits for pass 3.
    switch (pass)
    {
      case 1:
        encodeAscii(remainingSymbols, 0, count, isSwedish);
        if(doScan == 0)
          break;
        // falls through
      case 2:
        encodeLookup(remainingSymbols, 0, count, isSwedish);
        if(doScan == 0)
          break;
        // falls through
      case 3:
        encodeNumeric(remainingSymbols, 0, count);
        if(doScan == 0)
          break;
        // falls through
      case 4:
        encodeKanji(remainingSymbols, 0, count);
        break;
    }

    writer.writeBits(0, 4);
  }

  public int[] toBytes()
  {
    int doScan = ControlFlag.value;
    int[] result = null;
    int length = 0;
    // bitIndex 31 means the current word is untouched, so only whole words count; otherwise the
    // used bits round up to bytes, e.g. wordIndex 1 and bitIndex 19 give rest 12 and 4 + 2 = 6
    // bytes.
    if(writer.bitIndex == 31)
      length = writer.wordIndex * 4;
    else
    {
      int rest = 31 - writer.bitIndex;
      if(rest % 8 == 0)
        length = writer.wordIndex * 4 + rest / 8;
      else
        length = writer.wordIndex * 4 + rest / 8 + 1;
    }
    // An empty stream returns null, not an empty array.
    if(length != 0)
    {
      result = new int[length];
      for(int i = 0;i< length; i++)
      {
        // Words are read big-endian, with byte 0 taken from bits 31–24; the shift is (3 - i % 4) *
        // 8 because * binds tighter than >>.
        result[i] = (writer.buffer[i / 4] >> (3 - (i % 4)) * 8) & 0xFF;
        if(doScan != 0)
          break;
      }
    }

    return result;
  }

  public final void writeHeader()
  {
    // Written only when the model has a header entry; writeBits keeps the low 4 bits of each part,
    // e.g. value 0x00020005 writes 0011, 0010, 0100 and then eight zero bits.
    CodewordEntry headerEntry = model.headerEntry();
    if(headerEntry != null)
    {
      int modelID = headerEntry.value;
      writer.writeBits(3, 4);
      writer.writeBits((modelID >> 16) & 0xFFFF, 4);
      writer.writeBits((modelID & 0xFFFF) - 0x01, 4);
      writer.writeBits(0, 8);
    }
  }

  public final int codewordLength(int type)
  {
    // Gives the count-field width by version band and segment type, e.g. version 12 with type 3
    // gives 12 bits; an unknown type gives 0.
    if(this.version >= 1 && this.version <= 9)
    {
      if(type == 3)
        return 10;
      else if(type == 1)
        return 9;
      else if(type == 2)
        return 8;
      else if(type == 4)
        return 8;
    }
    else if(this.version >= 10 && this.version <= 26)
    {
      if(type == 3)
        return 12;
      else if(type == 1)
        return 11;
      else if(type == 2)
        return 16;
      else if(type == 4)
        return 10;
    }
    else if(this.version >= 27 && this.version <= 40)
    {
      if(type == 3)
        return 14;
      else if(type == 1)
        return 13;
      else if(type == 2)
        return 16;
      else if(type == 4)
        return 12;
    }

    return 0;
  }

  /**
   * Counts alphanumeric symbols from start. It stops at a non-alphanumeric symbol (mode 2 if it
   * passes isBinaryChar, else 4) or at a digit opening more than 13 digits (mode 3). The stopping
   * symbol is not counted.
   */
  public final int countAlphaRun(int[] symbols, int start, int length)
  {
    int doScan = ControlFlag.value;
    int i = start;
    for(;i<length; i++)
    {
      if(!AlphanumericTable.isAlphanumeric(symbols[i]))
      {
        if(CharClassifier.isBinaryChar(symbols[i]))
        {
          mode = 2;
          if(doScan == 0)
            break;
        }
        mode = 4;
        if(doScan == 0)
          break;
      }
      if(AppHelpers.isNumeric(symbols[i]))
      {
        if(countNumericRun(symbols, i, length) > 13)
        {
          mode = 3;
          if(doScan == 0)
            break;
        }
      }
      if(doScan != 0)
      {
        i++;
        break;
      }
    }
    return i - start;
  }

  /**
   * Counts digits from start; at the first non-digit it records the next mode, testing
   * alphanumeric (1), then binary (2), then 4, so a non-digit at start returns 0.
   */
  public final int countNumericRun(int[] symbols, int start, int length)
  {
    int doScan = ControlFlag.value;
    int i = start;
    for(;i<length; i++)
    {
      if(!AppHelpers.isNumeric(symbols[i]))
      {
        if(AlphanumericTable.isAlphanumeric(symbols[i]))
        {
          mode = 1;
          if(doScan == 0)
            break;
        }
        if(CharClassifier.isBinaryChar(symbols[i]))
        {
          mode = 2;
          if(doScan == 0)
            break;
        }
        mode = 4;
        if(doScan == 0)
          break;
      }
      if(doScan != 0)
      {
        i++;
        break;
      }
    }
    return i - start;
  }

  /**
   * Writes mode 1 and the digit count, then groups of three digits as 10-bit values and the
   * leftover digits as one value; e.g. "12345" writes 123 in 10 bits and the leftover pair in 7
   * bits.
   */
  public final void encodeNumeric(int[] symbols, int start, int length)
  {
    writer.writeBits(1, 4);
    writer.writeBits(length, codewordLength(3));
    BitWriter numberWriter = writer;

    int doScan = ControlFlag.value;

    // The last slot collects the leftover digits; when length is a multiple of 3 it stays unused
    // and extraBits is 0.
    int cnt = (length / 3 + 1);
    int[] decBase10 = new int[cnt];
    for(int i = 0; i<length / 3; i++)
    {
      // Each symbol is read as a digit character, so subtracting 0x30 turns '0'–'9' into 0–9.
      decBase10[i] = ((symbols[start + i * 3] - 0x30) * 100
          + (symbols[start + i * 3 + 1] - 0x30) * 10
          + (symbols[start + i * 3 + 2] - 0x30));
      if(doScan != 0)
        break;
    }

    int extraBits = 0;
    // One leftover digit is at most 9 and fits 4 bits; two are at most 99 and fit 7 bits.
    switch (length % 3)
    {
      case 0:
        extraBits = 0;
        break;
      case 1:
        extraBits = 4;
        break;
      case 2:
        extraBits = 7;
        break;
    }
    for(int i = 0;i<length%3; i++)
    {
      decBase10[decBase10.length - 1] *= 10;
      decBase10[decBase10.length - 1] += symbols[ArithmeticCoder.multiplyAdd(decBase10.length - 1, 3, start, i)] - 0x30;
      if(doScan != 0)
        break;
    }

    // cnt - 1 equals length / 3, so only full groups are written here.
    for(int i =0;i<cnt - 1; i++)
    {
      numberWriter.writeBits(decBase10[i], 10);
      if(doScan != 0)
        break;
    }
    if(extraBits == 4)
    {
      numberWriter.writeBits(decBase10[decBase10.length - 1], 4);
      if(doScan == 0)
        return;
    }
    if(extraBits == 7)
    {
      numberWriter.writeBits(decBase10[decBase10.length - 1], 7);
    }
  }

  /**
   * Writes mode 2 and a count, then AlphanumericTable codes packed two per 11 bits as 45 * first +
   * second, with a lone last code in 6 bits; e.g. codes 10 and 11 pack as 461.
   */
  public final void encodeAscii(int[] symbols, int start, int length, boolean isSwedish)
  {
    int doScan = ControlFlag.value;
    writer.writeBits(2, 4);

    int additionalSymbolCount = 0;
    if(isSwedish)
    {
      for(int i=0;i<length; i++)
      {
        // With isSwedish, symbols 0x1A0112–0x1A0117 produce no code below, so they are left out of
        // the count.
        if(symbols[start + i] >= 0x1A0112 && symbols[start + i] <= 0x1A0117)
          additionalSymbolCount++;
        if(doScan != 0)
          break;
      }

      writer.writeBits(length - additionalSymbolCount, codewordLength(1));
      if(doScan != 0)
        writer.writeBits(length, codewordLength(1));
    }
    else
      writer.writeBits(length, codewordLength(1));

    {
      additionalSymbolCount = 0;
      if(isSwedish)
      {
        for(int i=0;i<length; i++)
        {
          if(symbols[start + i] >= 0x1A0102 && symbols[start + i] <= 0x1A0107)
            additionalSymbolCount++;
          if(doScan != 0)
            break;
        }
      }

      // Add shift characters for escape sequences above 255
      int[] ascii = new int[2 * length + additionalSymbolCount];
      // ascii is sized for two codes per symbol plus the extra count; offset ends as the number of
      // codes actually produced.
      int offset = 0;
      for (int i = 0; i < length; i++)
      {
        // A symbol in 0x1A0102–0x1A0107 becomes one '%' code, while a literal '%' below becomes
        // two.
        if(symbols[start + i] >= 0x1A0102 && symbols[start + i] <= 0x1A0107)
        {
          ascii[offset++] = AlphanumericTable.codeOf('%');
          if(doScan == 0)
            continue;
        }

        // Values of 255 and above add no code.
        if(symbols[start + i] < 255)
        {
          char b = (char)(symbols[start + i]);
          ascii[offset++] = AlphanumericTable.codeOf(b);
          if(b == '%')
            ascii[offset++] = AlphanumericTable.codeOf('%');
        }
        if(doScan != 0)
          break;
      }

      for (int i = 0; i < offset / 2; i++)
      {
        writer.writeBits(45 * ascii[i * 2] + ascii[i * 2 + 1], 11);
        if(doScan != 0)
          break;
      }
      if (offset % 2 == 1)
        writer.writeBits(ascii[offset - 1], 6);
    }
  }

  /**
   * Writes mode 8 and the count, then each symbol in 13 bits: subtract 0x8140 up to 0x9FFC,
   * otherwise 0xC140, then take high byte * 0xC0 + low byte; e.g. 0x935F gives 0x121F and 18 * 192
   * + 31 = 3487.
   */
  public final void encodeKanji(int[] symbols, int start, int length)
  {
    writer.writeBits(8, 4);
    writer.writeBits(length, codewordLength(4));
    BitWriter kanjiWriter = writer;

    int doScan = ControlFlag.value;
    for(int i=0;i<length;i++)
    {
      int c = symbols[start + i];
      if (c <= 0x9FFC)
      {
        c -= 0x8140;
      }
      else
      {
        c -= 0xC140;
      }
      kanjiWriter.writeBits(((c >> 8) & 0xFF) * 0xC0 + (c & 0xFF), 13);
      if(doScan != 0)
        break;
    }
  }

  /**
   * Writes mode 4 and the count, then for each symbol an optional model entry followed by the
   * symbol's own byte.
   */
  public final void encodeLookup(int[] symbols, int start, int length, boolean isSwedish)
  {
    int doScan = ControlFlag.value;
    writer.writeBits(4, 4);
    int additionalsymbolCount  = 0;
    if(isSwedish)
    {
      for(int i=0;i<length;i++)
      {
        if(symbols[start + i] >= 0x1A0112 && symbols[start + i] <= 0x1A0117)
          additionalsymbolCount++;
        if(doScan != 0)
          break;
      }
      // As in encodeAscii, isSwedish leaves 0x1A0112–0x1A0117 out of the count, and those symbols
      // also write no byte below.
      writer.writeBits(length - additionalsymbolCount, codewordLength(2));
      if(doScan != 0)
        writer.writeBits(length, codewordLength(2));
    }
    else
    {
      writer.writeBits(length, codewordLength(2));
    }

    CodewordSource m = model;
    BitWriter codeWriter = writer;

    for(int i=0;i<length;i++)
    {
      // A non-null entry writes 7 in 4 bits and then its value: below 0x80 as one byte, below
      // 0x4000 plus 0x8000 in two, otherwise plus 0xC00000 in three; e.g. 0x1234 writes 0x92 then
      // 0x34.
      CodewordEntry entry = m.entryAt(start + i);
      entryBlock:
      if(entry != null)
      {
        int value = entry.value;
        int entryScan = ControlFlag.value;
        codeWriter.writeBits(0x07, 4);
        if(value < 0x80)
        {
          codeWriter.writeBits(value, 8);
          if(entryScan == 0)
            break entryBlock;
        }
        if(value < 0x4000)
        {
          int twoBytes = value + 0x8000;
          codeWriter.writeBits((twoBytes >> 8) & 0xFF, 8);
          codeWriter.writeBits(twoBytes & 0xFF, 8);
          if(entryScan == 0)
            break entryBlock;
        }
        // Otherwise we write 3 bytes
        int threeBytes = value + 0xC00000;
        codeWriter.writeBits((threeBytes >> 16) & 0xFF, 8);
        codeWriter.writeBits((threeBytes >> 8) & 0xFF, 8);
        codeWriter.writeBits(threeBytes & 0xFF, 8);
      }
      symbolBlock:
      {
        // Symbols 0x1A0102–0x1A0107 write byte 29 only when isSwedish; other values up to 255
        // write themselves as one byte.
        if(symbols[start + i] >= 0x1A0102 && symbols[start + i] <= 0x1A0107)
        {
          if(!isSwedish)
            break symbolBlock;
          codeWriter.writeBits(29, 8);
          if(doScan == 0)
            break symbolBlock;
        }
        if(symbols[start + i] <= 255)
        {
          codeWriter.writeBits(symbols[start + i], 8);
        }
      }
      if(doScan != 0)
        break;
    }
  }
}
