/*
 * Gives UserInfo replies a three-entry error text table, passed to errorText with offset 0.
 */
package com.ralsatec.official.entity.response;

public class UserResult extends UserInfo {
   public final String[] errDescs = new String[]{"成功", "失败", "用户名已经存在"};

   @Override
   public String getErrDesc() {
      return errorText(errDescs, 0);
   }
}
