package com.ralsatec.official.entity;

/**
 * The game's order: its own order number, what is bought and the amount in fen.
 */
public class ChargeParams {
    public String gameOrderNum;
    public String productName;
    /**
     * In fen: 600 is 6.00 yuan.
     */
    public int amount;
    public String extra;
}
