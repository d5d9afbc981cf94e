/*
 * Turns a run of input values, given as an int array with a start and length, into codewords under
 * one of several packing schemes, and appends them to a shared fixed-size buffer through
 * writeCodeword. chooseEncoding keeps a running cost per scheme over the input and returns a
 * number from 1 to 6. Each encodeXxx method builds its codewords in a local array whose slot 0
 * holds the count, writes a leading codeword for its scheme where it has one, and hands the array
 * to writeCodewords. The source field supplies per-position entries and keyed lookups and must be
 * set before the methods that read it. The encoding methods and writeCodewords read the shared
 * BarcodeEncoder.flag on entry, and encode6Bit can flip it.
 */
package barcode.encode;

import app.helper.AppHelpers;
import app.barcode.BarcodeEncoder;
import barcode.Settings;
import app.codec.ArithmeticCoder;
import app.layout.data.CodewordEntry;
import app.layout.data.CodewordSource;

public class CodewordEncoder
{
   /**
    * Selects the starting costs in chooseEncoding: value 1 picks the lower set, and values 2 to 6
    * take the higher set and zero the starting cost of one scheme.
    */
   public int variant;
   public int lastMode;
   public int bufferPos;
   /**
    * Holds every codeword written so far, in order, with bufferPos as the next free slot. Its 1558
    * slots are fixed and writeCodeword does no bound check, so writing past the end throws
    * ArrayIndexOutOfBoundsException.
    */
   public int[] buffer;
   public int[] carryBytes;
   /**
    * Gives per-position entries (entryAt), keyed lookups (find) and the sequence and id entries.
    * It starts null, so it must be assigned before encodeBytes, encodeUpperCase, encodeLowerCase,
    * writeModeLatch or writeStructuredAppend run.
    */
   public CodewordSource source;

   public CodewordEncoder()
   {
      this.lastMode = 0;
      this.buffer = new int[1558];
      this.bufferPos = 0;
      this.carryBytes = null;
      this.source = null;
      // The switch is on the constant 0, so it always takes the default branch and variant ends as
      // 1.
      switch ( 0 )
      {
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
            this.variant = 0;
            if ( BarcodeEncoder.flag )
            {
               break;
            }
            return;
         default:
            break;
      }
      this.variant = 1;
   }

   /**
    * Writes no leading codeword. Each digit pair becomes one codeword and every other value one or
    * two. Where source has an entry for an input position, the codewords from
    * AppHelpers.encodeCodepoint for its value go before that position's own codewords.
    */
   public final void encodeBytes( int[] data, int start, int length )
   {
      CodewordSource source = this.source;
      boolean flag = BarcodeEncoder.flag;
      // Slot 0 later holds the codeword count. A character takes up to two codewords; the extra
      // room covers the encodeCodepoint output that entries can insert.
      int[] out = new int[2 * length + 1 + 10];
      int k = 0;
      int pos = 0;

      while ( k < length )
      {
         int index = start + k;
         CodewordEntry entry = source.entryAt( index );
         if ( entry != null )
         {
            int[] eci = AppHelpers.encodeCodepoint( entry.value );
            System.arraycopy( eci, 0, out, pos + 1, eci.length );
            pos += eci.length;
         }

         single:
         {
            // two digits in a row share one codeword
            if ( k < length - 1 && data[index] >= 48 && data[index] <= 57 )
            {
               int next = index + 1;
               if ( data[next] >= 48 && data[next] <= 57 )
               {
                  // The digits 4 then 7 give 47 and the codeword 177. k advances once here and
                  // once more at the end of the loop, so both digits are consumed.
                  int pair = ( data[index] - 48 ) * 10 + data[next] - 48;
                  out[++pos] = pair + 130;
                  ++k;
                  if ( !flag )
                  {
                     break single;
                  }
               }
            }

            int current = start + k;
            // Values below 128 are written as value + 1, values from 128 to 255 as the upper shift
            // 235 and value - 127. Other values outside the range below add no codeword.
            if ( data[current] < 128 )
            {
               // For example, 65 gives 66.
               out[++pos] = data[current] + 1;
            }

            if ( this.isHighByte( data[current] ) )
            {
               // For example, 200 gives 235 then 73.
               out[++pos] = 235;
               out[++pos] = data[current] - 127;
            }

            if ( data[current] >= 1704194 && data[current] <= 1704199 )
            {
               out[++pos] = 232;
            }
         }

         ++k;
         if ( flag )
         {
            break;
         }
      }

      // Storing the count in slot 0 lets writeCodewords write only the filled slots.
      out[0] = pos;
      this.writeCodewords( out, false );
   }

   /**
    * Maps each value to one or two base-40 digits, packs them three at a time into two codewords,
    * and writes the leading codeword 230 before them. Space is 3, digits are 4 to 13 and capitals
    * 14 to 39. Other values take a prefix of 0, 1 or 2 and a second digit. Values 128 to 255 first
    * add the pair 1, 30 and are reduced by 128. Values outside every range add nothing.
    */
   public final void encodeUpperCase( int[] data, int start, int length )
   {
      CodewordSource source = this.source;
      boolean flag = BarcodeEncoder.flag;
      int[] values = new int[length * 3 + 10];
      int k = 0;
      int count = 0;

      while ( k < length )
      {
         int ch = data[start + k];
         // For example, 193 adds 1, 30 and is then encoded as 65.
         if ( ch >= 128 && ch <= 255 )
         {
            values[count++] = 1;
            values[count++] = 30;
            ch -= 128;
         }

         int[] set;
         if ( ch == 32 )
         {
            set = new int[]{ 3 };
         }
         else if ( ch >= 48 && ch <= 57 )
         {
            set = new int[]{ ch - 44 };
         }
         else if ( ch >= 65 && ch <= 90 )
         {
            set = new int[]{ ch - 51 };
         }
         else if ( ch >= 0 && ch <= 31 )
         {
            // Control values keep their own number behind the prefix 0, for example 10 gives 0,
            // 10.
            set = new int[]{ 0, ch };
         }
         else if ( ch >= 33 && ch <= 47 )
         {
            set = new int[]{ 1, ch - 33 };
         }
         else if ( ch >= 58 && ch <= 64 )
         {
            set = new int[]{ 1, ch - 43 };
         }
         else if ( ch >= 91 && ch <= 95 )
         {
            set = new int[]{ 1, ch - 69 };
         }
         else if ( ch >= 1704194 && ch <= 1704199 )
         {
            // Every value in this range gives the same pair 1, 27.
            set = new int[]{ 1, 27 };
         }
         else if ( ch >= 96 && ch <= 127 )
         {
            set = new int[]{ 2, ch - 96 };
         }
         else
         {
            set = null;
         }

         stored:
         {
            if ( set != null )
            {
               if ( set.length == 1 )
               {
                  values[count++] = set[0];
                  if ( !flag )
                  {
                     break stored;
                  }
               }

               values[count++] = set[0];
               values[count++] = set[1];
            }
         }

         ++k;
         if ( flag )
         {
            break;
         }
      }

      // Sized count + 1, with slot 0 for the count filled in at the end.
      int[] out = new int[count + 1];
      int group = 0;
      int pos = 0;

      // three values are packed into two codewords
      while ( group < count / 3 )
      {
         int base = group * 3;
         // Any entry found at start plus the group's first index into values puts its
         // encodeCodepoint output before the group's two codewords.
         CodewordEntry entry = source.entryAt( start + base );
         if ( entry != null )
         {
            int[] eci = AppHelpers.encodeCodepoint( entry.value );
            System.arraycopy( eci, 0, out, pos + 1, eci.length );
            pos += eci.length;
         }

         // For example 'A', 'B', '1' give 14, 15, 5, so 22400 + 600 + 5 + 1 = 23006, written as 89
         // and 222.
         int packed = values[base] * 1600 + values[base + 1] * 40 + values[base + 2] + 1;
         out[++pos] = packed / 256;
         out[++pos] = packed % 256;
         ++group;
         if ( flag )
         {
            break;
         }
      }

      // One leftover value ends with 254 and then the last input value modulo 128 plus 1, so 90
      // gives 91. Two leftovers are packed like a group through ArithmeticCoder.multiplyAdd and
      // followed by 254. No leftover ends with just 254.
      int rest = count % 3;
      if ( rest == 1 )
      {
         out[++pos] = 254;
         out[++pos] = data[start + length - 1] % 128 + 1;
         if ( !flag )
         {
            out[0] = pos;
            // The leading codeword goes into the buffer first, so it comes before the packed data.
            this.writeCodeword( 230 );
            this.writeCodewords( out, false );
            return;
         }
      }

      if ( rest == 2 )
      {
         int high = values[count - 2] * 1600;
         int packed = ArithmeticCoder.multiplyAdd( values[count - 1], 40, high, 1 );
         out[++pos] = packed / 256;
         out[++pos] = packed % 256;
         out[++pos] = 254;
         if ( flag )
         {
            out[++pos] = 254;
         }
      }
      else
      {
         out[++pos] = 254;
      }

      out[0] = pos;
      this.writeCodeword( 230 );
      this.writeCodewords( out, false );
   }

   /**
    * Works like encodeUpperCase but with lower-case letters 97 to 122 as the single digits 14 to
    * 39, and writes the leading codeword 239. Capitals move behind the prefix 2 as 1 to 26, 96
    * becomes 2, 0, and 123 to 127 become 2, 27 to 31.
    */
   public final void encodeLowerCase( int[] data, int start, int length )
   {
      CodewordSource source = this.source;
      boolean flag = BarcodeEncoder.flag;
      int[] values = new int[length * 3 + 10];
      int k = 0;
      int count = 0;

      while ( k < length )
      {
         int ch = data[k + start];
         if ( ch >= 128 && ch <= 255 )
         {
            values[count++] = 1;
            values[count++] = 30;
            ch -= 128;
         }

         int[] set;
         if ( ch == 32 )
         {
            set = new int[]{ 3 };
         }
         else if ( ch >= 48 && ch <= 57 )
         {
            set = new int[]{ ch - 44 };
         }
         else if ( ch >= 97 && ch <= 122 )
         {
            set = new int[]{ ch - 83 };
         }
         else if ( ch >= 0 && ch <= 31 )
         {
            set = new int[]{ 0, ch };
         }
         else if ( ch >= 33 && ch <= 47 )
         {
            set = new int[]{ 1, ch - 33 };
         }
         else if ( ch >= 58 && ch <= 64 )
         {
            set = new int[]{ 1, ch - 43 };
         }
         else if ( ch >= 91 && ch <= 95 )
         {
            set = new int[]{ 1, ch - 69 };
         }
         else if ( ch >= 1704194 && ch <= 1704199 )
         {
            set = new int[]{ 1, 27 };
         }
         else if ( ch == 96 )
         {
            set = new int[]{ 2, 0 };
         }
         else if ( ch >= 65 && ch <= 90 )
         {
            set = new int[]{ 2, ch - 64 };
         }
         else if ( ch >= 123 && ch <= 127 )
         {
            set = new int[]{ 2, ch - 96 };
         }
         else
         {
            set = null;
         }

         stored:
         {
            if ( set != null )
            {
               if ( set.length == 1 )
               {
                  values[count++] = set[0];
                  if ( !flag )
                  {
                     break stored;
                  }
               }

               values[count++] = set[0];
               values[count++] = set[1];
            }
         }

         ++k;
         if ( flag )
         {
            break;
         }
      }

      int[] out = new int[count + 1];
      int group = 0;
      int pos = 0;

      // three values are packed into two codewords
      while ( group < count / 3 )
      {
         int base = group * 3;
         CodewordEntry entry = source.entryAt( start + base );
         if ( entry != null )
         {
            int[] eci = AppHelpers.encodeCodepoint( entry.value );
            System.arraycopy( eci, 0, out, pos + 1, eci.length );
            pos += eci.length;
         }

         // For example 'a', 'b', '1' give 14, 15, 5 and the same packed value 23006 that 'A', 'B',
         // '1' give in encodeUpperCase.
         int packed = values[base] * 1600 + values[base + 1] * 40 + values[base + 2] + 1;
         out[++pos] = packed / 256;
         out[++pos] = packed % 256;
         ++group;
         if ( flag )
         {
            break;
         }
      }

      int rest = count % 3;
      if ( rest == 1 )
      {
         out[++pos] = 254;
         out[++pos] = data[start + length - 1] % 128 + 1;
         if ( !flag )
         {
            out[0] = pos;
            this.writeCodeword( 239 );
            this.writeCodewords( out, false );
            return;
         }
      }

      if ( rest == 2 )
      {
         int high = values[count - 2] * 1600;
         int packed = ArithmeticCoder.multiplyAdd( values[count - 1], 40, high, 1 );
         out[++pos] = packed / 256;
         out[++pos] = packed % 256;
         out[++pos] = 254;
         if ( flag )
         {
            out[++pos] = 254;
         }
      }
      else
      {
         out[++pos] = 254;
      }

      out[0] = pos;
      this.writeCodeword( 239 );
      this.writeCodewords( out, false );
   }

   /**
    * Writes at most one codeword. The first of three keys found in source with state 0 decides
    * between 234, 236 and 237, checked in that order. With no match nothing is written.
    */
   public final void writeModeLatch()
   {
      CodewordEntry entry;
      if ( ( entry = this.source.find( 2760704 ) ) != null && entry.state == 0 )
      {
         this.writeCodeword( 234 );
      }
      else if ( ( entry = this.source.find( 2760705 ) ) != null && entry.state == 0 )
      {
         this.writeCodeword( 236 );
      }
      else if ( ( entry = this.source.find( 2760706 ) ) != null && entry.state == 0 )
      {
         this.writeCodeword( 237 );
      }
   }

   /**
    * Uses only a single-digit set: 13 is 0, 42 is 1, 62 is 2, space is 3, digits are 4 to 13 and
    * capitals 14 to 39, and any other value also becomes 0. The digits are packed three per two
    * codewords as in encodeUpperCase, behind the leading codeword 238.
    */
   public final void encodeAlphanumeric( int[] data, int start, int length )
   {
      boolean flag = BarcodeEncoder.flag;
      int[] values = new int[length * 3];
      int k = 0;
      int count = 0;

      while ( k < length )
      {
         int ch = data[start + k];
         values[count++] = ch == 13 ? 0 : ( ch == 42 ? 1 : ( ch == 62 ? 2 : ( ch == 32 ? 3 : ( ch >= 48 && ch <= 57 ? ch - 44 : ( ch >= 65 && ch <= 90 ? ch - 51 : 0 ) ) ) ) );
         ++k;
         if ( flag )
         {
            break;
         }
      }

      int[] out = new int[count + 1];
      int group = 0;
      int pos = 0;

      // three values are packed into two codewords
      while ( group < count / 3 )
      {
         int base = group * 3;
         // For example "A1*" gives 14, 5, 1, so 22400 + 200 + 1 + 1 = 22602, written as 88 and 74.
         int packed = values[base] * 1600 + values[base + 1] * 40 + values[base + 2] + 1;
         out[++pos] = packed / 256;
         out[++pos] = packed % 256;
         ++group;
         if ( flag )
         {
            break;
         }
      }

      int rest = count % 3;
      if ( rest == 1 )
      {
         out[++pos] = 254;
         out[++pos] = data[start + length - 1] % 128 + 1;
         if ( !flag )
         {
            out[0] = pos;
            this.writeCodeword( 238 );
            this.writeCodewords( out, false );
            return;
         }
      }

      if ( rest == 2 )
      {
         int high = values[count - 2] * 1600;
         int packed = ArithmeticCoder.multiplyAdd( values[count - 1], 40, high, 1 );
         out[++pos] = packed / 256;
         out[++pos] = packed % 256;
         out[++pos] = 254;
         if ( flag )
         {
            out[++pos] = 254;
         }
      }
      else
      {
         out[++pos] = 254;
      }

      out[0] = pos;
      this.writeCodeword( 238 );
      this.writeCodewords( out, false );
   }

   /**
    * Writes nothing without a sequence entry. Otherwise it writes 233, one codeword built from the
    * entry's value, and then the id value split into two base-254 digits, each plus 1.
    */
   public final void writeStructuredAppend()
   {
      CodewordEntry sequence;
      if ( ( sequence = this.source.getSequenceEntry() ) != null )
      {
         int n = sequence.value;
         int high = ( ( n >> 16 & 0xffff ) % 16 ) << 4;
         // Only the low 4 bits of the high 16 bits survive, shifted into the top nibble, and the
         // low 16 bits give 16 - (low - 1) % 16. For example, a value with high half 3 and low
         // half 2 gives 48 + 15 = 63.
         int m = 16 - ( ( n & 0xffff ) - 1 ) % 16 + high;
         this.writeCodeword( 233 );
         this.writeCodeword( m );
         CodewordEntry idEntry;
         // A missing id entry counts as 0 and writes 1, 1. An id of 300 writes 2 and 47.
         n = ( idEntry = this.source.getIdEntry() ) != null ? idEntry.value : 0;
         this.writeCodeword( n / 254 + 1 );
         this.writeCodeword( n % 254 + 1 );
      }
   }

   /**
    * Reduces each value to 6 bits: 64 to 94 by subtracting 64, 32 to 63 unchanged and anything
    * else to 0. It appends the end marker 31, pads with zeros, and packs four values into three
    * codewords behind the leading codeword 240.
    */
   public final void encode6Bit( int[] data, int start, int length )
   {
      boolean flag = BarcodeEncoder.flag;
      int[] values = new int[length * 4];
      int k = 0;
      int count = 0;

      while ( k < length )
      {
         int ch = data[start + k];
         if ( ch >= 64 && ch <= 94 )
         {
            ch -= 64;
         }
         else if ( ch < 32 || ch > 63 )
         {
            ch = 0;
         }

         values[count++] = ch;
         ++k;
         if ( flag )
         {
            break;
         }
      }

      int filled = count + 1;
      values[count] = 31;
      // This pads to a multiple of 4. When length + 1 is already a multiple of 4, no padding is
      // added. For example, length 3 gives one group.
      int padding = ( 4 - ( length + 1 ) % 4 ) % 4;
      int p = 0;

      while ( p < padding )
      {
         values[filled] = 0;
         ++p;
         ++filled;
         if ( flag )
         {
            break;
         }
      }

      int[] out = new int[filled + 1];
      int group = 0;
      int pos = 0;

      // four 6-bit values are packed into three codewords
      while ( group < filled / 4 )
      {
         int base = group * 4;
         // For example "ABC" gives 1, 2, 3, 31, so 262144 + 8192 + 192 + 31 = 270559, written as
         // 4, 32 and 223.
         int packed = ( values[base] << 18 ) + ( values[base + 1] << 12 ) + ( values[base + 2] << 6 ) + values[base + 3];
         out[++pos] = packed >> 16 & 0xff;
         out[++pos] = packed >> 8 & 0xff;
         out[++pos] = packed & 0xff;
         ++group;
         if ( flag )
         {
            break;
         }
      }

      out[0] = pos;
      // A non-zero Settings.level flips the shared BarcodeEncoder.flag, which changes how the
      // loops run in every later call that reads it.
      if ( Settings.level != 0 )
      {
         BarcodeEncoder.flag = !flag;
      }

      this.writeCodeword( 240 );
      this.writeCodewords( out, false );
   }

   /**
    * Writes the leading codeword 231, then a length header, then every input value, each passed
    * through AppHelpers.computeCheckDigit together with a position number. Lengths below 250 take
    * one header codeword, lengths from 250 to 1555 take two, and longer runs take none.
    */
   public final void encodeByteMode( int[] data, int start, int length )
   {
      boolean flag = BarcodeEncoder.flag;
      int headerEnd = 3;
      int[] out = new int[length * 2 + 3];
      int pos;

      header:
      {
         if ( length < 250 )
         {
            out[1] = AppHelpers.computeCheckDigit( length, start + 2 );
            pos = 1;
            if ( !flag )
            {
               break header;
            }
         }
         else
         {
            pos = 0;
         }

         if ( length < 1556 )
         {
            // For example, length 300 gives 250 and 50 before the position step.
            out[++pos] = AppHelpers.computeCheckDigit( length / 250 + 249, start + 2 );
            int next = pos + 1;
            out[next] = AppHelpers.computeCheckDigit( length % 250, start + 3 );
            pos = next;
         }
      }

      // Data positions start after the header, so the position argument is start + 3 + k with a
      // short header and start + 4 + k otherwise.
      if ( length < 250 )
      {
         headerEnd = 2;
      }

      int k = 0;
      while ( k < length )
      {
         out[++pos] = AppHelpers.computeCheckDigit( data[start + k], start + headerEnd + k + 1 );
         ++k;
         if ( flag )
         {
            break;
         }
      }

      out[0] = pos;
      this.writeCodeword( 231 );
      this.writeCodewords( out, false );
   }

   /**
    * With whole set, writes every element of the array, slot 0 included. Otherwise slot 0 is
    * treated as the count, the way the encoded arrays here store it.
    */
   public final void writeCodewords( int[] codewords, boolean whole )
   {
      boolean flag = BarcodeEncoder.flag;
      if ( whole )
      {
         int k = 0;
         while ( k < codewords.length )
         {
            this.writeCodeword( codewords[k] );
            ++k;
            if ( flag )
            {
               break;
            }
         }

         if ( !flag )
         {
            return;
         }
      }

      // codewords[0] holds the number of codewords that follow
      int k = 1;
      while ( k <= codewords[0] )
      {
         this.writeCodeword( codewords[k] );
         ++k;
         if ( flag )
         {
            break;
         }
      }
   }

   public final boolean isDigit( int v )
   {
      return v >= 48 && v <= 57;
   }

   public final boolean isHighByte( int v )
   {
      return v >= 128 && v <= 255;
   }

   /**
    * Matches the values encodeUpperCase turns into a single digit; chooseEncoding uses it for
    * costUpperDigit.
    */
   public final boolean isUpperOrDigit( int v )
   {
      return (v >= 48 && v <= 57) || (v >= 65 && v <= 90) || v == 32;
   }

   /**
    * Matches the single-digit set of encodeLowerCase; chooseEncoding uses it for costText.
    */
   public final boolean isLowerOrDigit( int v )
   {
      return (v >= 48 && v <= 57) || (v >= 97 && v <= 122) || v == 32;
   }

   /**
    * Matches the values encodeAlphanumeric maps to distinct digits; chooseEncoding uses it for
    * costLowerDigit.
    */
   public final boolean isTextSafe( int v )
   {
      return (v >= 48 && v <= 57) || (v >= 65 && v <= 90) || v == 32 || v == 13 || v == 42 || v == 62;
   }

   /**
    * Appends one codeword at bufferPos and advances it, with no bound check against the 1558-slot
    * buffer.
    */
   public final void writeCodeword( int codeword )
   {
      this.buffer[this.bufferPos++] = codeword;
   }

   /**
    * Scans data from start toward end, keeping a running cost per scheme, and returns 1
    * (costBase), 2 (costUpperDigit), 3 (costText), 4 (costLowerDigit), 5 (costMixed) or 6
    * (costPunct). After four or more values it returns early once one cost plus a margin of 1
    * beats all the others, checking 1, 6, 5, 3, 4 and 2 in that order. If the scan ends first, the
    * costs are truncated to int and compared without the margin, with 2 as the fallback.
    */
   public final int chooseEncoding( int[] data, int start, int end )
   {
      boolean flag = BarcodeEncoder.flag;
      float costUpperDigit;
      float costText;
      float costLowerDigit;
      float costBase;
      float costMixed;
      float costPunct;

      if ( this.variant == 1 )
      {
         costBase = 0.0f;
         costUpperDigit = 1.0f;
         costText = 1.0f;
         costLowerDigit = 1.0f;
         costMixed = 1.0f;
         costPunct = 1.25f;
      }
      else
      {
         costBase = 1.0f;
         costUpperDigit = 2.0f;
         costText = 2.0f;
         costLowerDigit = 2.0f;
         costMixed = 2.0f;
         costPunct = 2.25f;
      }

      // Zeroes the starting cost of the scheme the variant names, so that scheme starts ahead of
      // the others.
      switch ( this.variant )
      {
         case 2:
            costUpperDigit = 0.0f;
            if ( !flag )
            {
               break;
            }
         case 3:
            costText = 0.0f;
            if ( !flag )
            {
               break;
            }
         case 4:
            costLowerDigit = 0.0f;
            if ( !flag )
            {
               break;
            }
         case 5:
            costMixed = 0.0f;
            if ( flag )
            {
               costPunct = 0.0f;
            }
            break;
         case 6:
            costPunct = 0.0f;
            break;
      }

      int k = start;
      while ( k < end )
      {
         base:
         {
            if ( this.isDigit( data[k] ) )
            {
               // Each digit costs 0.5, so two digits cost one unit, and the ceil on the next
               // non-digit rounds a lone half up. High bytes cost 2 and everything else costs 1.
               costBase += 0.5f;
               if ( !flag )
               {
                  break base;
               }
            }

            if ( this.isHighByte( data[k] ) )
            {
               costBase = (float)Math.ceil( costBase ) + 2.0f;
               if ( flag )
               {
                  costBase = (float)Math.ceil( costBase ) + 1.0f;
               }
            }
            else
            {
               costBase = (float)Math.ceil( costBase ) + 1.0f;
            }
         }

         upperDigit:
         {
            if ( this.isUpperOrDigit( data[k] ) )
            {
               // Values this scheme encodes as one digit cost 2/3, since three digits fill two
               // codewords. Other values cost 4/3 and high bytes 8/3, which is two and four
               // digits' worth.
               costUpperDigit += 0.6666667f;
               if ( !flag )
               {
                  break upperDigit;
               }
            }

            if ( this.isHighByte( data[k] ) )
            {
               costUpperDigit += 2.6666667f;
               if ( flag )
               {
                  costUpperDigit += 1.3333334f;
               }
            }
            else
            {
               costUpperDigit += 1.3333334f;
            }
         }

         text:
         {
            if ( this.isLowerOrDigit( data[k] ) )
            {
               costText += 0.6666667f;
               if ( !flag )
               {
                  break text;
               }
            }

            if ( this.isHighByte( data[k] ) )
            {
               costText += 2.6666667f;
               if ( flag )
               {
                  costText += 1.3333334f;
               }
            }
            else
            {
               costText += 1.3333334f;
            }
         }

         lowerDigit:
         {
            // The alphanumeric set costs 2/3 per value, other values cost 10/3 and high bytes
            // 13/3.
            if ( this.isTextSafe( data[k] ) )
            {
               costLowerDigit += 0.6666667f;
               if ( !flag )
               {
                  break lowerDigit;
               }
            }

            if ( this.isHighByte( data[k] ) )
            {
               costLowerDigit += 4.3333335f;
               if ( flag )
               {
                  costLowerDigit += 3.3333333f;
               }
            }
            else
            {
               costLowerDigit += 3.3333333f;
            }
         }

         mixed:
         {
            // Values 32 to 94 cost 0.75, a quarter of the three codewords encode6Bit uses for four
            // values. Other values cost 3.25 and high bytes 4.25.
            if ( data[k] >= 32 && data[k] <= 94 )
            {
               costMixed += 0.75f;
               if ( !flag )
               {
                  break mixed;
               }
            }

            if ( this.isHighByte( data[k] ) )
            {
               costMixed += 4.25f;
               if ( flag )
               {
                  costMixed += 3.25f;
               }
            }
            else
            {
               costMixed += 3.25f;
            }
         }

         // Values 232, 233 and 234 cost 4 in this scheme, and every other value costs 1.
         if ( data[k] == 232 || data[k] == 233 || data[k] == 234 )
         {
            costPunct += 4.0f;
            if ( flag )
            {
               costPunct += 1.0f;
            }
         }
         else
         {
            costPunct += 1.0f;
         }

         // For example "1234" with variant 1 brings costBase to 2.0, the three two-thirds schemes
         // to about 3.67, costMixed to 4.0 and costPunct to 5.25. Since 2 + 1 is no greater than
         // any of these, 1 is returned at the fourth value.
         if ( k + 1 - start >= 4 )
         {
            // Only the base check accepts ties with every other cost. The punct check allows a tie
            // with costBase alone, and the upperDigit check a tie with costLowerDigit alone.
            if ( costBase + 1.0f <= costUpperDigit
                  && costBase + 1.0f <= costText
                  && costBase + 1.0f <= costLowerDigit
                  && costBase + 1.0f <= costMixed
                  && costBase + 1.0f <= costPunct )
            {
               return 1;
            }

            if ( costPunct + 1.0f <= costBase
                  && costPunct + 1.0f < costUpperDigit
                  && costPunct + 1.0f < costText
                  && costPunct + 1.0f < costLowerDigit
                  && costPunct + 1.0f < costMixed )
            {
               return 6;
            }

            if ( costMixed + 1.0f < costBase
                  && costMixed + 1.0f < costUpperDigit
                  && costMixed + 1.0f < costText
                  && costMixed + 1.0f < costLowerDigit
                  && costMixed + 1.0f < costPunct )
            {
               return 5;
            }

            if ( costText + 1.0f < costBase
                  && costText + 1.0f < costUpperDigit
                  && costText + 1.0f < costLowerDigit
                  && costText + 1.0f < costMixed
                  && costText + 1.0f < costPunct )
            {
               return 3;
            }

            if ( costLowerDigit + 1.0f < costBase
                  && costLowerDigit + 1.0f < costUpperDigit
                  && costLowerDigit + 1.0f < costText
                  && costLowerDigit + 1.0f < costMixed
                  && costLowerDigit + 1.0f < costPunct )
            {
               return 4;
            }

            if ( costUpperDigit + 1.0f < costBase
                  && costUpperDigit + 1.0f < costText
                  && costUpperDigit + 1.0f < costMixed
                  && costUpperDigit + 1.0f < costPunct
                  && costUpperDigit + 1.0f <= costLowerDigit )
            {
               return 2;
            }
         }

         k++;
         if ( flag )
         {
            break;
         }
      }

      // Truncation to int drops fractions, so 3.67 becomes 3 and schemes with partial codewords
      // are compared by whole units.
      int[] costs = new int[] { (int)costBase, (int)costUpperDigit,
                                (int)costText, (int)costLowerDigit,
                                (int)costMixed, (int)costPunct };
      int baseCost = costs[0];
      return baseCost <= costs[1] && baseCost <= costs[2] && baseCost <= costs[3] && baseCost <= costs[4] && baseCost <= costs[5]
            ? 1
            : (
               costs[5] < baseCost && costs[5] < costs[1] && costs[5] < costs[2] && costs[5] < costs[3] && costs[5] < costs[4]
                  ? 6
                  : (
                     costs[4] < baseCost && costs[4] < costs[1] && costs[4] < costs[2] && costs[4] < costs[3] && costs[4] < costs[5]
                        ? 5
                        : (
                        costs[2] < baseCost && costs[2] < costs[1] && costs[2] < costs[3] && costs[2] < costs[4] && costs[2] < costs[5]
                              ? 3
                              : (costs[3] < baseCost && costs[3] < costs[1] && costs[3] < costs[2] && costs[3] < costs[4] && costs[3] < costs[5] ? 4 : 2)
                        )
                  )
            );
   }
}
