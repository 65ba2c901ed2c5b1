/*
 * Creates a Fetcher for the given data, request options and image loader.
 */
package image.decode;

import app.image.result.RequestOptions;

import image.ImageLoader;

public interface Factory {
   Fetcher create(Object data, RequestOptions options, ImageLoader imageLoader);
}
