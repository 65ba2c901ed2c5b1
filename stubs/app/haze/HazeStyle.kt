// Another name of dev.chrisbanes.haze.HazeStyle.
package app.haze

typealias HazeStyle = dev.chrisbanes.haze.HazeStyle
