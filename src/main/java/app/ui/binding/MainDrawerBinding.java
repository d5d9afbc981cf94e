/*
 * Holds the main drawer screen's views: the root drawer layout, a drawer reference, the nested
 * main content binding and the navigation view. The content views are reached through content, and
 * getRoot returns root.
 */
package app.ui.binding;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import androidx.viewbinding.ViewBinding;

public final class MainDrawerBinding implements ViewBinding {
    public final DrawerLayout root;

    public final DrawerLayout drawer;

    public final MainBinding content;

    public final NavigationView navigationView;


    public MainDrawerBinding(DrawerLayout root, DrawerLayout drawer, MainBinding content, NavigationView navigationView) {
        this.root = root;
        this.drawer = drawer;
        this.content = content;
        this.navigationView = navigationView;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
