/*
 * Builds an email intent from an EmailContent whose fields the caller fills in. The intent action
 * depends on how many attachments the content has.
 */
package app.intent;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

public class EmailIntent extends IntentLauncher {

  public static final Uri MAILTO_URI = Uri.parse("mailto:");

  public static class EmailContent {
    public String[] to = {};
    /**
     * cc and bcc are final zero-length arrays, so the CC and BCC extras are always empty.
     */
    public final String[] cc = {};
    public final String[] bcc = {};
    public String subject;
    public String text;
    public final ArrayList<Uri> attachments = new ArrayList<>();

    /**
     * The caller fills it in and hands it to the EmailIntent constructor.
     */
    public EmailContent() {
    }
  }

  public final EmailContent content;

  public EmailIntent(EmailContent content) {
    this.content = content;
  }

  @Override
  public Intent createIntent() {
    Intent intent =
        new Intent()
            .putExtra(Intent.EXTRA_EMAIL, content.to)
            .putExtra(Intent.EXTRA_CC, content.cc)
            .putExtra(Intent.EXTRA_BCC, content.bcc)
            .putExtra(Intent.EXTRA_SUBJECT, content.subject)
            .putExtra(Intent.EXTRA_TEXT, content.text)
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, content.attachments);

    if (content.attachments.isEmpty()) {
      intent.setAction(Intent.ACTION_SENDTO);
      intent.setData(MAILTO_URI);
    } else {
      intent.setType("*/*");

      // ACTION_SEND reads EXTRA_STREAM as a single Uri, so the list extra is overwritten with the
      // only element. With two or more Uris, ACTION_SEND_MULTIPLE keeps the list as set above.
      if (content.attachments.size() == 1) {
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, content.attachments.get(0));
      } else {
        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
      }
    }

    return intent;
  }
}
