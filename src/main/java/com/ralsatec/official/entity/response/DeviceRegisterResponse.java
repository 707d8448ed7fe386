/*
 * Supplies its own message table for the error description of a device registration reply.
 */
package com.ralsatec.official.entity.response;

public class DeviceRegisterResponse extends BaseResult {
	public static final String[] messages = { "成功", "失败", "设备号已经存在" };

	@Override
	public String getErrDesc() {
		return errorText(messages, 0);
	}

}
