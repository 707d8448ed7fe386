package com.ralsatec.official.layout;

/**
 * How a layout reports to whoever opened it.
 */
public final class LayoutConfig {

    /**
     * Holds only the Listener type, so no instance is ever needed.
     */
    private LayoutConfig() {
    }

    /** Hears the cancel of a layout; confirmed is true once the player has confirmed it. */
    public interface Listener {
        void onCancelClicked(boolean confirmed);
    }
}
