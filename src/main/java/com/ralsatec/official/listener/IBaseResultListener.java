package com.ralsatec.official.listener;

import com.ralsatec.official.entity.response.BaseResult;

/**
 * Receives the parsed reply of an HttpRequests call, on a pool thread.
 */
public interface IBaseResultListener {
    void onResult(BaseResult result);
}
