package com.like;

/**
 * The obfuscated name of com.like.OnLikeListener: {@code a} is liked, {@code b} unLiked.
 */
public interface d_2 extends OnLikeListener {

    void a(LikeButton likeButton);

    void b(LikeButton likeButton);

    @Override
    default void liked(LikeButton likeButton) {
        a(likeButton);
    }

    @Override
    default void unLiked(LikeButton likeButton) {
        b(likeButton);
    }
}
