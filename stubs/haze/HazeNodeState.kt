// Wrong-package name of dev.chrisbanes.haze.HazeState.
package haze

typealias HazeNodeState = dev.chrisbanes.haze.HazeState
