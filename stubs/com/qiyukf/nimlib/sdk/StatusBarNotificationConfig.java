// Stand-in for Qiyu's StatusBarNotificationConfig: how new service messages are notified.
package com.qiyukf.nimlib.sdk;

public class StatusBarNotificationConfig {
}
