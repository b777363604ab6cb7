package unnamed;

/**
 * A callback with no members; EmptyCallback implements it.
 */
interface Callback {
}
