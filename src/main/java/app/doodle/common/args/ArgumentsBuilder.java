/*
 * Collects parcelable lists under keys into one Bundle. applyTo sets that Bundle as the fragment's
 * arguments and returns the fragment for chaining.
 */
package app.doodle.common.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * Builds a fragment's arguments and sets them on it.
 */
public class ArgumentsBuilder {

    private final Bundle arguments = new Bundle();

    /**
     * Putting the same key twice replaces the earlier list.
     */
    public ArgumentsBuilder put(String key, ArrayList<? extends Parcelable> values) {
        arguments.putParcelableArrayList(key, values);
        return this;
    }

    public <F extends Fragment> F applyTo(F fragment) {
        fragment.setArguments(arguments);
        return fragment;
    }
}
