/*
 * Full-screen host for ImageFragment. It uses a black theme without an action bar and installs its
 * own toolbar as the action bar. Its intent extras are passed unchanged to the fragment, and it
 * handles the toolbar's up arrow.
 */
package app.doodle.common.image;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;

import app.doodle.common.R;
import app.doodle.common.activity.BaseActivity;
import app.doodle.common.util.ActionBarHelper;

import butterknife.BindView;

public class ImageActivity extends BaseActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so the inflated views use
        // it.
        setTheme(R.style.DayNight_NoActionBar_Black);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        setSupportActionBar(toolbar);
        ActionBarHelper.setHomeAsUp(this, true, R.drawable.ic_arrow_back_white_24dp);
        // An empty title leaves the toolbar showing no text next to the back arrow.
        setTitle("");

        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, ImageFragment.newInstance(getIntent().getExtras())).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // ActionBarHelper decides whether the item is the home arrow. If so, the click is consumed
        // here.
        if (ActionBarHelper.handleHomeClick(this, item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
