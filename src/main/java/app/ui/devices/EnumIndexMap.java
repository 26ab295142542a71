package app.ui.devices;

import app.device.persistence.ThemeMode;

/**
 * Maps ThemeMode ordinals to the branch used when checking a theme radio button.
 */
public abstract class EnumIndexMap {
    public static final int[] $SwitchMap$app$device$persistence$ThemeMode;

    static {
        // Slots not set below stay 0, which SwitchStateUpdater treats as the auto theme. Ordinal 1
        // maps to 1 and ordinal 2 to 2.
        int[] map = new int[ThemeMode.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$device$persistence$ThemeMode = map;
    }

}
