/*
 * Loads the image at a request's URI as a Bitmap through Glide and reports each stage to the
 * caller as a Resource. The callback passed in is cast to BarcodePrintTask. That task first gets a
 * loading result, then either a success holding the bitmap or an error wrapping a
 * RuntimeException. A cleared target sends nothing further.
 */
package app.barcode.decode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.print.barcode.BarcodePrintTask;

import app.state.Resource;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.Objects;

public class GlideBitmapDecoder implements BitmapDecoder {

    @Override
    public void decode(DecodeBitmapRequest request, DecodeCallback callback) {
        Resource result = Resource.loading();
        // The cast throws ClassCastException for any callback that is not a BarcodePrintTask,
        // before any result is sent.
        BarcodePrintTask task = (BarcodePrintTask) callback;
        DecodeCallback taskCallback = callback;

        // The task receives a first result before the load begins, and one more later from
        // onResourceReady or onLoadFailed.
        task.handleResult(result);

        UriDecodableBitmap decodable = request.decodable;
        Context context = request.context;
        // A null decodable throws NullPointerException here, after the loading result has already
        // reached the task.
        Objects.requireNonNull(decodable);
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap().load(decodable.uri);

        // The no-argument CustomTarget asks Glide for the bitmap at its original size.
        requestBuilder.into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource,
                          Transition<? super Bitmap> transition) {
                DecodeCallback decodeCallback = taskCallback;
                Resource result = Resource.success(resource);
                ((BarcodePrintTask) decodeCallback).handleResult(result);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                DecodeCallback decodeCallback = taskCallback;
                // The message embeds the request's toString, which lists both the decodable URI
                // and the context.
                Exception exception = new RuntimeException("Glide failed to load request=" + request);
                Resource result = Resource.error(exception);
                ((BarcodePrintTask) decodeCallback).handleResult(result);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {}
        });
    }
}
