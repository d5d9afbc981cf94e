/*
 * Appends a mod 11 digit, then a mod 10 digit computed over the input plus it; e.g. "1234" becomes
 * "12343" and then "123430".
 */
package app.barcode.postal;

import app.layout.block.Symbol;
import app.helper.AppHelpers;

public class PostalEncoderMod11Mod10 extends PostalEncoder {
  public PostalEncoderMod11Mod10()
  {
    type = 35;
    fillMode = 2;
  }

  @Override
  public final int[] addCheckDigit(int[] value)
  {
    return addModulo10CheckDigit(addModulo11CheckDigit(value));
  }

  @Override
  public Symbol[] createResults(int[] data, boolean hasCheckDigit)
  {
    // As in the other variants, enabled rather than hasCheckDigit decides whether both digits are
    // appended.
    data = enabled ? addModulo10CheckDigit(addModulo11CheckDigit(data)) : data;
    Symbol[] resultArray = new Symbol[1];
    resultArray[0] = new Symbol();
    resultArray[0].text = AppHelpers.intsToString(data);
    resultArray[0].format = defaultFormat;
    return resultArray;
  }
}
