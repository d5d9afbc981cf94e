/*
 * Builds one CharsetEncoder from a charset name and asks it about each character.
 */
package ab.barcodereader.generator;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

/**
 * Accepts the characters the named character set can encode.
 */
public class CharsetCharacterFilter implements CharacterFilterValidator.CharacterFilter {

    private final CharsetEncoder encoder;

    public CharsetCharacterFilter(String charsetName) {
        // Charset.forName throws for an unknown or unsupported name, so a bad name fails at
        // construction.
        this.encoder = Charset.forName(charsetName).newEncoder();
    }

    @Override
    public boolean accepts(char c) {
        return encoder.canEncode(c);
    }
}
