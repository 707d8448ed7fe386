/*
 * Replaces the error text lookup with a four-entry table, passed to errorText with offset -2.
 */
package com.ralsatec.official.entity.response;

import com.ralsatec.official.entity.result.ResultRequest;

public class ErrDescResult extends ResultRequest {
   public static final String[] ERR_DESCS = new String[]{"余额不足", null, "成功", "失败"};

   @Override
   public String getErrDesc() {
      return errorText(ERR_DESCS, -2);
   }
}
