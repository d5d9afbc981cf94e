package app.barcode.postal;

import app.layout.block.Symbol;
import app.helper.AppHelpers;

public class PostalEncoderMod10 extends PostalEncoder {
  public PostalEncoderMod10()
  {
    type = 32;
    fillMode = 2;
  }

  @Override
  public final int[] addCheckDigit(int[] value)
  {
    return addModulo10CheckDigit(value);
  }

  @Override
  public Symbol[] createResults(int[] data, boolean hasCheckDigit)
  {
    // The hasCheckDigit argument is not read here. Only the enabled field decides
    // whether the Mod 10 digit is appended.
    data = enabled ? addModulo10CheckDigit(data) : data;
    Symbol[] resultArray = new Symbol[1];
    resultArray[0] = new Symbol();
    resultArray[0].text = AppHelpers.intsToString(data);
    resultArray[0].format = defaultFormat;
    return resultArray;
  }
}
