package ab.barcodereader.generator;

/**
 * After the wrapped check, rejects characters Code 128 cannot hold: it encodes ASCII only.
 */
public class Code128Validator extends CharacterFilterValidator {

    public Code128Validator(FieldValidator validator) {
        super(validator, c -> c <= 127);
    }
}
