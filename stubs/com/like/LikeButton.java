package com.like;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Stands in for LikeButton of the LikeButton library (com.like), which the registry does not
 * serve: a toggle icon that shows the like drawable when liked and the unlike drawable otherwise.
 * A tap flips the state, plays the dots burst when it becomes liked, and tells the listener.
 */
public class LikeButton extends FrameLayout implements View.OnClickListener {

    private final DotsView dotsView;

    private final ImageView icon;

    private Drawable likeDrawable;

    private Drawable unlikeDrawable;

    private boolean liked;

    private OnLikeListener likeListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    /**
     * Used when the view is inflated from a layout.
     */
    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotsView = new DotsView(context);
        addView(dotsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        icon = new ImageView(context);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        setOnClickListener(this);
    }

    public DotsView getDotsView() {
        return dotsView;
    }

    public void setLikeDrawable(Drawable likeDrawable) {
        this.likeDrawable = likeDrawable;
        updateIcon();
    }

    public void setUnlikeDrawable(Drawable unlikeDrawable) {
        this.unlikeDrawable = unlikeDrawable;
        updateIcon();
    }

    /**
     * Sets the icon's width and height in dp.
     */
    public void setIconSizeDp(int iconSizeDp) {
        int sizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iconSizeDp,
                getResources().getDisplayMetrics());
        LayoutParams params = (LayoutParams) icon.getLayoutParams();
        params.width = sizePx;
        params.height = sizePx;
        icon.setLayoutParams(params);
    }

    /**
     * Sets the state without telling the listener; null counts as not liked.
     */
    public void setLiked(Boolean liked) {
        this.liked = Boolean.TRUE.equals(liked);
        updateIcon();
    }

    public boolean isLiked() {
        return liked;
    }

    public void setOnLikeListener(OnLikeListener likeListener) {
        this.likeListener = likeListener;
    }

    @Override
    public void onClick(View view) {
        if (!isEnabled()) {
            return;
        }
        liked = !liked;
        updateIcon();
        if (liked) {
            playDots();
        }
        if (likeListener != null) {
            if (liked) {
                likeListener.liked(this);
            } else {
                likeListener.unLiked(this);
            }
        }
    }

    private void updateIcon() {
        icon.setImageDrawable(liked ? likeDrawable : unlikeDrawable);
    }

    private void playDots() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(400);
        animator.addUpdateListener(animation -> dotsView.setProgress((Float) animation.getAnimatedValue()));
        animator.start();
    }
}
