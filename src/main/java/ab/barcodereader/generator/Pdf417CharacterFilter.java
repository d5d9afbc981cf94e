package ab.barcodereader.generator;

/**
 * Accepts the characters a PDF417 code holds as written by the encoder: byte values 0 to 255.
 */
public class Pdf417CharacterFilter implements CharacterFilterValidator.CharacterFilter {

    @Override
    public boolean accepts(char c) {
        return c <= 0xFF;
    }
}
