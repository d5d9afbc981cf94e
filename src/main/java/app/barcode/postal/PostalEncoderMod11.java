package app.barcode.postal;

import app.layout.block.Symbol;
import app.helper.AppHelpers;

public class PostalEncoderMod11 extends PostalEncoder {
  public PostalEncoderMod11()
  {
    type = 33;
    fillMode = 2;
  }

  @Override
  public final int[] addCheckDigit(int[] value)
  {
    return addModulo11CheckDigit(value);
  }

  @Override
  public Symbol[] createResults(int[] data, boolean hasCheckDigit)
  {
    // The hasCheckDigit argument is not read here. Only enabled decides whether the Mod
    // 11 digit is appended.
    data = enabled ? addModulo11CheckDigit(data) : data;
    Symbol[] resultArray = new Symbol[1];
    resultArray[0] = new Symbol();
    resultArray[0].text = AppHelpers.intsToString(data);
    resultArray[0].format = defaultFormat;
    return resultArray;
  }
}
