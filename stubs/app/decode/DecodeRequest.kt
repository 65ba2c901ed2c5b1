// Coil's BitmapFactoryDecoder: image source, options and EXIF orientation policy; plain declaration.
package app.decode

import coil3.decode.ImageSource
import coil3.request.Options

class DecodeRequest(val source: ImageSource, val options: Options, val exifPolicy: ExifPolicy) {
    class ExifPolicy(val mode: Int)
}
