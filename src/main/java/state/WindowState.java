/*
 * Plain public fields with Java defaults: every flag is false and both ints are 0 until set.
 */
package state;

/**
 * The window flags and values that ViewStyle.fromState turns into a style.
 */
public class WindowState {
    public boolean special;
    public boolean alternate;
    public boolean useDefault;
    public int tint;
    public int value;
}
