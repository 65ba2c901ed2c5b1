/*
 * A class with no members, used as the first parameter type of
 * PlaybackComposables.PlaybackContainer.
 */
package app.ui.actions;

public final class EmptyHolder {
}
