package app.barcode.decode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.print.barcode.BarcodePrintTask;

import e.b.a.b.d.a_2;
import e.e.a.i_2;
import e.e.a.r.j.c_2;
import e.e.a.r.k.b_2;
import e.e.a.t.e_2;

import java.util.Objects;

public class GlideBitmapDecoder implements BitmapDecoder {

    @Override
    public void decode(DecodeBitmapRequest request, DecodeCallback callback) {
        a_2 result = a_2.c();
        // The callback must be a BarcodePrintTask, or this cast throws before anything is
        // reported.
        BarcodePrintTask task = (BarcodePrintTask) callback;
        DecodeCallback taskCallback = callback;

        // The task receives a first result before the load begins, and one more later from b or c.
        task.handleResult(result);

        UriDecodableBitmap decodable = request.decodable;
        Context context = request.context;
        // A null decodable throws here, after that first result was already delivered.
        Objects.requireNonNull(decodable);
        i_2<Bitmap> requestBuilder = e.e.a.c_2.e(context).j().F(decodable.uri);

        requestBuilder.D(new c_2<Bitmap>() {
            @Override
            public void b(Bitmap resource,
                          b_2<? super Bitmap> transition) {
                DecodeCallback decodeCallback = taskCallback;
                a_2 result = a_2.b(resource);
                ((BarcodePrintTask) decodeCallback).handleResult(result);
            }

            // Failure reaches the task as a result wrapping a RuntimeException that names the
            // request.
            @Override
            public void c(Drawable errorDrawable) {
                DecodeCallback decodeCallback = taskCallback;
                Exception exception = new RuntimeException("Glide failed to load request=" + request);
                a_2 result = a_2.a(exception);
                ((BarcodePrintTask) decodeCallback).handleResult(result);
            }

            // Placeholder changes report nothing to the task.
            @Override
            public void f(Drawable placeholder) {}
        }, null, requestBuilder, e_2.a);
    }
}
