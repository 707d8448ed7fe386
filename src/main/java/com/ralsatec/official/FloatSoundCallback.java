package com.ralsatec.official;

/**
 * The game's sound switch, handed to the float ball (CompatUtils.showFloatWindow keeps it for the
 * float service): the SDK's float window pauses the game's sound while it covers the game.
 */
public interface FloatSoundCallback {
    /** True when the float window opens over the game, false when it closes again. */
    void onSoundPause(boolean pause);
}
