package com.ralsatec.official.example.wxapi;

import com.ralsatec.official.third.wechat.ZZWXEntryActivity;

/** The example game's WeChat entry activity ("<package>.wxapi.WXEntryActivity"), which WeChat opens with its answers. */
public class WXEntryActivity extends ZZWXEntryActivity {
}
