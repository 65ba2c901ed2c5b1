// Coil's ImageResult and ImageRequest under the package of the app's copy of SuccessResult.
package app.image.result

typealias ImageRequest = coil3.request.ImageRequest

interface ImageResult {
    val request: ImageRequest
}
