package app.format.text;

import app.barcode.model.Barcode;
import app.barcode.content.EmailRecord;

import ab.barcodereader.R;

import android.content.Context;
import android.text.TextUtils;

import java.util.Optional;

/** Formats barcode content into a human-readable form. */
public class BarcodeTextFormatter {

  /** The context that should be used for fetching strings, for example. */
  public final Context context;

  /** Creates a new instance of the formatter. */
  public BarcodeTextFormatter(Context context) {
    this.context = context;
  }

  public final void appendEmail(EmailRecord email, StringBuilder builder) {
    // Lines appear in call order. Missing fields are skipped, leaving no blank lines.
    appendLabeledValue(email.address, R.string.email, builder);
    appendLabeledValue(email.subject, R.string.subject, builder);
    appendLabeledValue(email.body, R.string.body_str, builder);
    // The location line is written only when a location is set.
    Optional.ofNullable(email.location).ifPresent(
        new LocationFieldAppender(this, builder)
    );
  }

  /** If the text is not `null` and not empty, appends the label and the value of the text. */
  public final void appendLabeledValue(String text, int label, StringBuilder builder) {
    // A null or empty text appends nothing. For label "Notes" and text "x", this appends "Notes:
    // x\n".
    if (!TextUtils.isEmpty(text)) {
      builder.append(context.getString(label))
          .append(": ")
          .append(text)
          .append('\n');
    }
  }

  /** The name the content types use for appendLabeledValue. */
  public final void appendField(String text, int label, StringBuilder builder) {
    appendLabeledValue(text, label, builder);
  }

  /**
   * Gets the details of a barcode as text.
   *
   * @param barcode The barcode to extract details of.
   * @return The content of the barcode, as text.
   */
  public String buildDetailsText(Barcode barcode) {
    StringBuilder builder = new StringBuilder();
    // Format-specific fields come first, then value, notes and format name. barcode.format must
    // not be null.
    barcode.format.getValue().appendTo(builder, this);
    appendLabeledValue(barcode.displayValue, R.string.value, builder);
    appendLabeledValue(barcode.notes, R.string.notes, builder);
    appendLabeledValue(barcode.format.getDisplayName(context), R.string.format, builder);
    return builder.toString();
  }
}
