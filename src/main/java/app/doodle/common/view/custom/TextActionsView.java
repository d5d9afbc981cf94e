/*
 * A list of four text actions, copy, search, translate and share, that act on a string set through
 * setText. The constructors create the clipboard, intent and message helpers, and onFinishInflate
 * builds the list items, each pairing a tinted icon and caption with a click handler. The handlers
 * read the text field when clicked, so setText can be called before or after inflation as long as
 * it comes before a click.
 */
package app.doodle.common.view.custom;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;

import app.doodle.common.R;
import app.doodle.common.intent.MediaPickerHelper;
import app.doodle.common.list.singleline.SingleLineContent;
import app.doodle.common.list.singleline.SingleLineItem;
import app.doodle.common.util.ClipboardHelper;
import app.helper.AppHelpers;
import app.doodle.common.util.SystemServices;
import app.doodle.common.util.Toaster;

public class TextActionsView extends RecyclerView {
    private ClipboardHelper clipboardHelper;
    private MediaPickerHelper intentFactory;
    private Toaster toaster;
    private String text;

    public TextActionsView(final Context context) {
        super(context);
        init(context, null);
    }

    public TextActionsView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TextActionsView(final Context context, final AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The stored text is used by every action; a null value is passed on unchanged to the
     * clipboard helper and the intent factory.
     */
    public void setText(final String text) {
        this.text = text;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout manager and adapter are set here, and the framework calls this method only
        // after inflation from XML, so a view created in code gets no list.
        setLayoutManager(new LinearLayoutManager(getContext()));
        com.mikepenz.a.a.a_2<com.mikepenz.a.l> adapter = new com.mikepenz.a.a.a_2<>();
        setAdapter(com.mikepenz.a.b_2.a(adapter));

        addAction(adapter, R.drawable.ic_content_copy_black_24dp,
                R.string.copy, (v, item, sItem, position) -> {
                    assert v != null;
                    // This local string, loaded from a resource, is the first argument to the copy
                    // call, while the copied content is the text field reached through this.text.
                    String text = v.getContext().getString(R.string.text);
                    clipboardHelper.copy(text, this.text);
                    toaster.show(R.string.copied);
                    return true;
                });
        addAction(adapter, R.drawable.ic_web_black_24dp, R.string.search,
                (v, item, sItem, position) ->
                        startIntent(intentFactory.createSearchIntent(text)));
        addAction(adapter, R.drawable.ic_translate_black_24dp,
                R.string.translate, (v, item, sItem, position) ->
                        startIntent(intentFactory.createTranslateIntent(text)));
        addAction(adapter, R.drawable.ic_share_black_24dp,
                R.string.share, (v, item, sItem, position) ->
                        startIntent(intentFactory.createShareIntent(text)));
    }

    /**
     * Returns false when no intent was built, and that result becomes the click handler's return
     * value.
     */
    private boolean startIntent(final Intent intent) {
        if (intent != null) {
            getContext().startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * Items appear in the order addAction is called, each with its icon tinted to the colorIcon
     * resource.
     */
    private void addAction(final com.mikepenz.a.a.a_2<com.mikepenz.a.l> adapter, final int iconDrawableId,
                           final int captionStringId,
                           final com.mikepenz.a.d.h<SingleLineItem>
                                   action) {
        SingleLineItem item = new SingleLineItem();
        item.withAction(action);
        Drawable drawable = AppHelpers
                .tintDrawable(getContext(), iconDrawableId,
                        getContext().getColor(R.color.colorIcon));
        item.withContent(new SingleLineContent()
                .icon(new com.mikepenz.materialize.holder.ImageHolder(drawable))
                .text(new com.mikepenz.materialize.holder.StringHolder(captionStringId)));
        adapter.a(item);
    }

    /**
     * Called from every constructor, so the helpers exist before onFinishInflate wires up the
     * click handlers that use them.
     */
    private void init(final Context context, final AttributeSet attrs) {
        ClipboardManager clipboardManager = (ClipboardManager) SystemServices
                .get(context, Context.CLIPBOARD_SERVICE);
        clipboardHelper = new ClipboardHelper(clipboardManager);
        // The factory gets the application context rather than the view's context.
        intentFactory = new MediaPickerHelper(getContext().getApplicationContext());
        toaster = new Toaster(getContext());
    }
}
