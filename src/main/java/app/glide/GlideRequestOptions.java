/*
 * Subclass of f_2 whose overrides call the superclass and cast the result back to
 * GlideRequestOptions, so that chained calls keep this type. Each such cast throws
 * ClassCastException if a superclass method returns an object of another class.
 */
package app.glide;

import e.e.a.g_2;
import e.e.a.n.q;
import e.e.a.n.s.k_2;
import e.e.a.n.u.c.l_2;
import e.e.a.r.a_2;
import e.e.a.r.f_2;

public final class GlideRequestOptions extends f_2 implements Cloneable {
    @Override
    public final a_2 a(a_2 options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public final a_2 b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public final Object clone() {
        // clone goes through d_5 rather than Object.clone, so copying follows the same path as
        // d_5.
        return (GlideRequestOptions) super.d_5();
    }

    @Override
    public final a_2 d_5() {
        return (GlideRequestOptions) super.d_5();
    }

    @Override
    public final a_2 e(Class resourceClass) {
        return (GlideRequestOptions) super.e(resourceClass);
    }

    @Override
    public final a_2 f(k_2 diskCacheStrategy) {
        return (GlideRequestOptions) super.f(diskCacheStrategy);
    }

    @Override
    public final a_2 g(l_2 downsampleStrategy) {
        return (GlideRequestOptions) super.g(downsampleStrategy);
    }

    @Override
    public final a_2 i() {
        // Unlike the other overrides, i() does not call super: it sets the inherited field D to
        // true and returns this same instance.
        D = true;
        return this;
    }

    @Override
    public final a_2 j() {
        return (GlideRequestOptions) super.j();
    }

    @Override
    public final a_2 k() {
        return (GlideRequestOptions) super.k();
    }

    @Override
    public final a_2 l() {
        return (GlideRequestOptions) super.l();
    }

    @Override
    public final a_2 n(int overrideWidth, int overrideHeight) {
        return (GlideRequestOptions) super.n(overrideWidth, overrideHeight);
    }

    @Override
    public final a_2 o(g_2 priority) {
        return (GlideRequestOptions) super.o(priority);
    }

    @Override
    public final a_2 q(e.e.a.n.l_2 option, Object value) {
        return (GlideRequestOptions) super.q(option, value);
    }

    @Override
    public final a_2 r(e.e.a.n.k_2 key) {
        return (GlideRequestOptions) super.r(key);
    }

    @Override
    public final a_2 s(boolean isAnimationAllowed) {
        return (GlideRequestOptions) super.s(isAnimationAllowed);
    }

    @Override
    public final a_2 t(q q) {
        // t delegates to u with true as its second argument, not to super.t.
        return (GlideRequestOptions) u(q, true);
    }

    @Override
    public final a_2 x(boolean retainImage) {
        return (GlideRequestOptions) super.x(retainImage);
    }

    /**
     * GlideRequestManager.p uses this to merge options of another class into a new instance. It
     * yields the same object as a(options), typed as GlideRequestOptions.
     */
    public GlideRequestOptions applyOptions(a_2<?> options) {
        return (GlideRequestOptions) super.a(options);
    }
}
