/*
 * Base fragment that inflates fragment_image_text, which holds an image view and a text view. Its
 * two protected fields are assigned by ImageTextFragment_ViewBinding. Nothing here sets their
 * content, so subclasses do that.
 */
package app.doodle.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.doodle.common.R;

import butterknife.BindView;

public class ImageTextFragment extends BaseFragment {

    @BindView(R.id.image) protected ImageView image;
    @BindView(R.id.text) protected TextView text;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_image_text, container, false);
    }

}
