// Coil's RealImageLoader and its options (memory cache lazy); plain declaration.
package app.image

import app.image.cache.ImageCache

class ImageLoaderImpl(val options: Options) {
    class Options(val cacheLazy: Lazy<ImageCache?>)
}
