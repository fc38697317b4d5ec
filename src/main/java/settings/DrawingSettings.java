package settings;

/**
 * The drawing screen's mode, shared by its listeners: s is true while the eraser is on.
 */
public final class DrawingSettings {
    public boolean s;
}
