package app.imaging;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/** Asks one header parser for the image type of the data this reader holds. */
public interface HeaderTypeReader {
    ImageHeaderParser.ImageType readType(ImageHeaderParser parser) throws IOException;
}
