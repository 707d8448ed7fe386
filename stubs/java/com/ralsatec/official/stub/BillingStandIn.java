// STAND-IN: the pay channels' billing services (the cashier apps a channel opens) cannot be had here.
// This one answers every payment "not paid". An order becomes paid only when a test marks it so on the
// backend stand-in (GET /debug/pay?order=<no>), which queryOrder then reports.
package com.ralsatec.official.stub;

import android.os.Handler;
import android.os.Looper;

import com.ralsatec.official.interfaces.BooleanCallback;
import com.ralsatec.official.util.Logger;

/**
 * Stand-in of a pay channel's billing service: takes an order and answers unpaid, always.
 */
public final class BillingStandIn {

    private BillingStandIn() {
    }

    /** Pays orderNo (amount in fen) through the channel of channelType; the answer comes on the main thread. */
    public static void pay(int channelType, String orderNo, int amount, BooleanCallback<Boolean> paid) {
        Logger.d("billing stand-in: channel " + channelType + ", order " + orderNo + ", " + amount + " fen: not paid");
        new Handler(Looper.getMainLooper()).post(() -> paid.onCall(false));
    }
}
