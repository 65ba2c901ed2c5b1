// Invented name of Compose foundation's PagerState, as the app's code names it.
package pager

interface PagerState
