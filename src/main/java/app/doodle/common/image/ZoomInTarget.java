/*
 * Shows the loaded image in the fragment's image view and animates it from where it sat on the
 * previous screen to its own place. The fragment's image view must already exist when the target
 * is made, and the fragment receives the running animation.
 */
package app.doodle.common.image;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Shows the loaded image in the fragment's image view, growing it out of the start bounds (the
 * place the image had on the previous screen) into its own place.
 */
class ZoomInTarget extends CustomViewTarget<ImageView, Drawable> {

    private static final long DURATION_MS = 300;

    private final ImageFragment fragment;

    ZoomInTarget(ImageFragment fragment) {
        // The fragment's image view must exist at this point, since the target is built around it.
        super(fragment.image);
        this.fragment = fragment;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        ImageView image = fragment.image;
        image.setImageDrawable(resource);

        // The final bounds are read in screen coordinates after the drawable is set, so they match
        // the start bounds taken from the previous screen.
        Rect finalBounds = new Rect();
        image.getGlobalVisibleRect(finalBounds);
        Rect startBounds = fragment.startBounds;
        // An empty rect means the view is not laid out or not visible; the image is then shown
        // without animation. The check also keeps the widths and heights below above zero.
        if (finalBounds.isEmpty() || startBounds == null) {
            return;
        }
        // For example, start bounds of 100x50 and final bounds of 400x200 give a starting scale of
        // 0.25 on both axes.
        float scaleX = (float) startBounds.width() / finalBounds.width();
        float scaleY = (float) startBounds.height() / finalBounds.height();

        // A top-left pivot makes the scaled image grow from its corner, matching the X and Y moves
        // that line up the left and top edges.
        image.setPivotX(0f);
        image.setPivotY(0f);
        AnimatorSet animator = new AnimatorSet();
        // X starts at the screen offset added to the current position: start left 20, final left 0
        // and x 0 give a move from 20 to 0.
        animator.play(ObjectAnimator.ofFloat(image, View.X, startBounds.left - finalBounds.left + image.getX(), image.getX()))
                .with(ObjectAnimator.ofFloat(image, View.Y, startBounds.top - finalBounds.top + image.getY(), image.getY()))
                .with(ObjectAnimator.ofFloat(image, View.SCALE_X, scaleX, 1f))
                .with(ObjectAnimator.ofFloat(image, View.SCALE_Y, scaleY, 1f));
        animator.setDuration(DURATION_MS);
        animator.setInterpolator(new DecelerateInterpolator());
        // The fragment is given the animation before it starts.
        fragment.animator = animator;
        animator.start();
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // The error drawable may be null, which leaves the view empty.
        fragment.image.setImageDrawable(errorDrawable);
    }

    @Override
    protected void onResourceCleared(Drawable placeholder) {
        fragment.image.setImageDrawable(placeholder);
    }
}
