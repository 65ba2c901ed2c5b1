// Invented name of Compose foundation's PagerState, as the decompiled code names it.
package pager

interface PagerState
