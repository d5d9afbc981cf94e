/*
 * Subclass of j_2 whose builder methods return GlideRequestBuilder instances and whose options
 * setter stores GlideRequestOptions. i(Class) builds the builder from the inherited fields l and
 * m, and both k() and m(Uri) go through i(Drawable.class), so a change to i affects all three.
 */
package app.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import e.e.a.c_2;
import e.e.a.i_2;
import e.e.a.j_2;
import e.e.a.o.l_2;
import e.e.a.o.q;
import e.e.a.r.f_2;

public class GlideRequestManager extends j_2 {
    public GlideRequestManager(final c_2 glide, final l_2 lifecycle, final q treeNode, final Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public i_2 i(final Class resourceClass) {
        return new GlideRequestBuilder<>(l, this, resourceClass, m);
    }

    @Override
    public i_2 j() {
        // If super.j() returns an object of another class, this cast throws ClassCastException.
        return (GlideRequestBuilder) super.j();
    }

    @Override
    public i_2 k() {
        return (GlideRequestBuilder) i(Drawable.class);
    }

    @Override
    public i_2 m(final Uri uri) {
        return (GlideRequestBuilder) k().F(uri);
    }

    @Override
    public void p(final f_2 requestOptions) {
        // Options of another class are copied into a new GlideRequestOptions through applyOptions,
        // so super.p always receives this subtype.
        if (requestOptions instanceof GlideRequestOptions) {
            super.p(requestOptions);
        } else {
            super.p(new GlideRequestOptions().applyOptions(requestOptions));
        }
    }
}
