// Invented name of the media preview's playback handler, as the app's Java code holds it. No job
// reaches it: plain declaration.
package media

interface PlaybackHandler
