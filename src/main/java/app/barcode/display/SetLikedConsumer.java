/*
 * Sets a LikeButton's liked state to the flag fixed at construction, so one instance can be handed
 * to Optional.ifPresent.
 */
package app.barcode.display;

import com.like.LikeButton;

import java.util.function.Consumer;

public final class SetLikedConsumer implements Consumer<LikeButton> {

  public final boolean liked;

  public SetLikedConsumer(boolean liked) {
    this.liked = liked;
  }

  @Override
  public void accept(LikeButton animatedIcon) {
    animatedIcon.setLiked(liked);
  }
}
