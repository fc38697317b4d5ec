/*
 * As an enum, its values compare by identity and can drive a when or a switch directly.
 */
package touch

/** What the current touch gesture does on the drawing pad. */
enum class TouchMode {
    NONE, DRAG, ZOOM
}
