package notification

/**
 * Where a swipeable notification banner rests: in place, or swiped off to the end.
 */
enum class SwipePosition {
    /**
     * Start is where a banner rests before any swipe.
     */
    Start,
    End,
}
