/*
 * Holds a mutable kind, value and tint triple, built directly, from a numeric preset, or from a
 * WindowState whose flags pick the kind; isSpecial reports kind 3.
 */
package app.view;

import state.WindowState;

public final class ViewStyle {
    public int kind;
    public int value;
    public int tint;

    public ViewStyle() {
        this.kind = 0;
        this.value = 0;
        this.tint = 0;
    }

    // The flag only tells this overload apart; fields are assigned in declaration order.
    public ViewStyle(int kind, int value, int tint, boolean declarationOrder) {
        this.kind = kind;
        this.value = value;
        this.tint = tint;
    }

    public ViewStyle(int preset) {
        // Only preset 4 fills in non-zero fields; every other preset gives the all-zero style.
        switch (preset) {
            case 4:
                this.kind = 25;
                this.value = -1;
                this.tint = -3421237;
                return;
            default:
                this.kind = 0;
                this.value = 0;
                this.tint = 0;
                return;
        }
    }

    // Note the parameter order: tint comes before value.
    public ViewStyle(int kind, int tint, int value) {
        this.kind = kind;
        this.tint = tint;
        this.value = value;
    }

    public boolean isSpecial() {
        return this.kind == 3;
    }

    public static ViewStyle fromState(WindowState state) {
        // Flags are checked in priority order, so special wins over alternate, which wins over
        // useDefault.
        if (state.special) {
            return new ViewStyle(3, 0, 0);
        } else if (state.alternate) {
            return new ViewStyle(2, 0, 0);
        } else if (state.useDefault) {
            return new ViewStyle(0, 0, 0);
        } else {
            // Only this branch copies colours, passing tint before value to match the three-int
            // constructor.
            return new ViewStyle(1, state.tint, state.value);
        }
    }
}
