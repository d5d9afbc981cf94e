package app.barcode.display;

import e.h.c_2;

import java.util.function.Consumer;

public final class SetLikedConsumer implements Consumer<c_2> {

  public final boolean liked;

  public SetLikedConsumer(boolean liked) {
    this.liked = liked;
  }

  @Override
  public void accept(c_2 animatedIcon) {
    // The value is fixed at construction, so every call applies the same state.
    animatedIcon.setLiked(liked);
  }
}
