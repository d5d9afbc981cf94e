/*
 * Appends two mod 10 digits, the second computed over the input plus the first; e.g. "1234"
 * becomes "12344" and then "123448".
 */
package app.barcode.postal;

import app.layout.block.Symbol;
import app.helper.AppHelpers;

public class PostalEncoderDoubleMod10 extends PostalEncoder
{
  public PostalEncoderDoubleMod10()
  {
    type = 34;
    fillMode = 2;
  }

  @Override
  public final int[] addCheckDigit(int[] value)
  {
    return addModulo10CheckDigit(addModulo10CheckDigit(value));
  }

  @Override
  public Symbol[] createResults(int[] data, boolean hasCheckDigit)
  {
    // Here enabled, not hasCheckDigit, decides whether both digits are appended.
    data = enabled ? addModulo10CheckDigit(addModulo10CheckDigit(data)) : data;
    Symbol[] resultArray = new Symbol[1];
    resultArray[0] = new Symbol();
    resultArray[0].text = AppHelpers.intsToString(data);
    resultArray[0].format = defaultFormat;
    return resultArray;
  }
}
