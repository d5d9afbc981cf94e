/*
 * Handles a click in a text-actions list by list position. Position 0 copies the dialog's text to
 * the clipboard and shows a toast. Positions 1 and 2 start the search and share intents built by
 * the dialog's adapterHelper, and 3 opens a web translation of the text. Each handled case
 * dismisses the dialog after acting, and any other position does nothing. All data comes from the
 * TextActionsDialog given to the constructor.
 */
package app.textactions;

import app.clipboard.ClipboardTexts;
import app.recycler.ItemClickCallback;
import app.recycler.ListItem;
import app.search.SearchIntentFactory;
import app.ui.text.StringResourceText;

import com.scanner.app.system.clipboard.ClipboardHolder;

import ab.barcodereader.R;
import ab.barcodereader.text.TextActionsDialog;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.common.base.Optional;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Objects;

import timber.log.Timber;

public final class ActionClickListener implements ItemClickCallback {
    public final TextActionsDialog dialog;

    public ActionClickListener(TextActionsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(@NonNull View view, int _position, @NonNull ListItem item) {
        TextActionsDialog dialog = this.dialog;
        // Throws NullPointerException before any action if the dialog field is null.
        Objects.requireNonNull(dialog);
        switch (_position) {
            case 0: {
                ClipboardTexts texts = dialog.analyticsLogger;
                String text = dialog.getTextOrEmpty();
                ClipboardHolder holder = texts.clipboard;
                // The clip label is always the empty string, and the text falls back to "" when
                // null.
                String string = (String) Optional.fromNullable(null).or("");
                String string2 = (String) Optional.fromNullable(text).or("");
                ClipData clip = ClipData.newPlainText(string, string2);
                holder.manager.setPrimaryClip(clip);
                Context context = dialog.requireContext();
                CharSequence content = new StringResourceText(R.string.copied).loadText(context);
                // 0 is Toast.LENGTH_SHORT and 17 is Gravity.CENTER, so a short toast appears
                // centered on screen.
                Toast toast = Toast.makeText(context, content, 0);
                toast.setGravity(17, 0, 0);
                toast.show();
                dialog.dismiss();
            } break;
            case 1: {
                dialog.actionHandler.startActivity(dialog,
                    dialog.adapterHelper.buildSearchIntent(dialog.getTextOrEmpty()));
                dialog.dismiss();
            } break;
            case 2: {
                dialog.actionHandler.startActivity(dialog,
                    dialog.adapterHelper.buildShareIntent(dialog.getTextOrEmpty()));
                dialog.dismiss();
            } break;
            case 3: {
                SearchIntentFactory intentFactory = dialog.adapterHelper;
                String text = dialog.getTextOrEmpty();
                Objects.requireNonNull(intentFactory);
                String language;
                // The target language comes from the system configuration, not the app's own
                // resources. From Android N the first entry of the locale list is used, and on
                // earlier versions config.locale.
                Configuration config = Resources.getSystem().getConfiguration();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    LocaleList locales = config.getLocales();
                    language = locales.get(0).getLanguage();
                } else {
                    language = config.locale.getLanguage();
                }
                if (TextUtils.isEmpty(language)) {
                    language = "en";
                }
                try {
                    text = URLEncoder.encode(text, StandardCharsets.UTF_8.name());
                } catch (UnsupportedEncodingException e) {
                    Timber.e(e);
                }
                Uri uri = Uri.parse(String.format(Locale.ENGLISH, "https://translate.google.com/#auto/%s/%s", language, text));
                dialog.actionHandler.startActivity(
                    dialog,
                    new Intent(Intent.ACTION_VIEW)
                        .setData(uri));
                dialog.dismiss();
            } break;
        }
    }
}
