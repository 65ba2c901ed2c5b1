// Invented name of the media preview's playback handler, as the Java decompiled code holds it. No job
// reaches it: plain declaration.
package media

interface PlaybackHandler
