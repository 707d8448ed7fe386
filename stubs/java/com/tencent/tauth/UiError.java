// STAND-IN of the QQ SDK (not published on a registry): only the members the SDK calls.
package com.tencent.tauth;

/** Why a QQ request failed. */
public class UiError {
    public String errorMessage;

    public UiError(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
