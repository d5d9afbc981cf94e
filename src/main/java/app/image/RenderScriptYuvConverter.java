package app.image;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicYuvToRGB;
import android.renderscript.Type;

import e.g.a.d.b.b_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class RenderScriptYuvConverter implements YuvConverter {

	public final RenderScript renderScript;
	public final ScriptIntrinsicYuvToRGB yuvToRgb;

	public RenderScriptYuvConverter(
			RenderScript renderScript, ScriptIntrinsicYuvToRGB yuvToRgb) {

		this.renderScript = renderScript;
		this.yuvToRgb = yuvToRgb;
	}

	@Override
	public void convert(Image image, Bitmap dstBitmap) {
		// Only YUV_420_888 is handled; the plane indices below assume its Y, U, V order.
		b_2.m(
				image.getFormat() == ImageFormat.YUV_420_888,
				"Unsupported image format=%s",
				image.getFormat());

		// The planes are repacked into a single byte array in NV21 layout:
		// all Y bytes first, followed by interleaved V and U bytes. The
		// RenderScript intrinsic used below expects the image packed this way.
		int w = image.getCropRect().width();
		int h = image.getCropRect().height();

		int wxh = w * h;

		// Example: a 640x480 crop gives wxh 307200 and 3686400 bits, so 460800 bytes: 307200 of Y,
		// then 153600 of interleaved V and U.
		int numBits = wxh * ImageFormat.getBitsPerPixel(ImageFormat.YUV_420_888);

		// ImageFormat.YUV_420_888 has 12 bits per pixel.
		byte[] yuvBytes = new byte[numBits / 8];

		Rect crop = image.getCropRect();
		Image.Plane[] planes = image.getPlanes();

		for (int i = 0; i < planes.length; ++i) {
			// Where this plane's bytes start in the output and how far apart
			// consecutive bytes are written.
			int outputIdx;
			int outputStride;

			switch (i) {
				case 0: {
					outputIdx = 0;
					outputStride = 1;
					break;
				}
				case 1: {
					// U goes to the odd offsets after the Y block and V to the even ones, which
					// gives NV21's V-first order.
					outputIdx = wxh + 1;
					outputStride = 2;
					break;
				}
				case 2: {
					outputIdx = wxh;
					outputStride = 2;
					break;
				}
				default: {
					// Planes past the third are ignored.
					continue;
				}
			}

			ByteBuffer buffer = planes[i].getBuffer();

			int rowStride = planes[i].getRowStride();
			int pixelStride = planes[i].getPixelStride();

			// The Y plane uses the crop as it is; the U and V planes are
			// subsampled by a factor of 2 in both directions.
			Rect unRestrictedCrop;

			if (i == 0) {
				unRestrictedCrop = crop;
			}
			else {
				// Halving each edge maps the crop into chroma coordinates; for example, left 10
				// becomes 5.
				int left = crop.left / 2;
				int top = crop.top / 2;

				int right = crop.right / 2;
				int bottom = crop.bottom / 2;

				unRestrictedCrop = new Rect(left, top, right, bottom);
			}

			int planeWidth = unRestrictedCrop.width();
			int planeHeight = unRestrictedCrop.height();

			// Reading stops at the last sampled byte, not a full rowStride: width 320 with
			// pixelStride 2 reads 639 bytes. A plane's final row need not be padded out to
			// rowStride.
			byte[] rowData = new byte[planes[i].getRowStride()];

			int length;

			if (pixelStride == 1 && outputStride == 1) {
				// When both input and output are tightly packed, a whole row
				// can be copied in a single step.

				length = planeWidth;
			}
			else {
				// Otherwise the row is read and copied byte by byte.

				length = (planeWidth - 1) * pixelStride + 1;
			}

			// The cast to Buffer binds position to the Buffer method rather than the covariant
			// ByteBuffer override that older runtimes lack.
			for (int row = 0; row < planeHeight; row++) {
				// Start of row in the buffer:
				int offset = (unRestrictedCrop.top + row) * rowStride;

				// Set the position of the buffer to the row start + left
				// offset:

				((Buffer) buffer).position(offset + unRestrictedCrop.left * pixelStride);

				if (pixelStride == 1 && outputStride == 1) {
					buffer.get(yuvBytes, outputIdx, length);

					outputIdx += length;
				}
				else {
					buffer.get(rowData, 0, length);

					for (int col = 0; col < planeWidth; col++) {
						yuvBytes[outputIdx] = rowData[col * pixelStride];

						outputIdx += outputStride;
					}
				}
			}
		}

		Type.Builder yuvTypeBuilder = new Type.Builder(
				renderScript,
				Element.YUV(renderScript));
		// This NV21 element matches the byte layout built above.
		yuvTypeBuilder.setYuvFormat(ImageFormat.NV21);

		Type yuvType = yuvTypeBuilder.create();

		Allocation in = Allocation.createSized(
				renderScript,
				yuvType.getElement(),
				yuvBytes.length);

		// The output allocation takes its size and format from dstBitmap.
		Allocation out = Allocation.createFromBitmap(renderScript, dstBitmap);

		in.copyFrom(yuvBytes);

		yuvToRgb.setInput(in);

		yuvToRgb.forEach(out);

		// The conversion writes into the allocation; this copies the result back into dstBitmap.
		out.copyTo(dstBitmap);

		in.destroy();
		out.destroy();
	}
}
