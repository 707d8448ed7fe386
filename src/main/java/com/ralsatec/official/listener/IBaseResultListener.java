package com.ralsatec.official.listener;

import com.ralsatec.official.entity.response.BaseResult;

/**
 * Receives a parsed server reply: HttpRequests calls it on a pool thread, the SDK's game-facing flows
 * (login, payment) on the main thread.
 */
public interface IBaseResultListener {
    /**
     * The calling thread depends on the caller, so touch views only when called on main.
     */
    void onResult(BaseResult result);
}
