/*
 * Bottom sheet that shows one string twice: as plain text and in a TextActionsView. The text
 * travels through the fragment arguments: newInstance stores it under "text", onCreate reads it
 * back, and onViewCreated puts it into both bound views. Because the text lives in the arguments,
 * it is still available when the fragment is recreated from them.
 */
package app.doodle.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.doodle.common.R;
import app.doodle.common.fragment.BaseBottomSheetFragment;
import app.doodle.common.view.custom.TextActionsView;

import butterknife.BindView;

public class TextActionsBottomSheetDialog extends BaseBottomSheetFragment {

    @BindView(R.id.text) TextView textView;
    @BindView(R.id.actions) TextActionsView textActions;
    private String text;

    public static TextActionsBottomSheetDialog newInstance(String text) {
        Bundle bundle = new Bundle();
        // This key must match the one read in onCreate.
        bundle.putString("text", text);
        TextActionsBottomSheetDialog dialog = new TextActionsBottomSheetDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        assert arguments != null;
        text = arguments.getString("text");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.view_text_actions, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The same string goes to both views, so a null argument reaches both of them.
        textView.setText(text);
        textActions.setText(text);
    }
}
