/*
 * Collects PDF417 codewords into the fixed codewords buffer, one compaction segment at a time.
 * encodeNumeric, encodeText and encodeByte each add a mode codeword through addCodeword (902, 900,
 * or one of 913, 901 and 924). Each then adds the segment's data codewords through
 * appendCodewords, which reads a count from element 0 of its source. countDigits and
 * countPrintable measure runs of input so a caller can choose among these methods. encodingMode
 * records the last mode used, which encodeByte checks for its single-byte case. Loops read
 * Pdf417State.flipped at method entry and run fully only while it is false, and encodeText toggles
 * that flag when BarcodeEncoder.counter is nonzero.
 */
package barcode.pdf417;

import app.helper.AppHelpers;
import app.layout.data.CodewordEntry;
import app.layout.data.CodewordSource;
import app.barcode.BarcodeEncoder;
import app.codec.ArithmeticCoder;
import math.fixed.Uint256;

public class Pdf417Encoder {
    public int segmentIndex = 0;
    /**
     * Holds at most 2700 codewords; addCodeword does not grow the array, so a store past that
     * raises ArrayIndexOutOfBoundsException.
     */
    public int[] codewords = new int[2700];
    /**
     * The number of codewords written so far, which is also the index of the next free slot.
     */
    public int codewordCount = 0;
    public int[] segments = null;
    public CodewordSource input = null;
    /**
     * encodeNumeric sets this to 3, encodeText to 1 and encodeByte to 2, and only encodeByte reads
     * it; starting at 1 means a single byte before any other segment takes the 913 path.
     */
    public int encodingMode = 1;
    /**
     * A leading 1 followed by 44 digits lies between 900^14 and 900^15, so every full chunk
     * converts to exactly GROUP_SIZE base-900 codewords.
     */
    private static final int MAX_NUMERIC_APPEND = 44;
    private static final int GROUP_SIZE = 15;

    public final void encodeNumeric(int[] segment, int offset, int length) {
        this.encodingMode = 3;
        CodewordSource source = this.input;
        boolean flipped = Pdf417State.flipped;
        // Element 0 will hold the codeword count for appendCodewords, and data starts at index 1,
        // which is why the writes pre-increment currentOutputCount.
        int[] output = new int[length + 1];
        int totalChunks = length / MAX_NUMERIC_APPEND;
        int partialRows = length % MAX_NUMERIC_APPEND;
        int[] segmentWholePrefix = null;
        int currentOutputCount = 0;

        // An entry found at the segment's start offset is converted with encodeLargeValue and
        // placed ahead of the first chunk's codewords.
        CodewordEntry prefixEntry = source.entryAt(offset);
        if (prefixEntry != null) {
            segmentWholePrefix = AppHelpers.encodeLargeValue(prefixEntry.value);
            System.arraycopy(segmentWholePrefix, 0, output, 1, segmentWholePrefix.length);
            currentOutputCount += segmentWholePrefix.length;
        }

        for (int chunk = 0; chunk < totalChunks; ++chunk) {
            // Starting from 1 keeps leading zeros: the digits "007" build the value 1007 rather
            // than 7.
            Uint256 chunkValue = new Uint256("1");
            for (int digit = 0; digit < MAX_NUMERIC_APPEND; ++digit) {
                chunkValue = Uint256.add(
                        Uint256.multiply(chunkValue, new Uint256(10L)),
                        new Uint256(segment[ArithmeticCoder.linearIndex(chunk, MAX_NUMERIC_APPEND, digit, offset)] - 48)
                );
                if (flipped) {
                    break;
                }
            }
            int[] chunkDigits = new int[GROUP_SIZE];
            // Repeated division by 900 gives the base-900 digits lowest first, and the next loop
            // writes them highest first.
            for (int groupIdx = 0; groupIdx < GROUP_SIZE; ++groupIdx) {
                chunkDigits[groupIdx] = Uint256.remainderSmall(chunkValue, 900);
                chunkValue = Uint256.divideSmall(chunkValue, 900);
                if (flipped) {
                    break;
                }
            }
            for (int reverseIdx = 0; reverseIdx < GROUP_SIZE; ++reverseIdx) {
                output[++currentOutputCount] = chunkDigits[GROUP_SIZE - 1 - reverseIdx];
                if (flipped) {
                    break;
                }
            }
            // the entry is looked up at the start of the following chunk
            CodewordEntry segmentEntry = source.entryAt((chunk + 1) * MAX_NUMERIC_APPEND + offset);
            if (segmentEntry != null) {
                segmentWholePrefix = AppHelpers.encodeLargeValue(segmentEntry.value);
                System.arraycopy(segmentWholePrefix, 0, output, currentOutputCount + 1, segmentWholePrefix.length);
                currentOutputCount += segmentWholePrefix.length;
            }
            if (flipped) {
                break;
            }
        }

        if (partialRows > 0) {
            // The tail uses the same leading 1 so its leading zeros survive.
            Uint256 tailValue = new Uint256("1");
            for (int i = 0; i < partialRows; ++i) {
                tailValue = Uint256.add(
                        Uint256.multiply(tailValue, new Uint256(10L)),
                        new Uint256(segment[ArithmeticCoder.linearIndex(totalChunks, MAX_NUMERIC_APPEND, i, offset)] - 48)
                );
                if (flipped) {
                    break;
                }
            }
            // n tail digits take n/3+1 codewords: for "123" the value 1123 becomes 1 then 223,
            // since 1*900+223 = 1123.
            int tailGroups = partialRows / 3 + 1;
            int[] tailDigits = new int[tailGroups];
            for (int j = 0; j < tailGroups; ++j) {
                tailDigits[j] = Uint256.remainderSmall(tailValue, 900);
                tailValue = Uint256.divideSmall(tailValue, 900);
                if (flipped) {
                    break;
                }
            }
            for (int j = 0; j < tailGroups; ++j) {
                output[++currentOutputCount] = tailDigits[tailGroups - 1 - j];
                if (flipped) {
                    break;
                }
            }
        }

        // currentOutputCount counts prefix and digit codewords alike, so appendCodewords copies
        // exactly what was written.
        output[0] = currentOutputCount;
        this.addCodeword(902);
        this.appendCodewords(output, false);
    }

    public final void encodeText(int[] segment, int offset, int length) {
        this.encodingMode = 1;
        boolean flipped = Pdf417State.flipped;
        // A character can produce up to three submode codes: at most two latch codes and then its
        // value.
        int[] textCodes = new int[length * 3];
        int codeCount = 0;
        // The current submode is held as a single bit (1, 2, 4 or 8), matching the flags from
        // textModeFlags and rows 0 to 3 of TEXT_TABLES; text starts in submode 1.
        int modeMask = 1;

        for (int i = 0; i < length; ++i) {
            char currentChar = (char) segment[i + offset];
            int modeFlags = Pdf417Tables.textModeFlags(currentChar);

            // A character that exists in the current submode costs a single code and no mode
            // change.
            if ((modeFlags & modeMask) > 0) {
                textCodes[codeCount++] = Pdf417Tables.getTextValue(currentChar, modeMask);
                if (!flipped) {
                    continue;
                }
            }

            // This is true when the character is in one of the last two positions, or when the
            // next character fits the current submode, so a one-character shift is enough.
            // Short-circuiting keeps the next-character read from running past the segment.
            boolean lookAheadNeedsEscape = (i + 1 >= length - 1)
                    || (Pdf417Tables.textModeFlags((char) segment[i + offset + 1]) & modeMask) != 0;

            if (lookAheadNeedsEscape && (
                    (modeFlags & 8) != 0 ||
                            ((modeMask == 2) && (modeFlags & 1) != 0)
            )) {
                // shift for a single character; the current submode is kept
                int shiftMode = Pdf417Tables.lowestSubmode(modeFlags, true);
                // Code 29 comes before a punctuation value and code 27 before an uppercase one;
                // for example, '!' from submode 1 gives 29 then 10.
                textCodes[codeCount++] = (shiftMode == 8) ? 29 : (shiftMode == 1 ? 27 : -1);
                textCodes[codeCount++] = Pdf417Tables.getTextValue(currentChar, shiftMode);
                if (!flipped) {
                    continue;
                }
            }

            // For a latch, the first submode holding the character is chosen, tried in the order
            // 1, 2, 4, 8.
            int nextMode = Pdf417Tables.lowestSubmode(modeFlags, false);

            // latch codes from the current submode to the next one
            latch:
            {
                // Latch codes are the table positions of marker values 257 to 261. From submode 1,
                // going to 2 emits 27, going to 4 emits 28, and going to 8 emits 28 then 25,
                // passing through submode 4.
                if (modeMask == 1) {
                    if (nextMode == 2) {
                        textCodes[codeCount++] = Pdf417Tables.findCodeIndex(259, 1);
                        if (!flipped) {
                            break latch;
                        }
                    }
                    if (nextMode == 4) {
                        textCodes[codeCount++] = Pdf417Tables.findCodeIndex(260, 1);
                        if (!flipped) {
                            break latch;
                        }
                    }
                    textCodes[codeCount++] = Pdf417Tables.findCodeIndex(260, 1);
                    textCodes[codeCount++] = Pdf417Tables.findCodeIndex(261, 4);
                    if (!flipped) {
                        break latch;
                    }
                }
                // From submode 2, the path to submode 1 also goes through submode 4, giving codes
                // 28 then 28.
                if (modeMask == 2) {
                    if (nextMode == 1) {
                        textCodes[codeCount++] = Pdf417Tables.findCodeIndex(260, 2);
                        textCodes[codeCount++] = Pdf417Tables.findCodeIndex(257, 4);
                        if (!flipped) {
                            break latch;
                        }
                    }
                    if (nextMode == 4) {
                        textCodes[codeCount++] = Pdf417Tables.findCodeIndex(260, 2);
                        if (!flipped) {
                            break latch;
                        }
                    }
                    textCodes[codeCount++] = Pdf417Tables.findCodeIndex(260, 2);
                    textCodes[codeCount++] = Pdf417Tables.findCodeIndex(261, 4);
                    if (!flipped) {
                        break latch;
                    }
                }
                // From submode 4, going to 1 emits 28, going to 2 emits 27, and going to 8 emits
                // 25.
                if (modeMask == 4) {
                    if (nextMode == 1) {
                        textCodes[codeCount++] = Pdf417Tables.findCodeIndex(257, 4);
                        if (!flipped) {
                            break latch;
                        }
                    }
                    if (nextMode == 2) {
                        textCodes[codeCount++] = Pdf417Tables.findCodeIndex(259, 4);
                        if (!flipped) {
                            break latch;
                        }
                    }
                    textCodes[codeCount++] = Pdf417Tables.findCodeIndex(261, 4);
                    if (!flipped) {
                        break latch;
                    }
                }
                // This part is reached from submode 8. Code 29 first returns to submode 1, then 27
                // follows to reach 2, or 28 to reach 4.
                if (nextMode == 1) {
                    textCodes[codeCount++] = Pdf417Tables.findCodeIndex(257, 8);
                    if (!flipped) {
                        break latch;
                    }
                }
                if (nextMode == 2) {
                    textCodes[codeCount++] = Pdf417Tables.findCodeIndex(257, 8);
                    textCodes[codeCount++] = Pdf417Tables.findCodeIndex(259, 1);
                    if (!flipped) {
                        break latch;
                    }
                }
                textCodes[codeCount++] = Pdf417Tables.findCodeIndex(257, 8);
                textCodes[codeCount++] = Pdf417Tables.findCodeIndex(260, 1);
            }

            // A latch is lasting, so later characters are tested against the new submode.
            modeMask = nextMode;
            textCodes[codeCount++] = Pdf417Tables.getTextValue(currentChar, modeMask);
            if (flipped) {
                break;
            }
        }

        // Codes are packed two per codeword, so an odd count gets a filler 29.
        if (codeCount % 2 != 0) {
            textCodes[codeCount++] = 29; // padding
        }

        int totalCodes = codeCount / 2;
        int[] codewordOut = new int[totalCodes + 1];
        codewordOut[0] = totalCodes;

        for (int i = 0; i < totalCodes; ++i) {
            // A pair (h, l) becomes h*30+l. For example, "Ab" gives codes 0, 27 and 1 plus the
            // filler 29, which pack into codewords 27 and 59.
            codewordOut[i + 1] = textCodes[2 * i] * 30 + textCodes[2 * i + 1];
            if (flipped) {
                break;
            }
        }

        if (BarcodeEncoder.counter != 0) {
            Pdf417State.flipped = !flipped;
        }
        this.addCodeword(900);
        this.appendCodewords(codewordOut, false);
    }

    /**
     * When includeLeadingLength is true, every element is copied, count included. Otherwise src[0]
     * is read as a count and elements 1 through src[0] are copied, so src must hold at least
     * src[0]+1 entries.
     */
    public final void appendCodewords(int[] src, boolean includeLeadingLength) {
        boolean flipped = Pdf417State.flipped;
        int i;
        if (includeLeadingLength) {
            for (i = 0; i < src.length; i++) {
                this.addCodeword(src[i]);
                if (flipped) {
                    break;
                }
            }
            if (!flipped) {
                return;
            }
        }
        for (i = 1; i <= src[0]; i++) {
            this.addCodeword(src[i]);
            if (flipped) {
                break;
            }
        }
    }

    public final boolean isDigit(int ch) {
        return ch >= 48 && ch <= 57;
    }

    public final boolean isPrintable(int ch) {
        // Printable here means ASCII 32 to 126, plus tab, line feed and carriage return.
        return ch >= 32 && ch <= 126 || ch == 9 || ch == 10 || ch == 13;
    }

    public final void addCodeword(int codeword) {
        this.codewords[this.codewordCount++] = codeword;
    }

    public final void encodeByte(int[] src, int offset, int len) {
        boolean flipped = Pdf417State.flipped;
        int[] words;
        // A lone byte met in text mode is marked with 913 and leaves encodingMode at 1, so a
        // following lone byte takes this same path.
        if (len == 1 && this.encodingMode == 1) {
            words = AppHelpers.encodeBase900(src, offset, len);
            this.addCodeword(913);
            if (!flipped) {
                this.appendCodewords(words, false);
                return;
            }
        }
        this.encodingMode = 2;
        words = AppHelpers.encodeBase900(src, offset, len);
        // A length that is a multiple of 6 is marked 924 and any other length 901; appendCodewords
        // reads element 0 of encodeBase900's result as the count of codewords to copy.
        if (len % 6 == 0) {
            this.addCodeword(924);
            if (flipped) {
                this.addCodeword(901);
            }
        } else {
            this.addCodeword(901);
        }
        this.appendCodewords(words, false);
    }

    public final int countDigits(int[] data, int start, int max) {
        boolean flipped = Pdf417State.flipped;
        int count = 0;
        // Counts consecutive ASCII digits from start, stopping at max or at the first non-digit;
        // the caller must keep start+max within data.
        while (count < max && (this.isDigit(data[start + count]) || flipped)) {
            count++;
            if (flipped) {
                break;
            }
        }
        return count;
    }

    public final int countPrintable(int[] data, int start, int max) {
        boolean flipped = Pdf417State.flipped;
        int count = 0;
        // Each digit position rescans the rest of its run with countDigits. A run shorter than 13
        // digits stays inside the printable count.
        while (count < max) {
            int index = start + count;
            // stops at a non-printable character or at a run of at least 13 digits
            if (!this.isPrintable(data[index]) && !flipped
                    || this.isDigit(data[index]) && this.countDigits(data, index, max - count) >= 13 && !flipped) {
                break;
            }
            count++;
            if (flipped) {
                break;
            }
        }
        return count;
    }
}
