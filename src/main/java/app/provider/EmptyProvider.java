/*
 * Declares a b5.b_2 implementation with no members of its own.
 */
package app.provider;

public final class EmptyProvider implements b5.b_2 {}
