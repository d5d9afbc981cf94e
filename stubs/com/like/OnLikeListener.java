package com.like;

/**
 * Stands in for OnLikeListener of the LikeButton library (com.like), which the registry does not
 * serve: told when the user switches a LikeButton on or off by tapping it.
 */
public interface OnLikeListener {

    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
