/*
 * Supplies the two result tabs, successful first and failed second. Both fragments are created
 * once in the constructor and then served by position with localized titles.
 */
package app.scanresult.ui;

import ab.barcodereader.R;
import ab.barcodereader.scanner.image.result.presentation.ScanFailedImagesFragment;
import ab.barcodereader.scanner.image.result.presentation.SuccessfulScannedImagesFragment;

import android.content.Context;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.Map;

public class ScanResultPagerAdapter extends FragmentPagerAdapter {
    public final Map<Integer, Fragment> fragments = new ArrayMap<>();
    public final Map<Integer, String> titles = new ArrayMap<>();

    public ScanResultPagerAdapter(FragmentManager manager, Context context) {
        super(manager);
        // Position 0 is the success tab and position 1 the failed tab, so the order of these puts
        // sets the tab order.
        int position = 0;
        titles.put(position, context.getString(R.string.success));
        fragments.put(position, new SuccessfulScannedImagesFragment());
        ++position;
        titles.put(position, context.getString(R.string.failed));
        fragments.put(position, new ScanFailedImagesFragment());
    }

    @Override
    public int getCount() {
        // Fixed at 2 to match the two entries put in the constructor; any other position gets null
        // from the maps.
        return 2;
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public CharSequence getPageTitle(int pos) {
        return titles.get(pos);
    }
}
