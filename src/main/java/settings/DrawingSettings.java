/*
 * A public mutable field; its default, false, means the eraser is off.
 */
package settings;

/**
 * The drawing screen's mode, shared by its listeners: eraserOn is true while the eraser is on.
 */
public final class DrawingSettings {
    public boolean eraserOn;
}
