// Coil's RealImageLoader and its options (memory cache lazy); plain declaration.
package app.image

import coil3.memory.MemoryCache

class ImageLoaderImpl(val options: Options) {
    class Options(val cacheLazy: Lazy<MemoryCache?>)
}
