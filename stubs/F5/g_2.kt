// Shrunk name of dev.chrisbanes.haze.HazeState.
package F5

typealias g_2 = dev.chrisbanes.haze.HazeState
