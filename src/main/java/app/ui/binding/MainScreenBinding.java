/*
 * Gives direct access to a screen's coordinator root, list, app icon, floating action button and
 * toolbar; getRoot returns the coordinator, and no data is bound.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class MainScreenBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final ExtendedFloatingActionButton newPin;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * The parameter order differs from the field order, and appIcon is stored as icon and pin as
     * newPin, so callers must pass views in the order declared here.
     */
    public MainScreenBinding(@NonNull CoordinatorLayout root, @NonNull RecyclerView recyclerView,
        @NonNull AppCompatImageView appIcon, @NonNull ExtendedFloatingActionButton pin,
        @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.icon = appIcon;
        this.newPin = pin;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
