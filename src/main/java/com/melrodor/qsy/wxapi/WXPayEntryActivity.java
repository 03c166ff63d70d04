package com.melrodor.qsy.wxapi;

/** WeChat starts this activity with its answer to a WeChat pay request; WXEntryActivity reads it. */
public class WXPayEntryActivity extends WXEntryActivity {
}
