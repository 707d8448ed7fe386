package com.ralsatec.official.listener;

/**
 * Click callback handed to a dialog for one of its buttons.
 */
public interface IFancyButtonClickListener {
    /**
     * Takes no arguments; the listener instance itself identifies the button.
     */
    void onClick();
}
