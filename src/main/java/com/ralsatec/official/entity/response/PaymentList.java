package com.ralsatec.official.entity.response;

/**
 * The pay channels offered for an order.
 */
public class PaymentList extends ChannelResult {
}
