/*
 * Turns a SymbolList into a list of single bits and counts how many 12-bit blocks they fill; an
 * empty source yields no bits. The constructor checks the kinds and values of the first few
 * symbols to pick one of the MODE_ layouts, writes a leading bit from prefixFlag, then a header
 * bit string, the digits of the first symbol through encodeDigitTriples, and fields specific to
 * the layout. Free text goes through encodeBody, a three-state packer that mixes 7-bit digit
 * pairs, a compact alphanumeric table and the wider encodeSymbol table, then pads to a 12-bit
 * boundary. setFlagBit then rewrites header bits based on that padded length. Every writer appends
 * to the shared bits list, so the order of calls fixes the bit layout.
 */
package app.barcode.encoder;

import java.util.ArrayList;
import app.layout.symbols.model.Symbol;
import app.layout.symbols.model.SymbolList;
import app.codec.ArithmeticCoder;

/**
 * All encoding for the given source happens in the constructor; afterwards bits, blockCount and
 * mode hold the result.
 */
public class BitEncoder {
   /**
    * Layout selectors stored in mode; the constructor picks one, and the matching block in its
    * labelled modes section writes that layout. The value 0 is used only for an empty source.
    */
   public static int MODE_NUMERIC = 1;
   public static int MODE_ALPHA = 2;
   public static int MODE_TRACK_CODE = 3;
   public static int MODE_TRACK_CODE_EXT = 4;
   public static int MODE_LETTERS = 5;
   public static int MODE_LETTERS_EXT = 6;
   public static int MODE_ROUTE_A = 7;
   public static int MODE_ROUTE_B = 8;
   public static int MODE_ROUTE_C = 9;
   public static int MODE_ROUTE_D = 10;
   public static int MODE_ROUTE_E = 11;
   public static int MODE_ROUTE_F = 12;
   public static int MODE_ROUTE_G = 13;
   public static int MODE_ROUTE_H = 14;
   /**
    * States of the encodeBody packer: NUMERIC packs digit pairs into 7 bits, ALPHA writes 5- or
    * 6-bit codes for digits, capitals and * , - . /, and SHIFT writes 5- to 8-bit codes through
    * encodeSymbol.
    */
   public static int STATE_NUMERIC = 1;
   public static int STATE_ALPHA = 2;
   public static int STATE_SHIFT = 3;

   /**
    * One Byte of value 0 or 1 per bit, most significant bit first within each field; every append
    * method and setFlagBit work on this list.
    */
   public ArrayList bits;

   /**
    * Number of 12-bit blocks the bits fill, rounded up; it stays 0 when the source is empty.
    */
   public int blockCount;

   public int mode;

   /**
    * Input symbols. In every layout except ALPHA, symbol 0 needs a value of at least 13
    * characters, because encodeDigitTriples reads positions 1 to 12.
    */
   public SymbolList source;

   /**
    * Entries are unmasked once when the class loads. The constructor compares Symbol.kind against
    * them by index, and some serve as header bit strings for appendBitString, so the index order
    * must not change.
    */
   public static final String[] strings = new String[] {
      decode(
         "1AB_"
      ),
      decode(
         "2BB]"
      ),
      decode(
         "1AC^\u001b"
      ),
      decode(
         "2I@_"
      ),
      decode(
         "2I@^"
      ),
      decode(
         "1A"
      ),
      decode(
         "2I@]"
      ),
      decode(
         "2I@\\"
      ),
      decode(
         "2ABW"
      ),
      decode(
         "2ABZ"
      ),
      decode(
         "2AB_"
      ),
      decode(
         "2ABY"
      ),
      decode(
         "2BB\\"
      ),
      decode(
         "2BB_"
      ),
      decode(
         "2BBX"
      ),
      decode(
         "0E"
      ),
      decode(
         "2BB^"
      ),
      decode(
         "2ABX"
      ),
      decode(
         "0G"
      ),
      decode(
         "2BBW"
      ),
      decode(
         "2AB]"
      ),
      decode(
         "2AB^"
      ),
      decode(
         "2AB\\"
      ),
      decode(
         "2BB["
      ),
      decode(
         "2BBV"
      ),
      decode(
         "2AB["
      ),
      decode(
         "2BBY"
      ),
      decode(
         "2ABV"
      ),
      decode(
         "0A"
      ),
      decode(
         "2BBZ"
      ),
      decode(
         "0C"
      ),
      decode(
         "1AC^\u001a"
      ),
      decode(
         "1@"
      ),
      decode(
         "1AC_\u001b1A"
      ),
      decode(
         "1AC_\u001a1A"
      ),
      decode(
         "1AC_\u001a1@"
      ),
      decode(
         "1AC_\u001b1@"
      ),
      decode(
         "1AC_\u001b0A"
      ),
      decode(
         "1AC_\u001b0@"
      ),
      decode(
         "1AC_\u001a0A"
      ),
      decode(
         "1AC_\u001a0@"
      ),
      decode(
         "1AB^"
      )
   };

   // Strings are stored XOR-masked and unmasked before use.
   private static String decode(String text) {
      char[] chars = text.toCharArray();
      for (int i = 0; i < chars.length; i++) {
         // The mask cycles with period five: positions 0, 5, 10 and so on use 1, positions 1, 6
         // and so on use 112, and the next three positions use 114, 110 and 43.
         int step = i % 5;
         chars[i] = (char) (chars[i] ^ (step == 0 ? 1 : step == 1 ? 112 : step == 2 ? 114 : step == 3 ? 110 : 43));
      }
      // The unmasked characters go to ArithmeticCoder.unpack, and its result is the stored entry.
      return ArithmeticCoder.unpack(chars);
   }

   /**
    * Detection runs in a fixed order and the first match wins. The order is: empty source, a first
    * kind other than strings[5] giving ALPHA, then TRACK_CODE, TRACK_CODE_EXT, the route layouts,
    * LETTERS, and NUMERIC as the fallback. Every non-empty source ends with a nonzero mode, so it
    * always gets bits.
    */
   public BitEncoder(SymbolList source, boolean prefixFlag) {
      this.source = source;
      int detected;
      // An empty source keeps mode 0 and skips all encoding below.
      if (source.size() == 0) {
         detected = 0;
      } else if (this.source.get(0).kind.equals(strings[5])) {
         boolean trackCode;
         if (this.source.size() == 2) {
            Symbol first = this.source.get(0);
            if (first.kind.equals(strings[5]) && first.value.charAt(0) == '9') {
               Symbol second = this.source.get(1);
               if (second.kind.equals(strings[20])) {
                  try {
                     // 32767 is the largest number a 15-bit field holds, and the layout writes
                     // this value in 15 bits. A value that does not parse rejects the layout
                     // instead of throwing.
                     trackCode = Integer.parseInt(second.value) <= 32767;
                  } catch (Exception ex) {
                     trackCode = false;
                  }
               } else {
                  trackCode = false;
               }
            } else {
               trackCode = false;
            }
         } else {
            trackCode = false;
         }

         if (trackCode) {
            detected = MODE_TRACK_CODE;
         } else {
            // DigitEncoder.guard is read once and steers the labelled breaks below; with it false,
            // the first test that passes decides trackCodeExt.
            boolean guard = DigitEncoder.guard;
            boolean trackCodeExt;
            checkExt: {
               notExt: {
                  if (this.source.size() == 2) {
                     Symbol first = this.source.get(0);
                     if (first.kind.equals(strings[5]) && first.value.charAt(0) == '9') {
                        Symbol second = this.source.get(1);
                        try {
                           if (second.kind.equals(strings[12])) {
                              // A strings[12] value above 9999 leaves through notExt and rejects
                              // the extended layout.
                              if (Integer.parseInt(second.value) > 9999) {
                                 break notExt;
                              }
                              if (!guard) {
                                 trackCodeExt = true;
                                 break checkExt;
                              }
                           }
                           // A strings[1] value may go up to 22767 because encoding adds 10000,
                           // and 22767 + 10000 = 32767 still fits in 15 bits. A parse failure
                           // lands in the empty catch and leaves the result false.
                           if (second.kind.equals(strings[1]) && Integer.parseInt(second.value) <= 22767 && !guard) {
                              trackCodeExt = true;
                              break checkExt;
                           }
                        } catch (Exception ex) {
                        }
                     }
                  }
               }
               trackCodeExt = false;
            }

            if (trackCodeExt) {
               detected = MODE_TRACK_CODE_EXT;
            } else {
               routeCheck: {
                  // Route layouts take two or three symbols. The second kind chooses the first
                  // group (A, C, E, G) or the second group (B, D, F, H), and an optional third
                  // kind chooses the variant within the group.
                  if (this.source.size() >= 2 && this.source.size() <= 3) {
                     Symbol first = this.source.get(0);
                     if (first.kind.equals(strings[5]) && first.value.charAt(0) == '9') {
                        Symbol second = this.source.get(1);
                        if (second.kind.equals(strings[21])
                           || second.kind.equals(strings[10])
                           || second.kind.equals(strings[22])
                           || second.kind.equals(strings[20])
                           || second.kind.equals(strings[9])
                           || second.kind.equals(strings[25])
                           || second.kind.equals(strings[17])
                           || second.kind.equals(strings[11])
                           || second.kind.equals(strings[27])
                           || second.kind.equals(strings[8])) {
                           // Two symbols, or a third symbol of kind strings[28], give the base
                           // variant.
                           if (this.source.size() != 3) {
                              detected = MODE_ROUTE_A;
                              break routeCheck;
                           }
                           Symbol third = this.source.get(2);
                           if (third.kind.equals(strings[28])) {
                              detected = MODE_ROUTE_A;
                              break routeCheck;
                           }
                           if (third.kind.equals(strings[30])) {
                              detected = MODE_ROUTE_C;
                              break routeCheck;
                           }
                           if (third.kind.equals(strings[15])) {
                              detected = MODE_ROUTE_E;
                              break routeCheck;
                           }
                           if (third.kind.equals(strings[18])) {
                              detected = MODE_ROUTE_G;
                              break routeCheck;
                           }
                           // A third symbol of any other kind yields 0 here, which sends detection
                           // on to the LETTERS and NUMERIC checks.
                           if (!DigitEncoder.guard) {
                              detected = 0;
                              break routeCheck;
                           }
                        }
                        if (second.kind.equals(strings[16])
                           || second.kind.equals(strings[13])
                           || second.kind.equals(strings[12])
                           || second.kind.equals(strings[1])
                           || second.kind.equals(strings[29])
                           || second.kind.equals(strings[23])
                           || second.kind.equals(strings[14])
                           || second.kind.equals(strings[26])
                           || second.kind.equals(strings[24])
                           || second.kind.equals(strings[19])) {
                           Symbol third;
                           // The assignment inside the condition runs only when there are three
                           // symbols. A missing third symbol, or one of kind strings[28], selects
                           // ROUTE_B.
                           if (this.source.size() == 3 && !(third = this.source.get(2)).kind.equals(strings[28])) {
                              if (third.kind.equals(strings[30])) {
                                 detected = MODE_ROUTE_D;
                              } else if (third.kind.equals(strings[15])) {
                                 detected = MODE_ROUTE_F;
                              } else if (third.kind.equals(strings[18])) {
                                 detected = MODE_ROUTE_H;
                              } else {
                                 detected = 0;
                              }
                           } else {
                              detected = MODE_ROUTE_B;
                           }
                        } else {
                           detected = 0;
                        }
                     } else {
                        detected = 0;
                     }
                  } else {
                     detected = 0;
                  }
               }

               // A 0 from the route checks is not final. It leads to LETTERS when the second kind
               // is one of the four listed kinds, and otherwise on to NUMERIC.
               if (detected == 0) {
                  boolean letters;
                  // Unlike the route checks, any count from two symbols up is accepted, because
                  // further characters come from the list at index 2.
                  if (this.source.size() >= 2) {
                     Symbol first = this.source.get(0);
                     if (first.kind.equals(strings[5]) && first.value.charAt(0) == '9') {
                        Symbol second = this.source.get(1);
                        letters = second.kind.equals(strings[4])
                           || second.kind.equals(strings[3])
                           || second.kind.equals(strings[7])
                           || second.kind.equals(strings[6]);
                     } else {
                        letters = false;
                     }
                  } else {
                     letters = false;
                  }

                  if (letters) {
                     detected = MODE_LETTERS;
                  } else {
                     boolean lettersExt;
                     if (this.source.size() >= 2) {
                        Symbol first = this.source.get(0);
                        if (first.kind.equals(strings[5]) && first.value.charAt(0) == '9') {
                           Symbol second = this.source.get(1);
                           lettersExt = second.kind.equals(strings[4])
                              || second.kind.equals(strings[3])
                              || second.kind.equals(strings[7])
                              || second.kind.equals(strings[6]);
                        } else {
                           lettersExt = false;
                        }
                     } else {
                        lettersExt = false;
                     }

                     if (lettersExt) {
                        detected = MODE_LETTERS_EXT;
                     } else {
                        // NUMERIC is the fallback for a first symbol of kind strings[5] that
                        // matched nothing earlier, including a first value that does not start
                        // with '9'.
                        detected = MODE_NUMERIC;
                     }
                  }
               }
            }
         }
      } else {
         // The whole source is then taken as free text from source.getList(0).
         detected = MODE_ALPHA;
      }

      this.mode = detected;
      this.bits = new ArrayList();
      this.blockCount = 0;
      boolean guard = DigitEncoder.guard;
      if (this.mode != 0) {
         // Every non-empty encoding starts with the prefixFlag bit at index 0; setFlagBit indexes
         // count from this bit.
         this.bits.add(new Byte(prefixFlag ? (byte)1 : (byte)0));
         // Each block below writes one layout. With DigitEncoder.guard false, the break after the
         // matching block keeps later blocks from running.
         modes: {
            if (this.mode == MODE_NUMERIC) {
               // Bits 1 to 3 become 1, 0, 0; setFlagBit(2) can later turn index 2, the first of
               // the two zeros, into 1.
               this.appendBitString("1");
               this.appendBits(0, 2);
               String digits = this.source.get(0).value;
               // The first digit gets its own 4-bit field, so '7' becomes 0111. encodeDigitTriples
               // then covers characters 1 to 12, and together they carry 13 digits.
               this.appendBits(digits.charAt(0) - 48, 4);
               this.encodeDigitTriples(digits);
               // If getList(1) gives no body list, no flag is set. A source of a single symbol
               // sets the flag without any body encoding.
               if (this.source.size() > 1) {
                  ArrayList body = this.source.getList(1);
                  if (body != null) {
                     this.encodeBody(body);
                     // The flag is set after encodeBody so that setFlagBit sees the padded length,
                     // a whole number of 12-bit blocks.
                     this.setFlagBit(2);
                  }
               } else {
                  this.setFlagBit(2);
               }
               if (!guard) {
                  break modes;
               }
            }

            if (this.mode == MODE_ALPHA) {
               this.appendBitString(strings[32]);
               this.appendBits(0, 2);
               if (this.source.size() > 0) {
                  ArrayList body = this.source.getList(0);
                  if (body != null) {
                     this.encodeBody(body);
                     this.setFlagBit(3);
                  }
               } else {
                  this.setFlagBit(3);
               }
               if (!guard) {
                  break modes;
               }
            }

            if (this.mode == MODE_TRACK_CODE) {
               // The header is followed by 40 bits of digit triples and the second value as a
               // 15-bit number; detection already checked that this value parses and is at most
               // 32767.
               this.appendBitString(strings[41]);
               this.encodeDigitTriples(this.source.get(0).value);
               Symbol second = this.source.get(1);
               int number = 0;
               try {
                  number = Integer.parseInt(second.value);
               } catch (Exception ex) {
               }
               // A value of 1234 is written as 000010011010010.
               this.appendBits(number, 15);
               if (!guard) {
                  break modes;
               }
            }

            if (this.mode == MODE_TRACK_CODE_EXT) {
               this.appendBitString(strings[0]);
               this.encodeDigitTriples(this.source.get(0).value);
               Symbol second = this.source.get(1);
               int number = 0;
               try {
                  number = Integer.parseInt(second.value);
                  // Values of kind strings[1] move up by 10000 so both kinds share one 15-bit
                  // field. strings[12] values use 0 to 9999 and strings[1] values 10000 to 32767,
                  // so 500 becomes 10500.
                  if (second.kind.equals(strings[1])) {
                     number += 10000;
                  }
               } catch (Exception ex) {
               }
               this.appendBits(number, 15);
               if (!guard) {
                  break modes;
               }
            }

            if (this.mode == MODE_LETTERS) {
               boolean innerGuard = DigitEncoder.guard;
               this.appendBitString(strings[2]);
               this.appendBits(0, 2);
               this.encodeDigitTriples(this.source.get(0).value);
               Symbol second = this.source.get(1);
               // Two bits come from the fourth character of the second kind, read as a digit and
               // taken modulo 4; a '6' there gives 6 % 4 = 2, written 10.
               this.appendBits((second.kind.charAt(3) - 48) % 4, 2);
               // Characters of the second value become Integer code points, so they can be joined
               // with the list from getList(2) and passed to encodeBody as one stream.
               ArrayList chars = new ArrayList();
               String text = second.value;
               int pos = 0;
               while (pos < text.length()) {
                  chars.add(new Integer(text.charAt(pos)));
                  pos++;
                  if (innerGuard) {
                     break;
                  }
               }

               if (this.source.size() > 2) {
                  ArrayList extra = this.source.getList(2);
                  if (extra != null) {
                     int extraIndex = 0;
                     do {
                        if (extraIndex >= extra.size()) {
                           break;
                        }
                        // Elements of the extra list are cast to Integer, so that list must hold
                        // Integers only.
                        chars.add((Integer)extra.get(extraIndex));
                        extraIndex++;
                     } while (!innerGuard);
                  }
               }

               this.encodeBody(chars);
               // Both letter layouts use flag index 6.
               this.setFlagBit(6);
               if (!guard) {
                  break modes;
               }
            }

            if (this.mode == MODE_LETTERS_EXT) {
               boolean innerGuard = DigitEncoder.guard;
               this.appendBitString(strings[31]);
               this.appendBits(0, 2);
               this.encodeDigitTriples(this.source.get(0).value);
               Symbol second = this.source.get(1);
               this.appendBits((second.kind.charAt(3) - 48) % 4, 2);
               String text = second.value;
               // The first three characters of the second value form a number from 0 to 999 sent
               // in 10 bits, so "042" gives 0*100 + 4*10 + 2 = 42. The characters after them go to
               // encodeBody.
               int hundreds = (text.charAt(0) - 48) * 100;
               this.appendBits((text.charAt(1) - 48) * 10 + hundreds + text.charAt(2) - 48, 10);
               ArrayList chars = new ArrayList();
               int pos = 3;
               while (pos < text.length()) {
                  chars.add(new Integer(text.charAt(pos)));
                  pos++;
                  if (innerGuard) {
                     break;
                  }
               }

               if (this.source.size() > 2) {
                  ArrayList extra = this.source.getList(2);
                  if (extra != null) {
                     int extraIndex = 0;
                     do {
                        if (extraIndex >= extra.size()) {
                           break;
                        }
                        chars.add((Integer)extra.get(extraIndex));
                        extraIndex++;
                     } while (!innerGuard);
                  }
               }

               this.encodeBody(chars);
               this.setFlagBit(6);
               if (!guard) {
                  break modes;
               }
            }

            if (this.mode == MODE_ROUTE_A) {
               // The route layouts differ only in the header bit string passed to encodeTagged;
               // every field after it is built the same way.
               this.encodeTagged(strings[36]);
               if (!guard) {
                  break modes;
               }
            }

            if (this.mode == MODE_ROUTE_B) {
               this.encodeTagged(strings[33]);
               if (!guard) {
                  break modes;
               }
            }

            if (this.mode == MODE_ROUTE_C) {
               this.encodeTagged(strings[38]);
               if (!guard) {
                  break modes;
               }
            }

            if (this.mode == MODE_ROUTE_D) {
               this.encodeTagged(strings[37]);
               if (!guard) {
                  break modes;
               }
            }

            if (this.mode == MODE_ROUTE_E) {
               this.encodeTagged(strings[35]);
               if (!guard) {
                  break modes;
               }
            }

            if (this.mode == MODE_ROUTE_F) {
               this.encodeTagged(strings[34]);
               if (!guard) {
                  break modes;
               }
            }

            if (this.mode == MODE_ROUTE_G) {
               this.encodeTagged(strings[40]);
               if (!guard) {
                  break modes;
               }
            }

            if (this.mode == MODE_ROUTE_H) {
               this.encodeTagged(strings[39]);
            }
         }

         // The count rounds up: 30 bits are 2 full blocks plus a partial one, so blockCount is 3.
         // When encodeBody wrote last, the size is already a multiple of 12.
         this.blockCount = this.bits.size() / 12;
         if (this.bits.size() % 12 != 0) {
            ++this.blockCount;
         }
      }
   }

   /**
    * Appends the header bits, characters 1 to 12 of the first value as triples, a 20-bit number
    * and a 16-bit number, in that order; character 0 of the first value is not written.
    */
   public final void encodeTagged(String stext){
      appendBitString(stext);
      encodeDigitTriples(source.get(0).value);
      Symbol symbol = source.get(1);
      int length = 0;
      try
      {
         // The fourth character of the second kind, read as a digit, is scaled by 100000 and added
         // to the last five digits of the value. A '3' with value 1234567 gives 300000 + 34567 =
         // 334567, and the digit maximum of 999999 fits in 20 bits. If the parse fails, the part
         // already added stays.
         length += (symbol.kind.charAt(3) - '0') * 100000;
         length += Integer.parseInt(symbol.value) % 100000;
      }
      catch(Exception ex)
      {
      }
      appendBits(length, 20);
      // Without a third symbol, the 16-bit field carries 600 * 64 = 38400.
      int aid = 600 * 64;
      if(source.size() == 3)
      {
         String routeSub = source.get(2).value;
         // A third value of six digits AABBCC becomes AA*384 + (BB-1)*32 + CC, so "051231" gives
         // 1920 + 352 + 31 = 2303. Six nines give 38016 + 3136 + 99 = 41251, which still fits in
         // 16 bits.
         aid = ((routeSub.charAt(0) - '0') * 10 + (routeSub.charAt(1) - '0')) * 384 + ((routeSub.charAt(2) - '0') * 10 + (routeSub.charAt(3) - '0') - 1) * 32 + (routeSub.charAt(4) - '0') * 10 + (routeSub.charAt(5) - '0');
      }
      appendBits(aid, 16);
   }

   // Encodes the character stream, switching between numeric, alphanumeric and extended character states.
   public void encodeBody(ArrayList stream)
   {
      boolean exceptionToggling = DigitEncoder.guard;
      // Each body starts in the numeric state, so a leading non-digit first costs a 4-bit latch.
      int mode = BitEncoder.STATE_NUMERIC;
      int index = 0;
      while(index < stream.size())
      {
         if(mode == BitEncoder.STATE_NUMERIC)
         {
            if(index < stream.size() - 1)
            {
               int i1 = ((Integer)stream.get(index)).intValue();
               int i2 = ((Integer)stream.get(index + 1)).intValue();
               if(isDigit(i1) && isDigit(i2))
               {
                  i1 -= 48;
                  i2 -= 48;
                  // Two digits share one 7-bit code d1*11 + d2 + 8, so "47" gives 44 + 7 + 8 = 59.
                  // Codes run from 8 to 116 and never begin with four zero bits, which leaves 0000
                  // free to mean a switch to the alpha state.
                  appendBits(i2 + i1 * 11 + 8, 7);
                  index += 2;
                  if(exceptionToggling)
                  {
                     mode = BitEncoder.STATE_ALPHA;
                     appendBits(0, 4);
                  }
               }
               else
               {
                  // A pair that is not two digits latches to alpha with 0000 without consuming
                  // input, and the alpha state then encodes the character.
                  mode = BitEncoder.STATE_ALPHA;
                  appendBits(0, 4);
               }
               if(!exceptionToggling)
                  continue;
            }
            // With one character left no pair can form, so the state latches to alpha even for a
            // final digit, which then costs 4 + 5 bits.
            if(index == stream.size() - 1 || !isDigit(((Integer)stream.get(index)).intValue()))
            {
               mode = BitEncoder.STATE_ALPHA;
               appendBits(0, 4);
            }
            else if(!exceptionToggling)
               break;
            if(!exceptionToggling)
               continue;
         }
         if(mode == BitEncoder.STATE_ALPHA)
         {
            int i3 = ((Integer)stream.get(index)).intValue();
            alpha:
            {
               // A character outside 0-9, A-Z and * , - . / latches to shift with 00100 and is
               // encoded there; the index does not advance.
               if(!isEncodableSymbol(i3))
               {
                  mode = BitEncoder.STATE_SHIFT;
                  appendBits(4, 5);
                  if(!exceptionToggling)
                     break alpha;
               }
               // The state goes back to numeric with 000 when six digits follow, or when the
               // stream ends in exactly four or five digits. 000 never starts an alpha code: digit
               // codes begin 001, 010 or 011, and 6-bit codes begin with 1.
               if(index + 5 < stream.size() && isDigitRun(stream, index, 6))
               {
                  mode = BitEncoder.STATE_NUMERIC;
                  appendBits(0, 3);
                  if(!exceptionToggling)
                     break alpha;
               }
               // index + 3 == size - 1 means exactly four characters remain, which pack into two
               // 7-bit pairs.
               if(index + 3 == stream.size() - 1 && isDigitRun(stream, index, 4))
               {
                  mode = BitEncoder.STATE_NUMERIC;
                  appendBits(0, 3);
                  if(!exceptionToggling)
                     break alpha;
               }
               if(index + 4 == stream.size() - 1 && isDigitRun(stream, index, 5))
               {
                  mode = BitEncoder.STATE_NUMERIC;
                  appendBits(0, 3);
                  if(!exceptionToggling)
                     break alpha;
               }
               boolean symbolGuard = DigitEncoder.guard;
               symbol:
               {
                  if(i3 >= 48 && i3 <= 57)
                  {
                     // Digits take 5 bits as the code point minus 43, so '0' is 5 and '9' is 14.
                     appendBits(i3 - 43, 5);
                     if(!symbolGuard)
                        break symbol;
                  }
                  if(i3 >= 65 && i3 <= 90)
                  {
                     // Capitals take 6 bits, with 'A' (65) as 32 and 'Z' (90) as 57; the five
                     // punctuation marks follow at 58 to 62.
                     appendBits(i3 - 33, 6);
                     if(!symbolGuard)
                        break symbol;
                  }
                  if(i3 == 42)
                  {
                     appendBits(58, 6);
                     if(!symbolGuard)
                        break symbol;
                  }
                  if(i3 == 44)
                  {
                     appendBits(59, 6);
                     if(!symbolGuard)
                        break symbol;
                  }
                  if(i3 == 45)
                  {
                     appendBits(60, 6);
                     if(!symbolGuard)
                        break symbol;
                  }
                  if(i3 == 46)
                  {
                     appendBits(61, 6);
                     if(!symbolGuard)
                        break symbol;
                  }
                  if(i3 == 47)
                  {
                     appendBits(62, 6);
                  }
               }
               // This line runs only after a character was written here. Latches leave the alpha
               // block before it, so the character is left for the new state.
               index++;
            }
            if(!exceptionToggling)
               continue;
         }
         if(mode != BitEncoder.STATE_SHIFT)
            break;
         int nextSymbol = ((Integer)stream.get(index)).intValue();
         shift:
         {
            // With at least ten characters left, shift holds until a run of ten encodable
            // characters starts. If that run also begins with four digits the state goes to
            // numeric, otherwise back to alpha with 00100; any other character goes through
            // encodeSymbol on its own.
            if(index + 9 < stream.size())
            {
               if(isDigitRun(stream, index, 4) && isSymbolRun(stream, index, 10))
               {
                  mode = BitEncoder.STATE_NUMERIC;
                  appendBits(0, 3);
                  if(!exceptionToggling)
                     break shift;
               }
               if(isSymbolRun(stream, index, 10))
               {
                  mode = BitEncoder.STATE_ALPHA;
                  appendBits(4, 5);
                  if(!exceptionToggling)
                     break shift;
               }
               encodeSymbol(nextSymbol);
               index++;
               if(!exceptionToggling)
                  break shift;
            }
            // Near the end only the remaining characters are checked. If all of them are
            // encodable, four leading digits go to numeric, five or more remaining go back to
            // alpha, and otherwise the character stays in shift.
            int remaining = stream.size() - index;
            if(isSymbolRun(stream, index, remaining))
            {
               if(index + 3 < stream.size() && isDigitRun(stream, index, 4))
               {
                  mode = BitEncoder.STATE_NUMERIC;
                  appendBits(0, 3);
                  if(!exceptionToggling)
                     break shift;
               }
               if(index + 4 < stream.size() && isSymbolRun(stream, index, remaining))
               {
                  mode = BitEncoder.STATE_ALPHA;
                  appendBits(4, 5);
                  if(!exceptionToggling)
                     break shift;
               }
               encodeSymbol(nextSymbol);
               index++;
               if(exceptionToggling)
               {
                  encodeSymbol(nextSymbol);
                  index++;
               }
            } else
            {
               // A tail holding any character outside the alpha table is finished in shift, one
               // encodeSymbol call per character.
               encodeSymbol(nextSymbol);
               index++;
            }
         }
         if(exceptionToggling)
            break;
      }
      // Padding fills the whole bits list, not just this body, up to the next multiple of 12;
      // remainder is the number of missing bits, from 0 to 11.
      int i4 = bits.size() / 12;
      if(bits.size() % 12 != 0)
         i4++;
      int remainder = i4 * 12 - bits.size();
      if(remainder > 0)
      {
         // In numeric state, a 0000 latch to alpha comes first when there is room. With fewer than
         // four bits missing, plain zeros fill them and remainder ends negative, so no further
         // padding runs.
         if(mode == BitEncoder.STATE_NUMERIC)
         {
            if(remainder < 4)
            {
               appendBits(0, remainder);
               remainder = 0;
               if(exceptionToggling)
                  appendBits(0, 4);
            } else
            {
               appendBits(0, 4);
            }
            remainder -= 4;
         }
         if(remainder > 0)
         {
            // The rest is filled with 5-bit 00100 codes, then 0, 00, 001 or 0010 for 1 to 4
            // leftover bits. For example, 30 bits in numeric state miss 6: 0000 takes 4 and 00
            // fills the last 2, giving 36.
            int counter = remainder / 5;
            int adjust = remainder % 5;
            for(int padIndex = 0; padIndex < counter; padIndex++)
            {
               appendBits(4, 5);
               if(exceptionToggling)
                  break;
            }

            switch(adjust)
            {
            case 1:
               appendBits(0, 1);
               if(!exceptionToggling)
                  break;
            case 2:
               appendBits(0, 2);
               if(!exceptionToggling)
                  break;
            case 3:
               appendBits(1, 3);
               if(!exceptionToggling)
                  break;
            case 4:
               appendBits(2, 4);
               break;
            }
         }
      }
   }

   /**
    * Sets bit index flag to 1 when the list holds an even number of whole 12-bit blocks, and index
    * flag + 1 when it holds more than 13. For example, 48 bits give 4 blocks and set only flag,
    * 180 bits give 15 and set only flag + 1, and 168 bits give 14 and set both.
    */
   public final void setFlagBit(int flag)
   {
      int i0 = bits.size() / 12;
      if(i0 % 2 == 0)
      {
         // Removing and then inserting at the same index replaces the element and keeps the list
         // length unchanged.
         bits.remove(flag);
         bits.add(flag, new Byte((byte)1));
      }
      if(i0 > 13)
      {
         bits.remove(flag + 1);
         bits.add(flag + 1, new Byte((byte)1));
      }
   }

   /**
    * Writes the low count bits of mode, most significant first, and drops higher bits:
    * appendBits(5, 4) adds 0 1 0 1 and appendBits(18, 4) adds 0 0 1 0.
    */
   public final void appendBits(int mode, int count)
   {
      boolean exceptionToggling = DigitEncoder.guard;
      byte abyte0[] = new byte[count];
      for(int i = 0; i < count; i++)
      {
         // The array is filled from its end because mode % 2 yields the lowest bit first.
         abyte0[(count - 1) - i] = (byte)(mode % 2);
         mode /= 2;
         if(exceptionToggling)
            break;
      }

      for(int j = 0; j < count; j++)
      {
         bits.add(new Byte(abyte0[j]));
         if(exceptionToggling)
            break;
      }
   }

   /**
    * Returns true when the digitCount characters from index are all ASCII digits, and true for a
    * count of 0. The caller must make sure those characters exist, since reading past the end
    * throws IndexOutOfBoundsException.
    */
   public boolean isDigitRun(ArrayList stream, int index, int digitCount)
   {
      boolean exceptionToggling = DigitEncoder.guard;
      for(int i = 0; i < digitCount; i++)
      {
         if(!isDigit(((Integer)stream.get(index + i)).intValue()))
           return false;
         if(exceptionToggling)
            break;
      }

      return true;
   }

   /**
    * Appends one bit per character: '0' gives 0 and any other character gives 1.
    */
   public final void appendBitString(String sbits)
   {
      boolean exceptionToggling = DigitEncoder.guard;
      for(int i = 0; i < sbits.length(); i++)
      {
         int j = sbits.charAt(i) != '0' ? 1 : 0;
         bits.add(new Byte((byte)j));
         if(exceptionToggling)
            break;
      }
   }

   public boolean isDigit(int digit)
   {
      return digit >= 48 && digit <= 57;
   }

   /**
    * Works like isDigitRun but tests each character with isEncodableSymbol, the alpha-state table.
    */
   public boolean isSymbolRun(ArrayList vector, int index, int digitCount)
   {
      boolean exceptionToggling = DigitEncoder.guard;
      for(int i = 0; i < digitCount; i++)
      {
         if(!isEncodableSymbol(((Integer)vector.get(index + i)).intValue()))
            return false;
         if(exceptionToggling)
            break;
      }

      return true;
   }

   /**
    * Covers the characters the alpha state can write directly: 0-9, A-Z, 42 '*', 44 ',', 45 '-',
    * 46 '.' and 47 '/'.
    */
   public boolean isEncodableSymbol(int symbol)
   {
      return symbol >= 48 && symbol <= 57 || symbol >= 65 && symbol <= 90 || symbol == 42 || symbol == 44 || symbol == 45 || symbol == 46 || symbol == 47;
   }

   /**
    * Skips character 0. With DigitEncoder.guard false, it packs characters 1 to 12 as four 3-digit
    * numbers of 10 bits each, so "0123456789012" yields 123, 456, 789 and 12. A string shorter
    * than 13 characters throws StringIndexOutOfBoundsException.
    */
   public final void encodeDigitTriples(String digits)
   {
      boolean flag = DigitEncoder.guard;
      for(int i = 1; i < 12; i += 3)
      {
         int j = (digits.charAt(i) - 48) * 100;
         int k = (digits.charAt(i + 1) - 48) * 10;
         // The largest triple, 999, fits in 10 bits, whose limit is 1023.
         appendBits((j + k + digits.charAt(i + 2)) - 48, 10);
         if(flag)
            break;
      }

   }

   /**
    * Holds the wider shift-state table. Digits keep their 5-bit codes 5 to 14, capitals take 7
    * bits as the code point minus 1 ('A' is 64), and lower case takes 7 bits as the code point
    * minus 7 ('a' is 90, 'z' is 115). The listed punctuation and space get 8-bit codes from 232 to
    * 252, and any other character appends nothing.
    */
   public void encodeSymbol(int symbol)
   {
      boolean exceptionToggling = DigitEncoder.guard;
      if(symbol >= 48 && symbol <= 57)
      {
         appendBits(symbol - 43, 5);
         if(!exceptionToggling)
            return;
      }
      if(symbol >= 65 && symbol <= 90)
      {
         appendBits(symbol - 1, 7);
         if(!exceptionToggling)
            return;
      }
      if(symbol >= 97 && symbol <= 122)
      {
         appendBits(symbol - 7, 7);
         if(!exceptionToggling)
            return;
      }
      if(symbol == 33)
      {
         appendBits(232, 8);
         if(!exceptionToggling)
            return;
      }
      if(symbol == 34)
      {
         appendBits(233, 8);
         if(!exceptionToggling)
            return;
      }
      if(symbol >= 37 && symbol <= 47)
      {
         // Code points 37 to 47 map in order to 234 to 244.
         appendBits(symbol + 197, 8);
         if(!exceptionToggling)
            return;
      }
      if(symbol == 58)
      {
         appendBits(245, 8);
         if(!exceptionToggling)
            return;
      }
      if(symbol == 59)
      {
         appendBits(246, 8);
         if(!exceptionToggling)
            return;
      }
      if(symbol == 60)
     {
         appendBits(247, 8);
         if(!exceptionToggling)
            return;
      }
      if(symbol == 61)
      {
         appendBits(248, 8);
         if(!exceptionToggling)
            return;
      }
      if(symbol == 62)
      {
         appendBits(249, 8);
         if(!exceptionToggling)
            return;
      }
      if(symbol == 63)
      {
         appendBits(250, 8);
         if(!exceptionToggling)
            return;
      }
      if(symbol == 95)
      {
         appendBits(251, 8);
         if(!exceptionToggling)
            return;
      }
      if(symbol == 32)
         appendBits(252, 8);
   }
}
